/*
 * Reads ContSignBO records through the inherited Hibernate template and returns them as an array
 * of new ContSignBO objects. Every query starts from a base that requires contId to be non-null,
 * then adds one clause for each non-empty argument and a fixed isValid code; null and "" both mean
 * "no filter". The paged methods build a matching count query with the same filters and pass both
 * queries to pageQuery, escaping values inline through quote and quoteList. The other methods bind
 * values as positional parameters, and inParams expands comma lists into placeholders. All
 * array-returning methods return null, not an empty array, when nothing matches.
 */
package com.meltevel.cont.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.cont.pojo.bo.ContSignBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class ContSignDAO extends BaseDAO
{

	/*
	 * 查询某人员指定合同类别的纪录
	 * 
	 * @param personID
	 * 
	 * @param contClass
	 * 
	 * @return List
	 * 
	 * @throws SysException
	 */
	public List findContSignBO(String personID, String contClass) throws SysException
	{
		// There is no null check, so both filters are always applied, with the two arguments bound
		// as positional values in this order; the list from find is returned without conversion
		// and may be empty.
		String hql = "select bo from ContSignBO bo where bo.personId=? and  bo.contClass=?";
		return this.hibernatetemplate.find(hql, new Object[] { personID, contClass });

	}

	/**
	 * Returns one page of records, newest contId first, filtered by organisation, name substring
	 * and a comma-separated contClass list. Each filter is added to both hq and countHq so that
	 * the total from the count query covers the same rows as the page.
	 */
	public ContSignBO[] queryAll(String createOrgId, String personName, String contClass, PageVO vo) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		String countHq = "select count(n)  from ContSignBO n  where n.contId is not null  ";
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  " + quote(createOrgId);
			countHq = countHq + " and n.createOrgId=  " + quote(createOrgId);
		}
		
		if (personName != null && !personName.equals(""))
		{
			// personName is wrapped in % on both sides before escaping, so "Li" becomes '%Li%' and
			// matches any name containing it; any % or _ the caller includes keeps its LIKE
			// meaning.
			hq = hq + " and n.personName like  " + quote("%" + personName + "%");
			countHq = countHq + " and n.personName like  " + quote("%" + personName + "%");
		}
		if (contClass != null && !contClass.equals(""))
		{
			// contClass is a comma list such as "A,'B'", which quoteList turns into 'A','B' for
			// the IN clause.
			hq = hq + " and n.contClass IN (" + quoteList(contClass) + ")";
			countHq = countHq + " and n.contClass IN (" + quoteList(contClass) + ")";
		}
		
		// Only the data query gets the ordering; the count query gets the same isValid condition
		// and no order by.
		hq = hq + " and n.isValid='202001' " + "  order by n.contId desc ";
		countHq = countHq + " and n.isValid='202001' ";
		// The query runs outside the try, so pageQuery failures propagate as thrown, while
		// failures while copying rows are wrapped as SysException E0600202.
		List list = this.pageQuery(vo, countHq, hq);

		try
		{
			if (list.isEmpty())
			{
				// An empty page yields null, so callers must check for null before reading length.
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();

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
	 * Works like queryAll, except the list filter applies to protClass. When protClass is null or
	 * empty, a fixed set of five protClass codes is used instead, so rows outside a protClass list
	 * are never returned.
	 */
	public ContSignBO[] queryAllProt(String createOrgId, String personName, String protClass, PageVO vo) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		String countHq = "select count(n)  from ContSignBO n  where n.contId is not null  ";
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  " + quote(createOrgId);
			countHq = countHq + " and n.createOrgId=  " + quote(createOrgId);
		}
		
		if (personName != null && !personName.equals(""))
		{
			hq = hq + " and n.personName like  " + quote("%" + personName + "%");
			countHq = countHq + " and n.personName like  " + quote("%" + personName + "%");
		}
		if (protClass != null && !protClass.equals(""))
		{
			hq = hq + " and n.protClass IN (" + quoteList(protClass) + ")";
			countHq = countHq + " and n.protClass IN (" + quoteList(protClass) + ")";
		}
		else
		{
			// This is the default list when no protClass is passed; both queries carry it so the
			// count matches the page.
			hq = hq + " and n.protClass IN ('022211','022212','022213','022214','022219')";
			countHq = countHq + " and n.protClass IN ('022211','022212','022213','022214','022219')";
		}
		hq = hq + " and n.isValid='202001' " + "  order by n.contId desc ";
		countHq = countHq + " and n.isValid='202001' ";
		List list = this.pageQuery(vo, countHq, hq);

		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();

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
	 * Unpaged variant that binds every caller value as a positional parameter, so the order of
	 * params must equal the order of the ? placeholders in hq.
	 */
	public ContSignBO[] queryAllNoResume(String createOrgId, String personName, String contClass) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		// 排除已有恢复协议(022215)指向的合同
		hq = hq + "and  not exists " + " (from ContSignBO o where n.personId = o.personId and n.contId=o.pauseContIdForResume and o.protClass='022215'  ) ";
		List params = new ArrayList();
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  ?";
			params.add(createOrgId);
		}
		
		if (personName != null && !personName.equals(""))
		{
			hq = hq + " and n.personName like  ?";
			params.add("%" + personName + "%");
		}
		if (contClass != null && !contClass.equals(""))
		{
			// inParams adds one ? per list item and adds the items to params as it goes, so it
			// must run after createOrgId and personName are added; calling it earlier would bind
			// values to the wrong placeholders.
			hq = hq + " and n.contClass IN (" + inParams(contClass, params) + ")";
		}
		hq = hq + " and n.isValid='202002' and n.resumeFlag='202201' " + "  order by n.contId desc ";

		// With no filters, params is empty and find runs the query with no bound values.
		List list = this.hibernatetemplate.find(hq, params.toArray());

		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();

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
	 * Returns valid records of one template, optionally limited to one organisation; if both
	 * arguments are empty, every record with a contId and that isValid code is returned.
	 */
	public ContSignBO[] queryAllByTemplateId(String createOrgId, String templateId) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  ?";
			params.add(createOrgId);
		}
		if (templateId != null && !templateId.equals(""))
		{
			hq = hq + " and n.templateId=  ?";
			params.add(templateId);
		}
		hq = hq + " and n.isValid='202001' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());
		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();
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
	 * Placeholders appear in the order createOrgId, personId, then the list items, matching the
	 * order values go into params. For example, createOrgId "O1", an empty personId and contClass
	 * "A,B" give "n.createOrgId= ?" and "IN (?,?)" with params [O1, A, B].
	 */
	public ContSignBO[] queryAllByPersonId(String createOrgId, String personId, String contClass) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  ?";
			params.add(createOrgId);
		}
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		if (contClass != null && !contClass.equals(""))
		{
			hq = hq + " and n.contClass IN (" + inParams(contClass, params) + ")";
		}
		hq = hq + " and n.isValid='202001' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());

		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();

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
	 * Same as queryAllByPersonId but with the list filter on protClass; unlike queryAllProt, it
	 * applies no default list when protClass is empty.
	 */
	public ContSignBO[] queryAllProtByPersonId(String createOrgId, String personId, String protClass) throws SysException
	{

		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (createOrgId != null && !createOrgId.equals(""))
		{
			hq = hq + " and n.createOrgId=  ?";
			params.add(createOrgId);
		}
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		if (protClass != null && !protClass.equals(""))
		{
			hq = hq + " and n.protClass IN (" + inParams(protClass, params) + ")";
		}
		hq = hq + " and n.isValid='202001' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());

		try
		{
			if (list.isEmpty())
			{
				return null;
			}

			ContSignBO[] BOs = new ContSignBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				ContSignBO bo = new ContSignBO();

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
	 * Looks up one person's records with isValid '202002'; without a personId the person filter is
	 * dropped and records of every person match. Copy failures are not wrapped in SysException
	 * here.
	 */
	public ContSignBO[] findValidContByPersonId(String personId) throws SysException
	{
		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		hq = hq + " and n.isValid='202002' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());
		if (list.isEmpty())
		{
			return null;
		}
		ContSignBO[] BOs = new ContSignBO[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			ContSignBO bo = new ContSignBO();
			CommonFuns.copyProperties(bo, list.get(i));
			BOs[i] = bo;
		}
		return BOs;
	}

	/**
	 * Same as findValidContByPersonId but with isValid '202001'.
	 */
	public ContSignBO[] findContByPersonId(String personId) throws SysException
	{
		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		hq = hq + " and n.isValid='202001' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());
		if (list.isEmpty())
		{
			return null;
		}
		ContSignBO[] BOs = new ContSignBO[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			ContSignBO bo = new ContSignBO();
			CommonFuns.copyProperties(bo, list.get(i));
			BOs[i] = bo;
		}
		return BOs;
	}

	/**
	 * Returns every record of the person whatever its isValid value, with no order by clause.
	 */
	public ContSignBO[] findContRecord(String personId) throws SysException
	{
		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		List list = this.hibernatetemplate.find(hq, params.toArray());
		if (list.isEmpty())
		{
			return null;
		}
		ContSignBO[] BOs = new ContSignBO[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			ContSignBO bo = new ContSignBO();
			CommonFuns.copyProperties(bo, list.get(i));
			BOs[i] = bo;
		}
		return BOs;
	}

	/**
	 * Uses the same isValid and resumeFlag codes as queryAllNoResume, but for one person and
	 * without the not-exists check on pauseContIdForResume.
	 */
	public ContSignBO[] findPauseContByPersonId(String personId) throws SysException
	{
		String hq = " from ContSignBO n  where n.contId is not null  ";
		List params = new ArrayList();
		if (personId != null && !personId.equals(""))
		{
			hq = hq + " and n.personId=  ?";
			params.add(personId);
		}
		hq = hq + " and n.isValid='202002' and n.resumeFlag='202201' order by n.contId desc ";

		List list = this.hibernatetemplate.find(hq, params.toArray());
		if (list.isEmpty())
		{
			return null;
		}
		ContSignBO[] BOs = new ContSignBO[list.size()];
		for (int i = 0; i < list.size(); i++)
		{
			ContSignBO bo = new ContSignBO();
			CommonFuns.copyProperties(bo, list.get(i));
			BOs[i] = bo;
		}
		return BOs;
	}

	/**
	 * Wraps the value in single quotes and doubles any quote inside, so O'Brien becomes 'O''Brien'
	 * and stays one HQL string literal. The value must not be null; every caller checks this
	 * first.
	 */
	private static String quote(String value)
	{
		return "'" + value.replaceAll("'", "''") + "'";
	}

	/**
	 * Trims the item and strips one pair of surrounding single quotes, so " '022211' " gives
	 * 022211; a lone quote is kept because the length must exceed one.
	 */
	private static String unquote(String item)
	{
		String value = item.trim();
		if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
		{
			value = value.substring(1, value.length() - 1);
		}
		return value;
	}

	/**
	 * Splits on commas and quotes each item again, so "A, 'B'" becomes 'A','B'. An empty middle
	 * item, as in "A,,B", becomes '', and split drops trailing empty items.
	 */
	private static String quoteList(String values)
	{
		String[] items = values.split(",");
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < items.length; i++)
		{
			if (i > 0)
			{
				buf.append(',');
			}
			buf.append(quote(unquote(items[i])));
		}
		return buf.toString();
	}

	/**
	 * Returns one ? per comma-separated item, joined by commas, and appends each unquoted item to
	 * params. For example, "A,B" yields "?,?" and adds A then B after any values already in the
	 * list.
	 */
	private static String inParams(String values, List params)
	{
		String[] items = values.split(",");
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < items.length; i++)
		{
			if (i > 0)
			{
				buf.append(',');
			}
			buf.append('?');
			params.add(unquote(items[i]));
		}
		return buf.toString();
	}

}
