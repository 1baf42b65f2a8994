/*
 * Reads the business dates (WageDateBO) of pay sets through the inherited Hibernate template,
 * filtered by set, year-month, status, date range or the paying unit of the set. Each query builds
 * HQL text with ? placeholders alongside a parameter list, so every condition appended must add
 * its value in the same order. The set, status, date-range and unit queries copy each row into a
 * new WageDateBO. The year-month lookup, the cross-set status query and the raw HQL queries return
 * the loaded objects as they are. Failures inside try blocks are rethrown as RollbackableException
 * with the original cause.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageDateBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 薪酬日期数据访问类
 *
 */
public class WageDateDAO extends BaseDAO {
    /**
	 * 根据账套ID查询账套下日期信息
	 * @param setId 帐套ID
	 * @return 返回日期列表
	 * @throws SysException 系统异常
	 */
    public List queryDateBySetId(String setId) throws SysException{
        // Stays null only when find itself returns null; a set with no dates yields an empty list,
        // unlike the status queries below, which return null.
        List rs=null;
        try{
            List list=super.hibernatetemplate.find("from WageDateBO date where date.setId=?",setId);
            if(list==null)
                return rs;
            int count=list.size();
            rs=new ArrayList();
            for(int i=0;i<count;i++){
                WageDateBO date=new WageDateBO();
                // Each result is copied into a fresh WageDateBO, so the caller's list holds new
                // instances rather than the ones find returned.
                CommonFuns.copyProperties(date,list.get(i));
                rs.add(date);
            }
        }
        catch(Exception ex){
            // Any failure, including one raised while copying, is rethrown as
            // RollbackableException carrying the original exception.
            throw new RollbackableException("","查询账套下的业务日期失败",ex,getClass());
        }
        return rs;
    }
    
    /**
	 * 根据账套ID和业务日期查询账套下日期信息
	 * @param setId 帐套ID
	 * @param ym 业务年月
	 * @return WageDateBO 返回日期业务对象
	 * @throws SysException 系统异常
	 */
    public WageDateBO queryDateBySetId(String setId,String ym) throws SysException{
        try{
            // Two placeholders are bound by position: set ID first, then year-month.
            List list=super.hibernatetemplate.find("from WageDateBO date where date.setId=? and date.yearMonth=?",new Object[]{setId,ym});
            // Only the first match is returned, and it is the loaded object itself, not a copy; no
            // match gives null.
            if((list==null)||(list.size()==0))
                return null;
            else
                return (WageDateBO)list.get(0);
        }
        catch(Exception ex){
            throw new RollbackableException("","查询账套下的业务日期失败",ex,getClass());
        }
    }
    
    /**
	 * 根据账套ID和日期状态查询账套下满足状态条件的业务日期
	 * @param setId 帐套ID
	 * @param status  日期状态
	 * @return 返回满足条件的业务日期列表
	 * @throws SysException 系统异常
	 */
    public List queryDateByStatus(String setId,String status) throws SysException{
    	List list =null;
    	List rs=null;
        String hql="";
        try{
            List params=new ArrayList();
            hql="from WageDateBO date where date.setId = ?";
            params.add(setId);
            // The status condition and its parameter are added only when the filtered status is
            // non-empty, so a blank status returns every date of the set.
            if(!"".equals(CommonFuns.filterNull(status))){
                hql+=" and date.status=?";
                params.add(status);
            }
            // Sorts on the date field, latest first.
            hql+=" order by date.date desc";
            list =super.hibernatetemplate.find(hql,params.toArray());
            // An empty result gives null, not an empty list.
            if((list==null)||(list.size()==0))
                return null;
            int count=list.size();
            rs=new ArrayList();
            for(int i=0;i<count;i++){
                WageDateBO date=new WageDateBO();
                CommonFuns.copyProperties(date,list.get(i));
                rs.add(date);
            }
        }
        catch(Exception ex){
            throw new RollbackableException("","查询账套业务日期失败",ex,getClass());
        }
        return rs;
    }

