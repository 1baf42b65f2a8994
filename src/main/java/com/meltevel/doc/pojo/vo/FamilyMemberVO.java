/*
 * One family row of the registration form, holding display text only. Every column is a String
 * already formatted by whoever fills it, and the getters return it unchanged. PersonBasicInfoVO
 * gathers these rows in its familyList.
 */
package com.meltevel.doc.pojo.vo;

/**
 * 家庭成员vo: 人员登记表<家庭>一栏的一行
 */
public class FamilyMemberVO {
	private String familyRelation; // 与本人关系
	private String familyName; // 姓名
	private String familySex; // 性别
	/**
	 * Text, not a date, so no format is checked or converted here.
	 */
	private String familyBirth; // 出生日期
	private String familyPartyFigure; // 政治面貌
	/**
	 * Work unit and post share one string, and nothing here splits them.
	 */
	private String familyWorkInfo; // 工作单位及职务

	public String getFamilyRelation() {
		return familyRelation;
	}

	public void setFamilyRelation(String familyRelation) {
		this.familyRelation = familyRelation;
	}

	public String getFamilyName() {
		return familyName;
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
	}

	public String getFamilySex() {
		return familySex;
	}

	public void setFamilySex(String familySex) {
		this.familySex = familySex;
	}

	public String getFamilyBirth() {
		return familyBirth;
	}

	public void setFamilyBirth(String familyBirth) {
		this.familyBirth = familyBirth;
	}

	public String getFamilyPartyFigure() {
		return familyPartyFigure;
	}

	public void setFamilyPartyFigure(String familyPartyFigure) {
		this.familyPartyFigure = familyPartyFigure;
	}

	public String getFamilyWorkInfo() {
		return familyWorkInfo;
	}

	public void setFamilyWorkInfo(String familyWorkInfo) {
		this.familyWorkInfo = familyWorkInfo;
	}
}
