/*
 * Builds and runs SQL against tables named at runtime for a page layer that works with TableVO,
 * RecordVO and CellVO value objects, all through one injected Spring JdbcTemplate. Writes turn a
 * row's cells into insert, update or delete statements with placeholders. Reads run a query, give
 * each result row its own cell array filled from the header, and set each value by looking up the
 * cell's item id in the row map. Every method checks Constants.DB_CHAR_SET: under USASCII7,
 * outgoing SQL and string parameters are re-decoded as ISO-8859-1, and values read back are
 * re-encoded to ISO-8859-1 bytes and decoded as GBK. Most failures are rethrown as
 * RollbackableException, and the template must be set before any other call.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class ActivePageDAO {

	/**
	 * The only state; every method uses this shared template, so no other data is kept between
	 * calls.
	 */
	private JdbcTemplate jdbcTemplate;
	
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	// 按数据库字符集变换参数值
	private Object[] dbParams(Object[] params) throws SysException {
		Object[] args = new Object[params.length];
		for (int i=0;i<params.length;i++){
			args[i]=params[i];
			if ("USASCII7".equals(Constants.DB_CHAR_SET) && params[i] instanceof String){
				try{
					args[i]=new String(((String)params[i]).getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
		}
		return args;
	}

	// 字符串常量中的引号转义
	private String quote(String value) {
		// Example: O'Brien becomes O''Brien, so the value stays one SQL string literal. On MySQL,
		// a\b then becomes a\\b, because MySQL treats backslash as an escape inside literals. The
		// regex "\\\\" matches one backslash and the replacement writes two.
		String v = value.replaceAll("'", "''");
		if ("MYSQL".equals(Constants.DB_TYPE))
			v = v.replaceAll("\\\\", "\\\\\\\\");
		return v;
	}

	// SQL语句批量执行
	public void batchExecuteSql(String[] sql) throws SysException {
		try{
			// Null or empty input returns at once, before any conversion or database call.
			if (sql==null || sql.length==0)
				return;
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					// Converts the caller's array in place, so after the call its elements hold
					// the converted text.
					for (int i=0;i<sql.length;i++)
						sql[i]=new String(sql[i].getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			// All statements go to the driver as one batch without parameters, so values must
			// already be inlined in the text.
			jdbcTemplate.batchUpdate(sql);
		}catch(Exception e){
			// On failure every statement is logged between start and end markers, to help find the
			// one that failed.
			if (sql!=null && sql.length>0) {
				CommonFuns.DebugLog("批量执行的语句start:");
				for (int i=0;i<sql.length;i++)
					CommonFuns.DebugLog(sql[i]);
				CommonFuns.DebugLog("批量执行的语句end");
			}
			String expMsg=e.getMessage();
			String expInfo="";
			// When the message contains ORA-01476, the division-by-zero note is appended to the
			// rethrown message.
			if (expMsg.indexOf("ORA-01476")>-1) {
				expInfo="(除数为零)";
			}
			throw new RollbackableException("", "批量执行sql失败"+expInfo, e, ActivePageDAO.class); 
		}
	}


	// 根据表名添加一条新记录
	public void addRecord(String setId, CellVO[] cells) throws SysException {
		// Builds "insert into <setId> (c1,c2) values ( ?,? )" from the cells in array order.
		// Example: cells A0101='x' and A0102=null give params ["x", ""], because null values are
		// stored as the empty string.
		StringBuffer sql = new StringBuffer();
		sql.append("insert into ");
		sql.append(setId).append(" (");
		int count = cells.length;
		StringBuffer field = new StringBuffer();
		StringBuffer value = new StringBuffer();
		List params = new ArrayList();
		for (int i = 0; i < count; i++) {
			// 备注型数据类型为10不需要添加到insert语句
			if ("10".equals(cells[i].getItemDataType()))
				continue;
			// The column, its placeholder and its parameter are added in the same pass, so their
			// positions always line up.
			field.append(cells[i].getItemId()).append(",");
			value.append("?").append(",");
			params.add(cells[i].getValue()==null ? "" : cells[i].getValue());
		}
		// Removes the trailing comma left by the loop, in both the column list and the placeholder
		// list.
		field.deleteCharAt(field.length() - 1);
		value.deleteCharAt(value.length() - 1);
		sql.append(field).append(") values ( ").append(value).append(" ) ");
		
		// Under USASCII7 both the SQL text and the params are converted. Any failure, whether in
		// conversion or in the update itself, is reported as a charset failure carrying the SQL
		// text.
		if ("USASCII7".equals(Constants.DB_CHAR_SET)) { // 增加数据库字符集变换
			String strobj = sql.toString();
			try {
				strobj = new String(strobj.getBytes(), "iso-8859-1");
				jdbcTemplate.update(strobj, dbParams(params.toArray()));
			} catch (Exception e) {
				throw new SysException("字符集变换失败:"+strobj);
			}
		} else
			jdbcTemplate.update(sql.toString(), params.toArray());
	}

	/** 修改一条或多条记录 */
	public void modifyRecord(TableVO table) throws SysException {
		// Each row becomes its own "update <set> set c1 = ?, ... where <pk>=?" statement. The key
		// value is read from the row's cell map under the table's key name, so every non-empty row
		// needs a cell with that item id.
		String setId = table.getSetId();
		String pkName = table.getSetPk();
		if (table == null || table.getRowData() == null || table.getRowData().length == 0)
			return;
		try{
			int size=table.getRowData().length;		
			String[] sqlArray=new String[size];
			Object[][] paramArray=new Object[size][];
			// sqlArray and paramArray are indexed by row. Rows that are null or have no cells
			// leave null slots, which the execution loop below skips.
			for (int r=0;r<size;r++){
				RecordVO row=table.getRowData()[r];
				if (row==null)
					continue;		
				CellVO[] cells = row.getCell();
				if (cells == null || cells.length == 0)
					continue;
				Hashtable hash = row.cellArray2Hash();
				String pk = ((CellVO) hash.get(pkName)).getValue();
				StringBuffer sql = new StringBuffer();
				sql.append("update ");
				sql.append(setId).append(" set ");
				int count = cells.length;
				StringBuffer field = new StringBuffer();
				List params = new ArrayList();
				for (int i = 0; i < count; i++) {
					if ("10".equals(cells[i].getItemDataType()))
						continue;// 备注型不处理;
					field.append(cells[i].getItemId()).append(" = ");
					field.append("?").append(",");
					params.add(cells[i].getValue()==null ? "" : cells[i].getValue());
				}
				field.deleteCharAt(field.length() - 1);
				sql.append(field);
				sql.append(" where ").append(pkName).append("=?");
				// The key value is added last, to match the trailing where placeholder. The key
				// cell itself is also in the set list, so the key column is written with its own
				// value.
				params.add(pk);
				sqlArray[r]=sql.toString();
				paramArray[r]=params.toArray();
			}
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){ // 增加数据库字符集变换
				try{
					for (int i=0;i<sqlArray.length;i++)
						if (sqlArray[i]!=null)
							sqlArray[i]=new String(sqlArray[i].getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			// Statements run one at a time, not as a batch. The first failure stops the rest and
			// is wrapped as a RollbackableException.
			for (int i=0;i<sqlArray.length;i++)
				if (sqlArray[i]!=null)
					jdbcTemplate.update(sqlArray[i], dbParams(paramArray[i]));
		}catch(Exception e){
			throw new RollbackableException("", "修改记录失败", e, ActivePageDAO.class);
		}
	}

	// 根据主键的值删除一条记录
	public void removeRecord(String setId, String pkName,String pkValue) throws SysException {
		// Deletes the rows whose key column equals pkValue. Only the value is bound; the table and
		// column names are inlined.
		StringBuffer sql = new StringBuffer();
		sql.append("delete from ");
		sql.append(setId).append(" where ");
		sql.append(pkName).append("=?");
		String commond = sql.toString();
		try{
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			jdbcTemplate.update(commond, dbParams(new Object[]{pkValue}));
		}catch(Exception e){
			throw new RollbackableException("", "删除失败", e, ActivePageDAO.class);
		}
	}

	/**
	 * 按关键字段的值级联删除多个指标集中的记录
	 * 
	 * @param setId 删除的指标集
	 *            String[] 
	 * @param keyName 关键字段名
	 *            String
	 * @param keyValue 关键字段值
	 *            String
	 * @throws SysException
	 * 
	 */
	public void removeCascadeRecord(String[] setId, String keyName, String keyValue)
			throws SysException {
		try{
			// Builds one delete per table, each filtering on the same column and binding the same
			// key value. Tables are processed in array order.
			int count = setId.length;
			ArrayList list = new ArrayList();
			for (int i = 0; i < count; i++) {
				// 构建SQL
				StringBuffer sql = new StringBuffer();
				sql.append("delete  from ");
				sql.append(setId[i]).append(" where ");
				sql.append(keyName).append("=?");
				list.add(sql.toString());
			}
			// An empty setId array produces no statements and makes no database call.
			if (list.size() > 0) {
				String[] sqlArray = (String[]) list
						.toArray(new String[0]);
				if ("USASCII7".equals(Constants.DB_CHAR_SET)){ // 增加数据库字符集变换
					try{
						for (int i=0;i<sqlArray.length;i++)
							sqlArray[i]=new String(sqlArray[i].getBytes(),"iso-8859-1");
					}catch(Exception e){
						throw new SysException("字符集变换失败");
					}
				}
				for (int i=0;i<sqlArray.length;i++)
					jdbcTemplate.update(sqlArray[i], dbParams(new Object[]{keyValue}));
			}
		}catch(Exception e){
			throw new RollbackableException("", "删除失败", e, ActivePageDAO.class);
		}		
	}

	// 根据主键的值删除一批记录
	public void removeRecords(String setId, String pkName, String[] pkValue)throws SysException {
		// Builds one delete with a chain of OR conditions, one placeholder per key. Example: keys
		// ["1","2","3"] give "where id=? or id=? or id=?".
		StringBuffer sql = new StringBuffer();
		sql.append("delete from ");
		sql.append(setId).append(" where ");
		int count = pkValue.length;
		for (int i = 0; i < count; i++) {
			sql.append(pkName).append("=?");
			if (i < count - 1)
				sql.append(" or ");
		}

		try {
			String commond = sql.toString();
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			// The key array goes through dbParams, which returns a new array, so the keys are
			// bound in order to the placeholders.
			jdbcTemplate.update(commond, dbParams(pkValue));
		}catch(Exception e){
			throw new RollbackableException("", "删除失败", e, ActivePageDAO.class);
		}		
	}

	// 根据sql语句生成数据表
	public void setTableBySQL(TableVO table, String sql) throws SysException {
		// Runs the given SQL and replaces the table's row data and record count with one RecordVO
		// per result row, shaped by the table's header.
		CellVO[] header = table.getHeader();
		String commond = sql.toString();
		int count = header.length;
		if ("USASCII7".equals(Constants.DB_CHAR_SET)){
			try{
				commond = new String(commond.getBytes(),"iso-8859-1");
			}catch(Exception e){
				throw new SysException("字符集变换失败");
			}
		}		
		List listRecord = jdbcTemplate.queryForList(commond);

		ArrayList list = new ArrayList();
		if (listRecord != null) {
			for (int j = 0; j < listRecord.size(); j++) {
				CellVO[] rscell = new CellVO[count];
				// Each result row starts from a fresh array, filled from the header by
				// CommonFuns.copyArrayObject, before values are set on it.
				CommonFuns.copyArrayObject(CellVO.class, rscell, header);
				Map map = (Map) listRecord.get(j);
				for (int i = 0; i < count; i++) {
					// Cells of type "10" are skipped and keep whatever value copyArrayObject gave
					// them.
					if ("10".equals(rscell[i].getItemDataType()))
						continue;// 备注型不处理;
					// Looks up the value by the cell's item id in the row map from queryForList. A
					// column missing from the result and a SQL null both give "".
					Object obj = map.get(rscell[i].getItemId());
					String strobj = "";
					if (obj != null) {
						if ("USASCII7".equals(Constants.DB_CHAR_SET)) {
							try {
								// Reverses the outgoing conversion: the text is turned back into
								// raw bytes with ISO-8859-1, then decoded as GBK. If that fails,
								// the raw text is kept. In the queryRecords methods the same
								// failure aborts the query instead.
								strobj = new String(String.valueOf(obj).getBytes("iso-8859-1"), "GBK");
							} catch (Exception e) {
								strobj = String.valueOf(obj);
							}
						} else
							strobj = String.valueOf(obj);
					}
					rscell[i].setValue(strobj);
				}
				RecordVO rsvo = new RecordVO();
				rsvo.setCell(rscell);
				list.add(rsvo);
			}
		}
		// count is reused here for the number of rows, no longer the header width.
		count = list.size();
		table.setRecordNum(count);
		RecordVO[] rv = new RecordVO[count];
		for (int i = 0; i < count; i++) {
			rv[i] = (RecordVO) list.get(i);
		}
		table.setRowData(rv);
	}

	/** 按条件查询多条记录 */
	public RecordVO[] queryRecords(TableVO table,String pkValue, String fkValue, String status, String ewhere, String sort)throws SysException {
		// Selects the header's columns, except type "10", from the set table. It then builds a
		// where clause from "and ..." fragments and, for many-record sets, an order by. Key,
		// foreign key and status values are inlined as quoted literals through quote; ewhere is
		// inlined as given.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		StringBuffer where = new StringBuffer();
		String rsType = table.getSet_rsType();
		CellVO[] header = table.getHeader();
		int count = header.length;
		for (int i = 0; i < count; i++) {
			CellVO cell = header[i];
			if ("10".equals(cell.getItemDataType()))
				continue;// 备注型不处理;
			sql.append(cell.getItemId()).append(",");
		}
		sql.deleteCharAt(sql.length() - 1);
		sql.append(" from ").append(table.getSetId()).append(" ");

		String fk = "";
		String st = "";
		String order = "";
		// wv is only used when ewhere is empty, and then it is itself empty. The non-empty branch
		// below appends ewhere directly, without the trailing space.
		String wv = (ewhere == null || "".equals(ewhere)) ? "" : "and "	+ ewhere + " ";
		String pk = (pkValue == null || "".equals(pkValue))? "" : "and "+ table.getSetPk()+ "='"+ quote(pkValue) + "' ";
		if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
			fk = (fkValue==null || "".equals(fkValue))? "" : "and "+ table.getSetFk()+ "='"+ quote(fkValue) + "' ";
			// The status column name is the set id with "000" appended, e.g. set A01 gives column
			// A01000.
			st = (status==null || "".equals(status))? "" : "and " + table.getSetId()+ "000" + "='" + quote(status) + "' ";

			// The ordering is chosen in this order: the caller's sort, then the table's configured
			// order, then the key column plus 0.
			order = table.getSetOrder();
			if (sort != null && !"".equals(sort.trim()))
				order = " order by " + sort;
			else if (order != null && !"".equals(order.trim()))
				order = " order by " + order;
			else
				order = " order by " + table.getSetPk()+ "+0 ";
		}else{
			// For other set types only the foreign key filter applies, and only when the table
			// defines a foreign key. Status and ordering are not used.
			if (table.getSetFk()!=null && !"".equals(table.getSetFk()))
				fk = (fkValue==null || "".equals(fkValue))? "" : "and  "+ table.getSetFk()+" ='"+ quote(fkValue) + "' ";
		}
		if (ewhere == null || ewhere.equals("")) {
			where.append(pk).append(fk).append(st).append(wv);
		} else {
			where.append(pk).append(fk).append(st).append("and ").append(ewhere);
		}
		// Every fragment starts with "and", so its first three characters are removed and " where
		// " is put in their place. Example: "and A0100='5' and A01000='1' " becomes " where
		// A0100='5' and A01000='1' ".
		if (where.length() > 0) {
			where.delete(0, 3);
			where.insert(0, " where ");
		}
		sql.append(where).append(order);
		CommonFuns.DebugLog("查询指标集记录：" + sql);

		try{
			String commond = sql.toString();
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			// The final SQL text, after any charset conversion, is stored on the table for callers
			// to read.
			table.setSql(commond);
			List listRecord = jdbcTemplate.queryForList(commond);

			ArrayList list = new ArrayList();
			if (listRecord != null) {
				for (int j = 0; j < listRecord.size(); j++) {
					CellVO[] rscell = new CellVO[count];
					CommonFuns.copyArrayObject(CellVO.class, rscell, header);
					Map map = (Map) listRecord.get(j);
					for (int i = 0; i < count; i++) {
						if ("10".equals(rscell[i].getItemDataType()))
							continue;// 备注型不处理;
						Object obj = map.get(rscell[i].getItemId());
						String strobj = "";
						if (obj != null) {
							if ("USASCII7".equals(Constants.DB_CHAR_SET))
								strobj = new String(String.valueOf(obj).getBytes("iso-8859-1"), "GBK");
							else
								strobj = String.valueOf(obj);
						}
						rscell[i].setValue(strobj);
					}
					RecordVO rsvo = new RecordVO();
					rsvo.setCell(rscell);
					list.add(rsvo);
				}
			}
			// The record count is set to the number of rows read. The rows are returned rather
			// than stored on the table.
			count = list.size();
			table.setRecordNum(count);
			RecordVO[] rv = new RecordVO[count];
			for (int i = 0; i < count; i++) {
				rv[i] = (RecordVO) list.get(i);
			}
			return rv;
		}catch(Exception e){
			throw new RollbackableException("", "检索失败", e, ActivePageDAO.class);
		}	
	}
	
	/** 按条件查询多条记录
	 *  考虑到fkValue有的是多个值的情况，所以增加数组类型的参数
	 **/
	public RecordVO[] queryRecords(TableVO table,String pkValue, String[] fkValue, String status, String ewhere, String sort)throws SysException {
		// Builds the same query shape as the single-value version, but binds key, foreign keys and
		// status as parameters instead of quoted literals, and turns the foreign keys into an IN
		// list. Unlike that version, it stores neither the SQL nor the record count on the table.
		StringBuffer sql = new StringBuffer();
		sql.append("select ");
		StringBuffer where = new StringBuffer();
		String rsType = table.getSet_rsType();
		CellVO[] header = table.getHeader();
		int count = header.length;
		for (int i = 0; i < count; i++) {
			CellVO cell = header[i];
			if ("10".equals(cell.getItemDataType()))
				continue;// 备注型不处理;
			sql.append(cell.getItemId()).append(",");
		}
		sql.deleteCharAt(sql.length() - 1);
		sql.append(" from ").append(table.getSetId()).append(" ");

		String fk = "";
		String st = "";
		String order = "";
		String wv = (ewhere == null || "".equals(ewhere)) ? "" : "and "	+ ewhere + " ";
		// params is filled in the same order as fragments are appended to the where clause (key,
		// foreign key, status), which matches the placeholder order. ewhere is appended after
		// them, so it must carry no placeholders of its own.
		List params = new ArrayList();
		String pk = "";
		if (pkValue != null && !"".equals(pkValue)) {
			pk = "and "+ table.getSetPk()+ "=? ";
			params.add(pkValue);
		}
		if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
			if (fkValue!=null && fkValue.length>0){
				StringBuffer pers=new StringBuffer();		
				// Example: fkValue ["a","b","c"] gives "?,?,?" after the trailing comma is
				// removed, and fk becomes "and <fk> in (?,?,?)".
				for (int i=0;i<fkValue.length;i++){
					pers.append("?").append(",");
					params.add(fkValue[i]);
				}
				if(pers != null && pers.length() > 0){
					pers.delete(pers.length()-1, pers.length());
				}
				fk = "and " + table.getSetFk()+ " in (" + pers.toString() + ")";
			}
			if (status != null && !"".equals(status)) {
				st = "and " + table.getSetId()+ "000" + "=? ";
				params.add(status);
			}

			order = table.getSetOrder();
			if (sort != null && !"".equals(sort.trim()))
				order = " order by " + sort;
			else if (order != null && !"".equals(order.trim()))
				order = " order by " + order;
			else
				order = " order by " + table.getSetPk()+ "+0 ";
		}else if (table.getSetFk()!=null && !"".equals(table.getSetFk()) && fkValue!=null && fkValue.length>0){
			StringBuffer pers=new StringBuffer();
			for (int i=0;i<fkValue.length;i++){
				pers.append("?").append(",");
				params.add(fkValue[i]);
			}
			pers.delete(pers.length()-1, pers.length());
			fk = "and " + table.getSetFk()+ " in (" + pers.toString() + ")";
		}
		if (ewhere == null || ewhere.equals("")) {
			where.append(pk).append(fk).append(st).append(wv);
		} else {
			where.append(pk).append(fk).append(st).append("and ").append(ewhere);
		}
		if (where.length() > 0) {
			where.delete(0, 3);
			where.insert(0, " where ");
		}
		sql.append(where).append(order);
		CommonFuns.DebugLog("查询指标集记录：" + sql);

		try{
			String commond = sql.toString();
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			List listRecord = jdbcTemplate.queryForList(commond, dbParams(params.toArray()));

			ArrayList list = new ArrayList();
			if (listRecord != null) {
				for (int j = 0; j < listRecord.size(); j++) {
					CellVO[] rscell = new CellVO[count];
					CommonFuns.copyArrayObject(CellVO.class, rscell, header);
					Map map = (Map) listRecord.get(j);
					for (int i = 0; i < count; i++) {
						if ("10".equals(rscell[i].getItemDataType()))
							continue;// 备注型不处理;
						Object obj = map.get(rscell[i].getItemId());
						String strobj = "";
						if (obj != null) {
							if ("USASCII7".equals(Constants.DB_CHAR_SET))
								strobj = new String(String.valueOf(obj).getBytes("iso-8859-1"), "GBK");
							else
								strobj = String.valueOf(obj);
						}
						rscell[i].setValue(strobj);
					}
					RecordVO rsvo = new RecordVO();
					rsvo.setCell(rscell);
					list.add(rsvo);
				}
			}
			count = list.size();
			RecordVO[] rv = new RecordVO[count];
			for (int i = 0; i < count; i++) {
				rv[i] = (RecordVO) list.get(i);
			}
			return rv;
		}catch(Exception e){
			throw new RollbackableException("", "检索失败", e, ActivePageDAO.class);
		}	
	}	
	/**
	 * 计算SQL检索语句的记录数
	 * @param sql
	 * @return
	 */
	private int calcCount(String sql) throws SysException {
		// Counts the rows of any query by wrapping it as a derived table aliased tttt.
		String distinct = "*";
		String sqltemp = sql;
		// On SQL Server a trailing order by is cut off, since SQL Server rejects order by in a
		// derived table without TOP. It is cut only when no ")" follows it and it comes after the
		// last select, so an order by inside a subquery is kept. Example: "select a from t order
		// by a" is counted as "SELECT COUNT(*) FROM (select a from t ) tttt".
		if ("SQL SERVER".equals(Constants.DB_TYPE)) {
			int len = sql.toLowerCase().lastIndexOf("order by");
			if (len > 0 && sql.substring(len).indexOf(")") < 0) {
				int selectlen = sql.toLowerCase().lastIndexOf("select");
				if (len > 0 && len > selectlen) {// order by 必须在最后一个select之后
					sqltemp = sql.substring(0, len);
				}
			}
		}
		String sql1 = "SELECT COUNT(" + distinct + ") FROM (" + sqltemp + ") tttt";

		if ("USASCII7".equals(Constants.DB_CHAR_SET)){
			try{
				sql1 = new String(sql1.getBytes(),"iso-8859-1");
			}catch(Exception e){
				throw new SysException("字符集变换失败");
			}
		}
		
		int num = jdbcTemplate.queryForInt(sql1);

		return num;
	}

	/** 按条件查询多条记录,@param sql sql语句 @param table 数据表 @param pageNum 当前页码 @param rowNum 分页行数 @param pageFlag 是否分页*/
	public void queryRecords(TableVO table, String sql, int pageNum,int rowNum, boolean pageFlag) throws SysException {
		try{
			// The count comes from the unpaged SQL before it is rewritten, so recordNum is the
			// full result size even when only one page is fetched.
			int num = calcCount(sql);
			table.setRecordNum(num); // 设置所有查询的记录数

			int rownummax = 0;
			int rownumin = 0;
			if (pageFlag) {
				// Page numbers start at 1. Example: pageNum 3 and rowNum 10 give rownummax 30 and
				// rownumin 20, which selects rows 21 to 30.
				rownummax = pageNum * rowNum;
				rownumin = (pageNum - 1) * rowNum;
				StringBuffer stmp = new StringBuffer();
				if ("SQL SERVER".equals(Constants.DB_TYPE)) { // 当数据库是sqlserver的时候
					// Requires sql to begin with the six-letter keyword select. TOP fetches the
					// first rownummax rows, and the earlier rows are skipped after reading.
					stmp.append("SELECT TOP "+ rownummax+" "+sql.substring(6)); // 把select替换成'SELECT TOP n '
				}else if("MYSQL".equals(Constants.DB_TYPE)){ // 当数据库是mysql的时候
					// limit 偏移量,行数
					stmp.append(sql).append(" limit "+rownumin+","+rowNum);
				}else {                                 // 其他数据库按oracle处理
					// Oracle-style nesting: the inner rownum limit keeps the first rownummax rows,
					// and the outer filter on alias r drops the first rownumin.
					stmp.append("SELECT * FROM").append(" ( SELECT A.*, rownum r FROM (").append(sql).append(") A");
					stmp.append(" WHERE rownum< =").append(rownummax);
					stmp.append(" ) B").append(" WHERE r > ").append(rownumin);
				}
				sql = stmp.toString();
			}
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					sql = new String(sql.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			List listRecord = jdbcTemplate.queryForList(sql);
			RecordVO[] rv = null;
			int start=0;
			// For a SQL Server page the array holds only the rows after rownumin, and rows are
			// stored at j - rownumin. Example: 30 rows read with rownumin 20 give an array of 10.
			if (pageFlag && "SQL SERVER".equals(Constants.DB_TYPE)) {// 当数据库为sqlserver时跳过前面的记录
				rv = new RecordVO[listRecord.size() - rownumin];
				start=rownumin;
			} else {
				rv = new RecordVO[listRecord.size()];
			}
			CellVO[] header = table.getHeader();
			// With no header, one is built from the first row's column names, each used as both
			// item id and item name, in the row map's key order. An empty result gives an empty
			// header. The built header is stored on the table.
			if (header == null) { // 如果字段要素为空，就取sql语句的返回字段
				if (listRecord.size() > 0) {
					Map map = (Map) listRecord.get(0);
					header = new CellVO[map.keySet().size()];
					int index = 0;
					Iterator it = map.keySet().iterator();
					while (it.hasNext()) {
						String key = it.next().toString();
						header[index] = new CellVO();
						header[index].setItemId(key);
						header[index].setItemName(key);
						index++;
					}
				} else {
					header = new CellVO[0];
				}
				table.setHeader(header);
			}
			int count = header.length;
			for (int j = start; j < listRecord.size(); j++) {
				CellVO[] rscell = new CellVO[count];
				CommonFuns.copyArrayObject(CellVO.class, rscell, header);
				Map map = (Map) listRecord.get(j);
				// Unlike the other readers, this loop skips no cell type.
				for (int i = 0; i < count; i++) {
					Object obj = map.get(rscell[i].getItemId());
					String strobj = "";
					if (obj != null) {
						if ("USASCII7".equals(Constants.DB_CHAR_SET))
							strobj = new String(String.valueOf(obj)	.getBytes("iso-8859-1"), "GBK");
						else
							strobj = String.valueOf(obj);
					}
					rscell[i].setValue(strobj);
				}
				RecordVO rvo = new RecordVO();
				rvo.setCell(rscell);
				if (pageFlag && "SQL SERVER".equals(Constants.DB_TYPE))
					rv[j - rownumin] = rvo;
				else
					rv[j] = rvo;
			}
			table.setRowData(rv);
		}catch(Exception e){
			throw new RollbackableException("", "检索失败", e, ActivePageDAO.class);
		}
	}

	// 根据主键的值检索数据,返回匹配的记录数
	public int checkRecord(String setId, String pkname, String pkValue)	throws SysException {
		// Returns the number of rows whose key equals pkValue, e.g. 0 when the key is absent. Any
		// failure becomes a RollbackableException that carries only a message.
		try{
			StringBuffer sql = new StringBuffer();
			sql.append(" select ").append(pkname).append(" from ");
			sql.append(setId).append(" where ").append(pkname).append("=?");
			String commond = sql.toString();
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			List list = jdbcTemplate.queryForList(commond, dbParams(new Object[]{pkValue}));
			return list.size();
		}catch(Exception e){
			throw new RollbackableException("检索失败");
		}		
	}

	/**
	 * sql检索查询记录
	 *
	 * 按CellVO[]对象存储结果
	 * @param cells
	 * @param sql
	 * @throws SysException
	 */
	public CellVO[] getData(CellVO[] cells, String sql) throws SysException {
		// Fills the caller's cells in place and returns the same array. Each result row overwrites
		// the values, so the last row wins; with no rows the cells keep their previous values.
		// Values are not converted back from the database charset.
		try{
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					sql = new String(sql.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}		
			List listRecord = jdbcTemplate.queryForList(sql);
	
			for (int j = 0; j < listRecord.size(); j++) {
				Map map = (Map) listRecord.get(j);
				int count = cells.length;
				for (int i = 0; i < count; i++) {
					if (cells[i] == null || cells[i].getItemId() == null || "".equals(cells[i].getItemId().trim()))
						continue;// 跳过没有字段名的单元格
					Object obj = map.get(cells[i].getItemId());
					if (obj != null) {
						cells[i].setValue(String.valueOf(obj));
					}else{
						cells[i].setValue("");
					}
				}
			}
			return cells;
		}catch(Exception e){
			throw new RollbackableException("", "检索失败", e, ActivePageDAO.class);
		}		
	}

	// 更新表update
	public void update(String sql) throws SysException {
		// Runs the SQL without parameters. Unlike most methods here, database errors are not
		// wrapped and propagate as JdbcTemplate throws them.
		if ("USASCII7".equals(Constants.DB_CHAR_SET)){
			try{
				sql = new String(sql.getBytes(),"iso-8859-1");
			}catch(Exception e){
				throw new SysException("字符集变换失败");
			}
		}		
		jdbcTemplate.update(sql);
	}

	// 设置参数值
	public void setData(String sql) throws SysException {
		if ("USASCII7".equals(Constants.DB_CHAR_SET)){
			try{
				sql = new String(sql.getBytes(),"iso-8859-1");
			}catch(Exception e){
				throw new SysException("字符集变换失败");
			}
		}		
		try{
			// Uses execute, so any statement type can run. Failures become a SysException carrying
			// the driver message, not a RollbackableException.
			jdbcTemplate.execute(sql);
		}catch(Exception e){
			throw new SysException("",e.getMessage(),e, ActivePageDAO.class); 
		}
		
	}

	/** 修改一条记录 */
	public void BatchmodifyRecord(RecordVO row,TableVO table) throws SysException {
		// Single-row form of modifyRecord's statement building: one update, keyed by the row's key
		// cell, run at once.
		String setId = table.getSetId();
		String pkName = table.getSetPk();
		try{
			CellVO[] cells = row.getCell();
			Hashtable hash = row.cellArray2Hash();
			String pk = ((CellVO) hash.get(pkName)).getValue();
			StringBuffer sql = new StringBuffer();
			sql.append("update ");
			sql.append(setId).append(" set ");
			int count = cells.length;
			StringBuffer field = new StringBuffer();
			List params = new ArrayList();
			for (int i = 0; i < count; i++) {
				if ("10".equals(cells[i].getItemDataType())){
					continue;// 备注型不处理;
				}
				field.append(cells[i].getItemId()).append(" = ");
				field.append("?").append(",");
				params.add(cells[i].getValue()==null ? "" : cells[i].getValue());
	
			}
			field.deleteCharAt(field.length() - 1);
			sql.append(field);
			sql.append(" where ").append(pkName).append("=?");
			params.add(pk);
			String commond = sql.toString();
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					commond = new String(commond.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}		
			jdbcTemplate.update(commond, dbParams(params.toArray()));
		}catch(Exception e){
			throw new RollbackableException("", "批量修改数据失败", e, ActivePageDAO.class);
		}
		
	}


	/** 获得cellvo的列表数据 */
	public Vector getListData(CellVO[] cells, String sql) throws SysException {
		// Returns a Vector with one CellVO array per result row, each built from the template
		// cells by CommonFuns.copyArrayObject, then filled by item id.
		CommonFuns.DebugLog(sql);
		if ("USASCII7".equals(Constants.DB_CHAR_SET)){
			try{
				sql = new String(sql.getBytes(),"iso-8859-1");
			}catch(Exception e){
				throw new SysException("字符集变换失败");
			}
		}		
		
		List listRecord = jdbcTemplate.queryForList(sql);

		Vector list = new Vector();
		for (int j = 0; j < listRecord.size(); j++) {
			Map map = (Map) listRecord.get(j);
			int count = cells.length;
			CellVO[] tmp = new CellVO[count];
			CommonFuns.copyArrayObject(CellVO.class, tmp, cells);
			for (int i = 0; i < count; i++) {
				// The skip test reads the template cell at an index, while the value is written to
				// the copy at the same index.
				if (cells[i] == null || cells[i].getItemId() == null || "".equals(cells[i].getItemId().trim())){
					continue;// 跳过没有字段名的单元格
				}
				Object obj = map.get(cells[i].getItemId());
				if (obj != null) {
					String result = String.valueOf(obj);
					// Here a failed conversion back from the database charset aborts the whole
					// call with a SysException.
					if ("USASCII7".equals(Constants.DB_CHAR_SET)) {
						try {
							result = new String(result.getBytes("iso-8859-1"),"GBK");
						} catch (Exception e) {
							throw new SysException("字符集变换失败");
						}
					}
					
					tmp[i].setValue(result);
				} else {
					tmp[i].setValue("");
				}
			}
			list.addElement(tmp);
		}
		return list;
	}

	//for取数
	public int queryForInt(String sql) throws SysException{
		try{
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					sql = new String(sql.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}	
			// Spring's queryForInt expects exactly one row with one column. Any failure is wrapped
			// with the driver message appended.
			return jdbcTemplate.queryForInt(sql);
		}catch(Exception e){
			throw new RollbackableException("", "检索失败:"+e.getMessage(), e, ActivePageDAO.class);
		}
	}
	
	public long queryForLong(String sql) throws SysException{
		try{
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					sql = new String(sql.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}	
			// Works like queryForInt, but the wrapped message does not include the driver message.
			return jdbcTemplate.queryForLong(sql);
		}catch(Exception e){
			throw new RollbackableException("", "检索失败", e, ActivePageDAO.class);
		}
	}
	public String queryForString(String sql) throws SysException{
		try{
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				try{
					sql = new String(sql.getBytes(),"iso-8859-1");
				}catch(Exception e){
					throw new SysException("字符集变换失败");
				}
			}
			// Reads the single column of the single row as a String. A SQL null comes back as null
			// and is returned as "".
			Object obj=jdbcTemplate.queryForObject(sql,String.class);
			if (obj==null)
				return "";
			String result=(String)obj;
			if ("USASCII7".equals(Constants.DB_CHAR_SET)){
				// Under USASCII7 the result goes through CommonFuns.ISO2GBK before it is returned.
				return CommonFuns.ISO2GBK(result);
			}
			return result;
		} // 查询结果行数不为一时jdbcTemplate抛出IncorrectResultSizeDataAccessException，此时返回空串
		catch (IncorrectResultSizeDataAccessException ie) {
			return "";
		}
		catch (Exception e) {
			throw new RollbackableException("","queryForString检索失败",e, ActivePageDAO.class);
		}
	}
}
