/*
 * Holds the settings of one chart as a mutable bean: its own graphID, the resId it is filed under,
 * axis and chart titles, a small and a large width/height pair, and a numeric graphType. Every
 * accessor only stores or returns its field, with no checks, so any field stays null until its
 * setter is called.
 */
package com.meltevel.lead.pojo.bo;

import java.math.BigDecimal;

public class GraphResourceBO {

	private String graphID;
	private String resId;

	private String labelTitleX;
	
	private String labelTitleY;

	private String graphTitle;
	
	/**
	 * The four size fields are BigDecimal, so each keeps the scale it was given; no unit or range
	 * is enforced here.
	 */
	private BigDecimal smallHeight;
	
	private BigDecimal smallWidth;
	
	private BigDecimal largeWidth;
	
	private BigDecimal largeHeight;
	
	/**
	 * Compare graphType with compareTo rather than equals, since BigDecimal.equals also weighs
	 * scale: 1 and 1.0 are unequal by equals, but compareTo returns 0 for them.
	 */
	private BigDecimal graphType;
	public String getGraphID()
	{
		return graphID;
	}
	public void setGraphID(String id)
	{
		this.graphID = id;
	}
	public String getLabelTitleX() {
		return labelTitleX;
	}
	public void setLabelTitleX(String labelTitleX) {
		this.labelTitleX = labelTitleX;
	}
	public String getLabelTitleY() {
		return labelTitleY;
	}
	public void setLabelTitleY(String labelTitleY) {
		this.labelTitleY = labelTitleY;
	}
	
	public String getResId() {
		return resId;
	}
	public void setResId(String id)
	{
		this.resId = id;
	}
	public String getGraphTitle() {
		return graphTitle;
	}
	public void setGraphTitle(String graphTitle) {
		this.graphTitle = graphTitle;
	}
	public BigDecimal getSmallHeight() {
		return smallHeight;
	}
	public void setSmallHeight(BigDecimal smallLength) {
		this.smallHeight = smallLength;
	}
	public BigDecimal getSmallWidth() {
		return smallWidth;
	}
	public void setSmallWidth(BigDecimal smallWidth) {
		this.smallWidth = smallWidth;
	}
	public BigDecimal getLargeWidth() {
		return largeWidth;
	}
	public void setLargeWidth(BigDecimal largeLength) {
		this.largeWidth = largeLength;
	}
	public BigDecimal getLargeHeight() {
		return largeHeight;
	}
	public void setLargeHeight(BigDecimal largeHeight) {
		this.largeHeight = largeHeight;
	}
	public BigDecimal getGraphType() {
		return graphType;
	}
	public void setGraphType(BigDecimal graphType) {
		this.graphType = graphType;
	}

	
	
	
}
