/*
 * Holds one gross record: an id, a year and a description, all as strings.
 */
package com.meltevel.wage.pojo.bo;

public class WageGrossBO
{
  private String grossID;//唯一标识
  private String grossYear;//年份
  private String grossDes;//描述

  /**
   * Resets the object for reuse: the id becomes null, and the year and description become empty
   * strings rather than null.
   */
  public void InitPara()
  {
    this.grossID = null;
    this.grossYear = "";
    this.grossDes = "";
  }

  public String getGrossID()
  {
    return this.grossID;
  }

  public void setGrossID(String id)
  {
    this.grossID = id;
  }

  public String getGrossYear()
  {
    return this.grossYear;
  }

  public void setGrossYear(String id)
  {
    this.grossYear = id;
  }

  public String getGrossDes()
  {
    return this.grossDes;
  }

  public void setGrossDes(String id)
  {
    this.grossDes = id;
  }
}
