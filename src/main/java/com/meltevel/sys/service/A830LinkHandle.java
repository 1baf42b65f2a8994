/*
 * Derives a person's party status in A001 from the A830 joining record and the A818 change
 * register. On add and update, the joining time from the first A830 row, if present, is written to
 * A001 together with the probationary-member code. Then the person's A818 record is fetched, and
 * if it has both a true time and a true type, the status is overwritten with the full-member code.
 * Deletion changes nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.util.SysConstants;

/**
 * 入党个人信息登记-->维护其他表信息
 */
public class A830LinkHandle implements ILinkHandle {

    /**
     * Used for both the A001 updates and the A818 lookup; it must be injected before any hook
     * runs.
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
                && "A830".equals(table.getSetId())) { // 入党个人信息登记
            RecordVO[] r = table.getRowData();
            if (r != null && r.length > 0) {
                // 设置入党时间和党员状态
                String pkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue(); // id
             // 设置预备党员状态
                String date = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A830_PARTY_TIME)).getValue();  // 入党时间
                // The primary key value read above identifies the person in both the A001 update
                // and the A818 query. Without a joining time the probationary step is skipped, but
                // the A818 check below still runs.
                if (date != null && !"".equals(date)) {
                    String[] infoItem = { SysConstants.A001_PARTY, SysConstants.A001_PARTY_TIME };
                    // These are parallel arrays: the party item receives the probationary code and
                    // the party-time item receives the date string as entered.
                    String[] itemValue = { SysConstants.CODE_PREP_PARTY, date };
                    activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                }
                // 设置转正状态
                // 获得转正日期、转正形态( A818_TRUE_TYPE A818_TRUE_TIME )
                TableVO table1 = activepageapi.queryPageInfo("A818", pkValue, null);
                // The A818 step must come after the probationary update. When both apply, the
                // second updatePageInfo call replaces the probationary code, so a person with a
                // joining time and a complete A818 record ends with the full-member code.
                if (table1 != null) {
                    RecordVO[] re = table1.getRowData();
                    // Only the first A818 row is checked; if it lacks either value, the status
                    // stays as set above.
                    if (re != null && re.length > 0) {
                        String date1 =  ((CellVO) re[0].cellArray2Hash().get(SysConstants.A818_TRUE_TIME)).getValue();  // 转正时间
                        String type1 = ((CellVO) re[0].cellArray2Hash().get(SysConstants.A818_TRUE_TYPE)).getValue();
                        if (date1 != null && !"".equals(date1) && type1 != null && !"".equals(type1)) { // 转正形态不为空 且有转正时间
                            String[] infoItem = { SysConstants.A001_PARTY };
                            String[] itemValue = { SysConstants.CODE_CCP_PARTY };
                            activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the whenAdd logic, so editing the A830 row re-applies the probationary status and
     * then re-checks A818.
     */
    public void whenUpdate(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() != null
                && "A830".equals(table.getSetId())) { // 入党个人信息登记
            RecordVO[] r = table.getRowData(); // 更新
            if (r != null && r.length > 0) {
                // 设置入党时间和预备党员状态
                String pkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue(); // id
             // 设置预备党员状态
                String date = ((CellVO) r[0].cellArray2Hash().get(SysConstants.A830_PARTY_TIME)).getValue();  // 入党时间
                if (date != null && !"".equals(date)) {
                    String[] infoItem = { SysConstants.A001_PARTY, SysConstants.A001_PARTY_TIME };
                    String[] itemValue = { SysConstants.CODE_PREP_PARTY, date };
                    activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                }
                // 设置转正状态
                // 获得转正日期、转正形态( A818_TRUE_TYPE A818_TRUE_TIME )
                TableVO table1 = activepageapi.queryPageInfo("A818", pkValue, null);
                // A null or empty A818 result leaves the probationary status in place.
                if (table1 != null) {
                    RecordVO[] re = table1.getRowData();
                    if (re != null && re.length > 0) {
                        String date1 =  ((CellVO) re[0].cellArray2Hash().get(SysConstants.A818_TRUE_TIME)).getValue();  // 转正时间
                        String type1 = ((CellVO) re[0].cellArray2Hash().get(SysConstants.A818_TRUE_TYPE)).getValue();
                        if (date1 != null && !"".equals(date1) && type1 != null && !"".equals(type1)) { // 转正形态不为空 且有转正时间
                            String[] infoItem = { SysConstants.A001_PARTY };
                            String[] itemValue = { SysConstants.CODE_CCP_PARTY };
                            activepageapi.updatePageInfo("A001", null, pkValue, null, false, null, null, infoItem, itemValue);
                        }
                    }
                }
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }
}
