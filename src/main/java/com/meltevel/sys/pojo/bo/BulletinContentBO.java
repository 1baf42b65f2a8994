/*
 * Serializable holder for a bulletin's body text plus five fixed attachment slots. Each slot pairs
 * a file value with a title of the same number.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

public class BulletinContentBO implements Serializable
{
  /**
   * The same blltnId property appears on BulletinParamBO and BulletinScopeBO.
   */
  private String blltnId;
  private String blltnContent;
  /**
   * Attachments are held in numbered fields rather than a collection. attFileN pairs with
   * attTitleN, and a sixth attachment would need new fields and accessors.
   */
  private String attFile1;
  private String attFile2;
  private String attFile3;
  private String attFile4;
  private String attFile5;

  /**
   * Titles are set independently of the files, so a slot can have a title with no file, or a file
   * with no title.
   */
  private String attTitle1;
  private String attTitle2;
  private String attTitle3;
  private String attTitle4;
  private String attTitle5;

  public String getAttTitle1(){
    return attTitle1;
  }

  public void setAttTitle1(String file) {
    this.attTitle1 = file;
  }
  public String getAttTitle2(){
    return attTitle2;
  }

  public void setAttTitle2(String file) {
    this.attTitle2 = file;
  }
  public String getAttTitle3(){
    return attTitle3;
  }

  public void setAttTitle3(String file) {
    this.attTitle3 = file;
  }
  public String getAttTitle4(){
    return attTitle4;
  }

  public void setAttTitle4(String file) {
    this.attTitle4 = file;
  }
  public String getAttTitle5(){
    return attTitle5;
  }

  public void setAttTitle5(String file) {
    this.attTitle5 = file;
  }

  public String getAttFile1(){
    return attFile1;
  }

  public void setAttFile1(String file) {
    this.attFile1 = file;
  }
  public String getAttFile2(){
    return attFile2;
  }

  public void setAttFile2(String file) {
    this.attFile2 = file;
  }
  public String getAttFile3(){
    return attFile3;
  }

  public void setAttFile3(String file) {
    this.attFile3 = file;
  }
  public String getAttFile4(){
    return attFile4;
  }

  public void setAttFile4(String file) {
    this.attFile4 = file;
  }
  public String getAttFile5(){
    return attFile5;
  }

  public void setAttFile5(String file) {
    this.attFile5 = file;
  }


  public void BulletinContentBO() {
  }

  public String getBlltnContent() {
    return blltnContent;
  }
  public void setBlltnContent(String blltnContent) {
    this.blltnContent = blltnContent;
  }
  public String getBlltnId() {
    return blltnId;
  }
  public void setBlltnId(String blltnId) {
    this.blltnId = blltnId;
  }
}
