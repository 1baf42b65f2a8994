/*
 * Reads contract template classes, either paged or in full, and copies each result into a new
 * ContTemplateClassBO array, returning null when nothing is found. When an organisation is given,
 * both methods keep the classes of that organisation plus those whose isPublic is '1'. Without
 * one, no where clause is added and every class is returned.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ContTemplateClassBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class ContTemplateClassDAO extends BaseDAO
{

	/**
	 * Paged listing sorted by templateClassId descending. The organisation id is escaped inline,
	 * and the same where clause goes into the count query so the total fits the page.
	 */
	public ContTemplateClassBO[] queryAll(String createOrgId, PageVO vo) throws SysException
	{

		String hq = " from ContTemplateClassBO n ";
		String countHq = "select count(n) from ContTemplateClassBO n ";
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " where (n.createOrgId=  " + quote(createOrgId) + " or n.isPublic='1') ";
			countHq = countHq + " where (n.createOrgId=  " + quote(createOrgId) + " or n.isPublic='1') ";
		}
		hq = hq + " order by n.templateClassId desc ";
		List list = this.pageQuery(vo, countHq, hq);
		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContTemplateClassBO[] BOs = new ContTemplateClassBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContTemplateClassBO bo = new ContTemplateClassBO();
				CommonFuns.copyProperties(bo, list.get(i));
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
	 * Unpaged listing sorted ascending, with the organisation bound as the only positional value.
	 * params stays an empty array when no organisation is given, matching a query with no
	 * placeholder.
	 */
	public ContTemplateClassBO[] queryAll(String createOrgId) throws SysException
	{
		try
		{
			String hq = " from ContTemplateClassBO n ";
			Object[] params = new Object[0];
			if (createOrgId != null && !createOrgId.equals(""))
			{
				hq = hq + " where (n.createOrgId=? or n.isPublic='1') ";
				params = new Object[] { createOrgId };

			}
			hq = hq + " order by n.templateClassId asc ";
			List list = this.hibernatetemplate.find(hq, params);
			if (list.isEmpty())
				return null;
			ContTemplateClassBO[] BOs = new ContTemplateClassBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContTemplateClassBO vo = new ContTemplateClassBO();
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

	private static String quote(String value)
	{
		return "'" + value.replaceAll("'", "''") + "'";
	}
}
