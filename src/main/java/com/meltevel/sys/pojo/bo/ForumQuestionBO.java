/*
 * Plain data holder of eleven string properties with getters and setters, inheriting from
 * CloneablePO; InitParam is its only other method.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class ForumQuestionBO extends CloneablePO {
  private String fomID;
  private String subject;
  private String submitTime;
  private String nickName;
  private String content;
  private String color;
  private String headImage;
  /**
   * Both counters are kept as strings, so any arithmetic on them needs parsing outside this class.
   */
  private String hiteCounter;
  private String ansCounter;
  /**
   * Flag-like values kept as free strings; no allowed values are enforced here.
   */
  private String solved;
  private String pith;

  /**
   * Resets the bean for reuse: fomID becomes null and the ten other fields empty strings, whereas
   * a new instance holds null in every field.
   */
  public void InitParam() {
    this.fomID = null;
    this.subject = "";
    this.submitTime = "";
    this.nickName = "";
    this.content = "";
    this.color = "";
    this.headImage = "";
    this.hiteCounter = "";
    this.ansCounter = "";
    this.solved = "";
    this.pith = "";
  }
  public String getFomID() {
    return fomID;
  }
  public void setFomID(String value) {
    this.fomID = value;
  }
  public String getNickName() {
    return nickName;
  }
  public void setNickName(String value) {
    this.nickName = value;
  }
  public String getAnsCounter() {
    return ansCounter;
  }
  public void setAnsCounter(String value) {
    this.ansCounter = value;
  }
  public String getSolved() {
    return solved;
  }
  public void setSolved(String value) {
    this.solved = value;
  }
  public String getPith() {
    return pith;
  }
  public void setPith(String value) {
    this.pith = value;
  }
  public String getColor() {
    return color;
  }
  public void setColor(String value) {
    this.color = value;
  }
  public String getHeadImage() {
    return headImage;
  }
  public void setHeadImage(String value) {
    this.headImage = value;
  }
  public String getHiteCounter() {
    return hiteCounter;
  }
  public void setHiteCounter(String value) {
    this.hiteCounter = value;
  }
  public String getSubmitTime() {
    return submitTime;
  }
  public void setSubmitTime(String value) {
    this.submitTime = value;
  }
  public String getContent() {
    return content;
  }
  public void setContent(String value) {
    this.content = value;
  }
  public String getSubject() {
    return subject;
  }
  public void setSubject(String value) {
    this.subject = value;
  }
}
