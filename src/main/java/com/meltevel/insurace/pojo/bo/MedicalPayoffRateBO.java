/*
 * Holds one rate row for an item and a unit over an age band, with a unit rate and a personal rate
 * kept as strings. The total is never taken from input. Instead, getSumRate recomputes it on each
 * call as the float sum of the two rates.
 */
package com.meltevel.insurace.pojo.bo;

public class MedicalPayoffRateBO {
  private String itemID;
  private String unitID;
  /**
   * The age bounds are stored as strings; nothing here parses them or checks that the low bound is
   * below the high one.
   */
  private String agelow;
  private String agehigh;
  private String unitRate;
  private String personRate;
  private String sumRate;
	
  
  
  /**
   * @return Returns the sumRate.
   */
  public String getSumRate() {
	  // A null or empty rate counts as zero. For example, "0.5" and "0.25" give "0.75", and two
	  // empty rates give "0.0". A non-numeric rate makes parseFloat throw NumberFormatException.
	  float unit = 0.0f;
	  if(unitRate!=null && !"".equals(unitRate)){
		  unit = Float.parseFloat(unitRate);
	  }
	  float person = 0.0f;
	  if(personRate!=null && !"".equals(personRate)){
		  person = Float.parseFloat(personRate);
	  }
	  float sum;
	  sum = unit + person;
	  sumRate = String.valueOf(sum);
	   
	return sumRate;
  }
  /**
   * @param sumRate The sumRate to set.
   */
  public void setSumRate(String sumRate) {
	
	// The next getSumRate call overwrites this field, so a value set here is never returned.
	this.sumRate = sumRate;
  } 
public String getItemID() {
	return itemID;
}
public void setItemID(String itemID) {
	this.itemID = itemID;
}
public String getUnitID() {
	return unitID;
}
public void setUnitID(String unitID) {
	this.unitID = unitID;
}
public String getAgelow() {
	return agelow;
}
public void setAgelow(String agelow) {
	this.agelow = agelow;
}
public String getAgehigh() {
	return agehigh;
}
public void setAgehigh(String agehigh) {
	this.agehigh = agehigh;
}
public String getUnitRate() {
	return unitRate;
}
public void setUnitRate(String unitRate) {
	this.unitRate = unitRate;
}
public String getPersonRate() {
	return personRate;
}
public void setPersonRate(String personRate) {
	this.personRate = personRate;
}
}
