/*
 * Holds one family-member row, carrying a chgId alongside its own itemId and the a079key value.
 * Name, relation, work, address, phone and birthday are stored as the strings given, and isFollow
 * is the only non-string field.
 */
package com.meltevel.emp.pojo.bo;

public class ChangeFamilyInfoBO {
    private String itemId;
    private String chgId;
    private String a079key;
    private String name; 
    private String sex; 
    private String relation; 
    private String work; 
    private String address; 
    private String phone; 
    /**
     * A primitive boolean, so it is false until setIsFollow(true) is called and can never be null.
     */
    private boolean isFollow; 
    /**
     * Stored as a string with no format check.
     */
    private String birthDay;

    
    public String getBirthDay() {
	return birthDay;
    }

    
    public void setBirthDay(String status) {
	this.birthDay = status;
    }

    
    /**
     * Named getIsFollow rather than isIsFollow, so bean introspection sees a property called
     * isFollow, matched by setIsFollow.
     */
    public boolean getIsFollow() {
	return isFollow;
    }

    
    public void setIsFollow(boolean b) {
	this.isFollow = b;
    }

    
    public String getPhone() {
	return phone;
    }

    
    public void setPhone(String status) {
	this.phone = status;
    }

    
    public String getAddress() {
	return address;
    }

    
    public void setAddress(String status) {
	this.address = status;
    }

    
    public String getWork() {
	return work;
    }

    
    public void setWork(String status) {
	this.work = status;
    }

    
    public String getRelation() {
	return relation;
    }

    
    public void setRelation(String status) {
	this.relation = status;
    }

    
    public String getSex() {
	return sex;
    }

    
    public void setSex(String status) {
	this.sex = status;
    }

    
    public String getName() {
	return name;
    }

    
    public void setName(String status) {
	this.name = status;
    }

    
    public String getItemId() {
	return itemId;
    }

    
    public void setItemId(String status) {
	this.itemId = status;
    }

    
    public String getChgId() {
	return chgId;
    }

    
    public void setChgId(String id) {
	this.chgId = id;
    }

    public String getA079key() {
	return a079key;
    }

    public void setA079key(String personId) {
	this.a079key = personId;
    }  
    

}
