/*
 * Copies ten columns of a person's current A795 record into A001773 through A001782 of the A001
 * row, and clears them again on delete. whenAdd takes the person id from the submitted row's
 * primary key and asks ActivePageAPI.queryCurInfo for the current A795 row. It then builds one
 * UPDATE from that row's cells; whenUpdate simply calls whenAdd. Values pass through quoted, so
 * nulls become SQL NULL rather than text.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;

/**管理权限信息表和基本信息库进行关联*/
public class A795LinkHandle implements ILinkHandle {

    /**
     * Runs the lookups and updates; it must be set through the setter before any handler is
     * called.
     */
    private ActivePageAPI activepageapi;

    public ActivePageAPI getActivepageapi() {
        
        return activepageapi;
    }

    public void setActivepageapi(ActivePageAPI activepageapi) {
        
        this.activepageapi = activepageapi;
    }

    /**
     * No set id is checked here, so any table reaching this handler is treated as keyed by a
     * person id in its primary key.
     */
    public void whenAdd(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0) {
            String personId = ((CellVO) r[0].cellArray2Hash()
                    .get(table.getSetPk())).getValue();
            // The values come from the current A795 record fetched again for the person, not from
            // the submitted cells, so the stored state decides what is copied.
            TableVO a795cur = activepageapi.queryCurInfo("A795", personId, null, null, null);
            // With no current A795 record there is nothing to copy, and A001 stays as it is.
            if (a795cur.getRowData() == null || a795cur.getRowData().length < 1) {
                return;
            }
            String A795701 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795701")).getValue();
            String A795705 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795705")).getValue();
            String A795708 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795708")).getValue();
            String A795710 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795710")).getValue();
            String A795715 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795715")).getValue();
            String A795718 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795718")).getValue();
            String A795720 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795720")).getValue();
            String A795725 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795725")).getValue();
            String A795730 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795730")).getValue();
            String A795735 = ((CellVO) a795cur.getRowData()[0].cellArray2Hash().get("A795735")).getValue();
            
            // Columns pair up in order: A795701 to A001773, A795705 to A001774, and so on up to
            // A795735 to A001782.
            String sql = new StringBuffer().append("update A001 set A001773=").append(quoted(A795701))
                            .append(",A001774=").append(quoted(A795705)).append(",A001775=")
                            .append(quoted(A795708)).append(",A001776=").append(quoted(A795710))
                            .append(",A001777=").append(quoted(A795715)).append(",A001778=")
                            .append(quoted(A795718)).append(",A001779=").append(quoted(A795720))
                            .append(",A001780=").append(quoted(A795725)).append(",A001781=")
                            .append(quoted(A795730)).append(",A001782=").append(quoted(A795735))
                            .append(" where id='").append(escapeQuotes(personId)).append("'").toString();
            activepageapi.executeSql(sql);
        }

    }

    public void whenUpdate(TableVO table) throws SysException
    { // 实现LinkHandle
        // An update is handled exactly like an add: all ten columns are rewritten from the current
        // record.
        whenAdd(table);
    }

    private static String escapeQuotes(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Builds an SQL literal. Null gives the unquoted keyword null; anything else is escaped and
     * wrapped, e.g. a'b becomes 'a''b'.
     */
    private static String quoted(String value) {
        return value == null ? "null" : "'" + escapeQuotes(value) + "'";
    }

    public void whenDel(TableVO table) throws SysException {
        if (table == null) {
            return;
        }
        RecordVO[] r = table.getRowData(); // 表中的每一行
        if (r != null && r.length > 0) {
            String personId = ((CellVO) r[0].cellArray2Hash()
                    .get(table.getSetPk())).getValue();
            TableVO a705cur = activepageapi.queryCurInfo("A795", personId, null, null, null);
            // Clearing happens only when queryCurInfo still returns at least one A795 row for the
            // person.
            if(a705cur.getRowData()==null || a705cur.getRowData().length<1){return;}
   
            // All ten mirrored columns are set to SQL NULL in one statement keyed by the person
            // id.
            String sql = new StringBuffer().append("update A001 set A001773=null," +
                            "A001774=null,A001775=null,A001776=null,A001777=null,A001778=null" +
                            ",A001779=null,A001780=null,A001781=null,A001782=null where id='")
                            .append(escapeQuotes(personId)).append("'").toString(); 
            activepageapi.executeSql(sql);   
            
        }
    }
}
