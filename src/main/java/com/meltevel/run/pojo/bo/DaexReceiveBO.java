/*
 * Holds one product receive for a system, with proId and sysId as the keys the DAO filters on.
 * proName, proSys, proType and sendMsg carry product details alongside the receive. getMethodDes
 * maps the receiveMethod code to a fixed label.
 */
package com.meltevel.run.pojo.bo;

/**
 * findNotReceiveProduct uses the proId values of these rows for one sysId as the set of products
 * already received.
 */
public class DaexReceiveBO {
	/**
	 * The receiveMethod codes are "1", "2" and "3". They are checked by string equality in
	 * getMethodDes.
	 */
	public static String TELL_COSTUMER="1";
	public static String EXCEL="2";
	public static String ENTER_COUSTER_DB="3";
	private String receiveId;
	private String proId;
	private String sysId;
	private String receiveMethod;
	private String receiveTable;
    private String methodDes;
    private String proName;
    private String proSys;
    private String proType;
    private String sendMsg;
    private String receiveSql;
    private String transClass;
    
    
	public String getTransClass() {
		return transClass;
	}
	public void setTransClass(String transClass) {
		this.transClass = transClass;
	}
	public String getReceiveSql() {
		return receiveSql;
	}
	public void setReceiveSql(String receiveSql) {
		this.receiveSql = receiveSql;
	}
	public String getReceiveTable() {
		return receiveTable;
	}
	public void setReceiveTable(String receiveTable) {
		this.receiveTable = receiveTable;
	}
	public String getSendMsg() {
		return sendMsg;
	}
	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}
	public String getProName() {
		return proName;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public String getProSys() {
		return proSys;
	}
	public void setProSys(String proSys) {
		this.proSys = proSys;
	}
	public String getProType() {
		return proType;
	}
	public void setProType(String proType) {
		this.proType = proType;
	}
	/**
	 * Recomputes methodDes from receiveMethod on every call. Code "2", for example, gives
	 * "EXCEL表". When the code matches none of the constants, whatever setMethodDes last stored is
	 * returned.
	 */
	public String getMethodDes() {
		if(receiveMethod.equals(TELL_COSTUMER)){
	   		 methodDes="通知消费者";
	   	 }else if(receiveMethod.equals(ENTER_COUSTER_DB)){
	   		 methodDes="直接写入消费者库";
	   	 }else if(receiveMethod.equals(EXCEL)){
	   		 methodDes="EXCEL表";
	   	 }
		return methodDes;
	}
	public void setMethodDes(String methodDes) {
		this.methodDes = methodDes;
	}
	public String getReceiveId() {
		return receiveId;
	}
	public void setReceiveId(String receiveId) {
		this.receiveId = receiveId;
	}
	public String getProId() {
		return proId;
	}
	public void setProId(String proId) {
		this.proId = proId;
	}
	public String getSysId() {
		return sysId;
	}
	public void setSysId(String sysId) {
		this.sysId = sysId;
	}
	public String getReceiveMethod() {
		return receiveMethod;
	}

	public void setReceiveMethod(String receiveMethod) {
		this.receiveMethod = receiveMethod;
	}
}
