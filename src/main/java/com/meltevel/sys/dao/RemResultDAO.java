/*
 * Reads, counts and deletes RemResultBO reminder results, selected by reminder id and optionally
 * by organisation id (orguid). Queries run through the inherited hibernatetemplate. List reads
 * either return every match or go through BaseDAO.pageQuery together with a matching count query.
 * Most methods wrap any exception in SysException or RollbackableException, so callers see a
 * single exception type. A null or empty orguid means no organisation filter.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.sys.pojo.bo.RemResultBO;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * @hibernate.bean name="remResultDAO"
 *
 */
public class RemResultDAO extends BaseDAO {
	private Log log = LogFactory.getLog(getClass());
	/**
	 * 保存提醒结果的信息
	 * @param RemResultBO
	 * @hibernate.method name="create" 
	 */
	public void create(RemResultBO bo) {
		
	}

	/**
	 * 删除提醒结果表中的一条记录
	 * @param ResultId
	 * @throws RollbackableException
	 * @hibernate.method name="delete" 
	 */
	public void deleteByResultId(String ResultId) throws RollbackableException {
		try{
			// Deletion is delegated to BaseDAO.deleteBo with the entity class and the id.
			this.deleteBo(RemResultBO.class,ResultId);
		}catch(Exception e){
			throw new RollbackableException("信息提示", "无法删除提醒结果表中的记录!", e,this.getClass());
		}
		
	}

	/**
	 * 删除某提醒对应的全部提醒结果记录
	 * @param remId
	 * @throws RollbackableException
	 * @hibernate.method name="deleteByRemId" 
	 */
	public void deleteByRemId(String remId) throws RollbackableException {
		try{			
		    // Rows are loaded first and then removed with deleteAll, so each matching row is
		    // deleted as an entity.
		    List list=hibernatetemplate.find("from RemResultBO rrbo where rrbo.remId=?",remId);
	        // Finding no matches is not an error; nothing is deleted.
	        if(list==null||list.isEmpty())
	            return;
		    this.getHibernatetemplate().deleteAll(list);
		}catch(Exception e){
			throw new RollbackableException("信息提示", "无法删除提醒结果表中的记录!", e,this.getClass());
		}
		
	}
	
	/**
	 * 根据提醒结果的id在持久层中找到相应的记录
	 * @param ResultId
	 * @return
	 * @hibernate.method name="findByResultId" 
	 */
	public RemResultBO findByResultId(String ResultId) {
		return null;
	}

	/**
	 * 按照数据源id和对应的数据源的主键找到这组记录
	 * @param TreeId
	 * @param RemId
	 * @return list
	 * @hibernate.method name="queryByTreeIdAndRemId" 
	 */
	public List queryByTreeIdAndRemId(String TreeId, String RemId) {
		return null;
	}

	/**
	 * 按照单位id和对应的数据源id查找
	 * @param orguid
	 * @param RemindId
	 * @return list
	 * @hibernate.method name="findRemindAllDetail" 
	 */
	public List findRemindAllDetail(String orguid,String RemindId)
			throws SysException {
		try{	
			String strHQL = "from RemResultBO rrbo where rrbo.remId=? and rrbo.orguid=?";
			List list= this.getHibernatetemplate().find(strHQL,new Object[]{RemindId,orguid});
			// Callers receive null, not an empty list, when no result exists.
			if(list == null||list.size()==0){
				return null;
			}
			return list;
			
		}catch(Exception e){
			throw new SysException("提示信息", "查询全部提醒结果集出错!", e,this.getClass());
		}
	}
	
	/**
	 * 按照单位id和对应的数据源id查找
	 * @param orguid
	 * @param RemindId
	 * @return list
	 * @hibernate.method name="findRemindResultDetail" 
	 */
	public List findRemindResultDetail(String orguid,String RemindId,PageVO vo)
			throws SysException {
		
			String strHQL = "";
			String countHq="";
			// pageQuery takes only the two query strings, so the ids are written into them as
			// quoted literals built by toHqlLiteral.
			String remIdLiteral=toHqlLiteral(RemindId);
			// A null or empty orguid selects all results of the reminder, regardless of
			// organisation.
			if(orguid!=null&&!"".equals(orguid)){
				String orguidLiteral=toHqlLiteral(orguid);
				strHQL = "from RemResultBO rrbo where rrbo.remId="+remIdLiteral+" and rrbo.orguid="+orguidLiteral+" order by rrbo.showSeq";
				countHq = "select count(rrbo) from RemResultBO rrbo where rrbo.remId="+remIdLiteral+" and rrbo.orguid="+orguidLiteral;
			}
			else{
				strHQL = "from RemResultBO rrbo where rrbo.remId="+remIdLiteral+"  order by rrbo.showSeq";
				countHq = "select count(rrbo) from RemResultBO rrbo where rrbo.remId="+remIdLiteral;
			}
			// Without a PageVO, the whole list ordered by showSeq is returned unpaged.
			if(vo!=null){
				return super.pageQuery(vo, countHq, strHQL);
			}else{
				return hibernatetemplate.find(strHQL);
			}
	}
	
	private static String toHqlLiteral(String value) {
		// Each single quote is doubled, so O'Hara becomes 'O''Hara'; a null value passes through
		// String.valueOf and becomes the text 'null'.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * @param hql
	 *            hql作在countAll语句名称 需要组装: "from bo o where o.class = 'TR' "
	 *            @hibernate.method name="getAllPages" 
	 * @return
	 */
	public Integer getAllPages(String hql) {
		// The argument must start with its from clause; for example, "from RemResultBO o where
		// o.remId='R1'" becomes "select count(*) from RemResultBO o where o.remId='R1'".
		hql = "select count(*) " + hql;
		List list = this.hibernatetemplate.find(hql);
		if (list == null || list.size() == 0) {
			return null;
		} else {
			// The cast assumes the count comes back as an Integer.
			return (Integer) list.get(0);
		}
	}

	
	/**
	 * 查询提醒结果集是否已生成
	 * @param orguid
	 * @param RemindId
	 * @return
	 * @throws SysException
	 * @hibernate.method name="findIsRemindResultExist" 
	 */
	public boolean findIsRemindResultExist(String orguid,String RemindId)
	throws SysException{
		try{
			List tlist;
			if(orguid!=null&&!"".equals(orguid))
				tlist= hibernatetemplate.find("select count(*) from RemResultBO rrbo where rrbo.remId=? and rrbo.orguid=?",new Object[]{RemindId,orguid});
			else
				tlist= hibernatetemplate.find("select count(*) from RemResultBO rrbo where rrbo.remId=?",RemindId);
			// An empty result is reported as not existing.
			if(tlist==null||tlist.isEmpty()){
				return false;
			}
			Integer tt=(Integer)tlist.get(0);
			// Any nonzero count means results have already been generated for this reminder and
			// organisation.
			if(tt.intValue()!=0)
				return true;
			else
				return false;
		}catch(Exception e){
			throw new SysException("E0900008", "查询提醒结果集出错!", e,this.getClass());
		}	
	}
	
	/**
	 * 分别按照单位id和提醒id找个数
	 * @param OrganId
	 * @param RemId
	 * @return Integer
	 * @hibernate.method name="countByOrganIdAndRemId" 
	 */
	public Integer countByOrganIdAndRemId(String OrganId, String RemId) {
		return null;
	}
	
}
