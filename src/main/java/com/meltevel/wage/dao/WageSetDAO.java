/*
 * Manages wage sets (WageSetBO) per paying unit. It deletes all of a unit's sets, lists sets by
 * unit or across all units in showseq order, checks for a duplicate name within a unit, and checks
 * whether a set still has open WageDateBO records. Each list is copied into fresh WageSetBO
 * objects, and every exception is rethrown as a RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageSetBO;

import java.util.ArrayList;
import java.util.List;

public class WageSetDAO extends BaseDAO {
    public WageSetDAO() {
    }

    public void deleteSetByUnitId(String unitId)
            throws SysException {
        try {
            // The unit's sets are loaded first and then passed to deleteAll, so they are deleted
            // as loaded entities.
            List list = hibernatetemplate.find("from WageSetBO ws where ws.unitId=?", unitId);
            hibernatetemplate.deleteAll(list);
        } catch (Exception e) {
            throw new RollbackableException("", "删除发薪单位下账套失败", e,this.getClass());
        }
    }

    public List querySetByUnitId(String unitId)
            throws SysException {
        try {
            List list = hibernatetemplate.find("from WageSetBO ws where ws.unitId=? order by ws.showseq", unitId);
            // Only a null result gives null. An empty result gives an empty ArrayList, unlike
            // WageNoteDAO, which returns null when nothing matches.
            if (list == null) {
                return null;
            }
            int count = list.size();
            ArrayList rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                WageSetBO set = new WageSetBO();
                // Each loaded row is copied into a new WageSetBO, so callers receive separate
                // instances rather than the objects Hibernate loaded.
                CommonFuns.copyProperties(set, list.get(i));
                rs.add(set);
            }

            return rs;
        } catch (Exception e) {
            throw new RollbackableException("", "查询发薪单位下账套失败", e,this.getClass());
        }
    }

    public List queryAllSet()
            throws SysException {
        try {
            List list = hibernatetemplate.find("from WageSetBO ws order by ws.showseq");
            if (list == null) {
                return null;
            }
            int count = list.size();
            ArrayList rs = new ArrayList();
            for (int i = 0; i < count; i++) {
                WageSetBO set = new WageSetBO();
                CommonFuns.copyProperties(set, list.get(i));
                rs.add(set);
            }

            return rs;
        } catch (Exception e) {
            throw new RollbackableException("", "查询账套失败", e,this.getClass());
        }
    }

    public boolean checkDuplicate(String name, String unitId)
            throws SysException {
        try {
            List list = hibernatetemplate.find("from WageSetBO ws where ws.unitId=? and ws.name=?",
                    new String[] {
                        unitId, name
                    });
            // True as soon as one set in the unit already has this exact name. Sets in other units
            // do not count.
            if (list == null || list.size() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            throw new RollbackableException("", "检查重名失败", e,this.getClass());
        }
    }

    public boolean checkUsing(String setId)
            throws SysException {
        try {
            // A set counts as in use while any WageDateBO for it has a status other than 5.
            List list = hibernatetemplate.find("from WageDateBO date where date.setId=? and date.status<>5",
                    new String[] {
                        setId
                    });
            if (list == null || list.size() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            throw new RollbackableException("", "检查使用中的账套失败", e,this.getClass());
        }
    }
}
