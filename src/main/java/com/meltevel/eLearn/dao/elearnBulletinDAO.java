/*
 * Lists every elearnBulletinBO with the newest submitDate first; rows with equal dates come in no
 * set order.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class elearnBulletinDAO extends BaseDAO{

	public List getBulletinList() throws SysException{
		String hsql="select bo from elearnBulletinBO bo order by bo.submitDate desc";
		return hibernatetemplate.find(hsql);
	}

	
}
