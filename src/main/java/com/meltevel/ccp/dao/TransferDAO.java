/*
 * Reads and writes party-relation transfer records through Hibernate HQL. PersonInfoBO rows are
 * joined to PartyFlowInfoBO step rows on flowId, and each joined pair is merged into one
 * PartyRelationVO. The two paged searches build a where clause from the user's operable and
 * excluded party trees plus optional filters. They then give a count query and a data query to the
 * inherited pageQuery. Lookups copy the matching rows into fresh objects, writes go through the
 * BaseDAO create, update and delete helpers, and failures are rethrown as RollbackableException
 * with an error code.
 */
package com.meltevel.ccp.dao;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.ccp.pojo.bo.PartyFlowInfoBO;
import com.meltevel.ccp.pojo.bo.PersonInfoBO;
import com.meltevel.ccp.pojo.bo.RelationBO;
import com.meltevel.ccp.pojo.vo.PartyRelationVO;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class TransferDAO extends BaseDAO {

	/**
	 * Searches the first step (stepId '1') of each transfer flow within the user's party scope.
	 * transType picks the date column: "2" or "3" filters and sorts on comeDate, while "0" or "1"
	 * filters and sorts on leaveDate. Any other value keeps the leaveDate sort and adds no date
	 * filter. A non-empty transType also filters on transcateType.
	 */
	public PartyRelationVO[] queryPersonInfo(User user, String personName,
			String leaveSDate, String leaveEDate, String transType, PageVO vo)
			throws SysException {
		// Builds a tree-prefix condition on PartyBO o. For example, scope trees "01" and "0102"
		// plus excluded tree "010203" give "(o.treeId like '01%' or o.treeId like '0102%' ) and
		// o.treeId not like '010203%' ".
		StringBuffer cond = new StringBuffer();
		List QPlist = user.getHaveOperatePartyScale();
		List QPlist1 = user.getHaveNoOperatePartyScale();
		if (QPlist != null && QPlist.size() > 0) {
			for (int i = 0; i < QPlist.size(); i++) {
				if (i != 0)
					cond.append(" or ");
				else
					cond.append("(");
				String treeId = ((PartyBO) QPlist.get(i)).getTreeId();
				cond.append("o.treeId like '").append(treeId).append("%' ");
			}
			cond.append(")");
		}
		// Each exclusion starts with " and ", so with no operable scope cond begins with " and"
		// rather than "(". That is why the subquery below adds its own " and " only when cond
		// starts with '('.
		if (QPlist1 != null && QPlist1.size() > 0) {
			for (int i = 0; i < QPlist1.size(); i++) {
				String treeId = ((PartyBO) QPlist1.get(i)).getTreeId();
				cond.append(" and o.treeId not like '").append(treeId).append(
						"%' ");
			}
		}
		// The join plus stepId '1' keeps a single row per flow. The optional scope subquery keeps
		// cond empty when the user has no scope lists, so the search is then unrestricted.
		StringBuffer where = new StringBuffer(
				" pbo.flowId = pfbo.flowId and pfbo.stepId = '1'");
		// only persons whose party lies in the user's operable party scope
		if (cond.length() > 0)
			where.append(" and pbo.personId in (select p.personId from PersonBO p,PartyBO o where p.partyId = o.partyId")
					.append(cond.charAt(0) == '(' ? " and " : "").append(cond).append(")");

		// user input is quoted into HQL literals, so single quotes are doubled
		if (personName != null && !personName.equals(""))
			where.append(" and pbo.personName like '%").append(
					personName.replace("'", "''")).append("%'");

		String orderby = " order by pbo.leaveDate,pbo.personName";
		// A date range is applied only when both bounds are non-empty; a single bound is ignored
		// here. Dates are compared as quoted string literals.
		if ("2".equals(transType) || "3".equals(transType)) {
			orderby = " order by pbo.comeDate,pbo.personName";
			if (leaveSDate != null && !leaveSDate.equals("")
					&& leaveEDate != null && !leaveEDate.equals(""))
				where.append(" and pbo.comeDate >= '").append(
						leaveSDate.replace("'", "''"))
						.append("' and  pbo.comeDate <= '")
						.append(leaveEDate.replace("'", "''")).append("'");
		}

		if ("0".equals(transType) || "1".equals(transType)) {
			orderby = " order by pbo.leaveDate,pbo.personName";
			if (leaveSDate != null && !leaveSDate.equals("")
					&& leaveEDate != null && !leaveEDate.equals(""))
				where.append(" and pbo.leaveDate >= '").append(
						leaveSDate.replace("'", "''"))
						.append("' and  pbo.leaveDate <= '")
						.append(leaveEDate.replace("'", "''")).append("'");
		}
		// Values that are not "0" to "3" still reach this filter, so they can match other
		// transcateType values.
		if (transType != null && !transType.equals(""))
			where.append(" and pbo.transcateType = '").append(
					transType.replace("'", "''")).append("'");

		try {
			// tmp omits the order by clause because the count query prefixes it and needs no
			// ordering.
			String tmp = new StringBuffer().append(
					"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where").append(
					where).toString();
			String hql = new StringBuffer().append(
					"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where").append(
					where).append(orderby).toString();
			String countHql = new StringBuffer().append(
					"select count(pbo.personId) ").append(tmp).toString();
			// pageQuery receives the page settings in vo together with both queries; the count
			// query selects count(pbo.personId) over the same where clause.
			List list = this.pageQuery(vo, countHql, hql);
			System.out.println(hql);
			// An empty page yields null rather than an empty array, so callers must check for
			// null.
			if (list == null || list.isEmpty())
				return null;
			PartyRelationVO pInfo[] = new PartyRelationVO[list.size()];
			for (int i = 0; i < list.size(); i++) {
				// Each row of a two-entity from clause is an Object[] with PersonInfoBO at index 0
				// and PartyFlowInfoBO at index 1. Both are copied into the same VO, person first.
				Object o[] = (Object[]) list.get(i);
				pInfo[i] = new PartyRelationVO();
				CommonFuns.copyProperties(pInfo[i], o[0]);
				CommonFuns.copyProperties(pInfo[i], o[1]);
			}

			return pInfo;
		} catch (Exception e) {
			throw new RollbackableException("E1400004", "查询党组织关系转移人员信息错误",
					e, getClass());
		}
	}

	/**
	 * Searches flows of every step in the user's scope, ordered by personName then leaveDate.
	 * Unlike queryPersonInfo, the date filter uses pfbo.transcateDate and accepts either bound
	 * alone.
	 */
	public PartyRelationVO[] queryHistory(User user, String personName,
			String leaveSDate, String leaveEDate, PageVO vo, String queryType)
			throws SysException {
		StringBuffer cond = new StringBuffer();
		List QPlist = user.getHaveOperatePartyScale();
		List QPlist1 = user.getHaveNoOperatePartyScale();
		if (QPlist != null && QPlist.size() > 0) {
			for (int i = 0; i < QPlist.size(); i++) {
				if (i != 0)
					cond.append(" or ");
				else
					cond.append("(");
				String treeId = ((PartyBO) QPlist.get(i)).getTreeId();
				cond.append("o.treeId like '").append(treeId).append("%' ");
			}
			cond.append(")");
		}
		if (QPlist1 != null && QPlist1.size() > 0) {
			for (int i = 0; i < QPlist1.size(); i++) {
				String treeId = ((PartyBO) QPlist1.get(i)).getTreeId();
				cond.append(" and o.treeId not like '").append(treeId).append(
						"%' ");
			}
		}

		StringBuffer where = new StringBuffer(
				" pbo.flowId = pfbo.flowId");
		// only persons whose party lies in the user's operable party scope
		if (cond.length() > 0)
			where.append(" and pbo.personId in (select p.personId from PersonBO p,PartyBO o where p.partyId = o.partyId")
					.append(cond.charAt(0) == '(' ? " and " : "").append(cond).append(")");

		if (personName != null && !personName.equals(""))
			where.append(" and pbo.personName like '%").append(
					personName.replace("'", "''")).append("%'");

		// With both bounds the range is closed. With one bound only a >= or <= condition is added,
		// and with neither there is no date filter.
		if (leaveSDate != null && !leaveSDate.equals("") && leaveEDate != null
				&& !leaveEDate.equals("")) {
			where.append(" and pfbo.transcateDate >= '").append(
					leaveSDate.replace("'", "''"))
					.append("' and  pfbo.transcateDate <= '").append(
							leaveEDate.replace("'", "''")).append("'");
		} else {
			if (leaveSDate != null && !leaveSDate.equals(""))
				where.append(" and pfbo.transcateDate >= '").append(
						leaveSDate.replace("'", "''")).append("'");
			if (leaveEDate != null && !leaveEDate.equals(""))
				where.append(" and  pfbo.transcateDate <= '").append(
						leaveEDate.replace("'", "''")).append("'");
		}

		// For "0" or "1", the filter keeps rows whose transcateStatus is not '1' at any later
		// step, or at step '1' when transcateType is '4'. For "2" it keeps finished step-'1' rows
		// of type '3'. Other non-empty values add nothing.
		if (queryType != null && !queryType.equals("")) {
			if (queryType.equals("1") || queryType.equals("0"))
				where.append(" and ((pfbo.stepId <> '1' and pfbo.transcateStatus <> '1') or (pfbo.stepId = '1' and pbo.transcateType = '4' and pfbo.transcateStatus <> '1'))");
			else if (queryType.equals("2"))
				where.append(" and pfbo.stepId = '1' and pfbo.transcateStatus = '1' and pbo.transcateType = '3'");
		}

		try {
			String orderby = " order by pbo.personName,pbo.leaveDate";
			String tmp = new StringBuffer().append(
					"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where").append(
					where).toString();
			String hql = new StringBuffer().append(
					"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where").append(
					where).append(orderby).toString();
			String countHql = new StringBuffer().append(
					"select count(pbo.personId) ").append(tmp).toString();
			List list = this.pageQuery(vo, countHql, hql);
			System.out.println(hql);
			if (list == null || list.isEmpty())
				return null;
			PartyRelationVO pvo[] = new PartyRelationVO[list.size()];
			for (int i = 0; i < list.size(); i++) {
				Object o[] = (Object[]) list.get(i);
				pvo[i] = new PartyRelationVO();
				CommonFuns.copyProperties(pvo[i], o[0]);
				CommonFuns.copyProperties(pvo[i], o[1]);
			}

			return pvo;
		} catch (Exception e) {
			throw new RollbackableException("E1400004", "查询党组织关系转移人员信息错误",
					e, getClass());
		}
	}

	/**
	 * Binds introduceId as a query parameter and returns only the first joined row. A null or
	 * empty id returns null without querying.
	 */
	public PartyRelationVO findPartyRelationByIntroId(String introduceId)
			throws SysException {
		if (introduceId != null && !introduceId.equals("")) {
			try {
				List list = hibernatetemplate
						.find(
								"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where pbo.flowId = pfbo.flowId and pfbo.introduceId = ?",
								introduceId);
				if (list == null || list.isEmpty())
					return null;
				Object o[] = (Object[]) list.get(0);
				PartyRelationVO vo = new PartyRelationVO();
				CommonFuns.copyProperties(vo, o[0]);
				CommonFuns.copyProperties(vo, o[1]);
				return vo;
			} catch (Exception e) {
				throw new RollbackableException("E1400006",
						"根据介绍信编号查询党组织关系转移信息错误", e, getClass());
			}
		} else {
			return null;
		}
	}

	/**
	 * Without stepId, rows are sorted by stepId descending, so the first one, which is returned,
	 * is the greatest step in that ordering. With stepId, the exact step is fetched.
	 */
	public PartyRelationVO findPartyRelationByFlowId(String flowId,
			String stepId) throws SysException {
		if (flowId != null && !flowId.equals("")) {
			try {
				List list;
				if (stepId == null || stepId.equals(""))
					list = hibernatetemplate
							.find(
									"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where pbo.flowId = pfbo.flowId and pfbo.flowId = ? order by pfbo.stepId desc",
									flowId);
				else
					list = hibernatetemplate
							.find(
									"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where pbo.flowId = pfbo.flowId and pfbo.flowId = ? and pfbo.stepId = ?",
									new String[] { flowId, stepId });
				if (list == null || list.isEmpty())
					return null;
				Object o[] = (Object[]) list.get(0);
				PartyRelationVO vo = new PartyRelationVO();
				CommonFuns.copyProperties(vo, o[0]);
				CommonFuns.copyProperties(vo, o[1]);
				return vo;
			} catch (Exception e) {
				throw new RollbackableException("E1400006",
						"根据流程编号查询党组织关系转移信息错误", e, getClass());
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns copies of all step rows of one flow, greatest stepId first. deletePartyRelation
	 * relies on this to find the step rows to remove.
	 */
	public PartyFlowInfoBO[] queryFlowInfoByFlowId(String flowId)
			throws SysException {
		if (flowId != null && !flowId.equals("")) {
			try {
				List list = hibernatetemplate
						.find(
								"from PartyFlowInfoBO pfbo where pfbo.flowId = ? order by pfbo.stepId desc",
								flowId);
				if (list == null || list.isEmpty())
					return null;
				PartyFlowInfoBO bo[] = new PartyFlowInfoBO[list.size()];
				for (int i = 0; i < list.size(); i++) {
					PartyFlowInfoBO pbo = new PartyFlowInfoBO();
					CommonFuns.copyProperties(pbo, list.get(i));
					bo[i] = pbo;
				}

				return bo;
			} catch (Exception e) {
				throw new RollbackableException("E1400005",
						"根据流程编号查询党组织关系转移流程信息错误", e, getClass());
			}
		} else {
			return null;
		}
	}

	/**
	 * Like findPartyRelationByFlowId without a step, but it returns every step row, each merged
	 * with the same person row.
	 */
	public PartyRelationVO[] queryPartyRelation(String flowId)
			throws SysException {
		if (flowId != null && !flowId.equals("")) {
			try {
				List list = hibernatetemplate
						.find(
								"from PersonInfoBO pbo,PartyFlowInfoBO pfbo where pbo.flowId = pfbo.flowId and pfbo.flowId = ? order by pfbo.stepId desc",
								flowId);
				if (list == null || list.isEmpty())
					return null;
				PartyRelationVO bo[] = new PartyRelationVO[list.size()];
				for (int i = 0; i < list.size(); i++) {
					Object o[] = (Object[]) list.get(i);
					bo[i] = new PartyRelationVO();
					CommonFuns.copyProperties(bo[i], o[0]);
					CommonFuns.copyProperties(bo[i], o[1]);
				}

				return bo;
			} catch (Exception e) {
				throw new RollbackableException("E1400006",
						"根据流程编号查询党组织关系转移信息错误", e, getClass());
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns whatever string createBo yields; any failure becomes E1400001.
	 */
	public String createPartyFlowInfo(PartyFlowInfoBO flowInfo)
			throws SysException {
		try {
			return createBo(flowInfo);
		} catch (Exception e) {
			throw new RollbackableException("E1400001", "新增党组织关系转移流程信息错误",
					e, getClass());
		}
	}

	public String createPersonInfo(PersonInfoBO pInfo) throws SysException {
		try {
			return createBo(pInfo);
		} catch (Exception e) {
			throw new RollbackableException("E1400001", "新增党组织关系转移人员信息错误",
					e, getClass());
		}
	}

	/**
	 * Flow step rows are keyed by introduceId, which matches the key deletePartyRelation passes to
	 * deleteBo.
	 */
	public void updatePartyFlowInfo(PartyFlowInfoBO flowInfo)
			throws SysException {

		System.out.println("调用updatePartyFlowInfo方法");
		try {
			updateBo(flowInfo.getIntroduceId(), flowInfo);
		} catch (Exception e) {
			throw new RollbackableException("E1400002", "更新党组织关系转移流程信息错误",
					e, getClass());
		}
	}

	/**
	 * Person rows are keyed by flowId, so one person record exists per flow.
	 */
	public void updatePersonInfo(PersonInfoBO pInfo) throws SysException {

		System.out.println("调用updatePersonInfo方法");
		try {
			updateBo(pInfo.getFlowId(), pInfo);
		} catch (Exception e) {
			throw new RollbackableException("E1400002", "更新党组织关系转移人员信息错误",
					e, getClass());
		}
	}

	/**
	 * For each flow id, this deletes the person row and then each step row by its introduceId. A
	 * null or empty array does nothing. The first failure stops the loop and is rethrown as
	 * E1400003, including a RollbackableException raised by queryFlowInfoByFlowId.
	 */
	public void deletePartyRelation(String[] flowId) throws SysException {
		try {
			if (flowId != null && flowId.length > 0)
				for (int i = 0; i < flowId.length; i++) {
					deleteBo(PersonInfoBO.class, flowId[i]);
					PartyFlowInfoBO bo[] = queryFlowInfoByFlowId(flowId[i]);
					if (bo != null)
						for (int j = 0; j < bo.length; j++)
							deleteBo(PartyFlowInfoBO.class, bo[j].getIntroduceId());

				}

		} catch (Exception e) {
			throw new RollbackableException("E1400003", "删除党组织关系转移信息错误", e,
					getClass());
		}
	}

	/**
	 * Chooses one of four queries. With both ids it matches both; with flowId only or relationId
	 * only it matches that id; with neither it matches rows whose relationId is null. Only the
	 * first match is returned.
	 */
	public PartyFlowInfoBO findFlowInfoByRelationId(String flowId,
			String relationId) throws SysException {
		try {
			List list;
			if (flowId != null && !flowId.equals("")) {
				if (relationId != null && !relationId.equals(""))
					list = hibernatetemplate
							.find(
									"from PartyFlowInfoBO pfbo where pfbo.relationId = ? and pfbo.flowId = ?",
									new String[] { relationId, flowId });
				else
					list = hibernatetemplate
							.find(
									"from PartyFlowInfoBO pfbo where  pfbo.flowId = ?",
									flowId);
			} else if (relationId != null && !relationId.equals(""))
				list = hibernatetemplate
						.find(
								"from PartyFlowInfoBO pfbo where pfbo.relationId = ?",
								relationId);
			else
				list = hibernatetemplate
						.find("from PartyFlowInfoBO pfbo where pfbo.relationId is null");
			if (list == null || list.size() == 0)
				return null;
			PartyFlowInfoBO bo = new PartyFlowInfoBO();
			CommonFuns.copyProperties(bo, list.get(0));
			return bo;
		} catch (Exception e) {
			throw new RollbackableException("E1400005", "根据关系编码查找党组织转移流程记录错误",
					e, getClass());
		}
	}

	/**
	 * Returns the next introduce document id: the current four-digit year, the last two characters
	 * of orgId, and a four-digit sequence. For example, orgId "A0137" gives the prefix year+"37".
	 * With no match the result is prefix+"0001", and with a stored max of prefix+"0041" it is
	 * prefix+"0042".
	 */
	public String findIntroduceDocId(String orgId) throws SysException {
		try {
			if (orgId == null || orgId.equals(""))
				return "";
			// An orgId shorter than two characters makes substring throw, and the error is wrapped
			// as E1400007.
			orgId = orgId.substring(orgId.length() - 2);

			// id = current year + last two chars of org id + 4-digit sequence
			String tmp = (new StringBuilder()).append(
					CommonFuns.getSysDate("yyyy")).append(orgId).toString();

			// max() compares strings; this matches numeric order while all matching ids have the
			// same length.
			List list = hibernatetemplate
					.find(
							"select max(b.introduceDocId) from PartyFlowInfoBO b where b.introduceDocId like ?",
							new StringBuffer().append(tmp).append("%")
									.toString());
			if (list == null || list.size() == 0)
				tmp = (new StringBuilder()).append(tmp).append("0001")
						.toString();
			else if (list.get(0) == null || list.get(0).equals(""))
				tmp = (new StringBuilder()).append(tmp).append("0001")
						.toString();
			else {
				String tmpS = (String) list.get(0);
				// The increment is numeric on the whole id, so a non-numeric stored id throws, and
				// a sequence of 9999 plus one carries into the org digits.
				long num = Long.parseLong(tmpS) + 1L;
				tmp = String.valueOf(num);
			}
			return tmp;
		} catch (Exception e) {
			throw new RollbackableException("E1400007", "生成介绍信编号错误", e,
					getClass());
		}
	}

	/**
	 * Returns a copy of the first step row with this qryId, or null for an empty id or no match.
	 */
	public PartyFlowInfoBO findRelationInfoByqryId(String qryId)
			throws SysException {
		if (qryId != null && !qryId.equals("")) {
			try {
				List list = hibernatetemplate
						.find(
								"from PartyFlowInfoBO pfbo where pfbo.qryId = ?",
								qryId);
				if (list == null || list.size() == 0)
					return null;
				PartyFlowInfoBO bo = new PartyFlowInfoBO();
				CommonFuns.copyProperties(bo, list.get(0));
				return bo;
			} catch (Exception e) {
				throw new RollbackableException("E1400007", "查询人员记录错误", e,
						getClass());
			}
		} else {
			return null;
		}
	}

	/**
	 * Returns copies of every RelationBO linking the two tables with the given linkType. type is
	 * bound as given, and an empty table name returns null without querying.
	 */
	public RelationBO[] queryDataRelation(String orgiTable, String destTable,
			String type) throws SysException {
		if (orgiTable != null && !orgiTable.equals(""))
			if (destTable != null && !destTable.equals(""))
				try {
					List list = hibernatetemplate
							.find(
									"from RelationBO o where o.origTable = ? and o.destTable = ? and o.linkType = ?",
									new String[] { orgiTable, destTable, type });
					if (list == null || list.size() == 0)
						return null;
					RelationBO bo[] = new RelationBO[list.size()];
					for (int i = 0; i < list.size(); i++) {
						RelationBO rbo = new RelationBO();
						CommonFuns.copyProperties(rbo, list.get(i));
						bo[i] = rbo;
					}

					return bo;
				} catch (Exception e) {
					throw new RollbackableException("E1400007", "查询关系记录错误", e,
							getClass());
				}
			else
				return null;
		else
			return null;
	}

	/**
	 * where and order are raw HQL fragments appended after " where " and " order by ", so they
	 * must use the alias o. Every row is copied, but only the first in the requested order is
	 * returned.
	 */
	public PartyBO findPartyInfo(String where, String order) throws SysException {
		try {
			String sql = "from PartyBO o";
			if (where != null && !where.equals(""))
				sql = (new StringBuffer()).append(sql).append(" where ")
						.append(where).toString();
			if (order != null && !order.equals(""))
				sql = (new StringBuffer()).append(sql).append(" order by ")
						.append(order).toString();
			List list = hibernatetemplate.find(sql);
			if (list == null || list.size() == 0)
				return null;
			PartyBO bo[] = new PartyBO[list.size()];
			for (int i = 0; i < list.size(); i++) {
				PartyBO pbo = new PartyBO();
				CommonFuns.copyProperties(pbo, list.get(i));
				bo[i] = pbo;
			}
			return bo[0];

		} catch (Exception e) {
			throw new RollbackableException("E1400007", "查询党组织记录错误", e,
					getClass());
		}
	}

	/**
	 * Builds the same query as findPartyInfo but returns all copied rows, or null when nothing
	 * matches.
	 */
	public PartyBO[] queryPartyInfo(String where, String order)
			throws SysException {
		try {
			String sql = "from PartyBO o";
			if (where != null && !where.equals(""))
				sql = (new StringBuffer()).append(sql).append(" where ")
						.append(where).toString();
			if (order != null && !order.equals(""))
				sql = (new StringBuffer()).append(sql).append(" order by ")
						.append(order).toString();
			List list = hibernatetemplate.find(sql);
			if (list == null || list.size() == 0)
				return null;
			PartyBO bo[] = new PartyBO[list.size()];
			for (int i = 0; i < list.size(); i++) {
				PartyBO pbo = new PartyBO();
				CommonFuns.copyProperties(pbo, list.get(i));
				bo[i] = pbo;
			}
			return bo;

		} catch (Exception e) {
			throw new RollbackableException("E1400007", "查询党组织记录错误", e,
					getClass());
		}
	}
}
