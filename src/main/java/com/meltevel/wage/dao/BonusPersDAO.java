/*
 * Maintains the wage_bonus_pers rows that attach people to a bonus plan and department, mixing
 * Hibernate access to BonusPersBO with plain SQL through an injected JdbcTemplate. autoSetPerson
 * rebuilds a plan's rows from the A001 table. queryAllPerson totals pers_money per person over
 * rows whose exp_flag is 0, and updatePersonState or updatePersStatus change exp_flag, which
 * decides whether a row is still counted. deleteDeptPers and deletePlan remove rows by department
 * or by plan. setJdbctemplate must be called before any of the SQL methods.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.ListMap;
import com.meltevel.wage.pojo.bo.BonusPersBO;
import com.meltevel.wage.util.WageTools;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 功能说明：人员DAO方法
 */

public class BonusPersDAO extends BaseDAO {
	public BonusPersDAO() {
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: a'b becomes
	 * a''b, and a null value becomes the text null.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
	  /**
	   * 功能说明:查找计划下的人员
	 　@param:奖金计划ID，人员ID
	   */
	public BonusPersBO findPerson(String planId ,String persId )throws SysException{
		List list=null;
		BonusPersBO bpb=null;
		try{
			if (planId!=null){
				// persId is bound exactly as given, so a null persId is still sent as a parameter;
				// a null planId skips the query and null is returned.
				list=this.hibernatetemplate.find("from BonusPersBO b where b.planId=? and b.persId=?",new Object[]{planId,persId});
			}
			if (list!=null&&list.size()>0){
					bpb=(BonusPersBO) list.get(0);
			}
		return bpb;
		}catch(Exception ee){
			throw new com.meltevel.common.exception.SysException("",
					"查询计划下部门错误",ee, this.getClass());
		}
	}
	 /**
	   * 功能说明:保存计划下的人员
	 　@param:计划下人员BO数组
	   */
	public void savePers(BonusPersBO[] planPers) throws SysException{
		if(planPers!=null){
			for(int i=0;i<planPers.length;i++){
				// Saves each element in order without wrapping errors, so a failure propagates
				// unchanged and leaves later elements unsaved.
				this.hibernatetemplate.save(planPers[i]);
			}
		}
	}
	/**
	 * 功能说明:更新人员
	 */

	public void updateDeptPlanData(BonusPersBO[] planData)
			throws SysException {
		try {
			if (planData != null) {
				for (int i = 0; i < planData.length; i++) {
					// The first failing update ends the loop and is rethrown as
					// RollbackableException with the original as its cause.
					this.hibernatetemplate.update(planData[i]);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "更新人员的绩效工资失败！", e, this
					.getClass());
		}
	}

	  /**
	   * 功能说明:根据计划和机构ID查找下面的人员
	 　@param:部门ID
	   */
	public List queryPers(String planId,String deptId) throws SysException{
		List list=null;
		if (planId!=null&&deptId!=null){
			// There is no try/catch, so query errors reach the caller unwrapped; a null planId or
			// deptId gives null.
			list = this.hibernatetemplate.find("from BonusPersBO b where b.planId=? and b.deptId=? order by b.deptId",new Object[]{planId,deptId});
		}
		return list;
	}
	/**
	 * 功能说明：删除本次二次分配拟参加的人员
	 * @param planId
	 * @param deptId
	 * @param persId
	 */
	public void deletePers(String planId,String deptId,String persId) throws SysException{

		List list=null;
		try{
		if (planId!=null&&deptId!=null){
			// Only planId and deptId are checked for null, and only the first matching row is
			// deleted.
			list = this.hibernatetemplate.find("from BonusPersBO b where b.planId=? and b.deptId=? and b.persId=?",new Object[]{planId,deptId,persId});
			if (list!=null&&list.size()>0){
			  this.hibernatetemplate.delete(list.get(0));
			}
		}
		}
		catch(Exception ee){
			throw new com.meltevel.common.exception.
	         RollbackableException("","移除参与二次分配的人员错误！",ee,this.getClass());
		}
	}

	/**
	 * @功能说明:删除部门下参与二次分配的人员
	 */
	public void deleteDeptPers(String planId,String deptId) throws SysException{
		List list=null;
		try{
		if (planId!=null&&deptId!=null){
			// The MySQL form omits the table alias; every other DB_TYPE uses the aliased delete.
			if("MYSQL".equals(Constants.DB_TYPE))
				this.jdbctemplate.update(
					"delete from wage_bonus_pers where plan_Id=? and  dept_Id=?",new Object[]{planId,deptId});
			else
			this.jdbctemplate.update(
					"delete from wage_bonus_pers w where w.plan_Id=? and  w.dept_Id=?",new Object[]{planId,deptId});
		}
		}
		catch(Exception ee){
			throw new com.meltevel.common.exception.
	         RollbackableException("","移除参与二次分配的人员错误！",ee,this.getClass());
		}
	}
	/*
	 * @过程说明： 自动设置机构下所有满足设置条件的人员
	 */
	public void autoSetPerson (String planId,String[] deptId,String unitId) throws SysException{
		StringBuffer sql=new StringBuffer();
		String[] deptIds=null;
		String[] sqls = null;
		try{
			//手工删除制定计划下对应的所有机构人员的关系
			if (deptId!=null&&deptId.length>0){
				// All of the plan's rows are removed, not only those of the given departments, and
				// only when at least one department is passed; the inserts below then rebuild the
				// set from scratch.
				if("MYSQL".equals(Constants.DB_TYPE))
					this.jdbctemplate.update("delete from wage_bonus_pers where plan_Id=?",new Object[]{planId});
				else
				this.jdbctemplate.update("delete from wage_bonus_pers w where w.plan_Id=?",new Object[]{planId});
			}

			String[] persId =null;

			// People listed for this unit in wage_bonus_special_pers are collected here and
			// excluded from every insert. With no such rows, persId stays null and no exclusion
			// clause is added.
			String selSql="select w.pers_id from wage_bonus_special_pers w where w.unit_Id=?";
			List list=this.jdbctemplate.queryForList(selSql,new Object[]{unitId});
			if (list!=null&&list.size()>0){
				persId=new String[list.size()];
			for (int i=0;i<list.size();i++){
				persId[i]=((Map)list.get(i)).get("pers_id").toString();
			}
			}
			if (deptId!=null){
				sqls=new String[deptId.length];
				for(int i=0;i<deptId.length;i++){
					// WageTools.findAllDeptByOneId expands each requested department into the list
					// of department IDs whose staff are inserted under that requested department's
					// ID.
					deptIds=WageTools.findAllDeptByOneId(deptId[i]);
					sql=new StringBuffer();
					sql.append("insert into wage_bonus_pers(plan_Id,dept_Id,pers_Id,exp_flag) ");
					// planId and deptId are embedded as escaped literals instead of being bound,
					// because batchUpdate receives plain statement strings. Every inserted row
					// starts with exp_flag '0', so queryAllPerson counts it.
					sql.append(" (select '"+escapeLiteral(planId)+"','"+escapeLiteral(deptId[i])+"',ID,'0' from A001 where ");
					sql.append(CommonFuns.splitInSql(deptIds,"A001705"));
					sql.append(" and A001735 not like '-%' and A001730 = '00900' ");
					if (persId!=null){
						sql.append(" and not "+CommonFuns.splitInSql(persId,"ID"));
					}
					sql.append(")");
					sqls[i]=sql.toString();
				}
				// All inserts run in one batch after the loop, with one statement per requested
				// department.
				this.jdbctemplate.batchUpdate(sqls);
			}
	}catch(Exception ee){
		throw new com.meltevel.common.exception.
                RollbackableException("","自动分配人员时发生错误！",ee,this.getClass());
	}
	}

	/**
	 * 功能说明：查询出计划下设置的所有人员
	 * @param planId
	 * @return
	 * @throws SysException
	 */
	public ListMap queryAllPerson(String planId) throws SysException{
		ListMap hash=new ListMap();
		List list=null;
		String money="0";
		String sql=
		"select sum(pers_money) as pers_money,pers_id from wage_bonus_pers where plan_Id=?" +
				" and exp_flag=0 group by pers_id";
		String[] str=new String[1];
		try {
			list=this.jdbctemplate.queryForList(sql,new Object[]{planId});
		if (list!=null&&list.size()>0){
			for (int i=0;i<list.size();i++){
				// A person with several rows gets one entry holding the summed pers_money; for
				// example, rows of 100 and 50 give 150. A null sum is stored as 0, and each value
				// is wrapped in a one-element String array.
				String persId=(String)((Map)list.get(i)).get("pers_id");
				money="0";
			    if (((Map)list.get(i)).get("pers_money")!=null){
			    	money=((Map)list.get(i)).get("pers_money").toString();
			    }
				str=new String[1];
				str[0]=money;
				hash.put(persId,str);
			}
		}
		}catch(Exception ee){
			// The cause is dropped, so only the message reaches the caller.
			throw new com.meltevel.common.exception.
			SysException("查询计划下所有人员出错！");
		}
		return hash;
	}

	/**
	 * 功能说明：在结算时根据设置的人员，和计划ID调整人员的状态
	 * @param persIds
	 * @throws RollbackableException
	 */
	public void updatePersonState(String planId,String[] persIds)throws RollbackableException{
		// A null array returns without touching the database.
		if (persIds==null)
			return;
		try{
			// Setting exp_flag to 1 removes these people from the totals in queryAllPerson, which
			// reads only rows with exp_flag 0. Only planId is bound; the pers_id condition is text
			// built by CommonFuns.splitInSql.
			String sql="update wage_bonus_pers set exp_flag=1 where plan_Id=?"
				+"  and  "+CommonFuns.splitInSql(persIds,
						"pers_id");
			this.jdbctemplate.update(sql,new Object[]{planId});
		}
		catch(Exception ee){
			throw new RollbackableException("更新人员状态失败");
		}
	}
	/**
	 * Package-private and set through setJdbctemplate; every SQL method in this class dereferences
	 * it without a null check.
	 */
	JdbcTemplate jdbctemplate;

	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}

	/**
	 * 功能说明：删除计划下所有设置的机构和人员实现级联删除
	 * @param planId
	 * @throws RollbackableException
	 */
	public void deletePlan(String planId)
	        throws RollbackableException{
		    if (planId==null)
		    	return;
		   try{
			   // Person rows are removed before department rows, and both deletes use the same
			   // bound planId; a null planId returns early.
			   String sql="delete from wage_bonus_pers where plan_Id=?";
			   this.jdbctemplate.update(sql,new Object[]{planId});
			   sql="delete from wage_bonus_dept where plan_Id=?";
			   this.jdbctemplate.update(sql,new Object[]{planId});
		   }
		   catch(Exception ee){
			   throw new RollbackableException
			   ("删除计划下机构和人员失败");
		   }
	}
	/**
	 * @功能说明：更新人员的状态
	 * @param planId
	 * @param persIds
	 * @param flag
	 * @throws RollbackableException
	 */
	public void updatePersStatus(String planId,String[] persIds,
			String flag)
	        throws RollbackableException{
		if (persIds==null)
			return;
		try{
			// Works like updatePersonState but binds the flag as a parameter. Passing 1 matches
			// that method, and 0 makes the rows count again in queryAllPerson.
			String sql="update wage_bonus_pers set exp_flag=?"+
			" where plan_Id=?"
			+"  and  "+CommonFuns.splitInSql(persIds,
					"pers_id");
			this.jdbctemplate.update(sql,new Object[]{flag,planId});
		}
		catch(Exception ee){
			throw new RollbackableException("更新人员状态失败");
		}
	}

}
