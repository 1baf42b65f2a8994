/*
 * Static helpers for the wage module that each open their own Hibernate session from the factory
 * that SysContext returns for "sessionFactory", take its JDBC connection, run plain SQL and
 * release everything through closeDB in a finally block. Lookups resolve organisation trees, wage
 * sets, account balances and contribution rates. The getAgent* methods take the rows built by
 * getSalaryClearPerson and total salary, housing allowance, annuity or insurance amounts per
 * year-month, and the last two call back into getAnnuityParameter and getInsuranceParameter.
 * refreshA740 re-marks current and historical records and commits, rolling back on failure.
 * Synchronized counters and a per-set flag map share the class lock and cap concurrent wage and
 * upload operations, allowing one operation per wage set.
 */
package com.meltevel.wage.util;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.SysContext;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.util.Arith;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.ListMap;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

public class WageTools {
    /**
     * 发放操作计数，最大Constants.WAGE_OPER_MAX_NUM
     */
    private static int wageOperCount = 0;

    /**
     * 导入操作计数，最大Constants.UPLOAD_OPER_MAX_NUM
     */
    private static int uploadOperCount = 0;

    /**
     * 薪酬组发放操作标记，值为"1"表示该薪酬组正在操作
     */
    private static Map wageSetOperMap = new HashMap();

    /**
     * Builds a code from the org id plus a random five-digit suffix and returns null for a null or
     * empty id; e.g. "1234567" gives "12345_" followed by the suffix.
     */
    public static String getIntroCode(String orgId) {
        StringBuffer strBuffer = new StringBuffer();
        if (orgId != null && !orgId.equals("")) {
            // An id of five characters or fewer is appended whole, while from six characters on
            // only the first five are kept, so the prefix never exceeds five characters.
            if (orgId.length() < 6) {
                strBuffer.append(orgId);
            } else {
                strBuffer.append(orgId.substring(0, 5));
            }

            SecureRandom sr = new SecureRandom();

            // nextInt(99999) yields 0 to 99998, so adding 100000 always gives a six-digit number
            // from 100000 to 199998; e.g. 4321 becomes 104321.
            int rnd = sr.nextInt(99999) + 100000;

            strBuffer.append("_");

            // Dropping the leading 1 keeps the five lower digits with their leading zeros, so
            // 104321 contributes "04321" and the code ends with "_04321".
            strBuffer.append(String.valueOf(rnd).substring(1));

            return strBuffer.toString();
        }

        return null;
    }

    /**
     * 计算前将A740中每人发放日期前最近的记录置为当前状态，其余记录作为历史状态
     * 
     * @param payoffDate
     * @param personIds
     * @throws SysException
     */
    public static void refreshA740(String payoffDate, String[] personIds)
            throws SysException {
        Connection conn = null;
        Session s = null;
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";
        String ids = "";

        try {
            // Nothing is touched when payoffDate is null or blank or personIds is null; the method
            // then returns without opening a session.
            if (!CommonFuns.filterNull(payoffDate).equals("")
                    && personIds != null) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                stat = conn.createStatement();

                // ids is an SQL condition on the ID column built from the person ids by splitInSql
                // and is concatenated into both statements, so both updates cover exactly the same
                // people.
                ids = CommonFuns.splitInSql(personIds, "ID");

                //将这些人的A740记录统一置为历史状态(00900)
                sql = "UPDATE A740 SET a740000='00900' WHERE  " + ids;

                // Resetting every row first is what makes the second update exclusive: without it,
                // records that were current under an earlier payoff date would stay marked 00901
                // alongside the newly chosen one.
                stat.execute(sql);
                stat.close();

                //每人A740715不晚于本次发放日期的最新记录置为当前状态(00901)
                sql = "UPDATE A740 SET a740000='00901' WHERE subid IN "
                        + "(SELECT subid FROM A740 WHERE "
                        + "(A740715,id) IN (SELECT MAX(A740715),id FROM A740 WHERE a740715<=?"
                        + " AND " + ids + " GROUP BY id))";

                // The innermost query finds, per person, the latest A740715 value not after
                // payoffDate; rows matching that (A740715, id) pair are then updated through their
                // subid. Several rows sharing that latest value all become current, and a person
                // with no row on or before payoffDate is left with historical rows only.
                PreparedStatement pstat = conn.prepareStatement(sql);
                // Pointing stat at the prepared statement lets the finally block close it; the
                // plain Statement was already closed above.
                stat = pstat;
                pstat.setString(1, payoffDate);
                pstat.execute();

                // Both updates are committed together here; on any exception the catch asks
                // rollbackConnection to undo the uncommitted work before wrapping the error in a
                // RollbackableException.
                conn.commit();
            }
        } catch (Exception e) {
            WageTools.rollbackConnection(conn, WageTools.class);
            throw new RollbackableException("", "计算前定位工资级别子集的当前记录失败:", e,
                    WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }
    }

