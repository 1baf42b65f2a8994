/*
 * Reads the initialisation steps of a wage set (WageSetInitBO) in seq order, either as the steps
 * themselves or as the formulas they reference.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class WageSetInitDAO extends BaseDAO {
    public WageSetInitDAO() {
    }

    public List getInitOperateBySetId(String Id)
            throws SysException {
        return hibernatetemplate.find("select bo from WageSetInitBO bo where bo.setId=? order by bo.seq", Id);
    }

    public List getFormularBySetId(String Id)
            throws SysException {
        // The join links each step's formularId to WageFormulaBO.formulaId and returns the
        // formulas in step seq order. A formula used by several steps appears once for each step.
        return hibernatetemplate.find("select fo from WageSetInitBO bo , WageFormulaBO fo where bo.formularId=fo.formulaId and bo.setId=? order by bo.seq", Id);
    }
}
