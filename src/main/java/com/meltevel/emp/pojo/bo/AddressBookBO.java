/*
 * Plain holder pairing an address book's ID with its name, both kept as strings with no
 * validation.
 */
package com.meltevel.emp.pojo.bo;

public class AddressBookBO {
	private String bookID;//通讯录ID
	private String bookName;//通讯录名称
	public String getBookID() {
		return bookID;
	}
	public void setBookID(String id) {
		this.bookID = id;
	}
	public String getBookName() {
		return bookName;
	}
	public void setBookName(String id) {
		this.bookName = id;
	}
}
