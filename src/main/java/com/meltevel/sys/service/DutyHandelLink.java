/*
 * Keeps three summary columns of a person's A001 record in step with their current A705
 * post-holding record. Every hook funnels into handleCUD, which looks up the person's current A705
 * rows by the changed row's foreign key. It copies department, rank and a third value into A001770
 * to A001772, clears them when there is no current row, and rejects more than one. whenAdd also
 * requires a non-empty foreign key before refreshing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;

/**
 * <p>
 * 功能说明 - 任职情况处理相关联的数据
 * </p> 
 */
public class DutyHandelLink implements ILinkHandle {

	/**
	 * Injected via the setter; every hook depends on it.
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
            && "A705".equals(table.getSetId())){ // 任职情况
            RecordVO[] r = table.getRowData();
            if (r != null && r.length > 0) {
                    // Only the first row is read; its foreign key is the person ID used
                    // throughout.
                    String fkValue = ((CellVO) r[0].cellArray2Hash().get(table.getSetFk())).getValue();
                    // 从 A705000 = '00901'（主现任职务）的记录中取数据
                    String A705000 = ((CellVO) r[0].cellArray2Hash().get("A705000")).getValue();
                    // An empty or null foreign key stops whenAdd without touching A001, unlike
                    // whenUpdate and whenDel, which call handleCUD directly.
                    if (fkValue != null && !"".equals(fkValue)) {
                        if ("00901".equals(A705000)) {  // 是主现任职务
                        String[] infoItem = { "A019005", "A019015","A019020","A019205","A019230"};
                        String[] itemValue = { CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A705222")).getValue()),  // 任命方式  从A705222中取值
                                               CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A705239")).getValue()),  // 兼职身份   从A705239中取值
                                               CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A705258")).getValue()),  // 是否正职
                                               CodeUtil.interpertCode(null, CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A705205")).getValue())),    // 任职部门
                                               CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("A705208")).getValue()),  //  职级
                                               };
                        } else {
                            // 查询出主现任职务中的数据
                            TableVO table1 = activepageapi.queryPageInfo(table.getSetId(), null, fkValue,
                            		                        null, " A705000 ='00901'", null);
                            RecordVO[] r1 = table1.getRowData();
                            if (r1 != null && r1.length > 0) {
                                String[] infoItem = { "A019005", "A019015","A019020","A019205","A019230"};
                                String[] itemValue = { CommonFuns.filterNull(((CellVO) r1[0].cellArray2Hash().get("A705222")).getValue()),  // 任命方式  从A705222中取值
                                					   CommonFuns.filterNull(((CellVO) r1[0].cellArray2Hash().get("A705239")).getValue()),  // 兼职身份   从A705239中取值
                                					   CommonFuns.filterNull(((CellVO) r1[0].cellArray2Hash().get("A705258")).getValue()),  // 是否正职
                                					   CodeUtil.interpertCode(null, CommonFuns.filterNull(((CellVO) r1[0].cellArray2Hash().get("A705205")).getValue())),    // 任职部门
                                					   CommonFuns.filterNull(((CellVO) r1[0].cellArray2Hash().get("A705208")).getValue()),  //  职级
                                					   };
                            }
                        }
                        // Reached for any A705000 value, so both branches end with the same
                        // refresh of A001 from the current A705 record.
                        handleCUD(table);
                    }
            }
        }
	}

	public void whenUpdate(TableVO table) throws SysException {
	    // There is no set-id check here; handleCUD runs for any table given.
	    handleCUD(table);
	}

	public void whenDel(TableVO table) throws SysException {
	    handleCUD(table);
	}
	
	/**
	 * The first row must carry a cell for the set's foreign key. The outcome depends on how many
	 * current A705 rows queryCurInfo returns: exactly one, more than one, or none.
	 */
	private void handleCUD(TableVO table) throws SysException{
        if (table == null) {
            return;
        }
	    RecordVO[] r = table.getRowData();
	    if (r != null && r.length > 0) {
	        String personId = ((CellVO) r[0].cellArray2Hash().get(table.getSetFk())).getValue();
	        // Current A705 rows are looked up by person ID through queryCurInfo.
	        TableVO a705cur = activepageapi.queryCurInfo("A705", null, personId, null, null);
	        // With one row, its A705205, A705208 and A705218 values are copied into A001770,
	        // A001771 and A001772, each escaped, and the A001 row is matched by id.
	        if (null != a705cur.getRowData() && a705cur.getRowData().length == 1) {
	            
	            // update A001 基本信息
                String A705205 = ((CellVO) a705cur.getRowData()[0].cellArray2Hash().get("A705205")).getValue();
                String A705208 = ((CellVO) a705cur.getRowData()[0].cellArray2Hash().get("A705208")).getValue();
                String A705218 = ((CellVO) a705cur.getRowData()[0].cellArray2Hash().get("A705218")).getValue();
                
                String sql = "update A001 set A001770='" + escapeSql(A705205) + "',A001771='" + escapeSql(A705208) 
                        + "',A001772='" + escapeSql(A705218) + "' where id='" + escapeSql(personId) +"'"; 
                activepageapi.executeSql(sql);
	        } else if(a705cur.getRowData() != null && a705cur.getRowData().length > 1){
                // With two or more current rows, a SysException with code E0001001 is thrown and
                // A001 is left unchanged.
                throw new SysException("E0001001", "当前任职情况子集大于一条",
                        new Exception("当前任职情况子集大于一条"),getClass());
	        } else {
	            // update A001 基本信息 把任职部门和职级信息设为null
                String sql = "update A001 set A001770=null,A001771=null,A001772=null where id='" + escapeSql(personId) +"'"; 
                // With null or zero rows, the three A001 columns are set to SQL NULL for this
                // person, so someone with no current record has empty summary columns.
                activepageapi.executeSql(sql);
	        }
	    }
	}

	// 转义单引号，避免拼接SQL时被注入
	private static String escapeSql(String value) {
	    // Returns null as is; otherwise each single quote is doubled, so a'b gives a''b.
	    return value == null ? null : value.replace("'", "''");
	}
}
