/*
 * Stores, replaces, reads, copies and deletes binary attachments. Each attachment's metadata is
 * kept as an AttachmentBO through AttachmentDAO, and its bytes go either into a database table or
 * into a file on disk. The shared storageFlag field picks the store: any non-empty value other
 * than "0" means the database, and createAttachment and updateAttachment rewrite the field to "1"
 * or "0". Reads, copies and deletes branch on that same field rather than on the flag saved in the
 * record, so the field should keep the same mode between writing an attachment and later reading
 * or deleting it. Temporary copies are written under basepath/file/tmp, and deleteAttField uses
 * ActivePageAPI to clear the attachment column of a business record.
 */
package com.meltevel.common.service;

import com.meltevel.common.dao.AttachmentDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.AttachmentBO;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AttachmentService {

    public static String TABLE_ORG = "org";
    public static String TABLE_PERSON = "person";
    public static String TYPE_IMAGES = "images";

    /**
     * 附件处理访问接口
     */
    private AttachmentDAO attachmentdao;
    /**
     * Used only by deleteAttField to read and blank the attachment column, so it must be injected
     * through setActiveapi before that method is called.
     */
    private ActivePageAPI activeapi;
    /** 存储标志：0 文件系统保存,非零 数据库保存 */
    private String storageFlag;

    public AttachmentService() {
    }

    public AttachmentDAO getAttachmentdao() {
        return attachmentdao;
    }

    public void setAttachmentdao(AttachmentDAO attachmentdao) {
        this.attachmentdao = attachmentdao;
    }

    public String getStorageFlag() {
        return storageFlag;
    }

    public void setStorageFlag(String storageFlag) {
        this.storageFlag = storageFlag;
    }

    /**
     * A blank contentType, file name or typeClass falls back to a fixed placeholder, and a given
     * file name is reduced by FileUtil.parseFileName. Any exception from the DAO or from writing
     * the file is rethrown as a RollbackableException with code E0600101.
     */
    public String createAttachment(byte[] fileContent, String contentType, String fullFileName, long attachmentSize,
                                   String folderOrTableName, String typeClass) throws SysException {
        String attachmentId = "";
        try {
            AttachmentBO bo = new AttachmentBO();
            if (contentType != null && !contentType.equals("")) {
                bo.setContentType(contentType);
            } else {
                bo.setContentType("noContentType");
            }
            if (fullFileName != null && !fullFileName.equals("")) {
                bo.setFileName(com.meltevel.util.FileUtil.parseFileName(fullFileName));
            } else {
                bo.setFileName("noName");
            }
            bo.setAttachmentSize(attachmentSize);
            if (typeClass != null && !typeClass.equals("")) {
                bo.setTypeClass(typeClass);
            } else {
                bo.setTypeClass("no");
            }
            // Normalises the shared flag as a side effect, for example a configured "2" becomes
            // "1" and null becomes "0", so later calls on this instance see only "0" or "1".
            if (storageFlag != null && !storageFlag.equals("") && !storageFlag.equals("0")) {
                storageFlag = "1";
                bo.setStorageFlag(storageFlag); // 存储方式为数据库
                if (folderOrTableName != null && !folderOrTableName.equals("")) {
                    // Table names are prefixed: a folderOrTableName of "photo" gives
                    // "sys_attach_photo", and a blank one gives "sys_attach_default".
                    bo.setFolderOrTableName("sys_attach_" + folderOrTableName);
                } else {
                    bo.setFolderOrTableName("sys_attach_default");
                }
                // The record must be created first here, because createBo returns the id that the
                // bytes are stored under in the table.
                attachmentId = attachmentdao.createBo(bo);
                attachmentdao.doUploadToDb(fileContent, bo.getFolderOrTableName(), attachmentId);
            } else {
                storageFlag = "0";
                bo.setStorageFlag(storageFlag); // 存储方式为文件系统
                bo.setFolderOrTableName(folderOrTableName);
                // In file mode the bytes are written first, so that the record can be saved with
                // the resulting path.
                String filePath = doUpload(fileContent, bo.getFileName(), folderOrTableName);
                bo.setFilePath(filePath);
                attachmentId = attachmentdao.createBo(bo);
            }
            return attachmentId;
        } catch (Exception ex) {
            throw new RollbackableException("E0600101", "", null, getClass());
        }
    }

    /**
     * A blank id returns without doing anything, and an unknown id throws E0600106. A new BO is
     * built in which every blank argument, or a size of 0, takes the old record's value, and that
     * BO then replaces the stored record.
     */
    public void updateAttachment(String attachmentId, byte[] fileContent, String contentType, String fullFileName,
                                 long attachmentSize, String folderOrTableName, String typeClass) throws SysException {
        if (attachmentId == null || "".equals(attachmentId)) { // parameters check
            return;
        }
        AttachmentBO oldbo = (AttachmentBO) attachmentdao.findBoById(AttachmentBO.class, attachmentId);
        if (oldbo == null) {
            throw new RollbackableException("E0600106", "", null, getClass());
        } else {
            AttachmentBO bo = new AttachmentBO();
            bo.setAttachmentId(attachmentId);
            if (contentType != null && !contentType.equals("")) {
                bo.setContentType(contentType);
            } else {
                bo.setContentType(oldbo.getContentType());
            }
            if (fullFileName != null && !fullFileName.equals("")) {
                bo.setFileName(com.meltevel.util.FileUtil.parseFileName(fullFileName));
            } else {
                bo.setFileName(oldbo.getFileName());
            }
            // Zero means keep the old size, so replacing the content with an empty file keeps the
            // previous size.
            if (attachmentSize == 0) {
                bo.setAttachmentSize(oldbo.getAttachmentSize());
            } else {
                bo.setAttachmentSize(attachmentSize);
            }
            if (typeClass != null && !typeClass.equals("")) {
                bo.setTypeClass(typeClass);
            } else {
                bo.setTypeClass(oldbo.getTypeClass());
            }
            if (storageFlag != null && !storageFlag.equals("") && !storageFlag.equals("0")) {
                storageFlag = "1";
                bo.setStorageFlag(storageFlag); // 存储方式为数据库
                if (folderOrTableName != null && !folderOrTableName.equals("")) {
                    bo.setFolderOrTableName("sys_attach_" + folderOrTableName);
                } else {
                    // Keeps the old table name exactly as stored, which already carries the
                    // sys_attach_ prefix.
                    bo.setFolderOrTableName(oldbo.getFolderOrTableName());
                }
                attachmentdao.updateBo(attachmentId, bo);
                attachmentdao.doUploadToDb(fileContent, bo.getFolderOrTableName(), attachmentId);
            } else {
                storageFlag = "0";
                bo.setStorageFlag(storageFlag); // 存储方式为文件系统
                if (folderOrTableName != null && !folderOrTableName.equals("")) {
                    bo.setFolderOrTableName(folderOrTableName);// 目录的信息,由调用方决定
                } else {
                    bo.setFolderOrTableName(oldbo.getFolderOrTableName());// 目录的信息,由调用方决定
                }
                // doUpload gets the raw folderOrTableName argument rather than the folder chosen
                // above. So with a blank argument the new file lands in doUpload's base directory,
                // while the record keeps the old folder name.
                String filePath = doUpload(fileContent, bo.getFileName(), folderOrTableName);
                bo.setFilePath(filePath);
                attachmentdao.updateBo(attachmentId, bo);
                // The old file is removed only after the record points at the new path; if the
                // upload or the update throws, the old file stays on disk.
                doDelete(oldbo.getFilePath());
            }
        }
    }

    /**
     * Gets the file content of an attachment via attachmenId.
     *
     * @param attachmenId
     *            the attachment id.
     * @return the file content as a byte array.
     * @throws SysException
     */
    public byte[] getFileContent(String attachmenId) throws SysException {
        // Returns null for an unknown id. Whether the bytes come from the table named in the
        // record or from its file path depends on the service's storageFlag.
        AttachmentBO bo = (AttachmentBO) attachmentdao.findBoById(AttachmentBO.class, attachmenId);
        byte[] fileContent = null;
        if (bo == null) {
            return fileContent;
        }
        if (storageFlag != null && !storageFlag.equals("") && !storageFlag.equals("0")) {
            return attachmentdao.getFileContentInDb(attachmenId, bo.getFolderOrTableName());
        } else {
            return getFileContentInFileSystem(bo.getFilePath());
        }
    }

    /**
     * Checks for basepath/file/tmp/<id>.JPG, the same name that the two-argument
     * getFileContentToFile writes.
     */
    public boolean checkAttachFileExist(String basepath,String attachmenId) throws SysException
    {
      String path = basepath + File.separator + "file" + File.separator + "tmp";
      String file = attachmenId + ".JPG";
      String fileName=path + File.separator + file;
      return new File(fileName).exists();
    }

    /**
     * The result of File.delete is ignored, so a file that is missing or cannot be deleted raises
     * no error.
     */
    public void DeleteAttachFile(String basepath,String attachmenId) throws SysException
    {
      String path = basepath + File.separator + "file" + File.separator + "tmp";
      String file = attachmenId + ".JPG";
      String fileName=path + File.separator + file;
      new File(fileName).delete();
    }


    /**
     * 获取附件文件,并保存到/file/tmp/下
     *
     * @param basepath
     *            根路径
     * @param attachmenId
     *            附件ID
     * @exception SysException
     * @return 文件路径
     */
    public String getFileContentToFile(String basepath, String attachmenId) throws SysException {
        // Uses the ".JPG" suffix and always overwrites, so the temp copy is refreshed on every
        // call.
        return getFileContentToFile(basepath, attachmenId, ".JPG", true);
    }

    /**
     * 获取附件文件,并保存到/file/tmp/下
     *
     * @param basepath
     *            根路径
     * @param attachmenId
     *            附件ID
     * @param suffix
     *            后缀
     * @param overwrite
     *            是否覆盖同名文件
     * @return 文件路径
     */
    public String getFileContentToFile(String basepath, String attachmenId, String suffix, boolean overwrite)
            throws SysException {
        // Returns a web-relative path; for example id "A1" with suffix ".png" gives
        // "/file/tmp/A1.png", and an unknown id gives "". Only database mode honours
        // overwrite=false by reusing an existing temp file, while file-system mode always copies.
        // Any failure becomes a SysException naming the id.
        AttachmentBO bo = (AttachmentBO) attachmentdao.findBoById(AttachmentBO.class, attachmenId);
        byte[] fileContent = null;
        String path = basepath + File.separator + "file" + File.separator + "tmp";
        String file = attachmenId + suffix;
        try {
            if (bo == null) {
                return "";
            }
            if (storageFlag != null && !storageFlag.equals("") && !storageFlag.equals("0")) {
                if (!overwrite && FileUtil.fileExists(path + File.separator + file)) {
                    return "/file/tmp/" + file;
                }
                FileUtil.createFile(attachmentdao.getFileContentInDb(attachmenId, bo.getFolderOrTableName()), path
                        + File.separator + file);
            } else {
                FileUtil.FileCopy(bo.getFilePath(), path + File.separator + file);
            }
        } catch (Exception ex) {
            throw new SysException("读取文件失败:" + attachmenId);
        }
        return "/file/tmp/" + file;
    }

    /**
     * 获取附件文件,并保存到/file/tmp/下
     *
     * @param basepath
     *            根路径
     * @param tableid
     *            附件所在表
     * @param attachmenId
     *            附件ID
     * @param suffix
     *            后缀
     * @param overwrite
     *            是否覆盖同名文件
     * @return 文件路径
     */
    public String getFileContentToFile(String basepath, String tableid, String attachmenId, String suffix,
                                       boolean overwrite) throws SysException {
        // Skips the metadata lookup and always reads the bytes from the given table through
        // getFileContentInDb, whatever storageFlag says.
        byte[] fileContent = null;
        String path = basepath + File.separator + "file" + File.separator + "tmp";
        String file = attachmenId + suffix;
        try {
            if (!overwrite && FileUtil.fileExists(path + File.separator + file)) {
                return "/file/tmp/" + file;
            }
            FileUtil.createFile(getFileContentInDb(attachmenId, tableid), path + File.separator + file);
        } catch (Exception ex) {
            throw new SysException("读取文件失败:" + attachmenId);
        }
        return "/file/tmp/" + file;
    }

    /**
     * 删除一个附件字段
     * @param pk：记录PK
     * @param itemID ：附件组编号 如：A00Z0
     * @throws SysException
     */
    public void deleteAttField(String pk, String itemID) throws SysException {
        //先找出附件ID
        InfoItemBO item = SysCacheTool.findInfoItem("", itemID);
        // Resolves the info item and its set from SysCacheTool, reads the attachment id from the
        // item's column where the set's key column equals pk, deletes that attachment, then sets
        // the column to an empty string. The id has to be read before the column is cleared. If
        // the column is already empty, deleteAttachment returns at once and the update still runs.
        InfoSetBO set = SysCacheTool.findInfoSet(item.getSetId());
        String sql = "select " + itemID + " from " + set.getSetId() + " where " + set.getSetPk() + "='" + quoteLiteral(pk) + "'";
        String attachmenId = activeapi.queryForString(sql);
        deleteAttachment(attachmenId);
        sql = "update " + set.getSetId() + " set " + itemID + "=''   where " + set.getSetPk() + "='" + quoteLiteral(pk) + "'";
        activeapi.executeSql(sql);

    }

    /**
     * Doubles backslashes and single quotes for use inside a quoted SQL literal; for example
     * O'Brien becomes O''Brien and a\b becomes a\\b. A null input returns null, which string
     * concatenation renders as the text null.
     */
    private static String quoteLiteral(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    /**
     *
     * @param attachmenId String
     * @throws SysException
     */
    public void deleteAttachment(String attachmenId) throws SysException {
        // A blank id is a no-op, and an unknown id throws E0600106. The stored bytes are removed
        // before the metadata record, by table in database mode or by file path in file mode.
        if (attachmenId == null || "".equals(attachmenId)) { // parameters check
            return;
        }
        AttachmentBO bo = (AttachmentBO) attachmentdao.findBoById(AttachmentBO.class, attachmenId);
        if (bo != null) {
            if (storageFlag != null && !storageFlag.equals("") && !storageFlag.equals("0")) {
                attachmentdao.doDeleteInDb(attachmenId, bo.getFolderOrTableName());
                attachmentdao.deleteBo(AttachmentBO.class, attachmenId);
            } else {
                String filePath = bo.getFilePath();
                doDelete(filePath);
                attachmentdao.deleteBo(AttachmentBO.class, attachmenId);
            }
        } else {
            throw new RollbackableException("E0600106", "", null, getClass());
        }
    }

    /**
     * 根据指定的附件ID取得附件。
     *
     * @param attachmenId
     *            附件ID
     * @exception SysException
     * @return AttachmentBO
     */
    public AttachmentBO findAttachmentById(String attachmenId) throws SysException {
        AttachmentBO bo = (AttachmentBO) attachmentdao.findBoById(AttachmentBO.class, attachmenId);
        return bo;
    }

    /**
     * Passes the SQL straight to the DAO and returns its result list unchanged.
     */
    public List querySql(String sql) throws SysException {
        return attachmentdao.querySql(sql);
    }

    /**
     * Hands the whole array to the DAO in one batch call.
     */
    public void batchExecuteSql(String[] sqls) throws SysException {
        attachmentdao.batchExecuteSql(sqls);
    }

    /**
     * 从文件系统获取文件.该文件要求已经存在文件系统中。
     *
     * @param filePath
     *            文件路径
     * @throws SysException
     *             返回结果 字节数组
     */
    public byte[] getFileContentInFileSystem(String filePath) throws SysException {
        // A null, empty or literal "null" path, or a file that does not exist, throws E0600103.
        // The buffer is sized from available() and filled by a single read call. Every exception,
        // including the ones thrown here, is rewrapped as SysException E0600103.
        byte[] fileContent = null;
        try {
            if (filePath == null || filePath.equals("") || filePath.equals("null")) {
                throw new SysException("E0600103", "", null, getClass());
            }

            File file = new File(filePath);
            if (!file.exists()) {
                throw new SysException("E0600103", "", null, getClass());
            }
            FileInputStream fis = new FileInputStream(filePath);
            fileContent = new byte[fis.available()];
            try {
                fis.read(fileContent);
            } finally {
                fis.close();
            }
        } catch (Exception ex) {
            throw new SysException("E0600103", "", ex, getClass());
        }
        return fileContent;
    }

    /**
     * 删除文件系统的文件
     *
     * @param filePath
     *            文件路径
     * @throws SysException
     */
    public void doDelete(String filePath) throws SysException {
        // A blank or "null" path, or a missing file, is silently ignored, and the boolean result
        // of delete is not checked.
        try {
            if (filePath == null || filePath.equals("") || filePath.equals("null")) {
                return;
            }
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            throw new SysException("E0600102", "", ex, getClass());
        }
    }

    /**
     * 上传文件保存到文件系统,并返回该文件所在路径.上传文件
     *
     * @param fileContent
     *            字节数组
     * @param fileName
     *            文件名
     * @param folderName
     *            目录名
     * @throws SysException
     *             返回结果 当前上传文件所在的完整路径
     */
    public String doUpload(byte[] fileContent, String fileName, String folderName) throws SysException {
        // Builds the target as d:/file, plus /folderName when one is given, and creates the
        // directories if needed. The file name is yyyy_MM_dd, then the string form of a
        // Math.random double, then the original name; for example folder "photo" and "a.jpg" give
        // d:/file/photo/<date>_<random>_a.jpg. The random part keeps same-named uploads on the
        // same day in separate files. The full path is returned so that callers can store it in
        // the record.
        try {
            String path = "d:/file";
            if (folderName != null && !folderName.equals("")) {
                path = path + "/" + folderName;
            }
            File ff = new File(path);
            if (!ff.exists()) {
                ff.mkdirs();
            }
            // 文件名前缀=年_月_日_随机数
            Date dateTmp = new Date();
            SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy_MM_dd");
            String dateStr = bartDateFormat.format(dateTmp);
            Double d = new Double(Math.random());
            String k;
            k = d.toString();
            String filePath = path + "/" + dateStr + "_" + k + "_" + fileName;
            FileOutputStream fos = new FileOutputStream(filePath);
            try {
                fos.write(fileContent);
            } finally {
                fos.close();
            }
            return filePath;
        } catch (Exception ex) {
            throw new SysException("E0600101", "", ex, getClass());
        }
    }

    /**
     * Gets the file content from database via id.
     *
     * @param id
     *            the id associatle with fileContent in database.
     * @param tableName
     *            the table holding the file content.
     * @return the file content as a byte array.
     * @throws SysException
     */
    public byte[] getFileContentInDb(String id, String tableName) throws SysException {
        // Reads straight from the given table through the DAO, with no metadata lookup and no
        // storageFlag check.
        return attachmentdao.getFileContentInDb(id, tableName);
    }

    /**
     * 上传文件保存到数据库
     *
     * @param fileContent
     *            byte[]
     * @param tableName
     * @param id
     * @throws SysException
     */
    public void doUploadToDb(byte[] fileContent, String tableName, String id) throws SysException {
        // Writes straight to the given table and id through the DAO, without creating or updating
        // any AttachmentBO record.
        attachmentdao.doUploadToDb(fileContent, tableName, id);
    }

    public ActivePageAPI getActiveapi() {
        return activeapi;
    }

    public void setActiveapi(ActivePageAPI activeapi) {
        this.activeapi = activeapi;
    }
}
