/*
 * Links one training class to one textbook as a record with its own itemId; without equals or
 * hashCode, two instances holding the same pair are still distinct.
 */
package com.meltevel.train.pojo.bo;

/**
 * 培训班使用的教材
 */
public class TrainClassBookBO {
	private String itemId; //记录ID
	private String classId; //培训班ID
	private String bookId; //教材ID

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

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
}
