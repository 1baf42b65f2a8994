/*
 * Declares no queries of its own; all behaviour comes from BaseDAO.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

public class TokenDAO extends BaseDAO {

	public TokenDAO() {
		super();
	}

}
