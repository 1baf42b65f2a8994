/*
 * Row describing how a source table relates to a destination table, keyed by relationId, with
 * linkType giving the kind of link. The class only holds these four strings.
 */
package com.meltevel.ccp.pojo.bo;

/**
 * RelationBO 数据表之间的对应关系
 */
public class RelationBO {

	private String relationId; //主键
	private String origTable; //源表
	private String destTable; //目标表
	/**
	 * No allowed values are enforced here.
	 */
	private String linkType; //关联类型

	public RelationBO() {
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getOrigTable() {
		return origTable;
	}

	public void setOrigTable(String origTable) {
		this.origTable = origTable;
	}

	public String getDestTable() {
		return destTable;
	}

	public void setDestTable(String destTable) {
		this.destTable = destTable;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}
}
