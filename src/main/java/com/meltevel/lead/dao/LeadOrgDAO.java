/*
 * Reads LeadOrgBO organisation rows through the inherited hibernatetemplate. The unit lists sort
 * siblings by the numeric value of order and return new LeadOrgBO objects filled by
 * CommonFuns.copyProperties instead of the loaded ones. checkDuplicateSeq tests whether a sequence
 * value is already used under a parent. findOrgAndDept looks up one organisation and then returns
 * every row whose treeId starts with that organisation's treeId. Failures are wrapped in
 * RollbackableException or SysException.
 */
package com.meltevel.lead.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.lead.pojo.bo.LeadOrgBO;
import com.meltevel.util.CommonFuns;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class LeadOrgDAO extends BaseDAO {
	static Logger loger=Logger.getLogger(LeadOrgDAO.class);

public List queryUnitBySuperID(String unitId) throws SysException {
	try {
		List list = null;
		if (Constants.ORG_BENBU.equals(unitId)) {
			// For ORG_BENBU only its children are listed. Any other id also matches its own row
			// through unitId, so that unit appears together with its children. Adding 0 to order
			// makes the sort numeric, so 2 comes before 10.
			list = hibernatetemplate.find("from LeadOrgBO u where u.superId=? order by u.order+0", unitId);
		} else {
			list =
				hibernatetemplate.find(
					"from LeadOrgBO u where u.superId=? or u.unitId=? order by u.order+0",
					new Object[] { unitId, unitId });
		}
		// An empty result comes back as null, not as an empty list, so callers must check for
		// null.
		if (list.isEmpty()) {
			return null;
		}
		List rs = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			LeadOrgBO vo = new LeadOrgBO();
			CommonFuns.copyProperties(vo, (LeadOrgBO) list.get(i));
			rs.add(vo);
		}
		return rs;
	} catch (Exception e) {
		throw new RollbackableException("", "查询下级发薪单位失败", e, this.getClass());
	}
}

public List queryAllUnit() throws SysException {
	try {
		List list = hibernatetemplate.find("from LeadOrgBO u order by u.superId, u.order+0");
		if (list.isEmpty()) {
			return null;
		}
		List rs = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			LeadOrgBO vo = new LeadOrgBO();
			CommonFuns.copyProperties(vo, (LeadOrgBO) list.get(i));
			rs.add(vo);
		}
		return rs;

	} catch (Exception e) {
		throw new RollbackableException("", "查询所有单位失败", e, this.getClass());
	}
}

public boolean checkDuplicateSeq(String superId, String seq) throws SysException {
	try {
		// True as soon as any unit under superId already has seq as its order value.
		List list = hibernatetemplate.find("from LeadOrgBO u where u.superId=? and u.order=?", new String[] { superId, seq });
		if (!list.isEmpty()) {
			return true;
		}
		return false;

	} catch (Exception e) {
		throw new RollbackableException("", "查询所有单位失败", e, this.getClass());
	}
}
/**
 * 查询所有发薪单位 + 部门
 * @param orgcode
 * @return
 * @throws SysException
 */
public List findOrgAndDept(String orgcode) throws SysException {
	List list=null;
	StringBuffer orgbuf=new StringBuffer();
	StringBuffer buf=new StringBuffer();
	orgbuf.append("from LeadOrgBO as bo where bo.orgId=?");
	try{
		
		list = hibernatetemplate.find(orgbuf.toString(), orgcode);
		// An unknown orgId yields null. The later subtree query may still return an empty list.
		if(list==null||list.size()==0) return null;
		LeadOrgBO leadorgbo=(LeadOrgBO)list.get(0);
		String treemask=leadorgbo.getTreeId();
		buf.append("from LeadOrgBO as bo where bo.treeId like ?");

		// The trimmed treeId becomes a prefix pattern, so the organisation itself matches along
		// with every row whose treeId begins with it; treeId '0101' matches '0101' and '010102'.
		list = hibernatetemplate.find(buf.toString(), treemask.trim()+"%");
		return list;
	}catch(Exception e){
		loger.error("find error at DAO:findOrgAndDept:"+orgbuf.toString());
		throw new SysException(e);
	}
}
/**
 * 查询所有发薪单位
 * @param orgcode
 * @param pos  (未使用, 只取出 groupPos=0 的机构)
 * @return List
 * @throws SysException
 */
public List findOrgAndDept(String orgcode, String pos) throws SysException {
	List list=null;
	String treemask="";
	BigDecimal grouppos=BigDecimal.valueOf(0);
	StringBuffer orgbuf=new StringBuffer();
	StringBuffer buf=new StringBuffer();
	orgbuf.append("from LeadOrgBO as bo where bo.orgId=?");
System.out.println(orgbuf);
	try{
		
		list = hibernatetemplate.find(orgbuf.toString(), orgcode);
		if(list==null||list.size()==0) return null;
		LeadOrgBO leadorgbo=(LeadOrgBO)list.get(0);
		treemask=leadorgbo.getTreeId();
System.out.println("treemask=["+treemask+"]");
			// Uses the same treeId prefix match as the one-argument variant, but writes the values
			// into the query text and adds groupPos equal to grouppos, which is 0.
			buf.append("from LeadOrgBO as bo where bo.treeId like '"+treemask.trim()+"%'"
					+" and bo.groupPos="+grouppos);
System.out.println(buf);
		list = hibernatetemplate.find(buf.toString());
		return list;
	}catch(Exception e){
		loger.error("find error at DAO:findOrgAndDept:"+orgbuf.toString());
		throw new SysException(e);
	}
}
}
