/*
 * Adds a supplier key and the creating organization to CloneablePO, in the same shape as StockBO,
 * with both strings null until their setters run.
 */
package com.meltevel.lain.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * SupplyBO 供应商
 */
public class SupplyBO extends CloneablePO {

	private String supId; //供应商id
	private String createOrg; //建立机构

	public String getSupId() {
		return supId;
	}

	public void setSupId(String supId) {
		this.supId = supId;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

}
