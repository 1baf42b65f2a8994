/*
 * Plain holder for one post record: its id, name, owning organisation and that organisation's tree
 * id, the parent post, class, level, ordering, template, code and a void flag, all kept as
 * Strings. Every field has a matching getter and setter with no logic, so the object carries
 * whatever the caller put in, nulls included.
 */
package com.meltevel.post.pojo.vo;

/**
 * @Title: PostVO.java
 */

public class PostVO {
	private String postId; // 岗位ID
	private String name; // 岗位名称
	private String orgId; // 所在组织ID
	/**
	 * Kept apart from orgId so a caller can hold the organisation's position in the tree as well
	 * as its own id.
	 */
	private String orgTreeId; // 所在组织ID树
	/**
	 * Points at another post's postId; nothing here checks that such a post exists or that the
	 * chain has no loop.
	 */
	private String superId; // 上级岗位ID
	private String postClass; // 岗位分类
	private String postLevel; // 岗位等级
	/**
	 * Held as a String, so the class neither parses the update time nor checks its format.
	 */
	private String updateDate; // 更新时间
	/**
	 * The ordering value is a String too; the class does no numeric conversion.
	 */
	private String postOrder; // 岗位排序
	private String postTemp; // 岗位模板
	private String postCode; //岗位编码
	/**
	 * The void flag is a free String; the class does not limit which values it accepts.
	 */
	private String workOut;//作废标志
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

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getWorkOut() {
		return workOut;
	}

	public void setWorkOut(String workOut) {
		this.workOut = workOut;
	}

}
