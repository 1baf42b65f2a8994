/*
 * Creates, reads, updates and deletes bonus plans (BonusPlanBO) and runs paged plan lists for a
 * pay unit. Single-object work goes through the inherited createBo, deleteBo, updateBo and
 * findBoById. List queries build HQL text with escaped literals and pass both a data query and its
 * count query to pageQuery, together with the caller's PageVO. Write failures are rethrown as
 * RollbackableException with the cause, and query failures as SysException carrying only a
 * message.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.wage.pojo.bo.BonusPlanBO;

import java.util.List;

/**
 * 程序的简单说明 发放计划持久层类
 */
public class BonusPlanDAO  extends BaseDAO
{
	public BonusPlanDAO() {
	}

	/**
	 * Each single quote is doubled and null becomes the text null, so a null unitId produces a
	 * filter that compares against the literal string null.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
    /**
	 * 功能说明：新建奖金计划
	 */
	public void createPlan(BonusPlanBO bonusPlan) throws SysException
	{
		try
		{
			createBo(bonusPlan);
		}
		catch(Exception e)
		{
			throw new com.meltevel.common.exception.RollbackableException("",
					"新增二次发放计划失败", e, this.getClass());
		}
	}

	/**
	 * 功能说明：删除奖金计划
	 */
	public void deletePlan(String planId) throws SysException
	{
		try
		{
			// Deletes by the plan ID key only; BonusPersDAO.deletePlan is what clears the plan's
			// department and person rows.
			deleteBo(BonusPlanBO.class, planId);
		}
		catch(Exception e)
		{
			throw new com.meltevel.common.exception.RollbackableException("",
					"删除二次发放计划失败", e, this.getClass());
		}
	}


	/**
	 * 功能说明：更新计划对象
	 */
	public void updatePlan(BonusPlanBO bonusPlan) throws SysException
	{
		try
		{
			// The plan's own planId is the key. A null bonusPlan throws NullPointerException here,
			// and the catch turns it into RollbackableException.
			updateBo(bonusPlan.getPlanId(),bonusPlan);
		}
		catch(Exception e)
		{
			throw new com.meltevel.common.exception.RollbackableException("",
					"更新发放计划失败", e, this.getClass());
		}
	}

	/**
	 * 功能说明：删除计划
	 */
	public void deletePlanArray(String[] planId) throws SysException
	{
		      if (planId != null) {
		        for (int i = 0; i < planId.length; i++) {
		          // There is no try/catch, so the first failing delete ends the loop and its
		          // exception reaches the caller unchanged.
		          deleteBo(BonusPlanBO.class, planId[i]);
		        }
		      }
	}
	/**
	 * 功能说明：查看计划
	 */
    public BonusPlanBO findPlan(String planId)throws SysException{
    	try{
			// A null ID returns null without a lookup. Only SysException from findBoById is
			// wrapped; other exceptions pass through.
			if (planId == null)

			  return null;

			   return(BonusPlanBO) findBoById(BonusPlanBO.class,planId);
		}
    	catch(SysException ee){
    		throw new com.meltevel.common.exception.RollbackableException("",
    				"查找发放计划对象失败！",ee,this.getClass());
     	}
    }
     /**
	   * 功能说明:查看发放单位的下的所有计划
	 　@param:发放单位的ID
	   */
     public List queryPlanByUnitId(String unitId,PageVO vo)throws SysException{
		String hql="";
		String countHql="";
		List list=null;
     	try{
     	    if (unitId!=null){
     		  // Plans are listed newest first by createDate. countHql applies the same filter
     		  // without ordering so pageQuery can compute the total. A null unitId returns null.
     		  hql="from BonusPlanBO b where b.unitId ='"+escapeLiteral(unitId)+"' order by b.createDate desc";
     		  countHql="select count(*) from BonusPlanBO b where b.unitId ='"+escapeLiteral(unitId)+"'";
     		  list=this.pageQuery(vo,countHql, hql);

     	    }
     	    return list;
    	}catch(Exception ee){
    		throw new com.meltevel.common.exception.SysException
    		("查询发薪单位下所有的发放计划失败");
    	}

    }
    /**
     * 分配奖金计划查询
     */
    public List queryPlanForAllot(String unitId,PageVO vo)throws SysException{
    	List list=null;
    	String hql="";
    	String countHql="";
    	try{
    		if (unitId!=null){
    			// A plan is listed for a unit when a BonusDeptBO row links it with that unit ID as
    			// deptId and its planStatus is not '0'.
    			hql="select b from BonusPlanBO b,BonusDeptBO d where b.planId=d.planId and d.deptId ='"+escapeLiteral(unitId)+"' and b.planStatus <>'0' order by b.createDate desc";
    			countHql="select count(*) from BonusPlanBO b,BonusDeptBO d where b.planId=d.planId and d.deptId ='"+escapeLiteral(unitId)+"' and b.planStatus <>'0'";
    			list=this.pageQuery(vo,countHql,hql);

    		}
    		return list;
    	}
    	catch(Exception e){
    		throw new SysException("查询发薪单位下所有状态非制定中的发放计划");
    	}
    }

