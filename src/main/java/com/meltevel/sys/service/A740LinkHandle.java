/*
 * Fills A740705 of an A740 row with the name of a code item from code set 0262, chosen by the
 * row's A740701 value. whenAdd and whenUpdate run the same steps. Each checks the set id, reads
 * the first row's primary key and A740701, and strips the first four characters of A740701. It
 * then looks the item up in SysCacheTool's cache and writes the item's name to the row matched by
 * SUBID.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

/**
 * 专业技术工资子集，根据A740701的值在代码集0262中查出对应的代码名称，写入本表的A740705
 * 
 */
public class A740LinkHandle implements ILinkHandle
{

    /**
     * Executes the UPDATE; it is injected through the setter.
     */
    private ActivePageAPI activepageapi;

    public ActivePageAPI getActivepageapi()
    {

        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi)
    {

        this.activepageapi = activepageapi;
    }

    public void whenAdd(TableVO table) throws SysException
    {
        if (table == null)
        {
            return;
        }
        if (table.getSetId() == null || !"A740".equals(table.getSetId()))
        {
            return;
        }
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0)
        {
            String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
            String salaryLevel = CommonFuns
                    .filterNull(((CellVO) r[0].cellArray2Hash().get("A740701")).getValue());

            // A blank or whitespace-only A740701 leaves A740705 unchanged.
            if (!"".equals(salaryLevel.trim()))
            {
                // A740701 must have at least four characters, and the rest becomes the item
                // suffix. For example, 0262015 gives 015, and the lookup id is rebuilt as 0262015.
                salaryLevel = salaryLevel.substring(4);
                CodeItemBO bo = SysCacheTool.findCodeItem("0262", new StringBuffer().append("0262").append(
                        salaryLevel).toString());
                // The cache lookup is expected to find the item. The item's name, not its code, is
                // what gets stored.
                String salaryPoint = bo.getItemName();
                // Only the A740 row whose SUBID equals the primary key value is changed.
                String sql1 = new StringBuffer().append("UPDATE A740 SET A740705= '")
                        .append(escapeQuotes(salaryPoint)).append("'  WHERE SUBID  = '")
                        .append(escapeQuotes(pkValue)).append("'").toString();
                activepageapi.executeSql(sql1);
            }
        }
    }

    /**
     * Repeats whenAdd step for step, so keep both methods matching when the lookup changes.
     */
    public void whenUpdate(TableVO table) throws SysException
    { // 实现LinkHandle
        if (table == null)
        {
            return;
        }
        if (table.getSetId() == null || !"A740".equals(table.getSetId()))
        {
            return;
        }
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0)
        {
            String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
            String salaryLevel = CommonFuns
                    .filterNull(((CellVO) r[0].cellArray2Hash().get("A740701")).getValue());

            if (!"".equals(salaryLevel.trim()))
            {
                salaryLevel = salaryLevel.substring(4);
                CodeItemBO bo = SysCacheTool.findCodeItem("0262", new StringBuffer().append("0262").append(
                        salaryLevel).toString());
                String salaryPoint = bo.getItemName();
                String sql1 = new StringBuffer().append("UPDATE A740 SET A740705= '")
                        .append(escapeQuotes(salaryPoint)).append("'  WHERE SUBID  = '")
                        .append(escapeQuotes(pkValue)).append("'").toString();
                activepageapi.executeSql(sql1);
            }
        }
    }

    /**
     * Doubles single quotes for an SQL literal, e.g. a'b becomes a''b; null stays null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Deleting an A740 row needs no follow-up.
     */
    public void whenDel(TableVO table) throws SysException
    {
        
    }
}
