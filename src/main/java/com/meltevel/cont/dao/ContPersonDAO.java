/*
 * Answers the contract to-do screens: how many people have expired contracts, how many need a
 * first contract, and how many transfer records still need one, plus paged or full lists of the
 * same. Each method builds HQL text by appending optional organisation and name filters to a fixed
 * base, quoting user text through escapeHql. Counts go straight to hibernatetemplate.find. Paged
 * lists pass a count query and a list query with identical filters to the inherited pageQuery.
 * Rows are copied into new BO arrays, an empty result gives null, and copy failures become
 * SysException.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ContPersonBO;
import com.meltevel.cont.pojo.bo.ContSignBO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

/**
 * @Description ContPerson的数据层操作类
 */

public class ContPersonDAO extends BaseDAO {
	/**
	 * 将查询值中的单引号转义，避免拼接进HQL字符串常量时破坏语句
	 */
	private static String escapeHql(String value) {
		// replaceAll takes a regex, but a lone quote has no special meaning there, so each '
		// becomes ''. For example O'Brien becomes O''Brien, which HQL reads back as one quote
		// inside the '...' literal.
		return value.replaceAll("'", "''");
	}

	/**
	 * 返回待办的到期合同的数量
	 * 
	 * @param createOrgId
	 * @return int
	 */
	public int queryAllEndCount(String createOrgId) throws SysException {
		// Joins each ContSignBO to its PersonBO so the organisation filter can use the person's
		// orgId rather than a field on the contract.
		String countHq = "select count(m)  from ContSignBO m,PersonBO n where n.personId=m.personId ";

		// A null or empty id adds no organisation condition, so the count then covers every
		// organisation.
		if (createOrgId != null && !createOrgId.equals("")) {
			countHq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
		}

		// Only contracts whose end date is strictly before today's yyyy-MM-dd string are counted,
		// so a contract ending today is not yet due.
		String date = CommonFuns.getSysDate("yyyy-MM-dd");
		countHq += " and (m.contEndDate<>'' and m.contEndDate is not null) and m.contEndDate<'"
				+ date + "'";

		// 合同单位类型相对应
		countHq += " and m.contClass in (select c.contClass from ContPersonBO c) ";

		// 在所有的合同信息里找出最晚的合同，即只显示最晚的合同即可，之前的合同不显示在待办中
		countHq += " and m.contEndDate in (select MAX(o.contEndDate) from ContSignBO o where o.personId=n.personId) ";

		// A count with no group by always yields exactly one row, which makes list.get(0) below
		// valid even when nothing matches.
		List list = this.hibernatetemplate.find(countHq);

		Integer ret = (Integer) list.get(0);

		return ret.intValue();
	}

	/**
	 * 返回待办的需要建合同的人员数量
	 * 
	 * @param createOrgId
	 * @return int
	 */
	public int queryAllNewCount(String createOrgId) throws SysException {
		// Counts people who have an id, whose personCancel is not '00901', and who have no
		// ContPersonBO row at all.
		String countHq = "select count(n)  from PersonBO n where n.personId is not null and n.personCancel<>'00901' ";

		if (createOrgId != null && !createOrgId.equals("")) {
			countHq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
		}

		countHq += " and n.personId not in (select m.personId from ContPersonBO m )";

		List list = this.hibernatetemplate.find(countHq);

		Integer ret = (Integer) list.get(0);

		return ret.intValue();
	}

	/**
	 * 返回待办的需要建合同的调动人员数量
	 * 
	 * @param createOrgId
	 * @return int
	 */
	public int queryAllAdjustNewContCount(String createOrgId)
			throws SysException {
		// Change records whose cont_new_begin is still null, filtered by toOrgId, i.e. the
		// receiving organisation.
		String countHq = "select count(n)  from ChangeInfoBO n where n.cont_new_begin is  null  ";

		if (createOrgId != null && !createOrgId.equals("")) {
			countHq += " and n.toOrgId=  '" + escapeHql(createOrgId) + "'";
		}

		List list = this.hibernatetemplate.find(countHq);

		Integer ret = (Integer) list.get(0);

		return ret.intValue();
	}

