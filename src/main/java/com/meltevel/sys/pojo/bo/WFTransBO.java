/*
 * Holds one transition out of a workflow node: its target node, condition values and mode. It also
 * defines shared mode constants and a reset method.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class WFTransBO extends CloneablePO {
	/**
	 * Mode codes are strings. Like the other constants here, they are not final and can be
	 * reassigned.
	 */
	public static String MODE_GOTO = "4"; // 直接指向
	public static String MODE_MIX = "3"; // 组合状态条件
	public static String MODE_STATE = "2"; // 状态条件
	public static String MODE_CONDITION = "1"; // 条件模式

	private String nodeID;
	private String transID;
	private String seq;
	private String toNode;
	private String toNodeName;
	private String conValue;
	/**
	 * conOper is stored beside conValue, but nothing in this class combines the two.
	 */
	private String conOper;
	private String statusValue;
	private String statusDes;
	private String mode;
	private String toSEQ;
	private String toMessage;

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getTransID() {
		return transID;
	}

	public void setTransID(String transID) {
		this.transID = transID;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getToNode() {
		return toNode;
	}

	public void setToNode(String toNode) {
		this.toNode = toNode;
	}

	public String getConValue() {
		return conValue;
	}

	public void setConValue(String conValue) {
		this.conValue = conValue;
	}

	public String getToSEQ() {
		return toSEQ;
	}

	public void setToSEQ(String toSEQ) {
		this.toSEQ = toSEQ;
	}

	public String getToNodeName() {
		return toNodeName;
	}

	public void setToNodeName(String toNodeName) {
		this.toNodeName = toNodeName;
	}

	/**
	 * transID becomes null, and nodeID, seq, toNode, toNodeName, conValue, toSEQ and mode become
	 * empty strings. conOper, statusValue, statusDes and toMessage are not touched, so a reused
	 * object keeps their earlier values.
	 */
	public void InitPara() {
		this.nodeID = "";
		this.transID = null;
		this.seq = "";
		this.toNode = "";
		this.toNodeName = "";
		this.conValue = "";
		this.toSEQ = "";
		this.mode = "";
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getConOper() {
		return conOper;
	}

	public void setConOper(String conOper) {
		this.conOper = conOper;
	}

	public String getStatusValue() {
		return statusValue;
	}

	public void setStatusValue(String statusValue) {
		this.statusValue = statusValue;
	}

	public String getStatusDes() {
		return statusDes;
	}

	public void setStatusDes(String statusDes) {
		this.statusDes = statusDes;
	}

	public String getToMessage() {
		return toMessage;
	}

	/**
	 * The parameter named message is stored into toMessage.
	 */
	public void setToMessage(String message) {
		this.toMessage = message;
	}
}
