/*
 * Holds one constant: its set (id and name), its id, name, string value and a description, passed
 * between layers through plain getters and setters with no checks. The static strings pair each
 * set id with a display label: CONST_DATACHEK with CONST_DATACHEK_DESC, and CONST_PUBLIC with
 * CONST_PUBLIC_DESC.
 */
package com.meltevel.wage.pojo.bo;

public class WageConstBO {
	
	
  private String   setid;
  private String   setName;
  private String   constID;
  private String   constName;
  private String   constValue;
  private String   desc;
  
  /**
   * Each set id constant is paired with the *_DESC label on the line after it.
   */
  public static final String CONST_DATACHEK="WAGE_DATACHECK";	
  public static final String CONST_DATACHEK_DESC="数据检查";
  public static final String CONST_PUBLIC="PUBLIC";	
  public static final String CONST_PUBLIC_DESC="公共常量";
  
  public String getDesc() {
		return desc;
	}
	public void setDesc(String setId) {
		this.desc = setId;
	}
 
	public String getSetid() {
        return setid;
    }

    public void setSetid(String setId) {
    	setid = setId;
    }

    public String getSetName() {
        return setName;
    }

    public void setSetName(String name) {
    	setName = name;
    }


    public String getConstID() {
        return constID;
    }

    public void setConstID(String setId) {
    	constID = setId;
    }

    public String getConstName() {
        return constName;
    }

    public void setConstName(String setId) {
    	constName = setId;
    }

    public String getConstValue() {
        return constValue;
    }

    public void setConstValue(String unitId) {
    	constValue = unitId;
    }
}
