/*
 * Holds one wage formula: the field it assigns and the table that field is in, the expression, its
 * Chinese description, the owner, a sharing flag and the months it applies to. The month list is
 * stored only as one comma-joined string, applyMonth, which both the string and the array
 * accessors read and write. getDescReport passes the Chinese description through transDes.
 * transDes strips SPAN markup, may re-decode the text, and turns keywords and braces into
 * coloured, line-broken HTML for display.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.common.Constants;

public class WageFormulaBO
{
  /**
   * PUBLIC and PRIVATE are the two values given for usualFlag.
   */
  public static String PUBLIC = "1";
 
 

  public static String PRIVATE = "0";
  private String formulaId;//唯一标识
  private String name;//名称

  private String desc;//公式描述
  private String unitId;//单位
  private String unitName;//单位名称

  private String rsField;//赋值字段
  private String rsTable;//赋值表名
  private String express;//表达式
  private String htmlDesc;//ieditor代码
  private String chnDesc;//表达式描述（汉字）
  private String creator;//所有人
  private String createDate;//创建日期
  private String showque;//是否弹出
  /**
   * Starts as PRIVATE ("0") until setUsualFlag is called.
   */
  private String usualFlag = PRIVATE;
  private String setId;

  private boolean canModify;//是否能修改


  /**
   * Holds a comma-separated month list, or "-1" when setApplyMonthList was given null.
   */
  private String applyMonth;//公式应用区间(月份)
  private String[] applyMonthList;
  /**
   * Joins the array with commas, so {"1","3","12"} gives "1,3,12". A null array stores "-1" and an
   * empty array stores "".
   */
  public void setApplyMonthList(String[] applyMonthList ) 
  {
  	if(applyMonthList==null)
  	  applyMonth="-1";
  	else
  	{
  		applyMonth="";
  		for(int i=0;i<applyMonthList.length;i++)
  		{
  			if("".equals(applyMonth))
  				applyMonth=applyMonthList[i];
  			else
  				applyMonth=applyMonth+","+applyMonthList[i];
  		}
  	}
  }
  /**
   * Splits applyMonth on commas, so "1,3" gives {"1","3"}. Null or empty yields the one-element
   * array {"-1"}, the same value setApplyMonthList stores for null.
   */
  public String[] getApplyMonthList() {
  	if(applyMonth==null||"".equals(applyMonth))
  		return "-1".split(",");
  	else
  		return applyMonth.split(",");
  	
  }
  public String getApplyMonth() {
		return applyMonth;
	  }

	public void setApplyMonth(String applyMonth) {
	  this.applyMonth = applyMonth;
	}
	
  public void setCanModify(boolean canModify)
  {
    this.canModify = canModify;
  }

  public boolean isCanModify()
  {
    return this.canModify;
  }

  public String getFormulaId()
  {
    return this.formulaId;
  }

  public void setFormulaId(String formulaId)
  {
    this.formulaId = formulaId;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDesc()
  {
    return this.desc;
  }

  public void setDesc(String desc)
  {
    this.desc = desc;
  }

  public String getUnitId()
  {
    return this.unitId;
  }

  public void setUnitId(String unitId)
  {
    this.unitId = unitId;
  }

  public String getUnitName() {
    return this.unitName;
  }

  public void setUnitName(String unitId) {
    this.unitName = unitId;
  }

  public String getRsField()
  {
    return this.rsField;
  }

  public void setRsField(String rsField)
  {
    this.rsField = rsField;
  }

  public String getRsTable()
  {
    return this.rsTable;
  }

  public void setRsTable(String rsTable)
  {
    this.rsTable = rsTable;
  }

  public String getExpress()
  {
    return this.express;
  }

  public void setExpress(String exp)
  {
    this.express = exp;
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

  public String getHtmlDesc() {
    return this.htmlDesc;
  }

  public void setHtmlDesc(String des) {
    this.htmlDesc = des;
  }

  public String getshowque() {
    return this.showque;
  }

  public void setshowque(String que) {
    this.showque = que;
  }

  public String getChnDesc() {
    return this.chnDesc;
  }

  public void setChnDesc(String desc) {
    this.chnDesc = desc;
  }

  /**
   * Static, so any description string can be rendered without an instance. Null or empty input
   * returns "" before any processing.
   */
  public static String transDes(String fdes) {
    String des = "";
    if ((fdes == null) || ("".equals(fdes))) {
      return des;
    }
    // Closing tags are dropped first, so the scan below only has to skip opening "<SPAN ...>"
    // tags.
    String dessource = fdes.replaceAll("</SPAN>", "");
    // When the charset constant is "USASCII7", the text is rebuilt from its ISO-8859-1 bytes
    // decoded as GBK. Any exception is swallowed and the unconverted text is kept.
    if ("USASCII7".equals(Constants.DB_CHAR_SET)) {
      try {
        dessource = new String(dessource.getBytes("iso-8859-1"), "GBK");
      }
      catch (Exception e)
      {
      }
    }
    // Copies characters one at a time and skips each opening tag up to its '>'. For example,
    // "<SPAN style='x'>A+B" has '>' at index 15, so i jumps there. At i=16, 19 < 21, so the tail
    // "A+B" is appended whole and the loop ends.
    for (int i = 0; i < dessource.length(); i++)
    {
      // Fewer than five characters remain, so no "<SPAN" can start here; the rest is copied and
      // the scan stops.
      if (dessource.length() < i + 5) {
        des = des + dessource.substring(i);
        break;
      }
      if ("<SPAN".equals(dessource.substring(i, i + 5))) {
        int j = i + 5;
        for (; 
          !dessource.substring(j, j + 1).equals(">"); j++);
        // The loop's i++ then moves just past the '>'.
        i = j;
      }
      else {
        des = des + dessource.substring(i, i + 1);
      }
    }
    // The keyword replacements run in order, each on the result of the one before. They match the
    // keyword anywhere in the text, not only as whole words.
    des = des.replaceAll("AND", "<font color='red'>&nbsp;&nbsp;并且&nbsp;&nbsp;</font>");
    des = des.replaceAll("OR", "<font color='red'>&nbsp;&nbsp;或者&nbsp;&nbsp;</font>");
    des = des.replaceAll("IF", "<font color='red'>假如</font>");
    des = des.replaceAll("ELSEIF", "<font color='red'>否则假如</font>");
    des = des.replaceAll("ELSE", "<font color='red'>否则</font>");
    des = des.replaceAll("ROUND", "<font color='red'>保留位数</font>");
    // Each opening brace gets line breaks and indents the text after it by four spaces; each
    // closing brace gets breaks on both sides. The backslashes make the braces literal in both the
    // pattern and the replacement.
    des = des.replaceAll("\\{", "<br>\\{<br>&nbsp;&nbsp;&nbsp;&nbsp;");
    des = des.replaceAll("\\}", "<br>\\}<br>");
    return des;
  }

  /**
   * Returns the rendered HTML of chnDesc for reports, or "" when chnDesc is null or empty.
   */
  public String getDescReport() {
    String des = transDes(this.chnDesc);
    return des;
  }

  public String getUsualFlag() {
    return this.usualFlag;
  }

  public void setUsualFlag(String usualFlag) {
    this.usualFlag = usualFlag;
  }

  public String getSetId() {
    return this.setId;
  }

  public void setSetId(String setId) {
    this.setId = setId;
  }
}
