/*
 * Holds one plotted point as a mutable bean: integer x and y, axis labels, the value as text, its
 * own itemID and a graphID, each reached only through a plain getter and setter.
 */
package com.meltevel.lead.pojo.bo;

public class GraphResourceItemBO {
	private String itemID;
	/**
	 * x and y are primitive ints, so an unset point reads 0 and cannot be told apart from a real
	 * 0.
	 */
	private int x;
	private int y;
	private String labelTitleX;
	private String labelTitleY;
	/**
	 * graphValue is text, so any numeric use needs the caller to parse it first.
	 */
	private String graphValue;
	private String graphID;
	public String getGraphID()
	{
		return graphID;
	}
	public void setGraphID(String id)
	{
		this.graphID = id;
	}
	public String getItemID()
	{
		return itemID;
	}

	public void setItemID(String id)
	{
		this.itemID = id;
	}

	public int getX()
	{
		return x;
	}

	public void setX(int id)
	{
		this.x = id;
	}

	public int getY()
	{
		return y;
	}

	public void setY(int id)
	{
		this.y = id;
	}

	public String getLabelTitleX()
	{
		return labelTitleX;
	}

	public void setLabelTitleX(String id)
	{
		this.labelTitleX = id;
	}

	public String getLabelTitleY()
	{
		return labelTitleY;
	}

	public void setLabelTitleY(String id)
	{
		this.labelTitleY = id;
	}
	public String getGraphValue() {
		return graphValue;
	}
	public void setGraphValue(String graphValue) {
		this.graphValue = graphValue;
	}
	
	
}
