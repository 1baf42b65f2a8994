/*
 * Reads and writes the items of a wage set (WageSetItemBO rows keyed by setId) through the
 * Hibernate template inherited from BaseDAO. Queries return either fresh copies made with
 * CommonFuns.copyProperties or loaded objects evicted from the session, so callers can edit
 * results without those edits being flushed to the database. Several list queries return null
 * instead of an empty list. The update methods set display or calculation order from each id's
 * position in an array, or reset the cost category of matching items across every set. Several
 * methods rethrow failures as RollbackableException.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageSetItemBO;

import java.util.ArrayList;
import java.util.List;

public class WageSetItemDAO extends BaseDAO
{
	
	/**
	 * Returns a set's change records newest first, as the loaded objects themselves, in whatever
	 * list find returns.
	 */
	public List getChangeInfo(String setId) throws SysException
	{
		String strHQL = "select bo from WageSetItemChangeBO bo where bo.setId=? order by bo.operateDate desc";
		return this.hibernatetemplate.find(strHQL, setId);
	}
	
	public void deleteSetItemBySetId(String setId) throws SysException
    {
		try
        {
            // Items are loaded first and then removed by deleteAll, so a set with no items deletes
            // nothing and does not fail.
            List list = this.hibernatetemplate.find("from WageSetItemBO si where si.setId=?",setId);
            this.hibernatetemplate.deleteAll(list);
        }
        catch(Exception e)
        {
            throw new RollbackableException("","删除账套下的薪资项失败",e,this.getClass());
        }
    }
	
	public WageSetItemBO querySetItemBySetIdAndField(String setId,String field) throws SysException
	{
		// If several items share the same set and field, only the first returned row is used, and
		// with no order clause which one that is is not fixed.
		List list =this.hibernatetemplate.find("from WageSetItemBO si where si.setId=? and si.field=?",new String[]{setId,field});
		if(list==null || list.size()==0) return null;
		return (WageSetItemBO) list.get(0);
	}
	
	/**
	 * Returns null, not an empty list, when the set has no items. Rows are copied into new
	 * objects, so the caller never holds the instances Hibernate loaded. showSeq is compared as
	 * a number, so "2" sorts before "10".
	 */
	public List querySetItemBySetId(String setId) throws SysException
	{
		List list =this.hibernatetemplate.find("from WageSetItemBO si where si.setId=? order by si.showSeq+0",setId);
		if(list==null || list.size()==0) return null;
		int count=list.size();
		List rs=new ArrayList();
		for(int i=0;i<count;i++)
		{
			WageSetItemBO item=new WageSetItemBO();
			CommonFuns.copyProperties(item,list.get(i));
			rs.add(item);
		}
		return rs;
	}
	
	public List queryItemBySetIdOrderByName(String setId) throws SysException
	{

		try
        {
		  // The join to InfoItemBO is used only to sort by item name, and an item whose field has
		  // no matching InfoItemBO row is left out of the result.
		  List list =this.hibernatetemplate.find("select si from WageSetItemBO si,InfoItemBO ii where si.field=ii.itemId and si.setId=? order by ii.itemName",setId);
		  if(list==null || list.size()==0) return null;
		  int count=list.size();
		  ArrayList rs=new ArrayList();
		  for(int i=0;i<count;i++)
		  {
			WageSetItemBO item=new WageSetItemBO();
			CommonFuns.copyProperties(item,list.get(i));
			rs.add(item);
		  }
		  return rs;
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询失败",e,this.getClass());
        }
	}
	
	public List querySetItemByType(String setId,String type) throws SysException
	{
		// Delegates with orderByName false, so types other than "1" come back in no set order.
		return querySetItemByType(setId, type, false);
	}

	public List querySetItemByType(String setId,String type,boolean orderByName) throws SysException
	{
		try
        {
		  String order="";
		  // Type "1" always sorts by numeric calculation order and ignores orderByName. Other
		  // types sort by item name only when asked, and otherwise the database picks the order.
		  // For example, type "1" with orderByName true still sorts by countSeq.
		  if("1".equals(type)) order =" order by si.countSeq+0";
		  else if(orderByName) order = " order by ifbo.itemName ";
		  List list = this.hibernatetemplate.find("select si from WageSetItemBO si,InfoItemBO ifbo where si.field=ifbo.itemId and si.setId=? and si.type=? " + order, new String[]{setId,type});
		  if(list!=null && list.size()>0){
			  for(int i=0;i<list.size();i++){
				  // Evicting each row detaches it from the session, so a caller can edit the
				  // returned objects without Hibernate writing the edits back at flush.
				  this.hibernatetemplate.evict(list.get(i));
			  }
		  }
		  return list;
		  
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询失败",e,this.getClass());
        }
	}
	
	public List queryFormulaBySetId(String setId) throws RollbackableException
	{
		try
        {
			String order="order by si.countSeq+0";
			// Only items of type "1" are joined to formulas here, through linkId = formulaId. The
			// formulas come back in the items' numeric calculation order and are evicted the same
			// way.
			String hql="select fla from WageFormulaBO fla,WageSetItemBO si where si.linkId=fla.formulaId and si.setId=? and si.type='"+"1"
		            +"' "+order;
			List list=this.hibernatetemplate.find(hql, setId);
			if(list!=null){
				for (int i = 0; i < list.size(); i++) {
					this.hibernatetemplate.evict(list.get(i));
				}
			}
			return list;
          
        }
        catch(Exception e)
        {
            throw new RollbackableException("","查询失败",e,this.getClass());
        }
	}
	
	
	public List querySetItemByCost(String setId,String cost) throws SysException
	{
		try
        {
			 // Copies are returned, so edits to them are not tracked, and null comes back when no
			 // item of the set has this cost category.
			 List list =this.hibernatetemplate.find("from WageSetItemBO si where si.setId=? and si.cost=?",new String[]{setId,cost});
			  if(list==null || list.size()==0) return null;
			  int count=list.size();
			  ArrayList rs=new ArrayList();
			  for(int i=0;i<count;i++)
			  {
				WageSetItemBO item=new WageSetItemBO();
				CommonFuns.copyProperties(item,list.get(i));
				rs.add(item);
			  }
			  return rs;
	       }
	       catch(Exception e)
	      {
	            throw new RollbackableException("","查询失败",e,this.getClass());
	     }
	}
	
	public void updateItemShowSequence(String setId,String[] itemId) throws SysException
	{
		int count=itemId.length;
		for(int i=0;i<count;i++)
		{
			// The array position becomes the new show sequence, starting at "0": ids {"a","b","c"}
			// get showSeq "0", "1", "2". Each id is loaded and saved separately.
			WageSetItemBO item=(WageSetItemBO) this.findBoById(com.meltevel.wage.pojo.bo.WageSetItemBO.class,itemId[i]);
			item.setShowSeq(String.valueOf(i));
			this.updateBo(itemId[i],item);
		}
	}
	
	public void updateItemCountSequence(String setId,String[] itemId) throws SysException
    {
        try
        {
            int count=itemId.length;
            for(int i=0;i<count;i++)
            {
                // Numbers countSeq the same way as the show sequence, and countSeq is the order
                // formulas are returned in. A failure partway through is rethrown as
                // RollbackableException.
                WageSetItemBO item=(WageSetItemBO) this.findBoById(com.meltevel.wage.pojo.bo.WageSetItemBO.class,itemId[i]);
                item.setCountSeq(String.valueOf(i));
                this.updateBo(itemId[i],item);
            }
            
        }
        catch(Exception e)
        {
            throw new RollbackableException("","更新公式项计算顺序失败",e,this.getClass());
        }
    }
	
	public void updateItemCost(String infoItem,String cost) throws SysException
	{
		try
        {
			// Matches on field alone, so every item in every set that uses this info item gets the
			// new cost category.
			String hql="from WageSetItemBO bo  where bo.field=?";
			  List list=this.hibernatetemplate.find(hql, infoItem);
			  if(list!=null && list.size()>0){
			      int count=list.size();
			      for (int i = 0; i < count; i++) {
			          WageSetItemBO item=(WageSetItemBO)list.get(i);
			          item.setCost(cost);
			      }
			      // The items are objects the session loaded, and saveOrUpdateAll writes the
			      // changed cost back.
			      this.hibernatetemplate.saveOrUpdateAll(list);
			  }
        }
        catch(Exception e)
        {
            throw new RollbackableException("","更新薪资项人力成本类别失败",e,this.getClass());
        }
	}
}
