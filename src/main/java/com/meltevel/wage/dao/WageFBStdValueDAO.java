/*
 * Reads, inserts and deletes the standard values that belong to one standard table, keyed by
 * stdId, through the Hibernate template inherited from BaseDAO. The query hands back new
 * WageFBStdValueBO copies rather than the loaded rows. The insert stamps the given stdId onto each
 * item before saving it. Every failure is rethrown as a RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageFBStdValueBO;

import java.util.ArrayList;
import java.util.List;

public class WageFBStdValueDAO extends BaseDAO{
	public List queryStdValueByStdId(String stdId)throws SysException{
		try{
			List list = hibernatetemplate.find("from WageFBStdValueBO st where st.stdId=?",stdId);
			ArrayList rs = null;
			if(list != null){
				rs = new ArrayList();
				for(int i =0, count=list.size(); i<count; i++){
					WageFBStdValueBO item = new WageFBStdValueBO();
					// Each loaded row is copied property by property into a fresh BO, so the
					// returned list never holds the instances that find produced.
					CommonFuns.copyProperties(item, list.get(i));
					rs.add(item);
				}
			}
			// The result is null only when find itself returns null; otherwise it is a list of
			// copies, which may be empty.
			return rs;
		}catch(Exception e){
			throw new RollbackableException("","查询标准表下的标准值失败",e,getClass());
		}
	}
	public void createStdValue(String stdId,List value)throws SysException{
		// A null list is a no-op and raises no exception.
		if(value == null) return ;
		try{
			for(int i=0, count=value.size(); i<count; i++){
				WageFBStdValueBO bo = (WageFBStdValueBO)value.get(i); 
				// This replaces any stdId already on the item, so the whole list is saved under
				// the table passed in. An element of another type fails the cast, and the failure
				// surfaces as a RollbackableException.
				bo.setStdId(stdId);
				super.createBo(value.get(i));
			}
		}catch(Exception e){
			throw new RollbackableException("","添加标准表标准值失败",e,getClass());
		}
	}
	
	public void deleteStdValue(String stdId)throws SysException{
		try{
			List list = hibernatetemplate.find("from WageFBStdValueBO st where st.stdId=?",stdId);
			// The rows are loaded as entities first so that deleteAll can remove them in one
			// batch.
			hibernatetemplate.deleteAll(list);
		}catch(Exception e){
			throw new RollbackableException("","删除标准表标准值失败",e,getClass());
		}
	}
}
