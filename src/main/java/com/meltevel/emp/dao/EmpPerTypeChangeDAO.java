/*
 * Queries person type-change records and their wage rows. Records are scoped to an organisation
 * either by its exact org id or by its cached tree id. Paged listings build a count query with the
 * same WHERE text as the row query, and pass both with the page object to pageQuery from BaseDAO.
 * Unpaged lookups bind positional parameters through hibernatetemplate.find instead. Values placed
 * inside quoted literals are passed through escapeLiteral first.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpPerTypeChangeWageBO;
import com.meltevel.emp.pojo.bo.OrgTypeChangeBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class EmpPerTypeChangeDAO extends BaseDAO{
	/**
	 * Doubles each single quote so the value stays inside one quoted HQL literal, so a'b becomes
	 * a''b; null is returned as null, and appending it writes the text null.
	 */
	private static String escapeLiteral(String value){
		return value==null?null:value.replace("'", "''");
	}
	/**
	 * Pages records of persons whose orgId matches exactly, optionally narrowed by status; a null
	 * or empty status list adds no status clause at all.
	 */
	public List getAllEmpPerTypeChangeBOByStatus(PageVO mypage,String orgId,List status)throws SysException{
		orgId=escapeLiteral(orgId);
		String hql=new StringBuffer().append("select bo from EmpPerTypeChangeBO bo where bo.personId in")
		         .append("(select vo.personId from PersonBO vo where vo.orgId='").append(orgId).append("')").toString();
		String counthql=new StringBuffer().append("select count(bo) from EmpPerTypeChangeBO bo where bo.personId in")
        .append("(select vo.personId from PersonBO vo where vo.orgId='").append(orgId).append("')").toString();
		// several statuses are joined as one parenthesised OR group
		if(status!=null&&status.size()>0){
			for(int i=0;i<status.size();i++){
				String one=escapeLiteral((String)status.get(i));
				// A single status gets a plain clause with no parentheses.
				if(status.size()==1){
					hql=new StringBuffer().append(hql).append(" and bo.status='").append(one).append("'").toString();
					counthql=new StringBuffer().append(counthql).append(" and bo.status='").append(one).append("'").toString();
				}else{
					// For statuses 1, 2, 3 the steps append " and (bo.status='1'", " or
					// bo.status='2'", then " or bo.status='3')"; with two statuses the second is
					// already the last and closes the group.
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
	public void updateOrgTypeChangeBO(OrgTypeChangeBO bo)throws SysException{
      this.hibernatetemplate.update(bo);
	}
	public List getAllEmpPerTypeChangeBO(PageVO mypage,String orgId,boolean sellApply)throws SysException{
	    // The org comes from the cache, and persons qualify when their deptTreeId contains its
	    // tree id anywhere, not just at the start.
	    OrgBO orgbo=SysCacheTool.findOrgById(orgId);
	    // sellApply true lists every status; false keeps only status '1'.
	    if(sellApply){
	    	String hql=new StringBuffer().append("select bo from EmpPerTypeChangeBO bo where bo.personId in")
	         .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").toString();
	    	String counthql=new StringBuffer().append("select count(bo) from EmpPerTypeChangeBO bo where bo.personId in")
	         .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").toString();
	         return pageQuery(mypage,  counthql,  hql);
	    }else{
	        String hql=new StringBuffer().append("select bo from EmpPerTypeChangeBO bo where bo.personId in")
	                 .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").append(" and bo.status='1'").toString();
	        String counthql=new StringBuffer().append("select count(bo) from EmpPerTypeChangeBO bo where bo.personId in")
	                 .append("(select vo.personId from PersonBO vo where vo.deptTreeId like '%").append(orgbo.getTreeId()).append("%')").append(" and bo.status='1'").toString();
	        return pageQuery(mypage,  counthql,  hql);
	    }
	}
	public List getAllEmpPerTypeChangeWageBOByItemId(PageVO pagevo,String itemId)throws SysException{
		// With a page object, itemId is written into a quoted literal for pageQuery; with null,
		// the same filter binds itemId as a parameter and returns every match unpaged.
		if(pagevo!=null){
	    	String hql=new StringBuffer().append("select bo from EmpPerTypeChangeWageBO bo where bo.itemId='").append(escapeLiteral(itemId)).append("'").toString();
	    	String counthql=new StringBuffer().append("select count(bo) from EmpPerTypeChangeWageBO bo where bo.itemId='").append(escapeLiteral(itemId)).append("'").toString();
	         return pageQuery(pagevo,  counthql,  hql);
	    }else{
	    	String hql="select bo from EmpPerTypeChangeWageBO bo where bo.itemId=?";
	         return this.hibernatetemplate.find(hql, new Object[]{itemId});
	    }
	}
	/**
	 * Returns the first row matching both itemId and fieldId, or null when nothing matches; any
	 * further matches are ignored.
	 */
	public EmpPerTypeChangeWageBO  findEmpPerTypeChangeWageBOByItemIdAndFielid(String itemId,String fieldId)throws SysException{
		String hql="select bo from EmpPerTypeChangeWageBO bo where bo.itemId=? and bo.fieldId=?";
		List list=this.hibernatetemplate.find(hql, new Object[]{itemId, fieldId});
		if(list!=null&&list.size()>0){
			return (EmpPerTypeChangeWageBO)list.get(0);
		}else{
			return null;
		}
	}
	/**
	 * Unpaged exact-org lookup that binds orgId and one status as positional parameters instead of
	 * building literals.
	 */
	public List getAllEmpPerTypeChangeBOByOneStatus(String orgId,String status)throws SysException{
		String hql=new StringBuffer().append("select bo from EmpPerTypeChangeBO bo where bo.personId in")
	     .append("(select vo.personId from PersonBO vo where vo.orgId=?)").append(" and bo.status=?").toString();
		return this.hibernatetemplate.find(hql, new Object[]{orgId, status});
	}
}
