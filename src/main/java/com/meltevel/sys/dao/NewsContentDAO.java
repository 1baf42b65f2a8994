/*
 * Returns all NewsContentBO rows whose newId equals the given id, bound as a parameter, as the
 * Hibernate list itself.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

import java.util.List;

/*
 * 取信息发布内容操作List
 */
public class NewsContentDAO extends BaseDAO
{
	public List findByNewsId(String Id)
	{
		String strHQL = "from NewsContentBO bc where bc.newId = ? ";
		String[] obj = new String[1];
		obj[0] = Id;
		List list = this.hibernatetemplate.find(strHQL,obj);
		return list;
	}
}
