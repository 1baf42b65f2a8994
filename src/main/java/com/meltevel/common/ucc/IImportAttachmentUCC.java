package com.meltevel.common.ucc;

import com.meltevel.common.exception.SysException;

import java.io.File;

/**
 * user case for batch import attachments
 */
public interface IImportAttachmentUCC {
    /**
     * batch import person photo
     * 
     * @param files
     *            files of photo
     * @param startPosition
     *            the start position in files batch
     * @param endPosition
     *            the end position in files batch
     * @param count
     *            count of import
     * @return
     */
    int makeImportPersonPhoto(File[] files,int startPosition,int endPosition,int count) throws SysException;

    /**
     * batch import org photo
     * @param files
     *            files of photo
     * @param startPosition
     *            the start position in files batch
     * @param endPosition
     *            the end position in files batch
     * @param count
     *            count of import
     * @return
     * @throws SysException
     */
    int makeImportOrgPhoto(File[] files,int startPosition,int endPosition,int count) throws SysException;
}
