/*
 * Lists and deletes WageDeptSumItemBO records; deletion resolves the record class by name once and
 * keeps it in a static field for later calls.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.util.List;

/**
 * 系统功能：人力成本归结表 部分
 */
public class WageDeptSumItemDAO extends BaseDAO {

    /**
     *
     * @param setid String 账套ID
     * @return List
     * @throws SysException
     */
    public List queryDeptSumItem(String setid) throws SysException {
        return hibernatetemplate.find("from WageDeptSumItemBO bo where bo.setID=?", setid);
    }

    /**
     *
     * @param ids String[] 要删除的归结关系ID
     * @throws RollbackableException
     */
    public void deleteDeptSumItem(String[] ids) throws RollbackableException {
        try {
            // A null or empty ID array deletes nothing; otherwise each ID is deleted in turn
            // through deleteBo.
            if (ids != null && ids.length > 0) {
                for(int i=0;i < ids.length;i++) {
                	super.deleteBo(wageDeptSumItemBOClass==null?(wageDeptSumItemBOClass=classForName("com.meltevel.wage.pojo.bo.WageDeptSumItemBO")): wageDeptSumItemBOClass, ids[i]);
                }
            }
        } catch (Exception ex) {
            throw new RollbackableException("", "删除人力成本归结关系出错！", ex, getClass());
        }
    }

	// 延迟加载并缓存的业务对象类
	static Class wageDeptSumItemBOClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			// Turns the missing class into a NoClassDefFoundError with the cause attached; being
			// an Error, it is not caught by the catch (Exception) in deleteDeptSumItem.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}
	}
	
}
