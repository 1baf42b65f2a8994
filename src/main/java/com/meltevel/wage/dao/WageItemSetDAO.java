/*
 * Manages WageCostFieldBO rows, which map wage items (costField) to cost categories (costType)
 * under a costFlag, through the inherited Hibernate template. Queries look up mappings by flag,
 * type or field, and duplicate checks by flag with field or type. Deletes remove rows by id. With
 * orderByName, the queries inner-join InfoItemBO on costField = itemId and sort by item name.
 * Failures become SysException or RollbackableException depending on the method, and some methods
 * do not wrap exceptions at all.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.wage.pojo.bo.WageCostFieldBO;

import java.util.Hashtable;
import java.util.List;

public class WageItemSetDAO extends BaseDAO {
	public Hashtable queryWageItemByType(String type) throws SysException{
		// Only flag '3' mappings are read. The table is keyed by costField, so when two rows share
		// a field, the later row replaces the earlier one.
		String sql ="select w from WageCostFieldBO w where w.costFlag='3' and w.costType=?";
		List list = hibernatetemplate.find(sql,type);
		Hashtable ht = new Hashtable();
		for(int i=0;i<list.size();i++){
			WageCostFieldBO wb = (WageCostFieldBO)list.get(i);
			ht.put(wb.getCostField(),wb);
		}
		return ht;
	}
	public List queryItem(String unitId, int i) throws SysException {
		return queryItem(unitId,i,false);
	}
	public List queryItem(String unitId, int i, boolean orderByName) throws SysException {
		List list =null;
		String sql = "";
		// The int flag is appended inside the quoted literal, so i=2 gives w.costFlag='2'. With
		// orderByName, the inner join drops any mapping whose costField has no InfoItemBO.
		if(orderByName)
			sql = new StringBuffer().append("select w from WageCostFieldBO w,InfoItemBO inf where w.costField=inf.itemId and w.costFlag='").append(i).append("' order by inf.itemName").toString();
		else
			sql = new StringBuffer().append("select w from WageCostFieldBO w where w.costFlag='").append(i).append("'").toString();
		try {
			list = hibernatetemplate.find(sql);
		}	catch (Exception e) {
			// Only a message is kept; the caught exception is not attached.
			throw new SysException("查询人力成本归结情况出错");
		}
		return list;
	}

	public void createItem(WageCostFieldBO costFieldBo) throws RollbackableException {
		try {
			// A null BO is skipped silently.
			if(costFieldBo!=null){
				hibernatetemplate.save(costFieldBo);
			}
		}catch(Exception e) {
			throw new RollbackableException("","新增人力成本归结关系失败！",e,getClass());
		}
	}

	public void deleteItem(String[] ids) throws RollbackableException {
		try {
			// A null or empty id array deletes nothing. Otherwise the ids are removed one at a
			// time through BaseDAO.deleteBo.
			if(ids!=null&&ids.length>0){
				for(int i=0;i<ids.length;i++){
					super.deleteBo(WageCostFieldBO.class,ids[i]);
				}
			}
		}catch(Exception e) {
			throw new RollbackableException("","删除人力成本归结关系出错！",e,getClass());
		}
	}

	public boolean checkDuplicate(String costFlag, String item) throws SysException {
		boolean flag = false;
		List list = null;
		String  sql = "";
		// A duplicate means the same flag together with the same wage item.
		sql="from WageCostFieldBO w where w.costFlag=? and w.costField=?";
		list = hibernatetemplate.find(sql,new Object[]{costFlag,item});
		if(list!=null&&list.size()>0)
			flag = true;
		return flag;
	}

	public boolean checkSumDuplicate(String costFlag, String item) throws SysException {
		boolean flag = false;
		List list = null;
		String  sql = "";
		// The second argument is matched against costType, not costField, so this checks whether a
		// cost category already has a mapping under that flag.
		sql="from WageCostFieldBO w where w.costFlag=? and w.costType=?";
		list = hibernatetemplate.find(sql,new Object[]{costFlag,item});
		if(list!=null&&list.size()>0)
			flag = true;
		return flag;
	}

	public String[] queryWageItemByCost(String cost, int costFlag) throws SysException {
		return queryWageItemByCost(cost,costFlag,false);
	}
	public String[] queryWageItemByCost(String cost, int costFlag, boolean orderByName) throws SysException {
		List list = null;
		String item[] = null;
		String hql = "";
		if(orderByName)
			hql = new StringBuffer().append("select w from WageCostFieldBO w, InfoItemBO inf where w.costField=inf.itemId and w.costType=?").append(" and w.costFlag='").append(costFlag).append("' order by inf.itemName").toString();
		else
			hql = new StringBuffer().append("from WageCostFieldBO w where w.costType=?").append(" and w.costFlag='").append(costFlag).append("'").toString();
		try {
			list = hibernatetemplate.find(hql,cost);
			// With no rows, the method returns null rather than an empty array. Otherwise item[i]
			// holds the costField of the i-th row.
			if(list!=null&&list.size()>0){
				item = new String[list.size()];
				for(int i=0;i<list.size();i++){
					WageCostFieldBO bo = (WageCostFieldBO)list.get(i);
					item[i] = bo.getCostField();
				}
			}
		}catch(Exception e) {
			throw new SysException("根据人力成本项查询出对应薪资项出错");
		}
		return item;
	}
	
	public String[] queryWageItemByCost(String cost,String flag) throws SysException {
		List list = null;
		String item[] = null;
		String hql = "";
		hql="from WageCostFieldBO w where w.costType=? and w.costFlag=?";
		try {
			list = hibernatetemplate.find(hql,new Object[]{cost,flag});
			if(list!=null){
			    // Unlike the three-argument form, an empty but non-null result yields a
			    // zero-length array here.
			    item = new String[list.size()];
			    for(int i=0;i<list.size();i++){
				    WageCostFieldBO bo = (WageCostFieldBO)list.get(i);
				    item[i] = bo.getCostField();
			    }
		    }
		}catch(Exception e) {
			throw new SysException("根据人力成本项查询出对应薪资项出错");
		}
		return item;
	}
	
	public WageCostFieldBO findWageItemSet(String item,
			String flag) throws SysException{
		List list = null;
		WageCostFieldBO bo = new WageCostFieldBO();
		String hql = "";
	    hql="from WageCostFieldBO w where w.costField=? and w.costFlag=?";
	    try {
			list = hibernatetemplate.find(hql,new Object[]{item,flag});
			if(list!=null){
				// Each pass overwrites bo, so the method returns the last matching row. With no
				// match, it returns the blank WageCostFieldBO created above, never null.
				for(int i=0;i<list.size();i++){
					WageCostFieldBO tbo = (WageCostFieldBO)list.get(i);
					bo = (WageCostFieldBO)list.get(i);
				}

		    }
		}catch(Exception e) {
			throw new SysException("根据人力成本项查询出对应薪资项出错");
		}
		return bo;
	}
}
