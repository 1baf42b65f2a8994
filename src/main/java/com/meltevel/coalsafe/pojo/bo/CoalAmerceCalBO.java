/*
 * Fine conversion coefficient record that holds only its id here, beyond what CloneablePO adds.
 */
package com.meltevel.coalsafe.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * CoalAmerceCalBO 罚款折算系数
 */
public class CoalAmerceCalBO extends CloneablePO {

	private String calId; //系数id

	public String getCalId() {
		return calId;
	}

	public void setCalId(String calId) {
		this.calId = calId;
	}

}
