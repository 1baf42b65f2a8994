/*
 * Manages pay standard tables (WageFBStandardBO) per paying unit. It lists a unit's tables, lists
 * those with publicFlag '00901', and deletes all of a unit's tables. It also answers yes/no checks
 * for a duplicate name, a duplicate number, and use by a set item. The list methods copy each row
 * into a new WageFBStandardBO and return null when empty, and every method rethrows failures as
 * RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageFBStandardBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 发薪标准表的数据访问对象
 *
 */
public class WageFBStandardDAO extends BaseDAO{

    /**
     * 查询标准表
     * @param unitId  机构ID
     * @return List   标准列表
     * @throws SysException
     */
    public List queryStandardByUnitId(String unitId) throws SysException {
        try{
            // Ordered by number; an empty result returns null rather than an empty list.
            List list = super.hibernatetemplate.find("from WageFBStandardBO std where std.unitId=? order by std.number",unitId);
            if(list.isEmpty())
                return null;
            List rs = new ArrayList();
            for (int i=0;i<list.size();i++){
                WageFBStandardBO vo=new WageFBStandardBO();
                // Each row is copied into a new WageFBStandardBO, so callers get new instances.
                CommonFuns.copyProperties(vo,list.get(i));
                rs.add(vo);
            }
            return rs;
        }catch (Exception ex){
            throw new RollbackableException("","查询发薪单位下的标准表失败",ex,getClass());
        }
    }

    /**
     * 删除标准表
     * @param unitId   机构ID
     * @throws SysException
     */
    public void deleteStandardByUnitId(String unitId) throws SysException{
        try{
            List list=super.hibernatetemplate.find("from WageFBStandardBO std where std.unitId=?",unitId);
            // Removes only the standard rows; their items are deleted separately through
            // WageFBStdItemDAO.deleteStdItem.
            super.hibernatetemplate.deleteAll(list);
        }catch(Exception ex){
            throw new RollbackableException("", "删除发薪单位下的标准表失败", ex, getClass());
        }
    }

    /**
     * 检查标准表是否存在相同名称的标准表
     * @param name  标准表名称
     * @param unitId  机构ID
     * @return  boolean
     * @throws SysException
     */
    public boolean checkDuplicate(String name,String unitId) throws SysException{
        try{
            // Binds unitId first and then name, matching the placeholders, although the method
            // takes them in the other order.
            List list=super.hibernatetemplate.find("from WageFBStandardBO std where std.unitId=? and std.name=?",new String[]{unitId,name});
            if(list!=null&&list.size()>0)
                return true;
            else
                return false;
        }catch (Exception ex){
            throw new RollbackableException("", " 检查发薪单位同名的标准表失败", ex, getClass());
        }
    }

    /**
     * 检查标准表是否被帐套使用
     * @param stdId  标准表ID
     * @return        boolean
     * @throws SysException
     */
    public boolean checkUsing(String stdId) throws SysException{
        try{
            // A standard counts as used when any WageSetItemBO links to it with type 0.
            List list=super.hibernatetemplate.find("from WageSetItemBO si where si.linkId=? and si.type=0",stdId);
            if(list!=null&&list.size()>0)
                return true;
            else
                return false; 
        }catch (Exception ex){
            throw new RollbackableException("", "检查标准表是否被账套使用失败", ex, getClass());
        }        
    }

     /**
     * 查询公共标准表
     * @return List   标准列表
     * @throws SysException
     */

    public List queryStandardByIssue() throws SysException{
        try{
            List list = super.hibernatetemplate.find("from WageFBStandardBO std where std.publicFlag=? ","00901");
            if(list.isEmpty())
                return null;
            List rs = new ArrayList();
            for (int i=0;i<list.size();i++){
                WageFBStandardBO vo=new WageFBStandardBO();
                CommonFuns.copyProperties(vo,list.get(i));
                rs.add(vo);
            }
            return rs;
        }catch (Exception ex){
            throw new RollbackableException("","查询公共标准失败",ex,getClass());
        }
    }

    public boolean checkNum(String num,String unitId) throws RollbackableException {
         try{
            // Same check as checkDuplicate but on number, again binding unitId first.
            List list=super.hibernatetemplate.find("from WageFBStandardBO std where std.unitId=? and std.number=?",new String[]{unitId,num});
            if(list!=null&&list.size()>0)
                return true;
            else
                return false;
        }catch (Exception ex){
            throw new RollbackableException("", " 检查发薪单位相同序列号的标准表失败", ex, getClass());
        }
    }
}
