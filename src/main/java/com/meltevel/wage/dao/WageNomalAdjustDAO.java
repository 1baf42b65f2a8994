/*
 * Reads standard wage adjustments, their per-person items and the adjustment rules of an
 * organisation through the inherited hibernatetemplate. Single-filter lookups bind values to '?'
 * markers. The paged lookups instead build HQL text with each id inside single quotes, after
 * passing it through escapeLiteral, and give pageQuery a count query and a row query that share
 * the same where clause.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class WageNomalAdjustDAO extends BaseDAO {

	public WageNomalAdjustDAO() {
	}

	/**
	 * Doubles every single quote so the value can sit inside a quoted HQL literal, e.g. O'Brien
	 * becomes O''Brien. A null comes back as null, which StringBuffer.append then writes as the
	 * text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

//取所有标准调资记录
	public List getAllWageNormalAdjustBO() throws SysException {
		String hql = "from WageNormalAdjustBO";
		return hibernatetemplate.find(hql);
	}

//检验某个组织是否有未完成的调整记录
	public List chekIfHaveFinish(String orgId) throws SysException {
		// Returns the organisation's adjustments whose status is anything other than '3', so an
		// empty list means it has none in that state.
		String hql = "select bo from WageNormalAdjustBO bo where bo.adjOrgId=? and bo.status!='3'";
		return hibernatetemplate.find(hql, orgId);
	}

//取组织的调资策略，包括由平台管理员定义的
	public List getAllWageNaRuleBO(PageVO pagevo, String orgId) throws SysException {
		// Rows owned by the organisation and rows whose adjOrgId is '-1' are both returned. The
		// count query repeats the same where clause so the total given to pageQuery agrees with
		// the rows.
		String hql = new StringBuffer().append("select bo from WageNaRuleBO bo where bo.adjOrgId='").append(escapeLiteral(orgId)).append("' or bo.adjOrgId='-1'").toString();
		String counthql = new StringBuffer().append("select count(bo) from WageNaRuleBO bo where bo.adjOrgId='").append(escapeLiteral(orgId)).append("' or bo.adjOrgId='-1'").toString();
		return pageQuery(pagevo, counthql, hql);
	}

	public List getAllWageNaRuleBO(String orgId) throws SysException {
		// Unpaged form of the rule lookup above, with the same filter but orgId bound as a
		// parameter instead of quoted into the text.
		String hql = "select bo from WageNaRuleBO bo where bo.adjOrgId=? or bo.adjOrgId='-1'";
		return hibernatetemplate.find(hql, orgId);
	}

	public List getAllWageNormalAdjustItemBOByAdjId(PageVO pagevo, String adjId, String orgId)
	throws SysException {
		// Items are limited to the adjustment and, through the in-subquery on PersonBO, to persons
		// whose orgId matches. Both ids are escaped before quoting, and the count query repeats
		// the filter word for word.
		String hql = new StringBuffer().append("select bo from WageNormalAdjustItemBO bo where bo.adjId='").append(escapeLiteral(adjId)).append("' and bo.personId in(select po.personId from PersonBO po where po.orgId='").append(escapeLiteral(orgId)).append("')").toString();
		String countHql = new StringBuffer().append("select count(bo) from WageNormalAdjustItemBO bo where bo.adjId='").append(escapeLiteral(adjId)).append("' and bo.personId in(select po.personId from PersonBO po where po.orgId='").append(escapeLiteral(orgId)).append("')").toString();
		return pageQuery(pagevo, countHql, hql);
	}

	public List getAllWageNormalAdjustItemBOByAdjId(String adjId)
	throws SysException {
		String hql = "select bo from WageNormalAdjustItemBO bo where bo.adjId=?";
		return hibernatetemplate.find(hql, adjId);
	}

	public List getAllWageNormalAdjustBO(PageVO pagevo, String orgId, boolean selall)
	throws SysException {	//true为全部调资记录，false为调资过但未履行的
		// When selall is true, every adjustment of the organisation is kept; when false, only
		// those with status '1'. Each branch builds its own count query with the same filter as
		// its row query.
		if (selall) {
			String hql = new StringBuffer().append("select bo from WageNormalAdjustBO bo where bo.adjOrgId='").append(escapeLiteral(orgId)).append("'").toString();
			String countHql = new StringBuffer().append("select count(bo) from WageNormalAdjustBO bo  where bo.adjOrgId='").append(escapeLiteral(orgId)).append("'").toString();
			return pageQuery(pagevo, countHql, hql);
		} else {
			String hql = new StringBuffer().append("select bo from WageNormalAdjustBO bo where bo.adjOrgId='").append(escapeLiteral(orgId)).append("' and bo.status='1'").toString();
			String countHql = new StringBuffer().append("select count(bo) from WageNormalAdjustBO bo where bo.adjOrgId='").append(escapeLiteral(orgId)).append("' and bo.status='1'").toString();
			return pageQuery(pagevo, countHql, hql);
		}
	}

	public List getAllWageNormalAdjustItemBOByAdjIdAndPid(String adjId, String pid)
	throws SysException {
		String hql = "select bo from WageNormalAdjustItemBO bo where bo.adjId=? and bo.personId=?";
		// The array order adjId then pid must follow the order of the two ? markers, or the values
		// bind to the wrong columns.
		return hibernatetemplate.find(hql, new String[] { adjId, pid });
	}
}
