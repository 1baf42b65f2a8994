/*
 * Links one training class to one teacher as a record with its own itemId; without equals or
 * hashCode, two instances holding the same pair are still distinct objects.
 */
package com.meltevel.train.pojo.bo;

/**
 * 培训班的授课教师
 */
public class TrainClassTeacherBO {
	private String itemId; //记录ID
	private String classId; //培训班ID
	private String teacherId; //教师ID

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}
}
