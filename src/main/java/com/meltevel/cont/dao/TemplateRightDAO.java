/*
 * Builds HQL queries over TemplateRightBO records, runs them through the inherited query helpers
 * and copies each returned row into a new TemplateRightBO. The two-argument queryAll pages results
 * through pageQuery together with a matching count query. The other two methods load every match
 * unpaged. All three order by permitOrgId descending, treat a null or empty id as no filter, and
 * return null when nothing matches.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.TemplateRightBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class TemplateRightDAO extends BaseDAO {

  /**
   * 分页取得所有模板权限定义信息

   * @param authorizeOrgId String 模板所属组织
   * @param vo PageVO 分页条件
   * @return TemplateRightBO[] 模板权限定义数组
   * @throws SysException
   */
  public TemplateRightBO[] queryAll(String authorizeOrgId, PageVO vo) throws
      SysException {

    String hq = " from TemplateRightBO n ";
    String countHq = "select count(n) from TemplateRightBO n ";
    //组织ID不为空时追加条件
    if (authorizeOrgId != null && !authorizeOrgId.equals("")) {

      // Single quotes in the id are doubled so the value stays inside the quoted HQL literal, e.g.
      // a'b becomes 'a''b'.
      hq = hq + " where n.authorizeOrgId=  " + "'" + authorizeOrgId.replaceAll("'", "''") +
          "'";
      // The count query gets the identical condition so the total passed to pageQuery describes
      // the same rows it pages.
      countHq = countHq + " where n.authorizeOrgId=  " + "'" + authorizeOrgId.replaceAll("'", "''") +
          "'";
    }
    hq += " order by n.permitOrgId desc ";
    countHq += " order by n.permitOrgId desc ";
    // This call sits outside the try block, so its exceptions reach the caller unwrapped; only
    // failures in the conversion below become SysException E0600202.
    List list = pageQuery(vo, countHq, hq);
    try {
      //查询结果为空的情况
      if (list.isEmpty()) {
        // Callers get null rather than an empty array for no matches and must check for it.
        return null;
      } else {
        //将查询结果转成业务数组
        TemplateRightBO[] toBOs = new TemplateRightBO[list.size()];
        for (int i = 0; i < list.size(); i++) {
          // A fresh BO per row means the returned array holds no element that is also in the query
          // result list.
          TemplateRightBO toBO = new TemplateRightBO();
          CommonFuns.copyProperties(toBO, list.get(i));
          toBOs[i] = toBO;
        }
        return toBOs;
      }
    }
    catch (Exception ex) {
      throw new SysException("E0600202", "", ex, getClass());
    }
  }

  /**
   * 通过模板所属组织,取得所有模板权限定义信息

   * @param authorizeOrgId String 模板所属组织
   * @return TemplateRightBO[] 模板权限定义数组
   */
  public TemplateRightBO[] queryAllByAuthorizeOrgId(String authorizeOrgId) throws
      SysException {

    String hq = " from TemplateRightBO n ";
    //组织ID不为空时追加条件
    if (authorizeOrgId != null && !authorizeOrgId.equals("")) {

      hq = hq + " where n.authorizeOrgId=  " + "'" + authorizeOrgId.replaceAll("'", "''") +"' ";

    }
    hq += "  order by n.permitOrgId desc ";
    // Unpaged: every matching row is loaded and converted at once.
    List list = hibernatetemplate.find(hq);
    try {
      //查询结果为空的情况
      if (list.isEmpty()) {
        return null;
      } else {
        //将查询结果转成业务数组
        TemplateRightBO[] toBOs = new TemplateRightBO[list.size()];
        for (int i = 0; i < list.size(); i++) {
          TemplateRightBO toBO = new TemplateRightBO();
          CommonFuns.copyProperties(toBO, list.get(i));
          toBOs[i] = toBO;
        }
        return toBOs;
      }
    }
    catch (Exception ex) {
      throw new SysException("E0600202", "", ex, getClass());
    }
  }

  /**
   * 通过有权限的组织,取得所有模板权限定义信息

   * @param permitOrgId String 有权限管理用户的组织
   * @return TemplateRightBO[] 模板权限定义数组
   * @throws SysException
   */
  public TemplateRightBO[] queryAll(String permitOrgId) throws SysException {

    String hq = " from TemplateRightBO n ";
    //组织ID不为空时追加条件
    if (permitOrgId != null && !permitOrgId.equals("")) {

      // Filters on permitOrgId instead of authorizeOrgId, which is what separates this overload
      // from the paged queryAll.
      hq = hq + " where n.permitOrgId=  " + "'" + permitOrgId.replaceAll("'", "''") + "' ";

    }
    hq += "  order by n.permitOrgId desc ";
    List list = hibernatetemplate.find(hq);
    try {
      //查询结果为空的情况
      if (list.isEmpty()) {
        return null;
      } else {
        //将查询结果转成业务数组
        TemplateRightBO[] toBOs = new TemplateRightBO[list.size()];
        for (int i = 0; i < list.size(); i++) {
          TemplateRightBO toBO = new TemplateRightBO();
          CommonFuns.copyProperties(toBO, list.get(i));
          toBOs[i] = toBO;
        }
        return toBOs;
      }
    }
    catch (Exception ex) {
      throw new SysException("E0600202", "", ex, getClass());
    }
  }
}
