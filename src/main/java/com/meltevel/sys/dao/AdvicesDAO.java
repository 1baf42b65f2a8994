/*
 * Runs HQL queries over AdvicesBO, newest sent date first, filtered either by a comma-separated
 * list of organisation ids or by sender id, with variants limited to entries whose replied flag is
 * '0'.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class AdvicesDAO extends BaseDAO{

	public List getALLNotReply(String orgID) throws SysException{
		
		// The split array is bound in order to the generated placeholders, e.g. "10,20" gives in
		// (?,?) with 10 and 20. Ids are not trimmed, so a space after a comma stays in the bound
		// value.
		String[] list=orgID.split(",");
		String orgList="";
		
		// one placeholder per organisation id
		for(int i=0;i<list.length;i++){
			if("".equals(orgList)){
				orgList="?";
			}else{
				orgList=orgList+",?";
			}
		}
		
		String sql = "from AdvicesBO bo where bo.advOrg in ("+orgList+") and bo.advReplyed='0' order by bo.advSenddate desc";
		return hibernatetemplate.find(sql, list);
	}

	public List getALL(String orgID) throws SysException{
		// Same placeholder building as getALLNotReply, without the replied-flag condition.
		String[] list=orgID.split(",");
		String orgList="";
		
		// one placeholder per organisation id
		for(int i=0;i<list.length;i++){
			if("".equals(orgList)){
				orgList="?";
			}else{
				orgList=orgList+",?";
			}
		}
		
		String sql = "from AdvicesBO bo where bo.advOrg in ("+orgList+")   order by bo.advSenddate desc";
		return hibernatetemplate.find(sql, list);
	}

    public List getALLMyAdviceNotReply(String pid) throws SysException {
        String sql="from AdvicesBO bo where bo.advSender=? and bo.advReplyed='0' order by bo.advSenddate desc";
        // The sender id is bound as the single positional parameter.
        String[] obj = new String[1];
        obj[0] = pid;
        return hibernatetemplate.find(sql, obj);
    }

	public List getALLMyAdvice(String pid) throws SysException {
		String sql="from AdvicesBO bo where bo.advSender=? order by bo.advSenddate desc";
		String[] obj = new String[1];
		obj[0] = pid;
		return hibernatetemplate.find(sql, obj);
	}
	
}
