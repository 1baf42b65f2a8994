/*
 * Reads, creates and deletes the values of a standard table, all keyed by stdId, and builds a
 * lookup map from vValue to its row. createStdValue sets stdId on each object the caller supplies
 * and saves it. deleteStdValue loads all values of the standard and removes them.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageStdValueBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WageStdValueDAO extends BaseDAO
{
	public List queryStdValueByStdId(String stdId) throws SysException
	{
		try
        {
            List list=this.hibernatetemplate.find("from WageStdValueBO st where st.stdId=?",stdId);
            // Null only if find returns null, so a standard with no values gives an empty list of
            // copies.
            ArrayList rs=null;
            if(list!=null)
            {
                rs=new ArrayList();
                int count=list.size();
                for(int i=0;i<count;i++)
                {
                    WageStdValueBO item=new WageStdValueBO();
                    CommonFuns.copyProperties(item,list.get(i));
                    rs.add(item);  
                }
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询标准表下的标准值失败",e,this.getClass());
        }
	}
	
	public void createStdValue(String stdId,List value) throws SysException
	{
		if(value==null) return;
		try
        {
            int count=value.size();
            for(int i=0;i<count;i++)
            {
            	WageStdValueBO bo=(WageStdValueBO)value.get(i);
            	bo.setStdId(stdId);
                // value.get(i) is the same object as bo, so the stdId set just before is saved
                // with it.
                super.createBo(value.get(i));
            }
        }
        catch(Exception e)
        {
        	throw new RollbackableException("","添加标准表标准值失败",e,this.getClass());
        }
	}
	
	public void deleteStdValue(String stdId) throws SysException
	{
		try
        {
            List list=this.hibernatetemplate.find("from WageStdValueBO st where st.stdId=?",stdId);
            this.hibernatetemplate.deleteAll(list);
        }
        catch(Exception e)
        {
            throw new RollbackableException("","删除标准表标准值失败",e,this.getClass());
        }
	}
	
	
	/**
	 * Keys each row by its vValue. When rows share a vValue only the last one returned is kept, so
	 * two rows with vValue "A" leave one entry.
	 */
	public HashMap queryVStdValue(String std) throws SysException{
		List list =this.hibernatetemplate.find("from WageStdValueBO std where std.stdId=?",std);
		HashMap hm=new HashMap();
		// No rows gives an empty map, never null.
		if(list==null || list.size()==0) return hm;
		for(int i=0;i<list.size();i++)
		{
			WageStdValueBO wb = (WageStdValueBO)list.get(i);
			// The map holds the loaded objects, not copies, and they are not evicted.
			hm.put(wb.getvValue(),wb);
		}
		return hm;
	}
}
