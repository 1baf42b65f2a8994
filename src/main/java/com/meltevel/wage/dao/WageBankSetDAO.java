/*
 * Reads bank configuration sets (WageBankSetBO), either all of them or those available to one wage
 * set and module, and returns new copies of each row.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageBankSetBO;

import java.util.ArrayList;
import java.util.List;

public class WageBankSetDAO extends BaseDAO {
    /**
     * 取得某一个人的工资套对应的所有银行配置方案, 包括公共方案
     * 
     * @param wageSet
     *            工资套id
     * @param moduleid
     *            模块id
     * @return
     * @throws SysException
     */
    public List queryAllBankSetByWageSet(String wageSet, String moduleid) throws SysException {
        // The parentheses scope the OR, so a row qualifies when its wagesetid is the given set or
        // WageBankSetBO.SET_PUBLIC, and in both cases its moduleid must equal moduleid. SET_PUBLIC
        // is written into the query text as a quoted literal, while the two arguments are bound.
        List list = hibernatetemplate.find("from WageBankSetBO bo where (bo.wagesetid=?"
                + " or bo.wagesetid='" + WageBankSetBO.SET_PUBLIC + "') " + "and bo.moduleid=?",
                new Object[]{wageSet, moduleid});

        // A null template result returns null; otherwise every row is copied into a new
        // WageBankSetBO. Unlike queryAllBankSet, errors in this method are not wrapped.
        if (list == null)
            return null;
        int count = list.size();
        WageBankSetBO wb;
        List rs = new ArrayList();
        for (int i = 0; i < count; i++) {
            wb = new WageBankSetBO();
            CommonFuns.copyProperties(wb, list.get(i));
            rs.add(wb);
        }
        return rs;
    }

    /**
     * 查询所有的配置方案
     * 
     * @return
     * @throws SysException
     */
    public List queryAllBankSet() throws SysException {
        // Reads every configuration set with no filter or ordering, and any failure becomes
        // RollbackableException.
        try {
            List list = hibernatetemplate.find("from WageBankSetBO");

            if (list == null)
                return null;
            int count = list.size();
            WageBankSetBO wb;
            List rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                {
                    wb = new WageBankSetBO();
                    CommonFuns.copyProperties(wb, list.get(i));
                    rs.add(wb);
                }
            }
            return rs;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }
}
