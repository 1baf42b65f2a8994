/*
 * Lists CadresImportBO records with the newest application letter first. They are either filtered
 * by organisation and the STATUS_DIMISS status, or left unfiltered and paged.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.CadresImportBO;

import java.util.List;

public class CadresImportDAO extends BaseDAO {
    
    public List getAllReceiveCadresList(String orgid) throws SysException{
        // The status constant is inlined between quotes while orgid is bound, so only orgid varies
        // per call.
        String sql=new StringBuffer()
            .append("select bo from CadresImportBO bo where bo.orgID=?")
            .append(" and bo.stauts='")
            .append(CadresImportBO.STATUS_DIMISS)
            .append("' order by bo.applyLetterID desc")
            .toString();
        return this.hibernatetemplate.find(sql, new Object[]{orgid});
    }

    public List getAllCadresList(PageVO vo) throws SysException{
        // The count query must share the select's filter so that pageQuery gets a total consistent
        // with the rows; here neither query filters.
        String sqlCount = " select count(bo) from CadresImportBO bo";
        String sql = " select bo from CadresImportBO bo order by bo.applyLetterID desc";
        return this.pageQuery(vo, sqlCount, sql);
     }
}
