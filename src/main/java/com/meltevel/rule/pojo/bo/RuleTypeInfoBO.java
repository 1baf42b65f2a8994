/*
 * Node of the rule category tree: typeID identifies it and parentTypeid names its parent, the
 * property getAllChildType in RuleInfoDAO matches to list direct children.
 */
package com.meltevel.rule.pojo.bo;

/**
 * 规章制度分类信息
 */

public class RuleTypeInfoBO {

    private String typeID;
    private String typeName;
    private String parentTypeid;
    /**
     * parentTypeName is just stored and returned; no shown query reads or filters on it.
     */
    private String parentTypeName;
    public String getTypeID(){
	    return typeID;
    }
    public void setTypeID(String subId){
        typeID=subId;
    }    
    public String getTypeName(){
        return typeName;
    }
    public void setTypeName(String name){
        typeName=name;
    }
    public String getParentTypeid(){
        return parentTypeid;
    }
    public void setParentTypeid(String name){
        parentTypeid=name;
    }
    public String getParentTypeName(){
        return parentTypeName;
    }
    public void setParentTypeName(String name){
        parentTypeName=name;
    }
    public RuleTypeInfoBO() {
    }
}
