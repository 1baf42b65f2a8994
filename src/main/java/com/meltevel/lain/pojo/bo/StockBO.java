/*
 * Adds a stock item key and the organization that created it to CloneablePO; both strings are
 * stored and returned unchanged and are null until set.
 */
package com.meltevel.lain.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * StockBO 物品库存
 */
public class StockBO extends CloneablePO {

	private String stockId; //物品id
	private String createOrg; //建立机构

	public String getStockId() {
		return stockId;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

}
