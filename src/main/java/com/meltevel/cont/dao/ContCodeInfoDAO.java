/*
 * Loads every ContCodeInfoBO whose orguid matches an OrgBO, sorted by that org's orgCode, as raw
 * entities.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

public class ContCodeInfoDAO extends BaseDAO {
    public List getAllCodeInfo() {
        String hsql = "select bo from ContCodeInfoBO bo,OrgBO oo where bo.orguid=oo.orgId order by oo.orgCode";
        return hibernatetemplate.find(hsql);

    }
}
