/*
 * Records, removes and looks up ManyHeadPutoutBO links between a person, an initial unit (iniUnit)
 * and a destination unit (destUnit). The class declares its own hibernatetemplate field with the
 * same name as the inherited one, so every query here uses the template passed to
 * setHibernatetemplate, which must be set before any other call. Every failure is wrapped in
 * SysException. The lookups return null or false without querying when their key arguments are
 * null or empty.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.ManyHeadPutoutBO;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class ManyHeadPutoutDAO extends BaseDAO {
   /**
    * Hides the inherited field of the same name. If this is null, each method's call throws inside
    * its try block and surfaces as SysException.
    */
   private HibernateTemplate hibernatetemplate;
    /**
     * 设置人员的多头发放关系
     * @param manyHeadPutout
     * @throws SysException
     */
    public void createMHPPerson(ManyHeadPutoutBO manyHeadPutout)
            throws SysException {
        try{
            // A null record is silently skipped.
            if(manyHeadPutout!=null)
            hibernatetemplate.save(manyHeadPutout);
        }catch(Exception e){
            throw new SysException("","设置人员多头发放关系失败",e,this.getClass());
        }
    }

    /**
     * 删除人员的多头发放关系
     * @param personId
     * @throws SysException
     */
    public void deleteMHPPerson(String[] personId) throws SysException {
        try{
            ManyHeadPutoutBO bo=null;
            List list=null;
            if(personId!=null&&personId.length>0){
                for(int i=0;i<personId.length;i++){
                    // Each id is matched against awardId, not persId, and only the first matching
                    // row is deleted; ids with no match are skipped. A failure on any id stops the
                    // loop.
                    list=hibernatetemplate.find(
                            "from ManyHeadPutoutBO m where m.awardId =?",
                            personId[i]);
                    if(list!=null&&list.size()>0)
                    hibernatetemplate.delete(list.get(0));
                }        
            }
        
       
    }catch(Exception e){
        throw new SysException("","删除多头发放错误",e,this.getClass());                
    }
}

    /**
     * 查询某一个部门的多头发放人员
     * @param deptId
     * @return
     * @throws SysException
     */
    public List queryMHPPerson(String deptId) throws SysException{
        List list=null;
        try{
            // Rows are matched on destUnit and sorted by awardId descending; a null or empty id
            // returns null.
            if(deptId!=null&&!deptId.equals("")){
            list=hibernatetemplate.find(
                    "from ManyHeadPutoutBO m where m.destUnit =?"+
                    " order by m.awardId desc", deptId);
            }
            return list;
        }catch(Exception e){
            throw new SysException("","查询多头发放错误",e,this.getClass()); 
        }
        
           
    }
    
    /**
     * Returns true when any record exists for the person, whatever the units; a null or empty id
     * returns false without querying.
     */
    public boolean checkPerson(String persId)throws SysException{
        boolean flag=false;
        try{
        List list=null;
        if(persId!=null&&!persId.equals("")){
        list=hibernatetemplate.find(
                       "from ManyHeadPutoutBO m where m.persId =?", persId);
        if(list!=null&&list.size()>0){
            flag= true;
        }
         }
        return flag;
    }catch(Exception e){
        throw new SysException("","查询多头发放错误",e,this.getClass()); 
    }            
}

    /**
     * Works like the one-argument form, but the record must also have destUnit equal to unitId.
     */
    public boolean checkPerson(String persId, String unitId)
            throws SysException {
        boolean flag=false;
        try{
        List list=null;
        if(persId!=null&&!persId.equals("")){
        list=hibernatetemplate.find(
                       "from ManyHeadPutoutBO m where m.persId =?"+
                       " and m.destUnit=?", new Object[]{persId, unitId});
        if(list!=null&&list.size()>0){
            flag= true;
        }
         }
        return flag;
    }catch(Exception e){
        throw new SysException("","查询多头发放错误",e,this.getClass()); 
    }      
    }
    
    /**
     * Reports whether a record already exists with the same person, initial unit and destination
     * unit. If any argument is null it returns false without querying.
     */
    public boolean checkDuplicate(String pId,String iId,String dId)throws SysException{
        boolean flag=false;
        try{
        List list=null;
        if(pId!=null&&iId!=null&&dId!=null){
        list=hibernatetemplate.find(
                       "from ManyHeadPutoutBO m where m.persId =?"+
                       " and m.iniUnit=?"+
                       " and m.destUnit=?", new Object[]{pId, iId, dId});
        if(list!=null&&list.size()>0){
            flag= true;
        }
         }
        return flag;
    }catch(Exception e){
        throw new SysException("","查询多头发放错误",e,this.getClass()); 
    }            
    }
    
    /**
     * Counterpart of queryMHPPerson that matches iniUnit instead of destUnit, with the same
     * descending awardId order and the same null handling.
     */
    public List queryDeptPerson(String deptId) throws SysException{
        List list=null;
        try{
            if(deptId!=null&&!deptId.equals("")){
            list=hibernatetemplate.find(
                    "from ManyHeadPutoutBO m where m.iniUnit =?"+
                    " order by m.awardId desc", deptId);
            }
            return list;
        }catch(Exception e){
            throw new SysException("","查询多头发放错误",e,this.getClass()); 
        }
    }
    
    public HibernateTemplate getHibernatetemplate() {
        return hibernatetemplate;
    }

    /**
     * Injects the template that every method in this class reads.
     */
    public void setHibernatetemplate(HibernateTemplate hibernatetemplate) {
        this.hibernatetemplate = hibernatetemplate;
    }
    
}
