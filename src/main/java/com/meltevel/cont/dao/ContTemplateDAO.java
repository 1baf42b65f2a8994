/*
 * Reads contract templates by joining each ContTemplateBO to its ContTemplateClassBO, filtering on
 * the class's organisation or the template's own isPublic flag. Because the from clause names two
 * entities and has no select, each result row is an Object[] whose first element is the template.
 * Only that element is copied into the returned array. Both methods return null when there are no
 * results.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ContTemplateBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class ContTemplateDAO extends BaseDAO
{

	/**
	 * Paged listing ordered by templateType. The organisation filter is escaped inline and
	 * repeated in the count query, and copy failures here propagate without being wrapped.
	 */
	public ContTemplateBO[] queryAll(String createOrgId, PageVO vo) throws SysException
	{

		String hq = " from ContTemplateBO n , ContTemplateClassBO o  where n.contTemplateClassBO.templateClassId=o.templateClassId  ";
		String countHq = "select count(n)  from ContTemplateBO n , ContTemplateClassBO o where n.contTemplateClassBO.templateClassId=o.templateClassId  ";
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and (o.createOrgId=  " + quote(createOrgId) + " or n.isPublic='1') ";
			countHq = countHq + " and (o.createOrgId=  " + quote(createOrgId) + " or n.isPublic='1')";
		}
		hq = hq + "  order by n.templateType asc ";

		List list = this.pageQuery(vo, countHq, hq);
		if (list.isEmpty())
		{
			return null;
		}
		ContTemplateBO[] BOs = new ContTemplateBO[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			Object[] obj = (Object[]) list.get(i);
			ContTemplateBO bo = new ContTemplateBO();
			CommonFuns.copyProperties(bo, obj[0]);
			BOs[i] = bo;
		}
		return BOs;
	}

	/**
	 * Unpaged lookup with optional organisation, class id and templateType list filters, newest
	 * templateId first. Values go into params in the same order as their ? placeholders, so the
	 * inParams call must stay last.
	 */
	public ContTemplateBO[] queryAll(String createOrgId, String templateClassId, String templateType) throws SysException
	{

		String hq = " from ContTemplateBO n , ContTemplateClassBO o  where n.contTemplateClassBO.templateClassId=o.templateClassId  ";

		List params = new ArrayList();
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and (o.createOrgId=  ? or n.isPublic='1')";
			params.add(createOrgId);
		}
		if (templateClassId != null && !templateClassId.equals(""))
		{
			hq = hq + " and n.contTemplateClassBO.templateClassId=  ? ";
			params.add(templateClassId);

		}
		if (templateType != null && !templateType.equals(""))
		{
			hq = hq + " and n.templateType IN (" + inParams(templateType, params) + ")";
		}
		hq = hq + "  order by n.templateId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());

		try
		{

			if (list.isEmpty())
			{
				return null;
			}

			ContTemplateBO[] BOs = new ContTemplateBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				Object[] obj = (Object[]) list.get(i);
				ContTemplateBO bo = new ContTemplateBO();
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
	 * Doubles embedded single quotes and wraps the value in quotes; callers pass only non-null
	 * values.
	 */
	private static String quote(String value)
	{
		return "'" + value.replaceAll("'", "''") + "'";
	}

	/**
	 * Trims each comma-separated item, strips one pair of surrounding quotes and emits one ? for
	 * it, appending the bare value to params. For example, "A,'B'" yields "?,?" and adds A then B
	 * after values already in the list.
	 */
	private static String inParams(String values, List params)
	{
		String[] items = values.split(",");
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < items.length; i++)
		{
			String item = items[i].trim();
			if (item.length() > 1 && item.startsWith("'") && item.endsWith("'"))
			{
				item = item.substring(1, item.length() - 1);
			}
			if (i > 0)
			{
				buf.append(',');
			}
			buf.append('?');
			params.add(item);
		}
		return buf.toString();
	}
}
