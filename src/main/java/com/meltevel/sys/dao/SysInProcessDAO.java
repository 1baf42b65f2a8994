/*
 * Finds SysInProcessBO records in two ways. One looks them up by operation and send-date prefix.
 * The other finds an organization's records whose have_process is '0', and also includes records
 * with orguid '-1', which match any organization passed in.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.SysInProcessBO;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class SysInProcessDAO extends BaseDAO {
	
	private HibernateTemplate hibernateTemplate;

	
	
	public HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}
	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}
	public SysInProcessBO getProcessBO(String operID,String date)throws SysException{
	   String sql = "select  bo from SysInProcessBO bo where bo.operateID=? and bo.sendDate like ?";
	   // A trailing % makes date a prefix, so a date without a time part matches every sendDate
	   // that starts with it; only the first match is returned.
	   List list = hibernatetemplate.find(sql, new Object[]{operID, date+"%"});
	   if(list== null || list.size()==0)
		   return null;
	   else
		   return (SysInProcessBO)list.get(0);

	}
	public List getAllProcessing(String orguid){
		String sql = "select  bo from SysInProcessBO bo where bo.have_process='0' and (bo.orguid=? or bo.orguid='-1')";
        return hibernatetemplate.find(sql, orguid);
	}

}
