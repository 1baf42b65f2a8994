/*
 * Copies the party organisation id entered in an A820 row onto the person's A001 record, column
 * A001708, on both add and update. It does this by building an UPDATE and running it through
 * ActivePageAPI. The person is found by the row's foreign key; deletion does nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.util.SysConstants;
import com.meltevel.util.CommonFuns;

/**
 * 党组织关系信息登记-->设置党员党组织信息
 */
public class A820LinkHandle implements ILinkHandle {

    private ActivePageAPI activepageapi;

    public ActivePageAPI getActivepageapi() {
        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi) {
        this.activepageapi = activepageapi;
    }

    public void whenAdd(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() != null
            && "A820".equals(table.getSetId())) { // 党组织关系信息登记
            RecordVO[] r = table.getRowData();
            // 设置所在党组织Id
            if (r != null && r.length > 0) {
                // Only the first row is used; its foreign key holds the person ID that the UPDATE
                // matches against A001.ID.
                String fkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetFk())).getValue());
                String partyId = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(SysConstants.A820_PARTY_ID)).getValue());
                // Both values must be non-empty; otherwise no SQL runs, so an empty party id never
                // clears an existing A001708.
                if (!"".equals(fkValue) && !partyId.equals("")) {
                   // Both values go through escapeSql; for example an id of ab'c is written into
                   // the statement as 'ab''c'.
                   String sql = "update A001 SET A001708 = '" + escapeSql(partyId) + "' where ID = '" + escapeSql(fkValue) + "'";
                   activepageapi.executeSql(sql);
                }
            }
        }
    }

    public void whenUpdate(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() != null
                && "A820".equals(table.getSetId())) { // 党组织关系信息登记
            RecordVO[] r = table.getRowData(); // 更新
            if (r != null && r.length > 0) {
                String fkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetFk())).getValue());
                String partyId = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(SysConstants.A820_PARTY_ID)).getValue());
                // Same update as whenAdd, repeated so edits to the party id reach A001.
                if (!"".equals(fkValue) && !partyId.equals("")) {
                   String sql = "update A001 SET A001708 = '" + escapeSql(partyId) + "' where ID = '" + escapeSql(fkValue) + "'";
                  activepageapi.executeSql(sql);
                }
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }

    // 转义单引号，避免拼接SQL时被注入
    private static String escapeSql(String value) {
        // null is returned unchanged; any other value gets each single quote doubled.
        return value == null ? null : value.replace("'", "''");
    }
}
