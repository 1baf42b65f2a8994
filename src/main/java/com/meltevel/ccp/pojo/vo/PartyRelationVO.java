/*
 * Flat view of a transfer step joined to its person. The person fields and flowId come from
 * PersonInfoBO, and this class repeats every PartyFlowInfoBO step field except flowId, so one
 * object holds a full row.
 */
package com.meltevel.ccp.pojo.vo;

import com.meltevel.ccp.pojo.bo.PersonInfoBO;

/**
 * PartyRelationVO 党组织关系转移信息: 人员信息(PersonInfoBO)与流程步骤(PartyFlowInfoBO)合并
 */
public class PartyRelationVO extends PersonInfoBO {

	/**
	 * Primary key of the step, not of the person: two rows for the same transfer share flowId but
	 * differ here.
	 */
	private String introduceId; //流程步骤主键
	private String stepId; //步骤
	private String transcateDate; //转移日期
	private String transcateStatus; //转移状态
	private String relationId; //关系编码
	private String introduceDocId; //介绍信编号
	private String qryId; //查询号

	/**
	 * All fields start null, and callers fill both the inherited half and this class's own half.
	 */
	public PartyRelationVO() {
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
