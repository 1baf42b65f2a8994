/*
 * Serves organization, organization-relation and post lookups, mixing HQL queries through the
 * inherited Hibernate template with plain SQL counts through an injected JdbcTemplate. The
 * sub-tree queries treat treeId as a prefix code: each descendant's treeId starts with its
 * ancestor's, so a LIKE on treeId plus '%' finds a whole branch and a <> test drops the node
 * itself. Most methods wrap any failure in RollbackableException. setJdbcTemplate must be called
 * before the SQL count methods can run, and class objects for get and delete are loaded on first
 * use and cached in static fields.
 */
package com.meltevel.org.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.org.pojo.bo.OrgRelationBO;
import com.meltevel.post.pojo.bo.PostBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

public class OrgDAO extends BaseDAO {
	private JdbcTemplate jdbcTemplate;
	static Class orgBoClass;
	static Class orgRelationBoClass;
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/*
	 * 查询机构信息 
	 */
	public List queryOrg() throws SysException{
		try{
			List list = hibernatetemplate.find("from OrgBO o order by o.orgSort");
			// Copies the results into a new list, casting each one to OrgBO; any other type fails
			// here and is wrapped below.
			if(list==null) return null;
			ArrayList rs = new ArrayList();
			for(int i=0;i<list.size();i++){
				rs.add((OrgBO)list.get(i));
			}
			return rs;
		}catch(Exception e){
			throw new RollbackableException("","",e,OrgDAO.class);
		}		
	}
	
	/*
	 * 按上级机构ID查询机构信息 
	 */
	public List queryOrgBySuper(String superId) throws SysException{
		try{
			List list = hibernatetemplate.find("from OrgBO o where o.superId=? order by o.orgSort", superId);
			if(list==null) return null;
			ArrayList rs = new ArrayList();
			for(int i=0;i<list.size();i++){
				rs.add((OrgBO)list.get(i));
			}
			return rs;
		}catch(Exception e){
			throw new RollbackableException("","",e,OrgDAO.class);
		}		
	}
	
	public OrgBO findOrg(String id)throws SysException{
		try{
		   // Loads OrgBO's class once and caches it; get returns null when no row has this id.
		   return (OrgBO)hibernatetemplate.get(orgBoClass==null?(orgBoClass=loadClass("com.meltevel.org.pojo.bo.OrgBO")):orgBoClass,id);
		}catch(Exception e){
			throw new RollbackableException("","",e,OrgDAO.class);
		}
	}
	
   /**
	 * @param treeid
	 * @return int orgCancel为00900的下级机构的count
	 */
	public int queryCountBySubValidOrg(String treeid) throws SysException{
		try{
			// Example: treeid '001' matches '001', '001002' and '001002003' through '001%', and
			// the <> test removes '001' itself, leaving descendants of any depth; only those with
			// orgCancel '00900' are counted.
			List lcount = hibernatetemplate.find("select count(o) from OrgBO o where o.treeId like ? and o.orgCancel ='00900' and o.treeId <> ?", new Object[]{treeid+"%", treeid});
			if(lcount==null) return 0;
			// A count query yields one row, and the cast expects an Integer; any other type raises
			// ClassCastException, which is wrapped below.
			int count = ((Integer)lcount.get(0)).intValue();
			return count;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}
	}	
	
 /**
	* @param treeid
	* @return int 下级机构的count
	*/
	public int queryCountBySubOrg(String treeid) throws SysException{
		try{
			List lcount = hibernatetemplate.find("select count(o) from OrgBO o where o.treeId like ? and o.treeId <> ?", new Object[]{treeid+"%", treeid});
			if(lcount==null) return 0;
			int count = ((Integer)lcount.get(0)).intValue();
			return count;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}
	}	

	/**
	 * @param treeid
	 * @return 本机构及下级机构的人数
	 */
	public int queryCountPerByOrg(String treeid) throws SysException{
		try{
			// Unlike the HQL counts, this prefix test keeps the organization itself, so people in
			// treeid and in all of its descendants are counted.
			return jdbcTemplate.queryForInt("select count(*) from A001 where A001738 like ?", new Object[]{treeid+"%"});
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}
	}	
	/**
	 * @param orgid
	 * @return 该机构的岗位数
	 */
	public int queryCountPostByOrg(String orgid) throws SysException{
		try{
			// Matches orgid exactly, so posts in sub-organizations are not counted.
			return jdbcTemplate.queryForInt("select count(*) from C001 where C001010 = ?", new Object[]{orgid});
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}
	}

	/*
	 * 根据编码前缀 查询机构信息 
	 */
	public OrgBO[] queryAllOrgBySuper(String superTreeId) throws SysException{
		try{
			// Returns descendants only; the array is sized from the list, so no match gives a
			// zero-length array rather than null.
			List list = hibernatetemplate.find("from OrgBO o where o.treeId like ? and o.treeId <> ?", new Object[]{superTreeId+"%", superTreeId});
			if(list==null) return null;
			OrgBO[] pb = new OrgBO[list.size()];
			for(int i=0;i<list.size();i++){
				pb[i] = (OrgBO)list.get(i);
			}
			return pb;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}		
	}	
	
