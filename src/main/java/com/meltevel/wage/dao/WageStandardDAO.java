/*
 * Looks up, deletes and checks the standard tables (WageStandardBO) of a pay unit, and tests
 * whether a set item still refers to one. Lookups return copies made with
 * CommonFuns.copyProperties, or null when nothing matches. The check methods return true once a
 * single matching row exists. Failures are rethrown as RollbackableException with a message naming
 * the operation.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageStandardBO;

import java.util.ArrayList;
import java.util.List;

public class WageStandardDAO extends BaseDAO
{
	public List queryStandardByUnitId(String unitId) throws SysException
	{
		try
        {
            List list=this.hibernatetemplate.find("from WageStandardBO std where std.unitId=? ",unitId);
            // An empty result gives null rather than an empty list, so callers must test for null.
            if (list.isEmpty()) return null;

            // Each row is copied into a new object, so the caller's changes are not tracked by the
            // session.
            List rs=new ArrayList();
            for (int i=0;i<list.size();i++)
            {
                WageStandardBO vo= new WageStandardBO();
                CommonFuns.copyProperties(vo,list.get(i));
                rs.add(vo);
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询发薪单位下的标准表失败",e,this.getClass()); 
        }
	}
	
	public void deleteStandardByUnitId(String unitId) throws SysException
	{
		try
        {
            // Deletes every standard of the unit, and a unit with no standards deletes nothing.
            List list=this.hibernatetemplate.find("from WageStandardBO std where std.unitId=?",unitId);
            this.hibernatetemplate.deleteAll(list);
        }
        catch(Exception e)
        {
            throw new RollbackableException("","删除发薪单位下的标准表失败",e,this.getClass()); 
        }
	}
	
	
	/**
	 * 校验同名
	 */
	public boolean checkDuplicate(String name,String unitId) throws SysException
	{
		try
        {
            // Names must match exactly within one unit, and the same name under another unit does
            // not count as a duplicate.
            List list=hibernatetemplate.find("from WageStandardBO std where std.unitId=? and std.name=?",new String[]{unitId,name});
            if(null == list || list.size() <= 0) return false;
            
            return true;
        }
        catch(Exception e)
        {
            throw new RollbackableException(""," 检查发薪单位同名的标准表失败",e,this.getClass());   
        }
	}
	
	public boolean checkUsing(String stdId) throws SysException
	{
		try
        {
            // A standard counts as in use when any set item of type 0 points to it through linkId,
            // and one such item is enough for true.
            List list=hibernatetemplate.find("from WageSetItemBO si where si.linkId=? and si.type=0",stdId);
            if(null == list || list.size() <= 0) return false;

            return true;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","检查标准表是否被账套使用失败",e,this.getClass());   
        }
	}
	
	public List queryStandardByIssue() throws SysException
	{
		try
        {
            // Selects standards from all units whose publicFlag equals the fixed code "00901",
            // copied the same way as in queryStandardByUnitId.
            List list=this.hibernatetemplate.find("from WageStandardBO std where std.publicFlag=? ", "00901");
            if (list.isEmpty()) return null;

            List rs=new ArrayList();
            for (int i=0;i<list.size();i++)
            {
                WageStandardBO vo= new WageStandardBO();
                CommonFuns.copyProperties(vo,list.get(i));
                rs.add(vo);
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询公共标准失败",e,this.getClass()); 
        }
	}
}
