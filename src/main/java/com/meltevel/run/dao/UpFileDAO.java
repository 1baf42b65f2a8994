/*
 * Saves, updates, deletes and looks up UpFileBO rows through the inherited hibernatetemplate.
 * Every lookup returns a list, even when it matches by attachid or serialnumber.
 */
package com.meltevel.run.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.run.pojo.bo.UpFileBO;

import java.util.List;

public class UpFileDAO extends BaseDAO {
	
	
	public void creat(UpFileBO filebo)throws SysException{
		 hibernatetemplate.save(filebo);
	}
	/**
	 * Returns all files, highest serialnumber first.
	 */
	public List findfiles()throws SysException{
		java.util.List list=hibernatetemplate.find("from UpFileBO order by serialnumber desc");
		return list;
	}
	
	public List findfilebyid(String attachid)throws SysException{
		java.util.List list=hibernatetemplate.find("from UpFileBO where attachid=?",attachid);
		return list;		
	}
	
	public void updatefiles(UpFileBO upfilebo)throws SysException{
		hibernatetemplate.update(upfilebo);
	}
	
	public List findbyserialnumber(String serial)throws SysException{
		java.util.List list=hibernatetemplate.find("from UpFileBO where serialnumber=?",serial);
		return list;
	}
	
	public void delectfiles(UpFileBO upfilebo)throws SysException{
		hibernatetemplate.delete(upfilebo);
	}
}
