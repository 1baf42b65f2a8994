/*
 * Names one evaluation grade; EvaGradeItemBO rows refer to gradeID to list its items. The public
 * no-arg constructor leaves both fields null.
 */
package com.meltevel.eva.pojo.bo;

/**
 * EvaGradeBO 考评等级
 */
public class EvaGradeBO {

	private String gradeID; //等级id
	private String gradeName; //等级名称

	public EvaGradeBO() {
	}

	public String getGradeID() {
		return gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}
}
