/*
 * Holds one organisation row whose fields map to B001 columns, plus the two orgType values that
 * tell a unit from a department. Callers compare getOrgType() with UNITTYPE or DEPTTYPE to
 * classify a node. superId holds the parent's orgId, and treeId holds the tree number. orgType can
 * be read and written through two getter/setter pairs that share one field.
 */
package com.meltevel.org.pojo.bo;

import com.meltevel.common.pojo.vo.NodeVO;

/**
 * OrgBO 组织机构类 (机构基本信息集 B001)
 */
public class OrgBO extends NodeVO {

  /**
   * 单位类别(B001075的值)。代码集0891的单位类代码, 见contTools.getOneLevelOrg中的0891101
   */
  public static final String UNITTYPE = "0891101";

  /**
   * 部门类别(B001075的值)。代码集0891前缀加CcpConstants.ORGTYPE_DEPT("300"), 见CcpTools.getSuperOrg
   */
  public static final String DEPTTYPE = "0891300";

  private String orgId; //机构id (B001.ORGUID)
  private String name; //机构名称 (B001005)
  private String orgCode; //机构代码 (B001010)
  private String superId; //上级机构id (B001002)
  private String treeId; //机构树编号 (B001003)
  private String orgType; //机构类别, 代码集0891 (B001075)
  private String orgSort; //排序号
  private String orgCancel; //机构状态: 00900有效
  private String orgAddress; //机构地址

  public OrgBO() {
  }

  //setter and getter
  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOrgCode() {
    return orgCode;
  }

  public void setOrgCode(String orgCode) {
    this.orgCode = orgCode;
  }

  public String getSuperId() {
    return superId;
  }

  public void setSuperId(String superId) {
    this.superId = superId;
  }

  public String getTreeId() {
    return treeId;
  }

  public void setTreeId(String treeId) {
    this.treeId = treeId;
  }

  /**
   * Reads the same orgType field as getOrgType, so a value stored through either setter is
   * returned by both getters.
   */
  public String getorgType() {
    return orgType;
  }

  /**
   * Writes the same field as setOrgType, so the two setters have the same effect.
   */
  public void setorgType(String orgType) {
    this.orgType = orgType;
  }

  public String getOrgType() {
    return orgType;
  }

  public void setOrgType(String orgType) {
    this.orgType = orgType;
  }

  public String getOrgSort() {
    return orgSort;
  }

  public void setOrgSort(String orgSort) {
    this.orgSort = orgSort;
  }

  public String getOrgCancel() {
    return orgCancel;
  }

  public void setOrgCancel(String orgCancel) {
    this.orgCancel = orgCancel;
  }

  public String getOrgAddress() {
    return orgAddress;
  }

  public void setOrgAddress(String orgAddress) {
    this.orgAddress = orgAddress;
  }

}
