/*
 * Fetches the BankDiskBO log rows of one configuration set, newest operateDate first.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class WageBankLogDAO extends BaseDAO {
	public WageBankLogDAO() {
        super();
    }

    /**
     * 根据配置方案id得到日志列表
     * 
     * @param setID
     *            配置方案id
     * @return 配置方案日志列表
     * @throws SysException
     */
    public List queryLogBySetID(String setID) throws SysException {
            // Errors from the template are not caught here and propagate unchanged. The list is
            // returned exactly as the query produced it.
            List list = hibernatetemplate
                    .find("from BankDiskBO w where w.setID=?"
                            + " order by w.operateDate desc", setID);
            return list;
    }
}
