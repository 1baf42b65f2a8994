/*
 * Holds one wage-item row for an organisation: item ID, organisation ID, wage item, wage type and
 * wage order, all as strings, plus two description fields. The item description is only stored and
 * returned. The type description is recomputed from wageType on each getTypeDes call. For codes
 * "1", "2" and "9", that call overwrites whatever setTypeDes stored.
 */
package com.meltevel.emp.pojo.bo;

public class OrgEduWageBO {

	
	private String itemId;
	private String orgUid;
	private String wageItem;
	private String wageType;
	private String wageOrder;
	
	private String wageItemDes;//薪资项目说明
	private String typeDes;//薪资类型说明
	
	
	
	public String getWageItemDes() {
		return wageItemDes;
	}

	public void setWageItemDes(String wageItemDes) {
		this.wageItemDes = wageItemDes;
	}

	/**
	 * wageType must be set first, because equals is called on it and a null value throws
	 * NullPointerException. Example: after setTypeDes("x") and setWageType("2"), this returns 公式.
	 * With wageType "5" it returns "x" unchanged.
	 */
	public String getTypeDes() {
		if(wageType.equals("1"))
			typeDes="输入";
		else if(wageType.equals("2"))
			typeDes="公式";
		else if(wageType.equals("9"))
			typeDes="套改计算";
		return typeDes;
	}

	public void setTypeDes(String typeDes) {
		
		this.typeDes = typeDes;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}

	public String getWageItem() {
		return wageItem;
	}

	public void setWageItem(String wageItem) {
		this.wageItem = wageItem;
	}

	public String getWageType() {
		return wageType;
	}

	public void setWageType(String wageType) {
		this.wageType = wageType;
	}

	public String getWageOrder() {
		return wageOrder;
	}

	public void setWageOrder(String wageOrder) {
		this.wageOrder = wageOrder;
	}
}
