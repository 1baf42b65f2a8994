/*
 * Describes one node in the leadership-unit tree: superId points at the parent's unitId, order
 * ranks siblings, treeId encodes the node's position, and orgId maps the node to an organization
 * record. Nothing here keeps superId and treeId in step, so moving a unit means updating both.
 */
package com.meltevel.lead.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * LeadOrgBO 领导班子单位类
 */
public class LeadOrgBO extends CloneablePO {

  private String unitId; //领导班子单位id
  private String superId; //上级单位id
  private String name; //单位名称
  /**
   * Compared as a string, this puts "10" before "9", so parse it before sorting siblings.
   */
  private String order; //同级排序号(数字文本)
  private String orgId; //对应机构id
  private String treeId; //单位树编号
  /**
   * The setter accepts any string, so code that checks for the paying unit must compare against
   * "0" explicitly and handle null.
   */
  private String groupPos; //单位位置, 0为发薪单位

  /**
   * Leaves every field null until the setters run.
   */
  public LeadOrgBO() {
  }

  //setter and getter
  public String getUnitId() {
    return unitId;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }

  public String getSuperId() {
    return superId;
  }

  public void setSuperId(String superId) {
    this.superId = superId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getTreeId() {
    return treeId;
  }

  public void setTreeId(String treeId) {
    this.treeId = treeId;
  }

  public String getGroupPos() {
    return groupPos;
  }

  public void setGroupPos(String groupPos) {
    this.groupPos = groupPos;
  }

}
