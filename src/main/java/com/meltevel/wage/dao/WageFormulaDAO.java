/*
 * Queries and maintains wage formulas for a paying unit, along with their change and deletion
 * logs, using HQL on the inherited Hibernate template. Each of the three formula list queries has
 * a short form that passes orderByName=false, which sorts by showque; true sorts by name. Those
 * list queries copy each row into a new WageFormulaBO and return null instead of an empty list.
 * Formulas whose usualFlag equals WageFormulaBO.PUBLIC are included alongside a unit's own
 * formulas. Links between formulas and wage sets go through WageSetItemBO.linkId, where type 1
 * marks a formula item.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageFormulaBO;

import java.util.ArrayList;
import java.util.List;

public class WageFormulaDAO extends BaseDAO {

	public List getFormularDeleteLog(String unitID) throws SysException {
		// Unlike the formula queries, the log methods return find's raw result without copying it
		// and without wrapping exceptions.
		String sql = "select f from WageFormulaDeleteBO f where f.unitId=?";
		return hibernatetemplate.find(sql,unitID);
	}
	public List getSetFormularChange(String setid) throws SysException {
		String sql = "select f from WageFormulaChangeBO f where " 
			           + " f.formulaId in (select w.linkId from WageSetItemBO w where w.setId=?) order by f.createDate desc";
		return hibernatetemplate.find(sql,setid);
	}
	/**
	 * 显示所有的新修改的公式
	 * @param setid
	 * @return
	 * @throws SysException
	 */
	public List getSetNewFormularChange(String setid) throws SysException {
		// This is the same filter as getSetFormularChange, but only rows whose popup flag is '0'
		// are kept.
		String sql = "select f from WageFormulaChangeBO f where f.popup='0' and" 
			           + " f.formulaId in (select w.linkId from WageSetItemBO w where w.setId=?) order by f.createDate desc";
		return hibernatetemplate.find(sql,setid);
	
	}
	public List getFormularChange(String fid) throws SysException {
		return hibernatetemplate.find("from WageFormulaChangeBO f where f.formulaId=? order by f.createDate desc",fid);
	}


	/**
	 *根据单位id删除该单位的公式
	 */
	public void deleteFormulaByUnitId(String unitId) throws SysException {
		try {
			// The matching entities are loaded first and then passed to deleteAll, so every
			// formula of the unit is removed in one call.
			List list = hibernatetemplate.find("from WageFormulaBO f where f.unitId=?",unitId);
		    hibernatetemplate.deleteAll(list);
		}catch(Exception e) {
			throw new RollbackableException("","删除发薪单位下的公式失败",e,getClass());
		}
	}
	
	public List queryFormulaByUnitIdAndPublic(String unitId) throws SysException {
		return queryFormulaByUnitIdAndPublic(unitId,false);
	}

	public List queryFormulaByUnitIdAndPublic(String unitId, boolean orderByName) throws SysException {
		try {
			List list = null;
			// The PUBLIC constant is spliced into the HQL literal, while unitId stays a bound
			// parameter. For example, unit "U1" gets its own formulas plus every public formula,
			// whichever unit owns it.
			if(orderByName)
				list = hibernatetemplate.find(new StringBuffer().append("from WageFormulaBO f where (f.unitId=? or f.usualFlag='")
				                                                .append(WageFormulaBO.PUBLIC).append("') order by f.name").toString(),unitId);
			else
				list = hibernatetemplate.find(new StringBuffer().append("from WageFormulaBO f where (f.unitId=? or f.usualFlag='")
                .append(WageFormulaBO.PUBLIC).append("') order by f.showque").toString(),unitId);
			// An empty result yields null, not an empty list, so callers must null-check before
			// iterating.
			if(list.isEmpty()) return null;
			List rs = new ArrayList();
			for(int i=0; i < list.size(); i++) {
				WageFormulaBO vo = new WageFormulaBO();
				CommonFuns.copyProperties(vo,list.get(i));
				rs.add(vo);
			}
			return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询发薪单位下的公式失败",e,getClass());
		}
	}

	public List queryFormulaByUnitId(String unitId) throws SysException {
        return queryFormulaByUnitId(unitId,false);
	}
	public List queryFormulaByUnitId(String unitId, boolean orderByName) throws SysException {
		try {
			List list = null;
			if(orderByName)
				list = hibernatetemplate.find("from WageFormulaBO f where f.unitId=? order by f.name",unitId);
			else
				list = hibernatetemplate.find("from WageFormulaBO f where f.unitId=? order by f.showque",unitId);
			if(list.isEmpty()) return null;
			List rs = new ArrayList();
			for(int i=0; i < list.size(); i++) {
				WageFormulaBO vo = new WageFormulaBO();
				CommonFuns.copyProperties(vo,list.get(i));
				rs.add(vo);
			}
			return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询发薪单位下的公式失败",e,getClass());
		}
	}
	public List queryFormulaByUnitIdSetId(String unitId,String setid) throws SysException {
		return queryFormulaByUnitIdSetId(unitId,setid,false);
	}

	public List queryFormulaByUnitIdSetId(String unitId,String setid, boolean orderByName) throws SysException {

		try {
	        String sql ="";
			// The not-in subquery drops formulas already attached to this set as type '1' items,
			// which leaves the public or unit formulas that can still be added to the set.
			if(orderByName)
				sql = new StringBuffer().append("from WageFormulaBO f where " +
						"(f.unitId=?")
						.append(" or  f.usualFlag='")
						.append(WageFormulaBO.PUBLIC)
						.append("') and f.formulaId not in (select a.linkId from WageSetItemBO a where a.setId=?")
						.append(" and a.type='1') order by f.name").toString();
			else
				sql = new StringBuffer().append("from WageFormulaBO f where " +
						"(f.unitId=?")
						.append(" or  f.usualFlag='")
						.append(WageFormulaBO.PUBLIC)
						.append("') and f.formulaId not in (select a.linkId from WageSetItemBO a where a.setId=?")
						.append(" and a.type='1') order by f.showque").toString();
			
			// The array order must match the placeholders: unitId binds the first ?, and setid
			// binds the one inside the subquery.
			List list = hibernatetemplate.find(sql,new Object[]{unitId,setid});
			if(list.isEmpty()) return null;
			List rs = new ArrayList();
			for(int i=0; i < list.size(); i++) {
				WageFormulaBO vo = new WageFormulaBO();
				CommonFuns.copyProperties(vo,list.get(i));
				rs.add(vo);
			}
			return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询发薪单位下的公式失败",e,getClass());
		}
	}
	/**
	 *根据id查找公式
	 */
	public WageFormulaBO queryFormulaById(String Id) throws SysException {
		try {
			List list = hibernatetemplate.find("from WageFormulaBO f where f.formulaId=?",Id);
			// If several rows share the id, only the first one is copied and returned.
			if(list.isEmpty()) return null;
			WageFormulaBO vo = new WageFormulaBO();
			CommonFuns.copyProperties(vo,list.get(0));
			return vo;
		}catch(Exception e) {
			throw new RollbackableException("","查询公式失败",e,getClass());
		}
	}

	/**
	 *从数据库中检查同一单位下是否有相同的公式名称
	 */
	public boolean checkDuplicate(String name,String unitId) throws SysException {
	    try {
			// Names are compared within one unit only, so a public formula owned by another unit
			// does not count as a duplicate.
			List list = hibernatetemplate.find("from WageFormulaBO f where f.name=? and f.unitId=?",new Object[]{name,unitId});
			if(list!=null && list.size()>0) return true;
			return false;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}

	public boolean checkUsing(String formulaId) throws SysException {
		try {
			// The result is true when any wage-set item links to the formula as type 1, that is,
			// when some set uses it.
			List list = hibernatetemplate.find("from WageSetItemBO si where si.linkId=? and si.type=1",formulaId);
			if(list!=null && list.size()>0) return true;
			return false;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}
}
