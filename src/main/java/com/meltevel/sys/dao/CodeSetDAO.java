/*
 * Reads code sets and code-linkage rules through the inherited hibernatetemplate. Every query
 * failure is rethrown as SysException with the same read-error message, and the caught exception
 * is passed along with it.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * <p>Description:代码集及代码联动关系的查询</p>
 */
public class CodeSetDAO extends BaseDAO {

    /**
     * 查询所有代码集，按代码集ID排序
     * @return List of CodeSetBO
     * @throws SysException
     */
    public List queryCodeSets() throws SysException {
        try {
            // Returns every CodeSetBO ordered by setId, with no status filter.
            return this.hibernatetemplate.find("from CodeSetBO cs order by cs.setId");
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeSetDAO.class);
        }
    }

    /**
     * 联动目标字段(desField)在该信息集中的代码联动关系，含已停用的
     * @param setId 信息集ID
     * @return List of CodeRelation
     * @throws SysException
     */
    public List getCodeRelationListByResult(String setId) throws SysException {
        try {
            // The pattern setId + "%" matches any desField that starts with the set id, so "A001"
            // matches field ids such as "A001005". A null setId becomes the pattern "null%", and a
            // "%" or "_" inside setId acts as a wildcard.
            return this.hibernatetemplate.find(
                    "from CodeRelation cr where cr.desField like ? order by cr.itemID",
                    new Object[] {setId + "%"});
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeSetDAO.class);
        }
    }

    /**
     * 联动源字段(sourceField)在该信息集中的代码联动关系，含已停用的
     * @param setId 信息集ID
     * @return List of CodeRelation
     * @throws SysException
     */
    public List getCodeRelationListBySource(String setId) throws SysException {
        try {
            // Uses the same prefix match on sourceField instead of desField. A relation whose
            // source and target both lie in the set is returned here and by
            // getCodeRelationListByResult.
            return this.hibernatetemplate.find(
                    "from CodeRelation cr where cr.sourceField like ? order by cr.itemID",
                    new Object[] {setId + "%"});
        } catch (Exception e) {
            throw new SysException("", "读取数据错误！", e, CodeSetDAO.class);
        }
    }
}
