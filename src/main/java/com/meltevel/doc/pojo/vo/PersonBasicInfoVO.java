/*
 * Everything one person's registration form shows, as ready-to-print strings: identity, party,
 * work, duty, education and resume, plus family rows in familyList and the address in a nested
 * PersonAddressVO. No setter converts or validates anything, and each getter returns exactly what
 * was set, or null. Education appears twice, once for full-time study and once in the fields
 * ending in AW.
 */
package com.meltevel.doc.pojo.vo;

import java.util.List;

/**
 * 个人基本信息vo: 人员登记表各栏的显示值(代码已翻译)
 */
public class PersonBasicInfoVO {
	private String name; // 姓名
	private String sex; // 性别
	/**
	 * All the date fields here are text, so their format is whatever the filler wrote.
	 */
	private String birth; // 出生日期
	private String homeTown; // 籍贯
	private String partyFigure; // 政治面貌
	private String partyTime; // 入党时间
	private String homePlace; // 出生地
	private String folk; // 民族
	private String workTime; // 参加工作时间
	private String orgId; // 机构名称
	private String sysTime; // 来行时间
	private String deptId; // 部门名称
	private String duty; // 现任职务
	private String dutyRate; // 职务等级
	private String dutyStartDate; // 任职时间
	private String dutySameBeginDate; // 任同职等职务时间
	private String proTechnic; // 专业技术资格
	private String studyRecord; // 全日制学历
	private String degree; // 全日制学位
	private String studySchoolAndMajor; // 全日制毕业院校及专业
	/**
	 * The AW fields mirror studyRecord, degree and studySchoolAndMajor for the second education.
	 * They are set independently, so one set may be filled while the other stays null.
	 */
	private String studyRecordAW; // 在职学历
	private String degreeAW; // 在职学位
	private String studySchoolAndMajorAW; // 在职毕业院校及专业
	/**
	 * Because the separator is an HTML tag, plain-text output shows the tags literally unless they
	 * are replaced.
	 */
	private String resumeListString; // 简历, 行间以<br>分隔
	/**
	 * Raw List: elements are not type-checked, and the getter hands back the same list, so a
	 * caller's edits change this object.
	 */
	private List familyList; // FamilyMemberVO的List
	private String idNum; // 身份证号
	/**
	 * May be null, so callers reading the address must check it before calling getHomeAddress.
	 */
	private PersonAddressVO addressvo; // 住址

	/**
	 * The getter and setter pairs below are plain field access with no side effects.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBirth() {
		return birth;
	}

	public void setBirth(String birth) {
		this.birth = birth;
	}

	public String getHomeTown() {
		return homeTown;
	}

	public void setHomeTown(String homeTown) {
		this.homeTown = homeTown;
	}

	public String getPartyFigure() {
		return partyFigure;
	}

	public void setPartyFigure(String partyFigure) {
		this.partyFigure = partyFigure;
	}

	public String getPartyTime() {
		return partyTime;
	}

	public void setPartyTime(String partyTime) {
		this.partyTime = partyTime;
	}

	public String getHomePlace() {
		return homePlace;
	}

	public void setHomePlace(String homePlace) {
		this.homePlace = homePlace;
	}

	public String getFolk() {
		return folk;
	}

	public void setFolk(String folk) {
		this.folk = folk;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDuty() {
		return duty;
	}

	public void setDuty(String duty) {
		this.duty = duty;
	}

	public String getDutyRate() {
		return dutyRate;
	}

	public void setDutyRate(String dutyRate) {
		this.dutyRate = dutyRate;
	}

	public String getDutyStartDate() {
		return dutyStartDate;
	}

	public void setDutyStartDate(String dutyStartDate) {
		this.dutyStartDate = dutyStartDate;
	}

	public String getDutySameBeginDate() {
		return dutySameBeginDate;
	}

	public void setDutySameBeginDate(String dutySameBeginDate) {
		this.dutySameBeginDate = dutySameBeginDate;
	}

	public String getProTechnic() {
		return proTechnic;
	}

	public void setProTechnic(String proTechnic) {
		this.proTechnic = proTechnic;
	}

	public String getStudyRecord() {
		return studyRecord;
	}

	public void setStudyRecord(String studyRecord) {
		this.studyRecord = studyRecord;
	}

	public String getDegree() {
		return degree;
	}

	public void setDegree(String degree) {
		this.degree = degree;
	}

	public String getStudySchoolAndMajor() {
		return studySchoolAndMajor;
	}

	public void setStudySchoolAndMajor(String studySchoolAndMajor) {
		this.studySchoolAndMajor = studySchoolAndMajor;
	}

	public String getStudyRecordAW() {
		return studyRecordAW;
	}

	public void setStudyRecordAW(String studyRecordAW) {
		this.studyRecordAW = studyRecordAW;
	}

	public String getDegreeAW() {
		return degreeAW;
	}

	public void setDegreeAW(String degreeAW) {
		this.degreeAW = degreeAW;
	}

	public String getStudySchoolAndMajorAW() {
		return studySchoolAndMajorAW;
	}

	public void setStudySchoolAndMajorAW(String studySchoolAndMajorAW) {
		this.studySchoolAndMajorAW = studySchoolAndMajorAW;
	}

	public String getResumeListString() {
		return resumeListString;
	}

	public void setResumeListString(String resumeListString) {
		this.resumeListString = resumeListString;
	}

	public List getFamilyList() {
		return familyList;
	}

	public void setFamilyList(List familyList) {
		this.familyList = familyList;
	}

	public String getIdNum() {
		return idNum;
	}

	/**
	 * Kept as text, so leading zeros and letters are preserved as given.
	 */
	public void setIdNum(String idNum) {
		this.idNum = idNum;
	}

	public PersonAddressVO getAddressvo() {
		return addressvo;
	}

	/**
	 * Stores the reference, so later changes to the passed PersonAddressVO show up here.
	 */
	public void setAddressvo(PersonAddressVO addressvo) {
		this.addressvo = addressvo;
	}
}
