/*
 * Carries one history record of a constant: the constant's id, name, value and description, tagged
 * with an item id, a date id and a month. All fields are strings with plain accessors and no
 * checks.
 */
package com.meltevel.wage.pojo.bo;

public class WageConstHisBO {
   private String   itemID;
   private String   dateID;
   /**
    * month is held apart from dateID, and nothing here derives one from the other, so callers must
    * set both.
    */
   private String   month;
   private String   constID;
   private String   constName;
   private String   constValue;
   private String   desc;
   
   public String getMonth() {
		return month;
	}
	public void setMonth(String setId) {
		month = setId;
	}
	public String getDateID() {
		return dateID;
	}
	public void setDateID(String setId) {
		dateID = setId;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String setId) {
		itemID = setId;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String setId) {
		desc = setId;
	}
		public String getConstID() {
	        return constID;
	    }

	    public void setConstID(String setId) {
	    	constID = setId;
	    }

	    public String getConstName() {
	        return constName;
	    }

	    public void setConstName(String setId) {
	    	constName = setId;
	    }

	    public String getConstValue() {
	        return constValue;
	    }

	    public void setConstValue(String unitId) {
	    	constValue = unitId;
	    }
}
