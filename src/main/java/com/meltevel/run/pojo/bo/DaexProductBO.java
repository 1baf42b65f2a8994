/*
 * Holds a product row whose proType is one of three string codes. getTypeDes turns that code into
 * a fixed display label on each call.
 */
package com.meltevel.run.pojo.bo;

/**
 * The DAO's send, receive and stock queries match their rows to this type through proId.
 */
public class DaexProductBO {
	public static String PROTYPE_DATABOX="1";
    public static String PROTYPE_SQL="2";
    public static String PROTYPE_TIMER="3";
	private String proId;
	private String proName;
	private String proType;
	private String sendMsg;
    private String typeDes;
    private String proSql;
	
	private String sqlSource;
	
	public String getSqlSource() {
		return sqlSource;
	}
	public void setSqlSource(String sqlSource) {
		this.sqlSource = sqlSource;
	}
	public String getProSql() {
		return proSql;
	}
	public void setProSql(String proSql) {
		this.proSql = proSql;
	}
	
	/**
	 * Resets the row for a blank entry form. proId becomes null and the other fields, apart from
	 * typeDes, become empty strings.
	 */
	public void initrow(){
		  this.proId=null;
		  this.proName="";
		  this.proType="";
		  this.sendMsg="";
		  this.proSql="";
		  this.sqlSource="";
	  }
	/**
	 * Recomputes typeDes from proType on every call. When proType is "2", for example, it stores
	 * and returns "SQL". An unknown code leaves the last stored or set value in place.
	 */
	public String getTypeDes() {
		if(proType.equals(PROTYPE_DATABOX)){
	    	typeDes="数据包";
	    }else if(proType.equals(PROTYPE_SQL)){
	    	typeDes="SQL";
	    }else if(proType.equals(PROTYPE_TIMER)){
			 typeDes="定时查询";
	     }
		return typeDes;
	}
	public void setTypeDes(String typeDes) {
		this.typeDes = typeDes;
	}
	public String getProId() {
		return proId;
	}
	public void setProId(String proId) {
		this.proId = proId;
	}
	public String getProName() {
		return proName;
	}
	public void setProName(String proName) {
		this.proName = proName;
	}
	public String getProType() {
		return proType;
	}
	public void setProType(String proType) {
		this.proType = proType;
	}
	public String getSendMsg() {
		return sendMsg;
	}
	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}

}
