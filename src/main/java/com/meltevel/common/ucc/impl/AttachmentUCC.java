/*
 * Implements the attachment operations as a thin layer over one AttachmentService held in a field.
 * The upload-based create and update methods first read the whole upload into a byte array, and
 * turn any read failure into a RollbackableException. They then call the service with those bytes
 * plus the upload's content type, name and size. Every other method passes its arguments through
 * and returns the service's result unchanged. The service must be set through setAttachmentservice
 * before any call, since no method checks the field.
 */
package com.meltevel.common.ucc.impl;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.AttachmentBO;
import com.meltevel.common.service.AttachmentService;
import com.meltevel.common.ucc.IAttachmentUCC;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * attachment use case class
 */
public class AttachmentUCC implements IAttachmentUCC {
    /**
     * Set only by the setter. If it is left null, every method fails with a NullPointerException
     * at its service call.
     */
    private AttachmentService attachmentservice;

    public AttachmentService getAttachmentservice() {
        return attachmentservice;
    }

    public void setAttachmentservice(AttachmentService attachmentservice) {
        this.attachmentservice = attachmentservice;
    }


    /**
     * Returns the id string the service gives for the new attachment. The size passed on is the
     * one the upload reports, not the byte array's length.
     */
    public String createAttachment(UploadedFile uploadFile,String folderOrTableName,String typeClass) throws SysException {
        byte[] fileContent;
        try {
            // Reads all content into memory before the service call, so the service only ever sees
            // bytes. Any exception here, checked or not, is caught just below.
            fileContent = uploadFile.getBytes();
        }
        catch (Exception ex) {
            // The read failure travels as the cause, together with this class.
            throw new RollbackableException("", "读取数据出错", ex,getClass());
        }
        return attachmentservice.createAttachment(fileContent, uploadFile.getContentType(), uploadFile.getName(),
            uploadFile.getSize(),folderOrTableName,typeClass);
    }



    /**
     * Takes the same path as the upload form once the bytes are in hand. The caller supplies
     * content type, name and size, and nothing here checks them against fileContent.
     */
    public String createAttachment(byte[] fileContent,String contentType,String fullFileName,long attachmentSize
        ,String folderOrTableName,String typeClass) throws SysException{
        return attachmentservice.createAttachment(fileContent,contentType,fullFileName,attachmentSize
        ,folderOrTableName,typeClass);
    }

    /**
     * Replaces the attachment with the given id using the upload's content, reading it the same
     * way as createAttachment.
     */
    public void updateAttachment(String attachmenId, UploadedFile uploadFile,String folderOrTableName,String typeClass)
        throws SysException {
        byte[] fileContent;
        try {
            fileContent = uploadFile.getBytes();
        }
        catch (Exception ex) {
            throw new RollbackableException("E0600103", "", ex,getClass());
        }
        // The service gets the id unchanged along with the new bytes and metadata. Nothing here
        // reads the old attachment first.
        attachmentservice.updateAttachment(attachmenId, fileContent, uploadFile.getContentType(), uploadFile.getName(),
            uploadFile.getSize(),folderOrTableName,typeClass);
    }

    public void updateAttachment(String attachmenId, byte[] fileContent, String contentType, String fullFileName,
        long attachmentSize, String folderOrTableName, String typeClass) throws SysException {
        attachmentservice.updateAttachment(attachmenId,fileContent,contentType,fullFileName,attachmentSize,folderOrTableName,typeClass);
    }


    /**
     * Does not call deleteAttField, so a caller that needs both steps must call both.
     */
    public void deleteAttachment(String attachmenId) throws SysException {
         attachmentservice.deleteAttachment( attachmenId) ;
    }

    /**
     * Takes a record key and an item id, not an attachment id. All the work is done in the
     * service.
     */
    public void deleteAttField(String pk, String itemID) throws SysException {
        attachmentservice.deleteAttField(pk, itemID);
    }

    public AttachmentBO findAttachmentById(String attachmenId) throws SysException {
       return   attachmentservice.findAttachmentById(  attachmenId) ;
    }

    /**
     * Like findAttachmentById above, this returns the service's result for the id without change.
     */
    public byte[] getFileContent(String attachmenId) throws SysException {
        return    attachmentservice.getFileContent(attachmenId) ;
     }


    public boolean checkAttachFileExist(String basepath, String attachmenId) throws SysException {
        return   attachmentservice.checkAttachFileExist(basepath, attachmenId);
    }
    /**
     * The capitalized name matches both the interface and the service method it calls.
     */
    public void DeleteAttachFile(String basepath, String attachmenId) throws SysException {
        attachmentservice.DeleteAttachFile(basepath, attachmenId);
    }
    
    /**
     * Goes to the service's two-argument overload, not to the four-argument form below.
     */
    public String getFileContentToFile(String basepath, String attachmenId)
        throws SysException {
        return attachmentservice.getFileContentToFile(basepath, attachmenId);
    }


    public String getFileContentToFile(String basepath, String attachmenId,
        String suffix, boolean overwrite) throws SysException {
        return attachmentservice.getFileContentToFile(basepath, attachmenId,suffix,overwrite);
    }

    /**
     * get file content stored in database
     * 
     * @param id
     *            file identifier
     * @param tableName
     *            table name of file identifier
     * @return
     * @throws SysException
     */
    public byte[] getFileContentInDb(String id, String tableName) throws SysException {
        // Both arguments are strings passed in the same order the service takes them, so swapping
        // id and tableName at a call site would still compile.
        return attachmentservice.getFileContentInDb(id, tableName);
    }

    /**
     * upload file to database
     * 
     * @param fileContent
     *            file content
     * @param tableName
     *            table name of file identifier
     * @param id
     *            file id
     * @throws SysException
     */
    public void doUploadToDb(byte[] fileContent, String tableName, String id) throws SysException {
        // The argument order (content, table, id) matches the service method exactly. Since
        // tableName and id are both strings, mixing them up would not be caught by the compiler.
        attachmentservice.doUploadToDb(fileContent, tableName, id);
    }
}