    /**
     * 根据账套ID、日期状态、靠前的日期、靠后的日期查询符合条件的账套日期列表
     * @param setId 账套ID
     * @param startdate 靠前的日期
     * @param enddate 靠后的日期
     * @param status 状态
     * @return List  符合条件的账套日期列表
     * @throws SysException
     */
    public List queryDateBySetIdTimeAreaStatus(String setId,String startdate,String enddate,String status) throws SysException{
    	// Each optional bound is appended together with its parameter, keeping placeholders and
    	// values aligned; for example, only an end date gives " and date.date<=?" with parameters
    	// [setId, enddate].
    	List list=null;
    	List rs= null;
    	List params=new ArrayList();
    	String hql="from WageDateBO date where date.setId = ?";
    	params.add(setId);
        //根据账套ID、开始日期、结束日期、日期状态查询
        if(!"".equals(CommonFuns.filterNull(startdate))){
            // Both bounds are inclusive and compared with the string value passed in.
            hql+=" and date.date>=?";
            params.add(startdate);
        }
        if(!"".equals(CommonFuns.filterNull(enddate))){
            hql+=" and date.date<=?";
            params.add(enddate);
        }
        if(!"".equals(CommonFuns.filterNull(status))){
            hql+=" and date.status=?";
            params.add(status);
        }
        hql+=" order by date.date desc";
        // There is no try block here, so exceptions from find reach the caller as thrown rather
        // than as RollbackableException.
        list =super.hibernatetemplate.find(hql,params.toArray());
        if((list==null)||(list.size()==0))
            return null;
        int count=list.size();
        rs=new ArrayList();
        for(int i=0;i<count;i++){
            WageDateBO date=new WageDateBO();
            CommonFuns.copyProperties(date,list.get(i));
            rs.add(date);
        }
        return rs;
    }
    /**
	 * 根据机构ID和日期状态查询其下满足状态条件的业务日期
	 * @param unitId 发薪单位ID
	 * @param status  日期状态
	 * @return 返回满足条件的业务日期列表
	 * @throws SysException 系统异常
	 */
    public List queryDateByUnitIdStatus(String unitId,String status) throws SysException{
        List list=null;
        List rs=null;
        String statusArray[]=null;
        String hql="";
        try{
            List params=new ArrayList();
            // Joins each date to its pay set so the filter applies to the set's unitId rather than
            // to a field of the date.
            hql="select date from WageDateBO date,WageSetBO ws where ws.setId=date.setId and ws.unitId =?";
            params.add(unitId);
            if(!"".equals(CommonFuns.filterNull(status))){
                // A comma in status turns it into an OR group: "1,3" yields " and ( date.status=?
                // or date.status=?)" with parameters [unitId, "1", "3"].
                if(status.indexOf(",")>-1){
                    // String.split drops trailing empty pieces, so "1," becomes just ["1"] and
                    // adds one placeholder.
                    statusArray=status.split(",");
                    if(statusArray!=null&&statusArray.length>0){
                        hql+=" and (";
                        for(int i=0;i<statusArray.length;i++){
                            if(i==0){
                                hql+=" date.status=?";
                            }
                            else{
                                hql+=" or date.status=?";
                            }
                            params.add(statusArray[i]);
                        }
                        hql+=")";
                    }
                }
                else{
                    hql+=" and date.status=?";
                    params.add(status);
                }
            }
            // Results are ordered by status, not by date.
            hql+=" order by date.status";
            list =super.hibernatetemplate.find(hql,params.toArray());
            if((list==null)||(list.size()==0))
                return null;
            int count=list.size();
            rs=new ArrayList();
            for(int i=0;i<count;i++){
                WageDateBO date=new WageDateBO();
                CommonFuns.copyProperties(date,list.get(i));
                rs.add(date);
            }
        }
        catch(Exception ex){
            throw new RollbackableException("","查询账套业务日期失败",ex,getClass());
        }
        return rs;
    }
    public List queryDateByStatus(String status) throws SysException {
        // Delegates to the two-argument form with ordering by status.
        return queryDateByStatus(status,false);
    }
    public List queryDateByStatus(String status,boolean orderBySeq) throws SysException {
        List list=null;
        String statusArray[]=null;
        List params=new ArrayList();
        // Uses the same comma-separated status handling as queryDateByUnitIdStatus, but across all
        // sets with no unit filter; a blank status returns every date that joins to a set.
        String hql="select date from WageDateBO date,WageSetBO ws where ws.setId=date.setId ";
        if(!"".equals(CommonFuns.filterNull(status))){
            if(status.indexOf(",")>-1){
                statusArray=status.split(",");
                if(statusArray!=null&&statusArray.length>0){
                    hql+=" and (";
                    for(int i=0;i<statusArray.length;i++){
                        if(i==0){
                            hql+=" date.status=?";
                        }
                        else{
                            hql+=" or date.status=?";
                        }
                        params.add(statusArray[i]);
                    }
                    hql+=")";
                }
            }
            else{
                hql+=" and date.status=?";
                params.add(status);
            }
        }
        // When orderBySeq is true, rows follow the set's showseq instead of the date status.
        if(orderBySeq)
            hql+=" order by ws.showseq";
        else
            hql+=" order by date.status";
        list =super.hibernatetemplate.find(hql,params.toArray());
        // Returns find's list unchanged: loaded objects, no copies, and no conversion of an empty
        // result to null.
        return list;
    }
    
    
	public List queryDateByHQL(String hql) throws SysException {
		// Runs the given HQL as is, with no parameters bound.
		return super.hibernatetemplate.find(hql);
	}
    public List queryGroupPayDate(String ym) throws SysException{
    	// Selects dates of the given year-month that belong to sets whose groupPayoff is '00901'.
    	String hql="select bo from WageDateBO bo,WageSetBO setbo where bo.setId=setbo.setId and setbo.groupPayoff='00901' and bo.yearMonth=?";
    	return super.hibernatetemplate.find(hql,ym);
    }
}
