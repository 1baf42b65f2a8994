/*
 * Builds paged teacher listings. Each method pairs a row query with a count query over the same
 * where clause and hands both to the inherited pageQuery together with the caller's PageVO. The
 * org value is written into the HQL as a quoted literal after quoteLiteral doubles its single
 * quotes.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class TrainTeacherDAO extends BaseDAO{

    /**
     * @param pagevo  用来实现分页
     * @return
     * @throws SysException
     */
    public List getAllTeacherInfo(PageVO pagevo,String createorg)  throws SysException{
        String hsql=new StringBuffer()
        .append("select bo from TrainTeacherBO bo where bo.createOrg='")
        .append(quoteLiteral(createorg))
        .append("'")
        .toString();
        String countsql=new StringBuffer()
        .append("select count(bo) from TrainTeacherBO bo where bo.createOrg='")
        .append(quoteLiteral(createorg))
        .append("'")
        .toString();
        return pageQuery(pagevo, countsql, hsql);
    }

    /**
     * @param pagevo  用来实现分页
     * @return
     * @throws SysException
     */
    public List getAllUseTeacherInfo(PageVO pagevo,String teacherOrg)  throws SysException{
        // Teachers of the given org and those whose teacherOrg is "-1" are both returned. The
        // count query repeats the same or, so the total agrees with the rows.
        String hsql=new StringBuffer()
        .append("select bo from TrainTeacherBO bo where bo.teacherOrg='")
        .append(quoteLiteral(teacherOrg))
        .append("' or bo.teacherOrg='-1'")
        .toString();
        String countsql=new StringBuffer()
        .append("select count(bo) from TrainTeacherBO bo where bo.teacherOrg='")
        .append(quoteLiteral(teacherOrg))
        .append("' or bo.teacherOrg='-1'")
        .toString();
        return pageQuery(pagevo, countsql, hsql);
    }

    /**
     * Doubling each quote keeps the value inside its literal, e.g. O'Neil becomes O''Neil. A null
     * input returns null, which StringBuffer.append writes as the text null, so the query then
     * compares against 'null'.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }






}
