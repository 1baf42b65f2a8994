/*
 * Carries one question record as string fields behind plain accessors, with no derived values and
 * no checks.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class UseQuestionBO extends CloneablePO {
	private String fomID;// 问题编号
	private String subject;// 主题
	private String submitTime;// 提交时间
	private String personID;// 提交人员
    /**
     * Only a name is stored as text. This class never reads or opens a file.
     */
    private String attFile;// 附件名
    private String pjid;
    private String transFlag;//辅助字段
    /**
     * This class gives the pith string no meaning and checks none of its values.
     */
    private String pith;// 精华

	/**
	 * Every field of this class is null until a setter is called.
	 */
	public UseQuestionBO() {
		super();
	}

	public String getFomID() {
		return this.fomID;
	}

	public void setFomID(String fomID) {
		this.fomID = fomID;
	}

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubmitTime() {
		return this.submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}
	
	public String getPersonID() {
		return this.personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public String getAttFile() {
		return this.attFile;
	}

	public void setAttFile(String attFile) {
		this.attFile = attFile;
	}
	
	public String getPjid() {
		return this.pjid;
	}

	public void setPjid(String pjid) {
		this.pjid = pjid;
	}
	
	public String getTransFlag() {
		return this.transFlag;
	}

	public void setTransFlag(String transFlag) {
		this.transFlag = transFlag;
	}



	public String getPith() {
		return this.pith;
	}

	public void setPith(String pith) {
		this.pith = pith;
	}
}
