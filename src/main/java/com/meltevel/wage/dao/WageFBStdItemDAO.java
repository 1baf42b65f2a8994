/*
 * Reads, creates and deletes the items of a pay standard table (WageFBStdItemBO), selected by
 * standard ID and optionally by item type. Reads copy each row into a new WageFBStdItemBO.
 * Creation stamps every given item with the standard ID before saving it. Every method rethrows
 * failures as RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageFBStdItemBO;

import java.util.ArrayList;
import java.util.List;

/**
 * 发薪标准表指标DAO
 *
 */
public class WageFBStdItemDAO extends BaseDAO {

    /**
     * 根据标准id、指标类型查询标准表下的指标
     *
     * @param stdId 标准id
     * @param type  指标类型
     * @return  List 指标列表
     * @throws SysException
     */
    public List queryStdItemByStdIdType(String stdId, String type) throws SysException {
        try {
            List list = super.hibernatetemplate.find("from WageFBStdItemBO st where st.stdId=? and st.type=?", new String[]{stdId, type});
            // Null only when find returns null; a standard with no matching items gives an empty
            // list.
            List rs = null;
            if (list != null) {
                rs = new ArrayList();
                for (int i = 0, count = list.size(); i < count; i++) {
                    WageFBStdItemBO item = new WageFBStdItemBO();
                    // The cast fails for any row that is not a WageFBStdItemBO, and that failure
                    // is rethrown as RollbackableException.
                    CommonFuns.copyProperties(item, (WageFBStdItemBO) list.get(i));
                    rs.add(item);
                }
            }
            return rs;
        } catch (Exception ex) {
            throw new RollbackableException("", "查询标准表下指标失败", ex, getClass());
        }
    }

    /**
     * 根据标准id查询标准表下的指标
     *
     * @param stdId 标准id

     * @return  List
     * @throws SysException
     */
    public List queryStdItemByStdId(String stdId) throws SysException {
        try {
            // Matches every item of the standard regardless of type.
            List list = super.hibernatetemplate.find("from WageFBStdItemBO st where st.stdId=? ", new String[]{stdId});
            List rs = null;
            if (list != null) {
                rs = new ArrayList();
                for (int i = 0, count = list.size(); i < count; i++) {
                    WageFBStdItemBO item = new WageFBStdItemBO();
                    CommonFuns.copyProperties(item, (WageFBStdItemBO) list.get(i));
                    rs.add(item);
                }
            }
            return rs;
        } catch (Exception ex) {
            throw new RollbackableException("", "查询标准表下指标失败", ex, getClass());
        }
    }

    /**
     * 创建标准表的指标列表
     *
     * @param stdId        标准id
     * @param value List 指标列表数据源
     * @throws SysException
     */
    public void createStdItem(String stdId, List value) throws SysException {
        // A null list saves nothing; an empty one loops zero times.
        if (value == null)
            return;
        try {
            for (int i = 0, count = value.size(); i < count; i++) {
                WageFBStdItemBO bo = (WageFBStdItemBO) value.get(i);
                // Overwrites any standard ID the item already had, so all items attach to stdId.
                bo.setStdId(stdId);                                      
                // Items are saved one by one in list order, and a failure stops the loop.
                super.createBo(bo);
            }
        } catch (Exception ex) {
            throw new RollbackableException("", "添加标准表横向、纵向、结果指标失败", ex, getClass());
        }
    }

    /**
     * 删除标准表指标
     * @param stdId    标准id
     * @throws SysException
     */
    public void deleteStdItem(String stdId) throws SysException {
        try {
            // Deletes every item of the standard, of all types, by loading them first and passing
            // the list to deleteAll.
            List list = super.hibernatetemplate.find("from WageFBStdItemBO st where st.stdId=?", stdId);
            super.hibernatetemplate.deleteAll(list);
        } catch (Exception ex) {
            throw new RollbackableException("", "删除标准表横向、纵向、结果指标失败", ex, getClass());
        }
    }
}
