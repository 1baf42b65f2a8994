/*
 * Carries one module's ID and its display name, with separate slots for the simplified Chinese,
 * traditional Chinese and English forms next to a plain name. Each getter returns exactly what its
 * setter stored, and no name falls back to another when unset.
 */
package com.meltevel.user.pojo.bo;

public class ModuleBO
{
	/**
	 * Kept apart from the three language-specific names: setting it does not fill them, and they
	 * do not fill it.
	 */
	private String moduleName;
	/***
	 * 简体名称
	 */
	private String moduleNameCN;
	/***
	 * 繁体名称
	 */
	private String moduleNameTW;
	/**
	 * 英文
	 */
	private String moduleNameEN;
	
	private String moduleID;
	
	public String getModuleNameCN()
	{
		return moduleNameCN;
	}

	public void setModuleNameCN(String name)
	{
		moduleNameCN = name;
	}
	
	public String getModuleNameTW()
	{
		return moduleNameTW;
	}

	public void setModuleNameTW(String name)
	{
		moduleNameTW = name;
	}

	public String getModuleNameEN()
	{
		return moduleNameEN;
	}

	public void setModuleNameEN(String name)
	{
		moduleNameEN = name;
	}
	
	public String getModuleName()
	{
		return moduleName;
	}

	public void setModuleName(String name)
	{
		moduleName = name;
	}
	
	public String getModuleID() 
	{
		return moduleID;
	}

	public void setModuleID(String id) 
	{
		this.moduleID = id;
	}
}
