/*
 * Holds one node of a workflow definition as string fields, plus shared constants for node kinds
 * and an end node ID.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;

public class WFNodeBO extends CloneablePO {
	/**
	 * These constants are public static but not final, so any code can reassign them, and every
	 * reader then sees the new value.
	 */
	public static String TYPE_BEGIN = "S";
	public static String TYPE_END = "E";
	public static String TYPE_MID = "M";
	public static String END_NODE = "999";

	private String defID;
	private String nodeID;
	private String nodeType;
	/**
	 * seq and toSEQ are separate strings. Setting one never changes the other.
	 */
	private String seq;
	private String nodeName;
	private String operID;
	/**
	 * toSEQ is stored as given; this class does not check it against any other node's seq.
	 */
	private String toSEQ;
	private String message;

	public String getDefID() {
		return defID;
	}

	public void setDefID(String defID) {
		this.defID = defID;
	}

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getNodeType() {
		return nodeType;
	}

	public void setNodeType(String nodeType) {
		this.nodeType = nodeType;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getOperID() {
		return operID;
	}

	public void setOperID(String operID) {
		this.operID = operID;
	}

	public String getToSEQ() {
		return toSEQ;
	}

	public void setToSEQ(String toSEQ) {
		this.toSEQ = toSEQ;
	}
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}

}
