/*
 * Loads the people handled by pay computation, mixing a paged Hibernate query with direct SQL
 * through a JdbcTemplate. That template must be injected through setJdbctemplate before any JDBC
 * method runs. Constants.DB_TYPE chooses between MySQL syntax and the default SQL, which uses
 * TO_CHAR, SYSDATE and ||. The JDBC list methods read one named column from each row map and
 * return a String array, or null when no rows match.
 */
package com.meltevel.wage.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.web.PageVO;

import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 系统功能：工资计算人员清单DAO<br>
 */
public class WageFBComputeDAO extends BaseDAO {
    private JdbcTemplate jdbctemplate;
    public JdbcTemplate getJdbctemplate() {
        return jdbctemplate;
    }
    public void setJdbctemplate(JdbcTemplate jdbctemplate) {
        this.jdbctemplate = jdbctemplate;
    }
    public void importPersData(String unitId) {
    	
    }
    //类型：带分页的查询
    public List queryPersByUnitId(String unitId,PageVO pageVo) throws SysException{
        if(unitId!=null){
            // unitId is spliced into the HQL text after quoteLiteral doubles its single quotes, so
            // a'b becomes a''b inside the literal.
            String ssql = "from WageFBComputeBO b where b.unitId ='" + quoteLiteral(unitId) + "' order by b.deptId";
            // The count query uses the same unitId condition as the row query, without the
            // ordering.
            String sqlCount = "select count(*) from WageFBComputeBO b where b.unitId ='" + quoteLiteral(unitId) + "'";
            return pageQuery(pageVo,sqlCount,ssql);
        }else{
            // A null unitId returns null without querying.
            return null;
        }

    }
    private static String quoteLiteral(String value) {
        return value.replaceAll("'", "''");
    }
    //类型：不分页使用的查询，即查询用于导入的所有人员
    public String[] queryPersForImport(String unitId){
        String[] persId=null;
        String selSql="SELECT b.id FROM A204 b ,A001 a,A795 c   WHERE b.ID=a.ID AND c.ID=a.ID AND c.A795730=? AND "+
                           " a.A001054='013511' AND b.A204200='00901' AND (b.A204203>TO_CHAR(SYSDATE,'yyyy-MM-dd') OR b.A204203 IS NULL)";
        if("MYSQL".equals(Constants.DB_TYPE))
            selSql="SELECT b.id FROM A204 b ,A001 a,A795 c   WHERE b.ID=a.ID AND c.ID=a.ID AND c.A795730=? AND "+
                           " a.A001054='013511' AND b.A204200='00901' AND (b.A204203>DATE_FORMAT(NOW(),'%Y-%m-%d') OR b.A204203 IS NULL)";
        List list=jdbctemplate.queryForList(selSql,new Object[]{unitId});
        // No rows leave persId null instead of an empty array.
        if(list!=null&&list.size()>0){
            persId=new String[list.size()];
            for(int i=0;i<list.size();i++){
                persId[i]=((java.util.Map)list.get(i)).get("id").toString();
            }
        }
        return persId;
    }
    //类型：不分页使用的查询，即查询用于计算的所有人员
    public String[] queryPersForCompute(String orgId){
        String[] persId=null;
        String selSql="SELECT id FROM Wage_fb_compute_list where unit_id=?";
        List list=jdbctemplate.queryForList(selSql,new Object[]{orgId});
        if(list!=null&&list.size()>0){
            persId=new String[list.size()];
            for(int i=0;i<list.size();i++){
                persId[i]=((java.util.Map)list.get(i)).get("id").toString();
            }
        }
        return persId;
    }


    //类型：不分页使用的查询，即查询指定人员变化的所有岗位变动时间
    public String[] queryChgDateForCompute(String perId){
        String[] date=null;
        // a705222 values are compared and sorted as text, keeping only those after '1998-07', in
        // ascending order.
        String selSql="SELECT a705222 FROM A705 WHERE id=? AND a705222>'1998-07' ORDER BY a705222";
        List list=jdbctemplate.queryForList(selSql,new Object[]{perId});
        if(list!=null&&list.size()>0){
            date=new String[list.size()];
            for(int i=0;i<list.size();i++){
                date[i]=((java.util.Map)list.get(i)).get("a705222").toString();
            }
        }
        return date;
    }

    public String findValueBySql(String sql) {
        String str = null;
        List list = jdbctemplate.queryForList(sql);
        if (list != null && list.size() > 0) {
            // Reads only the column aliased value in the first row, so the SQL must use that
            // alias; null comes back when there is no row or the value is null.
            if (((java.util.Map) list.get(0)).get("value") != null)
                str = ((java.util.Map) list.get(0)).get("value").toString();
        }
        return str;
    }
    //类型：不分页使用的查询，即查询指定人员变化的所有岗位变动
    public String[] queryPostLevelForCompute(String perId, String num) {
        String[] post = null;
        String runDate = null;
        // The run date of the standard with this number comes from the first row; it stays null
        // when there is none.
        List stdList = jdbctemplate.queryForList("select run_date as value from wage_fb_standard where std_number=?", new Object[]{num});
        if (stdList != null && stdList.size() > 0) {
            if (((java.util.Map) stdList.get(0)).get("value") != null)
                runDate = ((java.util.Map) stdList.get(0)).get("value").toString();
        }
        // Each post string joins two columns with a comma; for example, values A and 3 give "A,3".
        String selSql = "SELECT a705208||','||a705205 as post FROM A705 WHERE id=? AND a705222>? ORDER BY a705222";
        if("MYSQL".equals(Constants.DB_TYPE))
            selSql = "SELECT CONCAT(a705208,',',a705205) as post FROM A705 WHERE id=? AND a705222>? ORDER BY a705222";
        // String.valueOf turns a missing run date into the text "null", which is then bound as the
        // lower limit for a705222.
        List list = jdbctemplate.queryForList(selSql, new Object[]{perId, String.valueOf(runDate)});
        if (list != null && list.size() > 0) {
            post = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                post[i] = ((java.util.Map) list.get(i)).get("post").toString();
            }
        }
        return post;
    }
}
