/*
 * Lists the department records of one pay set, sorted by name, through the inherited Hibernate
 * template.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

public class WageDeptDAO extends BaseDAO {

    public List getAllDept(String setID) {
        String sql="from WageDeptBO bo where bo.setID=? order by bo.name";
        return hibernatetemplate.find(sql,setID);
    }
}
