/*
 * Finds ConPostBO records for an organisation as a list, or the single record for a person.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.ConPostBO;

import java.util.List;

public class ConPostDAO extends BaseDAO {
    
    public List findAllConPostPerson(String orguid)throws SysException{
        String sql=new StringBuffer()
            .append("from ConPostBO BO where BO.mainOrguid=?")
            .append(" or BO.conOrguid1=?")
            .append(" or BO.conOrguid2=?")
            .toString();
        // The same orguid fills all three placeholders, so a record matches when mainOrguid,
        // conOrguid1 or conOrguid2 equals it.
        return this.hibernatetemplate.find(sql, new Object[]{orguid, orguid, orguid});
    }
    
    public ConPostBO getConPostInfo(String pid)throws SysException{
        String sql=new StringBuffer()
            .append("from ConPostBO BO where BO.personID=?")
            .toString();
        // Only the first match is used, and no rows give null.
        List list=this.hibernatetemplate.find(sql, new Object[]{pid});
        if(list!=null&&list.size()>0){
            return (ConPostBO)list.get(0);
        }else{
            return null;
        }
    }
}
