/*
 * Holds five independent strings, itemId, setId, userID, caclrule and result; every accessor only
 * reads or writes its own field, so nothing keeps them consistent and each starts as null.
 */
package com.meltevel.sys.pojo.bo;

public class SetCaclBO {
	private String itemId;
	private String setId;
	private String userID;
	private String result;
	private String caclrule;
	
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getCaclrule() {
		return caclrule;
	}
	public void setCaclrule(String caclrule) {
		this.caclrule = caclrule;
	}
	
	

}
