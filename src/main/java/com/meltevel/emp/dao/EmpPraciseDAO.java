/*
 * Queries practice records and their wage rows. Records are scoped to an organisation either by
 * exact org id or by the tree id of the org looked up in SysCacheTool. Each paged listing builds a
 * select and a count query that share their WHERE text, then hands both to pageQuery with the page
 * object. The unpaged variants pass positional parameters to hibernatetemplate.find. String values
 * written into quoted literals go through escapeLiteral.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpPraciseWageBO;
import com.meltevel.emp.pojo.bo.OrgPraciseBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class EmpPraciseDAO extends BaseDAO {
	/**
	 * Each single quote becomes two so the value cannot close the surrounding literal, so x'y
	 * turns into x''y; null stays null and later appends as the word null.
	 */
	private static String escapeLiteral(String value){
		return value==null?null:value.replace("'", "''");
	}
	/**
	 * Same status handling as the type-change listing: no status list or an empty one leaves
	 * records of every status for the org.
	 */
	public List getAllEmpPraciseBOByStatus(PageVO mypage,String orgId,List status)throws SysException{
		orgId=escapeLiteral(orgId);
		String hql=new StringBuffer().append("select bo from EmpPraciseBO bo where bo.personId in")
		         .append("(select vo.personId from PersonBO vo where vo.orgId='").append(orgId).append("')").toString();
		String counthql=new StringBuffer().append("select count(bo) from EmpPraciseBO bo where bo.personId in")
        .append("(select vo.personId from PersonBO vo where vo.orgId='").append(orgId).append("')").toString();
		// several statuses are joined as one parenthesised OR group
		if(status!=null&&status.size()>0){
			for(int i=0;i<status.size();i++){
				String one=escapeLiteral((String)status.get(i));
				// One status means no OR group is needed, so no parentheses are written.
				if(status.size()==1){
					hql=new StringBuffer().append(hql).append(" and bo.status='").append(one).append("'").toString();
					counthql=new StringBuffer().append(counthql).append(" and bo.status='").append(one).append("'").toString();
				}else{
					// The first element opens the parenthesis and the last closes it, so statuses
					// 1 and 2 yield " and (bo.status='1' or bo.status='2')"; middle elements only
					// add " or".
					if(i==0){
						hql=new StringBuffer().append(hql).append(" and (bo.status='").append(one).append("'").toString();
						counthql=new StringBuffer().append(counthql).append(" and (bo.status='").append(one).append("'").toString();
					}else if(i==status.size()-1){
						hql=new StringBuffer().append(hql).append(" or bo.status='").append(one).append("')").toString();
						counthql=new StringBuffer().append(counthql).append(" or bo.status='").append(one).append("')").toString();
					}else{
						hql=new StringBuffer().append(hql).append(" or bo.status='").append(one).append("'").toString();
						counthql=new StringBuffer().append(counthql).append(" or bo.status='").append(one).append("'").toString();
					}
				}
			}
		}
		 return pageQuery(mypage,  counthql,  hql);
	}
	public void updateOrgPraciseBO(OrgPraciseBO bo)throws SysException{
      this.hibernatetemplate.update(bo);
	}
	public List getAllEmpPraciseBO(PageVO mypage,String orgId,boolean sellApply)throws SysException{
	    // The cached org's tree id is matched with a leading and trailing % wildcard, so any
	    // person whose deptTreeId contains it is included.
	    OrgBO orgbo=SysCacheTool.findOrgById(orgId);
	    // When sellApply is false, only records with status '1' are listed; otherwise status is
	    // not filtered.
	    if(sellApply){
	    	String hql=new StringBuffer().append("select bo from EmpPraciseBO bo where bo.personId in")
	         .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").toString();
	    	String counthql=new StringBuffer().append("select count(bo) from EmpPraciseBO bo where bo.personId in")
	         .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").toString();
	         return pageQuery(mypage,  counthql,  hql);
	    }else{
	        String hql=new StringBuffer().append("select bo from EmpPraciseBO bo where bo.personId in")
	                 .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").append(" and bo.status='1'").toString();
	        String counthql=new StringBuffer().append("select count(bo) from EmpPraciseBO bo where bo.personId in")
	                 .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").append(" and bo.status='1'").toString();
	        return pageQuery(mypage,  counthql,  hql);
	    }
	}
	/**
	 * Filters wage rows by personId taken from pid. A non-null page uses a quoted literal and
	 * pageQuery, while a null page returns all matches through a bound parameter.
	 */
	public List getAllEmpPraciseWageBOByItemId(PageVO pagevo,String pid)throws SysException{
		if(pagevo!=null){
	    	String hql=new StringBuffer().append("select bo from EmpPraciseWageBO bo where bo.personId='").append(escapeLiteral(pid)).append("'").toString();
	    	String counthql=new StringBuffer().append("select count(bo) from EmpPraciseWageBO bo where bo.personId='").append(escapeLiteral(pid)).append("'").toString();
	         return pageQuery(pagevo,  counthql,  hql);
	    }else{
	    	String hql="select bo from EmpPraciseWageBO bo where bo.personId=?";
	         return this.hibernatetemplate.find(hql, new Object[]{pid});
	    }
	}
	/**
	 * Matches on personId and fieldId and returns the first row, or null for an empty or null
	 * result.
	 */
	public EmpPraciseWageBO  findEmpPraciseWageBOByItemIdAndFielid(String pid,String fieldId)throws SysException{
		String hql="select bo from EmpPraciseWageBO bo where bo.personId=? and bo.fieldId=?";
		List list=this.hibernatetemplate.find(hql, new Object[]{pid, fieldId});
		if(list!=null&&list.size()>0){
			return (EmpPraciseWageBO)list.get(0);
		}else{
			return null;
		}
	}
	/**
	 * Returns all practice records for the exact org and one status, with both values bound as
	 * parameters and no paging.
	 */
	public List getAllEmpPraciseBOByOneStatus(String orgId,String status)throws SysException{
		String hql=new StringBuffer().append("select bo from EmpPraciseBO bo where bo.personId in")
	     .append("(select vo.personId from PersonBO vo where vo.orgId=?)").append(" and bo.status=?").toString();
		return this.hibernatetemplate.find(hql, new Object[]{orgId, status});
	}
}
