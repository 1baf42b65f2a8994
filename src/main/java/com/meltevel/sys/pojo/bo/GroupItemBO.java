/*
 * Plain data holder of five string properties with getters and setters; it extends no class and
 * has no reset method.
 */
package com.meltevel.sys.pojo.bo;

public class GroupItemBO {
  private String itemID;
  private String groupID;
  private String groupname;
  private String personID;
  /**
   * Stored as a string; no numeric conversion happens here.
   */
  private String showSEQ;

  public String getShowSEQ() {
    return showSEQ;
  }

  public void setShowSEQ(String value) {
    this.showSEQ = value;
  }

  public String getGroupID() {
    return groupID;
  }

  public void setGroupID(String value) {
    this.groupID = value;
  }

  public String getGroupname() {
    return groupname;
  }

  public void setGroupname(String value) {
    this.groupname = value;
  }

  public String getItemID() {
    return itemID;
  }

  public void setItemID(String value) {
    this.itemID = value;
  }

  public String getPersonID() {
    return personID;
  }

  public void setPersonID(String value) {
    this.personID = value;
  }
}
