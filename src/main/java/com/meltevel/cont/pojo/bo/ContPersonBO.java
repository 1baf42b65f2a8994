/*
 * Holds one person's personnel details as plain string properties, so that records can be carried
 * between layers without conversion. It covers identity, education, employment, approval and
 * party-address data. Every property has one getter and one setter that read or write the field
 * directly. There is no validation, no derived value and no behaviour beyond that, so the object
 * means only what its caller puts into it. ContSignBO embeds one of these as its person, and some
 * values, such as personId and contClass, appear in both classes as separate, unlinked copies.
 */
package com.meltevel.cont.pojo.bo;

/**
 * No constructor is declared, so the implicit no-argument one leaves every instance field null
 * until its setter runs. Callers must therefore treat null as "not supplied" for every property.
 */
public class ContPersonBO {
    /**
     * A code string shared by all instances because it is static. It is not final, so an
     * assignment to it anywhere changes the value every later reader sees. Nothing in this class
     * compares approveStatus or any other field with it.
     */
    public static String STATUS_INIT = "201001";

    /**
     * Identifiers are kept as text with no format or uniqueness check. ContSignBO has its own
     * personId, and nothing keeps that value equal to this one.
     */
    private String personId;
    private String personCode;
    private String personName;
    private String personSex;
    /**
     * Birthday and the other date-like fields (createDate, attendWorkTime, graduateDate, unitTime)
     * are plain strings. Range or order checks must parse them first. A plain string comparison
     * matches date order only when every value uses one fixed-width pattern: "1990-03-05" sorts
     * before "1990-12-01", but "1990-3-5" sorts after "1990-12-01".
     */
    private String personBirthday;
    private String personFolk;
    private String personHometown;
    private String personPostalcode;

    /**
     * Stored exactly as set, with no trimming, length or checksum check, so an empty string and
     * null stay distinct values.
     */
    private String idCard;
    private String createDate;
    private String personEducation;
    private String graduateSchool;
    private String personSpeciality;
    private String attendWorkTime;
    private String jobType;
    /**
     * The organisation and department fields hold identifiers only. The department's display text
     * lives separately in deptName, and nothing here keeps the two consistent.
     */
    private String enterOrgId;
    private String enterDepartmentId;
    private String createOrgId;

    private String graduateDate;
    private String personDegree;
    private String personPolity;
    /**
     * A new object starts with null here, not STATUS_INIT. A caller that needs the initial code
     * must set it explicitly.
     */
    private String approveStatus;
    /**
     * A flag held as a string rather than a boolean, so any text is accepted and null acts as a
     * third state that callers must handle.
     */
    private String isValid;

    /**
     * ContSignBO declares its own contClass. Setting one copy does not change the other.
     */
    private String contClass;
    private String addPersonClass;
    private String exchangeOrgName;
    private String partAName;
    private String partALeader;

    private String partAregAdd;
    private String partPostAdd;
    private String unitTime;
    private String deptName;
    private String cname;
    private String auditoperid;


    /**
     * All accessors here are direct reads and writes with no copying or checks. A getter returns
     * exactly the last value passed to the matching setter, or null if that setter was never
     * called.
     */
    public String getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(String unitTime) {
        this.unitTime = unitTime;
    }

    public String getAuditoperid() {
        return auditoperid;
    }

    public void setAuditoperid(String auditoperid) {
        this.auditoperid = auditoperid;
    }

    public String getPartAName() {
        return partAName;
    }

    public void setPartAName(String partAName) {
        this.partAName = partAName;
    }

    public String getPartALeader() {
        return partALeader;
    }

    public void setPartALeader(String partALeader) {
        this.partALeader = partALeader;
    }

    public String getPartAregAdd() {
        return partAregAdd;
    }

    public void setPartAregAdd(String partAregAdd) {
        this.partAregAdd = partAregAdd;
    }

    public String getPartPostAdd() {
        return partPostAdd;
    }

    public void setPartPostAdd(String partPostAdd) {
        this.partPostAdd = partPostAdd;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getPersonPostalcode() {
        return personPostalcode;
    }

    public void setPersonPostalcode(String personPostalcode) {
        this.personPostalcode = personPostalcode;
    }

    public String getContClass() {
        return contClass;
    }

    public void setContClass(String contClass) {
        this.contClass = contClass;
    }

    public String getAddPersonClass() {
        return addPersonClass;
    }

    public void setAddPersonClass(String addPersonClass) {
        this.addPersonClass = addPersonClass;
    }

    public String getExchangeOrgName() {
        return exchangeOrgName;
    }

    public void setExchangeOrgName(String exchangeOrgName) {
        this.exchangeOrgName = exchangeOrgName;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getGraduateDate() {
        return graduateDate;
    }

    public void setGraduateDate(String graduateDate) {
        this.graduateDate = graduateDate;
    }

    public String getPersonDegree() {
        return personDegree;
    }

    public void setPersonDegree(String personDegree) {
        this.personDegree = personDegree;
    }

    public String getPersonPolity() {
        return personPolity;
    }

    public void setPersonPolity(String personPolity) {
        this.personPolity = personPolity;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonCode() {
        return personCode;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getPersonBirthday() {
        return personBirthday;
    }

    public void setPersonBirthday(String personBirthday) {
        this.personBirthday = personBirthday;
    }

    public String getPersonFolk() {
        return personFolk;
    }

    public void setPersonFolk(String personFolk) {
        this.personFolk = personFolk;
    }

    public String getPersonHometown() {
        return personHometown;
    }

    public void setPersonHometown(String personHometown) {
        this.personHometown = personHometown;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPersonEducation() {
        return personEducation;
    }

    public void setPersonEducation(String personEducation) {
        this.personEducation = personEducation;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public String getPersonSpeciality() {
        return personSpeciality;
    }

    public void setPersonSpeciality(String personSpeciality) {
        this.personSpeciality = personSpeciality;
    }

    public String getAttendWorkTime() {
        return attendWorkTime;
    }

    public void setAttendWorkTime(String attendWorkTime) {
        this.attendWorkTime = attendWorkTime;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getEnterOrgId() {
        return enterOrgId;
    }

    public void setEnterOrgId(String enterOrgId) {
        this.enterOrgId = enterOrgId;
    }

    public String getEnterDepartmentId() {
        return enterDepartmentId;
    }

    public void setEnterDepartmentId(String enterDepartmentId) {
        this.enterDepartmentId = enterDepartmentId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
