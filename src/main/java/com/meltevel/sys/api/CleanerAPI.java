/*
 * Drops leftover database tables whose names start with HR319# once they are more than a day old.
 * It picks a catalogue query for the configured database type, reads the matching names through
 * the injected ActivePageAPI, and then issues one DROP TABLE per name through the same API.
 */
package com.meltevel.sys.api;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.sys.pojo.vo.CellVO;

import java.util.Vector;

public class CleanerAPI {
	private ActivePageAPI activeapi;

	public ActivePageAPI getActiveapi() {
		return activeapi;
	}

	public void setActiveapi(ActivePageAPI activeapi) {
		this.activeapi = activeapi;
	}
	
	/**
	 * 删除超过一天的HR319#临时表
	 */
	public void doClean() throws RollbackableException{
		try{
			System.out.println("==开始清理数据库垃圾==");
			String sql="";
			// Constants.DB_TYPE selects the catalogue and date arithmetic. Any type other than
			// ORACLE or MYSQL falls to the sysobjects/datediff form.
			if ("ORACLE".equals(Constants.DB_TYPE)){
				sql="select name from sysobjects where XTYPE='U' and name like 'HR319#%'" +
				" and crdate<(sysdate-1)";
			}else if ("MYSQL".equals(Constants.DB_TYPE)){
				sql="select table_name as name from information_schema.tables where table_schema=database()" +
				" and table_name like 'HR319#%' and create_time<now()-interval 1 day";
			}else{
				sql="select name from sysobjects where XTYPE='U' and name like 'HR319#%'" +
				" and datediff(dd,crdate,getdate())>1";				
			}
			// A single header cell with item id "name" maps the result column. The MySQL query
			// aliases table_name to name so that the same header works for every dialect.
			CellVO[] header=new CellVO[1];
			header[0]=new CellVO();
			header[0].setItemId("name");
			Vector vt = activeapi.getDataListBySql(header, sql);
			
			if (vt!=null && vt.size()>0){
				for (int i=0; i<vt.size(); i++){
					CellVO[] row = (CellVO[])vt.get(i);
			        sql=new StringBuffer().append(" drop table ").append(row[0].getValue()).toString();
			        if ("MYSQL".equals(Constants.DB_TYPE)){
			        	// # starts a comment in MariaDB: the name is quoted
			        	sql=new StringBuffer().append(" drop table `").append(row[0].getValue()).append("`").toString();
			        }
					// Tables are dropped one at a time. An exception on any drop stops the loop
					// and is rethrown as a RollbackableException.
					activeapi.executeSql(sql);
				}
			}
			System.out.println("==开始清理文件垃圾==");
			System.out.println("==清理垃圾结束==");
		}catch(Exception e){
	    	throw new RollbackableException("开始清理垃圾","清理垃圾出错！",e,CleanerAPI.class);
	    	
	    }
	}
}
