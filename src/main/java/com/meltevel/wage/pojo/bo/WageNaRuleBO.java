/*
 * Describes one rule that matches records by up to two field/value pairs and by a time field
 * between a low and a high value. The rule also names a result field and its value. The owning
 * account set, department and organisation are kept with it. initrows clears the rule fields so
 * the object can be reused; all values are plain strings.
 */
package com.meltevel.wage.pojo.bo;

public class WageNaRuleBO
{
  /**
   * The rule id; initrows sets it to null, while the other rule fields get "".
   */
  private String adjId;
  private String adjOrgId;//归属账套
  private String adjCreateOrg;//归属部门
  private String scopeField;//归属字段
  private String scopeValue;//归属值
  /**
   * A second field/value pair, kept separately from scopeField and scopeValue.
   */
  private String scopeField2;//归属字段2
  private String scopeValue2;//归属值2
  /**
   * timeField names the field, and timeValueLow and timeValueHigh hold the two bounds as strings.
   * No order between the bounds is checked here.
   */
  private String timeField;//申请时间字段
  private String timeValueLow;//申请时间左值
  private String timeValueHigh;//申请时间右值
  private String resultField;//反馈字段
  private String resultValue;//确认点数


  /**
   * initrows does not touch this field, so it keeps its value across a reset.
   */
  private String ownOrg;//归属机构

  public String getScopeField2()
  {
    return this.scopeField2;
  }

  public void setScopeField2(String scopeField2)
  {
    this.scopeField2 = scopeField2;
  }

  public String getScopeValue2()
  {
    return this.scopeValue2;
  }

  public void setScopeValue2(String scopeValue2)
  {
    this.scopeValue2 = scopeValue2;
  }

  /**
   * Sets adjId to null and the other eleven rule fields to "", so their getters return empty
   * strings rather than null. ownOrg is left as it was.
   */
  public void initrows()
  {
    this.adjId = null;
    this.adjOrgId = "";
    this.adjCreateOrg = "";
    this.scopeField = "";
    this.scopeValue = "";
    this.timeField = "";
    this.timeValueLow = "";
    this.timeValueHigh = "";
    this.resultField = "";
    this.resultValue = "";
    this.scopeField2 = "";
    this.scopeValue2 = "";
  }

  public String getOwnOrg() {
    return this.ownOrg;
  }

  public void setOwnOrg(String ownOrg) {
    this.ownOrg = ownOrg;
  }

  public String getAdjId()
  {
    return this.adjId;
  }

  public void setAdjId(String adjId)
  {
    this.adjId = adjId;
  }

  public String getAdjOrgId()
  {
    return this.adjOrgId;
  }

  public void setAdjOrgId(String adjOrgId)
  {
    this.adjOrgId = adjOrgId;
  }

  public String getAdjCreateOrg()
  {
    return this.adjCreateOrg;
  }

  public void setAdjCreateOrg(String adjCreateOrg)
  {
    this.adjCreateOrg = adjCreateOrg;
  }

  public String getScopeField()
  {
    return this.scopeField;
  }

  public void setScopeField(String scopeField)
  {
    this.scopeField = scopeField;
  }

  public String getScopeValue()
  {
    return this.scopeValue;
  }

  public void setScopeValue(String scopeValue)
  {
    this.scopeValue = scopeValue;
  }

  public String getTimeField()
  {
    return this.timeField;
  }

  public void setTimeField(String timeField)
  {
    this.timeField = timeField;
  }

  public String getTimeValueLow()
  {
    return this.timeValueLow;
  }

  public void setTimeValueLow(String timeValueLow)
  {
    this.timeValueLow = timeValueLow;
  }

  public String getTimeValueHigh()
  {
    return this.timeValueHigh;
  }

  public void setTimeValueHigh(String timeValueHigh)
  {
    this.timeValueHigh = timeValueHigh;
  }

  public String getResultField()
  {
    return this.resultField;
  }

  public void setResultField(String resultField)
  {
    this.resultField = resultField;
  }

  public String getResultValue()
  {
    return this.resultValue;
  }

  public void setResultValue(String resultValue)
  {
    this.resultValue = resultValue;
  }
}
