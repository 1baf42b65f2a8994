/*
 * Holds one product send for a system, keyed by proId and sysId for the DAO queries. proMethod
 * holds one of two string codes, and getMethodDes turns it into a fixed display label.
 */
package com.meltevel.run.pojo.bo;

public  class DaexSendBO {
	 /**
	  * proMethod codes "1" and "2", compared by string equality.
	  */
	 public static String PROMETHOD_SELF="1";
	 public static String PROMETHOD_DOFOR="2";
	private String sendId;
	private String proId;
	private String sysId;
	private String proMethod;
	private String proName;
	private String protype;
	
	private String methodDes;
	private String sendMsg;
	private String proSys;
	
    public String getProSys() {
		return proSys;
	}
	public void setProSys(String proSys) {
		this.proSys = proSys;
	}
	public String getSendMsg() {
		return sendMsg;
	}
	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}
	/**
	 * Rebuilds methodDes from proMethod on each call and stores it. A code matching neither
	 * constant returns the value last set through setMethodDes.
	 */
	public String getMethodDes() {
    	 if(proMethod.equals(PROMETHOD_SELF)){
    		 methodDes="生产者自行生产";
    	 }else if(proMethod.equals(PROMETHOD_DOFOR)){
    		 methodDes="平台代为产生";
    	 }
		return methodDes;
	}
	public void setMethodDes(String methodDes) {
		this.methodDes = methodDes;
	}
	public String getProName() {
		return proName;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public String getProtype() {
		return protype;
	}
	public void setProtype(String protype) {
		this.protype = protype;
	}
	public String getSendId() {
		return sendId;
	}
	public void setSendId(String sendId) {
		this.sendId = sendId;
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
	public String getProMethod() {
		return proMethod;
	}
	public void setProMethod(String proMethod) {
		this.proMethod = proMethod;
	}
	
}
