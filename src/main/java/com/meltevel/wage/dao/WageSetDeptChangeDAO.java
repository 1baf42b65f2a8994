/*
 * Pages through the department change records of one wage set (WageSetPersonDeptBO), newest
 * changeDate first, building HQL text with the set id quoted after escaping.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

public class WageSetDeptChangeDAO extends BaseDAO {
    public WageSetDeptChangeDAO() {
    }

    /**
     * Doubles each single quote so the id fits inside the quoted literal, e.g. a'b becomes a''b.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replaceAll("'", "''");
    }

    public List queryAllChange(PageVO vo, String setID)
            throws SysException {
        String hq = new StringBuffer().append(" from WageSetPersonDeptBO n where n.setId='").append(escapeLiteral(setID)).append("'").toString();
        String countHq = new StringBuffer().append("select count(n)  from WageSetPersonDeptBO n where n.setId='").append(escapeLiteral(setID)).append("'").toString();

        // The ordering is appended only to the row query; the count query keeps just the set
        // filter.
        hq = new StringBuffer().append(hq).append(" order by n.changeDate desc ").toString();
        return pageQuery(vo, countHq, hq);
    }
}
