/*
 * Stores, reads and removes binary file contents in database tables keyed by a text id, through
 * the Spring JdbcTemplate held in jdbctemplate, which must be set before any method runs.
 * Uploading first makes sure the target table exists, creating a two-column table whose types
 * depend on Constants.DB_TYPE, then inserts or updates depending on whether the id is already
 * present. Reading and writing both pick a LobHandler the same way: an OracleLobHandler for
 * Oracle, with a native JDBC extractor chosen by Constants.APP_TYPE, and a DefaultLobHandler
 * otherwise. Two tables, rpt_gridfile and daex_stock, use their own key and content columns
 * instead of attachment_id and file_content.
 */
package com.meltevel.common.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.RowMapperResultReader;
import org.springframework.jdbc.core.support.AbstractLobCreatingPreparedStatementCallback;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobCreator;
import org.springframework.jdbc.support.lob.LobHandler;
import org.springframework.jdbc.support.lob.OracleLobHandler;
import org.springframework.jdbc.support.nativejdbc.SimpleNativeJdbcExtractor;
import org.springframework.jdbc.support.nativejdbc.WebLogicNativeJdbcExtractor;

/**
 * 附件dao
 */
public class AttachmentDAO extends BaseDAO {
	
	/**
	 * Injected through setJdbctemplate; every method dereferences it without a null check.
	 */
	protected JdbcTemplate jdbctemplate;//jdbctemplate属性
	
