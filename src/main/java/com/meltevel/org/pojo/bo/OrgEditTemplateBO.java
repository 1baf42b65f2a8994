/*
 * Holds one organization edit template as four plain strings: an id, a description, a set id and a
 * fields value, with no logic beyond getters and setters.
 */
package com.meltevel.org.pojo.bo;

/**
 * Nothing here checks or parses the values, so any format in fields is left to the code that reads
 * it.
 */
public class OrgEditTemplateBO {
    
    
    private String tempid;
    private String tempDes;
    private String setID;
    private String fields;
    
    public String getTempid(){
        return this.tempid;
    }
    
    public void setTempid(String tempid){
        this.tempid=tempid;
    }

    public String getTempDes(){
        return this.tempDes;
    }
    
    public void setTempDes(String tempDes){
        this.tempDes=tempDes;
    }

    public String getSetID(){
        return this.setID;
    }
    
    public void setSetID(String setID){
        this.setID=setID;
    }

    public String getFields(){
        return this.fields;
    }
    
    public void setFields(String fields){
        this.fields=fields;
    }

}
