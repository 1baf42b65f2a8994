/*
 * Reads and writes SalaryRelationBO records through the inherited hibernatetemplate, filtered by
 * fromUnit, toUnit, persId, chgID and transferItem. Create, update and delete go through createBo,
 * updateBo and hibernatetemplate.delete, and report failures as RollbackableException; most query
 * methods turn failures into a SysException with a fixed message. The list queries select persId,
 * fromUnit, toUnit, transferDate and statusFlag with distinct, so records sharing those five
 * values come back as one row. querySRPerson turns such rows into SalaryRelationBO objects, while
 * querySROut and querySRIn return the raw Object[] rows. No state is kept between calls beyond
 * what BaseDAO supplies.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.SalaryRelationBO;

import java.util.List;

/**
 * Extends BaseDAO for hibernatetemplate, createBo, updateBo and pageQuery, which the methods here
 * rely on.
 */
public class SalaryRelationDAO extends BaseDAO {

	/**
	 * Stores a new record through the inherited createBo. A null argument is ignored without
	 * error, and a SysException from createBo is rethrown wrapped in a RollbackableException with
	 * empty code and message strings.
	 */
	public void createSRPerson(SalaryRelationBO salaryRelation)
			throws RollbackableException {
		if (salaryRelation == null)
			return;
		try {
			super.createBo(salaryRelation);
		} catch (SysException e) {
			throw new RollbackableException("", "", e, this.getClass());
		}
	}

	/**
	 * Writes back an existing record by passing its transferId as the key, together with the
	 * record, to updateBo. Null is ignored, and any exception, not only SysException, becomes a
	 * RollbackableException.
	 */
	public void updateSRPerson(SalaryRelationBO salaryRelation)
			throws RollbackableException {
		if (salaryRelation == null)
			return;
		try {
			this.updateBo(salaryRelation.getTransferId(), salaryRelation);
		} catch (Exception e) {
			throw new RollbackableException("", "更新人员的状态时错误！", e,
					this.getClass());
		}
	}

