/*
 * Records one change to a wage formula: the formula and computed item it concerns, the Chinese
 * description before and after, and who made the change and when. getDescReport renders only the
 * new description, chnDesc, as HTML. It uses the same steps as WageFormulaBO.transDes, written
 * inline here.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.common.Constants;

public class WageFormulaChangeBO
{
  private String chgId;//唯一标识
  private String formulaId;//公式唯一标识
  private String rsFieldname;//计算的项目名称
  /**
   * The old text is kept here but getDescReport does not render it.
   */
  private String chnDescOld;//修改前的公式
  private String chnDesc;//修改后的公式
  private String creator;//创建人
  private String creatorName;//创建人姓名
  private String createDate;//创建日期
  private String popup;

  public String getRsFieldname()
  {
    return this.rsFieldname;
  }

  public void setRsFieldname(String name)
  {
    this.rsFieldname = name;
  }

  public String getPopup() {
    return this.popup;
  }

  public void setPopup(String up) {
    this.popup = up;
  }

  public String getFormulaId()
  {
    return this.formulaId;
  }

  public void setFormulaId(String formulaId)
  {
    this.formulaId = formulaId;
  }

  public String getCreatorName() {
    return this.creatorName;
  }

  public void setCreatorName(String creator) {
    this.creatorName = creator;
  }

  public String getCreator()
  {
    return this.creator;
  }

  public void setCreator(String creator)
  {
    this.creator = creator;
  }

  public String getCreateDate()
  {
    return this.createDate;
  }

  public void setCreateDate(String createDate)
  {
    this.createDate = createDate;
  }

  public String getChnDescOld()
  {
    return this.chnDescOld;
  }

  public void setChnDescOld(String desc) {
    this.chnDescOld = desc;
  }

  public String getChnDesc() {
    return this.chnDesc;
  }

  public void setChnDesc(String desc) {
    this.chnDesc = desc;
  }

  /**
   * Returns "" for a null or empty chnDesc. Otherwise it removes closing SPAN tags, and re-decodes
   * from ISO-8859-1 bytes as GBK when the charset constant is "USASCII7", ignoring any failure. It
   * then skips each opening tag through its '>', colours keywords and adds line breaks at braces.
   */
  public String getDescReport() {
    if (this.chnDesc == null)
      return "";
    if ("".equals(this.chnDesc))
      return "";
    String des = "";
    String dessource = this.chnDesc.replaceAll("</SPAN>", "");
    if ("USASCII7".equals(Constants.DB_CHAR_SET)) {
      try {
        dessource = new String(dessource.getBytes("iso-8859-1"), "GBK");
      }
      catch (Exception e)
      {
      }
    }
    // Once fewer than five characters remain, the tail is copied as it is, since no "<SPAN" can
    // start there.
    for (int i = 0; i < dessource.length(); i++)
    {
      if (dessource.length() < i + 5) {
        des = des + dessource.substring(i);
        break;
      }
      if ("<SPAN".equals(dessource.substring(i, i + 5))) {
        int j = i + 5;
        for (; 
          !dessource.substring(j, j + 1).equals(">"); j++);
        // i is left on the '>' so that the loop increment resumes right after the tag.
        i = j;
      }
      else {
        des = des + dessource.substring(i, i + 1);
      }
    }
    // The replacements apply in sequence to the result built so far and match substrings anywhere,
    // not just whole words.
    des = des.replaceAll("AND", "<font color='red'>&nbsp;&nbsp;并且&nbsp;&nbsp;</font>");
    des = des.replaceAll("OR", "<font color='red'>&nbsp;&nbsp;或者&nbsp;&nbsp;</font>");
    des = des.replaceAll("IF", "<font color='red'>假如</font>");
    des = des.replaceAll("ELSEIF", "<font color='red'>否则假如</font>");
    des = des.replaceAll("ELSE", "<font color='red'>否则</font>");
    des = des.replaceAll("ROUND", "<font color='red'>保留位数</font>");
    des = des.replaceAll("\\{", "<br>\\{<br>&nbsp;&nbsp;&nbsp;&nbsp;");
    des = des.replaceAll("\\}", "<br>\\}<br>");
    return des;
  }

  public String getChgId()
  {
    return this.chgId;
  }

  public void setChgId(String id) {
    this.chgId = id;
  }
}
