/*
 * Reads the tables behind wage reform: set definitions, their columns and rows in seq order, cell
 * data, calculation records, job wage mappings, and each person's job, title and worker level
 * histories. Single-record lookups return the first match or null. History lookups split on
 * forNow: '00901' selects the current record, and any other value selects past records, newest
 * first. The cell data can also be returned as a Hashtable keyed by row id plus column id for
 * direct cell access.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.wage.pojo.bo.WageReformCaclBO;
import com.meltevel.wage.pojo.bo.WageReformDataBO;
import com.meltevel.wage.pojo.bo.WageReformJobWageBO;
import com.meltevel.wage.pojo.vo.WageJobLevelVO;
import com.meltevel.wage.pojo.vo.WageTitleLevelVO;
import com.meltevel.wage.pojo.vo.WageWorkerLevelVO;

import java.util.Hashtable;
import java.util.List;

public class WageReformMgrDAO extends BaseDAO {
    public WageReformMgrDAO() {
    }

//返回所有套表定义
    public List getAllWageReformSetBO() throws SysException {
        String hql = "from WageReformSetBO";
        return hibernatetemplate.find(hql);
    }

//取套表中的列信息
    public List getAllWageReformColBOBySetId(String setId) throws SysException {
        // Columns come back in ascending seq, which gives the order they take in the set.
        String hql = "select bo from WageReformColBO bo where bo.setId=? order by bo.seq asc";
        return hibernatetemplate.find(hql, setId);
    }

//取套表中的行信息
    public List getAllWageReformRowBOBySetId(String setId) throws SysException {
        String hql = "select bo from WageReformRowBO bo where bo.setId=? order by bo.seq asc";
        return hibernatetemplate.find(hql, setId);
    }

//按职务级别取套表中的行信息
    public List findWageReformRowBO(String setId, String jobLevel) throws SysException {
        String hql = "select bo from WageReformRowBO bo where bo.setId=? and bo.jobLevel=?";
        // Set id and job level bind in that order to the two ? markers.
        return hibernatetemplate.find(hql, new String[] { setId, jobLevel });
    }

//取某张表的所有数据数
    public List getAllWageReformDataBOBySetId(String setId) throws SysException {
        String hql = "select bo from WageReformDataBO bo where bo.setId=?";
        return hibernatetemplate.find(hql, setId);
    }

    public WageReformDataBO findWageReformDataBOOneCell(String setId, String colId, String rowId) throws SysException {
        String hql = "select bo from WageReformDataBO bo where bo.setId=? and bo.colId=? and bo.rowId=?";
        List resultList = hibernatetemplate.find(hql, new String[] { setId, colId, rowId });
        // A cell is identified by set, column and row together. If more than one row matches, the
        // first returned is used.
        if(resultList != null && resultList.size() > 0)
            return (WageReformDataBO)resultList.get(0);
        else
            return null;
    }

    public Hashtable findWageReformDataBOBySetId(String setId) throws SysException {
        Hashtable hash = new Hashtable();
        String hql = "select bo from WageReformDataBO bo where bo.setId=?";
        List list = hibernatetemplate.find(hql, setId);
        // The result list is used without a null check, so this loop relies on find returning a
        // list.
        for(int i = 0; i < list.size(); i++)
        {
            WageReformDataBO data = (WageReformDataBO)list.get(i);
            // The key is rowId followed directly by colId with no separator, e.g. row "R1" and
            // column "C2" give "R1C2". A later row with the same key replaces the earlier entry.
            hash.put(new StringBuffer().append(data.getRowId()).append(data.getColId()).toString(), data);
        }

        return hash;
    }

//返回未计算和已计算发薪记录
    public List getAllWageReformCaclBOBySetId(PageVO pagevo) throws SysException {
        // No filter is applied despite the method name, so every calculation record is paged,
        // whatever its set or status.
        String hql = "select bo from WageReformCaclBO bo";
        String counthql = "select count(bo) from WageReformCaclBO bo";
        return pageQuery(pagevo, counthql, hql);
    }

//返回某个人未完成的计算记录
    public WageReformCaclBO findNotFinishWageReformCaclBOByPid(String pid, String setId) throws SysException {
        // Only a calculation with status '0' for this person and set is returned, and only the
        // first one if there are several.
        String hql = "select bo from WageReformCaclBO bo where bo.personId=? and bo.setId=? and bo.status='0'";
        List list = hibernatetemplate.find(hql, new String[] { pid, setId });
        if(list != null && list.size() > 0)
            return (WageReformCaclBO)list.get(0);
        else
            return null;
    }

    public List findAllageReformCaclBOByPid(String pid) throws SysException {
        // Same status '0' filter as above, but across every set, returning all matches.
        String hql = "select bo from WageReformCaclBO bo where bo.personId=? and bo.status='0'";
        return hibernatetemplate.find(hql, pid);
    }

//得到人员以前的效率工资变化列表
    public List getFormerWageJobLevelVOByPid(String pid) throws SysException {
        // Past job level records are those whose forNow differs from '00901', ordered by jobDate
        // descending so the latest comes first.
        String hql = "select vo from WageJobLevelVO vo where vo.personId=? and vo.forNow!='00901' order by vo.jobDate desc";
        return hibernatetemplate.find(hql, pid);
    }

//得到人员现有的效率工资变化信息
    public WageJobLevelVO findNowWageJobLevelVO(String pid) throws SysException {
        // The current record is the one with forNow '00901'. If several exist, only the first
        // returned is used.
        String hql = "select vo from WageJobLevelVO vo where vo.personId=? and vo.forNow='00901'";
        List list = hibernatetemplate.find(hql, pid);
        if(list != null && list.size() > 0)
            return (WageJobLevelVO)list.get(0);
        else
            return null;
    }

//得到人员以前的专业技术职务工资变化列表
    public List getFormerWageTitleLevelVO(String pid) throws SysException {
        String hql = "select vo from WageTitleLevelVO vo where vo.personId=? and vo.forNow!='00901' order by vo.titleDate desc";
        return hibernatetemplate.find(hql, pid);
    }

//得到人员现有的专业技术职务工资变化信息
    public WageTitleLevelVO findNowWageTitleLevelVO(String pid) throws SysException {
        String hql = "select vo from WageTitleLevelVO vo where vo.personId=? and vo.forNow='00901'";
        List list = hibernatetemplate.find(hql, pid);
        if(list != null && list.size() > 0)
            return (WageTitleLevelVO)list.get(0);
        else
            return null;
    }

//得到人员以前的技术工人等级工资变化列表
    public List getFormerWageWorkerLevelVO(String pid) throws SysException {
        String hql = "select vo from WageWorkerLevelVO vo where vo.personId=? and vo.forNow!='00901' order by vo.workerDate desc";
        return hibernatetemplate.find(hql, pid);
    }

//得到人员现有的技术工人等级工资变化信息
    public WageWorkerLevelVO findNowWageWorkerLevelVO(String pid) throws SysException {
        String hql = "select vo from WageWorkerLevelVO vo where vo.personId=? and vo.forNow='00901'";
        List list = hibernatetemplate.find(hql, pid);
        if(list != null && list.size() > 0)
            return (WageWorkerLevelVO)list.get(0);
        else
            return null;
    }

    public List getAllWageReformJobWageBOByFiledId(String fid) throws SysException {
        // Returns every job wage mapping whose sourceField equals fid, in whatever order the query
        // yields.
        String hql = "select bo from WageReformJobWageBO bo where bo.sourceField=?";
        return hibernatetemplate.find(hql, fid);
    }

    public WageReformJobWageBO findWageReformJobWageBOByFidAndCode(String fid, String code) throws SysException {
        // Adding sourceCode narrows the lookup to one mapping, and the first match is returned or
        // null.
        String hql = "select bo from WageReformJobWageBO bo where bo.sourceField=? and bo.sourceCode=?";
        List list = hibernatetemplate.find(hql, new String[] { fid, code });
        if(list != null && list.size() > 0)
            return (WageReformJobWageBO)list.get(0);
        else
            return null;
    }
}
