/*
 * Declares plan-state, department-state and allotted-salary update operations for bonus allotment,
 * and carries its own HibernateTemplate that is injected through setHibernatetemplate.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.wage.pojo.bo.BonusPersBO;

import org.springframework.orm.hibernate3.HibernateTemplate;

public class AllotBonusDAO extends BaseDAO{
	public AllotBonusDAO() {

	}

	public void updateDeptState(String planId,String deptId,String state){

	}

	public void updateAllotSalary(BonusPersBO[] allotPers)
	{

	}

	public void updatePlanState(String planId,String state)
	{

	}
	/**
	 * Injected by the property name hibernatetemplate, which matches the setter below.
	 */
	private HibernateTemplate hibernatetemplate;

	public HibernateTemplate getHibernatetemplate() {
		return hibernatetemplate;
	}

	public void setHibernatetemplate(HibernateTemplate hibernatetemplate) {
		this.hibernatetemplate = hibernatetemplate;
	}

}
