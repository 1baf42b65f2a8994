/*
 * Queries organization templates, their item trees, and the organizations and posts they mirror,
 * each as an HQL lookup through the inherited Hibernate template. Template items form a tree
 * through superId, with the root of each template marked by superId '-1'. A tree can be walked by
 * fetching the root and then each level's children by superId. Templates are listed either whole
 * or a page at a time.
 */
package com.meltevel.org.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgTemplateItemBO;

import java.util.List;

public class OrgTemplateDAO extends BaseDAO {
	
	/********************
	 * 模板
	 ***************/
	public List getAllOrgTemplateBO()throws SysException {
		String hql="select bo from OrgTemplateBO bo";
		return getHibernatetemplate().find(hql);
	}
	
	public List getAllOrgTemplateBOForPage(PageVO mypage)throws SysException {
		String hql="select bo from OrgTemplateBO bo";
		String counthql="select count(bo) from OrgTemplateBO bo";
		// The count query reads the same entity with no filter, so its total matches the rows the
		// list query pages over.
		return pageQuery(mypage,counthql,hql);
	}
	
	/**************
	 * 通过superId查询org
	 **************/	
	public List getAllOrgBOBySuperId(String superId) throws SysException {
		String hql="select bo from OrgBO bo where bo.superId=?";
		return getHibernatetemplate().find(hql, superId);
	}
	
	/**********************************
	 * 通过superId查询所有的orgTemplateItemBo
	 **************************************/
	public List getAllOrgTemplateItemBOBySuperId(String superid) throws SysException {
		String hql="select bo from OrgTemplateItemBO bo where bo.superId=?";
		return getHibernatetemplate().find(hql, superid);
	}
	
	public OrgTemplateItemBO getRootOrgTemplateItemByTemplatId(String templateId) throws SysException {
		// '-1' marks the root item; if a template has several roots, only the first is returned,
		// and null if it has none.
		String hql="select bo from OrgTemplateItemBO bo where bo.superId='-1' and bo.templateId=?";
		List list=hibernatetemplate.find(hql, templateId);
		if(list!=null&&list.size()>0)
			return (OrgTemplateItemBO)list.get(0);
		return null;
	}
	
	public List getPostBOByOrgId(String orgId) throws SysException {
		// Same lookup by orgId as OrgDAO.queryPostByOrg, but returns the raw list instead of an
		// array.
		String hql="select bo from PostBO bo where bo.orgId=?";
		return hibernatetemplate.find(hql, orgId);
	}	
	
	public List getAllOrgTemplateItemByTemplatId(String templateId) throws SysException {
		// Returns every item of the template, root and children together, in no stated order.
		String hql="select bo from OrgTemplateItemBO bo where bo.templateId=?";
		return getHibernatetemplate().find(hql, templateId);
	}	
}
