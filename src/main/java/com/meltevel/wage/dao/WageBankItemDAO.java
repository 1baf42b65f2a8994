/*
 * Loads the item options (WageBankItemBO) of one bank, ordered by arrangeOrder, and hands back
 * copies of them.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageBankItemBO;

import java.util.ArrayList;
import java.util.List;

public class WageBankItemDAO extends BaseDAO {

    public WageBankItemDAO() {
        super();
    }

    /**
     * 得到所有的银行选项
     * 
     * @param id
     *            银行id
     * @return 所有银行选项列表
     * @throws SysException
     */
    public List querybyBankID(String id) throws SysException {
        try {
            // Rows are filtered by bankID and sorted by arrangeOrder. A null template result
            // returns null, while no rows yields an empty list.
            List list = hibernatetemplate
                    .find("from WageBankItemBO w where w.bankID=? order by w.arrangeOrder", id);
            if (list == null)
                return null;
            int count = list.size();
            WageBankItemBO wb;
            List rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                {
                    // Each row is copied into a fresh WageBankItemBO, so the returned list holds
                    // new objects in the same order.
                    wb = new WageBankItemBO();
                    CommonFuns.copyProperties(wb, list.get(i));
                    rs.add(wb);
                }
            }
            return rs;
        } catch (Exception e) {
            // Any failure, including one during copying, is rethrown as RollbackableException.
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }
}