    /**
     * 功能说明：根据时间和状态查询发薪单位下的发放计划

     */
    public List queryPlan(String unitId,String startDate,
    		String endDate,String status,PageVO vo)
    throws SysException{
    	List list=null;
    	String hql="";
    	String countHql="";
    	try{
    		// Status and each date count as set only when non-null and non-empty, which selects
    		// one of eight HQL forms: status on or off, combined with start only, end only, both
    		// dates, or neither. For example, status '1' with startDate set and endDate empty
    		// gives the unitId, planStatus and createDate>= filter.
    		if (status!=null&&!"".equals(status)){
    			if ((startDate!=null&&!"".equals(startDate))||
    					(endDate!=null&&!"".equals(endDate)))
    			{
    				if (startDate!=null&&!"".equals(startDate)&&
    				   (endDate==null||"".equals(endDate))){
    					hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.planStatus ='"+escapeLiteral(status)+"' and b.createDate>='"+escapeLiteral(startDate)+"'";
    					// Each countHql is select count(*) prefixed to the same from clause, so
    					// the count and the page always share one filter. Unlike
    					// queryPlanByUnitId, no ordering is applied.
    					countHql="select count(*) "+hql;
    					list=this.pageQuery(vo,countHql,hql);
    				}
    				else if ((startDate==null||"".equals(startDate))&&
    						(endDate!=null&&!"".equals(endDate))){
    					hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.planStatus ='"+escapeLiteral(status)+"' and b.createDate<='"+escapeLiteral(endDate)+"'";
    					countHql="select count(*) "+hql;
    					list=this.pageQuery(vo,countHql,hql);

    				}
    				else{
    					// Reached only when both dates are set; createDate is compared with the
    					// date strings exactly as given.
    					hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.planStatus ='"+escapeLiteral(status)+"' and b.createDate>='"+escapeLiteral(startDate)+"' and b.createDate<='"+escapeLiteral(endDate)+"'";
    					countHql="select count(*) "+hql;
    					list=this.pageQuery(vo,countHql,hql);

    				}
    			}
    			else {
    				hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.planStatus ='"+escapeLiteral(status)+"'";
    				countHql="select count(*) "+hql;
    				list=this.pageQuery(vo,countHql,hql);
    			}
    		}
    		else
    		if ((startDate!=null&&!"".equals(startDate))||
    				(endDate!=null&&!"".equals(endDate)))
    	{
    		if (startDate!=null&&!"".equals(startDate)&&
    		   (endDate==null||"".equals(endDate))){
    			hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and   b.createDate>='"+escapeLiteral(startDate)+"'";
    			countHql="select count(*) "+hql;
    			list=this.pageQuery(vo,countHql,hql);
    		}
    		else if ((startDate==null||"".equals(startDate))&&
    				(endDate!=null&&!"".equals(endDate))){
    			hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.createDate<='"+escapeLiteral(endDate)+"'";
    			countHql="select count(*) "+hql;
    			list=this.pageQuery(vo,countHql,hql);

    		}
    		else{
    			hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"' and  b.createDate>='"+escapeLiteral(startDate)+"' and b.createDate<='"+escapeLiteral(endDate)+"'";
    			countHql="select count(*) "+hql;
    			list=this.pageQuery(vo,countHql,hql);
    		}
    	}
    		else {
    			hql="from BonusPlanBO b where b.unitId='"+escapeLiteral(unitId)+"'";
    			countHql="select count(*) "+hql;
    			list=this.pageQuery(vo,countHql,hql);
    		}
    		return list;
    	}
    	catch(Exception e){
    		throw new SysException("根据时间和状态查询发薪单位下的发放计划出错");
    	}


    }
    /**
     * 根据机构和计划查找参与二次分配的人员
     */
	public List findPlanPerson(String planId , String deptId)
	{
		// The unqualified deptId in the HQL resolves to the BonusPersBO property; a null argument
		// on either side gives null.
		if(planId != null && deptId != null)
		{
			return this.hibernatetemplate.find("from BonusPersBO b where b.planId =? and deptId =?",new Object[]{planId,deptId});
		}
		return null;
	}

	/**
	 * 检查当前计划名称是否重复
	 */
	public List queryPlanForCheck(String unitId,String name){
		List list=null;
		String hql="from BonusPlanBO b where b.planName=? and b.unitId=?";
		try{
			// A non-empty result means the name is already used in that unit. Any query error is
			// swallowed and null is returned, so null means the check did not run, not that the
			// name is free.
			list=this.hibernatetemplate.find(hql,new Object[]{name,unitId});
		}
		catch(Exception ee){}

		return list;

	}
}
