/*
 * Holds one row of material data as plain strings passed between layers, with initrow giving a
 * blank row for a new entry.
 */
package com.meltevel.recruit.pojo.bo;

public class materialRecruitBO {
	
	private String materiallID;
	private String materiallName;
	private String description;
	private String createOrg;
	private String orgID;
	private String planAtt;//关联计划
	private String isHaveAtt;
	
	/**
	 * Resets the row for a new record: materiallID becomes null, while name, description,
	 * createOrg and orgID become empty strings. planAtt and isHaveAtt keep whatever they held
	 * before, so a reused object carries them over.
	 */
	public void initrow(){
		this.materiallID = null;
		this.materiallName = "";
		this.description = "";
		this.createOrg = "";
		this.orgID = "";
	}
	
	public String getIsHaveAtt() {
		return isHaveAtt;
	}
	public void setIsHaveAtt(String isHaveAtt) {
		this.isHaveAtt = isHaveAtt;
	}
	public String getPlanAtt() {
		return planAtt;
	}
	public void setPlanAtt(String planAtt) {
		this.planAtt = planAtt;
	}
	public String getMateriallID() {
		return materiallID;
	}
	public void setMateriallID(String materiallID) {
		this.materiallID = materiallID;
	}
	public String getMateriallName() {
		return materiallName;
	}
	public void setMateriallName(String materiallName) {
		this.materiallName = materiallName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCreateOrg() {
		return createOrg;
	}
	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}
	public String getOrgID() {
		return orgID;
	}
	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}
	
	

}
