/*
 * Looks up change notes (WageNoteBO) either by the wage set they are linked to or by their paying
 * unit, with optional start and end bounds on note.date. Each matching row is copied into a fresh
 * WageNoteBO before it is returned. An empty result gives null rather than an empty list. Any
 * exception is wrapped in a RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageNoteBO;

import java.util.ArrayList;
import java.util.List;

public class WageNoteDAO extends BaseDAO {
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	public List queryNoteBySetIdDateArea(String setId, String startDate, String endDate) throws SysException {
		try {
			String hql = "from WageNoteBO note where note.linkSet like ?";
			List params = new ArrayList();
			// The set id is wrapped in % wildcards for like, so it matches anywhere inside
			// linkSet; setId "12" would also match a linkSet of "112,5".
			params.add(new StringBuffer().append("%").append(setId).append("%").toString());
			// A bound is added only when the date is non-blank after CommonFuns.filterNull, and
			// its value is appended to params in the same order as its ? marker.
			if (!"".equals(CommonFuns.filterNull(startDate))) {
				hql = new StringBuffer().append(hql).append(" and note.date>=?").toString();
				params.add(startDate);
			}
			if (!"".equals(CommonFuns.filterNull(endDate))) {
				hql = new StringBuffer().append(hql).append(" and note.date<=?").toString();
				params.add(endDate);
			}
			List list = hibernatetemplate.find(hql, params.toArray());
			// Callers get null, not an empty list, when nothing matches.
			if (list == null || list.size() == 0)
				return null;
			int count = list.size();
			ArrayList rs = new ArrayList();
			for (int i = 0; i < count; i++) {
				WageNoteBO note = new WageNoteBO();
				// Copies the properties of each loaded row into a new WageNoteBO, so the returned
				// objects are separate instances from the ones Hibernate returned.
				CommonFuns.copyProperties(note, list.get(i));
				rs.add(note);
			}

			return rs;
		} catch (Exception e) {
			// Catches every exception, including SysException, and rethrows it as a
			// RollbackableException carrying this message.
			throw new RollbackableException("", "查询账套变更信息失败", e,this.getClass());
		}
	}

	public List queryNoteByUnitIdDateArea(String unitId, String startDate, String endDate, PageVO page) throws SysException {
		try {
			String hql = new StringBuffer().append("from WageNoteBO note where note.unitId = '").append(escapeLiteral(unitId)).append("'").toString();
			if (!"".equals(CommonFuns.filterNull(startDate))) {
				hql = new StringBuffer().append(hql).append(" and note.date>='").append(escapeLiteral(startDate)).append("'").toString();
			}
			if (!"".equals(CommonFuns.filterNull(endDate))) {
				hql = new StringBuffer().append(hql).append(" and note.date<='").append(escapeLiteral(endDate)).append("'").toString();
			}
			// The count query is taken from the filter text before the ordering is appended, so it
			// carries only the filter, not the order by clause.
			String countHql = new StringBuffer().append("select count(*) ").append(hql).toString();
			hql = new StringBuffer().append(hql).append(" order by note.date desc").toString();
			List list = pageQuery(page, countHql, hql);
			if (list == null || list.size() == 0)
				return null;
			int count = list.size();
			ArrayList rs = new ArrayList();
			for (int i = 0; i < count; i++) {
				WageNoteBO note = new WageNoteBO();
				CommonFuns.copyProperties(note, list.get(i));
				rs.add(note);
			}

			return rs;
		} catch (Exception e) {
			throw new RollbackableException("", "查询发薪单位下变更信息失败", e,this.getClass());
		}
	}
}
