/*
 * Holds one post as plain string properties with getters and setters. PostDAO loads it through
 * Hibernate, matches postClass and postTemp in its two-parameter query, and sorts the filtered HQL
 * query's results by postSort.
 */
package com.meltevel.post.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * postBO 岗位类
 */
public class PostBO extends CloneablePO {

  /**
   * Primary key that findPost passes to Hibernate's get.
   */
  private String postId; //岗位id
  private String name; //岗位名
  private String orgId; //所属机构名id
  private String orgTreeId; //所属机构树id
  private String superId; //上级岗位id
  /**
   * Matched against the first bound parameter in PostDAO's two-parameter queryPost.
   */
  private String postClass; //岗位类别
  private String postLevel; //岗位等级
  private String updateDate; //更新日期
  private String postOrder; //岗位号
  /**
   * Matched against the second bound parameter, the template argument, in that same query.
   */
  private String postTemp;//岗位层次
  private String postCode;//岗位代码
  public String getPostCode() {
    return postCode;
  }

  public void setPostCode(String postCode) {
    this.postCode = postCode;
  }
  private String workOut;//岗位是否有人
  /**
   * Ordering key used by the filtered HQL query; since it is a String, the sort is text order, so
   * "10" comes before "9".
   */
  private String postSort;//岗位排序
  public String getPostSort() {
	return postSort;
}

/**
 * The argument is named postId but is stored only in postSort; the postId field is left unchanged.
 */
public void setPostSort(String postId) {
	this.postSort = postId;
}



//setter and getter
  public String getPostId() {
    return postId;
  }

  public void setPostId(String postId) {
    this.postId = postId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getOrgTreeId() {
    return orgTreeId;
  }

  public void setOrgTreeId(String orgTreeId) {
    this.orgTreeId = orgTreeId;
  }

  public String getSuperId() {
    return superId;
  }

  public void setSuperId(String superId) {
    this.superId = superId;
  }

  public String getPostClass() {
    return postClass;
  }

  public void setPostClass(String postClass) {
    this.postClass = postClass;
  }

  public String getPostLevel() {
    return postLevel;
  }

  public void setPostLevel(String postLevel) {
    this.postLevel = postLevel;
  }

  public String getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(String updateDate) {
    this.updateDate = updateDate;
  }

  public String getPostOrder() {
    return postOrder;
  }

  public void setPostOrder(String postOrder) {
    this.postOrder = postOrder;
  }

  public String getPostTemp() {
    return postTemp;
  }

  public void setPostTemp(String postTemp) {
    this.postTemp = postTemp;
  }
  	public String getWorkOut() {
		return workOut;
	}

	public void setWorkOut(String workOut) {
		this.workOut = workOut;
	}


}
