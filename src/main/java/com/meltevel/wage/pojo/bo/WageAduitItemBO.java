/*
 * Mutable bean of six string properties for an item row, with plain accessors and a reset method.
 */
package com.meltevel.wage.pojo.bo;

public class WageAduitItemBO {
	private String itemID;
	private String typeName;
	private String typeID;
	private String fieldID;
	private String fieldName;
	private String showSeq;
	
	/**
	 * Clears the bean for reuse: itemID goes back to null while the other five become empty
	 * strings, so after a reset a null check on itemID, not an empty check, tells whether an id
	 * has been assigned.
	 */
	public void InitPara()
	{
		itemID=null;
		typeName="";
		typeID="";
		fieldID="";
		fieldName="";
		showSeq="";
	}
	

	public String getShowSeq() {
		return showSeq;
	}
	public void setShowSeq(String showSeq) {
		this.showSeq = showSeq;
	}
	public String getItemID() {
		return itemID;
	}
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}
	public String getTypeName() {
		return typeName;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public String getTypeID() {
		return typeID;
	}
	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getFieldID() {
		return fieldID;
	}
	public void setFieldID(String fieldID) {
		this.fieldID = fieldID;
	}
	
	
}
