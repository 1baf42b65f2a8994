/*
 * Finds import-set rows with the given setid whose personid is either the given person or the
 * shared EmpImportSetBO.IMPORT_PUBLIC value.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.EmpImportSetBO;

import java.util.List;

public class EmpImportSetDAO extends BaseDAO{
	public List querySetById(String pID,String setID)throws SysException{
		return hibernatetemplate.find("from EmpImportSetBO bo where bo.setid=? and (bo.personid=? or bo.personid=?)",
				new Object[]{setID, pID, String.valueOf(EmpImportSetBO.IMPORT_PUBLIC)});
	}
}
