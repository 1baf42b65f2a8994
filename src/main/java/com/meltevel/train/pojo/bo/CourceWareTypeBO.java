/*
 * A plain bean for a course-ware type holding its id and name plus the id and name of its parent
 * type, with no behavior beyond getters and setters.
 */
package com.meltevel.train.pojo.bo;

//培训类型（课件类型）
public class CourceWareTypeBO {
	private String	typeID;			//课件类型编号
	private String	typeName;		//课件类型名称
	private String parentTypeid;    //父类型
	private String parentTypeName;  //父类型名称
	public String getTypeID() {
		return typeID;
	}
	public void setTypeID(String subId) {
		typeID = subId;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String name) {
		typeName = name;
	}
	public String getParentTypeid() {
		return parentTypeid;
	}
	public void setParentTypeid(String name) {
		parentTypeid = name;
	}
	public String getParentTypeName() {
		return parentTypeName;
	}
	public void setParentTypeName(String name) {
		parentTypeName = name;
	}
}
