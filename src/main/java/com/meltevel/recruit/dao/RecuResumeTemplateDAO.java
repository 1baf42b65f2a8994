/*
 * Reads the resume import templates and the items of one template through the inherited Hibernate
 * template, with no paging.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * @Title: RecuResumeTemplateDAO.java
 */

public class RecuResumeTemplateDAO extends BaseDAO {
	public List getAllRecuImportTemplateBO() throws SysException{
		String hql = "select bo from RecuImportTemplateBO bo";
		return this.hibernatetemplate.find(hql);
	}
	public List getAllRecuImportTempItemBOByTemplateID(String templateId) throws SysException{
		// The template id is quote-escaped before it is inlined, so an id containing ' still
		// matches the literal value.
		String hql = new StringBuffer().append("select bo from RecuImportTempItemBO bo where bo.templateId='").append(escapeLiteral(templateId)).append("'").toString();
		return this.hibernatetemplate.find(hql);
	}

	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}
}
