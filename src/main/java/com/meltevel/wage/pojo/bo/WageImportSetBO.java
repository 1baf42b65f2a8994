/*
 * Holds a named import setting: its id, its name, a content string, and the wage set it belongs
 * to, given by id and name.
 */
package com.meltevel.wage.pojo.bo;

public class WageImportSetBO {
	/**
	 * A shared static value, "PUBLIC"; nothing in this class reads it.
	 */
	public static String IMPORT_PUBLIC="PUBLIC";
	private String setid;//唯一标识
	private String setname;
	private String setcontent;
	private String wagesetid;
	private String wagesetname;
	public String getWagesetid() {
	  return this.wagesetid;
	}
	public void setWagesetid(String itemid) {
	  this.wagesetid = itemid;
	}
	public String getWagesetname() {
	  return this.wagesetname;
	}
	public void setWagesetname(String itemid) {
	  this.wagesetname = itemid;
	}
	/**
	 * The accessors for setid, setname and setcontent are all lowercase, such as getsetid. Bean
	 * introspection therefore sees them as the properties setid, setname and setcontent.
	 */
	public String getsetid() {
	  return this.setid;
	}
	public void setsetid(String itemid) {
	  this.setid = itemid;
	}
	public String getsetname() {
	  return this.setname;
	}
	public void setsetname(String name) {
	  this.setname = name;
	}
	public String getsetcontent() {
	  return this.setcontent;
	}
	public void setsetcontent(String id) {
	  this.setcontent = id;
	}

}
