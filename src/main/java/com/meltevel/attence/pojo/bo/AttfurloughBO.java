/*
 * Describes one leave type by ID and name, plus three text fields for rest days and daily and
 * monthly deductions. Each field has a plain getter and setter with no parsing or checks.
 */
package com.meltevel.attence.pojo.bo;

/**
 * @Title:假期设置业务对象
 */
public class AttfurloughBO
{

    //主键
    private String flID;

    //假期名称
    private String flName;
    
    //(天)公休
    private String flSecondDayfield;
    
    //日消减
    private String flDayfield;
    
    //月消减
    private String flMonthfield;


	public String getFlID()
	{
		return flID;
	}

	public void setFlID(String flID)
	{
		this.flID = flID;
	}

	public String getFlName()
	{
		return flName;
	}

	public void setFlName(String flName)
	{
		this.flName = flName;
	}

	/**
	 * The rest-day and deduction fields are stored as text, so any arithmetic on them needs
	 * parsing, and an empty or non-numeric value passes through as given.
	 */
	public String getFlSecondDayfield()
	{
		return flSecondDayfield;
	}

	public void setFlSecondDayfield(String flSecondDayfield)
	{
		this.flSecondDayfield = flSecondDayfield;
	}

	public String getFlDayfield()
	{
		return flDayfield;
	}

	public void setFlDayfield(String flDayfield)
	{
		this.flDayfield = flDayfield;
	}

	public String getFlMonthfield()
	{
		return flMonthfield;
	}

	public void setFlMonthfield(String flMonthfield)
	{
		this.flMonthfield = flMonthfield;
	}

}
