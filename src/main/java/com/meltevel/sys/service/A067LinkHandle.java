/*
 * Mirrors one value of a person's A067 record into the A001 column A001765 whenever that record is
 * added or updated. Both handlers check the set id, take the first row, and read the primary key
 * plus the A067705 and A067708 cells. They then issue one UPDATE that either copies A067705 or
 * blanks A001765. The set's primary key value is used as the A001 ID, so both tables are matched
 * by the same id.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

/**
 * 职称管理 
 * 当A067705有值且A067708为空时，将基本信息的A001765设置为A067705的值
 * 否则将基本信息的A001765置为空
 */

public class A067LinkHandle implements ILinkHandle {

    /**
     * Executes the generated UPDATE statements. It is injected through the setter and needed
     * before either handler runs.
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
        // Rows of any other set leave A001 untouched.
        if (table.getSetId() == null
                || !"A067".equals(table.getSetId())) {
            return;
        }
        
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0) {
            // Each cell is looked up by column name in the row's hash. The primary key cell and
            // both A067 cells must be present in the row, since getValue is called on each lookup
            // result directly.
            String pkValue = ((CellVO) r[0]
                   .cellArray2Hash().get(table.getSetPk())).getValue();
            // The results of filterNull are compared with equals below without any null check.
            String postIdStr = CommonFuns.filterNull(((CellVO) r[0]
                    .cellArray2Hash().get("A067705")).getValue());            
            String dutyId = CommonFuns.filterNull(((CellVO) r[0]
                    .cellArray2Hash().get("A067708")).getValue());

            // Without a key there is no A001 row to match, so nothing is written.
            if (pkValue != null && !"".equals(pkValue)) {
                // For example, A067705 = X with A067708 empty writes X. A067708 holding any value,
                // or an empty A067705, clears A001765 instead.
                if(!postIdStr.equals("") && dutyId.equals("")){
                    String sql = new StringBuffer().append(
                            "UPDATE A001 SET A001765 = '").append(escapeQuotes(postIdStr)).append(
                            "' WHERE ID ='").append(escapeQuotes(pkValue)).append("'").toString();
                    activepageapi.executeSql(sql);
                }
                else{//清空
                    String sql = new StringBuffer().append(
                            "UPDATE A001 SET A001765 = '' WHERE ID ='").append(escapeQuotes(pkValue)).append("'").toString();
                    activepageapi.executeSql(sql);
                }                
            }
        }
    }

    /**
     * Same logic as whenAdd, so both methods must change together.
     */
    public void whenUpdate(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() == null
                || !"A067".equals(table.getSetId())) {
            return;
        }
        
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0) {
            String pkValue = ((CellVO) r[0].cellArray2Hash().get(
                    table.getSetPk())).getValue();
            String postIdStr = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A067705"))
                    .getValue());
            String dutyId = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A067708"))
                    .getValue());
       
            if (pkValue != null && !"".equals(pkValue)) {
                if(!postIdStr.equals("") && dutyId.equals("")){
                    String sql = new StringBuffer().append(
                            "UPDATE A001 SET A001765 = '").append(escapeQuotes(postIdStr)).append(
                            "' WHERE ID ='").append(escapeQuotes(pkValue)).append("'").toString();
                    activepageapi.executeSql(sql);
                }
                else{
                    String sql = new StringBuffer().append(
                            "UPDATE A001 SET A001765 = '' WHERE ID ='").append(escapeQuotes(pkValue)).append("'").toString();
                    activepageapi.executeSql(sql);
                }
            }
        }        
    }

    /**
     * A067 deletions leave A001765 as it was.
     */
    public void whenDel(TableVO table) throws SysException {

    }

    /**
     * Doubles single quotes for use inside an SQL literal, e.g. a'b becomes a''b. Null stays null.
     */
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }
}
