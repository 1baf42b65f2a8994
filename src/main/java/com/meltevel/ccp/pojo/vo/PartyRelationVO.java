package com.meltevel.ccp.pojo.vo;

/**
 * PartyRelationVO 党组织关系转移信息: 人员信息(PersonInfoBO)与流程步骤(PartyFlowInfoBO)合并
 */
public class PartyRelationVO {

	private String flowId; //流程id
	private String personId; //人员id
	private String personName; //姓名
	private String leaveDate; //转出日期
	private String comeDate; //转入日期
	private String transcateType; //转移类型
	private String introduceId; //流程步骤主键
	private String stepId; //步骤
	private String transcateDate; //转移日期
	private String transcateStatus; //转移状态
	private String relationId; //关系编码
	private String introduceDocId; //介绍信编号
	private String qryId; //查询号

	public PartyRelationVO() {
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

	public String getIntroduceId() {
		return introduceId;
	}

	public void setIntroduceId(String introduceId) {
		this.introduceId = introduceId;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public String getTranscateDate() {
		return transcateDate;
	}

	public void setTranscateDate(String transcateDate) {
		this.transcateDate = transcateDate;
	}

	public String getTranscateStatus() {
		return transcateStatus;
	}

	public void setTranscateStatus(String transcateStatus) {
		this.transcateStatus = transcateStatus;
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getIntroduceDocId() {
		return introduceDocId;
	}

	public void setIntroduceDocId(String introduceDocId) {
		this.introduceDocId = introduceDocId;
	}

	public String getQryId() {
		return qryId;
	}

	public void setQryId(String qryId) {
		this.qryId = qryId;
	}
}
