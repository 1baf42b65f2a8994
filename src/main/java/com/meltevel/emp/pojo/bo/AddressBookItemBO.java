/*
 * Plain holder for one address book entry, tying a person ID to the owning book's ID and name plus
 * a showSEQ string; every setter stores its argument unchanged, and no field is checked or
 * derived.
 */
package com.meltevel.emp.pojo.bo;

public class AddressBookItemBO {
	
	private String itemID;//联系人ID
	private String bookID;//所属通讯录ID
	private String bookname;//所属通讯录名称
	private String personID;//人员ID
	private String showSEQ;
	
	public String getShowSEQ() {
		return showSEQ;
	}
	public void setShowSEQ(String id) {
		this.showSEQ = id;
	}
	public String getBookID() {
		return bookID;
	}
	public void setBookID(String id) {
		this.bookID = id;
	}
	public String getBookname() {
		return bookname;
	}
	public void setBookname(String id) {
		this.bookname = id;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String id) {
		this.itemID = id;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String id) {
		this.personID = id;
	}

}
