/*
 * Manages the items of a standard table, each tagged with a type and linked to its standard by
 * stdId. createStdItem stamps every item with the owning id before saving it, and deleteStdItem
 * removes them all together. Reads return either copies or evicted loaded objects, so callers can
 * change them without the session writing the changes back.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageStdItemBO;

import java.util.ArrayList;
import java.util.List;

public class WageStdItemDAO extends BaseDAO
{
	public List queryStdItemByStdIdType(String stdId,String type) throws SysException
	{
		try
        {
            List list=this.hibernatetemplate.find("from WageStdItemBO st where st.stdId=? and st.type=?",new String[]{stdId,type});
            // rs stays null only if find returns null. No rows gives an empty list, unlike the
            // lookups in the standard and unit DAOs, which return null when empty.
            ArrayList rs=null;
            if(list!=null)
            {
                rs=new ArrayList();
                int count=list.size();
                for(int i=0;i<count;i++)
                {
                    WageStdItemBO item=new WageStdItemBO();
                    CommonFuns.copyProperties(item,(WageStdItemBO)list.get(i));
                    rs.add(item);    
                }
            }

            return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询标准表下指标失败",e,this.getClass());
        }
	}
	
	public List queryStdItemByStdId(String stdId) throws SysException
	{
		try
        {
            // Returns the loaded objects themselves, each evicted so later edits are not written
            // back at flush.
            List list=this.hibernatetemplate.find("from WageStdItemBO st where st.stdId=? ",new String[]{stdId});
            if(list!=null){
				for (int i = 0; i < list.size(); i++) {
					this.hibernatetemplate.evict(list.get(i));
				}
			}
            return list;
          
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询标准表下指标失败",e,this.getClass());
        }
	}
	
	public void createStdItem(String stdId,List value) throws SysException
	{
		// A null list is a no-op, and an empty list saves nothing.
		if(value==null) return;
		try
        {
            int count=value.size();
            for(int i=0;i<count;i++)
            {
            	WageStdItemBO bo=(WageStdItemBO)value.get(i);
            	// The caller's objects are changed in place: stdId overwrites whatever each item
            	// held, so every saved item belongs to this standard.
            	bo.setStdId(stdId);
                super.createBo(bo);
            }
        }
        catch(Exception e)
        {
            throw new RollbackableException("","添加标准表横向、纵向、结果指标失败",e,this.getClass());
        }
	}
	
	public void deleteStdItem(String stdId) throws SysException
	{
		try
        {
            List list=this.hibernatetemplate.find("from WageStdItemBO st where st.stdId=?",stdId);
            // Removes every item of the standard, whatever its type.
            this.hibernatetemplate.deleteAll(list);
        }
        catch(Exception e)
        {
            throw new RollbackableException("","删除标准表横向、纵向、结果指标失败",e,this.getClass());
        }
	}
}
