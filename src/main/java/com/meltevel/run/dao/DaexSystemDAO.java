/*
 * Reads the data-exchange tables for systems, products, sends, receives, stock and action logs
 * through the inherited hibernatetemplate, and returns Hibernate-mapped objects or lists. List
 * methods that take a PageVO hand a row query and a matching count query to the inherited
 * pageQuery. Otherwise they run a plain find and return every match. The "not sent" and "not
 * received" lookups use a NOT IN subquery against the table one step further along, so each
 * returns what is still outstanding for a system.
 */
package com.meltevel.run.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.PageVO;
import com.meltevel.run.pojo.bo.DaexSystemBO;

import java.util.List;

public class DaexSystemDAO extends BaseDAO{

	/**
	 * Checks the name and password against the stored loginUser and loginPass, binding both to the
	 * ? placeholders in order. On a match it returns a new User built from the two arguments as
	 * passed, not from the stored row. It returns null when nothing matches.
	 */
	public User daexLoginCheck(String userName, String password)throws SysException{
	      String hql=new StringBuffer().append("select bo from DaexSystemBO bo").
	      append(" where bo.loginUser=?").
	      append(" and bo.loginPass=?").toString();
		  List list = hibernatetemplate.find(hql, new Object[]{userName, password});
		  if(list!=null && list.size()>0){
			  DaexSystemBO bo=(DaexSystemBO)list.get(0);
			  User user=new User();
			  user.setLoginName(userName);
			  user.setPassword(password);
			  return user;
		  }else{
			  return null;
		  }     
	  
	  }
	
	/**
	 * Runs the same login query as daexLoginCheck but returns the first stored DaexSystemBO
	 * itself, or null when no row matches.
	 */
	public DaexSystemBO findDaexSystemBOByLNameAndPass(String lname,String pass) throws SysException{
	      String hql=new StringBuffer().append("select bo from DaexSystemBO bo").
	      append(" where bo.loginUser=?").
	      append(" and bo.loginPass=?").toString();
		  List list = hibernatetemplate.find(hql, new Object[]{lname, pass});
		  if(list!=null && list.size()>0){
			  return (DaexSystemBO)list.get(0);
		  }else{
			  return null;
		  }
		 
	}
	
	/**
	 * With a PageVO the caller gets one page, sized through the count query. A null PageVO returns
	 * every row unpaged.
	 */
	public List getAllDaexSystemBO(PageVO pagevo) throws SysException{
		if(pagevo!=null){
			String hql="select bo from DaexSystemBO bo";
			String counthql="select count(bo) from DaexSystemBO bo";
			return this.pageQuery(pagevo, counthql, hql);
		}else{
			String hql="select bo from DaexSystemBO bo";
			return hibernatetemplate.find(hql);
		}
	}
	
	/**
	 * Pages the same way as getAllDaexSystemBO, but over DaexProductBO.
	 */
	public List getAllDaexProductBO(PageVO pagevo) throws SysException{
		if(pagevo!=null){
			String hql="select bo from DaexProductBO bo";
			String counthql="select count(bo) from DaexProductBO bo";
			return this.pageQuery(pagevo, counthql, hql);
		}else{
			String hql="select bo from DaexProductBO bo";
			return hibernatetemplate.find(hql);
		}
	}
	
	/**
	 * Returns products that have no DaexSendBO row for this sysId. For example, with products P1,
	 * P2 and P3, and one send of P1 for the system, the result is P2 and P3.
	 */
	public List findNotSendProduction(String sysId)throws SysException{
		String hql=new StringBuffer().append("select bo from DaexProductBO bo where bo.proId not in(").
		append("select vo.proId from DaexSendBO vo where vo.sysId=?)").toString();
		return hibernatetemplate.find(hql, sysId);
	}
	
	/**
	 * The sysId is written into the query text rather than bound. quoteLiteral doubles any quote
	 * inside it, so a value such as a'b stays within the literal as a''b. Both queries must carry
	 * the same filter so the count matches the paged rows.
	 */
	public List findDaexSendBOBySysId(PageVO pagevo,String sysId)throws SysException{
		String hql=new StringBuffer().append("select bo from DaexSendBO bo") 
		.append(" where bo.sysId='").append(quoteLiteral(sysId)).append("'").toString();
		String counthql=new StringBuffer().append("select count(bo) from DaexSendBO bo") 
		.append(" where bo.sysId='").append(quoteLiteral(sysId)).append("'").toString();
		return this.pageQuery(pagevo, counthql, hql);
	}
	
	/**
	 * Builds its filter the same way as findDaexSendBOBySysId, but over DaexReceiveBO.
	 */
	public List findDaexReceiveBOBySysId(PageVO pagevo,String sysId)throws SysException{
		String hql=new StringBuffer().append("select bo from DaexReceiveBO bo") 
		.append(" where bo.sysId='").append(quoteLiteral(sysId)).append("'").toString();
		String counthql=new StringBuffer().append("select count(bo) from DaexReceiveBO bo") 
		.append(" where bo.sysId='").append(quoteLiteral(sysId)).append("'").toString();
		return this.pageQuery(pagevo, counthql, hql);
		
	}
	
	/**
	 * Returns DaexSendBO rows whose proId has no receive row for this sysId. The outer query
	 * covers send rows of every system, and only the inner receive set is limited to sysId.
	 */
	public List findNotReceiveProduct(String sysId)throws SysException{
		String hql=new StringBuffer().append("select bo from DaexSendBO bo where bo.proId not in(").
		append("select vo.proId from DaexReceiveBO vo where vo.sysId=?)").toString();
		return hibernatetemplate.find(hql, sysId);
	}
	
	public List findDaexReceiveBOByPid(String pid) throws SysException{
		String hql=new StringBuffer().append("select bo from DaexReceiveBO bo") 
		.append(" where bo.proId=?").toString();
		return hibernatetemplate.find(hql, pid);
	}
	
	/**
	 * Rows come newest first by actionDate. The PageVO is passed straight to pageQuery, so there
	 * is no unpaged branch here.
	 */
	public List getAllDaexActionLogBO(PageVO pagevo) throws SysException{
	    String hql="select bo from DaexActionLogBO bo order by bo.actionDate desc";
		String counthql="select count(bo) from DaexActionLogBO bo";
		return this.pageQuery(pagevo, counthql, hql);
	}
	
	/**
	 * proDate is a String, so the descending order follows the stored text.
	 */
	public List getAllDaexStockBO(String proId) throws SysException{
		String hql="select bo from DaexStockBO bo where bo.proId=? order by bo.proDate desc";
		return hibernatetemplate.find(hql, proId);
	}
	
	/**
	 * Doubles every single quote so the value can be placed inside a '...' HQL literal. A null
	 * value is returned unchanged.
	 */
	private static String quoteLiteral(String value){
		return value==null ? null : value.replace("'", "''");
	}
}
