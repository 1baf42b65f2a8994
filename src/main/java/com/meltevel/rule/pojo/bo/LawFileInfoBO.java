/*
 * Mutable bean for one law file record, queried by LawInfoDAO through its typeID, inputOrg and
 * publicDate properties. It carries the file's category, title, document number, validity and date
 * fields, body text, up to five attachments and a havePower flag; every accessor simply stores or
 * returns its field.
 */
package com.meltevel.rule.pojo.bo;

/**
 * 制度信息
 */

public class LawFileInfoBO {
    /**
     * typeID ties the file to a LawTypeInfoBO node; the recursive lookup in LawInfoDAO collects
     * files whose typeID is in a category subtree.
     */
    private String typeID;
    private String typeName;
    private String fileID;
    private String title;
    private String authorizer;
    private String valid;
    /**
     * Dates are held as plain Strings with no parsing or validation here; the DAO listings sort on
     * publicDate descending.
     */
    private String publicDate;
    private String actDate;
    private String invalidDate;
    private String docno;
    private String keyWords;
    private String content;
    /**
     * Attachments use five fixed numbered slots, each a title and a file name set independently;
     * an unused slot stays null.
     */
    private String att1Title;
    private String att1FileName;
    private String att2Title;
    private String att2FileName;
    private String att3Title;
    private String att3FileName;
    private String att4Title;
    private String att4FileName;
    private String att5Title;
    private String att5FileName;
    /**
     * getAllOwnFileInfo matches inputOrg exactly against the given orgID to list the files one
     * organisation entered.
     */
    private String inputOrg;
    /**
     * havePower is a primitive boolean, so it starts false rather than null; none of the shown
     * queries filter on it.
     */
    private boolean havePower;
    
    public boolean getHavePower() {
        return havePower;
    }
    public void setHavePower(boolean power) {
        havePower = power;
    }
    public String getInputOrg() {
        return inputOrg;
    }
    public void setInputOrg(String org) {
        inputOrg = org;
    }
    public String getAtt1Title() {
        return att1Title;
    }
    public void setAtt1Title(String subId) {
        att1Title = subId;
    }
    public String getAtt1FileName() {
        return att1FileName;
    }
    public void setAtt1FileName(String subId) {
        att1FileName = subId;
    }
    public String getAtt2Title() {
        return att2Title;
    }
    public void setAtt2Title(String subId) {
        att2Title = subId;
    }
    public String getAtt2FileName() {
        return att2FileName;
    }
    public void setAtt2FileName(String subId) {
        att2FileName = subId;
    }
    public String getAtt3Title() {
        return att3Title;
    }
    public void setAtt3Title(String subId) {
        att3Title = subId;
    }
    public String getAtt3FileName() {
        return att3FileName;
    }
    public void setAtt3FileName(String subId) {
        att3FileName = subId;
    }
    public String getAtt4Title() {
        return att4Title;
    }
    public void setAtt4Title(String subId) {
        att4Title = subId;
    }
    public String getAtt4FileName() {
        return att4FileName;
    }
    public void setAtt4FileName(String subId) {
        att4FileName = subId;
    }
    public String getAtt5Title() {
        return att5Title;
    }
    public void setAtt5Title(String subId) {
        att5Title = subId;
    }
    public String getAtt5FileName() {
        return att5FileName;
    }
    public void setAtt5FileName(String subId) {
        att5FileName = subId;
    }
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
    public String getFileID() {
        return fileID;
    }
    public void setFileID(String name) {
        fileID = name;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String name) {
        title = name;
    }
    public String getAuthorizer() {
        return authorizer;
    }
    public void setAuthorizer(String name) {
        authorizer = name;
    }
    public String getValid() {
        return valid;
    }
    public void setValid(String name) {
        valid = name;
    }
    public String getPublicDate() {
        return publicDate;
    }
    public void setPublicDate(String name) {
        publicDate = name;
    }
    public String getActDate() {
        return actDate;
    }
    public void setActDate(String name) {
        actDate = name;
    }
    public String getInvalidDate() {
        return invalidDate;
    }
    public void setInvalidDate(String name) {
        invalidDate = name;
    }
    public String getDocno() {
        return docno;
    }
    public void setDocno(String name) {
        docno = name;
    }
    public String getKeyWords() {
        return keyWords;
    }
    public void setKeyWords(String name) {
        keyWords = name;
    }
    public String getContent() {
        return content;
    }
    public void setContent(String name) {
        content = name;
    }
    /**
     * The no-argument constructor leaves every String field null and havePower false, so a fresh
     * instance has no category or attachments.
     */
    public LawFileInfoBO() {
    }

    
}
