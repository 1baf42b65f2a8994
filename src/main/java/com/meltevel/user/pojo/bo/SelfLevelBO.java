/*
 * Holds one item by ID, name and description, together with two string settings, sendToOther and
 * useGroup, whose allowed values are not fixed here. Every setter stores its argument unchanged
 * and every getter returns it, so fields never set read as null.
 */
package com.meltevel.user.pojo.bo;

public class SelfLevelBO {
	
	private String itemID ;
	private String itemName ;
	private String itemDes ;
	private String sendToOther;
	private String useGroup;
	
	public String getUseGroup()
	{
		return useGroup;
	}
	public void setUseGroup(String ID)
	{
		this.useGroup = ID ;
	}
	
	public String getSendToOther()
	{
		return sendToOther ;
	}
	public void setSendToOther(String ID)
	{
		this.sendToOther = ID ;
	}
	
	public String getItemID()
	{
		return itemID ;
	}
	public void setItemID(String ID)
	{
		this.itemID = ID ;
	}
	public String getItemName()
	{
		return itemName ;
	}
	public void setItemName(String ID)
	{
		this.itemName = ID ;
	}
	
	public String getItemDes()
	{
		return itemDes ;
	}
	
	public void setItemDes(String ID)
	{
		this.itemDes = ID ;
	}

}
