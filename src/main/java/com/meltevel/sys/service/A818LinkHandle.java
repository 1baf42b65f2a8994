/*
 * Keeps the A001 party status in step with A818 change records. When an A818 row is added or
 * updated and both its true-time and true-type cells are filled, the person's A001 party item is
 * set to the full-member code through the injected ActivePageAPI. Deletion changes nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.util.SysConstants;

/**
 * 党员信息变化登记--> 维护人员状态
 */
public class A818LinkHandle implements ILinkHandle {

    /**
     * Injected through the setter; both hooks use it without a null check, so it must be set
     * first.
     */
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
            && "A818".equals(table.getSetId())) { // 党员信息变化登记
            RecordVO[] r = table.getRowData();
            if (r != null && r.length > 0) {
                // Only the first row is read, and its primary key value selects the A001 record. A
                // row lacking any of the three cells makes the cast yield null and getValue throw.
                String pkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue();
                // 设置党员状态
                String date = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A818_TRUE_TIME)).getValue();
                String type = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A818_TRUE_TYPE)).getValue();
                // Both values must be non-empty: a filled time with an empty type leaves A001
                // untouched, and no path here resets the status.
                if (date != null && !"".equals(date) && type != null && !"".equals(type)) { // 入党情况不为空 且有入党时间
                    String[] infoItem = { SysConstants.A001_PARTY };
                    String[] itemValue = { SysConstants.CODE_CCP_PARTY };
                    // infoItem and itemValue are parallel arrays pairing the A001 party item with
                    // its new value.
                    activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                }
            }
        }
    }

    /**
     * Same rule as whenAdd, so editing the row re-applies the status.
     */
    public void whenUpdate(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() != null
                && "A818".equals(table.getSetId())) { // 党员信息变化登记
            RecordVO[] r = table.getRowData(); // 更新
            if (r != null && r.length > 0) {
                    String pkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue();
                    // 设置党员状态
                    String date = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A818_TRUE_TIME)).getValue();
                    String type = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A818_TRUE_TYPE)).getValue();
                    if (date != null && !"".equals(date) && type != null && !"".equals(type)) { // 入党情况不为空 且有入党时间
                        String[] infoItem = { SysConstants.A001_PARTY };
                        String[] itemValue = { SysConstants.CODE_CCP_PARTY };
                        activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                }
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }
}
