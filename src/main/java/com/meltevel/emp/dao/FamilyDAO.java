/*
 * getAllFamily returns the FamilyInfoBO rows whose personID equals the given id, and
 * getAllFollowFamily returns the ChangeFamilyInfoBO rows of one chgId, both unpaged.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class FamilyDAO extends BaseDAO {
    public List getAllFamily(String pid) throws SysException {
        String sql = "select bo from FamilyInfoBO bo where bo.personID=?";

        return hibernatetemplate.find(sql, pid);
    }

    public List getAllFollowFamily(String chgid) throws SysException {
        String sql = "select bo from ChangeFamilyInfoBO bo where bo.chgId=?";

        return hibernatetemplate.find(sql, chgid);
    }
}
