/*
 * Looks up WagePostLinkBO records that tie a wage set to a post, either one record by set and post
 * or every record of a set.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WagePostLinkBO;

import java.util.List;

public class WagePostLinkDAO extends BaseDAO {
    public WagePostLinkBO getLinkBO(String setID, String postID) throws SysException {
        String hsql = "select bo from WagePostLinkBO bo where bo.setID=? and bo.postID=?";
        List list = hibernatetemplate.find(hsql, new String[] { setID, postID });
        // When several links share the same set and post, only the first one returned is used;
        // null means no link exists.
        if(list == null || list.size() == 0)
            return null;
        else
            return (WagePostLinkBO)list.get(0);
    }

    public List getPostList(String setID)
        throws SysException
    {
        return hibernatetemplate.find("select bo from WagePostLinkBO bo where bo.setID=?", setID);
    }

    public WagePostLinkDAO()
    {
    }
}
