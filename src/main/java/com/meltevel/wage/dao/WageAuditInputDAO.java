/*
 * Lists the WageAuditInputBO records for one date id whose approveId equals the given user,
 * returned straight from the query.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * 审核批示文件数据访问对象
 * 
 */
public class WageAuditInputDAO extends BaseDAO {
    public WageAuditInputDAO() {
        super();
    }
    
    /**
     * 根据日期和用户获取该用户下该日期的审核对象列表
     * @param dateid 时间id
     * @param author 用户作者
     * @return 列表
     */
    public List getMyAudit(String dateid, String author) throws SysException{
    	String sql = "select bo from WageAuditInputBO bo "   
    		+"where bo.dateId=? and bo.approveId=?";
    	// The author argument is compared with approveId. Both values are bound positionally, date
    	// first, matching the placeholder order.
    	return hibernatetemplate.find(sql, new Object[]{dateid, author});
    }
}
