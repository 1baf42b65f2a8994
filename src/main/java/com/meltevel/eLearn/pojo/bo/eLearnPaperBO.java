/*
 * Holds one paper as strings: its id, library, name, description, in-use flag, creation date,
 * organisation fields, type code and total score. It extends CloneablePO. getTypeDes labels the
 * paper type by comparing it with FIX_TYPE and FIX_RANDOM. InitPara resets every stored field
 * except typeDes, setting the id to null and the rest to empty strings.
 */
package com.meltevel.eLearn.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * 试卷
 */
public class eLearnPaperBO extends CloneablePO {
	/**
	 * These are public and not final, and getTypeDes compares paperType with whatever values they
	 * hold when it runs.
	 */
	public static String FIX_TYPE="0";  //固定试卷
	public static String FIX_RANDOM="1";  //随机试卷

	private String paperID;
	private String libID;
	private String name;
	private String description;
	private String isUse;
	private String createDate;
	private String orgID;
	private String createOrg;
	private String paperType;
	private String typeDes;
	private String totalscore;
	
	
	
	/**
	 * typeDes is cleared first, so the result depends only on paperType. For example, "1" gives
	 * the random label, while null or any other code gives an empty string, whatever setTypeDes
	 * stored before.
	 */
	public String getTypeDes() {
		typeDes="";
		if(FIX_TYPE.equals(paperType)) typeDes="固定试卷";
		else if(FIX_RANDOM.equals(paperType)) typeDes="随机生成";
		return typeDes;
	}

	public void setTypeDes(String typeDes) {
		this.typeDes = typeDes;
	}

	public String getTotalscore() {
		return totalscore;
	}

	public void setTotalscore(String totalscore) {
		this.totalscore = totalscore;
	}

	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	public void InitPara()
	{
		// After this call paperID is the only field that can be null; the other nine are empty
		// strings.
		this.paperID=null;
		this.name="";
		this.description="";
		this.isUse="";
		this.createDate="";
		this.orgID="";
		this.createOrg="";
		this.libID="";
		this.paperType="";
		this.totalscore="";
	}
	
	public String getLibID() {
		return libID;
	}

	public void setLibID(String libID) {
		this.libID = libID;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getPaperID() {
		return paperID;
	}

	public void setPaperID(String paperID) {
		this.paperID = paperID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}

	public String getOrgID() {
		return orgID;
	}

	public void setOrgID(String orgID) {
		this.orgID = orgID;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	
	
}
