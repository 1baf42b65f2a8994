/*
 * Plain data holder of nine string properties, each with a getter and setter and no logic of its
 * own; the class inherits from CloneablePO.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class ForumAnswerBO extends CloneablePO {
  private String ansID;
  private String fomID;
  /**
   * Held as a string, so no numeric check or ordering happens here.
   */
  private String levelNum;
  private String subject;
  /**
   * Free text as well; nothing here parses or checks its format.
   */
  private String submitTime;
  private String nickName;
  private String content;
  private String color;
  private String headImage;

  /**
   * fomID uses the same property name as the identifier of ForumQuestionBO.
   */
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
  public String getLevelNum() {
    return levelNum;
  }
  public void setLevelNum(String value) {
    this.levelNum = value;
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
  public String getAnsID() {
    return ansID;
  }
  public void setAnsID(String value) {
    this.ansID = value;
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
