/*
 * Holds one person's basic record as string fields mapped to A001 columns, with a public no-arg
 * constructor and pass-through accessors, which let it be created reflectively and filled field by
 * field. It extends CloneablePO, which defines its copying behaviour. Every field, including dates
 * and coded values, is a string with no validation, so parsing, code-set lookup and format checks
 * are left to callers.
 */
package com.meltevel.emp.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

/**
 * PersonBO 人员类 (人员基本信息集 A001)
 */
public class PersonBO extends CloneablePO {

  /**
   * Person key; classes such as EmpTeamPersonBo and EmpAboradItemBO carry the same kind of value
   * in their personId fields.
   */
  private String personId; //人员id (A001.ID)
  /**
   * Kept alongside personOldCode; setting a new code does not copy the previous one across, so a
   * renumbering must set both.
   */
  private String personCode; //员工编号 (A001735)
  private String personOldCode; //原员工编号
  private String name; //姓名 (A001001)
  /**
   * Not derived from name here, so it must be set separately, and changing name leaves it stale.
   */
  private String shortName; //姓名简称/拼音简码 (A001002)
  private String sex; //性别 (A001007)
  /**
   * Stored as text with no enforced format, so date comparisons must parse it or rely on one
   * fixed-width layout.
   */
  private String birth; //出生日期 (A001011)
  private String folk; //民族
  private String homeTown; //籍贯
  private String homePlace; //出生地
  private String marriage; //婚姻状况
  /**
   * The setter accepts any string, including null; no length or checksum check happens in this
   * class.
   */
  private String idCard; //身份证号 (A001077)
  /**
   * orgId, deptId and deptTreeId are set independently, so nothing here keeps deptTreeId
   * consistent with deptId when a person changes department; update all three together.
   */
  private String orgId; //所在机构id (A001701)
  private String deptId; //所在部门id (A001705)
  private String deptTreeId; //所在部门树编号 (A001738)
  private String postType; //岗位类别
  /**
   * Store the code itself; the display label needs a lookup elsewhere.
   */
  private String personType; //人员类别, 代码集0135 (A001054)
  /**
   * The setter does not reject other values or null, so a test for an active person should compare
   * against the valid code explicitly rather than treat anything unequal to the cancelled code as
   * active.
   */
  private String personCancel; //人员状态: 00900有效, 00901注销 (A001730)
  private String partyId; //所在党组织id (A001708)
  private String partyFigure; //政治面貌
  /**
   * partyTime, workTime, sysTime and unitTime are raw strings like birth, with no ordering check
   * between them.
   */
  private String partyTime; //入党时间
  private String workTime; //参加工作时间
  private String sysTime; //来系统时间(建档时间)
  private String unitTime; //来本单位时间
  /**
   * Stored separately from personCancel, and the two are never reconciled here.
   */
  private String state; //当前状态
  private String familyAdd; //家庭地址
  /**
   * Independent of orgId; nothing here ties the paying unit to the unit the person belongs to.
   */
  private String gongZiGX; //工资关系(发薪单位id)
  private String auditoperid; //审核人id
  /**
   * Like personType, these hold codes that need a code-set lookup for display.
   */
  private String sysCadreCode; //行政管理(干部)代码, 代码集0188
  private String sysSaveAbilityCode; //院校代码, 代码集0391
  /**
   * Free text; this class does not enforce uniqueness across persons.
   */
  private String attCard; //考勤卡号

  /**
   * Leaves every field null, so callers fill the record through the setters.
   */
  public PersonBO() {
  }

  //setter and getter
  public String getPersonId() {
    return personId;
  }

  /**
   * Every accessor stores and returns the reference unchanged, with no trimming or null
   * substitution.
   */
  public void setPersonId(String personId) {
    this.personId = personId;
  }

  public String getPersonCode() {
    return personCode;
  }

  public void setPersonCode(String personCode) {
    this.personCode = personCode;
  }

  public String getPersonOldCode() {
    return personOldCode;
  }

  public void setPersonOldCode(String personOldCode) {
    this.personOldCode = personOldCode;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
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

  public String getFolk() {
    return folk;
  }

  public void setFolk(String folk) {
    this.folk = folk;
  }

  public String getHomeTown() {
    return homeTown;
  }

  public void setHomeTown(String homeTown) {
    this.homeTown = homeTown;
  }

  public String getHomePlace() {
    return homePlace;
  }

  public void setHomePlace(String homePlace) {
    this.homePlace = homePlace;
  }

  public String getMarriage() {
    return marriage;
  }

  public void setMarriage(String marriage) {
    this.marriage = marriage;
  }

  public String getIdCard() {
    return idCard;
  }

  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getDeptId() {
    return deptId;
  }

  public void setDeptId(String deptId) {
    this.deptId = deptId;
  }

  public String getDeptTreeId() {
    return deptTreeId;
  }

  public void setDeptTreeId(String deptTreeId) {
    this.deptTreeId = deptTreeId;
  }

  public String getPostType() {
    return postType;
  }

  public void setPostType(String postType) {
    this.postType = postType;
  }

  public String getPersonType() {
    return personType;
  }

  public void setPersonType(String personType) {
    this.personType = personType;
  }

  public String getPersonCancel() {
    return personCancel;
  }

  public void setPersonCancel(String personCancel) {
    this.personCancel = personCancel;
  }

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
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

  public String getWorkTime() {
    return workTime;
  }

  public void setWorkTime(String workTime) {
    this.workTime = workTime;
  }

  public String getSysTime() {
    return sysTime;
  }

  public void setSysTime(String sysTime) {
    this.sysTime = sysTime;
  }

  public String getUnitTime() {
    return unitTime;
  }

  public void setUnitTime(String unitTime) {
    this.unitTime = unitTime;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getFamilyAdd() {
    return familyAdd;
  }

  public void setFamilyAdd(String familyAdd) {
    this.familyAdd = familyAdd;
  }

  public String getGongZiGX() {
    return gongZiGX;
  }

  public void setGongZiGX(String gongZiGX) {
    this.gongZiGX = gongZiGX;
  }

  public String getAuditoperid() {
    return auditoperid;
  }

  public void setAuditoperid(String auditoperid) {
    this.auditoperid = auditoperid;
  }

  public String getSysCadreCode() {
    return sysCadreCode;
  }

  public void setSysCadreCode(String sysCadreCode) {
    this.sysCadreCode = sysCadreCode;
  }

  public String getSysSaveAbilityCode() {
    return sysSaveAbilityCode;
  }

  public void setSysSaveAbilityCode(String sysSaveAbilityCode) {
    this.sysSaveAbilityCode = sysSaveAbilityCode;
  }

  public String getAttCard() {
    return attCard;
  }

  public void setAttCard(String attCard) {
    this.attCard = attCard;
  }

}
