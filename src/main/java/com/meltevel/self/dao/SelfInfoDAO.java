/*
 * Hibernate queries over self-service change records in SelfInfoModiBO and SelfInfoInsertBO. The
 * three modification queries return entity lists as found. The two insert queries fold field-level
 * rows into one SelfInfoInsertVO per person, info set and record key, with an HTML summary of
 * field names and new values and a comma list of item ids. Folding relies on the HQL ordering by
 * persID, setID and keyID, which keeps rows of one record next to each other.
 */
package com.meltevel.self.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.self.pojo.bo.SelfInfoInsertBO;
import com.meltevel.self.pojo.vo.SelfInfoInsertVO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class SelfInfoDAO extends BaseDAO {

    public List getALLModifByPerson(String pid) throws SysException {
        String sql = "from SelfInfoModiBO bo where bo.persID=?";
        return (hibernatetemplate.find(sql, new Object[] { pid }));
    }

    public List getALLModif(String orgID) throws SysException {
        String sql = "from SelfInfoModiBO bo where bo.orgID=?";
        return (hibernatetemplate.find(sql, new Object[] { orgID }));
    }

    public List getALLModifByStatus(String orgID, String status)
            throws SysException {
        String sql = "from SelfInfoModiBO bo where bo.orgID=?"
                + " and bo.status=?";
        return (hibernatetemplate.find(sql, new Object[] { orgID, status }));
    }

    /**
     * Returns an empty list when no row matches. Every VO takes its status from the argument and
     * its orgID from the first row of its group.
     */
    public List getAllInsertByStatus(String orgID, String status)
            throws SysException {
        List insertList = new ArrayList();
        String sql = "from SelfInfoInsertBO bo where bo.orgID=?"
                + " and bo.status=?"
                + " order by bo.persID,bo.setID,bo.keyID";
        List list = hibernatetemplate.find(sql, new Object[] { orgID, status });
        if (list != null && list.size() > 0) {
            // The first row seeds the current VO, so on the loop's first pass the key matches and
            // the row is only appended.
            SelfInfoInsertBO sb = (SelfInfoInsertBO) list.get(0);
            SelfInfoInsertVO sv = new SelfInfoInsertVO();
            sv.setPersID(sb.getPersID());
            sv.setSetID(sb.getSetID());
            sv.setOrgID(sb.getOrgID());
            sv.setKeyID(sb.getKeyID());
            sv.setStatus(status);
            for (int i = 0; i < list.size(); i++) {
                sb = (SelfInfoInsertBO) list.get(i);
                // A change of persID, setID or keyID closes the current group: it is added to the
                // result and a new VO is seeded from this row. The current VO's three ids must be
                // non-null for these equals calls.
                if (!sv.getPersID().equals(sb.getPersID())
                        || !sv.getSetID().equals(sb.getSetID())
                        || !sv.getKeyID().equals(sb.getKeyID())) {
                    insertList.add(sv);
                    sv = new SelfInfoInsertVO();
                    sv.setPersID(sb.getPersID());
                    sv.setSetID(sb.getSetID());
                    sv.setOrgID(sb.getOrgID());
                    sv.setKeyID(sb.getKeyID());
                    sv.setStatus(status);
                }
                // The label comes from the cached info item, falling back to the raw field id when
                // the cache has no entry.
                InfoItemBO ib = SysCacheTool.findInfoItem("", sb.getFieldID());
                String fieldName = "";
                if (ib == null) {
                    fieldName = sb.getFieldID();
                } else {
                    fieldName = ib.getItemName();
                }
                // 代码型指标的新值转换为代码名称
                if (ib != null && "6".equals(ib.getItemDataType())) {
                    // The new value is rewritten on the loaded BO itself, so for code-type items
                    // it now holds the code name; other values only have null replaced through
                    // filterNull.
                    sb.setNewValue(CodeUtil.interpertCode(
                            ib.getItemCodeSet(), CommonFuns
                                    .filterNull(sb.getNewValue())));
                } else {
                    sb.setNewValue(CommonFuns.filterNull(sb.getNewValue()));
                }
                // Fields grow as name:value pairs joined by <br>; for example, rows A=1 then B=2
                // give A:1<br>B:2.
                if (sv.getFields() != null && !"".equals(sv.getFields())) {
                    sv.setFields(sv.getFields() + "<br>" + fieldName + ":"
                            + sb.getNewValue());
                } else {
                    sv.setFields(fieldName + ":" + sb.getNewValue());
                }
                // Item ids join with commas in row order; for example, 11 then 12 give 11,12.
                if (sv.getItemIDs() != null && !"".equals(sv.getItemIDs())) {
                    sv.setItemIDs(sv.getItemIDs() + "," + sb.getItemID());
                } else {
                    sv.setItemIDs(sb.getItemID());
                }
            }
            // The last group is never closed by a key change, so it is added here.
            insertList.add(sv);
        }
        return insertList;
    }

    /**
     * Folds one person's rows of any status the same way. Each VO takes its status from the first
     * row of its group, so later rows with another status do not change it.
     */
    public List getAllInsertByPerson(String personID) throws SysException {
        List insertList = new ArrayList();
        String sql = "from SelfInfoInsertBO bo where bo.persID=?"
                + "  order by bo.persID,bo.setID,bo.keyID";
        List list = hibernatetemplate.find(sql, new Object[] { personID });
        if (list != null && list.size() > 0) {
            SelfInfoInsertBO sb = (SelfInfoInsertBO) list.get(0);
            SelfInfoInsertVO sv = new SelfInfoInsertVO();
            sv.setPersID(sb.getPersID());
            sv.setSetID(sb.getSetID());
            sv.setOrgID(sb.getOrgID());
            sv.setKeyID(sb.getKeyID());
            sv.setStatus(sb.getStatus());
            for (int i = 0; i < list.size(); i++) {
                sb = (SelfInfoInsertBO) list.get(i);
                if (!sv.getPersID().equals(sb.getPersID())
                        || !sv.getSetID().equals(sb.getSetID())
                        || !sv.getKeyID().equals(sb.getKeyID())) {
                    insertList.add(sv);
                    sv = new SelfInfoInsertVO();
                    sv.setPersID(sb.getPersID());
                    sv.setSetID(sb.getSetID());
                    sv.setOrgID(sb.getOrgID());
                    sv.setKeyID(sb.getKeyID());
                    sv.setStatus(sb.getStatus());
                }
                InfoItemBO ib = SysCacheTool.findInfoItem("", sb.getFieldID());
                String fieldName = "";
                if (ib == null) {
                    fieldName = sb.getFieldID();
                } else {
                    fieldName = ib.getItemName();
                }
                if (ib != null && "6".equals(ib.getItemDataType())) {
                    sb.setNewValue(CodeUtil.interpertCode(
                            ib.getItemCodeSet(), CommonFuns
                                    .filterNull(sb.getNewValue())));
                } else {
                    sb.setNewValue(CommonFuns.filterNull(sb.getNewValue()));
                }
                if (sv.getFields() != null && !"".equals(sv.getFields())) {
                    sv.setFields(sv.getFields() + "<br>" + fieldName + ":"
                            + sb.getNewValue());
                } else {
                    sv.setFields(fieldName + ":" + sb.getNewValue());
                }
                if (sv.getItemIDs() != null && !"".equals(sv.getItemIDs())) {
                    sv.setItemIDs(sv.getItemIDs() + "," + sb.getItemID());
                } else {
                    sv.setItemIDs(sb.getItemID());
                }

            }
            insertList.add(sv);
        }
        return insertList;
    }
}
