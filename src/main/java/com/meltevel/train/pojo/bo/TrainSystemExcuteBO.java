/*
 * Records that one person, holding a given post, completed a category of training in a given
 * class. All five values are plain strings, and no check or relation between them is enforced
 * here.
 */
package com.meltevel.train.pojo.bo;

/**
 * 岗位培训体系的执行记录：某人在某班完成某类课程
 */
public class TrainSystemExcuteBO {
	private String itemId; //记录ID
	private String classId; //培训班ID
	private String personId; //人员ID
	private String postId; //岗位ID
	private String itemType; //培训类别

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	/**
	 * itemType is a code kept as text, and this class defines no allowed values for it.
	 */
	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
}
