/*
 * Loads every AddressBookBO row through the inherited Hibernate template, with no filter and no
 * ordering.
 */
package com.meltevel.emp.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class AddressBookDAO extends BaseDAO {
	public List getAddressBookList() throws SysException	{
		String sql="select bo from AddressBookBO bo";
		return this.hibernatetemplate.find(sql);
	}

}
