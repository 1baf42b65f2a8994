/*
 * Copies the A202200 value of an updated A202 row into the A001 column A001235 of the person whose
 * id is that row's primary key.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

/**
 * 住房公积金子集，修改时将A202200的值写入基本信息的A001235
 * 
 */
public class A202LinkHandle implements ILinkHandle
{

    private ActivePageAPI activepageapi;

    public ActivePageAPI getActivepageapi()
    {
        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi)
    {
        this.activepageapi = activepageapi;
    }

    /**
     * Adding an A202 row writes nothing to A001; only updates are mirrored.
     */
    public void whenAdd(TableVO table) throws SysException
    {

    }

    public void whenUpdate(TableVO table) throws SysException
    {
        if (table == null)
            return;
        if (table.getSetId() == null || !"A202".equals(table.getSetId()))
            return;
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0)
        {
            String pkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue();
            // An empty A202200 still runs the update below, so A001235 is then set to an empty
            // string rather than kept.
            String A202200 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A202200")).getValue());//住房公积金
            // Without a key no A001 row can be matched, so nothing is written.
            if (pkValue != null && !"".equals(pkValue))
            {
                String sql ="UPDATE A001 SET A001235 = '" + escapeQuotes(A202200) + "' WHERE ID ='" + escapeQuotes(pkValue) + "'";
                activepageapi.executeSql(sql);
            }
        }
    }

    /**
     * Doubles single quotes so values fit inside SQL literals, e.g. a'b becomes a''b.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    public void whenDel(TableVO table) throws SysException
    {

    }
}
