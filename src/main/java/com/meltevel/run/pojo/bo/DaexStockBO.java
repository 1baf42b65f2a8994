/*
 * Stores one stock entry of a product's content as raw bytes, with its producing system and date.
 * getAllDaexStockBO fetches these by proId, newest proDate first.
 */
package com.meltevel.run.pojo.bo;

public class DaexStockBO {
	private String stockId;
	private String proId;
	private String proSystem;
	private String proDate;
	private byte[] proContent;
	
	
	public byte[] getProContent() {
		return proContent;
	}
	public void setProContent(byte[] proContent) {
		this.proContent = proContent;
	}
	public String getStockId() {
		return stockId;
	}
	public void setStockId(String stockId) {
		this.stockId = stockId;
	}
	public String getProId() {
		return proId;
	}
	public void setProId(String proId) {
		this.proId = proId;
	}
	public String getProSystem() {
		return proSystem;
	}
	public void setProSystem(String proSystem) {
		this.proSystem = proSystem;
	}
	public String getProDate() {
		return proDate;
	}
	public void setProDate(String proDate) {
		this.proDate = proDate;
	}

}
