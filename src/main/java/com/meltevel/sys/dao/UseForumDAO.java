/*
 * Reads and writes forum questions (UseQuestionBO) and their answers (UseAnswerBO) through the
 * inherited hibernatetemplate. Every list query is an HQL string built by concatenation, and each
 * caller value passes through escapeHql before it is spliced into a quoted literal. Single-row
 * lookups go through findBoById with a Class object that is loaded by name on first use and then
 * cached in a static field. saveAnswerBO first looks up the answer by its ansID, then chooses save
 * or update.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.UseAnswerBO;
import com.meltevel.sys.pojo.bo.UseQuestionBO;

import java.util.List;

public class UseForumDAO extends BaseDAO {
    /**
     * Null until the first question lookup, then holds the loaded Class so later lookups skip
     * Class.forName.
     */
    static Class useQuestionBOClass = null;

    static Class useAnswerBOClass = null;

    /**
     * Returns every question, with no filter, newest submitTime first.
     */
    public List getALL() throws SysException {
        String sql = "from UseQuestionBO bo order by bo.submitTime desc";
        List list = this.hibernatetemplate.find(sql);
        return list;
    }

    public List getAllUid(String id) throws SysException {
        String sql = "from UseQuestionBO bo where bo.personID='" + escapeHql(id) +
                "' order by bo.submitTime desc";
        List list = this.hibernatetemplate.find(sql);
        return list;
    }

    /**
     * Only questions whose pith property is the string '1' are returned.
     */
    public List getAllPith() throws SysException {
        String sql =
                "from UseQuestionBO bo where bo.pith='1' order by bo.submitTime desc";
        List list = this.hibernatetemplate.find(sql);
        return list;
    }

    /**
     * Uses the same fomID filter as getUseAnswerList but orders by levelNum ascending instead of
     * by ansTime descending.
     */
    public List getAllAnswer(String id) throws SysException {
        String sql = "from UseAnswerBO bo where bo.fomID='" + escapeHql(id) +
                "' order by bo.levelNum";
        List list = this.hibernatetemplate.find(sql);
        return list;
    }

    public UseQuestionBO getUseQuestionBO(String id) throws SysException {
        return (UseQuestionBO) this.findBoById((useQuestionBOClass == null ?
                                               (useQuestionBOClass = loadClass(
                "com.meltevel.sys.pojo.bo.UseQuestionBO")) : useQuestionBOClass),
                                               id);
    }

    public List getUseAnswerList(String formId) {
        String strHQL = "from UseAnswerBO bo where bo.fomID ='" + escapeHql(formId) +
                "' order by bo.ansTime desc";
        List list = hibernatetemplate.find(strHQL);
        return list;
    }

    public UseAnswerBO getUseAnswerBO(String ansId) throws SysException {
        return (UseAnswerBO) this.findBoById((useAnswerBOClass == null ?
                                              (useAnswerBOClass = loadClass(
                "com.meltevel.sys.pojo.bo.UseAnswerBO")) : useAnswerBOClass),
                                              ansId);
    }

    public void saveUseAnswerBO(UseAnswerBO vo) {
        hibernatetemplate.save(vo);
    }

    public void updateUseAnswerBO(UseAnswerBO vo) {
        hibernatetemplate.update(vo);
    }

    /**
     * Costs one read before the write. The branch depends only on whether findBoById returns null
     * for the incoming ansID.
     */
    public void saveAnswerBO(UseAnswerBO useAnswerBO) throws SysException {
        UseAnswerBO obj = (UseAnswerBO) this.findBoById((useAnswerBOClass == null ?
                                                         (useAnswerBOClass = loadClass(
                "com.meltevel.sys.pojo.bo.UseAnswerBO")) : useAnswerBOClass),
                                                         useAnswerBO.getAnsID());
        if (obj == null) {
            // Saves under the caller's ansID (an assigned id), so the id set before this call is kept.
            hibernatetemplate.save(useAnswerBO);
        } else {
            hibernatetemplate.update(useAnswerBO);
        }
    }

    public List getNoTransQuestions(String pid) {
        String strHQL = "from UseQuestionBO bo where bo.transFlag = '0' and bo.personID ='" +
                escapeHql(pid) + "'";
        List list = hibernatetemplate.find(strHQL);
        return list;
    }

    public List getNoTransAnswers(String formId) {
        String strHQL = "from UseAnswerBO bo where bo.transFlag = '0' and bo.fomID = '" +
                escapeHql(formId) + "'";
        List list = hibernatetemplate.find(strHQL);
        return list;
    }

    /**
     * The transFlag '0' test applies to the answer rows only. The subquery picks the fomID of
     * every question owned by pid, whatever that question's own transFlag is.
     */
    public List getNoTransAnswersById(String pid) {
        String strHQL = "from UseAnswerBO bo where bo.transFlag = '0' and bo.fomID in "
                        + "(select po.fomID from UseQuestionBO po where po.personID = '" +
                        escapeHql(pid) + "')";
        List list = hibernatetemplate.find(strHQL);
        return list;
    }

    // Doubles single quotes so a value cannot break out of an HQL string literal
    private static String escapeHql(String value) {
        // For example, a value a'b becomes a''b. A null stays null, and string concatenation then
        // writes it as the text null, so the query compares against 'null'.
        return value == null ? null : value.replaceAll("'", "''");
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError and keeps it as the cause,
     * so callers need not declare a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
