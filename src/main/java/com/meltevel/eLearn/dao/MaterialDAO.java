/*
 * Loads every eLearnMaterialBO row through the inherited Hibernate template, with no filter or
 * order.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class MaterialDAO extends BaseDAO {

	public List findfiles() throws SysException{
		return hibernatetemplate.find("from eLearnMaterialBO");
	}
}
