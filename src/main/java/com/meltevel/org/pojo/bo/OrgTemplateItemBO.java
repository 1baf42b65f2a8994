/*
 * Holds one node of an organisation-structure template. Nodes of one template share templateId,
 * and each node's superId holds its parent's itemId. The tree is therefore built by matching
 * superId to itemId, starting from nodes whose superId is "-1".
 */
package com.meltevel.org.pojo.bo;

/**
 * 机构结构模板的节点; 根节点的superId为"-1"
 */
public class OrgTemplateItemBO {
	private String itemId;
	private String templateId; // 所属模板
	private String superId; // 上级节点
	private String name; // 机构名称

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getSuperId() {
		return superId;
	}

	public void setSuperId(String superId) {
		this.superId = superId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
