/*
 * Holds one training textbook's ID, registering organisation and using organisation as strings
 * with plain accessors; nothing here checks for the "-1" shared marker.
 */
package com.meltevel.train.pojo.bo;

/**
 * 培训教材
 */
public class TrainBookBO {
	private String bookID; //教材ID
	private String createOrg; //登记单位
	private String bookOrg; //使用单位，"-1"共用

	public String getBookID() {
		return bookID;
	}

	public void setBookID(String bookID) {
		this.bookID = bookID;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getBookOrg() {
		return bookOrg;
	}

	public void setBookOrg(String bookOrg) {
		this.bookOrg = bookOrg;
	}
}
