package com.meltevel.common.dao;

import org.hibernate.Hibernate;
import org.hibernate.dialect.MySQLDialect;
import org.hibernate.dialect.function.StandardSQLFunction;

/**
 * MariaDB方言：登记HQL中用到而MariaDB没有的函数
 */
public class MariaDBDialect extends MySQLDialect {
	public MariaDBDialect() {
		super();
		registerFunction("len", new StandardSQLFunction("length", Hibernate.INTEGER));
		registerFunction("isnull", new StandardSQLFunction("ifnull"));
	}
}
