/*
 * Two unpaged lookups: family rows of a person, matched on personID, and ChangeFamilyInfoBO rows
 * of one change, matched on chgId.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class FamilyDAO extends BaseDAO {
    /**
     * Returns every FamilyInfoBO row of the person as a list, possibly empty.
     */
    public List getAllFamily(String pid) throws SysException {
        String sql = (new StringBuffer("select bo from FamilyInfoBO bo where bo.personID='")).append(pid)
                                                                                             .append("'")
                                                                                             .toString();

        return hibernatetemplate.find(sql);
    }

    /**
     * Returns every ChangeFamilyInfoBO row whose chgId equals chgid, possibly empty.
     */
    public List getAllFollowFamily(String chgid) throws SysException {
        String sql = (new StringBuffer(
                "select bo from ChangeFamilyInfoBO bo where bo.chgId='")).append(chgid)
                                                                         .append("'")
                                                                         .toString();

        return hibernatetemplate.find(sql);
    }
}
