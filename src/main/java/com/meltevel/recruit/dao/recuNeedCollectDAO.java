/*
 * Queries recruitment need records, either for every post under an organization's tree or for one
 * publishing person, and lists the posts of a person's department. The paged methods build a row
 * query and a count query with identical filters and pass both to the inherited pageQuery. The
 * organization or person is looked up through SysCacheTool before the query is built.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class recuNeedCollectDAO extends BaseDAO {

	/**
	 * The LIKE prefix match on the org's tree id takes posts of that org and of every org below
	 * it. With tree id 0102, posts in 0102 and in 010205 both match. The org must be found in the
	 * cache, because its tree id is read without a check.
	 */
	public List getAllRecuNeed(PageVO pagevo,String orgid) throws SysException {
		OrgBO orgbo = SysCacheTool.findOrgById(orgid);
		StringBuffer hsql = new StringBuffer();
		hsql.append("select bo from recuNeedCollectBO bo where ");
		hsql.append(" bo.postId in (select pb.postId from  PostBO pb where pb.orgTreeId like ");
		hsql.append("'"+escapeLiteral(orgbo.getTreeId())+"%')");
		StringBuffer countsq = new StringBuffer();
		countsq.append("select count(bo) from recuNeedCollectBO bo where ");
		countsq.append(" bo.postId in (select pb.postId from  PostBO pb where pb.orgTreeId like ");
		countsq.append("'"+escapeLiteral(orgbo.getTreeId())+"%')");
		return super.pageQuery(pagevo,countsq.toString(),hsql.toString());
	}

	/**
	 * Filters on publishPersonId alone, so only needs published by that person are paged.
	 */
	public List getSelfAllRecuNeed(PageVO pagevo,String personId) throws SysException {
			StringBuffer hsql = new StringBuffer();
			hsql.append("select bo from recuNeedCollectBO bo where ");
			hsql.append("bo.publishPersonId=");
			hsql.append("'"+escapeLiteral(personId)+"'");
			StringBuffer countsq = new StringBuffer();
			countsq.append("select count(bo) from recuNeedCollectBO bo where ");
			countsq.append("bo.publishPersonId=");
			countsq.append("'"+escapeLiteral(personId)+"'");
			return super.pageQuery(pagevo,countsq.toString(),hsql.toString());
	}

	/**
	 * Returns posts whose orgId equals the department id of the cached person. The person must be
	 * found in the cache.
	 */
	public List getSelfPost(String personId) throws SysException {
		PersonBO pb = SysCacheTool.findPersonById(personId) ;
		String hsql = "select bo from PostBO bo where bo.orgId=?";
		return hibernatetemplate.find(hsql, pb.getDeptId());
	}

	/**
	 * Doubles single quotes so an id or tree id cannot end the HQL literal early.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
