/*
 * Declares the attachment operations callers use: create, update and delete attachments; look them
 * up by id; read their content as bytes or into files under a base path; and read or write content
 * kept in a database table. Each overload that takes an UploadedFile is a shorthand for the
 * byte-array overload. The implementation takes the content type, name and size from the upload
 * and passes them on. Every method throws only the checked SysException, so callers handle one
 * exception type.
 */
package com.meltevel.common.ucc;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.AttachmentBO;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * AttachmentUCC implements this by forwarding each call to an AttachmentService.
 * ImportAttachmentUCC calls that service directly and does not go through this interface.
 */
public interface IAttachmentUCC {

    /**
     * 插入文档
     * @param uploadFile
     * @return
     */
    String createAttachment(UploadedFile uploadFile,String folderOrTableName,String typeClass) throws SysException;

    /**
     * 插入文档
     * @param fileContent attachment content
     * @param contentType content type
     * @param fullFileName full file name
     * @param attachmentSize attachment size
     * @param folderOrTableName folder name or table name
     * @param typeClass type class
     * @return
     * @throws SysException
     */
    String createAttachment(byte[] fileContent,String contentType,String fullFileName,long attachmentSize
        ,String folderOrTableName,String typeClass) throws SysException;
    
    /**
     * 修改文档
     * @param uploadFile
     * @return
     */
    void updateAttachment(String attachmenId,UploadedFile uploadFile,String folderOrTableName,String typeClass) throws SysException ;

    /**
     * 修改文档
     * @param attachmenId original attachment id
     * @param fileContent new attachment content
     * @param contentType new attachment content type
     * @param fullFileName new full file name
     * @param attachmentSize new attchment size
     * @param folderOrTableName new folder name or table name
     * @param typeClass new type class
     * @throws SysException
     */
    void updateAttachment(String attachmenId,byte[] fileContent,String contentType,String fullFileName,long attachmentSize
        ,String folderOrTableName,String typeClass) throws SysException ;
    /**
     * 删除文档
     * @param attachmenId
     * @return
     */
    void deleteAttachment(String attachmenId) throws SysException ;

    /**
     * 删除附件以后将相应表中的字段置空
     * @param pk
     * @param itemID
     */
    void deleteAttField(String pk, String itemID) throws SysException;

    /**
     * 根据主键取出文档
     * @param attachmenId
     * @return
     */
    AttachmentBO findAttachmentById(String attachmenId) throws SysException ;
    
    /**
     * Returns the stored content of the attachment with this id. AttachmentUCC returns exactly
     * what AttachmentService.getFileContent gives.
     */
    byte[] getFileContent(String attachmenId) throws SysException ;
    /**
     * Takes a base directory and an attachment id. The answer comes straight from the service, so
     * the rules for what counts as existing live there.
     */
    boolean checkAttachFileExist(String basepath, String attachmentId)
        throws SysException;
    
    /**
     * The capitalized name must stay as it is, because AttachmentUCC and AttachmentService use the
     * same spelling. Renaming it here means renaming all three.
     */
    void DeleteAttachFile(String basepath, String attachmentId)
        throws SysException;
    
    /**
     * The suffix and overwrite flag reach the service unchanged. The returned string is whatever
     * the service produces.
     */
    String getFileContentToFile(String basepath, String attachmentId,
        String suffix, boolean overwrite) throws SysException;
    
    /**
     * This is the short form without suffix or flag. AttachmentUCC sends it to the service's own
     * two-argument overload, so any defaults are chosen there.
     */
    String getFileContentToFile(String basepath, String attachmentId)
        throws SysException;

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
    byte[] getFileContentInDb(String id, String tableName) throws SysException;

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
    void doUploadToDb(byte[] fileContent, String tableName, String id) throws SysException;
}
