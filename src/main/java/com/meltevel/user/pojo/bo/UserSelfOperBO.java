/*
 * Records one pairing of a person ID with an operation ID under an item ID, as three strings with
 * plain getters and setters.
 */
package com.meltevel.user.pojo.bo;

public class UserSelfOperBO
{
	private String itemID ;
	private String PersonID ;
	private String OperateID ;
	
	public String getItemID()
	{		
		return itemID ;
	}
	public void setItemID(String ID)
	{
		this.itemID = ID ;
	}
	public String getPersonID()
	{
		return PersonID ;
	}
	public void setPersonID(String ID)
	{
		this.PersonID = ID ;
	}
	public String getOperateID()
	{
		return OperateID ;
	}
	public void setOperateID(String ID)
	{
		this.OperateID = ID ;
	}
	
}
