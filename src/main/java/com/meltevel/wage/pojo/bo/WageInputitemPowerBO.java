/*
 * Links one person to one item within a set. Each object names the set, the person, and the item
 * by code and name, under its own id. The accessors are plain and do no checks.
 */
package com.meltevel.wage.pojo.bo;

public class WageInputitemPowerBO
{
  /**
   * This record's own id, separate from setID, personID and itemID.
   */
  private String powerID;//唯一标识
  private String setID;//子集
  private String personID;//录入人
  private String itemID;//项目代码
  private String itemName;//项目名称

  public String getPowerID()
  {
    return this.powerID;
  }

  public void setPowerID(String id)
  {
    this.powerID = id;
  }

  public String getPersonID()
  {
    return this.personID;
  }

  public void setPersonID(String name)
  {
    this.personID = name;
  }

  public String getSetID()
  {
    return this.setID;
  }

  public void setSetID(String id)
  {
    this.setID = id;
  }

  public String getItemID()
  {
    return this.itemID;
  }

  public void setItemID(String name)
  {
    this.itemID = name;
  }

  public String getItemName()
  {
    return this.itemName;
  }

  public void setItemName(String pa)
  {
    this.itemName = pa;
  }
}
