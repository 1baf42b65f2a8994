/*
 * Runs a list of SQL statements in order against a DBF folder through the JDBC-ODBC bridge and the
 * FoxPro driver, and reports success as a boolean.
 */
package com.meltevel.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

public class DBFUtil {
	public static boolean ExportData( String filename,List sqls) {
		try {
			// Loading the driver class registers it with DriverManager.
			Class.forName(
					"sun.jdbc.odbc.JdbcOdbcDriver")
					.newInstance();
			Connection conn = null;
			String url = new StringBuffer().append(
					"jdbc:odbc:DRIVER={MICROSOFT FOXPRO VFP DRIVER (*.DBF)};SourceType=DBF;SourceDB=").append(
					filename).toString();
			conn = DriverManager.getConnection(url);
			try {
				Statement statmnt = conn.createStatement();
				try {
					for(int i=0;i<sqls.size();i++){
						String sql = (String) sqls.get(i);
						statmnt.executeUpdate(sql);
					}
				} finally {
					statmnt.close();
				}
			} finally {
				conn.close();
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	} 	
	
}
