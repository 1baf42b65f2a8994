/*
 * Describes one pay unit as a node in a tree: superId points at the parent unit, and order ranks
 * the unit among its siblings.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * WageUnitBO 发薪单位类
 */
public class WageUnitBO extends CloneablePO {

  private String unitId; //发薪单位id, 即机构id (wage_unit.unit_id)
  private String superId; //上级发薪单位id
  private String name; //发薪单位名称
  private String order; //同级排序号(数字文本)

  /**
   * The explicit public no-argument constructor lets code that creates instances reflectively
   * build an empty unit.
   */
  public WageUnitBO() {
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

  /**
   * order is numeric text, so comparing raw strings puts "10" before "9".
   */
  public String getOrder() {
    return order;
  }

  public void setOrder(String order) {
    this.order = order;
  }

}
