/*
 * Reads archived report records through the Hibernate template inherited from BaseDAO, looking
 * them up either by report code or by archive time and reporting unit. Each method copies every
 * matched entity into a new ArchiveRptInfoBO and returns the copies in query order. Any failure
 * becomes a SysException with a read-error message.
 */
package com.meltevel.rpt.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.rpt.pojo.bo.ArchiveRptInfoBO;
import com.meltevel.rpt.pojo.vo.RptInfoVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class ArchiveRptInfoDAO extends BaseDAO{
    /**
     功能：   根据报表编码查询归档报表信息
     参数：	  StaticCode-报表编码
     返回：	  归档报表列表
     */
    public List queryArchiveRptInfoByID(String StaticCode) throws SysException
    {
        try{
            StringBuffer sb=new StringBuffer();
            sb.append("select r from ArchiveRptInfoBO r where r.StaticCode=?");
            // When no row matches, the method still returns a new empty list, not null.
            List list= hibernatetemplate.find(sb.toString(), new Object[]{StaticCode});
            List result = new ArrayList();
            int len=list.size();
            for (int i=0;i<len;i++){
                ArchiveRptInfoBO rptInfo = new ArchiveRptInfoBO();
                // Callers get separate objects, so changing them does not change the entities the
                // query loaded.
                CommonFuns.copyProperties(rptInfo, list.get(i));
                
                result.add(rptInfo);
            }
            return result;
        }catch(Exception e)
        {
            // Any exception in the block, from the query or from a copy, reaches callers only as
            // this SysException.
            throw new SysException("","读取数据错误!",e, RptInfoVO.class);
        }
    }
    
    /**
     功能：查询指定归档时间和要上报的单位的报表信息
     参数：Time-归档时间 orguid-单位id
     */
    public List queryArchiveRptInfoByTime(String Orguid ,String Time) throws SysException
    {
        try{
            StringBuffer sb=new StringBuffer();
            sb.append("select r from ArchiveRptInfoBO r where r.StaticGDDESC=? and r.Orguid=?");
            // The parameters bind in placeholder order: Time first for StaticGDDESC, then Orguid,
            // the reverse of the method's own argument order.
            List list= hibernatetemplate.find(sb.toString(), new Object[]{Time, Orguid});
            List result = new ArrayList();
            int len=list.size();
            for (int i=0;i<len;i++){
                ArchiveRptInfoBO rptInfo = new ArchiveRptInfoBO();
                CommonFuns.copyProperties(rptInfo, list.get(i));
                
                result.add(rptInfo);
            }
            return result;
        }catch(Exception e)
        {
            throw new SysException("","读取数据错误!",e, RptInfoVO.class);
        }
    }
}
