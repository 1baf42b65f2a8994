/*
 * Holds one record that pairs a person with an agent, each side carried by an ID, a name and a
 * code, plus the record's own item ID and a creation date. All eight fields are Strings with plain
 * getters and setters. Nothing is checked, derived or defaulted, so any field never set reads back
 * as null.
 */
package com.meltevel.user.pojo.bo;

public class AgentBO
{
	private String itemID ;
	private String personID ;	
	private String personName ;
	private String personCode ;
	private String agentID ;
	private String agentName ;
	private String agentCode ;
	/**
	 * Kept as a String, so its date format is whatever the caller supplies; nothing here parses or
	 * checks it.
	 */
	private String createDate ;
	
	public String getItemID()
	{
		return itemID ;
	}
	public void setItemID(String ID)
	{
		this.itemID = ID ;
	}
	public String getPersonName()
	{
		return personName ;
	}

	public void setPersonName(String ID)
	{
		this.personName = ID ;
	}
	public String getPersonCode()
	{
		return personCode ;
	}
	public void setPersonCode(String ID)
	{
		this.personCode = ID ;
	}
	public String getCreateDate()
	{
		return createDate ;
	}
	public void setCreateDate(String ID)
	{
		this.createDate = ID ;
	}
	public String getAgentName()
	{
		return agentName ;
	}
	public void setAgentName(String ID)
	{
		this.agentName = ID ;
	}
	public String getAgentCode()
	{
		return agentCode ;
	}
	public void setAgentCode(String ID)
	{
		this.agentCode = ID ;
	}
	public String getAgentID()
	{
		return agentID ;
	}
	
	public void setAgentID(String ID)
	{
		this.agentID = ID ;
	}
	public String getPersonID()
	{
		return personID ;
	}
	
	public void setPersonID(String ID)
	{
		this.personID = ID ;
	}
}
