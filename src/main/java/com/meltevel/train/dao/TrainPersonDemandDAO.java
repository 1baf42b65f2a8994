/*
 * Pages personal training demands (demandType '1'), either for everyone in an org's subtree or for
 * a single person. The subtree method finds the org through SysCacheTool and filters persons by
 * tree id prefix. The self method filters by the quoted person id. Both give pageQuery a select
 * query and a count query with the same where clause.
 */
package com.meltevel.train.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class TrainPersonDemandDAO extends BaseDAO {

	/**
	 * 返回最高级别的部门下属所有自填写想要参加培训的需求,可以支持整个公司分级显示
	 */

	public List getAllPersonDemand(PageVO pagevo,String orgid) throws SysException {
		// A null result from findOrgById would make getTreeId throw before any query runs.
		OrgBO orgbo = SysCacheTool.findOrgById(orgid);
		// The subquery collects persons whose deptTreeId starts with the org's treeId, so demands
		// from nested departments are included too.
		String hsql="select bo from TrainDemandBO bo where bo.demandType='1' and bo.personID in (select pb.personId from  PersonBO pb where pb.deptTreeId like '"+orgbo.getTreeId()+"%')";
		String countsql="select count(bo) from TrainDemandBO bo where bo.demandType='1' and bo.personID in (select pb.personId from  PersonBO pb where pb.deptTreeId like '"+orgbo.getTreeId()+"%')";
		return pageQuery(pagevo, countsql, hsql);

	}
	
	
	
    /**
     * 查询属于本身的个人需求
     * @param pagevo
     * @param personId
     * @return  based on the personId and type  selfdemand the demandType "1"
     * @throws SysException
     */
	
	public List getAllSelfPersonDemand(PageVO pagevo,String personId) throws SysException {
		String hsql="select bo from TrainDemandBO bo  where bo.personID='"+literal(personId)+"' and  bo.demandType='1'";
		String countsql="select count(bo) from TrainDemandBO bo where bo.personID='"+literal(personId)+"' and bo.demandType='1'";
	
			return pageQuery(pagevo, countsql, hsql);

	
	}

	/**
	 * Doubles single quotes so personId stays within its quoted literal.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
