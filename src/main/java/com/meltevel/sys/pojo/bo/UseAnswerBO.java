/*
 * Carries one reply record as string fields behind plain accessors, with no checks and no derived
 * values. Times and sequence numbers stay text and are never parsed here.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class UseAnswerBO extends CloneablePO {
	private String ansID;// 回复ID
	private String fomID;// 咨询问题ID
	private String ansTime;// 回复时间
	private String ansContent;// 回复内容
	private String ansName;//回复人姓名
    private String direction;
    private String transFlag;// 辅助字段
    /**
     * levelNum is a String, so comparing two values compares text, where "10" sorts before "9".
     */
    private String levelNum;// 回复序号

	/**
	 * The CloneablePO constructor is called explicitly. Every field of this class starts null.
	 */
	public UseAnswerBO() {
		super();
	}

	public String getAnsID() {
		return this.ansID;
	}

	public void setAnsID(String ansID) {
		this.ansID = ansID;
	}

	public String getFomID() {
		return this.fomID;
	}

	public void setFomID(String fomID) {
		this.fomID = fomID;
	}

	public String getAnsTime() {
		return this.ansTime;
	}

	public void setAnsTime(String ansTime) {
		this.ansTime = ansTime;
	}

	public String getAnsContent() {
		return this.ansContent;
	}

	public void setAnsContent(String ansContent) {
		this.ansContent = ansContent;
	}

	public String getAnsName() {
		return this.ansName;
	}

	public void setAnsName(String ansName) {
		this.ansName = ansName;
	}

	public String getDirection() {
		return this.direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getTransFlag() {
		return transFlag;
	}

	public void setTransFlag(String transFlag) {
		this.transFlag = transFlag;
	}

	public String getLevelNum() {
		return this.levelNum;
	}

	public void setLevelNum(String levelNum) {
		this.levelNum = levelNum;
	}
}
