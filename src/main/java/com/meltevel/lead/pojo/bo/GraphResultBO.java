/*
 * Holds one stored chart result as a mutable bean: result, org and resource ids, an archive date,
 * x/y labels, the value as text and integer x/y positions, with plain accessors and no checks.
 */
package com.meltevel.lead.pojo.bo;

public class GraphResultBO {
	private String resultId;
	/**
	 * archivesDate is kept as a String, so its format is whatever the caller supplies; nothing
	 * here parses or checks it.
	 */
	private String archivesDate;
	private String orgId;
	private String resId;
	private String graphXLabel;
	private String graphYLabel;
	private String graphValue;
	/**
	 * x and y default to 0 rather than null when never set.
	 */
	private int x;
	private int y;
	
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
	
	public String getResultId()
	{
		return resultId;
	}

	public void setResultId(String id)
	{
		this.resultId = id;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	
	public String getResId() {
		return resId;
	}
	public void setResId(String resId) {
		this.resId = resId;
	}
	public String getGraphXLabel()
	{
		return graphXLabel;
	}
	public void setGraphXLabel(String graphXLabel)
	{
		this.graphXLabel = graphXLabel;
	}
	public String getGraphYLabel()
	{
		return graphYLabel;
	}
	public void setGraphYLabel(String graphYLabel)
	{
		this.graphYLabel = graphYLabel;
	}
	public String getGraphValue()
	{
		return graphValue;
	}
	public void setGraphValue(String graphValue)
	{
		this.graphValue = graphValue;
	}
	public String getArchivesDate() {
		return archivesDate;
	}
	public void setArchivesDate(String archivesDate) {
		this.archivesDate = archivesDate;
	}
		
	
}
