/*
 * Reads inputTemplateBO records through Hibernate HQL and returns new objects filled by
 * CommonFuns.copyProperties instead of the loaded entities. Each method returns null when nothing
 * matches.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.sys.pojo.bo.inputTemplateBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class InputTemplateDAO extends BaseDAO {
	/**
	 * Looks up templates by tempid and copies only the first match.
	 */
	public inputTemplateBO getTemplate(String key)
	{
		String sql = new StringBuffer().append("from inputTemplateBO bo where bo.tempid=?").toString();
		List list =this.hibernatetemplate.find(sql, key);
		if (list!=null && list.size()>0)
		{
			inputTemplateBO bo = new inputTemplateBO();
			CommonFuns.copyProperties(bo,list.get(0));
			return bo;
		}
		else
			return null;
	}
	
	public inputTemplateBO[] getAllTemplate()
	{
		String sql = new StringBuffer().append("from inputTemplateBO bo").toString();
		List list = this.hibernatetemplate.find(sql);
		if (list!=null && list.size()>0)
		{
			inputTemplateBO[] bos = new inputTemplateBO[list.size()];
			for(int i=0;i<list.size();i++)
			{
				bos[i] = new inputTemplateBO();
				CommonFuns.copyProperties(bos[i],list.get(i));
			}
			return bos;
		}
		else 
			return null;
	}
	
	public inputTemplateBO[] getAllTemplateByWageSet(String setid)
	{
		// Matches templates of the given wage set as well as those whose wagesetid is
		// inputTemplateBO.SET_PUBLIC; both values are passed as bound parameters.
		String sql = new StringBuffer().append("from inputTemplateBO bo where bo.wagesetid=? or bo.wagesetid=?").toString();
		List list = this.hibernatetemplate.find(sql, new Object[]{setid, inputTemplateBO.SET_PUBLIC});
		if (list!=null && list.size()>0)
		{
			inputTemplateBO[] bos = new inputTemplateBO[list.size()];
			for(int i=0;i<list.size();i++)
			{
				bos[i] = new inputTemplateBO();
				CommonFuns.copyProperties(bos[i],list.get(i));
			}
			return bos;
		}
		else 
			return null;
	}
}
