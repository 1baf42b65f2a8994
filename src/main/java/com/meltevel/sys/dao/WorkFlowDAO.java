/*
 * Reads workflow data with HQL built from escaped values: definitions, nodes, processes, logs,
 * transitions and types. Each single-result finder takes the first row of its list and returns
 * null when the list is null or empty. getAllNodeIncludeBE wraps a definition's nodes in two
 * synthetic nodes, a start node and the end node from getVirEndNode. These synthetic nodes are
 * built in memory and are not saved by this code. Definitions whose orguid is '-1' match every
 * organisation.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.WFDefineBO;
import com.meltevel.sys.pojo.bo.WFLogBO;
import com.meltevel.sys.pojo.bo.WFNodeBO;
import com.meltevel.sys.pojo.bo.WFProcessBO;

import java.util.List;

public class WorkFlowDAO extends BaseDAO {
    public List getAllNode(String defid) throws
            SysException {
        String hsql = "select bo from WFNodeBO bo where bo.defID='" + escapeHql(defid) +
                      "' order by bo.seq";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }

    /**
     * Builds a fresh node on each call. Its seq "999" is meant to sort after real nodes, and its
     * empty toSEQ leads nowhere.
     */
    public WFNodeBO getVirEndNode() throws
            SysException {
        WFNodeBO end = new WFNodeBO();
        end.setNodeID("999");
        end.setSeq("999");
        end.setToSEQ("");
        end.setNodeName("结束");
        return end;
    }

    public List getAllNodeIncludeBE(String defid) throws
            SysException {
        String hsql = "select bo from WFNodeBO bo where bo.defID='" + escapeHql(defid) +
                      "' order by bo.seq";
        List retList = hibernatetemplate.find(hsql);
        // The start node has seq "0" and toSEQ "1", so it points at the node whose seq is "1". It
        // has no nodeID.
        WFNodeBO start = new WFNodeBO();
        start.setSeq("0");
        start.setToSEQ("1");
        start.setNodeName("开始");
        // Inserting at index 0 and then appending gives the order: start, the stored nodes by seq,
        // end.
        retList.add(0, start);
        retList.add(this.getVirEndNode());
        return retList;
    }

    public List getWFDefineByOrgID(String orgid) throws
            SysException {
        String hsql = "select bo from WFDefineBO bo where (bo.orguid='-1' or bo.orguid='" +
                      escapeHql(orgid) +
                      "')";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }

    public List findAllWFDefine(String orgid, String typeid) throws
            SysException {
        // If orguid values are compared character by character, '-1' sorts before an id such as
        // 100 because '-' comes before '1'.
        String hsql = "select bo from WFDefineBO bo where (bo.orguid='-1' or bo.orguid='" +
                      escapeHql(orgid) + "') and bo.typeID='" + escapeHql(typeid) +
                      "' order by bo.orguid";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }

    public WFDefineBO findWFDefine(String orgid, String typeid) throws
            SysException {
        String hsql = "select bo from WFDefineBO bo where (bo.orguid='-1' or bo.orguid='" +
                      escapeHql(orgid) + "') and bo.typeID='" + escapeHql(typeid) +
                      "' order by bo.orguid";
        // Because of the orguid ordering, when an organisation has its own definition and the
        // shared '-1' one also matches, the row returned is whichever sorts first.
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFDefineBO) retList.get(0);
        }
    }

    public WFProcessBO findWFProcessBO(String linkID, String defID) throws
            SysException {
        String hsql = "select bo from WFProcessBO bo where bo.linkID='" + escapeHql(linkID) +
                      "'";
        // When defID is null or empty the filter is left out. The query then matches on linkID
        // alone, the same as findWFProcessBOByLinkID.
        if (defID != null && !"".equals(defID)) {
            hsql += " and bo.defID='" + escapeHql(defID) + "'";
        }
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFProcessBO) retList.get(0);
        }
    }

    public WFProcessBO findWFProcessBOByLinkID(String linkID) throws
            SysException {
        String hsql = "select bo from WFProcessBO bo where bo.linkID='" + escapeHql(linkID) +
                      "'";
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFProcessBO) retList.get(0);
        }
    }

    public WFNodeBO findWFNodeBOByOper(String defID, String oper) throws
            SysException {
        String hsql = "select bo from WFNodeBO bo where bo.operID='" + escapeHql(oper) +
                      "' and bo.defID='" + escapeHql(defID) + "'";
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFNodeBO) retList.get(0);
        }
    }


    public WFNodeBO findWFNodeBO(String defID, String seq) throws
            SysException {
        String hsql = "select bo from WFNodeBO bo where bo.seq='" + escapeHql(seq) +
                      "' and bo.defID='" + escapeHql(defID) + "'";
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFNodeBO) retList.get(0);
        }
    }

    public WFLogBO findLastLog(String processID) throws
            SysException {
        // An open log is one whose exitTime is empty or null. The query has no ordering, so if
        // several are open, which one comes first is not fixed here.
        String hsql = "select bo from WFLogBO bo where bo.processID='" +
                      escapeHql(processID) + "' and (bo.exitTime='' or bo.exitTime is null)";
        List retList = hibernatetemplate.find(hsql);
        if (retList == null || retList.size() == 0) {
            return null;
        } else {
            return (WFLogBO) retList.get(0);
        }
    }

    public List getProcessLog(String processID) throws
            SysException {
        // Returns the full history for the process, oldest enterTime first.
        String hsql = "select bo from WFLogBO bo where bo.processID='" +
                      escapeHql(processID) + "' order by bo.enterTime";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }

    public List getWFTransBOList(String nodeID) throws
            SysException {
        // Returns the node's WFTransBO rows sorted by toSEQ.
        String hsql = "select bo from WFTransBO bo where bo.nodeID='" + escapeHql(nodeID) +
                      "' order by bo.toSEQ";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }
    public List getWFTypeList() throws SysException{
        String hsql = "select bo from WFTypeBO bo";
        List retList = hibernatetemplate.find(hsql);
        return retList;
    }

    // Doubles single quotes so a value cannot break out of an HQL string literal
    private static String escapeHql(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
