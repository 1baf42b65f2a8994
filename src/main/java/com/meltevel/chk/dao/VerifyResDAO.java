/*
 * Searches stored check results by an optional operator and an optional check date, newest first
 * by start time. It also loads one record by entity class and ID, both through the inherited
 * Hibernate template.
 */
package com.meltevel.chk.dao;

import com.meltevel.chk.pojo.vo.VerifyResInfoVO;
import com.meltevel.common.dao.BaseDAO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VerifyResDAO extends BaseDAO {
	
	private Log    log = LogFactory.getLog(this.getClass());

	/**
	 * 根据条件查询校验结果
	 * 
	 * @param dacResInfoVO
	 * @return list
	 */
	public List findByCondition(VerifyResInfoVO dacResInfoVO) {
		String operatorId = dacResInfoVO.getOperatorId();
		String checkDate = dacResInfoVO.getCheckDate();
		List params = new ArrayList();
		StringBuffer hsql = new StringBuffer(100);
		// With 1=1 in place, each optional filter can be appended with a leading "and". Parameters
		// are added in the same order as their ? placeholders.
		hsql.append("from VerifyResBO BO where 1=1 ");
		if (operatorId != null && !"".equalsIgnoreCase(operatorId)) {
			if(log.isDebugEnabled())
			{
				log.debug("operatorId: "+operatorId);
			}
			params.add(operatorId);
			hsql.append(" and BO.operatorId = ?");
		}
		if (checkDate != null && !"".equalsIgnoreCase(checkDate)) {
			if(log.isDebugEnabled())
			{
				log.debug("checkDate: "+checkDate);
			}
			
			params.add(checkDate);
			hsql.append(" and BO.checkDate = ?");
		}

		// If neither filter is set, every result is returned, still ordered by beginTime
		// descending.
		hsql.append(" order by BO.beginTime desc");
		List list = super.getHibernatetemplate().find(hsql.toString(), params
				.toArray());
		return list;

	}
	 
	public Object findById(Class entityClass,String id)
	{
		return super.getHibernatetemplate().get(entityClass,id);
	}
}
