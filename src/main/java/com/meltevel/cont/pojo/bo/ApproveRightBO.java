package com.meltevel.cont.pojo.bo;

/**
 *
 * 审批权限
 */
public class ApproveRightBO {

  //主键(审批权限ID)
private String authorizeId;
//审批权限所属的组织
private String authorizeOrgId;
//审批权限所属的用户
private String authorizePersonId;
//管理用户有权限的组织
private String permitOrgId;
//是否可以审批长期合同
private String authorizeLong;
//是否可以审批短期合同
private String authorizeShort;



/**
 * @return Returns the authorizeId.
 */
public String getAuthorizeId() {
  // This is the primary key. The setter stores it as given, with no null or duplicate check.
  return authorizeId;
}
/**
 * @param authorizeId The authorizeId to set.
 */
public void setAuthorizeId(String authorizeId) {
  this.authorizeId = authorizeId;
}
/**
 * @return Returns the authorizeOrgId.
 */
public String getAuthorizeOrgId() {
  return authorizeOrgId;
}
/**
 * @param authorizeOrgId The authorizeOrgId to set.
 */
public void setAuthorizeOrgId(String authorizeOrgId) {
  this.authorizeOrgId = authorizeOrgId;
}
/**
 * @return Returns the authorizePersonId.
 */
public String getAuthorizePersonId() {
  return authorizePersonId;
}
/**
 * @param authorizePersonId The authorizePersonId to set.
 */
public void setAuthorizePersonId(String authorizePersonId) {
  this.authorizePersonId = authorizePersonId;
}
/**
 * @return Returns the permitOrgId.
 */
public String getPermitOrgId() {
  return permitOrgId;
}
/**
 * @param permitOrgId The permitOrgId to set.
 */
public void setPermitOrgId(String permitOrgId) {
  // permitOrgId is independent of authorizeOrgId. Setting one never changes the other.
  this.permitOrgId = permitOrgId;
}

/**
 * @return Returns the authorizeLong.
 */
public String getAuthorizeLong() {
  // authorizeLong and authorizeShort are separate text flags. No allowed values are enforced, and
  // null stays null.
  return authorizeLong;
}
/**
 * @param authorizeLong The authorizeLong to set.
 */
public void setAuthorizeLong(String authorizeLong) {
  this.authorizeLong = authorizeLong;
}
/**
 * @return Returns the authorizeShort.
 */
public String getAuthorizeShort() {
  return authorizeShort;
}
/**
 * @param authorizeShort The authorizeShort to set.
 */
public void setAuthorizeShort(String authorizeShort) {
  this.authorizeShort = authorizeShort;
}

}
