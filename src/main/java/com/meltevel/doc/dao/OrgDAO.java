/*
 * Reads and writes department relation records through the Hibernate template inherited from
 * BaseDAO. Organization codes are counted with plain SQL through a separately injected
 * JdbcTemplate. Every method wraps any failure in a SysException or RollbackableException that
 * carries a message.
 */
package com.meltevel.doc.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgRelationBO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

public class OrgDAO extends BaseDAO {
	/**
	 * Set through setJdbcTemplate; only queryOrgCodeCount reads it, so it must be set before that
	 * call.
	 */
	private JdbcTemplate jdbcTemplate;
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * 查询部门隶属关系
	 * @throws SysException
	 */
	public List querySubDept(String deptId) throws SysException {
		try {
			// Matches on superDeptId, so the list holds the relations whose parent is deptId.
			List list = hibernatetemplate.find("from OrgRelationBO o where o.superDeptId = ?", deptId);
			if (list != null) return list;
		} catch(Exception e) {
			throw new SysException("OrgDao1", "查询部门隶属关系失败", e, getClass());
		}
		return null;
	}

	/**
	 * 查询部门机构id
	 * @throws SysException
	 */
	public OrgRelationBO queryOrgIDByDept(String deptId) throws SysException {
		try {
			List list = hibernatetemplate.find("from OrgRelationBO o where o.deptId = ?", deptId);
			// Only the first match is returned; no match gives null.
			if (list != null && list.size() > 0) return (OrgRelationBO) list.get(0);
		} catch(Exception e) {
			throw new SysException("OrgDao2", "查询部门机构id失败", e, getClass());
		}
		return null;
	}

	/**
	 * 新增业务隶属关系
	 * @throws SysException
	 */
	public String addRelation(OrgRelationBO bo) throws SysException {
		try {
			return createBo(bo);
		} catch(Exception e) {
			throw new RollbackableException("", "新增业务隶属关系失败", e, OrgDAO.class);
		}
	}
	
	/**
	 * 删除业务隶属关系
	 * @throws SysException
	 */
	public void deleteRelation(String relationId) throws SysException {
		try {
			deleteBo(OrgRelationBO.class, relationId);
		} catch(Exception e) {
			throw new RollbackableException("", "删除业务隶属关系失败", e, OrgDAO.class);
		}
	}
	
	/**
	 * 查询机构代码
	 * @throws SysException
	 */
	public int queryOrgCodeCount(String orgCode, String orgId) throws SysException {
		try {
			// Excludes the organization's own row: if three rows hold the code and one has orgId,
			// the result is 2. A null orgId makes the comparison unknown in SQL, so the count is
			// 0.
			return jdbcTemplate.queryForInt("SELECT COUNT(B001010) FROM B001 " +
							"WHERE B001010 = ? AND ORGUID <> ?", new Object[] { orgCode, orgId });
		} catch(Exception e) {
			throw new RollbackableException("", "查询机构代码失败", e, OrgDAO.class);
		}
	}

}
