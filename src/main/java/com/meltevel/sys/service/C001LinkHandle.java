/*
 * When a C001 post record is updated, its economic-composition and post-type values are pushed to
 * the A701 records of every person whose A001715 holds this post's key. If the post's organisation
 * field names a different organisation from the one the cached post has, the post's organisation
 * tree number is rewritten and its post code cleared. Adding and deleting do nothing.
 */
package com.meltevel.sys.service;

import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.util.SysConstants;
import com.meltevel.util.CommonFuns;

/**
 * <p>
 * <b>党委领导班子</b>
 * </p>
 */
public class C001LinkHandle implements ILinkHandle {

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
                && "C001".equals(table.getSetId())) {
            RecordVO[] r = table.getRowData(); // 更新
            if (r != null && r.length > 0) {
                    String pkValue = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(table.getSetPk())).getValue());
                    String postIpe = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(SysConstants.C001_POST_IPE)).getValue());
                    String postType = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get(SysConstants.C001_POST_TYPE)).getValue());
                    String C001010 = CommonFuns.filterNull(((CellVO) r[0].cellArray2Hash().get("C001010")).getValue()); // 所属组织
                    // A blank key after trimming skips both updates, since the key drives both
                    // WHERE clauses.
                    if (!"".equals(pkValue.trim())) {
                        // 更新成员A701中的国民经济构成和岗位
                        String sql = "UPDATE A701 SET A701732= '" + escapeSql(postIpe) +"',A701731 = '"+escapeSql(postType)+"'"
                                         + " WHERE ID IN (SELECT ID FROM A001 WHERE A001715 = '"+escapeSql(pkValue)+"')";
                        // The subquery matches persons by A001715, so one statement updates every
                        // holder of the post; with no holders it changes no rows.
                        activepageapi.executeSql(sql);
                        // 所属组织变更时，更新岗位的组织树编号并清空岗位编码
                        if (!"".equals(C001010)) {
                            // The post comes from SysCacheTool by the same key; if it is not
                            // cached, no organisation change is applied.
                            PostBO post = SysCacheTool.findPost(pkValue);
                            if (post != null) {
                                OrgBO bo = SysCacheTool.findOrgById(C001010);
                                // The tree number is rewritten only when the organisation exists
                                // in the cache and differs from the post's current one. For
                                // example, post org O1 with C001010 O2 triggers the update, while
                                // O2 with O2 does not.
                                if (bo != null && !C001010.equals(post.getOrgId())) {
                                    // The post code is set to an empty string, not NULL, in
                                    // C001003.
                                    String postcode = "";
                                    String sql1 = "UPDATE C001 SET C001701= '" + escapeSql(bo.getTreeId())
                                            + "',C001003 = '" + postcode + "'"
                                            + " WHERE POSTID = '" + escapeSql(pkValue) + "'";
                                    activepageapi.executeSql(sql1);
                                }
                            }
                        }
                    }
            }
        }
    }

    public void whenDel(TableVO table) throws SysException {

    }

    // 转义单引号，避免拼接SQL时被注入
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
