/*
 * Hands out numeric keys from named counters kept in the SYS_SEQUENCE table. Each public method
 * goes through nextValues, which borrows a connection from the Spring jdbcTemplate bean and opens
 * its own transaction when the connection is in auto-commit. nextValues then calls allocate, which
 * raises CUR_VALUE by step times count in one UPDATE, creating the row on first use. allocate
 * reads back the new value and derives the whole block from it, so a batch takes one row lock
 * rather than one per key.
 */
package com.meltevel.util;

import com.meltevel.common.web.SysContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 序列号生成器, 取自表 SYS_SEQUENCE(SEQ_NAME, INIT_VALUE, SEQ_STEP, CUR_VALUE).
 * CUR_VALUE 为最后发出的值, 下一个值为 CUR_VALUE + SEQ_STEP; 增加与读取在同一事务中完成,
 * 行锁保证并发时不会取到重复值.
 */
public class SequenceGenerator {

	/** 序列不存在时的初始值, 与InfoSetDAO新增信息集时写入的一致 */
	private static final long DEFAULT_INIT = 100;

	private SequenceGenerator() {
	}

	/**
	 * 取序列的下一个值
	 */
	public static String getKeyId(String seqName) {
		return String.valueOf(nextValues(seqName, 1, DEFAULT_INIT)[0]);
	}

	/**
	 * 一次取序列的count个值
	 */
	public static String[] getKeyId(String seqName, int count) {
		// A non-positive count returns an empty array without touching the database.
		if (count <= 0)
			return new String[0];
		long[] values = nextValues(seqName, count, DEFAULT_INIT);
		String[] keys = new String[count];
		for (int i = 0; i < count; i++)
			keys[i] = String.valueOf(values[i]);
		return keys;
	}

	/**
	 * 取序列的下一个值; 序列不存在时以initValue为初始值创建(首个值为initValue+1),
	 * 如 1000 得 1001、1002..., 可用来固定编号位数
	 */
	public static String getKeyIdByInit(String seqName, int initValue) {
		return String.valueOf(nextValues(seqName, 1, initValue)[0]);
	}

	/** 在一个连接上原子地取count个值 */
	private static long[] nextValues(final String seqName, final int count, final long initValue) {
		if (seqName == null || "".equals(seqName))
			throw new IllegalArgumentException("序列名不能为空");
		JdbcTemplate jdbc = (JdbcTemplate) SysContext.getBean("jdbcTemplate");
		if (jdbc == null)
			throw new IllegalStateException("Spring容器中没有jdbcTemplate");
		return (long[]) jdbc.execute(new ConnectionCallback() {
			public Object doInConnection(Connection con) throws SQLException, DataAccessException {
				// An outer transaction is left to its owner: commit, rollback and restoring
				// auto-commit happen only when this method turned auto-commit off.
				boolean auto = con.getAutoCommit();
				if (auto)
					con.setAutoCommit(false); // 不在外部事务中时自行开启事务
				try {
					long[] values = allocate(con, seqName, count, initValue);
					if (auto)
						con.commit();
					return values;
				} catch (SQLException e) {
					if (auto)
						con.rollback();
					throw e;
				} catch (RuntimeException e) {
					if (auto)
						con.rollback();
					throw e;
				} finally {
					if (auto)
						con.setAutoCommit(true);
				}
			}
		});
	}

	/** 增加CUR_VALUE并读取新值, 序列不存在时先创建 */
	private static long[] allocate(Connection con, String seqName, int count, long initValue)
			throws SQLException {
		// An update count of zero means the named row does not exist yet.
		if (increase(con, seqName, count) == 0) {
			SQLException insertError = null;
			try {
				PreparedStatement ps = con.prepareStatement(
						"INSERT INTO SYS_SEQUENCE (SEQ_NAME, INIT_VALUE, SEQ_STEP, CUR_VALUE) VALUES (?, ?, 1, ?)");
				try {
					ps.setString(1, seqName);
					ps.setLong(2, initValue);
					// CUR_VALUE starts equal to INIT_VALUE because it records the last value
					// handed out; the retried UPDATE then yields initValue + count, so 1000 gives
					// 1001 for one key.
					ps.setLong(3, initValue);
					ps.executeUpdate();
				} finally {
					ps.close();
				}
			} catch (SQLException e) {
				// 并发时别的线程可能已创建该序列, 下面重新增加即可
				insertError = e;
			}
			// If the retried update still finds no row, the insert's own error is rethrown when
			// there was one; otherwise a generic error names the sequence.
			if (increase(con, seqName, count) == 0) {
				if (insertError != null)
					throw insertError;
				throw new SQLException("无法创建序列: " + seqName);
			}
		}
		long cur;
		long step;
		PreparedStatement ps = con.prepareStatement(
				"SELECT CUR_VALUE, SEQ_STEP FROM SYS_SEQUENCE WHERE SEQ_NAME = ?");
		try {
			ps.setString(1, seqName);
			ResultSet rs = ps.executeQuery();
			try {
				if (!rs.next())
					throw new SQLException("序列不存在: " + seqName);
				cur = rs.getLong(1);
				step = rs.getLong(2);
				// wasNull refers to SEQ_STEP, the last column read; a null or zero step counts as
				// 1, matching the COALESCE and NULLIF in increase.
				if (rs.wasNull() || step == 0)
					step = 1;
			} finally {
				rs.close();
			}
		} finally {
			ps.close();
		}
		long[] values = new long[count];
		for (int i = 0; i < count; i++)
			values[i] = cur - step * (count - 1 - i);
		return values;
	}

	/** CUR_VALUE += SEQ_STEP * count, 返回更新行数(同时锁定该行) */
	private static int increase(Connection con, String seqName, int count) throws SQLException {
		// A NULL CUR_VALUE falls back to INIT_VALUE and then to 0, and a NULL or zero step falls
		// back to 1, so the sum is never NULL; the UPDATE also holds the row lock that makes
		// concurrent callers wait until commit.
		PreparedStatement ps = con.prepareStatement(
				"UPDATE SYS_SEQUENCE SET CUR_VALUE = COALESCE(CUR_VALUE, INIT_VALUE, 0)"
						+ " + COALESCE(NULLIF(SEQ_STEP, 0), 1) * ? WHERE SEQ_NAME = ?");
		try {
			ps.setInt(1, count);
			ps.setString(2, seqName);
			return ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
}
