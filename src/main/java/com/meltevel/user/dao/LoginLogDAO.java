/*
 * Records, closes, searches and purges login-log rows (LoginLogBO) through the inherited Hibernate
 * template. addLoginLog stores a session, logoutLog stamps its end, the queryLoginLog* methods
 * search, and removeLogingLog deletes. The search methods build HQL by joining optional filter
 * fragments. String filters have their single quotes doubled, and Constants.DB_TYPE picks Oracle
 * or generic date syntax. The LoginLogBO class object is resolved on first use and kept in a
 * static field that every key-based load or delete shares.
 */
package com.meltevel.user.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;
import com.meltevel.user.pojo.bo.LoginLogBO;

import java.sql.Timestamp;
import java.util.List;
import java.util.Vector;

/**
 * @desc: 写登录日志的DAO.
 */
public class LoginLogDAO extends BaseDAO {

	/**
	 * Starts null. At each call site the ternary fills it through classForName the first time and
	 * reuses it afterwards.
	 */
	static Class loginLogBOClass;

	/**
	 * 查询最大日志数，当前的数量
	 *
	 */
	public boolean schudel_remind() {
		// Tells whether the log table holds more rows than the Constants.LOGINMAX setting. With
		// LOGINMAX "1000", 1001 rows gives true and exactly 1000 gives false.
		boolean reminds = false;
		try {
			String hql = "select count(*) from LoginLogBO l";
			List list = hibernatetemplate.find(hql);
			if (null == list || list.size() == 0) {
				return false;

			}
			int num = list.size();
			for (int i = 0; i < num; i++) {
				// The count query yields a single row holding the total.
				Integer ids = (Integer) list.get(0);
				int count = Integer.parseInt(Constants.LOGINMAX);
				if (ids.intValue() > count) //如果数量大于规定值（系统参数）
					reminds = true;
			}
		} catch (Exception e) {
			// Any failure here is reported as false rather than thrown, such as a non-numeric
			// LOGINMAX or a count that is not an Integer.
			reminds = false;
		}
		return reminds;

	}
	/**
	 * Paged search in which every filter is optional and a null argument adds no condition. Both
	 * dates are exclusive bounds, useid is a prefix match, and hostName and ip must match exactly.
	 */
	public List queryLoginLogList(PageVO vo, Timestamp startdate, Timestamp enddate, String useid, String hostName, String ip) throws SysException {

		StringBuffer hql = new StringBuffer();
		StringBuffer hqlcount = new StringBuffer();
		hql.append("select l from LoginLogBO l ");
		hqlcount.append("select count(l) from LoginLogBO l ");
		StringBuffer where = new StringBuffer();
		// On Oracle, the login time is rendered by to_char and compared as text against the
		// Timestamp's toString text. Other databases compare the column against that text
		// directly.
		if("ORACLE".equals(Constants.DB_TYPE)) {
			where.append(startdate!=null&&!"".equals(startdate)?" and to_char(l.loginTime,'yyyy-MM-dd hh24:mi:ss.q')>'"+startdate+"'":"");
		} else {
			where.append(startdate!=null&&!"".equals(startdate)?" and l.loginTime>'"+startdate+"'":"");
		}
		if("ORACLE".equals(Constants.DB_TYPE)) {
			where.append(enddate!=null&&!"".equals(enddate)?" and to_char(l.loginTime,'yyyy-MM-dd hh24:mi:ss.q')<'"+enddate+"'":"");
		} else {
			where.append(enddate!=null&&!"".equals(enddate)?" and l.loginTime<'"+enddate+"'":"");
		}
		where.append(useid!=null&&!"".equals(useid)?" and l.personId like'"+escapeQuotes(useid)+"%'":"");
		where.append(hostName!=null&&!"".equals(hostName)?" and l.hostName='"+escapeQuotes(hostName)+"'":"");
		where.append(ip!=null&&!"".equals(ip)?" and l.ip='"+escapeQuotes(ip)+"'":"");
		// Each fragment starts with " and", so deleting the first four characters turns " and
		// l.ip='x'" into " l.ip='x'", which then follows "where ".
		if (where.length() > 0) {
			where.delete(0, 4);
			// The row query and the count query get the same where clause, so the total that
			// pageQuery receives is filtered like the page rows.
			hql.append("where ").append(where);
			hqlcount.append("where ").append(where);
		}
		// Only the row query is ordered, newest login first.
		hql.append(" order by l.loginTime desc");
		return pageQuery(vo,hqlcount.toString(), hql.toString());

	}

