/*
 * Stores the sign-in e-mail settings keyed by getSgOrg(): it inserts when no row has that key and
 * updates otherwise.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.recruit.pojo.bo.SignInEmailBO;

public class SignInEmailDAO extends BaseDAO {
	
		public void saveSignInEmail(SignInEmailBO signInEmailBO){
			SignInEmailBO bo=(SignInEmailBO)this.getHibernatetemplate().get(SignInEmailBO.class,signInEmailBO.getSgOrg());
			if(bo==null)
				this.getHibernatetemplate().save(signInEmailBO);
			else{
				this.getHibernatetemplate().update(signInEmailBO);
			}
		}
}
