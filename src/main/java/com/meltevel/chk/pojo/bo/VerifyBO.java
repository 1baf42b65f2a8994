/*
 * Holds one logic-check definition: an ID, a description, the field and columns it concerns, the
 * SQL to run and a status flag. VerifyDAO selects these by validFlag, and its execCK runs SQL text
 * passed in.
 */
package com.meltevel.chk.pojo.bo;

public class VerifyBO
{
	private String checkId;

	private String checkDesc;
	
	private String checkField;
	
	private String checkColumns;
	
	/**
	 * May hold $B$ tokens, which VerifyDAO.execCK replaces with an organisation tree ID before
	 * running the SQL.
	 */
	private String checkSql;
	
	private String validFlag;	
	

	public String getCheckDesc()
	{
		return checkDesc;
	}

	public void setCheckDesc(String checkDesc)
	{
		this.checkDesc = checkDesc;
	}

	public String getCheckField()
	{
		return checkField;
	}

	public void setCheckField(String checkField)
	{
		this.checkField = checkField;
	}

	public String getCheckId()
	{
		return checkId;
	}

	public void setCheckId(String checkId)
	{
		this.checkId = checkId;
	}

	public String getValidFlag()
	{
		return validFlag;
	}

	public void setValidFlag(String validFlag)
	{
		this.validFlag = validFlag;
	}

	public String getCheckColumns()
	{
		return checkColumns;
	}

	public void setCheckColumns(String checkColumns)
	{
		this.checkColumns = checkColumns;
	}

	public String getCheckSql()
	{
		return checkSql;
	}

	public void setCheckSql(String checkSql)
	{
		this.checkSql = checkSql;
	}
}
