/*
 * Holds one stored check result: who ran it, on which date, its start and end times, a description
 * and a file name. VerifyResDAO filters these by operatorId and checkDate.
 */
package com.meltevel.chk.pojo.bo;

public class VerifyResBO
{
	private String resultId;

	private String checkDesc;
	
	private String operatorId;
	
	/**
	 * VerifyResDAO.findByCondition compares this by exact string equality, so its format must
	 * match what callers pass.
	 */
	private String checkDate;	
	
	/**
	 * This is the sort key for result listings, newest first, and as a String it sorts lexically.
	 */
	private String beginTime;
	
	private String endTime;	
	
	private String fileName;
	
	public String getBeginTime()
	{
		return beginTime;
	}

	public void setBeginTime(String beginTime)
	{
		this.beginTime = beginTime;
	}

	public String getCheckDate()
	{
		return checkDate;
	}

	public void setCheckDate(String checkDate)
	{
		this.checkDate = checkDate;
	}

	public String getEndTime()
	{
		return endTime;
	}

	public void setEndTime(String endTime)
	{
		this.endTime = endTime;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getOperatorId()
	{
		return operatorId;
	}

	public void setOperatorId(String operatorId)
	{
		this.operatorId = operatorId;
	}


	public String getResultId()
	{
		return resultId;
	}

	public void setResultId(String resultId)
	{
		this.resultId = resultId;
	}

	public String getCheckDesc()
	{
		return checkDesc;
	}

	public void setCheckDesc(String checkDesc)
	{
		this.checkDesc = checkDesc;
	}	
}
