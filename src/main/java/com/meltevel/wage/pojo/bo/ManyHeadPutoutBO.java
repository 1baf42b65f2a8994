/*
 * Mutable bean linking an award id and a person id to an initial and a destination unit, all plain
 * strings with no checks; equality is default object identity, not the values.
 */
package com.meltevel.wage.pojo.bo;

public class ManyHeadPutoutBO {
	private String awardId;
	private String persId;
	private String iniUnit;
	private String destUnit;

	public String getAwardId() {
		return awardId;
	}

	public void setAwardId(String awardId) {
		this.awardId = awardId;
	}

	public String getPersId() {
		return persId;
	}

	public void setPersId(String persId) {
		this.persId = persId;
	}

	public String getIniUnit() {
		return iniUnit;
	}

	public void setIniUnit(String iniUnit) {
		this.iniUnit = iniUnit;
	}

	public String getDestUnit() {
		return destUnit;
	}

	public void setDestUnit(String destUnit) {
		this.destUnit = destUnit;
	}
}
