/*
 * Links one item to an adjustment and a person through three string ids, with plain getters and
 * setters and no checks, so any of the three may be null.
 */
package com.meltevel.wage.pojo.bo;

public class WageNormalAdjustExcBO {
	  
      private String itemId;
      private String adjId;
      private String personId;
	 
      
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getAdjId() {
		return adjId;
	}
	public void setAdjId(String adjId) {
		this.adjId = adjId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
      
      
}
