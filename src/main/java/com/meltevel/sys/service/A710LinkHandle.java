/*
 * Handles additions to the A710 set. After checking the set id, it reads the foreign and primary
 * key values of the first submitted row. When both are present and a code value is available, it
 * updates A710701 on the one A710 row matched by SUBID and ID. Updates and deletes do nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

/**
 * 学历流水表子集A710的联动处理，新增时按代码值修改A710701
 */

public class A710LinkHandle implements ILinkHandle {

    /**
     * Executes the SQL; it is injected through the setter.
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
        if (table.getSetId() == null
                || !"A710".equals(table.getSetId())) {
            return;
        }
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0) {
            // The foreign key value is matched against the ID column and the primary key value
            // against SUBID, so together they pick out one record.
            String fkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash()
                    .get(table.getSetFk())).getValue());
            String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash()
                    .get(table.getSetPk())).getValue());

            String code = "";
            // Both keys must be non-empty, otherwise no single row could be identified.
            if (!"".equals(fkValue) && !"".equals(pkValue)) {
                if (code != null && !"".equals(code)) {
                    activepageapi.executeSql("update A710 SET A710701 = '" + code + "' where SUBID='"
                                    + pkValue + "' and ID = '" + fkValue + "'");
                }
            }
        }
    }

    /**
     * Updates to A710 need no follow-up.
     */
    public void whenUpdate(TableVO table) throws SysException
    { // 实现LinkHandle
    }

    public void whenDel(TableVO table) throws SysException
    {
        
    }
}
