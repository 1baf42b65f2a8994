package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;

/*
 * 公告内容及附件，按公告ID取（findBoById）
 */
public class BulletinContentDAO extends BaseDAO {
}
