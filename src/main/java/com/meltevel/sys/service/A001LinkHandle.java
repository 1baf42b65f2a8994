/*
 * Keeps derived columns of the A001 table up to date after an A001 row is added or updated.
 * whenAdd and whenUpdate read the first submitted row. When automatic calculation is switched on,
 * they derive birth date and sex from the ID number. When the row carries an A001704 or A001703
 * cell, they walk the cached org tree upward from the stored A001705 value and write ancestor
 * department ids. Every change goes out as SQL through the injected ActivePageAPI.
 */
package com.meltevel.sys.service;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.CodeSetDAO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

import java.util.Hashtable;

/**
 * 联动LinkHandle A001实现类，用于计算基本信息表中一些指标的值。
 */
public class A001LinkHandle implements ILinkHandle
{

    /**
     * Runs all queries and updates. It is injected through the setter and used without a null
     * check, so it must be set before any handler runs.
     */
    private ActivePageAPI activepageapi;

    private CodeSetDAO    csdao;

    public CodeSetDAO getCsdao()
    {
        return csdao;
    }

    public void setCsdao(CodeSetDAO csdao)
    {
        this.csdao = csdao;
    }

    public ActivePageAPI getActivepageapi()
    {
        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi)
    {
        this.activepageapi = activepageapi;
    }

    /**
     * 自动计算出生日期、及性别;
     * 
     * @param pid 人员ID
     * @param id 证件号码
     * @throws SysException
     */
    private void calcBirthdayAndSex(String pid, String id) throws SysException
    {
        // An empty person id or ID number leaves nothing to derive. Nulls are not caught here, but
        // both callers check the two values for null first.
        if ("".equals(pid) || "".equals(id))
        {
            return;
        }
        // Both derived columns are written in one statement, keyed by the person id.
        String sql = new StringBuffer().append("update a001 set A001011='").append(escapeQuotes(CommonFuns.GetBirthFromID(id)))
                .append("',A001007='").append(escapeQuotes(CommonFuns.GetSexFromID(id))).append("' where id='").append(escapeQuotes(pid)).append(
                        "'").toString();

        activepageapi.executeSql(sql);
    }

    /**
     * Doubles each single quote so a value can sit inside an SQL string literal, e.g. a'b becomes
     * a''b. Null is returned as null, which StringBuffer.append then renders as the text null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replaceAll("'", "''");
    }

    private void calcSuperDept(String pid) throws SysException
    {
        String sql = new StringBuffer().append("select A001705 from A001 where id='").append(escapeQuotes(pid))
                .append("'").toString();
        // The department is read back from the stored row, so this sees the A001705 value already
        // saved in A001, not a submitted cell.
        String dept = activepageapi.queryForString(sql);
        if (dept == null || "".equals(dept))
        {
            return;
        }
        OrgBO deptBO = SysCacheTool.findOrgById(dept);
        OrgBO superBO = SysCacheTool.findOrgById(deptBO.getSuperId());
        // Only a parent whose type is DEPTTYPE is written to A001704. If the parent is missing or
        // of another type, A001704 is left untouched.
        if (superBO != null && OrgBO.DEPTTYPE.equals(superBO.getorgType()))
        {
            sql = new StringBuffer().append("update A001 set A001704='").append(escapeQuotes(superBO.getOrgId())).append(
                    "' where id='").append(escapeQuotes(pid)).append("'").toString();
            activepageapi.executeSql(sql);
        }
    }

    private void calcSuperSuperDept(String pid) throws SysException
    {
        String sql = new StringBuffer().append("select A001705 from A001 where id='").append(escapeQuotes(pid))
                .append("'").toString();
        String dept = activepageapi.queryForString(sql);
        if (dept == null || "".equals(dept))
        {
            return;
        }
        OrgBO deptBO = SysCacheTool.findOrgById(dept);// 得到行政项
        OrgBO superBO = SysCacheTool.findOrgById(deptBO.getSuperId());// 得到所在部门
        if (superBO != null && OrgBO.DEPTTYPE.equals(superBO.getorgType()))
        {
            // Climbs one level further. The grandparent id goes to A001703 only when both parent
            // and grandparent are DEPTTYPE, so a parent of any other type stops the walk here.
            OrgBO superSuperBO = SysCacheTool.findOrgById(superBO.getSuperId());
            if (superSuperBO != null && OrgBO.DEPTTYPE.equals(superSuperBO.getorgType()))
            {
                sql = new StringBuffer().append("update A001 set A001703='").append(escapeQuotes(superSuperBO.getOrgId())).append(
                        "' where id='").append(escapeQuotes(pid)).append("'").toString();
                activepageapi.executeSql(sql);
            }
        }
    }

    public void whenAdd(TableVO table) throws SysException
    {
        if (table == null)
        {
            return;
        }
        if (table.getSetId() != null && "A001".equals(table.getSetId()))
        {
            RecordVO[] r_a = table.getRowData(); // rs1:表中的每一行内容
            // Only the first row is handled, and the array must hold at least one row.
            RecordVO r = r_a[0];
            r.getCell(); // 取得表中一行内容的每一列内容
            Hashtable hash = r.cellArray2Hash(); // 将一个纪录的cell[]变成hash
            CellVO cell1 = (CellVO) hash.get("ID"); // id
            if ("1".equals(Constants.AUTO_CACL_BIRTH))
            {
                // 1系统参数配置中需要自动根据身份证号计算出生日期及性别的设置
                CellVO cell2 = (CellVO) hash.get("A001077"); // 证件号码
                if (cell1 != null && cell2 != null && cell1.getValue() != null && cell2.getValue() != null)
                {
                    calcBirthdayAndSex(cell1.getValue(), cell2.getValue());
                }
            }
            // The trigger is the presence of an A001704 cell in the submitted row, whatever its
            // value. The value written comes from the stored A001705.
            if (hash.get("A001704") != null)
            {
                calcSuperDept(cell1.getValue());// 所在部门改变后，段分析部门id自动改变
            }
            if (hash.get("A001703") != null)
            {
                calcSuperSuperDept(cell1.getValue());// 行政项改变后，段自动改变
            }

        }
    }

    /**
     * Runs the same steps in the same order as whenAdd, so any change to the rules must be made in
     * both methods.
     */
    public void whenUpdate(TableVO table) throws SysException
    {
        if (table == null)
        {
            return;
        }
        if (table.getSetId() != null && "A001".equals(table.getSetId()))
        {
            RecordVO[] r_a = table.getRowData(); // rs1:表中的每一行内容
            RecordVO r = r_a[0];
            r.getCell(); // 取得表中一行内容的每一列内容
            Hashtable hash = r.cellArray2Hash(); // 将一个纪录的cell[]变成hash
            CellVO cell1 = (CellVO) hash.get("ID");
            if ("1".equals(Constants.AUTO_CACL_BIRTH))
            {
                CellVO cell2 = (CellVO) hash.get("A001077");
                if (cell1 != null && cell2 != null && cell1.getValue() != null && cell2.getValue() != null)
                {
                    calcBirthdayAndSex(cell1.getValue(), cell2.getValue());
                }
            }
            if (hash.get("A001704") != null)
            {
                calcSuperDept(cell1.getValue());// 所在部门改变后，段分析部门id自动改变
            }
            if (hash.get("A001703") != null)
            {
                calcSuperSuperDept(cell1.getValue());// 行政项改变后，段自动改变
            }
        }

    }

    /**
     * Deleting an A001 row needs no follow-up, so nothing is done.
     */
    public void whenDel(TableVO table) throws SysException
    {

    }

}