	/**
	 * 返回待办的需要建合同的调动人员的分页列表
	 * 
	 * @param createOrgId
	 * @param personNameQry
	 * @param vo
	 *            分页对象
	 * @return List
	 */
	public List queryAllAdjustNewContList(String createOrgId,
			String personNameQry, PageVO vo) throws SysException {

		// The count and list strings must receive exactly the same filters, otherwise the total
		// that pageQuery reports will not match the rows it pages through.
		String countHq = "select count(n)  from ChangeInfoBO n where n.cont_new_begin is  null  ";
		String listsql = "select n  from ChangeInfoBO n where n.cont_new_begin is  null  ";

		if (createOrgId != null && !createOrgId.equals("")) {
			countHq += " and n.toOrgId=  '" + escapeHql(createOrgId) + "'";

			listsql += " and n.toOrgId=  '" + escapeHql(createOrgId) + "'";

		}

		// ChangeInfoBO has no name fields, so the search goes through a PersonBO subquery that
		// matches the text anywhere in name, shortName or personCode.
		if (personNameQry != null && !personNameQry.equals("")) {
			String name = escapeHql(personNameQry);
			countHq += " and n.personId in (select p.personId from PersonBO p where (p.name like '%"
					+ name
					+ "%' or p.shortName  like '%"
					+ name
					+ "%' or p.personCode like '%"
					+ name + "%'))";

			listsql += " and n.personId in (select p.personId from PersonBO p where (p.name like '%"
					+ name
					+ "%' or p.shortName  like '%"
					+ name
					+ "%' or p.personCode like '%"
					+ name + "%'))";

		}

		// vo carries the paging state; the inherited pageQuery receives both queries together with
		// it.
		return this.pageQuery(vo, countHq, listsql);

	}

	/**
	 * 返回待办的需要建合同的调出人员的分页列表
	 * 
	 * @param createOrgId
	 * @param personNameQry
	 * @param vo
	 *            分页对象
	 * @return List
	 */
	public List queryAllAdjustNewLeveaContList(String createOrgId,
			String personNameQry, PageVO vo) throws SysException {

		// Same as queryAllAdjustNewContList except that it filters on fromOrgId, so it lists
		// transfers leaving the organisation instead of arriving.
		String countHq = "select count(n)  from ChangeInfoBO n where n.cont_new_begin is  null  ";
		String listsql = "select n  from ChangeInfoBO n where n.cont_new_begin is  null  ";

		if (createOrgId != null && !createOrgId.equals("")) {
			countHq += " and n.fromOrgId=  '" + escapeHql(createOrgId) + "'";

			listsql += " and n.fromOrgId=  '" + escapeHql(createOrgId) + "'";

		}

		if (personNameQry != null && !personNameQry.equals("")) {
			String name = escapeHql(personNameQry);
			countHq += " and n.personId in (select p.personId from PersonBO p where (p.name like '%"
					+ name
					+ "%' or p.shortName  like '%"
					+ name
					+ "%' or p.personCode like '%"
					+ name + "%'))";

			listsql += " and n.personId in (select p.personId from PersonBO p where (p.name like '%"
					+ name
					+ "%' or p.shortName  like '%"
					+ name
					+ "%' or p.personCode like '%"
					+ name + "%'))";

		}

		return this.pageQuery(vo, countHq, listsql);

	}

