/*
 * Reads WageCessBO records, either one by cessID or all of them. The results are always newly
 * built copies filled by CommonFuns.copyProperties, not the query results themselves.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageCessBO;

import java.util.ArrayList;
import java.util.List;

public class WageCessDAO extends BaseDAO {

    /**
     * 根据id获取WageCessBO对象
     * 
     * @param Id
     * @return
     * @throws SysException
     */
    public WageCessBO querySetById(String Id) throws SysException {
        try {
            // Only the first row matching cessID is copied; a null or empty result returns null.
            List list = hibernatetemplate.find("from WageCessBO ws where ws.cessID=?", Id);

            if (list == null || list.isEmpty())
                return null;
            WageCessBO set = new WageCessBO();
            CommonFuns.copyProperties(set, list.get(0));
            return set;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }

    /**
     * 查询所有的WageCessBO
     * 
     * @return
     * @throws SysException
     */
    public List queryAll() throws SysException {
        try {
            List list = hibernatetemplate.find("from WageCessBO");

            // A null result returns null, while an empty one yields an empty list. Rows keep
            // database order, since no order by is given.
            if (list == null)
                return null;
            int count = list.size();
            WageCessBO set;
            List rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                {
                    set = new WageCessBO();
                    CommonFuns.copyProperties(set, list.get(i));
                    rs.add(set);
                }
            }
            return rs;
        } catch (Exception e) {
            // Errors from the query or from copying are rethrown as RollbackableException with the
            // cause attached.
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }

}
