/*
 * Reads law file records and their category tree through the HQL query support inherited from
 * BaseDAO. The simple listings are each one query ordered newest publicDate first. The paged
 * variant builds a select and a matching count query from caller fragments. The recursive lookup
 * walks the category tree breadth-first through getAllChildType, then runs one IN query over every
 * collected typeID.
 */
package com.meltevel.rule.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.rule.pojo.bo.LawTypeInfoBO;

import java.util.ArrayList;
import java.util.List;

public class LawInfoDAO extends BaseDAO {

    public LawInfoDAO() {
    }
    
    
    /**
     * 将某单位录入的所有文件信息
     * @param orgID String
     * @return List[LawFileInfoBO]
     * @throws SysException
     */
    public List getAllOwnFileInfo(String orgID) throws SysException {
        return hibernatetemplate.find("select bo from LawFileInfoBO bo where bo.inputOrg=?"
                + " order by bo.publicDate desc", orgID);
    }
    
    /**
     * 将制度表中所有文件信息
     *
     * @return List
     * @throws SysException
     */
    public List getAllFileInfo() throws SysException {
        return hibernatetemplate.find(
                "select bo from LawFileInfoBO bo order by bo.publicDate desc");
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
        // The count query gets the same where fragment as the select so page totals match the
        // rows; the order fragment is left off the count because ordering cannot change a count.
        String hsql = "select bo from LawFileInfoBO bo ";
        String countsql = "select count(bo) from LawFileInfoBO bo ";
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
     * 将某节点所有文件信息
     * @param typeid String
     * @return List[LawFileInfoBO]
     * @throws SysException
     */
    public List getAllFileByTypeID(String typeid) throws SysException {
        return hibernatetemplate.find(
                "select bo from LawFileInfoBO bo where bo.typeID=?"
                + " order by bo.publicDate desc", typeid);
    }
    
    /**
     * 将某节点所有文件信息,包括其下级节点所有文件信息
     * @param typeid String
     * @return List[LawFileInfoBO]
     * @throws SysException
     */
    public List getAllFileByTypeIDRecrusion(String typeid) throws SysException {
        // The first placeholder binds the starting typeid itself; the loop below adds one more per
        // collected node, so the root id is bound twice, which leaves the IN match unchanged.
        String typeids = "?";
        List params = new ArrayList();
        params.add(typeid);
        List parent = new ArrayList();
        List all = new ArrayList();
        LawTypeInfoBO bo=(LawTypeInfoBO)findBoById(LawTypeInfoBO.class, typeid);
        parent.add(bo);
        // 广度优先遍历,收集该节点及其所有下级节点
        while (parent.size() > 0) {
            LawTypeInfoBO lb=(LawTypeInfoBO)parent.get(0);
            all.add(lb);
            parent.remove(0);
            List child=this.getAllChildType(lb.getTypeID());
            for ( int i=0;i<child.size();i++ ){
                parent.add(child.get(i));
            }
        }
        // Continuing the example, typeids becomes "?,?,?,?,?" and params holds A, A, B, C, D, so
        // the placeholder count always equals the parameter count.
        for ( int i=0;i<all.size();i++ ){
            LawTypeInfoBO lb=(LawTypeInfoBO)all.get(i);
            typeids+=",?";
            params.add(lb.getTypeID());
        }
        return hibernatetemplate.find(
                "select bo from LawFileInfoBO bo where bo.typeID in ("
                + typeids + ") order by bo.publicDate desc", params.toArray());
    }
    
    /**
     * 得到某节点下所有子节点
     * @param typeid String
     * @return List
     * @throws SysException
     */
    public List getAllChildType(String typeid) throws SysException {
        // Returns only direct children matched on parentTypeid; the recursive method calls it once
        // per visited node.
        return hibernatetemplate.find(
                "select bo from LawTypeInfoBO bo where bo.parentTypeid=? ",
                typeid);
    }
    
}
