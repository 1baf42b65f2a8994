package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WageErrReportBO;

import java.util.List;

/**
 * 异常主表
 */
public class WageErrorReportDAO extends BaseDAO {


    /**
     * 根据业务日期id获取异常信息
     * @param dateID 业务日期id
     * @param onlyNotAnswer 是否只查询未回复
     * @return  返回异常列表
     * @throws SysException  系统异常
     */
    public List getAllError(String dateID, boolean onlyNotAnswer) throws SysException {
        // With onlyNotAnswer, only rows whose answer is the string '0' are kept.
        String sql = "select bo from WageErrReportBO bo where bo.dateId=?";
        if (onlyNotAnswer) {
            sql = sql + " and bo.answer='0' ";
        }
        // Newest findDate first.
        sql = sql + " order by bo.findDate desc";
        return hibernatetemplate.find(sql, dateID);
    }


    /**
     * 根据日期和人员 获取异常内容
     * @param dateID dateID 业务日期
     * @param pid   人员id
     * @return 返回异常BO
     * @throws SysException    系统异常
     */
    public WageErrReportBO getErrorBO(String dateID, String pid) throws SysException {
        String sql = "select bo from WageErrReportBO bo where bo.dateId=? and bo.personId=?";
        List list = hibernatetemplate.find(sql, new Object[]{dateID, pid});
        // Only the first match is returned; with no order by, which one among several is not
        // fixed.
        if (list == null || list.size() == 0) {
            return null;
        } else {
            return (WageErrReportBO) list.get(0);

        }
    }
}
