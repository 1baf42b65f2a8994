/*
 * Holds one saved import setting: its id, the set it belongs to, a name, the content and the
 * owning person id, each stored and returned unchanged.
 */
package com.meltevel.emp.pojo.bo;

public class EmpImportSetBO {

	/**
	 * Shared constant "PUBLIC"; it is static but not final, so it can be reassigned.
	 */
	public static String IMPORT_PUBLIC = "PUBLIC";
	
	private String importid;
	
	private String setid;
	
	private String importname;
	
	private String importcontent;
	
	private String personid;
	
	
	public String getImportid() {
		return importid;
	}

	public void setImportid(String itemid){
		this.importid = itemid;
	}
	
	public String getPersonid()
	{
		return personid;
	}
	
	public void setPersonid(String itemid){
		this.personid = itemid;
	}
	
	/**
	 * The accessor pair for setid uses the lowercase names getsetid and setsetid, so callers must
	 * use these exact names.
	 */
	public String getsetid()
	{
		return setid;
	}
	
	public void setsetid(String itemid){
		this.setid = itemid;
	}
	
	public String getImportname()
	{
		return importname;
	}
	
	public void setImportname(String name){
		this.importname = name;
	}
	
	public String getImportcontent()
	{
		return importcontent;
	}
	
	public void setImportcontent(String id){
		this.importcontent = id;
	}
}
