/*
 * Serializable bean for a bulletin's header data: topic, author, scope, reader type and date
 * strings. getNewFlag computes a recent-bulletin flag from startDate and the current time, and it
 * does not touch the stored newBlltn flag. All dates are Strings, and only startDate is ever
 * parsed, as yyyy-MM-dd.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BulletinParamBO implements Serializable {
  /**
   * Two reader-type codes kept as two-character strings.
   */
  public static final String READTYPE_ALL = "01";
  public static final String READTYPE_HR = "02";
  private String blltnId;
  private String authorId;
  private String submitDate;
  private String blltnTopic;
  private String startDate;
  private String endDate;
  /**
   * Kept separately from endDate, and nothing here links the two.
   */
  private String newEndDate;
  /**
   * Holds a single String even though the setter calls the value organId.
   */
  private String organScope;
  private String readerType;
  private String creatorRoleId;
  private boolean newBlltn;
  private String infoLevel;
  private String linkOperate;
  private String publicFlag;

  public String getPublicFlag() {
	   return publicFlag;
	  }
  public void setPublicFlag(String publicFlag) {
  this.publicFlag = publicFlag;
  }
  
  
  public String getLinkOperate() {
    return linkOperate;
  }

  public void setLinkOperate(String linkOperate) {
    this.linkOperate = linkOperate;
  }

  public String getInfoLevel(){
    return this.infoLevel;
  }

  public void setInfoLevel(String status){
  	infoLevel = status;
  }

  public boolean getNewBlltn(){
    return this.newBlltn;
  }

  public void setNewBlltn(boolean b){
  	this.newBlltn = b;
  }

  /**
   * True when startDate falls within the last five days. For example, if now is the 10th at noon,
   * curr becomes the 5th at noon. A startDate of the 6th parses to midnight on the 6th, which is
   * after curr, so the result is true. A startDate of the 5th parses to midnight, which is before
   * noon on the 5th, so the result is false.
   */
  public boolean getNewFlag(){
    try {
      // A new formatter is created on each call, so no SimpleDateFormat instance is shared between
      // threads.
      DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
      // A null startDate or one that cannot be parsed throws here, and the catch below turns that
      // into false.
      Date startD = f.parse(this.startDate);

      Calendar startCal = Calendar.getInstance();
      startCal.setTime(startD);

      Calendar curr = Calendar.getInstance();
      // On the 3rd the value becomes -2, which the lenient Calendar rolls back into the previous
      // month. It still means five days earlier.
      curr.set(Calendar.DAY_OF_MONTH, curr.get(Calendar.DAY_OF_MONTH) - 5);

      // This is a strict comparison, so a start time exactly equal to curr counts as not new.
      return curr.before(startCal);
    } catch (Exception e) {
      return false;
    }
  }

  public void BulletinParamBO() {
  }

  public String getAuthorId() {
    return authorId;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  public String getBlltnId() {
    return blltnId;
  }

  public void setBlltnId(String blltnId) {
    this.blltnId = blltnId;
  }

  public String getBlltnTopic() {
    return blltnTopic;
  }

  public void setBlltnTopic(String title) {
    this.blltnTopic = title;
  }

  public String getCreatorRoleId() {
    return creatorRoleId;
  }

  public void setCreatorRoleId(String creatorRoleId) {
    this.creatorRoleId = creatorRoleId;
  }

  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public String getOrganScope() {
    return organScope;
  }

  public void setOrganScope(String organId) {
    this.organScope = organId;
  }

  public String getReaderType() {
    return readerType;
  }

  public void setReaderType(String readerType) {
    this.readerType = readerType;
  }

  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public String getSubmitDate() {
    return submitDate;
  }

  public void setSubmitDate(String submitDate) {
    this.submitDate = submitDate;
  }

  public String getNewEndDate() {
    return newEndDate;
  }

  public void setNewEndDate(String endDate) {
    this.newEndDate = endDate;
  }
}
