/*
 * Returns the first LicenseInfo row as loaded by Hibernate, or null when the table is empty; any
 * further rows are ignored.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.sys.pojo.bo.LicenseInfo;

import java.util.List;

/**
 * 获取证书信息
 */
public class LicenseDAO extends BaseDAO {
	/**
	 * 取证书信息
	 * 
	 * @return
	 */
	public LicenseInfo getLicenseInfo() {
		String sql = "from LicenseInfo";
		List list = this.hibernatetemplate.find(sql);
		if(list != null && list.size() > 0)
			return (LicenseInfo)list.get(0);
		else
			return null;
	}
}