	/*
	 * 根据编码前缀 查询机构信息 
	 */
	public OrgBO[] queryAllOrgBySuperSelf(String superTreeId) throws SysException{
		try{
			// Includes the organization itself, ordered by orgSort.
			List list = hibernatetemplate.find("from OrgBO o where o.treeId like ? order by o.orgSort", superTreeId+"%");
			if(list==null) return null;
			OrgBO[] pb = new OrgBO[list.size()];
			for(int i=0;i<list.size();i++){
				// Evicting detaches each object from the Hibernate session, so later edits to the
				// returned objects are not flushed back automatically.
				hibernatetemplate.evict((OrgBO)list.get(i));
				pb[i] = (OrgBO)list.get(i);
			}
			
			return pb;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}		
	}	
	
    /** 根据编码前缀查询机构集合 以层次排序
     * @param superTreeId
     */
    public OrgBO[] queryAllOrgBySuperSelfTopToDown(String superTreeId) throws SysException{ 
        try{    
            // Sorts by treeId length and then by code, so parents come before children: '001',
            // '001001', '001002', '001001001'.
            List list = hibernatetemplate.find("from OrgBO o where o.treeId like ? order by len(o.treeId),o.treeId", superTreeId+"%");
            if(list==null) return null;
            OrgBO[] pb = new OrgBO[list.size()];
            for(int i=0;i<list.size();i++){
                hibernatetemplate.evict((OrgBO)list.get(i));
                pb[i] = (OrgBO)list.get(i);
            }
            return pb;
        }catch(Exception e){
            throw new RollbackableException("","查询失败",e,OrgDAO.class);
        }      
    }   
	/*
	 * 根据treeid查询其下级所有机构信息，不包括本身 
	 */
	public OrgBO[] queryAllOrgByNotSelf(String superTreeId) throws SysException{
		try{					
			// Same filter as queryAllOrgBySuper: descendants without the node itself.
			List list = hibernatetemplate.find("from OrgBO o where o.treeId  like ? and o.treeId <> ?", new Object[]{superTreeId+"%", superTreeId});
			if(list==null) return null;
			OrgBO[] pb = new OrgBO[list.size()];
			for(int i=0;i<list.size();i++){
				pb[i] = (OrgBO)list.get(i);
			}
			return pb;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}		
	}
	
	public OrgRelationBO[] queryOrgRelation(String orgId) throws SysException{
		try{
			List list = hibernatetemplate.find("from OrgRelationBO o where o.orgId = ?", orgId);
			
			if(list==null) return null;
			OrgRelationBO[] pb = new OrgRelationBO[list.size()];
			for(int i=0;i<list.size();i++){
				pb[i] = (OrgRelationBO)list.get(i);
			}
			return pb;
		}catch(Exception e){
			throw new RollbackableException("","查询业务隶属关系失败",e,OrgDAO.class);
		}	
	}
	
	public String addRelation(OrgRelationBO bo) throws SysException{
		try{
			// Returns whatever string the inherited createBo gives back.
			return super.createBo(bo);
		}catch(Exception e){
			throw new RollbackableException("","新增业务隶属关系失败",e,OrgDAO.class);
		}	
	}	
	
	public void deleteRelation(String id) throws SysException{
		try{
			// Loads OrgRelationBO's class on first use and caches it in the static field.
			super.deleteBo(orgRelationBoClass==null?(orgRelationBoClass=loadClass("com.meltevel.org.pojo.bo.OrgRelationBO")):orgRelationBoClass,id);
		}catch(Exception e){
			throw new RollbackableException("","删除业务隶属关系失败",e,OrgDAO.class);
		}	
	}	
	/*
	*查询机构代码是否重复 
	*/
	public int queryOrgCodeCount(String orgCode, String orgUid) throws SysException{
		try{
			// The ORGUID test excludes the organization being edited, so keeping its own code does
			// not count as a duplicate; a result above zero means another organization has the
			// code.
			return jdbcTemplate.queryForInt("SELECT COUNT(B001010) FROM B001 WHERE B001010 = ? AND ORGUID <> ?", new Object[]{orgCode, orgUid});
		}catch(Exception e){
			throw new RollbackableException("","查询机构代码失败",e,OrgDAO.class);
		}	
	}
	
	/*
	 * 根据机构ID查询其下的所有岗位信息
	 */
	public PostBO[] queryPostByOrg(String orgId) throws SysException {
		try{
			List list = hibernatetemplate.find("from PostBO p where p.orgId = ?", orgId);
			if(list==null) return null;
			PostBO[] pb = new PostBO[list.size()];
			for(int i=0;i<list.size();i++){
				pb[i] = (PostBO)list.get(i);
			}
			return pb;
		}catch(Exception e){
			throw new RollbackableException("","查询失败",e,OrgDAO.class);
		}		
		
	}	

	/*
	 * 获取机构
	 */
	public OrgBO findOrgByTreeId(String treeId) throws SysException {
		// Not wrapped: exceptions propagate as thrown. If several rows share treeId, only the
		// first is returned.
		List list = hibernatetemplate.find("from OrgBO p where p.treeId = ?", treeId);
		if(list==null || list.size()==0) return null;
		OrgBO org = (OrgBO)list.get(0);
		return org;
	}
	
	public List findOrgTemplate(String setId) throws SysException {
		// Returns the raw list, with no null check and no exception wrapping.
		List list = hibernatetemplate.find("from OrgEditTemplateBO p where p.setID = ?", setId);
		return list;
	}
	
	/**
	 * Same loader as in EmpOrgSumItemDAO, used to fill the static class fields.
	 */
	static Class loadClass(String className)
	{
		
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
		
	}
}
