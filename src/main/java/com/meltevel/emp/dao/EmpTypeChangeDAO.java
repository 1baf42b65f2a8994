/*
 * Finds one type-change record for a person whose audit result is still unset, and returns it or
 * null.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.emp.pojo.bo.EmpTypeChangeBO;

import java.util.List;

public class EmpTypeChangeDAO extends BaseDAO {
    public EmpTypeChangeBO findTypeChangeBO(String pid) throws SysException {
        String hsql = (new StringBuffer(" select bo from EmpTypeChangeBO bo where bo.personID=?"))
                                                                                                  .append(
            " and isnull(bo.auditResult,' ')=' ' ").toString();
        // The person id is bound as a positional parameter. isnull turns a null auditResult into '
        // ', so rows with a null result match the ' ' comparison.
        List list = hibernatetemplate.find(hsql, pid);

        if ((list != null) && (list.size() > 0)) {
            return (EmpTypeChangeBO) list.get(0);
        }

        return null;
    }
}