	/**
	 * 获取jdbctemplate
	 */
	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	/**
	 * 设置jdbctemplate
	 */
	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}
	
    /**
     * 上传文件至数据库
     * @param fileContent 文件内容
     * @param tableName 表名
     * @param id 唯一标识
     * @throws SysException
     */
	public void doUploadToDb(byte[] fileContent,String tableName,String id) throws SysException {
		try{
			// The whole statement is upper-cased below, so the table name is matched in upper
			// case; MySQL uses a LIKE pattern on the table list instead.
			String qryTable = "select name from sysobjects where name  = ? ";   			
	    	if("MYSQL".equals(Constants.DB_TYPE)){
	    		qryTable = "show tables  like ? ";
	    	}
    		List listRecord = jdbctemplate.queryForList(qryTable.toUpperCase(),
    				new Object[]{tableName.trim().toUpperCase()});
	    	// No matching row means the table is missing; the created table always has the generic
	    	// attachment_id and file_content columns.
	    	if(listRecord==null||listRecord.size()==0){
	    		String createTable = "";
	    		if("ORACLE".equals(Constants.DB_TYPE)){
    				createTable = "create table "+ tableName.trim() +" ( " +
    	    			"attachment_id      VARCHAR2(32)       not null, " +
    					"file_content       BLOB , " +
    					"constraint PK_"+ tableName.trim() +" primary key (attachment_id) " +
    					") ";  
	    		}else if("MYSQL".equals(Constants.DB_TYPE)){
    				createTable = "create table "+ tableName.trim() +" ( " +
    	    			"attachment_id      VARCHAR(32)       not null, " +
    					"file_content       LONGBLOB , " +
    					"constraint PK_"+ tableName.trim() +" primary key (attachment_id) " +
    					") ";  	
	    		}else{
	    			createTable = "create table "+ tableName.trim() +" ( " +
	    			"attachment_id      NVARCHAR(32)       not null, " +
					"file_content       image , " +
					"constraint PK_"+ tableName.trim() +" primary key (attachment_id) " +
					") "; 
	    		}
    			jdbctemplate.execute(createTable);
    		}

	    	String qryRecord = "";
	    	// The table name is compared in lower case, so "RPT_GRIDFILE" also selects the fixed
	    	// rptcode query.
	    	if("rpt_gridfile".equals(tableName.toLowerCase())) {
	    		qryRecord = "select rptcode from rpt_gridfile where rptcode=?";
	    	} else if("daex_stock".equals(tableName.toLowerCase())) {
	    		qryRecord = "select STOCK_ID from daex_stock where STOCK_ID=?";
	    	}else{
	    		qryRecord = "select attachment_id from " + tableName + 
	    		" where attachment_id =?";//查看attachment_id是否存在			
	    	}
	    	listRecord = jdbctemplate.queryForList(qryRecord, new Object[]{id});
	    	// An empty result means the id is new, which decides both the statement and the
	    	// parameter order below.
	    	final boolean isInsert = (listRecord==null||listRecord.size()==0);
	    	String sql = "";
	    	if("rpt_gridfile".equals(tableName.toLowerCase())) {
	           if(isInsert){
	        	   sql = "insert into rpt_gridfile (rptcode,gridfile) "  + " values (?,?)" ;
	           }else{//记录存在则执行更新操作	  	
		         sql = "update rpt_gridfile set gridfile= ? where rptcode =?";
	            }		        
	        }else if("daex_stock".equals(tableName.toLowerCase())) {
	            if(isInsert){
	            	   sql = "insert into daex_stock (STOCK_ID,PRO_CONTENT) "  + " values (?,?)" ;
	            }else{//记录存在则执行更新操作	  	
			         sql =  "update daex_stock set PRO_CONTENT= ? where STOCK_ID =?";
	            }     
	        }else{   
		        if(isInsert){//没有该记录则执行插入操作
		            sql = "insert into " + tableName + " (attachment_id,file_content) " + 
		                   " values (?,?)";
		        }else{//记录存在则执行更新操作	  	
			         sql =  "update " + tableName + " set file_content= ? where attachment_id =?";		  
		        }	        
	        }
	        // Insert statements list the id first and the content second, while updates set the
	        // content first and filter by id second. For an insert, idIndex is 1 and blobIndex is
	        // 2; for an update they are 2 and 1.
	        final int idIndex = isInsert ? 1 : 2;
	        final int blobIndex = isInsert ? 2 : 1;
	        LobHandler lobHandler = null;
	        
	        // The same handler selection is repeated in getFileContentInDb, so a change to one
	        // should be mirrored in the other.
	        if("ORACLE".equals(Constants.DB_TYPE)){
				OracleLobHandler handler = new OracleLobHandler();
				if("WEBLOGIC".equals(Constants.APP_TYPE) ){					
			      handler.setNativeJdbcExtractor(new WebLogicNativeJdbcExtractor());
			    }else
			    {
			      handler.setNativeJdbcExtractor(new SimpleNativeJdbcExtractor());
			    }
				lobHandler = handler;
	        }else{
	        	DefaultLobHandler handler = new DefaultLobHandler();
	        	lobHandler = handler;
	        }
			// The callback binds the id as a string and writes the byte array through the
			// LobCreator, which lets the chosen handler decide how the blob is written.
			jdbctemplate.execute(sql,
				new AbstractLobCreatingPreparedStatementCallback(lobHandler) {
					protected void setValues(PreparedStatement ps, LobCreator lobCreator) throws SQLException {
						//设置byte数组类型的blob
						ps.setString(idIndex, id);
						lobCreator.setBlobAsBytes(ps, blobIndex, fileContent);
					}
				}
			);
		}catch(Throwable t) { throw rethrow(t);}
	}
	
    /**
     * 获取文件内容
     * @param id 唯一标识
     * @param tableName 表名
     * @return 文件byte[]内容
     * @throws SysException
     * @throws RollbackableException
     */
	@SuppressWarnings("unchecked")
	public byte[] getFileContentInDb(final String id,final String tableName) throws SysException{
			byte[] fileContent = null;
			try {
					List list = null;
					String qryRecord = "";
					// Each branch selects exactly one column, the content, which is why the row
					// mapper reads column 1.
					if("rpt_gridfile".equals(tableName.toLowerCase())) {
						qryRecord = "select gridfile from rpt_gridfile where rptcode=?";
					} else if("rpt_picture".equals(tableName.toLowerCase())){
						qryRecord = "select picture from rpt_picture where item_id=?";
					}else if("daex_stock".equals(tableName.toLowerCase())){
						qryRecord = "select pro_content from daex_stock where stock_id=?";
					}else {
						qryRecord = "select file_content from " + tableName +
						" where attachment_id =?";
					}
					final Object[] args = new Object[]{id};
					
					// Only the handler type differs between the two branches; the query and the
					// mapping are the same.
					if("ORACLE".equals(Constants.DB_TYPE)){
						 //定义lobhandler
						OracleLobHandler handler = new OracleLobHandler();
						if("WEBLOGIC".equals(Constants.APP_TYPE) ){
					      handler.setNativeJdbcExtractor(new WebLogicNativeJdbcExtractor());
					    }else
					    {
					      handler.setNativeJdbcExtractor(new SimpleNativeJdbcExtractor());
					    }
						final LobHandler lobHandler = handler ;				
						
						list = jdbctemplate.query(qryRecord, args,
								new RowMapperResultReader(
										new RowMapper() {
											public Object mapRow(ResultSet rs, int rowNum)
													throws SQLException {
												// 取blob
												return lobHandler.getBlobAsBytes(rs, 1); // 默认第一列为blob列
											}
										}
								)
						    );
						
					}else{//mysql，sqlserver是一样处理方式
						DefaultLobHandler handler = new DefaultLobHandler();
						final LobHandler lobHandler = handler ;
						list = jdbctemplate.query(qryRecord, args,
								new RowMapperResultReader(
										new RowMapper() {
											public Object mapRow(ResultSet rs, int rowNum)
													throws SQLException {
												// 取blob
												return lobHandler.getBlobAsBytes(rs, 1); // 默认第一列为blob列
											}
										}
								)
						    );
					}
					
				// Only the first row is used; when no row matches, the method returns null rather
				// than throwing.
				if(list!=null&&list.size()>0){
					fileContent = ((List<byte[]>)list).get(0);
				}
			} catch (Exception ex) {throw new RollbackableException("", ex.getMessage(),
					ex, this.getClass());}
			return fileContent;	
	}
	
	/**
     * 删除数据库中的文件
     * @param id 唯一标识
     * @param tableName 表名
     * @throws SysException
     */
	public void doDeleteInDb(String id,String tableName) throws SysException{
		 try {
			    //把file_content清空
			    String updateRecord = "";
			    // The content is cleared before the row is deleted. Oracle gets EMPTY_BLOB() and
			    // other databases get null, and both statements match on attachment_id. A missing
			    // id updates and deletes nothing without error.
			    if("ORACLE".equals(Constants.DB_TYPE)){
			    	updateRecord = "UPDATE "+tableName+ " SET file_content=EMPTY_BLOB() where attachment_id =?";
			    }else{
			    	updateRecord = "UPDATE "+tableName+ " SET file_content=null where attachment_id =?";
			    }
			    //执行更新操作
				jdbctemplate.update(updateRecord, new Object[]{id});
				//删除该条记录
				String delRecord = "delete from " + tableName +
				" where attachment_id =?";
				jdbctemplate.update(delRecord, new Object[]{id});
		} catch (Exception ex) {
				// The table name is carried in the exception message to identify which delete
				// failed.
				throw new RollbackableException("E0600107", "table is "+tableName, ex,this.getClass());
		}
	}
	
	/**
	 * 查询sql
	 * @param sql sql语句
	 * @return List 结果集
	 * @throws SysException
	 */
	public List querySql(String sql) throws SysException{
		 try {
				// The SQL is run as given, with no parameters, and each row comes back as a
				// column-name-to-value map.
				return     jdbctemplate.queryForList(sql);
		} catch (Exception ex) {
				throw new RollbackableException("",  "执行查询失败", ex,this.getClass());
		}
	}
	
	/**
	 * 批量执行sql
	 * @param sqls sql数组
	 * @throws SysException
	 */
	public void batchExecuteSql(String[] sqls) throws SysException{
		 try {
			 // All statements are sent as one JDBC batch; any failure is reported as a single
			 // RollbackableException.
			 jdbctemplate.batchUpdate(sqls);
		} catch (Exception ex) {
				throw new RollbackableException("",  "批量执行sql失败", ex,this.getClass());
		}
	}

	/**
	 * 原样抛出任意异常，不需在方法上声明
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic type erasure makes this cast unchecked, so the original throwable propagates
		// unchanged even if it is a checked exception. The method never returns normally; its
		// RuntimeException return type only lets callers write "throw rethrow(t)", which the
		// compiler accepts as ending the path.
		throw (T) thrown;
	}
	
}