	/**
	 * Removes every record whose chgID equals chgId by loading them first and then deleting them
	 * one at a time. A failure in the find or in any delete is rethrown as RollbackableException.
	 */
	public void deleteSRPerson(String chgId) throws SysException {
		List list = null;
		SalaryRelationBO srb = null;
		try {
			list = hibernatetemplate.find(
					"from SalaryRelationBO s where s.chgID=?",
					new Object[] { chgId });
			// A null or empty result means there is nothing to delete, and the method returns
			// normally.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					srb = (SalaryRelationBO) list.get(i);
					hibernatetemplate.delete(srb);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除薪酬关系转出人员出错！", e,
					this.getClass());
		}

	}

	/**
	 * Returns all records with the given chgID. It has no catch, so exceptions from
	 * hibernatetemplate reach the caller unchanged.
	 */
	public List findItemByChgId(String chgId) throws SysException {
		return hibernatetemplate.find(
				"select s from SalaryRelationBO s where s.chgID=?",
				new Object[] { chgId });
	}

	/**
	 * Doubles each single quote so the value can sit between the single quotes of an HQL literal;
	 * for example A'B becomes A''B. The value must be non-null, since replaceAll is called on it.
	 */
	private static String quoteLiteral(String value) {
		return value.replaceAll("'", "''");
	}

	/**
	 * Returns one page of rows for a unit. Flag 0 matches rows whose fromUnit is deptId; any other
	 * flag matches rows whose toUnit is deptId and whose statusFlag is not 0. A null deptId or an
	 * empty result gives null rather than an empty array. Any exception is replaced by a
	 * SysException carrying only a message, without the cause.
	 */
	public SalaryRelationBO[] querySRPerson(String deptId, int flag, PageVO vo)
			throws SysException {
		List list = null;
		SalaryRelationBO[] srb = null;
		String hql = "";
		String countHql = "";
		try {
			// deptId is written into the HQL text through quoteLiteral rather than bound as a
			// parameter, since pageQuery is given only the two query strings.
			if (deptId != null) {
				if (flag == 0) {
					hql = new StringBuffer()
							.append(
									"select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.fromUnit='")
							.append(quoteLiteral(deptId)).append("' order by s.statusFlag")
							.toString();
					// Each group of records sharing the five selected columns contributes only its
					// smallest transferId. For example, three records for one person that differ
					// only in transferItem form one group, yield one transferId and count as 1,
					// which matches the single distinct row that hql returns for them.
					countHql = new StringBuffer()
							.append(
									"select count(*) from SalaryRelationBO s where s.transferId in (select min(t.transferId) from SalaryRelationBO t where t.fromUnit='")
							.append(quoteLiteral(deptId)).append(
									"' group by t.persId,t.fromUnit,t.toUnit,t.transferDate,t.statusFlag)")
							.toString();
					// The count query counts the distinct rows selected above for the same unit
					// filter and feeds the paging in vo.
					list = pageQuery(vo, countHql, hql);
				} else {
					// Same shape as the fromUnit branch, with toUnit in its place. statusFlag<>0
					// appears in both the data query and the count subquery, so the total stays
					// equal to the number of rows returned.
					hql = new StringBuffer()
							.append(
									"select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.toUnit='")
							.append(quoteLiteral(deptId)).append(
									"' and s.statusFlag<>0  order by s.statusFlag")
							.toString();
					countHql = new StringBuffer()
							.append(
									"select count(*) from SalaryRelationBO s where s.transferId in (select min(t.transferId) from SalaryRelationBO t where t.toUnit='")
							.append(quoteLiteral(deptId)).append(
									"' and t.statusFlag<>0 group by t.persId,t.fromUnit,t.toUnit,t.transferDate,t.statusFlag)")
							.toString();
					list = pageQuery(vo, countHql, hql);
				}
			}
			// Each row is an Object[] in select-list order, so indexes 0 to 4 map to persId,
			// fromUnit, toUnit, transferDate and statusFlag; changing the select list means
			// changing these casts. Only these five fields are filled, and every other field of
			// each new SalaryRelationBO keeps its default.
			if (list != null && list.size() > 0) {
				srb = new SalaryRelationBO[list.size()];
				SalaryRelationBO bo = null;
				for (int i = 0; i < list.size(); i++) {
					Object[] obj = (Object[]) list.get(i);
					bo = new SalaryRelationBO();
					bo.setPersId((String) obj[0]);
					bo.setFromUnit((String) obj[1]);
					bo.setToUnit((String) obj[2]);
					bo.setTransferDate((String) obj[3]);
					bo.setStatusFlag((String) obj[4]);
					srb[i] = bo;
				}
			}
		} catch (Exception e) {
			throw new SysException("查询薪酬转移人员出错！");
		}
		return srb;
	}

	/**
	 * Lists rows whose fromUnit is unitId, choosing one of sixteen fixed HQL texts by which
	 * filters are present. A non-empty name joins PersonBO on persId and matches a.name against
	 * %name%. A status that is not empty after CommonFuns.filterNull must equal statusFlag.
	 * Non-empty startDate and endDate add inclusive >= and <= bounds on transferDate. Without a
	 * status there is no statusFlag filter at all.
	 */
	public List querySROut(String unitId, String name, String startDate,
			String endDate, String status) throws SysException {
		String hql = "";
		try {
			// name counts as present only when non-null and non-empty. A name containing % or _
			// still acts as a LIKE wildcard inside the pattern.
			if (name != null && !"".equals(name)) {
				if (!CommonFuns.filterNull(status).equals("")) {
					// How a date case is chosen: with only startDate set, the first branch applies
					// and uses >=. With both set, the first test fails but the else-if passes on
					// startDate, giving the range. With only endDate set, both tests fail, because
					// startDate is empty and endDate is not, so the <= branch runs.
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null && !"".equals(endDate))) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.fromUnit=? and s.statusFlag=?";
							// Each parameter array follows the order of the ? marks in its HQL
							// string, so a new condition needs its value inserted at the matching
							// position.
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, unitId, status });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.transferDate<=? and s.fromUnit=? and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, endDate,
									unitId, status });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate<=? and s.fromUnit=? and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", endDate, unitId, status });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.fromUnit=? and s.statusFlag=?";
						return hibernatetemplate.find(hql, new Object[] {
								"%" + name + "%", unitId, status });
					}
				} else {
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null && !"".equals(endDate))) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.fromUnit=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, unitId });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.transferDate<=? and s.fromUnit=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, endDate, unitId });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate<=? and s.fromUnit=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", endDate, unitId });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.fromUnit=?";
						return hibernatetemplate.find(hql, new Object[] {
								"%" + name + "%", unitId });
					}
				}
			} else {
				if (!CommonFuns.filterNull(status).equals("")) {
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null && !"".equals(endDate))) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.fromUnit=? and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									startDate, unitId, status });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.transferDate<=? and s.fromUnit=? and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									startDate, endDate, unitId, status });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate<=? and s.fromUnit=? and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									endDate, unitId, status });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.fromUnit=? and s.statusFlag=?";
						return hibernatetemplate.find(hql, new Object[] {
								unitId, status });
					}
				} else {
					// Without name or status, the four date cases are tested directly, and the
					// last branch is reached only when both dates are non-empty.
					if ((startDate == null || "".equals(startDate))
							&& (endDate == null || "".equals(endDate))) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.fromUnit=?";
						return hibernatetemplate.find(hql,
								new Object[] { unitId });
					} else if ((startDate != null && !"".equals(startDate))
							&& (endDate == null || "".equals(endDate))) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.fromUnit=?";
						return hibernatetemplate.find(hql, new Object[] {
								startDate, unitId });
					} else if ((startDate == null || "".equals(startDate))
							&& (endDate != null) && !"".equals(endDate)) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate<=? and s.fromUnit=?";
						return hibernatetemplate.find(hql, new Object[] {
								endDate, unitId });
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.transferDate<=? and s.fromUnit=?";
						return hibernatetemplate.find(hql, new Object[] {
								startDate, endDate, unitId });
					}
				}
			}
		} catch (Exception e) {
			throw new SysException("查询薪酬关系转出人员错误！");
		}
	}

	/**
	 * Incoming counterpart of querySROut: the same sixteen cases, but filtered on toUnit=unitId
	 * instead of fromUnit. When no status is given, rows with statusFlag 0 are left out. A given
	 * status is matched exactly, so passing status 0 does return those rows.
	 */
	public List querySRIn(String unitId, String name, String startDate,
			String endDate, String status) throws SysException {
		String hql = "";
		try {
			if (name != null && !"".equals(name)) {
				if (!CommonFuns.filterNull(status).equals("")) {
					// && binds tighter than ||, so this reads as "startDate present, or endDate
					// non-null and non-empty", the same test as in querySROut.
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null) && !"".equals(endDate)) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, unitId, status });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.transferDate<=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, endDate,
									unitId, status });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate<=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", endDate, unitId, status });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.toUnit=?  and s.statusFlag=?";
						return hibernatetemplate.find(hql, new Object[] {
								"%" + name + "%", unitId, status });
					}
				} else {
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null) && !"".equals(endDate)) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.toUnit=? and s.statusFlag<>0";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, unitId });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate>=? and s.transferDate<=? and s.toUnit=? and s.statusFlag<>0";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", startDate, endDate, unitId });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.transferDate<=? and s.toUnit=? and s.statusFlag<>0";
							return hibernatetemplate.find(hql, new Object[] {
									"%" + name + "%", endDate, unitId });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s,PersonBO a where s.persId = a.personId and a.name like ? and s.toUnit=? and s.statusFlag<>0";
						return hibernatetemplate.find(hql, new Object[] {
								"%" + name + "%", unitId });
					}
				}
			} else {
				if (!CommonFuns.filterNull(status).equals("")) {
					if ((startDate != null && !"".equals(startDate))
							|| (endDate != null) && !"".equals(endDate)) {
						if ((startDate != null && !"".equals(startDate))
								&& (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									startDate, unitId, status });
						} else if ((startDate != null && !"".equals(startDate))
								|| (endDate == null || "".equals(endDate))) {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.transferDate<=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									startDate, endDate, unitId, status });
						} else {
							hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate<=? and s.toUnit=?  and s.statusFlag=?";
							return hibernatetemplate.find(hql, new Object[] {
									endDate, unitId, status });
						}
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.toUnit=?  and s.statusFlag=?";
						return hibernatetemplate.find(hql, new Object[] {
								unitId, status });
					}
				} else {
					if ((startDate == null || "".equals(startDate))
							&& (endDate == null || "".equals(endDate))) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where s.toUnit=? and s.statusFlag<>0";
						return hibernatetemplate.find(hql,
								new Object[] { unitId });
					} else if ((startDate != null && !"".equals(startDate))
							&& (endDate == null || "".equals(endDate))) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.toUnit=? and s.statusFlag<>0";
						return hibernatetemplate.find(hql, new Object[] {
								startDate, unitId });
					} else if ((startDate == null || "".equals(startDate))
							&& (endDate != null) && !"".equals(endDate)) {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate<=? and s.toUnit=? and s.statusFlag<>0";
						return hibernatetemplate.find(hql, new Object[] {
								endDate, unitId });
					} else {
						hql = "select distinct s.persId,s.fromUnit,s.toUnit,s.transferDate,s.statusFlag from SalaryRelationBO s where  s.transferDate>=? and s.transferDate<=? and s.toUnit=? and s.statusFlag<>0";
						return hibernatetemplate.find(hql, new Object[] {
								startDate, endDate, unitId });
					}
				}
			}

		} catch (Exception e) {
			throw new SysException("查询薪酬关系转入人员错误！");
		}
	}

	/**
	 * True when at least one record has unitId as fromUnit, belongs to personId and has any
	 * statusFlag other than '3'. Any failure becomes a SysException.
	 */
	public boolean hasPerson(String unitId, String personId)
			throws SysException {
		boolean flag = false;
		try {
			List list = hibernatetemplate.find(
					"from SalaryRelationBO s where s.fromUnit=? and s.persId=? and s.statusFlag<>'3'",
					new Object[] { unitId, personId });
			if (list != null && list.size() > 0)
				flag = true;
		} catch (Exception e) {
			throw new SysException("检查是否有该人员时发生错误！");
		}
		return flag;
	}

	/**
	 * Like hasPerson, but transferItem must also equal item and statusFlag '2' is excluded as well
	 * as '3'. A person can therefore pass hasPerson and still fail here for a given item.
	 */
	public boolean hasItem(String unitId, String personId, String item)
			throws SysException {
		boolean flag = false;
		try {
			List list = hibernatetemplate.find(
					"from SalaryRelationBO s where s.fromUnit=? and s.persId=? and s.transferItem =? and s.statusFlag<>'3' and s.statusFlag<>'2'",
					new Object[] { unitId, personId, item });
			if (list != null && list.size() > 0)
				flag = true;
		} catch (Exception e) {
			throw new SysException("检查是否有该人员时发生错误！");
		}
		return flag;
	}

	/**
	 * Returns the first record matching both chgID and transferItem, or null. There is no order
	 * by, so with several matches the database decides which comes first. There is no catch
	 * either, so exceptions reach the caller unchanged.
	 */
	public SalaryRelationBO findItemByChIDAndItemID(String chgID, String itemID)
			throws SysException {
		SalaryRelationBO bo = null;
		List list = hibernatetemplate.find(
				"from SalaryRelationBO s where s.chgID=? and s.transferItem=?",
				new Object[] { chgID, itemID });
		if (list != null && list.size() > 0) {
			bo = (SalaryRelationBO) list.get(0);
		}
		return bo;
	}

	/**
	 * Returns Object[] pairs of transferItem and costEndTime for persId with fromUnit unitId and
	 * toUnit toId, in transferId order. Here the caller's unit is bound as fromUnit, whereas
	 * findInItemByPersId runs the same HQL with it bound as toUnit.
	 */
	public List findOutItemByPersId(String persId, String unitId, String toId)
			throws SysException {
		List list = null;
		try {
			list = hibernatetemplate.find(
					"select s.transferItem,s.costEndTime from SalaryRelationBO s where s.fromUnit=? and s.toUnit=? and s.persId=? order by s.transferId",
					new Object[] { unitId, toId, persId });
		} catch (Exception e) {
			throw new SysException("查找人员的薪酬转移项目时发生错误！");
		}
		return list;
	}

	/**
	 * Returns the first record for persId with the given fromUnit and toUnit, or null when none
	 * exists. With no order by, the database decides which of several matches comes first.
	 */
	public SalaryRelationBO findInPersonByPersId(String persId, String fromId,
			String toId) throws SysException {
		SalaryRelationBO bo = null;
		try {
			List list = hibernatetemplate.find(
					"from SalaryRelationBO s where s.fromUnit=? and s.toUnit=? and s.persId=?",
					new Object[] { fromId, toId, persId });
			if (list != null && list.size() > 0) {
				bo = (SalaryRelationBO) list.get(0);
			}
		} catch (Exception e) {
			throw new SysException("查询人员的相关信息时发生错误！");
		}
		return bo;
	}

	/**
	 * Runs the same HQL as findOutItemByPersId, with fromId as fromUnit and unitId as toUnit. The
	 * arguments fromId, unitId, persId follow the order of the ? marks.
	 */
	public List findInItemByPersId(String persId, String fromId, String unitId)
			throws SysException {
		List list = null;
		try {
			list = hibernatetemplate.find(
					"select s.transferItem,s.costEndTime from SalaryRelationBO s where s.fromUnit=? and s.toUnit=? and s.persId=? order by s.transferId",
					new Object[] { fromId, unitId, persId });
		} catch (Exception e) {
			throw new SysException("查找人员的薪酬转移项目时发生错误！");
		}
		return list;
	}

	/**
	 * Returns whole records for one person between two units. The parameter array is ordered
	 * toUnit, personId, fromUnit to match the HQL, which differs from the order of the method's
	 * own parameters.
	 */
	public List queryPersonByPFT(String personId, String fromUnit, String toUnit)
			throws SysException {
		List list = null;
		try {
			list = hibernatetemplate.find(
					"from SalaryRelationBO s where s.toUnit=? and s.persId=? and s.fromUnit=?",
					new Object[] { toUnit, personId, fromUnit });

		} catch (Exception e) {
			throw new SysException("查找人员数据时发生错误！");
		}

		return list;

	}
}
