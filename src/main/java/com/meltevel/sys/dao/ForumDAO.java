/*
 * Reads forum data: questions newest first, either all of them or only those whose pith is '1',
 * and the answers belonging to one question.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class ForumDAO extends BaseDAO {
    public List getALL() throws SysException {
        String sql = "from ForumQuestionBO bo order by bo.submitTime desc";
        return this.hibernatetemplate.find(sql);
    }

    public List getAllPith() throws SysException {
        String sql = "from ForumQuestionBO bo where bo.pith='1' order by bo.submitTime desc";
        return this.hibernatetemplate.find(sql);
    }

    public List getAllAnswer(String id) throws SysException {
        // Answers are matched by fomID and listed in levelNum order.
        String sql = "from ForumAnswerBO bo where bo.fomID=? order by bo.levelNum";
        return this.hibernatetemplate.find(sql, new Object[] {id});

    }


}
