/*
 * Holds one code-mapping row that ties an item to a source field and maps a source code to a
 * destination code. initrow clears a row before reuse.
 */
package com.meltevel.wage.pojo.bo;

public class WageReformJobWageBO {

    private String itemId;	
    private String sourceField;
    private String sourceCode;
    private String desCode;
    
	public void initrow(){
		// itemId goes back to null while the other fields become empty strings, so a null id marks
		// a cleared row whose text fields can be read without null checks.
		itemId=null;
		sourceField="";
		sourceCode="";
		desCode="";
	}
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getSourceField() {
		return sourceField;
	}
	public void setSourceField(String sourceField) {
		this.sourceField = sourceField;
	}
	public String getSourceCode() {
		return sourceCode;
	}
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}
	public String getDesCode() {
		return desCode;
	}
	public void setDesCode(String desCode) {
		this.desCode = desCode;
	}	
	
	
}
