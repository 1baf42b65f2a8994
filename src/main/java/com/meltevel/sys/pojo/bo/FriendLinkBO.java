/*
 * Plain data holder of seven string properties and a canModify flag, with getters and setters and
 * no other logic; it inherits from CloneablePO.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class FriendLinkBO extends CloneablePO {
  private String linkID;
  private String linkName;
  private String linkURL;
  private String linkFile;
  /**
   * Stored as a string; no numeric conversion happens here.
   */
  private String showseq;
  /**
   * orguid and orgName are set independently; nothing here keeps them consistent.
   */
  private String orguid;
  private String orgName;
  /**
   * Defaults to false, so a link reads as not modifiable until setCanModify(true) is called.
   */
  private boolean canModify=false;

  public boolean isCanModify() {
    return canModify;
  }

  public void setCanModify(boolean value) {
    this.canModify = value;
  }

  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String value) {
    this.orgName = value;
  }

  public String getOrguid() {
    return orguid;
  }

  public void setOrguid(String value) {
    this.orguid = value;
  }

  public String getShowseq() {
    return showseq;
  }

  public void setShowseq(String value) {
    this.showseq = value;
  }
  public String getLinkID() {
    return linkID;
  }

  public void setLinkID(String value) {
    this.linkID = value;
  }

  public String getLinkName() {
    return linkName;
  }

  public void setLinkName(String value) {
    this.linkName = value;
  }

  public String getLinkURL() {
    return linkURL;
  }

  public void setLinkURL(String value) {
    this.linkURL = value;
  }

  public String getLinkFile() {
    return linkFile;
  }

  public void setLinkFile(String value) {
    this.linkFile = value;
  }
}
