/*
 * Holds only the evaluation plan key on top of CloneablePO; the no-arg constructor leaves planId
 * null until it is set.
 */
package com.meltevel.eva.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * EvaPlanBO 考评计划类
 */
public class EvaPlanBO extends CloneablePO {

  private String planId; //考评计划id

  public EvaPlanBO() {
  }

  //setter and getter
  public String getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = planId;
  }

}
