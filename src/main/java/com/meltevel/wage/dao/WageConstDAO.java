/*
 * Reads wage constants (WageConstBO) and their history: a paged history list for one wage set, a
 * single constant by id, all constants, or those of one set plus the public ones. The history
 * query builds its HQL by concatenating the set id, so the id passes through escapeLiteral first;
 * the other queries bind parameters. The non-paged queries copy their rows into new WageConstBO
 * objects.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageConstBO;

import java.util.ArrayList;
import java.util.List;

public class WageConstDAO extends BaseDAO {

    /**
     * 查询所有的历史信息
     * 
     * @param set
     * @param pagevo
     * @return
     */
    public List queryHisConst(String set, PageVO pagevo) throws SysException {
        // The set id joins WageConstHisBO to WageDateBO by date id and filters on the date's
        // setId. The count query uses the same join and filter without ordering, so its total
        // matches the rows that pageQuery pages, which are sorted newest yearMonth first.
        String setLiteral = escapeLiteral(set);
        String sql = "select bo from WageConstHisBO bo , WageDateBO datebo " + "where bo.dateID=datebo.dateId and "
                + "datebo.setId='" + setLiteral + "' order by datebo.yearMonth desc";
        String countsql = "select count(bo) from WageConstHisBO bo , WageDateBO datebo "
                + "where bo.dateID=datebo.dateId and " + "datebo.setId='" + setLiteral + "'";
        return pageQuery(pagevo, countsql, sql);
    }

    /**
     * Doubles every single quote so the value stays one HQL string literal; for example, O'B
     * becomes O''B. A null input returns null, which the concatenation then writes as the text
     * null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 根据常数id获取常数对象
     * 
     * @param Id
     * @return
     * @throws SysException
     */
    public WageConstBO querySetById(String Id) throws SysException {
        try {
            // Only the first row matching constID is copied; a null or empty result gives null.
            List list = hibernatetemplate.find("from WageConstBO ws where ws.constID=?", Id);

            if (list == null || list.isEmpty())
                return null;
            WageConstBO set = new WageConstBO();
            CommonFuns.copyProperties(set, list.get(0));
            return set;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }

    /**
     * 查询所有的常数
     * 
     * @return
     * @throws SysException
     */
    public List queryAll() throws SysException {
        try {
            // Returns all constants in database order. A null result returns null, and failures
            // become RollbackableException.
            List list = hibernatetemplate.find("from WageConstBO wb ");

            if (list == null)
                return null;
            int count = list.size();
            WageConstBO set;
            List rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                {
                    set = new WageConstBO();
                    CommonFuns.copyProperties(set, list.get(i));
                    rs.add(set);
                }
            }
            return rs;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }

    /**
     * 查询出公共的和当前工资套的常数
     * 
     * @param setid :
     *            常数所对的工资套 ,public(公有)
     * @return
     */
    public List queryAll(String setid) throws SysException {
        try {
            // Rows qualify when setid equals the argument or the fixed literal PUBLIC. With a null
            // argument, only the PUBLIC rows can match under SQL null comparison rules.
            List list = hibernatetemplate.find("from WageConstBO wb where wb.setid=?"
                    + " or wb.setid='" + "PUBLIC" + "'", setid);

            if (list == null)
                return null;
            int count = list.size();
            WageConstBO set;
            List rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                {
                    set = new WageConstBO();
                    CommonFuns.copyProperties(set, list.get(i));
                    rs.add(set);
                }
            }
            return rs;
        } catch (Exception e) {
            throw new RollbackableException("", "查询失败", e, this.getClass());
        }

    }
}
