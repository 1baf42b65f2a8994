/*
 * Abstract base for tree nodes that requires each subclass to expose its tree number.
 */
package com.meltevel.common.pojo.vo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * 树结点：机构(OrgBO)和党组织(PartyBO)的共同父类。
 * 用户的机构范围、党组织范围按结点的树编号(treeId)前缀判断(UserAPI)。
 */
public abstract class NodeVO extends CloneablePO {

  public NodeVO() {
  }

  /**
   * 结点的树编号
   * @return String
   */
  public abstract String getTreeId();

}
