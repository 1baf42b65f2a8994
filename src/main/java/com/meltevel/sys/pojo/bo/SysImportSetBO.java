/*
 * Holds one template setting as five strings with plain accessors. The accessor names follow the
 * field casing, so callers use getSetid and getUserid, not getSetId or getUserId.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 模板设置
 */
public class SysImportSetBO {
	private String itemID;
	private String itemName;
	private String setid;
	private String userid;
	private String setcontent;

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemid) {
		this.itemID = itemid;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemid) {
		this.itemName = itemid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String itemid) {
		this.userid = itemid;
	}

	public String getSetid() {
		return setid;
	}

	public void setSetid(String itemid) {
		this.setid = itemid;
	}

	public String getSetcontent() {
		return setcontent;
	}

	public void setSetcontent(String setcontent) {
		this.setcontent = setcontent;
	}

}
