/*
 * Batch-imports photo files for people and organisations by matching each file's base name against
 * a column in A001 or B001. For each regular file in the requested slice of the array that matches
 * at least one row, the method reads the file from disk and stores it as a new attachment through
 * AttachmentService. It then writes the new attachment id into the matching rows with one update
 * statement. Both methods take a running count and return it raised by the number of files
 * imported, so a caller can walk a large array in slices and keep one total.
 */
package com.meltevel.common.ucc.impl;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.service.AttachmentService;
import com.meltevel.common.ucc.IImportAttachmentUCC;

import java.io.File;
import java.util.List;

public class ImportAttachmentUCC implements IImportAttachmentUCC{

    /**
     * Must be set through the setter before either import runs. It serves the queries, file reads,
     * attachment creation and updates.
     */
    private AttachmentService attachmentservice;


    public AttachmentService getAttachmentservice() {
        return attachmentservice;
    }

    public void setAttachmentservice(AttachmentService attachmentservice) {
        this.attachmentservice = attachmentservice;
    }

    /**
     * Covers indexes from startPosition up to endPosition minus one, and endPosition must not
     * exceed files.length. For example, with count 5 and a slice of 3 files of which 2 match rows,
     * it returns 7.
     */
    public int makeImportPersonPhoto(File[] files,int startPosition,int endPosition,int count) throws SysException
    {
        try{
        for (int i = startPosition; i < endPosition; i++) {
            // Directories and other non-regular entries are skipped and not counted.
            if (files[i].isFile()) {
                String fileName = files[i].getName();
                //得到去掉扩展名称的文件名
                int dotIndex = fileName.lastIndexOf(".");
                // Only the last extension is removed. So 1001.jpg gives 1001, a.b.png gives a.b,
                // and a name with no dot is used whole.
                String fileNamePrefix = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
                //单引号转义，避免文件名破坏SQL语句
                String escapedPrefix = fileNamePrefix.replaceAll("'", "''");
                //根据文件名去数据库查询相应的员工信息
                String querysql = "select ID from A001 where A001999 = '"
                        + escapedPrefix + "'";
                // Quotes in the prefix are doubled, so O'Hara becomes O''Hara. The same escaped
                // value is reused in the update, so the query and the update look for the same
                // rows.
                List listRecord = attachmentservice.querySql(querysql);
                //不为空说明数据库中有照片记录名称相匹配的，此时将照片信息更新到
                //A001 780字段中，否则不处理
                if (listRecord != null && (listRecord.size() != 0)) {
                    // The file is read only after a match, so files with no matching row are never
                    // loaded.
                    byte[] fileContent = attachmentservice.getFileContentInFileSystem(files[i].getAbsolutePath());
                    // Creates one new attachment per file, under folder person and type images.
                    // The update below writes its id.
                    String attachment_id = attachmentservice.createAttachment(fileContent,"",fileName,
                    files[i].length(),"person","images");
                //更新A001999相匹配的记录信息
                    String[] updatesqls = new String[1];
                    // Every row whose A001999 equals the prefix gets the same attachment id, so
                    // rows sharing a prefix share one photo.
                    updatesqls[0] = "update A001 set A001780 = '" + attachment_id +
                            "' where A001999='"+escapedPrefix+"'";
                    attachmentservice.batchExecuteSql(updatesqls);
                    // Counted once per file after the update runs, however many rows it changed.
                    count++;
                }
            }

        }
        return count;
        }catch(SysException ex)
        {
            // Only SysException is caught here. Its trace is printed and a new
            // RollbackableException is thrown in its place. Runtime errors, such as an index past
            // the array's end, propagate as they are.
            ex.printStackTrace();
           throw new RollbackableException("批量导入照片失败","",null,getClass());
        }
    }

    /* (non-Javadoc)
     * @see com.meltevel.common.ucc.IImportAttachmentUCC#makeImportOrgPhoto(java.io.File[], int, int, int)
     */
    public int makeImportOrgPhoto(File[] files, int startPosition, int endPosition, int count) throws SysException {
        try{
        for (int i = startPosition; i < endPosition; i++) {
            if (files[i].isFile()) {
                // Printing each name to standard output is the only step in this loop with no
                // match in the person import. Apart from that, only the table, the columns and the
                // folder differ.
                System.out.println("\n files[i].getName() is ==="+files[i].getName());
                String fileName = files[i].getName();
                //得到去掉扩展名称的文件名
                int dotIndex = fileName.lastIndexOf(".");
                String fileNamePrefix = dotIndex >= 0 ? fileName.substring(0, dotIndex) : fileName;
                //单引号转义，避免文件名破坏SQL语句
                String escapedPrefix = fileNamePrefix.replaceAll("'", "''");
                //根据文件名去数据库查询相应的机构信息
                String querysql = "select ORGUID from B001 where B001003 = '"
                        + escapedPrefix + "'";
                List listRecord = attachmentservice.querySql(querysql);
                //不为空说明数据库中有照片记录名称相匹配的，此时将照片信息更新到
                //B001 220字段中，否则不处理
                if (listRecord != null && (listRecord.size() != 0)) {
                    byte[] fileContent = attachmentservice.getFileContentInFileSystem(files[i].getAbsolutePath());
                    String attachment_id = attachmentservice.createAttachment(fileContent,"",fileName,
                    files[i].length(),"org","images");
                //更新B001003相匹配的记录信息
                    String[] updatesqls = new String[1];
                    // Writes the attachment id into B001220 for every row whose B001003 equals the
                    // prefix. The attachment above was stored under folder org rather than person.
                    updatesqls[0] = "update B001 set B001220 = '" + attachment_id +
                            "' where B001003='"+escapedPrefix+"'";
                    attachmentservice.batchExecuteSql(updatesqls);
                    count++;
                }
            }
        }
        // Returns the incoming count plus the files imported from this slice, the same as the
        // person import.
        return count;
        }catch(SysException ex)
        {
            ex.printStackTrace();
           throw new RollbackableException("批量导入照片失败","",null,getClass());
        }
    }

}
