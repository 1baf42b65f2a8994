/*
 * Builds paired HQL strings, one counting rows and one selecting them, and hands both to the
 * inherited pageQuery together with the caller's PageVO. The queries cover two sources:
 * change-info records of one organisation that carry a letter number of a given letter type, and
 * the separate work-letter and cadres-letter entities. Each optional year or person filter is
 * appended in the same way to both strings, so the total the count reports matches the rows the
 * select can page through. The sort order is added only to the select, after all filters.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.ChangeInfoBO;

import java.util.List;

public class LetterDAO extends BaseDAO {
	/**
	 * 查询基层工作信函分页函数
	 * @param pageVO
	 * @param orguid 机构ID
	 * @param year 年度
	 * @param name 人员ID
	 * @return 
	 * @throws SysException
	 */
	public List getBasicWorkLetter(PageVO pageVO,String orguid,String year,String[] name) throws SysException {
		// Inner join with PersonBO keeps only change records whose personId has a person row.
		// isnull turns a null fromletterno into a single space, so rows with no letter number fail
		// the <> ' ' test and are left out.
		String sqlCount=new StringBuffer(" select count(bo) ")
		.append(" from ChangeInfoBO bo,PersonBO pb ")
		.append(" where bo.fromOrgId='")
		.append(escape(orguid))
		.append("' and isnull(bo.fromletterno,' ')<>' ' and ")
		.append(" bo.personId=pb.personId ")
		.append(" and bo.fromLetterType='")
		.append(ChangeInfoBO.LETTERTYPE_WORK)
		.append("'")
		.toString();
		// Must carry exactly the same conditions as sqlCount, or the page total and the listed
		// rows would disagree.
		String sql=new StringBuffer(" select bo ")
		.append(" from ChangeInfoBO bo,PersonBO pb ")
		.append(" where bo.fromOrgId='")
		.append(escape(orguid))
		.append("' and isnull(bo.fromletterno,' ')<>' ' and ")
		.append(" bo.personId=pb.personId ")
		.append(" and bo.fromLetterType='")
		.append(ChangeInfoBO.LETTERTYPE_WORK)
		.append("'")
		.toString();
		// A null or empty year leaves the date unfiltered. Otherwise the year is a text prefix:
		// year "2015" adds "like '2015%'".
		if (year != null && !"".equals(year)) {
			sqlCount = new StringBuffer(sqlCount).append(" and bo.fromletterdate like '")
			.append(escape(year))
			.append("%'")
			.toString();
			sql = new StringBuffer(sql).append(" and bo.fromletterdate like '")
			.append(escape(year))
			.append("%'")
			.toString();
		}
		if (name != null && name.length>0) {
			// The " 1=0 " seed lets every id be joined with "or". For ids {"A","B"} the group
			// becomes " 1=0  or bo.personId='A' or bo.personId='B'". A null or empty array skips
			// this block, so no person filter is applied at all.
			String where = " 1=0 ";
			for (int i=0;i<name.length;i++) {
				where = new StringBuffer(where).append(" or bo.personId='")
				.append(escape(name[i]))
				.append("'")
				.toString();
			}
			sqlCount = new StringBuffer(sqlCount).append(" and (")
			.append(where)
			.append(")")
			.toString();
			sql = new StringBuffer(sql).append(" and (")
			.append(where)
			.append(")")
			.toString();
		}
		// The order clause goes on last because it must follow every where condition, and it is
		// left off the count query.
		sql = new StringBuffer(sql).append(" order by bo.fromletterno desc")
		.toString();
		
		return pageQuery(pageVO,sqlCount,sql);
	}

	/**
	 * 
	 * @param pageVO
	 * @param year
	 * @param name
	 * @return
	 * @throws SysException
	 */
	public List getWorkLetter(PageVO pageVO, String year, String[] name)
			throws SysException {
		// "where 1=1" lets the optional conditions below start with "and"
		String sqlCount=" select count(bo) from WorkLetterBO bo where 1=1";
		// Reads WorkLetterBO directly and filters on its own printDate and personid columns, not
		// on ChangeInfoBO.
		String sql=" select bo from WorkLetterBO bo where 1=1";
		if (year != null && !"".equals(year)){
			sqlCount = new StringBuffer(sqlCount).append(" and bo.printDate like '")
			.append(escape(year))
			.append("%'")
			.toString();
			sql = new StringBuffer(sql).append(" and bo.printDate like '")
			.append(escape(year))
			.append("%'")
			.toString();
		}
		if (name != null && name.length>0) {
			String where = " 1=0 ";
			// charindex gives the 1-based position of the id inside bo.personid, or 0 if it is
			// absent. So ">0" matches any row whose personid text contains the id anywhere, not
			// only rows where it equals the id.
			for (int i=0;i<name.length;i++) {
				where = new StringBuffer(where).append(" or charindex('")
				.append(escape(name[i]))
				.append("',bo.personid,1)>0")
				.toString();
			}
			sqlCount = new StringBuffer(sqlCount).append(" and (")
			.append(where)
			.append(")")
			.toString();
			sql = new StringBuffer(sql).append(" and (")
			.append(where)
			.append(")")
			.toString();
		}
		sql = new StringBuffer(sql).append(" order by bo.letterNO desc")
		.toString();
		return pageQuery(pageVO,sqlCount,sql);
	}

	/**
	 * 查询干部信函分页函数
	 * @param pageVO
	 * @param orguid 机构ID
	 * @param year 年度
	 * @param name 人员ID
	 * @return 
	 * @throws SysException
	 */
	public List getBasicCadresLetter(PageVO pageVO,String orguid,String year,String[] name) throws SysException {
		// Same as the work-letter query above, except that it selects the LETTERTYPE_CADRES letter
		// type.
		String sqlCount=new StringBuffer(" select count(bo) ")
		.append(" from ChangeInfoBO bo,PersonBO pb ")
		.append(" where bo.fromOrgId='")
		.append(escape(orguid))
		.append("' and isnull(bo.fromletterno,' ')<>' ' and ")
		.append(" bo.personId=pb.personId ")
		.append(" and bo.fromLetterType='")
		.append(ChangeInfoBO.LETTERTYPE_CADRES)
		.append("'")
		.toString();
		String sql=new StringBuffer(" select bo ")
		.append(" from ChangeInfoBO bo,PersonBO pb ")
		.append(" where bo.fromOrgId='")
		.append(escape(orguid))
		.append("' and isnull(bo.fromletterno,' ')<>' ' and ")
		.append(" bo.personId=pb.personId ")
		.append(" and bo.fromLetterType='")
		.append(ChangeInfoBO.LETTERTYPE_CADRES)
		.append("'")
		.toString();
		if (year != null && !"".equals(year)) {
			sqlCount = new StringBuffer(sqlCount).append(" and bo.fromletterdate like '")
			.append(escape(year))
			.append("%'")
			.toString();
			sql = new StringBuffer(sql).append(" and bo.fromletterdate like '")
			.append(escape(year))
			.append("%'")
			.toString();
		}
		if (name != null && name.length>0) {
			String where = " 1=0 ";
			for (int i=0;i<name.length;i++) {
				where = new StringBuffer(where).append(" or bo.personId='")
				.append(escape(name[i]))
				.append("'")
				.toString();
			}
			sqlCount = new StringBuffer(sqlCount).append(" and (")
			.append(where)
			.append(")")
			.toString();
			sql = new StringBuffer(sql).append(" and (")
			.append(where)
			.append(")")
			.toString();
		}
		sql = new StringBuffer(sql).append(" order by bo.fromletterno desc")
		.toString();
		
		return pageQuery(pageVO,sqlCount,sql);
	}

	/**
	 * 
	 * @param pageVO
	 * @param year
	 * @param name
	 * @return
	 * @throws SysException
	 */
	public List getCadresLetter(PageVO pageVO, String year, String[] name)
			throws SysException {
		// "where 1=1" lets the optional conditions below start with "and"
		String sqlCount=" select count(bo) from CadresLetterBO bo where 1=1";
		// Same structure as getWorkLetter, run against CadresLetterBO.
		String sql=" select bo from CadresLetterBO bo where 1=1";
		if (year != null && !"".equals(year)) {
			sqlCount = new StringBuffer(sqlCount).append(" and bo.printDate like '")
			.append(escape(year))
			.append("%'")
			.toString();
			sql = new StringBuffer(sql).append(" and bo.printDate like '")
			.append(escape(year))
			.append("%'")
			.toString();
		}
		if (name != null && name.length>0) {
			String where = " 1=0 ";
			for (int i=0;i<name.length;i++) {
				where = new StringBuffer(where).append(" or charindex('")
				.append(escape(name[i]))
				.append("',bo.personid,1)>0")
				.toString();
			}
			sqlCount = new StringBuffer(sqlCount).append(" and (")
			.append(where)
			.append(")")
			.toString();
			sql = new StringBuffer(sql).append(" and (")
			.append(where)
			.append(")")
			.toString();
		}
		sql = new StringBuffer(sql).append(" order by bo.letterNO desc")
		.toString();
		return pageQuery(pageVO,sqlCount,sql);
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted literal: O'Neil becomes
	 * O''Neil. A null stays null, and StringBuffer.append then writes it as the text "null".
	 */
	private static String escape(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

}
