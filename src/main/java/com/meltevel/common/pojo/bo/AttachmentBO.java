/*
 * Plain mutable holder for one attachment's metadata: an id, content type, file name, size, type
 * class, storage flag, file path and folder-or-table name, each read and written through a getter
 * and setter pair. No method validates or derives anything, and every setter stores its argument
 * unchanged, so callers must fill and check the fields themselves.
 */
package com.meltevel.common.pojo.bo;

public class AttachmentBO {
    private String attachmentId;
    private String contentType;
    private String fileName;
    /**
     * A primitive long, so an attachment whose size was never set reads as 0 rather than null,
     * unlike the String fields.
     */
    private long attachmentSize;
    private String typeClass;
    private String storageFlag;
    private String filePath;
    private String folderOrTableName;

    

    public String getFolderOrTableName() {
        return folderOrTableName;
    }

    public void setFolderOrTableName(String folderOrTableName) {
        this.folderOrTableName = folderOrTableName;
    }

    public String getStorageFlag() {
        return storageFlag;
    }

    public void setStorageFlag(String storageFlag) {
        this.storageFlag = storageFlag;
    }

    public String getTypeClass() {
        return typeClass;
    }

    public void setTypeClass(String typeClass) {
        this.typeClass = typeClass;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(long attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
