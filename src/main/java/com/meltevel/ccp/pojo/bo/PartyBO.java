/*
 * Party organization record that sits in the shared node tree by extending NodeVO and supplies its
 * tree number through getTreeId. superId points at the parent organization, so the records form a
 * tree.
 */
package com.meltevel.ccp.pojo.bo;

import com.meltevel.common.pojo.vo.NodeVO;

/**
 * PartyBO 党组织类 (党组织基本信息集 D001)
 */
public class PartyBO extends NodeVO {

  private String partyId; //党组织id (D001.PARTYID)
  private String name; //党组织名称 (D001001)
  private String superId; //上级党组织id
  /**
   * Tree number that NodeVO-based scope checks read through getTreeId.
   */
  private String treeId; //党组织树编号
  private String partySort; //排序号
  private String partyType; //党组织类型, 代码集087
  private String partyCancelDate; //撤销日期, 为空表示未撤销

  public PartyBO() {
  }

  //setter and getter
  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getSuperId() {
    return superId;
  }

  public void setSuperId(String superId) {
    this.superId = superId;
  }

  /**
   * Implements the abstract NodeVO.getTreeId and returns the stored field unchanged.
   */
  public String getTreeId() {
    return treeId;
  }

  public void setTreeId(String treeId) {
    this.treeId = treeId;
  }

  public String getPartySort() {
    return partySort;
  }

  public void setPartySort(String partySort) {
    this.partySort = partySort;
  }

  public String getPartyType() {
    return partyType;
  }

  public void setPartyType(String partyType) {
    this.partyType = partyType;
  }

  public String getPartyCancelDate() {
    return partyCancelDate;
  }

  public void setPartyCancelDate(String partyCancelDate) {
    this.partyCancelDate = partyCancelDate;
  }

  /**
   * 党组织名称, 与name相同(不单独存储)
   * @return String
   */
  public String getPartyName() {
    return name;
  }

  /**
   * Writes the same field as setName, so whichever of the two setters runs last decides the name.
   */
  public void setPartyName(String partyName) {
    this.name = partyName;
  }

}
