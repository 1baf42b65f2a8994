/*
 * Reads friend links ordered by showseq, either all of them or those for one organisation.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class FriendLinkDAO extends BaseDAO {

    public List getAllLink() throws SysException {
        return this.hibernatetemplate.find(
                "select bo from FriendLinkBO bo order by bo.showseq");
    }

    public List getAllLink(String orguid) throws SysException {
        // Rows with orguid '-1' are included alongside the given organisation's rows, and adding 0
        // sorts orguid as a number before showseq.
        return this.hibernatetemplate.find(
                "select bo from FriendLinkBO bo where bo.orguid in ('-1',?"
                + ") order by 0+bo.orguid,bo.showseq", new Object[] {orguid});
    }
}
