/*
 * Person side of one transfer, one record per flowId: who moves, when they leave and arrive, and
 * the transfer type, all as unparsed strings. PartyRelationVO extends it to add one step's fields.
 */
package com.meltevel.ccp.pojo.bo;

/**
 * PersonInfoBO 党组织关系转移人员信息, 一次转移(flowId)一条
 */
public class PersonInfoBO {

	/**
	 * Key that ties this person to the PartyFlowInfoBO steps of the same transfer.
	 */
	private String flowId; //流程id
	private String personId; //人员id
	private String personName; //姓名
	/**
	 * leaveDate and comeDate are separate strings, and nothing here orders or compares them.
	 */
	private String leaveDate; //转出日期
	private String comeDate; //转入日期
	private String transcateType; //转移类型

	public PersonInfoBO() {
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getLeaveDate() {
		return leaveDate;
	}

	public void setLeaveDate(String leaveDate) {
		this.leaveDate = leaveDate;
	}

	public String getComeDate() {
		return comeDate;
	}

	public void setComeDate(String comeDate) {
		this.comeDate = comeDate;
	}

	public String getTranscateType() {
		return transcateType;
	}

	public void setTranscateType(String transcateType) {
		this.transcateType = transcateType;
	}
}