	/**
	 * 返回待办的合同到期的列表
	 * 
	 * @param createOrgId
	 * @param personName
	 * @param vo
	 *            分页对象
	 * @return ContSignBO[]
	 */
	public ContSignBO[] queryAllEnd(String createOrgId, String personName,
			PageVO vo) throws SysException {

		// Selects only m, so each list row is a ContSignBO even though PersonBO is joined for
		// filtering.
		String hq = " select m from ContSignBO m,PersonBO n where n.personId=m.personId  ";
		String countHq = "select count(m)  from ContSignBO m,PersonBO n where n.personId=m.personId ";

		if (createOrgId != null && !createOrgId.equals("")) {
			hq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
			countHq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
		}

		// Here the joined person n is filtered directly instead of through a subquery, with the
		// same three-field substring match.
		if (personName != null && !personName.equals("")) {
			String name = escapeHql(personName);
			hq += " and (n.name like  '%" + name
					+ "%' or n.personCode like '%" + name
					+ "%' or n.shortName like '%" + name + "%')";
			countHq += " and (n.name like  '%" + name
					+ "%' or n.personCode like '%" + name
					+ "%' or n.shortName like '%" + name + "%')";
		}

		String date = CommonFuns.getSysDate("yyyy-MM-dd");
		hq += " and (m.contEndDate<>'' and m.contEndDate is not null) and m.contEndDate<'"
				+ date + "'";
		countHq += " and (m.contEndDate<>'' and m.contEndDate is not null) and m.contEndDate<'"
				+ date + "'";

		// 合同类型相对应
		hq += " and m.contClass in (select c.contClass from ContPersonBO c) ";
		countHq += " and m.contClass in (select c.contClass from ContPersonBO c) ";

		// 在所有的合同信息里找出最晚的合同，即只显示最晚的合同即可，之前的合同不显示在待办中
		hq += " and m.contEndDate in (select MAX(o.contEndDate) from ContSignBO o where o.personId=n.personId) ";
		// The MAX subquery is tied to the person through o.personId=n.personId, which keeps only
		// each person's latest contract. If two contracts share that latest end date, both appear
		// and both are counted.
		countHq += " and m.contEndDate in (select MAX(o.contEndDate) from ContSignBO o where o.personId=n.personId) ";

		List list = this.pageQuery(vo, countHq, hq);

		try {

			// An empty page returns null rather than an empty array, so callers must check for
			// null.
			if (list.isEmpty())
				return null;

			ContSignBO[] BOs = new ContSignBO[list.size()];

			for (int i = 0; i < list.size(); i++) {
				ContSignBO bo = new ContSignBO();
				// Each row is copied by CommonFuns.copyProperties into a newly created ContSignBO,
				// so the array holds fresh objects rather than the query's own rows.
				CommonFuns.copyProperties(bo, list.get(i));
				BOs[i] = bo;
			}
			return BOs;
		} catch (Exception ex) {
			// Any exception raised while copying is wrapped with code E0600202 and this class.
			throw new SysException("E0600202", "", ex, this.getClass());
		}

	}

	/**
	 * 返回待办的需要建合同的列表
	 * 
	 * @param createOrgId
	 * @param personName
	 * @param vo
	 *            分页对象
	 * @return PersonBO[]
	 */
	public PersonBO[] queryAllNew(String createOrgId, String personName,
			PageVO vo) throws SysException {
		// Without a select clause the HQL returns PersonBO entities, so the rows can be copied
		// straight into PersonBO.
		String hq = " from PersonBO n where n.personId is not null  and n.personCancel<>'00901' ";
		String countHq = "select count(n)  from PersonBO n where n.personId is not null  and n.personCancel<>'00901'";

		if (createOrgId != null && !createOrgId.equals("")) {
			hq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
			countHq += " and n.orgId=  '" + escapeHql(createOrgId) + "'";
		}

		if (personName != null && !personName.equals("")) {
			String name = escapeHql(personName);
			hq += " and (n.name like  '%" + name
					+ "%' or n.personCode like '%" + name
					+ "%' or n.shortName like '%" + name + "%')";
			countHq += " and (n.name like  '%" + name
					+ "%' or n.personCode like '%" + name
					+ "%' or n.shortName like '%" + name + "%')";
		}

		// Mirrors queryAllNewCount, so the list shows the same people that the to-do count
		// reports.
		hq += " and n.personId not in (select m.personId from ContPersonBO m )";
		countHq += " and n.personId not in (select m.personId from ContPersonBO m )";

		List list = this.pageQuery(vo, countHq, hq);

		try {

			if (list.isEmpty())
				return null;

			PersonBO[] BOs = new PersonBO[list.size()];

			for (int i = 0; i < list.size(); i++) {
				PersonBO bo = new PersonBO();
				CommonFuns.copyProperties(bo, list.get(i));
				BOs[i] = bo;
			}
			return BOs;
		} catch (Exception ex) {
			throw new SysException("E0600202", "", ex, this.getClass());
		}

	}

