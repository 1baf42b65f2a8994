/*
 * Reads, creates and deletes summary item records through the inherited Hibernate template,
 * looking them up by id, by sumType or all together. Create and delete failures are wrapped in
 * RollbackableException. The class object that delete needs is loaded by name on first use and
 * then kept in a static field.
 */
package com.meltevel.org.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.EmpOrgSumItemBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class EmpOrgSumItemDAO extends BaseDAO {
	/**
	 * Filled lazily by deleteItem; with no synchronization two threads may both load it, and each
	 * gets the same class.
	 */
	static Class empOrgSumItemBoClass;


	/**根据 BO中的主键信息,查询数据
	 * @param id
	 * @return  EmpOrgSumItemBO实例
	 */
	public EmpOrgSumItemBO queryOrgSumItemByID(String id) throws SysException{
		String hsql = "from EmpOrgSumItemBO w where w.itemId=?";
		List list = hibernatetemplate.find(hsql, id);
		if(list ==null || list.size() == 0) return null;
		// Fills a new instance from the first match instead of returning the query's own object;
		// if several rows share the id, only the first is used.
		EmpOrgSumItemBO item = new EmpOrgSumItemBO();
		CommonFuns.copyProperties(item,list.get(0));
		return item;
	}
	
	
	/**查询所有的记录,返回一个EmpOrgSumItemBO的List
	 * @return  EmpOrgSumItemBO的List
	 */
	public List queryOrgSumItem() throws SysException{
		String hsql = "from EmpOrgSumItemBO";
		return  hibernatetemplate.find(hsql);		
		
	}
	
	
	/**按照sumType查询所有的记录,返回一个EmpOrgSumItemBO的List
	 * @param type
	 * @return EmpOrgSumItemBO的List
	 */
	public List queryOrgSumItem(String type) throws SysException {
		String hsql = "select bo from EmpOrgSumItemBO bo where bo.sumType=?";
		return  hibernatetemplate.find(hsql, type);		
	}

	

	/**新增一条统计项目
	 * @param Bo
	 */
	public void createItem(EmpOrgSumItemBO Bo) throws RollbackableException{

		try {
			// A null argument is ignored rather than rejected.
			if(Bo != null)   
				hibernatetemplate.save(Bo);
		}
		catch(Exception e) {   
			throw new RollbackableException("","新增失败！",e,getClass());   
		} 
	}
	
	
	/**按主键删除统计项目
	 * @param itemids
	 */
	public void deleteItem(String itemids[]) throws RollbackableException{

		try {
			// A null or empty array does nothing. Ids are deleted in turn, and the first failure
			// stops the loop; ids deleted before it are not undone here.
			if(itemids != null && itemids.length > 0){
			    for(int i=0;i<itemids.length;i++){
			    	super.deleteBo(empOrgSumItemBoClass==null?(empOrgSumItemBoClass=loadClass("com.meltevel.org.pojo.bo.EmpOrgSumItemBO")):empOrgSumItemBoClass,itemids[i]);
			    }
			}
		}
		catch(Exception e) {   
			throw new RollbackableException("","删除出错！",e,getClass());   
		} 
	}
	
	
	static Class loadClass(String className)
	{
		
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Turns a missing class into an Error with the original exception as its cause, so
			// callers need not catch a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
		
	}

	
}
