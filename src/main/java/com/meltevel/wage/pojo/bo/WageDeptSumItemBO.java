/*
 * Defines a per-department summary rule: a wage field, a field summed into it, up to two filter
 * conditions, and whether rows are counted or summed. getWhere builds the SQL condition from the
 * two condition triples, and getOperateTypeDes builds the label for the operation. Both are
 * recomputed on every call and overwrite their fields, so values given to setWhere or
 * setOperateTypeDes are replaced on the next read.
 */
package com.meltevel.wage.pojo.bo;

public class WageDeptSumItemBO {
	public static String OPERATER_COUNT="0";//计数
	public static String OPERATER_SUM="1";//求和
	
    private String   itemId;  //子集号 
    private String   setID;   //类别编码
    private String   fieldID;//薪酬项目
    private String   fieldIDDes;//薪酬项目名称
    private String   sumFieldID;
    private String   sumFieldIDDes;
    private String   classFieldID;
    private String   classFieldIDDes;
    private String   classFieldOperate;   //操作符
    private String   classFieldValue; //条件值!
    
    private String   classFieldID2;
    private String   classFieldIDDes2;
    private String   classFieldOperate2;   //操作符
    private String   classFieldValue2; //条件值!
    
    private String   where;//设置的where条件
    private String   whereDes;

    private String   operateType;//操作类型(计数或求和)
    private String   operateTypeDes;//操作类型描述 

    
 /**
  * Only the count code "0" gives 计数; any other value, including null, gives 求和.
  */
 public String getOperateTypeDes() {
		if(OPERATER_COUNT.equals(operateType)){
			operateTypeDes="计数";
		}else{
			operateTypeDes="求和";
			
		}
		return operateTypeDes;
	}
	public void setOperateTypeDes(String itemId) {
		this.operateTypeDes = itemId;
	}


public String getOperateType() {
	return operateType;
}
public void setOperateType(String itemId) {
	this.operateType = itemId;
}
 
public String getItemId() {
	return itemId;
}
public void setItemId(String itemId) {
	this.itemId = itemId;
}
public String getSetID() {
	return setID;
}
public void setSetID(String id) {
	this.setID = id;
}
public String getFieldID() {
	return fieldID;
}
public void setfieldID(String id) {
	this.fieldID = id;
}
public String getFieldIDDes() {
	return fieldIDDes;
}
public void setFieldIDDes(String id) {
	this.fieldIDDes = id;
}
public String getSumFieldID() {
	return sumFieldID;
}
public void setSumFieldID(String sf) {
	this.sumFieldID = sf;
}
public String getSumFieldIDDes() {
	return sumFieldIDDes;
}
public void setSumFieldIDDes(String sf) {
	this.sumFieldIDDes = sf;
}
public String getClassFieldID() {
	return classFieldID;
}
public void setClassFieldID(String sf) {
	this.classFieldID = sf;
}
public String getClassFieldID2() {
	return classFieldID2;
}
public void setClassFieldID2(String sf) {
	this.classFieldID2 = sf;
}

public String getClassFieldIDDes() {
	return classFieldIDDes;
}
public void setClassFieldIDDes(String sf) {
	this.classFieldIDDes = sf;
}
public String getClassFieldIDDes2() {
	return classFieldIDDes2;
}
public void setClassFieldIDDes2(String sf) {
	this.classFieldIDDes2 = sf;
}
public String getClassFieldValue() {
	return classFieldValue;
}
public void setClassFieldValue(String sf) {
	this.classFieldValue = sf;
}
public String getClassFieldValue2() {
	return classFieldValue2;
}
public void setClassFieldValue2(String sf) {
	this.classFieldValue2 = sf;
}

public String getClassFieldOperate() {
	return classFieldOperate;
}
public void setClassFieldOperate(String sf) {
	this.classFieldOperate = sf;
}
public String getClassFieldOperate2() {
	return classFieldOperate2;
}
public void setClassFieldOperate2(String sf) {
	this.classFieldOperate2 = sf;
}
/**
 * Each condition is used only when its field, operator and value are all non-null. The three parts
 * are joined exactly as stored, so the value must already be in SQL form. Field F, operator "="
 * and value 5 in the first triple, with no second triple, give " F=5 ". With only the second
 * triple set, " 1=1 " stands in for the first condition so that the "and" still joins.
 */
public String getWhere() {
	if( classFieldID!=null && classFieldOperate!=null && classFieldValue!=null){
	where=" "+classFieldID+classFieldOperate+classFieldValue+" ";
	}else{
		where=" 1=1 ";
	}
	if( classFieldID2!=null && classFieldOperate2!=null && classFieldValue2!=null){
	where=where+ " and "+classFieldID2+classFieldOperate2+classFieldValue2+" ";
	}
	return where;
}
public void setWhere(String des) {
	this.where = des;
}

/**
 * whereDes is not derived from the conditions; it returns only what the setter stored.
 */
public String getWhereDes() {
	return whereDes;
}
public void setWhereDes(String des) {
	this.whereDes = des;
}

}
