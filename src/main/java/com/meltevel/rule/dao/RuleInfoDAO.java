/*
 * Reads rule file records and rule categories through the HQL support inherited from BaseDAO,
 * returning lists ordered by publicDate newest first unless the caller supplies its own order. The
 * paged method appends caller fragments to both a select and a count query and hands them to
 * pageQuery.
 */
package com.meltevel.rule.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class RuleInfoDAO extends BaseDAO {

    public RuleInfoDAO() {
    }
    
    
    /**
     * 将全局(-1)及指定单位发布的规章制度所有文件信息
     *
     * @param org1 String
     * @return List[RuleFileInfoBO]
     * @throws SysException
     */
    public List getAllFileInfo(String org1) throws SysException {
        // The literal '-1' in the IN list means files whose publicOrg is -1 are returned for every
        // org1, alongside those published by org1 itself.
        return hibernatetemplate.find(
                "select bo from RuleFileInfoBO bo where bo.publicOrg" +
                " in ('-1',?) order by bo.publicDate desc", org1);
    }
    
    
    /**
     * 分页取得制度表中文件信息
     *
     * @param pagevo PageVO
     * @param where String
     * @param order String
     * @return List
     * @throws SysException
     */
    public List getAllFileInfo(PageVO pagevo, String where, String order) throws
            SysException {
        String hsql = "select bo from RuleFileInfoBO bo ";
        // The count query shares the where fragment so page totals agree with the rows; it never
        // receives the order fragment.
        String countsql = "select count(bo) from RuleFileInfoBO bo ";
        if (where != null && !"".equals(where)) {
            hsql = hsql + " where " + where;
            countsql = countsql + " where " + where;
        }
        if (order != null && !"".equals(order)) {
            hsql = hsql + " order by " + order;
        }
        return pageQuery(pagevo, countsql, hsql);
    }
    
    
    /**
     * 根据制度分类归档编码查找 所有文件信息
     *
     * @param type     String
     * @return List[RuleFileInfoBO]
     * @throws SysException
     */
    public List getAllFileInfoByType(String type) throws SysException {
        return hibernatetemplate.find(
                "select bo from RuleFileInfoBO bo" +
                " where bo.typeID=?" + " order by bo.publicDate desc", type);
    }
    
    
    /**
     * 得到某节点下所有子节点
     * @param typeid String
     * @return List
     * @throws SysException
     */
    public List getAllChildType(String typeid) throws SysException {
        // Only direct children are returned, matched on parentTypeid.
        return hibernatetemplate.find(
                "select bo from RuleTypeInfoBO bo where bo.parentTypeid=? ",
                typeid);
    }
    
}
