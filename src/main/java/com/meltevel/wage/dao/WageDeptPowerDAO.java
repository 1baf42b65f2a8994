/*
 * Returns the department permission records one person holds in one pay set, joined to their
 * departments so results sort by department name.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class WageDeptPowerDAO extends BaseDAO {

    public List getAllPowerByPerson(String PersonID,String SetID) throws SysException {
        String sql="select bo from WageDeptPowerBO bo,WageDeptBO wdo where  bo.deptID=wdo.itemID and bo.setID=?"+
                " and bo.personID=? order by wdo.name";
        return hibernatetemplate.find(sql,new Object[]{SetID,PersonID});
    }

}
