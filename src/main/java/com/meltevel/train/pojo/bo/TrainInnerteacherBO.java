/*
 * Carries one internal-teacher record: a teacher id and organisation, a link to a person by
 * personId, and copied person details such as number, name, department, organisation and sex, all
 * as private strings reached only through getters and setters. It has no reset method, so every
 * field starts as null and stays null until a setter fills it.
 */
package com.meltevel.train.pojo.bo;

public class TrainInnerteacherBO {
    private String teacherID;  //教师ID
    private String teacherOrg; //所在单位
    private String personId;   //人员ID
    private String createOrg;  //publisher job
    /**
     * Person number, name, department, organisation and sex are stored next to personId as
     * separate strings, and nothing in this class keeps them in step with the person that id
     * refers to.
     */
    private String personNum;
    private String personName;
    private String personDept;
    private String personOrg;
    private String personSex;

    public String getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public String getPersonSex() {
        return personSex;
    }

    public void setPersonSex(String personSex) {
        this.personSex = personSex;
    }

    public String getPersonDept() {
        return personDept;
    }

    public void setPersonDept(String personDept) {
        this.personDept = personDept;
    }

    public String getPersonNum() {
        return personNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public String getPersonOrg() {
        return personOrg;
    }

    public void setPersonOrg(String personOrg) {
        this.personOrg = personOrg;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getTeacherID() {
        return teacherID;
    }

    public void setTeacherID(String teacherID) {
        this.teacherID = teacherID;
    }

    public String getTeacherOrg() {
        return teacherOrg;
    }

    public void setTeacherOrg(String teacherOrg) {
        this.teacherOrg = teacherOrg;
    }
}