	/**
	 * 返回合同的列表
	 * 
	 * @param createOrgId
	 * @param personName
	 * @param vo
	 *            分页对象
	 * @return ContPersonBO[]
	 */
	public ContPersonBO[] queryAll(String createOrgId, String personName,
			PageVO vo) throws SysException {
		String hq = " from ContPersonBO n where n.personId is not null  ";
		String countHq = "select count(n)  from ContPersonBO n where n.personId is not null  ";

		if (createOrgId != null && !createOrgId.equals("")) {
			// Here the organisation is matched on the contract's own createOrgId, not on the
			// person's orgId.
			hq += " and n.createOrgId=  '" + escapeHql(createOrgId) + "'";
			countHq += " and n.createOrgId=  '" + escapeHql(createOrgId) + "'";
		}

		if (personName != null && !personName.equals("")) {
			hq += " and n.personName like  '%" + escapeHql(personName) + "%'";
			countHq += " and n.personName like '%" + escapeHql(personName) + "%'";
		}

		// order by is added only to the list query, because ordering is meaningless for a count.
		// Records with approveStatus '201002' are excluded and isValid must be '202001'.
		hq += " and n.approveStatus!='201002' and n.isValid='202001' order by n.personId desc ";
		countHq += " and n.approveStatus!='201002' and n.isValid='202001' ";

		List list = this.pageQuery(vo, countHq, hq);

		try {

			if (list.isEmpty())
				return null;

			ContPersonBO[] BOs = new ContPersonBO[list.size()];

			for (int i = 0; i < list.size(); i++) {
				ContPersonBO bo = new ContPersonBO();
				CommonFuns.copyProperties(bo, list.get(i));
				BOs[i] = bo;
			}
			return BOs;
		} catch (Exception ex) {
			throw new SysException("E0600202", "", ex, this.getClass());
		}

	}

	/**
	 * 返回合同的列表
	 * 
	 * @param createOrgId
	 * @param personName
	 * 
	 * @return ContPersonBO[]
	 */
	public ContPersonBO[] queryAll(String createOrgId, String personName)
			throws SysException {
		// Unpaged overload. It drops any ContPersonBO whose person already has a ContBO with
		// contClass '022001', and unlike the paged version it applies no approveStatus filter.
		String hq = " from ContPersonBO n  where n.personId is not null and  not exists (from ContBO o where n.personId = o.contPersonBO.personId and o.contClass='022001' ) ";

		if (createOrgId != null && !createOrgId.equals("")) {
			hq += " and n.createOrgId=  '" + escapeHql(createOrgId) + "'";
		}

		if (personName != null && !personName.equals("")) {
			hq += " and n.personName like  '%" + escapeHql(personName) + "%'";
		}

		hq += " and n.isValid='202001' order by n.personId desc ";
		// Runs without paging, so every matching row is loaded and copied in a single call.
		List list = this.hibernatetemplate.find(hq);

		try {

			if (list.isEmpty())
				return null;

			ContPersonBO[] BOs = new ContPersonBO[list.size()];

			for (int i = 0; i < list.size(); i++) {
				ContPersonBO bo = new ContPersonBO();
				CommonFuns.copyProperties(bo, list.get(i));
				BOs[i] = bo;
			}
			return BOs;
		} catch (Exception ex) {
			throw new SysException("E0600202", "", ex, this.getClass());
		}

	}
}
