/*
 * Returns the DataCheckBO check items whose validFlag equals the given value, fetched through the
 * inherited template getter.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class DataCheckDAO extends BaseDAO {
    public List findCheckItemsByStatus(String validFlag)
            throws SysException {
        String sql = "from DataCheckBO bo "
                + " where bo.validFlag = ?";
        return  getHibernatetemplate().find(sql, validFlag);
    }
}
