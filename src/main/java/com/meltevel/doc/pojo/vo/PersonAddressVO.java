/*
 * Holder for one home address string, nested in PersonBasicInfoVO as addressvo.
 */
package com.meltevel.doc.pojo.vo;

/**
 * 个人住址vo
 */
public class PersonAddressVO {
	private String homeAddress; // 家庭住址

	public String getHomeAddress() {
		return homeAddress;
	}

	public void setHomeAddress(String homeAddress) {
		this.homeAddress = homeAddress;
	}
}
