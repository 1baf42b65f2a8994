/*
 * Carries one address-book row: the person key, unit, name and an ordering string, all set and
 * read unchanged. allOrder is text, so sorting by it as a string puts "10" before "9" unless the
 * values are zero-padded or parsed.
 */
package com.meltevel.emp.pojo.vo;

/**
 * 通讯录中一个人员的联系信息。
 */
public class AddressVO {
	private String personId;//人员ID
	private String orgId;//所在单位
	private String name;//姓名
	private String allOrder;//排列顺序

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAllOrder() {
		return allOrder;
	}

	public void setAllOrder(String allOrder) {
		this.allOrder = allOrder;
	}
}
