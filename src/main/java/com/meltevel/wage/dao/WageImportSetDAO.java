/*
 * Reads import settings (WageImportSetBO) by set id, by name, by wage set or all at once, and
 * updates one setting. Each query copies the rows into new BO instances and returns that list. A
 * query returns null only when the template's find yields null. All methods turn exceptions into
 * RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageImportSetBO;

import java.util.ArrayList;
import java.util.List;

public class WageImportSetDAO extends BaseDAO {

	public List querySetById(String Id) throws SysException {
		try {
			// Several rows may share a setid, so this returns a list rather than a single object.
			List list = hibernatetemplate.find("from WageImportSetBO ws where ws.setid=?",Id);
			if(list==null) return null;
			// The size is read once before the loop, so the result holds exactly one copy per
			// loaded row.
			int count = list.size();
			ArrayList rs = new ArrayList();
            for(int i = 0; i < count; i++) {
            	WageImportSetBO set = new WageImportSetBO();
            	CommonFuns.copyProperties(set,list.get(i));
            	rs.add(set);
            }
            return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}
	public List querySetByName(String name) throws SysException {
		try {
			List list = hibernatetemplate.find("from WageImportSetBO ws where ws.setname=?",name);
			if(list==null) return null;
			int count = list.size();
			ArrayList rs = new ArrayList();
            for(int i = 0; i < count; i++) {
            	WageImportSetBO set = new WageImportSetBO();
            	CommonFuns.copyProperties(set,list.get(i));
            	rs.add(set);
            }
            return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}

	/**
	 * 查询薪资类别下的接口,包括公用接口
	 * @param wageset
	 * @return
	 * @throws SysException
	 */
	public List queryAllSetByWageSet(String wageset) throws SysException {
		try {
			List list = hibernatetemplate.find(new StringBuffer().append("from WageImportSetBO st where st.wagesetid=?")
									.append(" or st.wagesetid='")
									.append(WageImportSetBO.IMPORT_PUBLIC)
									.append("'")
									.toString(),wageset);
			if(list==null) return null;
			int count = list.size();
			ArrayList rs = new ArrayList();
            for(int i = 0; i < count; i++) {
            	WageImportSetBO set = new WageImportSetBO();
            	CommonFuns.copyProperties(set,list.get(i));
            	rs.add(set);
            }
            return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}
	public List queryAllSet() throws SysException {
		try {
			// There is no filter here: every import setting is loaded and copied.
			List list = hibernatetemplate.find("from WageImportSetBO");
			if(list==null) return null;
			int count = list.size();
			ArrayList rs = new ArrayList();
            for(int i = 0; i < count; i++) {
            	WageImportSetBO set = new WageImportSetBO();
            	CommonFuns.copyProperties(set,list.get(i));
            	rs.add(set);
            }
            return rs;
		}catch(Exception e) {
			throw new RollbackableException("","查询失败",e,getClass());
		}
	}
		public void Updateitem(WageImportSetBO bo) throws SysException {
			  try {
				  // The update expects bo to carry the identifier of an existing row. Any failure
				  // becomes a RollbackableException.
				  hibernatetemplate.update(bo);
			}catch(Exception e) {
				throw new RollbackableException("","保存失败",e,getClass());
			}		
		}
	
}
