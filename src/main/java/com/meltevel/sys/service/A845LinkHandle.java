/*
 * Computes a housing area's greening rate as green area divided by total area. The result is
 * stored as a percentage string in column A845724 of the same A845 row, matched by SUBID against
 * the row's primary key. Add and update run the same calculation on the first row; deletion does
 * nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.Arith;
import com.meltevel.util.CommonFuns;

/**
 * <p>
 * 绿化率=绿化面积/总面积
 */
public class A845LinkHandle implements ILinkHandle {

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
                && "A845".equals(table.getSetId())) { // 小区绿化登记
            RecordVO[] r = table.getRowData();
            if (r != null && r.length > 0) {
                // 绿化设置
                String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
                String A845705 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A845705")).getValue()); // 小区总面积
                String A845710 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A845710")).getValue());  // 小区绿化面积
                // Both areas must be non-empty; otherwise no rate is written and any stored
                // A845724 is left as it was.
                if (!"".equals(A845705) &&!"".equals(A845710)) {
                    // Green area is the dividend and total area the divisor, with scale 3 passed
                    // to Arith.div.
                    String rate = Arith.div(A845710, A845705, 3);
                    double tmp = Double.parseDouble(rate);
                    // The quotient is multiplied by 100 and rounded to one place before the
                    // percent sign is appended; for example a quotient of 0.333 gives 33.3, stored
                    // as '33.3%'. A non-numeric quotient makes parseDouble throw
                    // NumberFormatException.
                    rate = Arith.round(String.valueOf(tmp*100), 1) + "%";
                    // Only the key goes through escapeSql; the rate is built from parsed numbers
                    // and a percent sign.
                    String sql = "UPDATE A845 SET A845724 = '" + rate + "' where SUBID = '" + escapeSql(pkValue) + "'";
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
                && "A845".equals(table.getSetId())) { // 小区绿化登记
            RecordVO[] r = table.getRowData();
            if (r != null && r.length > 0) {
                // 绿化设置
                String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
                String A845705 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A845705")).getValue()); // 小区总面积
                String A845710 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A845710")).getValue());  // 小区绿化面积
                if (!"".equals(A845705) &&!"".equals(A845710)) {
                    // Same calculation as whenAdd, so editing either area recomputes the rate.
                    String rate = Arith.div(A845710, A845705, 3);
                    double tmp = Double.parseDouble(rate);
                    rate = Arith.round(String.valueOf(tmp*100), 1) + "%";
                    String sql = "UPDATE A845 SET A845724 = '" + rate + "' where SUBID = '" + escapeSql(pkValue) + "'";
                    activepageapi.executeSql(sql);
               }
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }

    // 转义单引号，避免拼接SQL时被注入
    private static String escapeSql(String value) {
        // Returns null unchanged; otherwise it doubles every single quote, so x'y becomes x''y.
        return value == null ? null : value.replace("'", "''");
    }
}
