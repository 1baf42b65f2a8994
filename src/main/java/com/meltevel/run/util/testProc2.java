/*
 * Console program that calls an Oracle stored procedure with one input id and one REF CURSOR
 * output, then prints each cursor row as its first three columns joined by '|'. Connection
 * settings, procedure name, input id and column count are literals in main.
 */
package com.meltevel.run.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class testProc2 {

    public static void main(String[] args) throws SQLException,
            ClassNotFoundException {
        List list = new ArrayList();
        String tree_id = "001";
        String procName = "staff_age_check";
        int fieldNum = 3;

        String driver_class = "oracle.jdbc.driver.OracleDriver";
        String connect_string = "jdbc:oracle:thin:@203.0.113.11:1521:hrdckf";

        Class.forName(driver_class);
        Connection conn =

        DriverManager.getConnection(connect_string, "DB_USER", "DB_PASSWORD");

        // 定义procedure对象
        CallableStatement proc = null;

        // 获得sql串
        String callString = new StringBuffer().append("BEGIN  ").append(
                procName).append("(?,?); END;").toString();
        // The block expands to BEGIN staff_age_check(?,?); END;, where placeholder 1 carries the
        // id in and placeholder 2 the cursor out.
        proc = conn.prepareCall(callString);
        proc.setString(1, tree_id);
        // 注册输出
        proc.registerOutParameter(2, oracle.jdbc.driver.OracleTypes.CURSOR);

        proc.execute();

        ResultSet rs = null;
        // The cursor can only be read after execute, from output index 2, as a ResultSet.
        rs = (ResultSet) proc.getObject(2);

        // 格式化成集合
        while (rs.next()) {
            String tmpStr = "";
            // fieldNum must not exceed the cursor's column count or getString throws; a null
            // column appends the text null.
            for (int i = 1; i <= fieldNum; i++) {
                tmpStr = new StringBuffer().append(tmpStr)
                        .append(rs.getString(i)).toString();
                tmpStr = new StringBuffer().append(tmpStr).append('|')
                        .toString();
            }
            // Strips the trailing separator: for values A, B, C the loop builds A|B|C| and this
            // leaves A|B|C.
            tmpStr = tmpStr.substring(0, tmpStr.length() - 1);
            list.add(tmpStr);
        }

        Iterator ir = list.iterator();
        while (ir.hasNext()) {
            String resStr = (String) ir.next();
            System.out.println(resStr);
        }

    }

}
