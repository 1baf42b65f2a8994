/*
 * Serializable bean that pairs one blltnId with one orgId under its own serialId.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

public class BulletinScopeBO implements Serializable
{
  private String serialId;
  private String blltnId;
  private String orgId;

  public void BulletinScopeBO()
  {
  }
  public String getSerialId() {
    return serialId;
  }
  public void setSerialId(String serialId) {
    this.serialId = serialId;
  }
  public String getBlltnId() {
    return blltnId;
  }
  public void setBlltnId(String blltnId) {
    this.blltnId = blltnId;
  }
  public String getOrgId() {
    return orgId;
  }
  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }
}
