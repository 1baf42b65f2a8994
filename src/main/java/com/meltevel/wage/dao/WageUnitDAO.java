/*
 * Reads pay units (WageUnitBO), which form a tree through superId, and checks whether a display
 * order is already taken under one parent. Lists are returned as copies sorted by the numeric
 * value of order, or null when empty. Failures are rethrown as RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageUnitBO;

import java.util.ArrayList;
import java.util.List;

public class WageUnitDAO extends BaseDAO
{
	public List queryUnitBySuperID(String unitId) throws SysException
	{
		try
        {
            // Adding 0 makes the sort numeric, so sibling "2" comes before "10". A unit with no
            // children gives null.
            List list=this.hibernatetemplate.find("from WageUnitBO u where u.superId=? order by u.order+0",unitId);
            if (list.isEmpty()) return null;

            List rs=new ArrayList();
            for (int i=0;i<list.size();i++)
            {
                WageUnitBO vo= new WageUnitBO();
                CommonFuns.copyProperties(vo,(WageUnitBO)list.get(i));
                rs.add(vo);
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询下级发薪单位失败",e,this.getClass()); 
        }
	}
	
	public List queryAllUnit() throws SysException
	{
		try
        {
            // Sorts first by parent id and then by numeric order, so siblings appear together in
            // display order.
            List list=this.hibernatetemplate.find("from WageUnitBO u order by u.superId, u.order+0");
            if (list.isEmpty()) return null;

            List rs=new ArrayList();
            for (int i=0;i<list.size();i++)
            {
                WageUnitBO vo= new WageUnitBO();
                CommonFuns.copyProperties(vo,(WageUnitBO)list.get(i));
                rs.add(vo);
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询所有发薪单位失败",e,this.getClass());   
        }
	}
	
	public boolean checkDuplicateSeq(String superId,String seq) throws SysException
	{
		try
        {
            // Returns true when any unit under superId already stores exactly this seq as its
            // order.
            List list=this.hibernatetemplate.find("from WageUnitBO u where u.superId=? and u.order=?",new String[]{superId,seq});
            if (!list.isEmpty()) return true;
            
            return false;
        }
        catch(Exception e)
        {
			throw new RollbackableException("","查询所有发薪单位失败",e,this.getClass());   
        }
	}
}
