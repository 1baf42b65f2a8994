/*
 * Records and lists the people added to or removed from a wage set, saving one
 * WageSetPersonChangeBO per person id. batchAdd and batchMinus differ only in the flag they store
 * and in how failures surface. queryAllChange pages through one set's records, newest first.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageSetPersonChangeBO;

import java.util.List;

public class WageSetPersonChangeDAO extends BaseDAO {
	public List queryAllChange(PageVO vo, String setID) throws SysException
	{
		// escape quotes so the id cannot break out of the HQL string literal
		String safeSetID = setID == null ? null : setID.replace("'", "''");
		String hq = " from WageSetPersonChangeBO n where n.setId='"+safeSetID+"'";
		String countHq = "select count(n)  from WageSetPersonChangeBO n where n.setId='"+safeSetID+"'";
		// The order clause goes on the row query only, because the count query needs none.
		hq += " order by n.changeDate desc ";
		// Hands both queries to pageQuery together with the paging settings held in vo.
		return pageQuery(vo, countHq, hq);
	}

	public void batchAdd(String operID, String setID, String []ids) throws SysException
	{
		try
        {
            if ( null == ids)
                return;

            for(int i = 0; i < ids.length; i++)
            {
                WageSetPersonChangeBO wb = new WageSetPersonChangeBO();
                // Each record is stamped with today's date as a yyyy-MM-dd string with no time, so
                // all changes made on one day carry the same value.
                wb.setChangeDate(CommonFuns.getSysDate("yyyy-MM-dd"));
                wb.setSetId(setID);
                wb.setPersonId(ids[i]);
                wb.setAddorminus(WageSetPersonChangeBO.ADD);
                wb.setOperId(operID);
                hibernatetemplate.save(wb);
            }
        }
        catch(Exception e)
        {
            // Any failure is rethrown as SysException carrying the cause's message.
            throw new SysException("",e.getMessage(),e,WageSetPersonChangeDAO.class);
        }
	}

	public void batchMinus(String operID, String setID, String []ids) throws SysException
	{
		// A null array does nothing, and unlike batchAdd, exceptions from save propagate as
		// thrown.
		if ( null == ids)
            return;

        for(int i = 0; i < ids.length; i++)
        {
            WageSetPersonChangeBO wb = new WageSetPersonChangeBO();
            wb.setChangeDate(CommonFuns.getSysDate("yyyy-MM-dd"));
            wb.setSetId(setID);
            wb.setPersonId(ids[i]);
            wb.setAddorminus(WageSetPersonChangeBO.MINUS);
            wb.setOperId(operID);
            hibernatetemplate.save(wb);
        }
	}
}
