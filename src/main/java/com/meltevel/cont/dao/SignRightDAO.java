/*
 * Reads SignRightBO records keyed by an authorising and a permitted organisation, returning new
 * copies in an array, or null when none match. The paged method joins OrgBO on permitOrgId so it
 * can order by orgSort; its rows are therefore Object[] pairs, and only the first element is
 * copied. The unpaged methods query SignRightBO alone and filter either by authorizeOrgId or by
 * permitOrgId.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.SignRightBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class SignRightDAO extends BaseDAO
{

	/**
	 * The join leaves out rights whose permitOrgId has no matching OrgBO. The authorising
	 * organisation is escaped inline and applied to both queries.
	 */
	public SignRightBO[] queryAll( String authorizeOrgId, PageVO vo) throws SysException
	{

		String hq = " from SignRightBO n , OrgBO o where n.permitOrgId = o.orgId ";
		String countHq = "select count(n) from SignRightBO n , OrgBO o where n.permitOrgId = o.orgId ";
		if (authorizeOrgId != null && !authorizeOrgId.equals(""))
		{
			hq = hq + " and n.authorizeOrgId=  " + quote(authorizeOrgId);
			countHq = countHq + " and n.authorizeOrgId=  " + quote(authorizeOrgId);
		}
		hq = hq + " order by o.orgSort  ";
		countHq = countHq + " order by o.orgSort  ";
		List list = this.pageQuery(vo, countHq, hq);

		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			SignRightBO[] BOs = new SignRightBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				Object[] obj = (Object[]) list.get(i);
				SignRightBO bo = new SignRightBO();

				CommonFuns.copyProperties(bo, obj[0]);
				BOs[i] = bo;
			}
			return BOs;
		}
		catch (Exception ex)
		{
			throw new SysException("E0600202", "", ex, this.getClass());
		}

	}
	/**
	 * Lists rights granted by one authorising organisation, or all rights if none is given,
	 * ordered by permitOrgId descending.
	 */
	public SignRightBO[] queryAllByAuthorizeOrgId( String authorizeOrgId) throws SysException
	{

		String hq = " from SignRightBO n ";
		Object[] params = new Object[0];
		if (authorizeOrgId != null && !authorizeOrgId.equals(""))
		{
			hq = hq + " where n.authorizeOrgId=  ? ";
			params = new Object[] { authorizeOrgId };
		}
		hq = hq + "  order by n.permitOrgId desc ";

		List list = this.hibernatetemplate.find(hq, params);
		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			SignRightBO[] BOs = new SignRightBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				SignRightBO vo = new SignRightBO();
				CommonFuns.copyProperties(vo, list.get(i));
				BOs[i] = vo;
			}
			return BOs;
		}
		catch (Exception ex)
		{
			throw new SysException("E0600202", "", ex, this.getClass());
		}
	}

	/**
	 * Doubles embedded single quotes and wraps the value in quotes; the only caller passes a
	 * non-null value.
	 */
	private static String quote(String value)
	{
		return "'" + value.replaceAll("'", "''") + "'";
	}

	/**
	 * Same as queryAllByAuthorizeOrgId but filtered on the permitted organisation.
	 */
	public SignRightBO[] queryAll(String permitOrgId) throws SysException
	{

		String hq = " from SignRightBO n ";
		Object[] params = new Object[0];
		if (permitOrgId != null && !permitOrgId.equals(""))
		{
			hq = hq + " where n.permitOrgId=  ? ";
			params = new Object[] { permitOrgId };
		}
		hq = hq + "  order by n.permitOrgId desc ";

		List list = this.hibernatetemplate.find(hq, params);
		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			SignRightBO[] BOs = new SignRightBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				SignRightBO vo = new SignRightBO();
				CommonFuns.copyProperties(vo, list.get(i));
				BOs[i] = vo;
			}
			return BOs;
		}
		catch (Exception ex)
		{
			throw new SysException("E0600202", "", ex, this.getClass());
		}
	}

}
