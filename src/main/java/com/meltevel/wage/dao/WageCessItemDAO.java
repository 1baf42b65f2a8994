/*
 * Lists the WageCessItemBO rows of one cessID, sorted by showseq, and returns the query results
 * directly.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class WageCessItemDAO extends BaseDAO {
    /**
     * 根据cessID取得所有的WageCessItemBO 按照顺序排列
     * 
     * @param cessID
     * @return
     * @throws SysException
     */
    public List queryAll(String cessID) throws SysException {
        try {
            // The +0 turns the sort key into an arithmetic expression. Where the database converts
            // showseq to a number, 10 then sorts after 9 instead of before 2.
            List list = hibernatetemplate.find("from WageCessItemBO bo where bo.cessID=?"
                    + " order by bo.showseq+0", cessID);

            return list;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }
    }
}
