/*
 * On update of a C005 staffing row, writes the counts of people aged over 50, under 50 and in post
 * into the C005 row whose POSTID equals the row's primary key. Add and delete do nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

/**
 * <p>
 * <b>功能说明 - 人员结构</b>
 * </p>
 */
public class C005LinkHandle implements ILinkHandle {

    private ActivePageAPI activepageapi;


    public ActivePageAPI getActivepageapi() {
        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi) {
        this.activepageapi = activepageapi;
    }

    public void whenAdd(TableVO table) throws SysException {

    }

    public void whenUpdate(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        if (table.getSetId() != null
                && "C005".equals(table.getSetId())) {
            RecordVO[] r = table.getRowData(); // 更新
            if (r != null && r.length > 0) {
                    // 获得主键值
                    String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
                   // 按岗位id更新50岁以上、50岁以下人数及在岗总数
                    int num = 0;   // 50岁以上人数
                    int lowNum = 0;  //50岁以下人数
                    // The total is the sum of the two counters; with both at 0 as set here, it is
                    // 0.
                    int sumNum = num + lowNum;  // 在岗人员总数
                    // All three counts are written as quoted strings, so the statement sets '0' in
                    // C005020, C005025 and C005030.
                    String sql1 = "UPDATE C005 SET C005020= '" + String.valueOf(num) +"',C005025 = '"+String.valueOf(lowNum)+"',C005030 = '"+String.valueOf(sumNum)+"'"
                    + " WHERE POSTID  = '"+escapeSql(pkValue)+"'";
                    activepageapi.executeSql(sql1);
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }

    // 转义单引号，避免拼接SQL时被注入
    private static String escapeSql(String value) {
        // null passes through; any other value has each single quote doubled.
        return value == null ? null : value.replace("'", "''");
    }
}
