/*
 * Plain data holder of four string properties and a canOper flag, with getters and setters plus a
 * reset method.
 */
package com.meltevel.sys.pojo.bo;

public class GroupBO {
  private String groupID;
  private String groupName;
  private String createor;
  private String isPublic;
  /**
   * initParam does not touch this flag, so it keeps its value across resets and is false on a new
   * instance.
   */
  private boolean canOper;

  public boolean getCanOper() {
    return canOper;
  }

  public void setCanOper(boolean value) {
    this.canOper = value;
  }

  /**
   * Sets groupID to null and the other three strings to empty.
   */
  public void initParam() {
    this.groupID = null;
    this.groupName = "";
    this.createor = "";
    this.isPublic = "";
  }

  public String getCreateor() {
    return createor;
  }

  public void setCreateor(String value) {
    this.createor = value;
  }

  public String getIsPublic() {
    return isPublic;
  }

  public void setIsPublic(String value) {
    this.isPublic = value;
  }

  public String getGroupID() {
    return groupID;
  }

  public void setGroupID(String value) {
    this.groupID = value;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String value) {
    this.groupName = value;
  }
}