    /**
     * 结合机构查看所有一层部门<br>
     * 
     * @param unitId
     * @return
     */
    public static String findDeptByUnitId(String unitId) throws SysException {
        Connection conn = null;

        Session s = null;

        String deptIds = "";

        Statement stat = null;

        ResultSet rs = null;

        String sql = "";

        try {
            // A null or blank unitId skips all queries and returns an empty string.
            if (!CommonFuns.filterNull(unitId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "select  B001003  from  B001 where orguid =?";

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, unitId);
                rs = pstat.executeQuery();

                String treeId = "";

                // Only the first matching row's B001003 tree code is used; if the unit is not
                // found the code stays empty.
                if (rs.next()) {
                    treeId = rs.getString(1);
                }

                // The first result set and statement are closed before the second query is
                // prepared, and stat then tracks the new statement so closeDB releases it.
                rs.close();
                stat.close();

                sql = "select orguid from B001 where B001003 like ?";

                pstat = conn.prepareStatement(sql);
                stat = pstat;
                // Each underscore in a LIKE pattern matches exactly one character, so this selects
                // orgs whose tree code is the unit's code plus exactly three characters; with code
                // "001" the pattern "001___" matches "001002" but neither "001" nor "001002003".
                pstat.setString(1, treeId + "___");
                rs = pstat.executeQuery();

                while (rs.next()) {
                    // Ids are joined with a trailing comma, e.g. "D1,D2,", so callers must
                    // tolerate the final comma; no children yields an empty string.
                    deptIds = deptIds + rs.getString(1) + ",";
                }
            }
        } catch (Exception e) {
            // Unlike the set and person lookups below, this method reports the error and still
            // throws a SysException, so callers see the failure.
            WageTools.catchException(e, WageTools.class);
            throw new SysException("", "查找机构下的一层部门失败:", e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return deptIds;
    }

    /**
     * 查询机构下所有的部门 <br>
     * 
     * @param unitId
     * @return
     */
    public static String[] findAllDeptByOneId(String unitId) throws SysException {
        Connection conn = null;

        Session s = null;

        String[] deptIds = null;

        String tmp = "";

        Statement stat = null;

        ResultSet rs = null;

        String sql = "";

        try {
            // A blank unitId returns null rather than an empty array.
            if (!CommonFuns.filterNull(unitId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "select  B001003  from  B001 where orguid =?";

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, unitId);
                rs = pstat.executeQuery();

                String treeId = "";

                if (rs.next()) {
                    treeId = rs.getString(1);
                }

                rs.close();
                stat.close();

                sql = "select orguid from B001 where B001003 like ?";

                pstat = conn.prepareStatement(sql);
                stat = pstat;
                // The % wildcard matches any suffix, including none, so the result holds the unit
                // itself and every descendant at all depths; with code "001" it matches "001",
                // "001002" and "001002003".
                pstat.setString(1, treeId + "%");
                rs = pstat.executeQuery();

                while (rs.next()) {
                    tmp = tmp + rs.getString(1) + ",";
                }

                // String.split drops trailing empty strings, so "A,B," becomes {"A","B"}; when no
                // row matched, tmp is empty and the result is a one-element array holding an empty
                // string.
                deptIds = tmp.split(",");
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
            throw new SysException("", "查找机构下的所有部门失败:", e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return deptIds;
    }

    /**
     * 按机构id查所属薪酬组id<br>
     * 
     * @param unitId
     * @return
     */
    public static String[] findSetIdByUnitId(String unitId) {
        Connection conn = null;
        Session s = null;
        String setIds = "";
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";

        try {
            // A blank unitId leaves setIds empty, and the split below then returns a one-element
            // array containing an empty string, never null.
            if (!CommonFuns.filterNull(unitId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "SELECT set_id FROM WAGE_SET WHERE unit_id=?";

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, unitId);
                rs = pstat.executeQuery();

                while (rs.next()) {
                    setIds = setIds + rs.getString(1) + ",";
                }
            }
        } catch (Exception e) {
            // Errors are only reported through catchException; the method still returns whatever
            // ids were gathered before the failure.
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        // Splitting the comma-terminated list removes the trailing empty element, so "S1,S2,"
        // gives {"S1","S2"}.
        return setIds.split(",");
    }

    /**
     * 按人员id查所属薪酬组id<br>
     * 
     * @param persId
     * @param setId 需排除的薪酬组id
     * @return
     */
    public static String findSetIdByPersonId(String persId, String[] setId) {
        Connection conn = null;
        Session s = null;
        String setIds = "";
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";

        try {
            if (!CommonFuns.filterNull(persId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "SELECT a815700 FROM WAGE_SET_PERS_R WHERE id=?";

                // When exclusions are given, the condition built by splitInSql on A815700 is
                // negated and appended, so sets listed in setId are left out; a null or empty
                // array applies no exclusion.
                if (setId != null && setId.length > 0) {
                    sql = sql + " and not "
                            + CommonFuns.splitInSql(setId, "A815700");
                }

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, persId);
                rs = pstat.executeQuery();

                // The result is a comma-terminated string such as "S1,S3,", or empty when nothing
                // remains, the id is blank or the query fails.
                while (rs.next()) {
                    setIds = setIds + rs.getString(1) + ",";
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return setIds;
    }

    /**
     * 检查机构是否已在WAGE_UNIT中<br>
     * 
     * @param unitId
     * @return
     */
    public static boolean checkWageUnit(String unitId) {
        Connection conn = null;
        Session s = null;
        boolean flag = false;
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";

        try {
            if (!CommonFuns.filterNull(unitId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "SELECT unit_id FROM WAGE_UNIT WHERE unit_id=?";

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, unitId);
                rs = pstat.executeQuery();

                // Any matching row means the unit is registered; a blank id or a failed query
                // gives false.
                if (rs.next()) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return flag;
    }

    /**
     * 检查人员在个人账户明细中是否有非零余额<br>
     * 
     * @param personId
     * @return
     */
    public static boolean checkHaveAccount(String personId) {
        Connection conn = null;
        Session s = null;
        boolean flag = false;
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";

        try {
            if (!CommonFuns.filterNull(personId).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                sql = "SELECT acct_bal FROM welf_account_detail WHERE employee_id=?";

                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // Only the first row returned is examined, and its balance is compared as text
                // against "0" after filterNullToZero, so the flag reflects that one row's string
                // value rather than a sum over all of the person's rows.
                if (rs.next()
                        && !CommonFuns.filterNullToZero(rs.getString(1)).equals(
                        "0")) {
                    flag = true;
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return flag;
    }

    /**
     * 查找人员该月的年金参数，该月无记录时取当前记录<br>
     * 
     * @param personId
     * @param yearMonth
     * @return
     */
    public static Hashtable getAnnuityParameter(String personId,
            String yearMonth) {
        Connection conn = null;
        Session s = null;
        Hashtable ht = null;
        Statement stat = null;
        ResultSet rs = null;
        String sql = "";
        String curSql = "";

        // The monthly query matches every A785701 value starting with yearMonth and sorts newest
        // first, so its first row is the latest record in that month; the fallback query takes the
        // record flagged 00901.
        sql = "select A785705,A785714,A785708,A785720 from A785 where A785701 like ?"
                + " and id=? order by A785701 desc";
        curSql = "select A785705,A785714,A785708,A785720 from A785 where id=?"
                + " and A785000='00901'";

        try {
            SessionFactory sf = (SessionFactory) SysContext
                    .getBean("sessionFactory");

            s = sf.openSession();
            conn = s.connection();
            PreparedStatement pstat = conn.prepareStatement(sql);
            stat = pstat;
            pstat.setString(1, yearMonth + "%");
            pstat.setString(2, personId);
            rs = pstat.executeQuery();

            // unitA and unitB come from A785705 and A785714, persA and persB from A785708 and
            // A785720, and each C value is A times B divided by 100 through Arith.div with 1 as
            // its last argument; e.g. A of 5000 and B of 8 give C of 400.
            if (rs.next()) {
                ht = new Hashtable();

                ht.put("unitA", rs.getString("A785705"));
                ht.put("unitB", rs.getString("A785714"));
                ht.put("unitC", Arith.div(Arith.mul(rs.getString("A785705"),
                        rs.getString("A785714")), "100", 1));
                ht.put("persA", rs.getString("A785708"));
                ht.put("persB", rs.getString("A785720"));
                ht.put("persC", Arith.div(Arith.mul(rs.getString("A785708"),
                        rs.getString("A785720")), "100", 1));
            } else {
                // The first result set and statement are closed before the same connection runs
                // the fallback query, and stat is repointed so closeDB releases the new statement.
                rs.close();
                stat.close();

                pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A785705"));
                    ht.put("unitB", rs.getString("A785714"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A785705"),
                            rs.getString("A785714")), "100", 1));
                    ht.put("persA", rs.getString("A785708"));
                    ht.put("persB", rs.getString("A785720"));
                    ht.put("persC", Arith.div(Arith.mul(rs.getString("A785708"),
                            rs.getString("A785720")), "100", 1));
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        // Null is returned when neither query finds a row or an error occurs, so callers that
        // write into the result must check for null first.
        return ht;
    }

    /**
     * 按子集查找人员当前记录的参数<br>
     * 
     * @param personId
     * @param yearMonth
     * @param setId
     * @return
     */
    public static Hashtable getInsuranceParameter(String personId,
            String yearMonth, String setId) {
        Connection conn = null;
        Session s = null;
        Hashtable ht = null;
        String sql = "";
        String curSql = "";
        Statement stat = null;
        ResultSet rs = null;

        try {
            SessionFactory sf = (SessionFactory) SysContext
                    .getBean("sessionFactory");

            s = sf.openSession();
            conn = s.connection();
            // setId selects one of six fixed subsets, each read only from the person's record
            // flagged 00901. A null setId throws inside the try, is reported by catchException and
            // yields null; an unlisted setId also returns null because no branch creates the
            // table.
            if (setId.equals("A755")) {
                curSql = "select A755705,A755715,A755720,A755725 from A755 where id=?"
                        + " and A755000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // Column order differs from key order: unitA is A755705 and unitB A755720, while
                // persA is A755715 and persB A755725; C values are A times B divided by 100, e.g.
                // 3000 and 20 give 600.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A755705"));
                    ht.put("unitB", rs.getString("A755720"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A755705"),
                            rs.getString("A755720")), "100", 1));
                    ht.put("persA", rs.getString("A755715"));
                    ht.put("persB", rs.getString("A755725"));
                    ht.put("persC", Arith.div(Arith.mul(rs.getString("A755715"),
                            rs.getString("A755725")), "100", 1));
                } else {
                    // With no current record every key is still present, holding an empty string,
                    // so readers of these keys get "" instead of null.
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                    ht.put("persA", "");
                    ht.put("persB", "");
                    ht.put("persC", "");
                }
            } else if (setId.equals("A760")) {
                curSql = "select A760705,A760710,A760714,A760718 from A760 where id=?"
                        + " and A760000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // For this subset the unit pair is A760705 and A760714 and the personal pair
                // A760710 and A760718.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A760705"));
                    ht.put("unitB", rs.getString("A760714"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A760705"),
                            rs.getString("A760714")), "100", 1));
                    ht.put("persA", rs.getString("A760710"));
                    ht.put("persB", rs.getString("A760718"));
                    ht.put("persC", Arith.div(Arith.mul(rs.getString("A760710"),
                            rs.getString("A760718")), "100", 1));
                } else {
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                    ht.put("persA", "");
                    ht.put("persB", "");
                    ht.put("persC", "");
                }
            } else if (setId.equals("A770")) {
                curSql = "select A770705,A770710,A770714,A770718 from A770 where id=?"
                        + " and A770000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // For this subset the unit pair is A770705 and A770714 and the personal pair
                // A770710 and A770718.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A770705"));
                    ht.put("unitB", rs.getString("A770714"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A770705"),
                            rs.getString("A770714")), "100", 1));
                    ht.put("persA", rs.getString("A770710"));
                    ht.put("persB", rs.getString("A770718"));
                    ht.put("persC", Arith.div(Arith.mul(rs.getString("A770710"),
                            rs.getString("A770718")), "100", 1));
                } else {
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                    ht.put("persA", "");
                    ht.put("persB", "");
                    ht.put("persC", "");
                }
            } else if (setId.equals("A765")) {
                curSql = "select A765705,A765715 from A765 where id=?"
                        + " and A765000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // This subset yields unit values only; persA, persB and persC are absent even when
                // a record exists, which is why getAgentInsurance reads only unitB from it.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A765705"));
                    ht.put("unitB", rs.getString("A765715"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A765705"),
                            rs.getString("A765715")), "100", 1));
                } else {
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                }
            } else if (setId.equals("A775")) {
                curSql = "select A775704,A775708 from A775 where id=?"
                        + " and A775000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // As with A765, only the unit keys are produced, here from A775704 and A775708.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A775704"));
                    ht.put("unitB", rs.getString("A775708"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A775704"),
                            rs.getString("A775708")), "100", 1));
                } else {
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                }
            } else if (setId.equals("A780")) {
                curSql = "select A780705,A780708,A780714,A780718 from A780 where id=?"
                        + " and A780000='00901'";

                PreparedStatement pstat = conn.prepareStatement(curSql);
                stat = pstat;
                pstat.setString(1, personId);
                rs = pstat.executeQuery();

                // For this subset the unit pair is A780705 and A780714 and the personal pair
                // A780708 and A780718.
                if (rs.next()) {
                    ht = new Hashtable();

                    ht.put("unitA", rs.getString("A780705"));
                    ht.put("unitB", rs.getString("A780714"));
                    ht.put("unitC", Arith.div(Arith.mul(rs.getString("A780705"),
                            rs.getString("A780714")), "100", 1));
                    ht.put("persA", rs.getString("A780708"));
                    ht.put("persB", rs.getString("A780718"));
                    ht.put("persC", Arith.div(Arith.mul(rs.getString("A780708"),
                            rs.getString("A780718")), "100", 1));
                } else {
                    ht = new Hashtable();

                    ht.put("unitA", "");
                    ht.put("unitB", "");
                    ht.put("unitC", "");
                    ht.put("persA", "");
                    ht.put("persB", "");
                    ht.put("persC", "");
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return ht;
    }

    /**
     * 按给定查询获取清算人员数据<br>
     * 
     * @param sql
     * @return
     */
    public static Vector getSalaryClearPerson(String sql) {
        Vector vec = new Vector();
        Connection conn = null;
        Session s = null;
        Hashtable ht = null;
        Statement stat = null;
        ResultSet rs = null;

        try {
            // The caller's query runs as given and must return the columns pers_id, A795701,
            // payoff_date, pers_unit_Id and set_id, because each row is read by those names; a
            // blank query returns an empty vector.
            if (!CommonFuns.filterNull(sql).equals("")) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                stat = conn.createStatement();

                rs = stat.executeQuery(sql);

                while (rs.next()) {
                    // Each row becomes a table keyed personId, gzgx, payoffDate, unitId and setId,
                    // the shape the getAgent* methods read. Hashtable refuses null values, so a
                    // null column raises an exception that the catch ends the loop on, and only
                    // rows read before it are returned.
                    ht = new Hashtable();

                    ht.put("personId", rs.getString("pers_id"));
                    ht.put("gzgx", rs.getString("A795701"));
                    ht.put("payoffDate", rs.getString("payoff_date"));
                    ht.put("unitId", rs.getString("pers_unit_Id"));
                    ht.put("setId", rs.getString("set_id"));

                    vec.add(ht);
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return vec;
    }

    /**
     * 按月汇总工资<br>
     * 
     * @param vec
     * @return
     */
    public static ListMap getAgentSalary(Vector vec) {
        Connection conn = null;
        Session s = null;
        // salary maps "info" to the header table and each seven-character month key to that
        // month's running total as a string.
        ListMap salary = new ListMap();
        Hashtable info = new Hashtable();
        String sql = "";
        Statement stat = null;
        ResultSet rs = null;
        Hashtable tmp = null;
        String yearMonth = "";

        try {
            // A null or empty vector returns an empty ListMap without opening a session.
            if (vec != null && vec.size() > 0) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                // One prepared statement is reused for every element, with new parameters bound on
                // each pass.
                sql = "select A815708 from A815 where A815700=? and A815701=? and id=? order by a815701";
                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;

                for (int i = 0; i < vec.size(); i++) {
                    tmp = (Hashtable) vec.get(i);

                    // Header data comes from the first element only: orgName from the gzgx org,
                    // payOffUnitName and payOffUnitAddr from the unitId org, userName and idCard
                    // from the person; later elements' person and org ids are never consulted for
                    // it.
                    if (i == 0) {
                        PersonBO pbo = SysCacheTool.findPersonById((String) tmp
                                .get("personId"));
                        OrgBO gzbo = SysCacheTool.findOrgById((String) tmp
                                .get("gzgx"));
                        OrgBO ffbo = SysCacheTool.findOrgById((String) tmp
                                .get("unitId"));

                        info.put("orgName", CommonFuns.filterNull(gzbo
                                .getName()));
                        info.put("payOffUnitName", CommonFuns.filterNull(ffbo
                                .getName()));
                        info.put("payOffUnitAddr", CommonFuns.filterNull(ffbo
                                .getOrgAddress()));
                        info.put("userName", CommonFuns.filterNull(pbo.getName()));
                        info.put("idCard", CommonFuns.filterNull(pbo.getIdCard()));

                        salary.put("info", info);
                    }

                    // The month key is the first seven characters of payoffDate, so payoffDate
                    // needs at least seven characters, and rows from different payoff dates in one
                    // month share a key.
                    yearMonth = ((String) tmp.get("payoffDate")).substring(0, 7);

                    pstat.setString(1, String.valueOf(tmp.get("setId")));
                    pstat.setString(2, String.valueOf(tmp.get("payoffDate")));
                    pstat.setString(3, String.valueOf(tmp.get("personId")));

                    rs = pstat.executeQuery();

                    // Amounts of the same month are summed with Arith.add on their string form;
                    // e.g. 3000 then 500 in one month leaves 3500 under that month's key.
                    while (rs.next()) {
                        if (salary.containsKey(yearMonth)) {
                            salary.put(yearMonth, Arith.add((String) salary
                                    .get(yearMonth), rs.getString("A815708")));
                        } else {
                            salary.put(yearMonth, rs.getString("A815708"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return salary;
    }

    /**
     * 按月汇总房补<br>
     * 
     * @param vec
     * @return
     */
    public static ListMap getAgentHouseAllowance(Vector vec) {
        Connection conn = null;
        Session s = null;
        ListMap salary = new ListMap();
        Hashtable info = new Hashtable();
        String sql = "";
        Statement stat = null;
        ResultSet rs = null;
        Hashtable tmp = null;
        String yearMonth = "";

        try {
            if (vec != null && vec.size() > 0) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                // The flow matches getAgentSalary, but the monthly sum is built from A815225
                // instead of A815708.
                sql = "select A815225 from A815 where A815700=? and A815701=? and id=? order by a815701";
                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;

                for (int i = 0; i < vec.size(); i++) {
                    tmp = (Hashtable) vec.get(i);

                    if (i == 0) {
                        PersonBO pbo = SysCacheTool.findPersonById((String) tmp
                                .get("personId"));
                        OrgBO gzbo = SysCacheTool.findOrgById((String) tmp
                                .get("gzgx"));
                        OrgBO ffbo = SysCacheTool.findOrgById((String) tmp
                                .get("unitId"));

                        info.put("orgName", CommonFuns.filterNull(gzbo
                                .getName()));
                        info.put("payOffUnitName", CommonFuns.filterNull(ffbo
                                .getName()));
                        info.put("payOffUnitAddr", CommonFuns.filterNull(ffbo
                                .getOrgAddress()));
                        info.put("userName", CommonFuns.filterNull(pbo.getName()));
                        info.put("idCard", CommonFuns.filterNull(pbo.getIdCard()));

                        salary.put("info", info);
                    }

                    yearMonth = ((String) tmp.get("payoffDate")).substring(0, 7);

                    pstat.setString(1, String.valueOf(tmp.get("setId")));
                    pstat.setString(2, String.valueOf(tmp.get("payoffDate")));
                    pstat.setString(3, String.valueOf(tmp.get("personId")));

                    rs = pstat.executeQuery();

                    while (rs.next()) {
                        // A month's first amount is stored as returned and later amounts in that
                        // month are added onto it, e.g. 800 plus 200 gives 1000.
                        if (salary.containsKey(yearMonth)) {
                            salary.put(yearMonth, Arith.add((String) salary
                                    .get(yearMonth), rs.getString("A815225")));
                        } else {
                            salary.put(yearMonth, rs.getString("A815225"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return salary;
    }

    /**
     * 按月汇总年金<br>
     * 
     * @param vec
     * @return
     */
    public static ListMap getAgentAnnuity(Vector vec) {
        Connection conn = null;
        Session s = null;
        ListMap salary = new ListMap();
        Hashtable info = new Hashtable();
        String sql = "";
        Statement stat = null;
        ResultSet rs = null;
        Hashtable tmp = null;
        String yearMonth = "";

        try {
            if (vec != null && vec.size() > 0) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                // Each row supplies two amounts per month, A815224 summed as unitD and A815234
                // summed as persD.
                sql = "select A815224,A815234 from A815 where A815700=? and A815701=? and id=? order by a815701";
                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;

                for (int i = 0; i < vec.size(); i++) {
                    Hashtable ht = new Hashtable();
                    tmp = (Hashtable) vec.get(i);

                    if (i == 0) {
                        PersonBO pbo = SysCacheTool.findPersonById((String) tmp
                                .get("personId"));
                        OrgBO gzbo = SysCacheTool.findOrgById((String) tmp
                                .get("gzgx"));
                        OrgBO ffbo = SysCacheTool.findOrgById((String) tmp
                                .get("unitId"));

                        info.put("orgName", CommonFuns.filterNull(gzbo
                                .getName()));
                        info.put("payOffUnitName", CommonFuns.filterNull(ffbo
                                .getName()));
                        info.put("payOffUnitAddr", CommonFuns.filterNull(ffbo
                                .getOrgAddress()));
                        info.put("userName", CommonFuns.filterNull(pbo.getName()));
                        info.put("idCard", CommonFuns.filterNull(pbo.getIdCard()));

                        salary.put("info", info);
                    }

                    yearMonth = ((String) tmp.get("payoffDate")).substring(0, 7);

                    pstat.setString(1, String.valueOf(tmp.get("setId")));
                    pstat.setString(2, String.valueOf(tmp.get("payoffDate")));
                    pstat.setString(3, String.valueOf(tmp.get("personId")));

                    rs = pstat.executeQuery();

                    // Every row triggers getAnnuityParameter, which opens its own session, and the
                    // month's entry is replaced by that fresh rate table with the running totals
                    // added; if the call returns null, the put throws and the catch ends the
                    // summation with what was built so far.
                    while (rs.next()) {
                        if (salary.containsKey(yearMonth)) {
                            ht = getAnnuityParameter((String) tmp
                                    .get("personId"), yearMonth);

                            // Previous totals are read from the month's current table before it is
                            // replaced; e.g. a stored unitD of 200 and a row value of 150 put 350
                            // in the new table.
                            ht.put("unitD", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("unitD"), rs
                                    .getString("A815224")));
                            ht.put("persD", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("persD"), rs
                                    .getString("A815234")));

                            salary.put(yearMonth, ht);
                        } else {
                            ht = getAnnuityParameter((String) tmp
                                    .get("personId"), yearMonth);

                            // The first row of a month stores the raw column values as the
                            // starting totals.
                            ht.put("unitD", rs.getString("A815224"));
                            ht.put("persD", rs.getString("A815234"));

                            salary.put(yearMonth, ht);
                        }
                    }
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return salary;
    }

    /**
     * 按月汇总保险公积金<br>
     * 
     * @param vec
     * @return
     */
    public static ListMap getAgentInsurance(Vector vec) {
        Connection conn = null;
        Session s = null;
        ListMap salary = new ListMap();
        Hashtable info = new Hashtable();
        Hashtable rate = new Hashtable();
        String sql = "";
        Statement stat = null;
        ResultSet rs = null;
        Hashtable tmp = null;
        String yearMonth = "";

        try {
            if (vec != null && vec.size() > 0) {
                SessionFactory sf = (SessionFactory) SysContext
                        .getBean("sessionFactory");

                s = sf.openSession();
                conn = s.connection();
                // Column-to-key mapping is spelled out in the two branches below; A815221 and
                // A815222 have only unit keys, so they contribute to unitTotal and never to
                // persTotal.
                sql = "select A815230,A815217,A815231,A815218,A815232,A815220,A815221,A815222,A815233,A815223,A815331,A815219,A815358,A815307 from A815 where A815700=?"
                        + " and A815701=? and id=? order by a815701";
                PreparedStatement pstat = conn.prepareStatement(sql);
                stat = pstat;

                for (int i = 0; i < vec.size(); i++) {
                    Hashtable ht = new Hashtable();
                    tmp = (Hashtable) vec.get(i);
                    // yearMonth is computed before the first-element block because the rate
                    // lookups there take it as an argument.
                    yearMonth = ((String) tmp.get("payoffDate")).substring(0, 7);

                    if (i == 0) {
                        PersonBO pbo = SysCacheTool.findPersonById((String) tmp
                                .get("personId"));
                        OrgBO gzbo = SysCacheTool.findOrgById((String) tmp
                                .get("gzgx"));
                        OrgBO ffbo = SysCacheTool.findOrgById((String) tmp
                                .get("unitId"));

                        info.put("orgName", CommonFuns.filterNull(gzbo
                                .getName()));
                        info.put("payOffUnitName", CommonFuns.filterNull(ffbo
                                .getName()));
                        info.put("payOffUnitAddr", CommonFuns.filterNull(ffbo
                                .getOrgAddress()));
                        info.put("userName", CommonFuns.filterNull(pbo.getName()));
                        info.put("idCard", CommonFuns.filterNull(pbo.getIdCard()));

                        salary.put("info", info);

                        // Rates are fetched once, for the first element's person, and reused for
                        // every later element and month; keys ending in A hold a set's unitA, keys
                        // ending in Unit or Pers hold unitB or persB, and a person without a
                        // current record gets "" for them.
                        Hashtable htr = getInsuranceParameter((String) tmp
                                .get("personId"), yearMonth, "A755");
                        rate.put("yanglaoA", htr.get("unitA"));
                        rate.put("yanglaoUnit", htr.get("unitB"));
                        rate.put("yanglaoPers", htr.get("persB"));

                        htr = getInsuranceParameter((String) tmp.get("personId"),
                                yearMonth, "A760");
                        rate.put("yiliaoA", htr.get("unitA"));
                        rate.put("yiliaoUnit", htr.get("unitB"));
                        rate.put("yiliaoPers", htr.get("persB"));

                        htr = getInsuranceParameter((String) tmp.get("personId"),
                                yearMonth, "A770");
                        rate.put("shiyeA", htr.get("unitA"));
                        rate.put("shiyeUnit", htr.get("unitB"));
                        rate.put("shiyePers", htr.get("persB"));

                        htr = getInsuranceParameter((String) tmp.get("personId"),
                                yearMonth, "A765");
                        rate.put("gongshangUnit", htr.get("unitB"));

                        htr = getInsuranceParameter((String) tmp.get("personId"),
                                yearMonth, "A775");
                        rate.put("shengyuUnit", htr.get("unitB"));

                        htr = getInsuranceParameter((String) tmp.get("personId"),
                                yearMonth, "A780");
                        rate.put("gongjijinA", htr.get("unitA"));
                        rate.put("gongjijinUnit", htr.get("unitB"));
                        rate.put("gongjijinPers", htr.get("persB"));

                        // The rate table is stored under "rate", beside "info" and the month keys.
                        salary.put("rate", rate);
                    }

                    pstat.setString(1, String.valueOf(tmp.get("setId")));
                    pstat.setString(2, String.valueOf(tmp.get("payoffDate")));
                    pstat.setString(3, String.valueOf(tmp.get("personId")));

                    rs = pstat.executeQuery();

                    while (rs.next()) {
                        // The A values are copied into every month's table unchanged, so all
                        // months show the same base values.
                        ht.put("yanglaoA", rate.get("yanglaoA"));
                        ht.put("yiliaoA", rate.get("yiliaoA"));
                        ht.put("shiyeA", rate.get("shiyeA"));
                        ht.put("gongjijinA", rate.get("gongjijinA"));

                        // When the month already has a table, each key's stored amount is added to
                        // the current row's column; the first time, the raw values pass through
                        // filterNull instead.
                        if (salary.containsKey(yearMonth)) {
                            ht.put("yanglaoUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yanglaoUnit"), rs
                                    .getString("A815217")));
                            ht.put("yanglaoPers", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yanglaoPers"), rs
                                    .getString("A815230")));
                            ht.put("yiliaoUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yiliaoUnit"), rs
                                    .getString("A815218")));
                            ht.put("yiliaoPers", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yiliaoPers"), rs
                                    .getString("A815231")));
                            ht.put("yiliaoUnitBig", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yiliaoUnitBig"), rs
                                    .getString("A815219")));
                            ht.put("yiliaoPersBig", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("yiliaoPersBig"), rs
                                    .getString("A815331")));
                            ht.put("shiyeUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("shiyeUnit"), rs
                                    .getString("A815220")));
                            ht.put("shiyePers", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("shiyePers"), rs
                                    .getString("A815232")));
                            ht.put("gongshangUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("gongshangUnit"), rs
                                    .getString("A815221")));
                            ht.put("shengyuUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("shengyuUnit"), rs
                                    .getString("A815222")));
                            ht.put("gongjijinUnit", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("gongjijinUnit"), rs
                                    .getString("A815223")));
                            ht.put("gongjijinPers", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("gongjijinPers"), rs
                                    .getString("A815233")));
                            ht.put("gongjijinUnit1", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("gongjijinUnit1"), rs
                                    .getString("A815307")));
                            ht.put("gongjijinPers1", Arith.add((String) ((Hashtable) salary
                                    .get(yearMonth)).get("gongjijinPers1"), rs
                                    .getString("A815358")));
                        } else {
                            ht.put("yanglaoUnit", CommonFuns.filterNull(rs
                                    .getString("A815217")));
                            ht.put("yanglaoPers", CommonFuns.filterNull(rs
                                    .getString("A815230")));
                            ht.put("yiliaoUnit", CommonFuns.filterNull(rs
                                    .getString("A815218")));
                            ht.put("yiliaoPers", CommonFuns.filterNull(rs
                                    .getString("A815231")));
                            ht.put("yiliaoUnitBig", CommonFuns.filterNull(rs
                                    .getString("A815219")));
                            ht.put("yiliaoPersBig", CommonFuns.filterNull(rs
                                    .getString("A815331")));
                            ht.put("shiyeUnit", CommonFuns.filterNull(rs
                                    .getString("A815220")));
                            ht.put("shiyePers", CommonFuns.filterNull(rs
                                    .getString("A815232")));
                            ht.put("gongshangUnit", CommonFuns.filterNull(rs
                                    .getString("A815221")));
                            ht.put("shengyuUnit", CommonFuns.filterNull(rs
                                    .getString("A815222")));
                            ht.put("gongjijinUnit", CommonFuns.filterNull(rs
                                    .getString("A815223")));
                            ht.put("gongjijinPers", CommonFuns.filterNull(rs
                                    .getString("A815233")));
                            ht.put("gongjijinUnit1", CommonFuns.filterNull(rs
                                    .getString("A815307")));
                            ht.put("gongjijinPers1", CommonFuns.filterNull(rs
                                    .getString("A815358")));
                        }

                        // Totals are rebuilt from the accumulated fields, so they cover every row
                        // of the month: unitTotal sums yanglaoUnit, yiliaoUnit, shiyeUnit,
                        // gongshangUnit, shengyuUnit, gongjijinUnit, yiliaoUnitBig and
                        // gongjijinUnit1, persTotal the six Pers fields; e.g. unit amounts 100,
                        // 50, 10, 5, 5, 80, 0 and 0 give 250.
                        String u1 = Arith.add((String) ht.get("yanglaoUnit"),
                                (String) ht.get("yiliaoUnit"));
                        String u2 = Arith.add((String) ht.get("shiyeUnit"),
                                (String) ht.get("gongshangUnit"));
                        String u3 = Arith.add((String) ht.get("shengyuUnit"),
                                (String) ht.get("gongjijinUnit"));
                        String u4 = Arith.add((String) ht.get("yiliaoUnitBig"),
                                (String) ht.get("gongjijinUnit1"));
                        String p1 = Arith.add((String) ht.get("yanglaoPers"),
                                (String) ht.get("yiliaoPers"));
                        String p2 = Arith.add((String) ht.get("shiyePers"),
                                (String) ht.get("gongjijinPers"));
                        String p3 = Arith.add((String) ht.get("yiliaoPersBig"),
                                (String) ht.get("gongjijinPers1"));
                        String unitTotal = Arith.add(Arith.add(Arith.add(u1, u2),
                                u3), u4);
                        String persTotal = Arith.add(Arith.add(p1, p2), p3);

                        ht.put("unitTotal", unitTotal);
                        ht.put("persTotal", persTotal);

                        // The month's entry is replaced by this table, which already carries the
                        // added amounts, so nothing from the older table is lost.
                        salary.put(yearMonth, ht);
                    }
                }
            }
        } catch (Exception e) {
            WageTools.catchException(e, WageTools.class);
        } finally {
            WageTools.closeDB(rs, stat, conn, s, WageTools.class);
        }

        return salary;
    }

    /**
     * Releases resources in the order result set, statement, connection, then Hibernate session,
     * skipping nulls so callers can pass whatever they managed to open. A failure is wrapped in a
     * SysException naming the exception's first stack frame, and that exception is constructed but
     * not thrown, so this method never raises into the caller's finally block.
     */
    public static void closeDB(ResultSet rs, Statement stmt, Connection conn,
            Session s, Class cls) {
        try {
            if (rs != null) {
                rs.close();
            }

            if (stmt != null) {
                stmt.close();
            }

            if (conn != null) {
                conn.close();
            }

            if (s != null) {
                s.close();
            }
        } catch (Exception e) {
            StackTraceElement ste = e.getStackTrace()[0];
            String info = ste.getClassName() + "." + ste.getMethodName() + "("
                    + ste.getLineNumber() + ")";
            new SysException("", "关闭连接失败:" + info, e, cls);
        }
    }

    /**
     * Rolls back when a connection exists; a SQLException from the rollback is wrapped in a
     * SysException that is built and not thrown, so the caller's own exception can still be raised
     * afterwards.
     */
    public static void rollbackConnection(Connection conn, Class cls) {
        try {
            if (conn != null) {
                conn.rollback();
            }
        } catch (SQLException e) {
            StackTraceElement ste = e.getStackTrace()[0];
            String info = ste.getClassName() + "." + ste.getMethodName() + "("
                    + ste.getLineNumber() + ")";
            new SysException("", "回滚失败:" + info, e, cls);
        }
    }

    /**
     * Reports an exception by building a SysException whose message names the class, method and
     * source position of its first stack frame; nothing is thrown, so callers carry on with their
     * default results unless they throw themselves, as findDeptByUnitId and findAllDeptByOneId do.
     */
    public static void catchException(Exception e, Class cls) {
        StackTraceElement ste = e.getStackTrace()[0];
        String info = ste.getClassName() + "." + ste.getMethodName() + "("
                + ste.getLineNumber() + ")";
        new SysException("", "异常:" + info, e, cls);
    }

    /**
     * The count is raised before the comparison, so with a maximum of N the first N outstanding
     * calls return true and call N+1 returns false while the count still includes it. The class
     * lock keeps increments from several threads from being lost.
     */
    public synchronized static boolean addWageOperCount() {
        wageOperCount++;

        if (wageOperCount > Constants.WAGE_OPER_MAX_NUM) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A count of zero or below is left unchanged and the RollbackableException built there is not
     * thrown; otherwise the count drops by one.
     */
    public synchronized static void reduceWageOperCount() {
        if (wageOperCount <= 0) {
            new RollbackableException("薪酬计数小于等于0" + wageOperCount);
        } else {
            wageOperCount = wageOperCount - 1;
        }
    }

    /**
     * Works as a per-set try-lock: the first caller for a wageSetId gets true and marks it "1",
     * later callers get false until reduceWageOper clears the mark, so each true result needs a
     * matching reduceWageOper. Check and mark happen under one class lock, so two threads cannot
     * both get true.
     */
    public synchronized static boolean addWageOper(String wageSetId) {
        Object obj = wageSetOperMap.get(wageSetId);

        if ("1".equals(obj)) {
            return false;
        } else {
            wageSetOperMap.put(wageSetId, "1");
            return true;
        }
    }

    public synchronized static void reduceWageOper(String wageSetId) {
        // Storing null keeps the key rather than removing it; HashMap accepts null values, and
        // both addWageOper and hasWageOper then treat the set as free.
        wageSetOperMap.put(wageSetId, null);
    }

    /**
     * Reads the mark without changing it; a set never marked, or cleared by reduceWageOper, reads
     * false.
     */
    public synchronized static boolean hasWageOper(String wageSetId) {
        Object obj = wageSetOperMap.get(wageSetId);

        if ("1".equals(obj)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the same counting rule as addWageOperCount, measured against
     * Constants.UPLOAD_OPER_MAX_NUM.
     */
    public synchronized static boolean addUploadOperCount() {
        uploadOperCount++;

        if (uploadOperCount > Constants.UPLOAD_OPER_MAX_NUM) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counterpart of addUploadOperCount, with the same guard that leaves a count at zero or below
     * unchanged.
     */
    public synchronized static void reduceUploadOperCount() {
        if (uploadOperCount <= 0) {
            new RollbackableException("薪酬计数小于等于0" + uploadOperCount);
        } else {
            uploadOperCount = uploadOperCount - 1;
        }
    }
}
