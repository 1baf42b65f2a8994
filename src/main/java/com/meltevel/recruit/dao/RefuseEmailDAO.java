/*
 * Stores the refusal e-mail settings keyed by getRefuseOrg(). It looks the key up first, then
 * saves a new row or updates the existing one.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.recruit.pojo.bo.RefuseEmailBO;

/**
 * @Title: RefuseEmailDAO.java 
 */

public class RefuseEmailDAO extends BaseDAO{
	public void saveRefuseEmail(RefuseEmailBO refuseemailBO) throws SysException{
		// The lookup only decides between save and update; the loaded object itself is not used.
		RefuseEmailBO bo=(RefuseEmailBO)this.getHibernatetemplate().get(RefuseEmailBO.class,refuseemailBO.getRefuseOrg());
		if(bo==null)
			this.getHibernatetemplate().save(refuseemailBO);
		else{
			this.getHibernatetemplate().update(refuseemailBO);
		}
	}
}
