/*
 * Queries recruitment channels, either all of them unpaged or one organisation's channels a page
 * at a time.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;

/**
 * @Title: channelRecruitDAO.java 
 */

public class channelRecruitDAO extends BaseDAO {

	/**
	 * 查询所有招聘渠道
	 * 
	 * @return
	 * @throws SysException
	 */
	public List getAllChannelRecrit() throws SysException {
		String hsql = "select bo from channelRecruitBO bo";
		return hibernatetemplate.find(hsql);
	}

	/**
	 * This overload pages the results and filters on orgID, which is quote-escaped; its select and
	 * count queries share the same filter so pageQuery's total matches.
	 */
	public List getAllChannelRecrit(PageVO pagevo, String orgID)throws SysException{
		StringBuffer hsql = new StringBuffer();
		StringBuffer countsql = new StringBuffer();
		hsql.append("select bo from channelRecruitBO bo where bo.orgID='")
				.append(escapeLiteral(orgID)).append("'");
		countsql.append("select count(bo) from channelRecruitBO bo where bo.orgID='")
				.append(escapeLiteral(orgID)).append("'");
		return pageQuery(pagevo, countsql.toString(), hsql.toString());
	}

	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}
}
