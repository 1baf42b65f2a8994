/*
 * Lists VideoNewsBO rows through HQL built from escaped caller values.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

public class VideoNewsDAO extends BaseDAO {

    /**
     * Rows whose orgID is '-1' are returned for every organisation, together with the given
     * organisation's own rows.
     */
    public List findAllShowVideo(String orgid) {
        String strHQL =
                "select bo from VideoNewsBO bo where bo.orgID='-1' or bo.orgID='" +
                escapeHql(orgid) + "' ";
        List videoList = hibernatetemplate.find(strHQL);
        return videoList;
    }

    /**
     * Filters on createorg rather than orgID, so rows with orgID '-1' are not included
     * automatically.
     */
    public List findOwnVideo(String orgid) {
        String strHQL =
                "select bo from VideoNewsBO bo where bo.createorg='" + escapeHql(orgid) +
                "' ";
        List orgList = hibernatetemplate.find(strHQL);
        return orgList;
    }

    // Doubles single quotes so a value cannot break out of an HQL string literal
    private static String escapeHql(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
