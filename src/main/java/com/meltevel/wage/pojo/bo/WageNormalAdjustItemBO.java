/*
 * Carries one per-person line of a wage adjustment: item, adjustment and person ids, scope and
 * time values, new and old result and wage values, isHaveAppring and resultFiled. Every value is a
 * String with a plain accessor, and no parsing, validation or derivation happens here, so callers
 * must convert numbers and handle null or empty values themselves.
 */
package com.meltevel.wage.pojo.bo;

public class WageNormalAdjustItemBO {
	  
      private String itemId;
      private String adjId;
      private String personId;
      private String scopeValue;
      private String timeValue;
      /**
       * Old and new values sit side by side. Nothing in this class keeps them consistent or
       * computes the difference between them.
       */
      private String resultNew;
      private String resultOld;
	  private String wageNew;
	  private String wageOld;
	  private String isHaveAppring;
	  private String resultFiled;
	public String getResultFiled() {
		return resultFiled;
	}
	public void setResultFiled(String resultFiled) {
		this.resultFiled = resultFiled;
	}
	public String getIsHaveAppring() {
		return isHaveAppring;
	}
	public void setIsHaveAppring(String isHaveAppring) {
		this.isHaveAppring = isHaveAppring;
	}
	public String getWageNew() {
		return wageNew;
	}
	public void setWageNew(String wageNew) {
		this.wageNew = wageNew;
	}
	public String getWageOld() {
		return wageOld;
	}
	public void setWageOld(String wageOld) {
		this.wageOld = wageOld;
	}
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
	public String getScopeValue() {
		return scopeValue;
	}
	public void setScopeValue(String scopeValue) {
		this.scopeValue = scopeValue;
	}
	public String getTimeValue() {
		return timeValue;
	}
	public void setTimeValue(String timeValue) {
		this.timeValue = timeValue;
	}
	public String getResultNew() {
		return resultNew;
	}
	public void setResultNew(String resultNew) {
		this.resultNew = resultNew;
	}
	public String getResultOld() {
		return resultOld;
	}
	public void setResultOld(String resultOld) {
		this.resultOld = resultOld;
	}
	
      
      
}