	/**
	 * Unpaged variant. It filters on user-name and person-name prefixes instead of personId and
	 * returns every match as entities.
	 */
	public List queryLoginLogList(Timestamp startdate, Timestamp enddate, String username, String personName,String hostName, String ip) throws SysException {

		StringBuffer sb = new StringBuffer();
		sb.append("from LoginLogBO l ");
		StringBuffer where = new StringBuffer();
		if("ORACLE".equals(Constants.DB_TYPE)) {
			where.append(startdate!=null&&!"".equals(startdate)?" and to_char(l.loginTime,'yyyy-MM-dd HH:mm:ss.q')>'"+startdate+"'":"");
		} else {
			where.append(startdate!=null&&!"".equals(startdate)?" and l.loginTime>'"+startdate+"'":"");
		}
		if("ORACLE".equals(Constants.DB_TYPE)) {
			where.append(enddate!=null&&!"".equals(enddate)?" and to_char(l.loginTime,'yyyy-MM-dd HH:mm:ss.q')<'"+enddate+"'":"");
		} else {
			where.append(enddate!=null&&!"".equals(enddate)?" and l.loginTime<'"+enddate+"'":"");
		}
		where.append(username!=null&&!"".equals(username)?" and l.userName like'"+escapeQuotes(username)+"%'":"");
		where.append(personName!=null&&!"".equals(personName)?" and l.personName like'"+escapeQuotes(personName)+"%'":"");
		where.append(hostName!=null&&!"".equals(hostName)?" and l.hostName='"+escapeQuotes(hostName)+"'":"");
		where.append(ip!=null&&!"".equals(ip)?" and l.ip='"+escapeQuotes(ip)+"'":"");
		if (where.length() > 0) {
			where.delete(0, 4);
			sb.append("where ").append(where);
		}
		sb.append(" order by l.loginTime desc");
		return hibernatetemplate.find(sb.toString());

	}

	/**
	 * Returns the unpaged search results copied into a Vector in the same order, or null when
	 * nothing matches.
	 */
	public Vector queryLoginLog(Timestamp startdate, Timestamp enddate, String username, String personName,String hostName, String ip) throws SysException {

		Vector v = new Vector();
		List list = queryLoginLogList(startdate, enddate, username, personName, hostName, ip);
		if (null == list || list.size() == 0)
			return null;
		int num = list.size();
		LoginLogBO loginlogbo = new LoginLogBO();
		for (int i = 0; i < num; i++) {
			v.add(list.get(i));
		}
		return v;

	}

	/**
	 * With a null or empty id array, returns every row newest first, or null if the table is
	 * empty. Otherwise it loads one entity per id, so result[i] belongs to loginLog_set[i].
	 */
	public LoginLogBO[] queryLoginLogBO(String[] loginLog_set) throws SysException {

		try {
			if (loginLog_set == null || loginLog_set.length == 0) {
				String hql = "from LoginLogBO l order by l.loginTime desc";
				List list = null;
				list = hibernatetemplate.find(hql);
				if (null == list || list.size() == 0)
					return null;
				int num = list.size();
				LoginLogBO[] loginLogbos = new LoginLogBO[num];
				for (int i = 0; i < num; i++) {
					loginLogbos[i] = (LoginLogBO) list.get(i);
				}
				return loginLogbos;
			} else {
				int num = loginLog_set.length;
				LoginLogBO[] loginLogbos = new LoginLogBO[num];
				for (int i = 0; i < num; i++) {
					loginLogbos[i] = (LoginLogBO) hibernatetemplate.load(loginLogBOClass==null?loginLogBOClass=classForName("com.meltevel.user.pojo.bo.LoginLogBO"):loginLogBOClass, loginLog_set[i]);
				}
				return loginLogbos;
			}
		} catch (Exception ex) {
			// Any exception is rethrown as a SysException that carries the cause.
			throw new SysException("", "检索查询类别失败", ex, this.getClass());
		}

	}

