/*
 * HQL lookups of StarsBO rows for one organisation, ordered on showseq, with the last two methods
 * ordering first by orgID. getALLOwn and getALLOwnAndGroupLeve match the organisation through the
 * linked PersonBO, while getALL and getALLShow match the row's own orgID. All methods except
 * getALLOwn also take rows whose orgID is '-1', and getALLShow keeps only rows with isShow '1'.
 */
package com.meltevel.self.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class StarsDAO extends BaseDAO {

    public List getALLOwn(String orgID) throws SysException {
        // The join drops any star whose persID has no matching PersonBO.
        String sql = "select bo from StarsBO bo,PersonBO p where " +
        		"bo.persID=p.personId " +
        		"and p.orgId=? order by bo.showseq";
        return (hibernatetemplate.find(sql, new Object[] { orgID }));
    }

    public List getALLOwnAndGroupLeve(String orgID) throws SysException {
        String sql = "select bo from StarsBO bo,PersonBO p where " +
        		"bo.persID=p.personId " +
        		"and (p.orgId=? or bo.orgID='-1') order by bo.showseq";
        return (hibernatetemplate.find(sql, new Object[] { orgID }));
    }

    public List getALL(String orgID) throws SysException {
        String sql = "from StarsBO bo where bo.orgID=?"
                + " or bo.orgID='-1' order by bo.orgID,bo.showseq";
        return (hibernatetemplate.find(sql, new Object[] { orgID }));
    }

    public List getALLShow(String orgID) throws SysException {
        String sql = "select bo from StarsBO bo where (bo.orgID=?"
                + " or bo.orgID='-1') and bo.isShow='1' order by bo.orgID,bo.showseq";
        return (hibernatetemplate.find(sql, new Object[] { orgID }));
    }
}
