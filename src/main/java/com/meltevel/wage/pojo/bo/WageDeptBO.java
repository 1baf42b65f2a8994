/*
 * Holds one department entry: item and set ids, its name, six highName levels, two free parameters
 * para1 and para2, and a001758. All are strings with plain accessors that do no checking or
 * derivation between fields.
 */
package com.meltevel.wage.pojo.bo;

public class WageDeptBO {
    private String   itemID;
    private String   setID;
    private String   name;
    private String   highName;
    /**
     * highName through highName6 are independent fields; nothing here fills one from another or
     * requires them to be set in order.
     */
    private String   highName2;
    private String   highName3;
    private String   highName4;
    private String   highName5;
    private String   highName6;
    /**
     * para1 and para2 have no fixed meaning in this class; their meaning comes from whatever sets
     * them.
     */
    private String   para1;
    private String   para2;
    private String   a001758;//储存 衍生薪酬项目的 部门编码！
    public String getA001758() {
		return a001758;
	}
	public void setA001758(String id) {
		this.a001758 = id;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String id) {
		this.itemID = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSetID() {
		return setID;
	}
	public void setSetID(String id) {
		this.setID = id;
	}
	public String getHighName() {
		return highName;
	}
	public void setHighName(String name) {
		this.highName = name;
	}
	public String getHighName2() {
		return highName2;
	}
	public void setHighName2(String name) {
		this.highName2 = name;
	}
	public String getHighName3() {
		return highName3;
	}
	public void setHighName3(String name) {
		this.highName3 = name;
	}
	public String getHighName4() {
		return highName4;
	}
	public void setHighName4(String name) {
		this.highName4 = name;
	}
	public String getHighName5() {
		return highName5;
	}
	public void setHighName5(String name) {
		this.highName5 = name;
	}
	public String getHighName6() {
		return highName6;
	}
	public void setHighName6(String name) {
		this.highName6 = name;
	}
	public String getPara1() {
		return para1;
	}
	public void setPara1(String pa) {
		this.para1 = pa;
	}
	public String getPara2() {
		return para2;
	}
	public void setPara2(String pa) {
		this.para2 = pa;
	}
    
}
