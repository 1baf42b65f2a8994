/*
 * Holds one title-related wage-item row for an organisation as strings: item, organisation, wage
 * item, type and order, plus item and type descriptions. getTypeDes maps the type codes "1", "2"
 * and "9" to fixed labels and writes the label back into typeDes. Any other code returns whatever
 * setTypeDes last stored, or null.
 */
package com.meltevel.emp.pojo.bo;

public class OrgTitleWageBO {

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
	 * Calls equals on wageType, so it throws NullPointerException if wageType was never set.
	 * Example: wageType "9" yields 套改计算.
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
