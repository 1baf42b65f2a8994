/*
 * Holds, for one person in a set, an item id, the person's id, name and code, two wage department
 * values and a last-month value. All are plain strings, and no checks are made.
 */
package com.meltevel.wage.pojo.bo;

public class WageManyDeptBO
{
  private String itemId;
  private String setId;
  private String personId;
  private String name;
  private String personCode;
  /**
   * wagedept1 and wagedept2 are independent fields; nothing here links or orders them.
   */
  private String wagedept1;
  private String wagedept2;
  /**
   * Stored exactly as given; no month format is enforced here.
   */
  private String lastMonth;

  public String getLastMonth()
  {
    return this.lastMonth;
  }

  public void setLastMonth(String mon) {
    this.lastMonth = mon;
  }
  public String getName() {
    return this.name;
  }
  public void setName(String na) {
    this.name = na;
  }
  public String getPersonCode() {
    return this.personCode;
  }
  public void setPersonCode(String na) {
    this.personCode = na;
  }

  public String getWagedept1() {
    return this.wagedept1;
  }

  public void setWagedept1(String dept) {
    this.wagedept1 = dept;
  }

  public String getWagedept2() {
    return this.wagedept2;
  }

  public void setWagedept2(String dept) {
    this.wagedept2 = dept;
  }

  public String getItemId() {
    return this.itemId;
  }

  public void setItemId(String setId) {
    this.itemId = setId;
  }

  public String getSetId() {
    return this.setId;
  }

  public void setSetId(String id) {
    this.setId = id;
  }

  public String getPersonId() {
    return this.personId;
  }

  public void setPersonId(String id) {
    this.personId = id;
  }
}
