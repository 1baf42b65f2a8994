/*
 * Links a content ID to a person, an operation and a query ID, with showQue and isCurrent kept as
 * plain strings. It holds IDs only; UserQryVO carries the same fields plus the person, operation
 * and query names.
 */
package com.meltevel.user.pojo.bo;

public class UserQryBO {
	private String contentID;
	private String personID;
	private String operateID;
	private String qryID;
	private String showQue;
	private String isCurrent;

	public String getShowQue()
	{
		return showQue ;
	}
	public void setShowQue(String ID)
	{
		this.showQue = ID;
	}
	
	public String getIsCurrent()
	{
		return isCurrent ;
	}
	public void setIsCurrent(String ID)
	{
		this.isCurrent = ID;
	}	
	public String getContentID()
	{
		return contentID ;
	}
	public void setContentID(String ID)
	{
		this.contentID = ID;
	}	
	public String getPersonID()
	{
		return personID;
	}
	public void setPersonID(String ID)
	{
		this.personID = ID ;
	}
	public String getOperateID()
	{
		return operateID ;
	}
	public void setOperateID(String ID)
	{
		this.operateID = ID ;
	}
	public String getQryID()
	{
		return qryID ;
	}
	public void setQryID(String Code)
	{
		this.qryID = Code ;
	}
	
}