	public void removeLogingLog(String pk_set) throws SysException {

		try {
			deleteBo(loginLogBOClass==null?loginLogBOClass=classForName("com.meltevel.user.pojo.bo.LoginLogBO"):loginLogBOClass, pk_set);
		} catch (Exception ex) {
			throw new SysException("", "删除失败.", ex, this.getClass());
		}
	}

	public void removeLogingLog(LoginLogBO[] loginLogbos) throws SysException {

		try {
			// A null array fails here and surfaces as a SysException. Rows are deleted one at a
			// time in array order.
			int num = loginLogbos.length;
			for (int i = 0; i < num; i++) {
				this.hibernatetemplate.delete(loginLogbos[i]);
			}
		} catch (Exception ex) {
			throw new SysException("", "删除失败.", ex, this.getClass());
		}
	}

	public void addLoginLog(LoginLogBO loginlogbo) throws SysException {
		try {
			LoginLogBO p = null;
			// sessionId is the lookup key. A null sessionId saves nothing, and a session that
			// already has a row is skipped, so recording the same session twice stores one row.
			if (null != loginlogbo.getSessionId()) {
				p = (LoginLogBO) hibernatetemplate.get(loginLogBOClass==null?loginLogBOClass=classForName("com.meltevel.user.pojo.bo.LoginLogBO"):loginLogBOClass, loginlogbo.getSessionId());
				if (p == null)
					createBo(loginlogbo);
			}
		} catch (Exception ex) {
			throw new SysException("", "修改失败.", ex, this.getClass());
		}
	}

	/**
	 * Stamps the logout time on the row keyed by pk_set; a null or unknown key is ignored.
	 */
	public void logoutLog(String pk_set, Timestamp logoutdate) throws SysException {
		try {

			LoginLogBO p = null;
			if (null != pk_set) {
				p = (LoginLogBO) hibernatetemplate.get(loginLogBOClass==null?loginLogBOClass=classForName("com.meltevel.user.pojo.bo.LoginLogBO"):loginLogBOClass, pk_set);
				if (p != null) {
					p.setLogoutTime(logoutdate);
					hibernatetemplate.update(p);
				}
			}
		} catch (Exception ex) {
			throw new SysException("", "修改失败.", ex, this.getClass());
		}
	}

	/**
	 * Returns rows with no logout time whose login date is today by the database clock, or null
	 * when there are none. The HQL uses Oracle's to_char and sysdate; MariaDB has to_char but
	 * wants sysdate with parentheses.
	 */
	public LoginLogBO[] queryUserOnline() throws SysException {
		try {
			// A row counts as online when logoutTime is null and its login date, as yyyy/mm/dd
			// text, equals the database's current date.
			String hql = "from LoginLogBO l where l.logoutTime is null and to_char(login_datetime,'yyyy/mm/dd') = to_char(sysdate,'yyyy/mm/dd')";
			// Only the sysdate call changes for MYSQL; every other DB_TYPE uses the first form.
			if ("MYSQL".equals(Constants.DB_TYPE)) {
				hql = "from LoginLogBO l where l.logoutTime is null and to_char(login_datetime,'yyyy/mm/dd') = to_char(sysdate(),'yyyy/mm/dd')";
			}
			List list = hibernatetemplate.find(hql);
			int num = list.size();
			LoginLogBO logBo[] = null;
			// The array stays null when no rows match, so callers must test for null rather than
			// for length zero.
			if (num != 0) {
				logBo = new LoginLogBO[num];
			}
			for (int i = 0; i < num; i++) {
				logBo[i] = (LoginLogBO) list.get(i);
			}
			return logBo;
		} catch (Exception ex) {
			throw new SysException("", "读取数据错误", ex, this.getClass());
		}
	}

	// 转义HQL字符串常量中的单引号
	private static String escapeQuotes(String value) {
		// Doubles each single quote so that it's becomes it''s inside a quoted HQL literal. Null
		// stays null and is then concatenated as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError. Because that is an Error, it
	 * passes through the catch (Exception) blocks above instead of becoming a SysException.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
