/*
 * Carries the UserQryBO fields (content, person, operation and query IDs, showQue and isCurrent)
 * together with readable names for the person, operation and query. Every field is a String that
 * is set and read directly. Nothing here fills a name from its ID, so a name stays null until it
 * is set.
 */
package com.meltevel.user.pojo.vo;

public class UserQryVO {
	
	private String contentID;
	private String personID;
	/**
	 * Set separately from personID; this class does not keep the two in step.
	 */
	private String personName ;
	private String operateID;
	private String operateName ;
	private String qryID;
	private String qryName;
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
	public String getPersonName()
	{
		return personName ;
	}
	public void setPersonName(String ID)
	{
		this.personName = ID;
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
	public String getOperateName()
	{
		return operateName ;
	}
	public void setOperateName(String ID)
	{
		this.operateName = ID ;
	}
	public String getQryID()
	{
		return qryID ;
	}
	public void setQryID(String Code)
	{
		this.qryID = Code ;
	}
	public String getQryName()
	{
		return qryName ;
	}
	public void setQryName(String Code)
	{
		this.qryName = Code ;
	}
	
}
