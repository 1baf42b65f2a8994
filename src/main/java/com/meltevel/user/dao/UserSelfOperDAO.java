/*
 * Looks up a person's UserSelfOperBO rows through the inherited hibernatetemplate, binding userID
 * to the one placeholder and returning the result list uncopied.
 */
package com.meltevel.user.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class UserSelfOperDAO extends BaseDAO{
	 /**
     * 按用户编码查询
     * @param userID
     * @return
     * @throws SysException
     */
    public List queryUserSelfOper(String userID) throws SysException {
        StringBuffer sb = new StringBuffer();
        sb.append("select r from UserSelfOperBO r where r.PersonID=?");
        return hibernatetemplate.find(sb.toString(), new Object[] { userID });
    }
}
