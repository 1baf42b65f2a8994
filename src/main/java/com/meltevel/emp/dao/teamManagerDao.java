/*
 * Hibernate queries for team data. They list the teams an organisation created, fetch one person's
 * membership in a team, and page through the persons of an organisation who are not yet in a given
 * team. The paged query resolves the organisation through SysCacheTool to get its tree id, then
 * sends a matching count string and select string to pageQuery.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.emp.pojo.bo.EmpTeamPersonBo;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;

import java.util.List;

public class teamManagerDao extends BaseDAO {
	
	public teamManagerDao() {
	}

	/**
	 * 获取分团的信息
	 * @param orgid 
	 * @return List
	 * @throws SysException
	 */
	public List getAllEmpTeanBo(String orgid) throws SysException {
		StringBuffer sql = new StringBuffer();
		// Matches teams on createOrg, the organisation that created them, bound as a parameter.
		sql.append("select bo from EmpTeamInfoBo bo where bo.createOrg=?");
	    return hibernatetemplate.find(sql.toString(), orgid);
	}
	
	/**
	 * 获取分团人员根据id
	 * @param personid
	 * @param pteamid
	 * @return EmpTeamPersonBo
	 * @throws SysException
	 */
	public EmpTeamPersonBo findEmpTeamPersonBoByPid(String personid,String pteamid) throws SysException {
		StringBuffer sql = new StringBuffer();
		sql.append("select bo from EmpTeamPersonBo bo where bo.teamId=?");
		sql.append(" and bo.personId=?");
		// Parameter values follow the placeholder order: teamId first, then personId, even though
		// the method takes personid first.
		List emp = hibernatetemplate.find(sql.toString(), new Object[]{pteamid, personid});
		// Returns the first match when there are several, and null when there is none.
		if(emp!=null&&emp.size()>0)
			return (EmpTeamPersonBo)emp.get(0);
		return null;
		
	}
	
	/**
	 * 查询当前单位下，指定Team下没有的干部信息
	 * @param pagevo
	 * @param itemid
	 * @param orgId
	 * @return
	 * @throws SysException
	 */
	public List findHaveNotInPerson(PageVO pagevo,String itemid,String orgId) throws SysException {
		OrgBO orgbo = SysCacheTool.findOrgById(orgId);
		StringBuffer sql = new StringBuffer();

		// Prefix match: it keeps persons whose deptTreeId begins with the organisation's tree id,
		// for example tree id "001" matching "001", "001002" and so on.
		sql.append("select pb from PersonBO pb where pb.deptTreeId like '").append(orgbo.getTreeId()).append("%'");
		sql.append(" and pb.personId not in");
		// The not-in subquery drops everyone who already has an EmpTeamPersonBo row for team
		// itemid.
		sql.append("(select bo.personId from EmpTeamPersonBo bo where bo.teamId='").append(escape(itemid)).append("')");
		StringBuffer countsql = new StringBuffer();

	    // Repeats the select's conditions so that the page total agrees with the listed persons;
	    // there is no order clause on either query.
	    countsql.append("select count(pb) from PersonBO pb where pb.deptTreeId like '").append(orgbo.getTreeId()).append("%'");
	    countsql.append(" and pb.personId not in");
	    countsql.append("(select bo.personId from EmpTeamPersonBo bo where bo.teamId='").append(escape(itemid)).append("')");
	    
	    return pageQuery(pagevo,countsql.toString(),sql.toString());
	}

	/**
	 * Same quote doubling as in LetterDAO: each ' becomes '', and null is returned unchanged.
	 */
	private static String escape(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	
}
