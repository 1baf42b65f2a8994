/*
 * Runs read-only HQL queries for AddressVO and AddressBookItemBO rows through the inherited
 * Hibernate template. Caller values are bound as positional parameters in every method except
 * queryPerson.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class AddressDAO extends BaseDAO {

	/**
	 * Selects the address rows of every person listed in the given book through a subquery on
	 * AddressBookItemBO, sorted by allOrder.
	 */
	public List getAddressByBook(String book)throws SysException	{
		String sql=new StringBuffer()
			.append("select vo from AddressVO vo where vo.personId in (select ab.personID from" +
					" AddressBookItemBO ab where ab.bookID=?")
			.append(") order by vo.allOrder")
			.toString();				
			return this.hibernatetemplate.find(sql, new Object[]{book});
	}
	
	/**
	 * Keeps only people whose personType is in Constants.IN_SERVICE_TYPE. That constant is pasted
	 * inside the IN parentheses, so it must read as a comma-separated HQL list.
	 */
	public List getAddressListByOrgID(String org)throws SysException{
		String sql=new StringBuffer()
			.append("select vo from AddressVO vo where vo.orgId=?")
			 .append(" and vo.personId in (select pb.personId from PersonBO pb where pb.personType in (")
			 .append(Constants.IN_SERVICE_TYPE)
			 .append(")) order by vo.allOrder")
			.toString();	
		return this.hibernatetemplate.find(sql, new Object[]{org});
	}
	
	public List getAddressListByOrgIDOrderByName(String org) throws SysException{
		String sql=new StringBuffer()
		.append("select vo from AddressVO vo where vo.orgId=?")
		.append(" order by vo.name")
		.toString();
		return this.hibernatetemplate.find(sql, new Object[]{org});
	}
	public List getAddressListByBookID(String id)throws SysException	{
		String sql=new StringBuffer().append("select bo from AddressBookItemBO bo where bo.bookID=?")
			.append(" order by bo.showSEQ")
			.toString();
		return this.hibernatetemplate.find(sql, new Object[]{id});
	}
	
	/**
	 * A null or empty where yields every AddressVO row. Otherwise the text is appended after the
	 * where keyword verbatim.
	 */
	public List queryPerson(String where) throws SysException{
		String sql="select p from AddressVO p ";
		if(where!=null && !"".equals(where)){
			sql=new StringBuffer()
				.append(sql).append(" where ").append(where)
				.toString();	
		}	
		return this.hibernatetemplate.find(sql);
	}
	
}
