/*
 * Stores the interview e-mail settings keyed by getIcOrg(): it inserts the record when no row has
 * that key and updates it otherwise.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.recruit.pojo.bo.InterViewEmailBO;

public class InterViewEmailDAO extends BaseDAO{
	
	public void saveInterViewEmail(InterViewEmailBO interViewEmailBO){
		InterViewEmailBO bo=(InterViewEmailBO)this.getHibernatetemplate().get(InterViewEmailBO.class,interViewEmailBO.getIcOrg());
		if(bo==null)
			this.getHibernatetemplate().save(interViewEmailBO);
		else{
			this.getHibernatetemplate().update(interViewEmailBO);
		}
	}

}
