/*
 * Gives the payroll module one entry point for wage, cost and tax queries and for keeping wage
 * tables in step with item definitions. Almost every method builds a SQL string by concatenation
 * and passes it to the injected ActivePageAPI. A few methods go through the wage DAOs, by BO id or
 * HQL, and read item metadata from SysCacheTool. Dialect differences are chosen from
 * Constants.DB_TYPE ("ORACLE", "MYSQL", "SQL SERVER"), and most branches treat anything not named
 * as the default. The collaborators are set through the setters at the end of the class and must
 * be present before any query method runs. Apart from them the class keeps no state between calls.
 */
package com.meltevel.sys.api;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.dao.WageDateDAO;
import com.meltevel.wage.dao.WageItemSetDAO;
import com.meltevel.wage.dao.WageNoteDAO;
import com.meltevel.wage.dao.WageSetDAO;
import com.meltevel.wage.pojo.bo.WageDateBO;
import com.meltevel.wage.pojo.bo.WageNoteBO;
import com.meltevel.wage.pojo.vo.TaxReportTableVO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Each public method stands alone; the only shared state is the six collaborators below, so calls
 * can come in any order once they are wired.
 */
public class WageAPI {
	
	/**
	 * Serves BO lookups by id, the status-filtered payoff query and every HQL query in this class,
	 * including the usage checks and the reminder list.
	 */
	private WageDateDAO wagedatedao;
	
	/**
	 * Used only to list the wage sets of a unit.
	 */
	private WageSetDAO wagesetdao;
	
	/**
	 * Maps each cost code to the wage item it feeds (with mode 2); the cost-list methods use it to
	 * choose which rows get flag "1".
	 */
	private WageItemSetDAO wageitemsetdao;
	
	/**
	 * Persists the WageNoteBO records built by createWageNote.
	 */
	private WageNoteDAO wagenotedao;
	
	/**
	 * Runs every raw SQL statement and query in this class; the pass-through methods near the end
	 * expose it directly.
	 */
	private ActivePageAPI api;
	
	/**
	 * Consulted only by wageRemindMsg to test operation permissions.
	 */
	private UserAPI pmsapi;
	
	/**
	 * 获得发放表中工资的最后修改时间
	 * @param dateID
	 * @return
	 * @throws SysException
	 */
	public String getUpdateDate(String dateID) throws SysException{
		// max() over no matching log rows yields SQL NULL, which is why the result goes through
		// CommonFuns.filterNull before it is returned.
		String sql = "select max(modi_date) from wage_data_log where date_id='"+dateID+"'";
		return CommonFuns.filterNull(api.queryForString(sql));
	}
	/**
	 * 根据人员帐套ID取得帐套下(时间区间中)的所有发放表
	 * @param setId
	 * @param startdate
	 * @param enddate
	 * @return
	 * @throws SysException
	 */
	public List queryDateBySetIdTimeArea(String setId,String startdate,String enddate) throws SysException {
		// The fixed status argument "5" is forwarded unchanged, so only payoffs in that status
		// within the range come back.
		return wagedatedao.queryDateBySetIdTimeAreaStatus(setId, startdate, enddate,"5");
	}
	/**
	 * 根据人员帐套ID和发放表ID取得设定的数据项
	 * @param setId
	 * @param dateId
	 * @return
	 * @throws SysException
	 */
	public List queryItemBySetDate(String setId,String dateId) throws SysException {
		// The payoff BO's ALL_FIELD is a comma-separated list of item IDs, and the returned list
		// keeps that order.
		WageDateBO date = (WageDateBO)wagedatedao.findBoById(WageDateBO.class,dateId);
		String[] allItem = date.getAllField().split(",");
		List list = new ArrayList();
		int count = allItem.length;
		for (int i = 0; i < count; i++) {
			// The first four characters of an item ID name its info set, so "A815701" is looked up
			// under set "A815"; whatever the cache returns, including nothing found, is added as
			// is.
			InfoItemBO item = SysCacheTool.findInfoItem(allItem[i].substring(0,4), allItem[i]);
			list.add(item);
		}
		return list;
	}
	/**
	 * 根据单位ID查询所有人员帐套
	 * @param unitId
	 * @return
	 * @throws SysException
	 */
	public List querySetByUnitId(String unitId) throws SysException{
		return wagesetdao.querySetByUnitId(unitId);
	}
	/**
	 * 根据薪资帐套id 发放表ID 数据项ID 取得所有人员的相应数据项的值
	 * @param setId
	 * @param dateId
	 * @param itemId
	 * @return
	 * @throws SysException
	 */
	public List querySalaryBySetDateItem(String setId,String dateId,String itemId) throws SysException{
		StringBuffer sb = new StringBuffer();
		String table = "A815";
		// Reads one column of the A815 wage records, restricted to the given set (A815700) and
		// payoff (A815702), together with each row's person ID.
		sb.append("select ").append("ID").append(",").append(itemId).append(" from ").append(table)
		  .append(" where A815700='").append(setId).append("'")
		  .append(" and ").append("A815702='").append(dateId).append("'");
		
		// Cell metadata is copied from the item cache so that getDataListBySql knows the type of
		// both selected columns; cell order must match the select order: ID first, then the item.
		CellVO[] cells = new CellVO[2];
		cells[0] = new CellVO();
		CommonFuns.copyProperties(cells[0],SysCacheTool.findInfoItem(table, "ID"));
		cells[1] = new CellVO();
		CommonFuns.copyProperties(cells[1], SysCacheTool.findInfoItem(table, itemId));
		Vector rs = api.getDataListBySql(cells, sb.toString());
		// Each row becomes a String[2] of person ID and value; a missing value is normalised by
		// filterNullToZero. No rows gives null, not an empty list.
		if(rs != null && rs.size()>0){
			List list = new ArrayList();
			int count = rs.size();
			for (int i = 0; i < count; i++) {
				CellVO[] tmp = (CellVO[])rs.elementAt(i);
				String[] arr = new String[2];
				arr[0] = CommonFuns.filterNull(tmp[0].getValue());
				arr[1] = CommonFuns.filterNullToZero(tmp[1].getValue());
				list.add(arr);
			}
			return list;
		}else{
			return null;
		}
	}
	/**
	 * 查询某人某月成本清册信息
	 * @param personId
	 * @param yearMonth
	 * @return
	 * @throws SysException
	 */
	public List queryPersonCostByMonth(String personId,String yearMonth) throws SysException {
		List list = null;
		// A null or empty person or month returns null before any query runs.
		if(personId == null || yearMonth==null || "".equals(personId) || "".equals(yearMonth))
			return list;
		// Loads the person's A028 cost record for the month; only the first returned row is read
		// below.
		TableVO table = api.queryPageInfo("A028", null, personId, null, "A028001='"+yearMonth+"'", null);
		// The cached sub-code string under "0280" is a comma list of codes; each one is mapped
		// through queryWageItemByCost, and the first element of a non-null result is kept as a key
		// in hash.
		String str = (String)SysCache.codeItemSubStrMap.get("0280");
		Hashtable hash = new Hashtable();
		if(str!=null&&str.length()>0){
			String[] totalcode = str.split(",");
			for (int i=0;i<totalcode.length;i++){
				String[] rs=wageitemsetdao.queryWageItemByCost(totalcode[i],2);
				if(rs!=null){
					hash.put(rs[0], "");
				}
			}
		}
		// The lookup set is built before this check, so an empty record still costs one DAO call
		// per code.
		if(table==null||table.getRowData()==null||table.getRowData().length<=0)
			return null;
		CellVO[] cells = table.getRowData()[0].getCell();
		int count = cells.length;
		list = new ArrayList();
		// Each visible cell of data type 2, 1 or 9 becomes a triplet {item name, value or zero,
		// flag}; the flag is "1" only when the item ID is one of the hash keys.
		for(int i=0;i<count;i++){
			String dataType = cells[i].getItemDataType();
			if(InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty()))
				continue;
			if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
				String[] tmp = new String[3];
				tmp[0] = cells[i].getItemName();
				tmp[1] = CommonFuns.filterNullToZero(cells[i].getValue());
				tmp[2] = "0";
				if(hash.containsKey(cells[i].getItemId())){
					tmp[2]="1";
				}
				list.add(tmp);
			}
		}
		return list;
	}

	/**
	 * 查询某人某月成本清册信息 for link
	 * @param personId
	 * @param yearMonth
	 * @param ym
	 * @return
	 * @throws SysException
	 */
	public List queryPersonCostByMonthForLink(String personId,String yearMonth,Vector ym) throws SysException {
		// Same result shape as queryPersonCostByMonth, except the month can move to the person's
		// latest one, and ym reports the month actually used.
		List list = null;
		if(personId == null || yearMonth==null || "".equals(personId) || "".equals(yearMonth))
			return list;
		String tsql=" select count(*) from A028 where ID='"+personId+"' and A028001='"+yearMonth+"'";
		int num=api.queryForInt(tsql);
		// When the requested month has no row but the person has other rows, yearMonth is replaced
		// by the greatest A028001 of that person. Oracle's rownum wrapper is the default form and
		// MySQL uses limit 1.
		if(num==0){
    		tsql=" SELECT count(*) FROM A028 WHERE ID='"+personId+"'";
    		if(api.queryForInt(tsql)!=0){
    			tsql=" SELECT A028001 FROM (SELECT A028001 FROM A028 WHERE ID='"+personId+"'  order by A028001 desc) WHERE rownum=1";
    			if("MYSQL".equals(Constants.DB_TYPE))
    				tsql=" SELECT A028001 FROM A028 WHERE ID='"+personId+"'  order by A028001 desc limit 1";
    			yearMonth=api.queryForString(tsql);
    		}
    	}
		// ym receives the month even when the person has no rows at all; in that case it is the
		// requested month and the query below finds nothing.
		if(ym!=null){
			ym.add(yearMonth);
		}
		// From here on the code matches queryPersonCostByMonth, so a change to the triplet rules
		// has to be made in both places.
		TableVO table = api.queryPageInfo("A028", null, personId, null, "A028001='"+yearMonth+"'", null);
		String str = (String)SysCache.codeItemSubStrMap.get("0280");
		Hashtable hash = new Hashtable();
		if(str!=null&&str.length()>0){
			String[] totalcode = str.split(",");
			for (int i=0;i<totalcode.length;i++){
				String[] rs=wageitemsetdao.queryWageItemByCost(totalcode[i],2);
				if(rs!=null){
					hash.put(rs[0], "");
				}
			}
		}
		if(table==null||table.getRowData()==null||table.getRowData().length<=0)
			return null;
		CellVO[] cells = table.getRowData()[0].getCell();
		int count = cells.length;
		list = new ArrayList();
		for(int i=0;i<count;i++){
			String dataType = cells[i].getItemDataType();
			if(InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty()))
				continue;
			if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
				String[] tmp = new String[3];
				tmp[0] = cells[i].getItemName();
				tmp[1] = CommonFuns.filterNullToZero(cells[i].getValue());
				tmp[2] = "0";
				if(hash.containsKey(cells[i].getItemId())){
					tmp[2]="1";
				}
				list.add(tmp);
			}
		}
		return list;
	}	
	/**
	 * 查询人员的区间成本清册信息
	 * @param personId
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws SysException
	 */
	public List queryPersonCostByTimeArea(String personId,String startDate,String endDate) throws SysException {
		// Any null or empty argument returns null.
		List list = null;
		if(personId == null || startDate==null ||endDate ==null || "".equals(personId) || "".equals(startDate) || "".equals(endDate))
			return list;
		// The bounds are compared as strings and both are inclusive, so the period codes must sort
		// lexically in time order.
		String where = "ID='"+personId+"' and A028001>='"+startDate+"' and A028001<='"+endDate+"'";
		// The empty A028 page gives the header from which the column list is built, and querySql
		// later fills this same table.
		TableVO table = api.findNewPageInfo("A028", null);
		CellVO[] header = table.getHeader();
		int count = header.length;
		String sb = "";
		for(int i=0;i<count;i++){
			CellVO tmp = header[i];
			String dataType = tmp.getItemDataType();
			// One "sum(col) as col," fragment is emitted for each header column of data type 2, 1
			// or 9, whatever its hidden property; hidden columns are summed but dropped from the
			// output below.
			if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
				sb = sb + "sum("+tmp.getItemId()+") as "+tmp.getItemId()+",";
			}
		}
		
		String str = (String)SysCache.codeItemSubStrMap.get("0280");
		Hashtable hash = new Hashtable();
		if(str!=null&&str.length()>0){
			String[] totalcode = str.split(",");
			for (int i=0;i<totalcode.length;i++){
				String[] rs=wageitemsetdao.queryWageItemByCost(totalcode[i],2);
				if(rs!=null){
					hash.put(rs[0], "");
				}
			}
		}
		
		// No numeric column means there is nothing to select, so the method returns null instead
		// of running "select  from".
		if(sb.trim().length()<=0)
			return null;
		// Removes the trailing comma left by the last fragment.
		sb = sb.substring(0,sb.length()-1);
		String sql="select "+sb+" from A028 where "+where;
		api.querySql(table, sql, null, 0, 0, false);
		if(table==null||table.getRowData()==null||table.getRecordNum()<=0)
			return null;
		CellVO[] cells = table.getRowData()[0].getCell();
		list = new ArrayList();
		// count still holds the header length, so the summed row is walked by header position and
		// the same type filter picks the same columns that were summed.
		for(int i=0;i<count;i++){
			String dataType = cells[i].getItemDataType();
			if(InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty()))
				continue;
			if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
				String[] tmp = new String[3];
				tmp[0] = cells[i].getItemName();
				tmp[1] = CommonFuns.filterNullToZero(cells[i].getValue());
				tmp[2] = "0";
				if(hash.containsKey(cells[i].getItemId())){
					tmp[2]="1";
				}
				list.add(tmp);
			}
		}
		return list;
	}
	/**
	 * 取得某人员的某一月工资信息 不包括标准项目 4位字段 不包含'@'字符
	 * @param personId
	 * @param yearMonth
	 * @return
	 * @throws SysException
	 */
	public List queryPersonSalaryByMonth(String personId,String yearMonth) throws SysException {
		// The empty A815 page supplies the header; three string cells (data type "3") are appended
		// so querySql can hold the joined SHOW_FIELD, ALL_FIELD and PAYOFF_DESC columns.
		TableVO table = api.findNewPageInfo("A815", null);
		// The join links each of the person's A815 rows to its payoff for the given month and to
		// that payoff's set, whose SELF_SHOW becomes SHOW_FIELD.
		String sql = " select A815.*,wage_set.SELF_SHOW as SHOW_FIELD ,WAGE_PAYOFF.ALL_FIELD, WAGE_PAYOFF.PAYOFF_DESC"+
				     " from A815 ,WAGE_PAYOFF,wage_set " +
					 " where wage_payoff.set_Id = wage_set.set_id and "+
					 " A815.ID='"+personId+"' and A815.A815702=WAGE_PAYOFF.PAYOFF_ID and WAGE_PAYOFF.YEAR_MONTH='"+yearMonth+"'";
		CellVO[] header = table.getHeader();
		int col = header.length;
		CellVO[] header2 = new CellVO[col+3];
		// header2 has room for col+3 cells; the original header fills the first col slots and the
		// three extras take indexes col, col+1 and col+2.
		CommonFuns.copyArrayObject(CellVO.class, header2, header);
		header2[col] = new CellVO();
		header2[col].setItemId("SHOW_FIELD");
		header2[col].setItemDataType("3");
		header2[col+1] = new CellVO();
		header2[col+1].setItemId("ALL_FIELD");
		header2[col+1].setItemDataType("3");
		
		header2[col+2] = new CellVO();
		header2[col+2].setItemId("PAYOFF_DESC");
		header2[col+2].setItemName("发放说明");
		header2[col+2].setItemDataType("3");
		
		table.setHeader(header2);
		api.querySql(table, sql, null, 0, 0, false);
		if(table==null||table.getRowData()==null||table.getRecordNum()<=0)
			return null;
		int row = table.getRecordNum(); 
		List list = new ArrayList();
		// Each returned row is one payoff in that month, so a person paid twice in a month gets
		// two inner lists.
		for(int i=0;i<row;i++){
			RecordVO rvo = table.getRowData()[i];
			Hashtable hash = rvo.cellArray2Hash();
			// SHOW_FIELD is a comma list of item IDs; every ID in it must be a key of the row hash
			// built from the cells.
			String itemStr = CommonFuns.filterNull(((CellVO)hash.get("SHOW_FIELD")).getValue());
			String[] item = null;
			if(itemStr.trim().length()>0){
				item = itemStr.split(",");
			}
			if(item != null && item.length>0){
				// col is reused as the count of shown items; the header width is no longer needed
				// at this point.
				col = item.length;
				List element = new ArrayList();
				for(int j=0;j<col;j++){
					String[] tmp = new String[3];
					CellVO cell = (CellVO) hash.get(item[j]);
					tmp[0] = cell.getItemName();
					tmp[1] = CommonFuns.filterNullToZero(cell.getValue());
					tmp[2]="0";
					String itemId = CommonFuns.filterNull(cell.getItemId());
					// Only items A815708 and A815712 get flag "1"; every other shown item stays
					// "0".
					if(itemId.equals("A815708")||itemId.equals("A815712"))
					   tmp[2]="1";
					element.add(tmp);
				}
				list.add(element);
			}else{
				// A payoff whose set lists no items still yields an inner list, holding one
				// placeholder triplet with an empty value.
				String[] tmp = new String[3];
				tmp[0] = "没有设定可显示的项目";
				tmp[1] = "";
				tmp[2]="0";
				List element = new ArrayList();
				element.add(tmp);
				list.add(element);
			}
		}
		return list;
	}
	
	
	/**
	 * 根据帐套查询存储纳税表重要数据项
	 * @param setId
	 * @return
	 * @throws SysException
	 */
	public String[] queryTaxField(String setId) throws SysException {
		// The six strings start empty and are replaced by the stored SQL expressions when the set
		// has a WAGE_TAX_REPORT row.
		String all_income = "";
		String tax_income = "";
		String tax_count = "";
		String labor = "";
		String labor_taxincome = "";
		String labor_tax = "";
		String sql = "select all_income,tax_income,tax_count,labor,labor_taxincome,labor_tax from WAGE_TAX_REPORT where set_id='"+setId+"'";
		CellVO[] cv=new CellVO[6];
		cv[0]=new CellVO();
		cv[0].setItemId("all_income");
		cv[1]=new CellVO();
		cv[1].setItemId("tax_income");
		cv[2]=new CellVO();
		cv[2].setItemId("tax_count");
		cv[3]=new CellVO();
		cv[3].setItemId("labor");
		cv[4]=new CellVO();
		cv[4].setItemId("labor_taxincome");
		cv[5]=new CellVO();
		cv[5].setItemId("labor_tax");
        // Only the first configuration row is read; cell order matches the select order.
        Vector rs=api.getDataListBySql(cv, sql);
        if(rs!=null&&rs.size()>0){
        	CellVO[] row=(CellVO[]) rs.get(0);
        	all_income=row[0].getValue();
			tax_income=row[1].getValue();
			tax_count=row[2].getValue();
			labor=row[3].getValue();
			labor_taxincome=row[4].getValue();
			labor_tax=row[5].getValue();
        }
        
        // Each expression becomes an aliased select item; for example, an expression
        // "A815710+A815711" gives "(A815710+A815711) as all_income", which callers can put
        // straight into a select list.
        String[] res = new String[6];
        res[0] = "("+all_income+") as all_income";
        res[1] = "("+tax_income+") as tax_income";
        res[2] = "("+tax_count+") as tax_count";
        res[3] = "("+labor+") as labor";
        res[4] = "("+labor_taxincome+") as labor_taxincome";
        res[5] = "("+labor_tax+") as labor_tax";
        return res;
	}
	
	
	
	/**
	 * 按月方式查询纳税人员入口
	 * @param setId
	 * @param personId
	 * @param startDate
	 * @return
	 * @throws SysException
	 */
	public String queryTaxDetailSql(String setId,String personId,String startDate)throws SysException{
		// Builds and returns a SQL string without running it; a null person or start value returns
		// null.
		if(personId==null || startDate==null)
			return null;
		// Every '@' is stripped, and the query below matches the bare ID and the forms with one or
		// two leading '@', so "@P1" matches "P1", "@P1" and "@@P1".
		personId=personId.replaceAll("@", "");
		String all_income = "";
		String tax_income = "";
		String tax_count = "";
		String labor = "";
		String labor_taxincome = "";
		String labor_tax = "";
		// Same configuration read as queryTaxField; empty expressions are placed in the SQL as
		// they are.
		String sql = "select all_income,tax_income,tax_count,labor,labor_taxincome,labor_tax from WAGE_TAX_REPORT where set_id='"+setId+"'";
		CellVO[] cv=new CellVO[6];
		cv[0]=new CellVO();
		cv[0].setItemId("all_income");
		cv[1]=new CellVO();
		cv[1].setItemId("tax_income");
		cv[2]=new CellVO();
		cv[2].setItemId("tax_count");
		cv[3]=new CellVO();
		cv[3].setItemId("labor");
		cv[4]=new CellVO();
		cv[4].setItemId("labor_taxincome");
		cv[5]=new CellVO();
		cv[5].setItemId("labor_tax");
        Vector rs=api.getDataListBySql(cv, sql);
        if(rs!=null&&rs.size()>0){
        	CellVO[] row=(CellVO[]) rs.get(0);
			all_income=row[0].getValue();
			tax_income=row[1].getValue();
			tax_count=row[2].getValue();
			labor=row[3].getValue();
			labor_taxincome=row[4].getValue();
			labor_tax=row[5].getValue();
        }
		String onlysetwhere = " and a815700='"+setId+"'";
		// The detail part lists one row per A815701 period matching startDate as a prefix,
		// restricted to this set; the union all adds a '合计' row with the sum of each expression
		// under the same filter.
		sql=" select A815701,to_char(all_income) as all_income,to_char(tax_income) as tax_income,to_char(tax_count) as tax_count,to_char(labor) as labor,to_char(labor_taxincome) as labor_taxincome,to_char(labor_tax) as labor_tax  from"+
		    " (select A815701,"+all_income+" as all_income,"+tax_income+" as tax_income,"+tax_count+" as tax_count,"+labor+" as labor,"+labor_taxincome+" as labor_taxincome,"+labor_tax+" as labor_tax"+
		    " from a815 left join a001 on a815.id=a001.id where a001.id in ('"+personId+"','@"+personId+"','@@"+personId+"') and A815701 like '"+startDate+"%' "+onlysetwhere+
			" order by A815701)";
		
		sql +=" union all ";
		sql +=" select '合计' as A815701,to_char(sum("+all_income+")) as all_income,to_char(sum("+tax_income+")) as tax_income,to_char(sum("+tax_count+")) as tax_count,to_char(sum("+labor+")) as labor,to_char(sum("+labor_taxincome+")) as labor_taxincome,to_char(sum("+labor_tax+")) as labor_tax"+
			" from a815 left join a001 on a815.id=a001.id where a001.id in ('"+personId+"','@"+personId+"','@@"+personId+"') and A815701 like '"+startDate+"%' "+onlysetwhere;
		// For MySQL the whole string is rebuilt, with cast(... as char) in place of to_char and
		// the alias t the derived table needs there; every other DB type keeps the to_char form.
		if("MYSQL".equals(Constants.DB_TYPE)){
			sql=" select A815701,cast(all_income as char) as all_income,cast(tax_income as char) as tax_income,cast(tax_count as char) as tax_count,cast(labor as char) as labor,cast(labor_taxincome as char) as labor_taxincome,cast(labor_tax as char) as labor_tax  from"+
			    " (select A815701,"+all_income+" as all_income,"+tax_income+" as tax_income,"+tax_count+" as tax_count,"+labor+" as labor,"+labor_taxincome+" as labor_taxincome,"+labor_tax+" as labor_tax"+
			    " from a815 left join a001 on a815.id=a001.id where a001.id in ('"+personId+"','@"+personId+"','@@"+personId+"') and A815701 like '"+startDate+"%' "+onlysetwhere+
				" order by A815701) t";
			sql +=" union all ";
			sql +=" select '合计' as A815701,cast(sum("+all_income+") as char) as all_income,cast(sum("+tax_income+") as char) as tax_income,cast(sum("+tax_count+") as char) as tax_count,cast(sum("+labor+") as char) as labor,cast(sum("+labor_taxincome+") as char) as labor_taxincome,cast(sum("+labor_tax+") as char) as labor_tax"+
				" from a815 left join a001 on a815.id=a001.id where a001.id in ('"+personId+"','@"+personId+"','@@"+personId+"') and A815701 like '"+startDate+"%' "+onlysetwhere;
		}
		return sql;
	}
	
	/**
	 * 按月查询纳税人员合计
	 * @param setId
	 * @param personId
	 * @param startDate
	 * @return
	 * @throws SysException
	 */
	public TaxReportTableVO queryTaxTableByTime(String setId,String personId,String startDate)throws SysException{
		// A null person or start value returns the table exactly as InitPara left it.
		TaxReportTableVO table=new TaxReportTableVO();
		table.InitPara();
		if(personId==null || startDate==null)
			return table;
		// IDs are normalised here in the same way as in queryTaxDetailSql.
		personId=personId.replaceAll("@", "");
		String all_income = "";
		String tax_income = "";
		String tax_count = "";
		String labor = "";
		String labor_taxincome = "";
		String labor_tax = "";
		String sql = "select all_income,tax_income,tax_count,labor,labor_taxincome,labor_tax from WAGE_TAX_REPORT where set_id='"+setId+"'";
		CellVO[] cv=new CellVO[6];
		cv[0]=new CellVO();
		cv[0].setItemId("all_income");
		cv[1]=new CellVO();
		cv[1].setItemId("tax_income");
		cv[2]=new CellVO();
		cv[2].setItemId("tax_count");
		cv[3]=new CellVO();
		cv[3].setItemId("labor");
		cv[4]=new CellVO();
		cv[4].setItemId("labor_taxincome");
		cv[5]=new CellVO();
		cv[5].setItemId("labor_tax");
        Vector rs=api.getDataListBySql(cv, sql);
        if(rs!=null&&rs.size()>0){
        	CellVO[] row=(CellVO[]) rs.get(0);
			all_income=row[0].getValue();
			tax_income=row[1].getValue();
			tax_count=row[2].getValue();
			labor=row[3].getValue();
			labor_taxincome=row[4].getValue();
			labor_tax=row[5].getValue();
        }
		String onlysetwhere = " and a815700='"+setId+"'";
		// "###" is a placeholder replaced with each configured expression in turn, giving one
		// scalar sum query per expression. replaceAll reads '$' and '\' in an expression as
		// replacement syntax.
		sql = "select sum(###) from a815 left join a001 on a815.id=a001.id where a001.id in ('"+personId+"','@"+personId+"','@@"+personId+"') and A815701 like '"+startDate+"%' "+onlysetwhere;
		
		// Empty expressions are skipped, so their fields keep the InitPara values; all_income
		// feeds setWage, tax_income setWage_taxincome and tax_count setWage_tax.
		if(!"".equals(all_income))
			table.setWage(api.queryForString(sql.replaceAll("###", all_income)));
		if(!"".equals(tax_income))
		    table.setWage_taxincome(api.queryForString(sql.replaceAll("###", tax_income)));
		if(!"".equals(tax_count))
			table.setWage_tax(api.queryForString(sql.replaceAll("###", tax_count)));
		if(!"".equals(labor))
			table.setLabor(api.queryForString(sql.replaceAll("###", labor)));
		if(!"".equals(labor_taxincome))
			table.setLabor_taxincome(api.queryForString(sql.replaceAll("###", labor_taxincome)));
		if(!"".equals(labor_tax))
			table.setLabor_tax(api.queryForString(sql.replaceAll("###", labor_tax)));
		return table;
	}
	
	/**
	 * 根据时间段查询某人工资所得合计信息
	 * @param personId
	 * @param startDate
	 * @return
	 * @throws SysException
	 */
	public List queryTaxByTime(String personId,String startDate)throws SysException{
		// Null input returns null; otherwise the list always holds three triplets, with empty
		// values for expressions that are not configured.
		if(personId==null || startDate==null)
			return null;
		List list=new ArrayList();
		
		String all_income = "";
		String tax_income = "";
		String tax_count = "";
		// The set used is the highest A815700 among the person's set rows, and its tax
		// configuration supplies the three expressions.
		String sql = "select all_income,tax_income,tax_count from WAGE_TAX_REPORT where set_id=(select max(A815700) from wage_set_pers_r where id='"+personId+"')";
		CellVO[] cv=new CellVO[3];
		cv[0]=new CellVO();
		cv[0].setItemId("all_income");
		cv[1]=new CellVO();
		cv[1].setItemId("tax_income");
		cv[2]=new CellVO();
		cv[2].setItemId("tax_count");
        Vector rs=api.getDataListBySql(cv, sql);
        if(rs!=null&&rs.size()>0){
        	CellVO[] row=(CellVO[]) rs.get(0);
			all_income=row[0].getValue();
			tax_income=row[1].getValue();
			tax_count=row[2].getValue();
        }

		// The sums cover only rows whose payoff belongs to that same set, and only periods that
		// start with startDate; unlike the tax-table methods, the person ID is matched exactly.
		String onlysetwhere = " and a815702 in (select payoff_id from wage_payoff  where set_id=(select max(A815700) from wage_set_pers_r where id='"+personId+"'))";
		// "@@@" is the placeholder for each expression, handled the same way as "###" in
		// queryTaxTableByTime.
		sql = "select sum(@@@) from a815 where id='"+personId+"' and A815701 like '"+startDate+"%' "+onlysetwhere;
		String[] tmp0 = new String[3];
		tmp0[0] = "年收入总额";
		if("".equals(all_income)){
			tmp0[1]="";
		}else{
		    tmp0[1] = api.queryForString(sql.replaceAll("@@@", all_income));
		}
		tmp0[2] ="0";
		list.add(tmp0);
		
		String[] tmp1 = new String[3];
		tmp1[0] = "年应纳税所得总额";
		if("".equals(tax_income)){
			tmp1[1]="";
		}else{
			tmp1[1] = api.queryForString(sql.replaceAll("@@@", tax_income));
		}
		tmp1[2] = "0";
		list.add(tmp1);
		
		String[] tmp2 = new String[3];
		tmp2[0] = "年纳税总额";
		if("".equals(tax_count)){
			tmp2[1]="";
		}else{
			tmp2[1] = api.queryForString(sql.replaceAll("@@@", tax_count));
		}
		tmp2[2] = "0";
		list.add(tmp2);
		return list;
	}
	
	/**
	 * 根据时间段查询某人工资所得信息 不包含'@'字符 只显示是否显示为true的项目 排除无帐项
	 * @param personId
	 * @param startDate
	 * @param endDate
	 * @return
	 * @throws SysException
	 */
	public List queryPersonSalaryByTimeArea(String personId,String startDate,String endDate)throws SysException{
		// Any null or empty argument returns null.
		List list = null;
		if(personId == null || startDate==null ||endDate ==null || "".equals(personId) || "".equals(startDate) || "".equals(endDate))
			return list;
		String where = "A815701>='"+startDate+"' and A815701<='"+endDate+"'";
		where = where + " and ID='"+personId+"'";
		
		String sb ="";
		// When the person's set names its own items in SELF_SHOW, only those columns are summed,
		// and the header is built from cached item metadata in the same order.
		String selfItem = querySelfItemByPersonID(personId);
		TableVO table=null;
		if(selfItem !=null && !"".equals(selfItem)){
			String[] headList = selfItem.split(",");
			CellVO[] header = new CellVO[headList.length];
			for(int i=0;i<headList.length;i++){

				// Oracle sums the column directly; MySQL casts to DECIMAL(18,2) and every other
				// type to NUMERIC(18,2) before summing.
				if("ORACLE".equals(Constants.DB_TYPE)){
					sb = sb + "sum("+headList[i]+") as "+headList[i]+",";
				}else if("MYSQL".equals(Constants.DB_TYPE)){
					sb = sb + "sum(cast("+headList[i]+" as DECIMAL(18,2)) ) as "+headList[i]+",";
				}else{
					sb = sb + "sum(cast("+headList[i]+" as NUMERIC(18,2)) ) as "+headList[i]+",";
				}
				header[i] = new CellVO();
				// The item is looked up with an empty set ID, so the cache has to resolve it by
				// item ID alone.
				InfoItemBO ib= SysCacheTool.findInfoItem("",headList[i]);
				CommonFuns.copyProperties(header[i], ib);
			}			
			table = new TableVO();
			table.setHeader(header);
		}else{
			// Without SELF_SHOW, every A815 column of data type 2, 1 or 9 is summed, as in
			// queryPersonCostByTimeArea.
			table = api.findNewPageInfo("A815", null);
			CellVO[] header = table.getHeader();
			int count = header.length;
			for(int i=0;i<count;i++){
				CellVO tmp = header[i];
				String dataType = tmp.getItemDataType();
				if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
					if("ORACLE".equals(Constants.DB_TYPE)){
						sb = sb + "sum("+tmp.getItemId()+") as "+tmp.getItemId()+",";
					}else if("MYSQL".equals(Constants.DB_TYPE)){
						sb = sb + "sum(cast("+tmp.getItemId()+" as DECIMAL(18,2))) as "+tmp.getItemId()+",";
					}else{
						sb = sb + "sum(cast("+tmp.getItemId()+" as NUMERIC(18,2))) as "+tmp.getItemId()+",";
					}
				}
			}
		}
		if(sb.trim().length()<=0)
			return null;
		sb = sb.substring(0,sb.length()-1);
		// The join with wage_set keeps only A815 rows whose set exists; the where clause limits
		// the rows to the inclusive period range and the person.
		String sql="select "+sb+" from A815 ,wage_set where A815.A815700=wage_set.set_id and "+where;
		api.querySql(table, sql, null, 0, 0, false);
		if(table==null||table.getRowData()==null||table.getRecordNum()<=0)
			return null;
		CellVO[] cells = table.getRowData()[0].getCell();
		list = new ArrayList();
		int count = cells.length;
		for(int i=0;i<count;i++){
			String dataType = cells[i].getItemDataType();
			if(InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty()))
				continue;
			if("2".equals(dataType)||"1".equals(dataType)||"9".equals(dataType)){
				String[] tmp = new String[3];
				tmp[0] = cells[i].getItemName();
				tmp[1] = cells[i].getValue();
				tmp[2] = "0";
				String itemId = CommonFuns.filterNull(cells[i].getItemId());
				// Items A815708, A815712 and A815239 get flag "1".
				if(itemId.equals("A815708")||itemId.equals("A815712")||itemId.equals("A815239")){
				  tmp[2]="1";
				}
				if(tmp[1] !=null && tmp[1].trim().length()>0)
				  list.add(tmp);
			}
		}
		return list;
	}
	
	/**
	 * 创建临时存放工资数据的临时表添加字段或删除字段
	 * @param SetId
	 * @param ItemId
	 * @param size
	 * @param oper
	 * @throws SysException
	 */
	public void createOrDelTmpWageSetItem(String SetId,String ItemId,String size,String oper)throws SysException{
		// oper "add" or "delete" chooses the statement on table A815_Set_<SetId>; the Oracle-style
		// VARCHAR2 and DROP (col) forms are the default, and MySQL replaces them below.
		String sql = "";
		//临时数据库
		if("add".equals(oper)){
			sql = "ALTER TABLE A815_Set_"+SetId+" ADD "+ItemId+" VARCHAR2("+size+")";
		}else if("delete".equals(oper)){
			sql = "ALTER TABLE A815_Set_"+SetId+" DROP ("+ItemId+")";
		}
		if("MYSQL".equals(Constants.DB_TYPE)){
			if("add".equals(oper))
				sql = "ALTER TABLE A815_Set_"+SetId+" ADD "+ItemId+" VARCHAR("+size+")";
			else if("delete".equals(oper))
				sql = "ALTER TABLE A815_Set_"+SetId+" DROP COLUMN "+ItemId;
		}
		// With any other oper the statement stays empty. Every exception from executeSql is caught
		// and discarded, so callers never see a failure.
		try{
			api.executeSql(sql);
		}catch(Exception e){
			
		}
	}
	/***
	 * 创建工资自定义指标到备份工资表wage_set_pers_r,wage_set_pers_r_bak及A815_SET_表
	 * @param infoSetId
	 * @param infoItemId
	 * @param size
	 * @param oper
	 * @throws SysException
	 */
	public void createOrDelWageInfoItem(String infoSetId,String infoItemId,String size,String oper)throws SysException{
	  try{
		// "update", null or blank oper returns at once; the operations acted on are "add" and
		// "del", unlike "delete" in createOrDelTmpWageSetItem.
		if("update".equals(oper)||oper==null||oper.trim().length()==0){
			return ;
		}
		if("A815".equals(infoSetId)){
			// Lists the existing per-set tables named A815_SET_*: the default query reads the SQL
			// Server catalog sysobjects, and MySQL reads information_schema for the current
			// schema. The query text is upper-cased before it runs.
			String qryTable = "select name from sysobjects where xtype='U' and name like 'A815_SET_%'";
			if("MYSQL".equals(Constants.DB_TYPE))
				qryTable = "select table_name as name from information_schema.tables where table_schema=database() and table_name like 'A815_SET_%'";
			CellVO[] cell=new CellVO[1];
			cell[0]=new CellVO();
			cell[0].setItemId("name");
			cell[0].setSetId("sysobjects");
			Vector rs = api.getDataListBySql(cell, qryTable.toUpperCase());
			
			
			if("add".equals(oper)){
				String sql = "";
				// The Oracle branch uses VARCHAR2; every other DB type adds an NVARCHAR column to
				// the person-set table and to its _BAK copy.
				if("ORACLE".equals(Constants.DB_TYPE))
				 sql = "ALTER TABLE WAGE_SET_PERS_R ADD "+infoItemId+" VARCHAR2("+size+")";
				else
				 sql = "ALTER TABLE WAGE_SET_PERS_R ADD "+infoItemId+" NVARCHAR("+size+")";				
				String sql2 = "";
				if("ORACLE".equals(Constants.DB_TYPE))
				  sql2 = "ALTER TABLE WAGE_SET_PERS_R_BAK ADD "+infoItemId+" VARCHAR2("+size+")";
				else
				  sql2 = "ALTER TABLE WAGE_SET_PERS_R_BAK ADD "+infoItemId+" NVARCHAR("+size+")";
		    	// Failures on these two base tables go to the outer catch and become a
		    	// RollbackableException.
		    	api.executeSql(sql);
		    	api.executeSql(sql2);
		    	if(rs.size()>0){
		    		for(int i=0;i<rs.size();i++){
		    			String tableName = ((CellVO[]) rs.get(i))[0].getValue();
		    			String addSql = "";
		    			if("ORACLE".equals(Constants.DB_TYPE))
		    			  addSql = "ALTER TABLE "+tableName+" ADD "+infoItemId+" VARCHAR2("+size+")";
		    			else
		    			  addSql = "ALTER TABLE "+tableName+" ADD "+infoItemId+" NVARCHAR("+size+")";
		    			// A failure on a single per-set table is logged instead of stopping the
		    			// loop: one row in a815_update_error with the date, the statement and the
		    			// message, with single quotes removed so they cannot end the literal.
		    			try{
		    			  api.executeSql(addSql.toUpperCase());
		    			}catch(Exception e){
		    				String errsql = "insert into a815_update_error values('"+CommonFuns.getSysDate("yyyy-MM-dd")+"','"+addSql+"','"+e.getMessage().replaceAll("\'", "")+"')";
		    				api.executeSql(errsql.toUpperCase());
		    			}
		    		}
		    	}
			}else if("del".equals(oper)){
				// Drop follows the same order: the two base tables first, then each per-set table,
				// logging per-table failures.
				String sql = "ALTER TABLE WAGE_SET_PERS_R DROP column "+infoItemId;
				String sql2 = "ALTER TABLE WAGE_SET_PERS_R_BAK DROP column "+infoItemId;
		    	api.executeSql(sql);
		    	api.executeSql(sql2);
		    	if(rs.size()>0){
		    		for(int i=0;i<rs.size();i++){
		    			String tableName = ((CellVO[]) rs.get(i))[0].getValue();
		    			String addSql = "ALTER TABLE "+tableName+" DROP column "+infoItemId;
		    			try{
		    			  api.executeSql(addSql.toUpperCase());
		    			}catch(Exception e){
		    				String errsql = "insert into a815_update_error values('"+CommonFuns.getSysDate("yyyy-MM-dd")+"','"+addSql+"','"+e.getMessage().replaceAll("\'", "")+"')";
		    				api.executeSql(errsql.toUpperCase());
		    			}
		    		}
		    	}
			}
		}else if("A795".equals(infoSetId)){
		  //建立历史人员关系表
			if("add".equals(oper)){
				// For A795 only the history relation table changes; VARCHAR2 is the default and
				// MySQL uses VARCHAR.
				String sql = "ALTER TABLE WAGE_PERS_RELA_HISTORY ADD "+infoItemId+" VARCHAR2("+size+")";
				if("MYSQL".equals(Constants.DB_TYPE))
					sql = "ALTER TABLE WAGE_PERS_RELA_HISTORY ADD "+infoItemId+" VARCHAR("+size+")";
			    api.executeSql(sql.toUpperCase());				
			}else if("del".equals(oper)){
				// Oracle-style DROP (col) is the default; MySQL uses DROP COLUMN. Any infoSetId
				// other than A815 or A795 changes nothing.
				String sql = "ALTER TABLE WAGE_PERS_RELA_HISTORY  DROP ("+infoItemId+")";
				if("MYSQL".equals(Constants.DB_TYPE))
					sql = "ALTER TABLE WAGE_PERS_RELA_HISTORY  DROP COLUMN "+infoItemId;
			    api.executeSql(sql.toUpperCase());								
			}			
		}
	  }catch(SysException e){
		  // Only SysException is rewrapped, with the prefixed message; other exceptions pass
		  // through unchanged.
		  throw new RollbackableException("","更新薪资项目出错:"+e.getSysMsg().getMessage(),e,this.getClass());	
	  }
	}
	
	/**
	 * Acts only when unitid is a row of wage_unit; it then sets every A795 item of data type "13"
	 * to unitid for the one person given.
	 */
	public void addPersonRelation(String unitid,String id){
	  try{
		String sql="select count(*) from wage_unit where unit_id='"+unitid+"'";
		if(api.queryForInt(sql)>0){
			List list = SysCacheTool.queryInfoItemBySetId("A795");
			sql = " update a795 set ";
			String set="";
			// The assignments are joined with commas, so two matching items give "X='u',Y='u'".
			for(int i=0;i<list.size();i++){
				InfoItemBO ib = (InfoItemBO)list.get(i);
				if("13".equals(ib.getItemDataType())){
					if("".equals(set)){
						set=ib.getItemId()+"='"+unitid+"'";
					}else{
						set=set+","+ib.getItemId()+"='"+unitid+"'";
					}
				}
			}
			sql=sql+set+" where id='"+id+"'";
			api.executeSql(sql);		
		}
	  }catch(Exception e){
		  
	  }
	}
	
	/**
	 * Same column selection as the two-argument overload, but with no wage_unit check; it updates
	 * every A001 person of that unit (a001701) whose a795701 is still null.
	 */
	public void addPersonRelation(String unitid){
	  try{
		List list = SysCacheTool.queryInfoItemBySetId("A795");
		String sql = " update a795 set ";
		String set="";
		for(int i=0;i<list.size();i++){
			InfoItemBO ib = (InfoItemBO)list.get(i);
			if("13".equals(ib.getItemDataType())){
				if("".equals(set)){
					set=ib.getItemId()+"='"+unitid+"'";
				}else{
					set=set+","+ib.getItemId()+"='"+unitid+"'";
				}
			}
		}
		sql=sql+set+" where a795701 is null and id in (select id from a001 where a001701='"+unitid+"')";
		api.executeSql(sql);
	  }catch(Exception e){
			  
	  }		
	}
	
	/**
	 * Returns true at the first place the item is found: standard items by exact field, then
	 * formulas by expression substring or result field, then payoff dates by showField substring.
	 */
	public boolean checkUsingWageInfoItem(String infoItemId)throws SysException{
		boolean flag = false;
		String hql = "from WageStdItemBO stditem where stditem.field ='"+infoItemId+"'";
		List list = wagedatedao.queryDateByHQL(hql);
		if(list!=null && list.size()>0){
			return true;
		}else{
			// The substring match also counts an ID that appears inside a longer ID, so "A81570"
			// is reported as used wherever "A815701" appears.
			hql = "from WageFormulaBO formula where formula.express like '%"+infoItemId+"%' or formula.rsField='"+infoItemId+"'";
			list = wagedatedao.queryDateByHQL(hql);			
			if(list!=null && list.size()>0){
				return true;
			}else{
				hql = "from WageDateBO date where date.showField like '%"+infoItemId+"%'";
				list = wagedatedao.queryDateByHQL(hql);			
				if(list!=null && list.size()>0){
					return true;
				}
			}
		}
		return flag;		
	}
	
	/**
	 * Only standard items and formulas are checked here; payoff show fields are not.
	 */
	public boolean checkUsingWageInfoSet(String infoSetId)throws SysException{
		boolean flag = false;
		String hql = "from WageStdItemBO stditem where stditem.field like'"+infoSetId+"%'";
		List list = wagedatedao.queryDateByHQL(hql);
		if(list!=null && list.size()>0){
			return true;
		}else{
			// In LIKE, '_' matches exactly one character, so the expression must hold at least one
			// character before the set ID.
			hql = "from WageFormulaBO formula where formula.express like '%_"+infoSetId+"%' or formula.rsField like'"+infoSetId+"%'";
			list = wagedatedao.queryDateByHQL(hql);	
			if(list!=null && list.size()>0){
				return true;
			}
		}
		return flag;				
	}
	
	/**
	 * 检验个人是否有发放账套发放栏目权限，提取状态审核状态（待审核）的账
	 * @param user
	 * @return
	 */
	public List wageRemindMsg(User user) throws SysException {
		// A null user returns null; otherwise the result is a list, possibly empty.
		if (user == null)
			return null;

		// The user ID is used as a person ID, and the person's GongZiGX value selects the unit
		// whose sets are scanned.
		PersonBO person = SysCacheTool.findPersonById(user.getUserId());
		String unitId = person.getGongZiGX();
		List list = new ArrayList();
		// "##" is a placeholder for the payoff status; replaceFirst puts in the status that
		// belongs to the first permitted operation.
		String hql = "select date from WageDateBO date ,WageSetBO ws where date.setId=ws.setId and ws.unitId='"
				+ unitId + "' and date.status='##'";
		// 检验预发放权限
		if (pmsapi.checkOperate(user, "0651") == 0) {
			String hql1 = hql.replaceFirst("##", "1");
			list.addAll(wagedatedao.queryDateByHQL(hql1));
		} else if (pmsapi.checkOperate(user, "0654") == 0) {// 检验核算权限
			String hql1 = hql.replaceFirst("##", "2");
			list.addAll(wagedatedao.queryDateByHQL(hql1));
		} else if (pmsapi.checkOperate(user, "0657") == 0) { // 检验审核权限
			String hql1 = hql.replaceFirst("##", "3");
			list.addAll(wagedatedao.queryDateByHQL(hql1));
		}
		return list;
	}
	
	/**
	 * 创建工资注
	 * @param personId
	 * @param changeDate
	 * @param cause
	 * @param desc
	 * @param operType
	 * @throws SysException
	 */
	public void createWageNote(String personId,String changeDate,String cause,String desc,String operType)throws SysException{
		// Fills a note from the cached person record and the person's active set, then stores it
		// through wagenotedao.
		WageNoteBO note = new WageNoteBO();
		note.setCause(cause);
		note.setDesc(desc);
		note.setDate(CommonFuns.getSysDate("yyyy-MM-dd"));
		// The linked set is the highest active set ID from querySetByPersonID, or whatever that
		// query returns when the person has none.
		note.setLinkSet(querySetByPersonID(personId));
		note.setDesc(desc);
		PersonBO person = SysCacheTool.findPersonById(personId);
		note.setUnitId(person.getGongZiGX());
		note.setPersonId(person.getPersonCode());
		note.setPersonDept(CodeUtil.interpertCode("OU", person.getOrgId()));
		note.setPersonName(person.getName());
		note.setOperTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
		// Only "add" and "update" set a text operation type; any other value leaves it unset.
		if("add".equals(operType)){
			note.setOperType("系统联动增加");
		}else if("update".equals(operType)){
			note.setOperType("系统联动维护");
		}
		wagenotedao.createBo(note);
	}

	public ActivePageAPI getApi() {
		return api;
	}

	public void setApi(ActivePageAPI api) {
		this.api = api;
	}

	public UserAPI getPmsapi() {
		return pmsapi;
	}

	public void setPmsapi(UserAPI pmsapi) {
		this.pmsapi = pmsapi;
	}

	public WageDateDAO getWagedatedao() {
		return wagedatedao;
	}

	public void setWagedatedao(WageDateDAO wagedatedao) {
		this.wagedatedao = wagedatedao;
	}

	public WageSetDAO getWagesetdao() {
		return wagesetdao;
	}

	public void setWagesetdao(WageSetDAO wagesetdao) {
		this.wagesetdao = wagesetdao;
	}

	public WageItemSetDAO getWageitemsetdao() {
		return wageitemsetdao;
	}

	public void setWageitemsetdao(WageItemSetDAO wageitemsetdao) {
		this.wageitemsetdao = wageitemsetdao;
	}

	public WageNoteDAO getWagenotedao() {
		return wagenotedao;
	}

	public void setWagenotedao(WageNoteDAO wagenotedao) {
		this.wagenotedao = wagenotedao;
	}

    /**
     * get department names
     * @param setid
     * @return
     */
    public String[] getDeptList(String setid) {
        // Returns department names in name order; no rows or any exception gives null, not an
        // empty array.
        try {
            CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("dept_name");
            String sql = "select dept_name from wage_dept where set_id='"+setid+"' order by dept_name";
            Vector rs=api.getDataListBySql(cv, sql);
            String[] pid=null;
            if(rs.size()>0){
                pid=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    pid[i]=id;
                }
            }
            return pid;
        }catch(Exception e){
            return null;
        }
    }
    
    // 获得薪资账套的月份列表（按月份倒序）
    public String[] getB028MonthList(String unitid,String setID) {
        try {
        	CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("B028001");
            // Rows whose b028000 is '00901' are excluded, and the months come back newest first.
            String sql = "select B028001 from b028 where orguid='"+unitid+"' and B028003='"+setID+"' and b028000<>'00901' order by b028001 desc ";
            Vector rs=api.getDataListBySql(cv, sql);
            String[] pid=null;
            if(rs.size()>0){
                pid=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    pid[i]=id;
                }
            }
            return pid;
        }catch(Exception e){
            return null;
        }
    }

    /**
     * get department names
     * @param user
     * @param setid
     * @return
     */
    public String[] getDeptList(User user,String setid) {
        try {
            CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("dept_name");
            String sql = "select dept_name from wage_dept where set_id='"+setid+"'";
            // When the user holds any department grant for this set, the list is cut down to the
            // granted departments; with no grants, every department of the set is returned.
            String powersql="select count(*) from wage_dept_power a ,wage_dept b where a.dept_id=b.item_id and user_id='"+user.getUserId()+"' and a.set_id='"+setid+"'";
            if(api.queryForInt(powersql)>0){
                sql+=" and dept_name in (select dept_name from wage_dept_power a ,wage_dept b where a.dept_id=b.item_id and user_id='"+user.getUserId()+"' and a.set_id='"+setid+"')";
            }
            sql+=" order by dept_name";
            Vector rs=api.getDataListBySql(cv, sql);
            String[] pid=null;
            if(rs.size()>0){
                pid=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    pid[i]=id;
                }
            }
            return pid;
        }catch(Exception e){
            return null;
        }
    }

    /**
     * get all department names in payoff 
     * @param payoffid
     * @return
     */
    public String[] getHistoryDeptList(String payoffid) {
        try {
            CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("a815001");
            // Lists the distinct departments recorded on the historical A815 rows of one payoff,
            // in name order.
            String sql = "select distinct a815001 from a815 where A815702 ='"+payoffid+"' order by a815001";
            Vector rs=api.getDataListBySql(cv, sql);
            String[] pid=null;
            if(rs.size()>0){
                pid=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    pid[i]=id;
                }
            }
            return pid;
        }catch(Exception e){
            return null;
        }
    }
    
    /**
     * 获取部门下参与发放的人员列表
     * @param deptId
     * @param setId
     * @param payoff_id
     * @param status
     * @return
     * @throws SysException
     */
    public String getSubDeptPers(String deptId,String setId,String payoff_id,String status) throws SysException{
    	String pers="";
    	String sql="";
    	try {
    		// For any status other than "5", members come from the live per-set table joined to
    		// A001 by department a001743; for "5" they come from that payoff's A815 rows by
    		// department a815001. A null status ends up as the SysException below.
    		if(!status.equals("5"))
        		sql="SELECT a.id FROM A001 a,A815_SET_"+setId+" w WHERE  a.ID=w.ID AND a.a001743='"+deptId+"'";
        	else
        		sql="SELECT w.id FROM A815 w WHERE  w.a815700='"+setId+"' and w.a815702='"+payoff_id+"' and w.a815001='"+deptId+"'";
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("id");
			Vector rs=api.getDataListBySql(cv, sql);
			
			// The IDs are joined as a quoted comma list ready for an IN clause, such as
			// "'P1','P2'"; no rows gives "".
			if(rs.size()>0){
				pers="'"+((CellVO[]) rs.get(0))[0].getValue()+"'";
				for(int i=1;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pers+=",'"+id+"'";	            	
				}            	
			}	
			return pers;
        }catch(Exception e){
            throw new SysException("","部门下参与薪资发放的人员失败",e,this.getClass());
        }
    }

    /**
     * 获取部门下的人员数
     * @param setId
     * @param dept
     * @return
     * @throws SysException
     */
    public int getCountbyDept(String setId,String dept) throws SysException{	
    	try {
    		// Every "TRY_" is removed first, so the base table name is a815_set_ plus the bare ID.
    		String sql="select count(*) from a815_set_"+setId.replaceAll("TRY_", "")+" A815SET left join a001 on  A815SET.id=a001.id"+
    		 " where A001.A001743='"+dept+"'";
    		// "TRY_S1" becomes a815_try_S1; "DATE_P1" replaces a815_set_DATE_P1 with a subquery
    		// over a815 for payoff P1; any other value counts the live set table. Any error
    		// returns -1.
    		if(setId.startsWith("TRY_"))
    			sql =sql.replaceAll("a815_set_", "a815_try_");
    		else if(setId.startsWith("DATE_")){
    			sql =sql.replaceAll("a815_set_"+setId,"(select * from a815 where a815702='"+setId.replaceAll("DATE_", "")+"')");
    		}
			return api.queryForInt(sql);          	
        }catch(Exception e){
            return -1;
        }
    }
    /**
     * get IDs from SQL
     * @param sql
     * @return
     */
    public String[] getPersonIDBySQL(String sql) throws SysException {
		// The caller's SQL must return a column named ID; no rows or any exception gives null.
		try {
			String[] pid=null;
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("ID");
			Vector rs=api.getDataListBySql(cv, sql);
			if(rs.size()>0){
				pid=new String[rs.size()];
				for(int i=0;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pid[i]=id;
				}
			}
			return pid;
		}catch(Exception e){
			return null;
		}
	}
    
    /**
     * get IDs not in set
     * @return
     */
    public String[] getReinforcePersonSetId(String setid) {
		try {
			String[] pid=null;
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("ID");
			cv[0].setSetId("A815SET");
			// Finds rows in the set's working table whose person has no wage_set_pers_r row for
			// that set.
			String sql = "select A815SET.ID from a815_set_"+setid+" A815SET where id not in (select id from wage_set_pers_r where a815700='"+setid+"')";
			Vector rs=api.getDataListBySql(cv, sql);
			if(rs.size()>0){
				pid=new String[rs.size()];
				for(int i=0;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pid[i]=id;
				}
			}
			return pid;
		}catch(Exception e){
			return null;
		}
	}

    /**
     * get DOP dept by A001743 
     * @return
     */
    
    public String getWageDept(String dept) {
		// max() picks one value when several persons share A001705; a query failure gives "".
		String sql = "select max(A001743) from a001 where  A001705='"+dept+"'";
		String Result="";
		try{
			Result = api.queryForString(sql);
		}catch(Exception e){
			Result="";
		}
		return Result;
	}

    /**
     * 取得合计项目中排序号最大的项目，看其是不是合计项目
     * @param setId
     * @return
     */
    public String getMaxforDepSum(String setId) {
		String Result="";
		try{
			// Among the set's items that appear in WAGE_DEPTSUM_SET, takes the item_field of the
			// highest count_sequence; any failure gives "".
			String sql = "select item_field from wage_set_item where set_id='"+setId+"' and count_sequence=(select max(count_sequence) from wage_set_item where set_id='"+setId+
			"' and item_field in  (select field_id from WAGE_DEPTSUM_SET where set_id='"+setId+"') )";
			Result = api.queryForString(sql);
		}catch(Exception e){
			Result="";
		}
		return Result;
	}
    
    /**
     * get IDs from payoff and name or code
     * @param code
     * @param dateid
     * @return
     */
    public String[] getHisPIDsbyNameORCodeInDate(String code, String dateid) {
		try {
			String[] pid=null;
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("ID");
			cv[0].setSetId("A001");
			// Quotes are doubled before the code goes into the LIKE patterns. A001001 and A001735
			// match the code as given, and A001002 matches its lower-case form, all as substrings.
			String codeText = escapeQuotes(code);
			String sql = "select id from a001 where (a001001 like '%"+codeText+"%' or a001735 like '%"+codeText+"%' or a001002 like '%"+escapeQuotes(code.toLowerCase())+
							"%') and id in (select id from a815 where a815702='"+escapeQuotes(dateid)+"')";
			Vector rs=api.getDataListBySql(cv, sql);
			if(rs.size()>0){
				pid=new String[rs.size()];
				for(int i=0;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pid[i]=id;
				}
			}
			return pid;
		}catch(Exception e){
			return null;
		}
	}    
    
    /**
     * get IDs from history set and name or code
     * @param code
     * @param setid
     * @return
     */
    public String[] getHisPIDsbyNameORCode(String code, String setid) {
		try {
			String[] pid=null;
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("ID");
			cv[0].setSetId("A001");
			String codeText = escapeQuotes(code);
			String sql = "select id from a001 where (a001001 like '%"+codeText+"%' or a001735 like '%"+codeText+"%' or a001002 like '%"+escapeQuotes(code.toLowerCase())+
							"%') and id in (select pers_id from wage_pers_rela_history where set_id='"+escapeQuotes(setid)+"')";
			Vector rs=api.getDataListBySql(cv, sql);
			if(rs.size()>0){
				pid=new String[rs.size()];
				for(int i=0;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pid[i]=id;
				}
			}
			return pid;
		}catch(Exception e){
			return null;
		}
	}
    
    
    /**
     * get IDs from name or code
     * @param code
     * @param setid
     * @return
     */
    public String[] getPIDsbyNameORCode(String code, String setid) {
        // Delegates with no extra condition.
        return getPIDsbyNameORCode(code,setid,"");
    }
    /**
     * get IDs from name or code
     * @param code
     * @param setid
     * @param addWhere
     * @return
     */
    public String[] getPIDsbyNameORCode(String code, String setid,String addWhere) {
		try {
			String[] pid=null;
			CellVO[] cv=new CellVO[1];
			cv[0]=new CellVO();
			cv[0].setItemId("ID");
			cv[0].setSetId("A001");
			// the set id names a table, so it can only be a plain word
			if(!setid.matches("\\w+")) return null;
			// "1=1" lets each optional condition start with "and". The left join begins at the set
			// table, so only members of that set are candidates.
			String sql = "select a001.id from a815_set_"+setid+" left join a001 on a001.id=a815_set_"+setid+".id"+" where  1=1 ";
			if(code !=null && !"".equals(code)){
				String codeText = escapeQuotes(code);
				sql+=" and (a001001 like '%"+codeText+"%' or a001735 like '%"+codeText+"%' or a001002 like '%"+escapeQuotes(code.toLowerCase())+"%')";
			}
			// addWhere is appended as given after "and", so it must be a complete SQL condition.
			if(addWhere !=null && !"".equals(addWhere)){
				sql+=" and "+addWhere;
			}
			Vector rs=api.getDataListBySql(cv, sql);
			if(rs.size()>0){
				pid=new String[rs.size()];
				for(int i=0;i<rs.size();i++){
					String id=((CellVO[]) rs.get(i))[0].getValue();
					pid[i]=id;
				}
			}
			return pid;
		}catch(Exception e){
			return null;
		}
	}
    /**
     * get ID from name or code
     * @param code
     * @param setid
     * @return
     */
    public String getPIDbyNameORCode(String code, String setid) {
		String Result="";
		try{
			if(!setid.matches("\\w+")) return "";
			String codeText = escapeQuotes(code);
			// The name filter sits in the ON clause, so set rows that do not match give a NULL
			// a001.id, which max() ignores; the result is the highest matching ID.
			String sql = "select max(a001.id) from a815_set_"+setid+" left join a001 on a001.id=a815_set_"+setid+".id and (a001001 like '%"+codeText+
							"%' or a001735 like '%"+codeText+"%' or a001002 like '%"+escapeQuotes(code.toLowerCase())+"%')";
			Result = api.queryForString(sql);
		}catch(Exception e){
			Result="";
		}
		return Result;
	}

    /**
     * Doubles every single quote for a SQL string literal, so "it's" becomes "it''s"; null input
     * throws.
     */
    private static String escapeQuotes(String value) {
        return value.replaceAll("'", "''");
    }

    /**
     * update cess table
     * @param CessID
     * @param Rank
     */
    public void updateTaxData(String CessID, int Rank) {
        // Resizes the rate table for CessID to exactly Rank rows: rows above Rank are deleted
        // first, then blank rows are added after the current maximum.
        String sql="delete from wage_cesstable where cess_id='"+CessID+"' and show_seq>"+String.valueOf(Rank);
        try {
            api.executeSql(sql);

            sql="select max(show_seq) from wage_cesstable where cess_id='"+CessID+"'";
            String max=api.queryForString(sql);
            // For example, rows 1 to 5 with Rank 7 add rows 6 and 7; Rank 3 deletes rows 4 and 5,
            // leaving iCount 4, so none are inserted; an empty table inserts rows 1 to Rank.
            int iCount=1;
            if(max!=null&&!max.equals("")){
                iCount=Integer.parseInt(max)+1;
            }
            for(int i=iCount;i<=Rank;i++){
                // New rows get a UUID key and empty bounds, rate and deduction, to be filled in
                // later.
                sql = "insert into wage_cesstable(item_id,cess_id,show_seq, low,high, rate,deduction) values('"
                        + CommonFuns.getUUID()
                        + "','"
                        + CessID
                        + "','"
                        + String.valueOf(i)
                        + "','','','','')";
                api.executeSql(sql);
            }
            
        }catch(Exception e){
        	
        }
    }

    /**
     * clear cess table
     * @param CessID
     */
    public void DeleteTaxData(String CessID) {
        // Deletes every bracket row of the rate table; exceptions are discarded.
        String sql = "delete from wage_cesstable where cess_id='" + CessID+"'";
        try {
			api.executeSql(sql);
		} catch (Exception e) {
		}
    }
    
    /**
     * 个税计算
     * @param setId
     * @param cessID
     * @param tableName
     * @param filterField
     * @param filterValues
     * @return
     */
    public String TaxCount(String setId,String cessID,String tableName,String filterField,String filterValues){
    	// Returns an UPDATE statement without running it: A815714 is computed from A815713 with
    	// the brackets of the rate table.
    	String result="";
    	try{
    		CellVO[] cv=new CellVO[4];
    		cv[0]=new CellVO();
    		cv[0].setItemId("low");
    		cv[1]=new CellVO();
    		cv[1].setItemId("high");
    		cv[2]=new CellVO();
    		cv[2].setItemId("rate");
    		cv[3]=new CellVO();
			cv[3].setItemId("deduction");
			
			// Without a threshold for cessID the method returns "" and builds nothing.
			String sql="select tax_begin from wage_cesstype where cess_id='"+cessID+"'";
			String tax_begin=api.queryForString(sql);
			if(tax_begin==null||tax_begin.equals("")){
				return "";
			}
			
			// Precision defaults to 2; isnull is the default form and MySQL uses ifnull.
			sql="select isnull(cess_prec,2) from wage_set where set_id='"+setId+"'";
			if("MYSQL".equals(Constants.DB_TYPE))
				sql="select ifnull(cess_prec,2) from wage_set where set_id='"+setId+"'";
			String tax_prec=api.queryForString(sql);
			
			sql="select isnull(REC_MENTHOD,'2') from wage_set where set_id='"+setId+"'";
			if("MYSQL".equals(Constants.DB_TYPE))
				sql="select ifnull(REC_MENTHOD,'2') from wage_set where set_id='"+setId+"'";
			String method=api.queryForString(sql);
			// Truncation maps to trunc on Oracle, truncate on MySQL and dbo.trunc otherwise; any
			// other stored method value rounds.
			if("1".equals(method)){   //1:截位
				if("ORACLE".equals(Constants.DB_TYPE)){
					method="trunc";
				}else if("MYSQL".equals(Constants.DB_TYPE)){
					method="truncate";
				}else
					method="dbo.trunc";
			}else{
				method="round";//2:四舍五入
			}
			
			sql="select low,high,rate,deduction from wage_cesstable where cess_id='"+cessID+"' order by show_seq";
	        Vector rs=api.getDataListBySql(cv, sql);
	        if(rs.size()>0){
				// taxfield is the amount above the threshold; SQL Server first casts A815713,
				// treating NULL as '0'.
				String taxfield="(A815713-"+tax_begin+")";
				if("SQL SERVER".equals(Constants.DB_TYPE)){
	        		taxfield="(cast(isnull(A815713,'0') as numeric(20,2))-"+tax_begin+")";
	        	}
	            // Amounts at or below zero give 0. Each bracket then computes
	            // method(amount*rate/100-deduction, precision): with threshold 5000 and a bracket
	            // 0 to 3000 at rate 3 with deduction 0, A815713=6000 gives 1000*3/100-0 = 30.
	            result="update "+tableName+" set A815714=case "+
	            	" when "+taxfield+"<=0 then 0 ";
	            for(int i=0;i<rs.size();i++){
	            	CellVO[] row=(CellVO[]) rs.get(i);
	            	// The last bracket has no upper bound. An amount above zero that matches no
	            	// bracket falls through the CASE with no ELSE and gets NULL.
	            	if(i==rs.size()-1){
	            		result+=" when "+taxfield+">"+ row[0].getValue() +" then "+method+"("+taxfield+"*"+row[2].getValue()+"/100-"+row[3].getValue()+","+tax_prec+")";
	            	}else{
	            		result+=" when "+taxfield+">"+row[0].getValue() +" and "+taxfield+" <= "+row[1].getValue()+" then "+
	    							method+"("+taxfield+"*"+row[2].getValue()+"/100-"+row[3].getValue()+","+tax_prec+")";
	            	}
	            }
	            result+=" end";
	            // filterValues is a comma list turned into a quoted IN list, so "a,b" becomes
	            // 'a','b', matched on the given A001 field.
	            if(filterField!=null&&!"".equals(filterField)&&filterValues!=null&&!"".equals(filterValues)){
					String where=" "+ tableName +".id in (select id from a001 where ";
					where+= filterField + " in ('"+ filterValues.replaceAll(",", "','") + "'))";
					result+=" where "+where;
				}
	        }
		}catch(Exception e){
			// Any exception gives "", the same result as when no brackets exist.
			result="";
		}
		return result;
    }
    
    /**
     * get sets id have this formula
     * @param fid
     * @return
     */
    public String[] getWageSetHaveFormula(String fid) {
        try {
            // Lists each set that has an item linked to the formula; null when none or on error.
            String sql ="select distinct set_id from wage_set_item where link_id='"+fid+"'";
            String[] ids=null;
            CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("set_id");
            Vector rs=api.getDataListBySql(cv, sql);
            if(rs.size()>0){
                ids=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    ids[i]=id;
                }
            }
            return ids;
        }catch(Exception e){
            return null;
        }
    }   
    
    /**
     * get insurance users
     * @param setid
     * @return
     */
    public String[] getInsuraceUser(String setid) {
    	// The three role wrappers pass constants that are put straight after "in", so each must be
    	// a parenthesised list literal.
    	return getWageSetUserByRole(setid,Constants.INSURACE_OPER_ROLE);
    }	     
    
    public String[] getAttUser(String setid) {
    	return getWageSetUserByRole(setid,Constants.ATTENCE_OPER_ROLE);
    }      
    
    public String[] getWageSetUser(String setid) {
    	return getWageSetUserByRole(setid,Constants.WAGE_OPER_ROLE);
    }

    public String[] getWageSetUserByRole(String setid,String roleIDs) {
        try {
        	// Returns each distinct person in the set who holds one of the roles and whose user
        	// account has is_use '1'.
        	String sql="select distinct id from wage_set_pers_r r ,sys_user_info s,sys_role_user_r rs where rs.role_id in "+roleIDs+
        	" and rs.person_id=r.id and s.is_use='1' and r.id=s.person_id and r.a815700='"+setid+"'";
            String[] ids=null;
            CellVO[] cv=new CellVO[1];
            cv[0]=new CellVO();
            cv[0].setItemId("id");
            Vector rs=api.getDataListBySql(cv, sql);
            if(rs.size()>0){
                ids=new String[rs.size()];
                for(int i=0;i<rs.size();i++){
                    String id=((CellVO[]) rs.get(i))[0].getValue();
                    ids[i]=id;
                }
            }
            return ids;
        }catch(Exception e){
            return null;
        }
    }     

    /**
     * 查询
     * @param table
     * @param sql
     * @param user
     * @param pageNum
     * @param rowNum
     * @param pageFlag
     * @throws SysException
     */
    public void querySql(TableVO table,String sql,User user,int pageNum,int rowNum,boolean pageFlag)throws SysException{
        api.querySql(table, sql, user, pageNum, rowNum, pageFlag);
    }
    
    /**
     * Returns SELF_SHOW of the person's highest set ID, disabled sets included; the salary summary
     * uses it as its column list.
     */
    public String querySelfItemByPersonID(String pid)throws SysException {
        String sql = "select self_show from wage_set where set_id in (select max(A815700) from wage_set_pers_r where id='"+pid+"')";
    	return api.queryForString(sql);
    }    
    
    /**
     * get wage set id from person id
     * @param pid
     * @return
     */
    public String querySetByPersonID(String pid)throws SysException {
    	// Unlike querySelfItemByPersonID, sets with no_use '1' are left out before the highest set
    	// ID is taken.
    	String sql = "select max(A815700) from wage_set_pers_r where id='"+pid+"' and a815700 not in (select set_id from wage_set where no_use='1')";
    	return api.queryForString(sql);
    }    
    
    /**
     * get wage set id from person post
     * @param pid
     * @return
     */
    public String querySetByPersonPost(String pid)throws SysException {
    	// Finds the set through the post in the person's A001715 and the post-to-set link table.
    	String sql = "select max(set_id) from wage_postlink where post_id=(select A001715 from a001 where id='"+pid+"' )";
    	return api.queryForString(sql);
    }    

    /**
     * Returns every set the person belongs to, or null when none; DeletePerson depends on this
     * list.
     */
    public String[] queryAllSetByPersonID(String pid)throws SysException {
    	String sql = "select A815700 from wage_set_pers_r where id='"+pid+"'";
		String[] ids=null;
		CellVO[] cv=new CellVO[1];
		cv[0]=new CellVO();
		cv[0].setItemId("A815700");
		Vector rs=api.getDataListBySql(cv, sql);
		if(rs.size()>0){
			ids=new String[rs.size()];
			for(int i=0;i<rs.size();i++){
				String id=((CellVO[]) rs.get(i))[0].getValue();
				ids[i]=id;
			}
		}
		return ids;
    }
    
    public int getCountbySetID(String setid) throws SysException{
       String sql="select count(*) from wage_set_pers_r where A815700='"+setid+"'";
       return api.queryForInt(sql);
    }

    public int getCountbyA815SetID(boolean isTry,String setid) throws SysException{
        // isTry switches the count from the live per-set table to the try table of the same set.
        String sql="select count(*) from A815_set_"+setid;
        if(isTry){
        	sql="select count(*) from A815_try_"+setid;
        }
        return api.queryForInt(sql);
     } 
    
    
    /**
     * get set id from orgid
     * @param orgid
     * @return
     */
    public String querySetByOrgID(String orgid)throws SysException {
    	// When a unit has several sets, the highest set ID is returned.
    	String sql = "select max(set_id) from wage_set where unit_id='"+orgid+"'";
    	return api.queryForString(sql);
    }     
    
    /**
     * 查询是否有与之对应的部门授权
     * @param pID
     * @return
     */    
    public boolean CheckInsDeptPowerHaveSet(String pID,String Dept,String SetID) throws SysException{
        // Each of the permission checks below is true when at least one matching grant row exists.
        String sql="select count(*) from ins_dept_power where set_id='"+SetID+"' and user_id='"+pID+"' and dept_id='"+Dept+"'";
        return api.queryForInt(sql)>0;
    }

    /**
     * 查询是否有与之对应的部门授权
     * @param pID
     * @return
     */    
    public boolean CheckDeptPowerHaveSet(String pID,String Dept,String SetID) throws SysException{
        String sql="select count(*) from wage_dept_power where set_id='"+SetID+"' and user_id='"+pID+"' and dept_id='"+Dept+"'";
        return api.queryForInt(sql)>0;
    }
    
    
    /**
     * 查询
     * @param pID
     * @return
     */    
    public boolean CheckInputPowerHaveSet(String pID,String itemID,String SetID) throws SysException{
        String sql="select count(*) from WAGE_INPUTITEM_POWER where set_id='"+SetID+"' and user_id='"+pID+"' and ITEM_ID='"+itemID+"'";
        return api.queryForInt(sql)>0;
    } 

    /**
     * 查询
     * @param pID
     * @return
     */    
    public boolean CheckInsPowerHaveSet(String pID,String itemID,String SetID) throws SysException{
        String sql="select count(*) from INS_ITEM_POWER where set_id='"+SetID+"' and user_id='"+pID+"' and ITEM_ID='"+itemID+"'";
        return api.queryForInt(sql)>0;
    }   
    
    /**
     * 查询
     * @param pID
     * @return
     */    
    public boolean CheckInsBasePowerHaveSet(String pID,String itemID,String SetID) throws SysException{
        String sql="select count(*) from INS_BASE_POWER where set_id='"+SetID+"' and user_id='"+pID+"' and ITEM_ID='"+itemID+"'";
        return api.queryForInt(sql)>0;
    } 

    /**
     * 查询
     * @param pID
     * @return
     */    
    public boolean CheckAttPowerHaveSet(String pID,String itemID,String SetID) throws SysException{
        String sql="select count(*) from ATT_ITEM_POWER where set_id='"+SetID+"' and user_id='"+pID+"' and ITEM_ID='"+itemID+"'";
        return api.queryForInt(sql)>0;
    }
    
    /**
     * 人员档案删除人员删除所有人员帐套
     * @param id
     */
    public void DeletePerson(String id){
    	// The set list has to be read before wage_set_pers_r is cleared, because
    	// queryAllSetByPersonID reads those rows.
    	try{
    		String sql="";
    		String[] SetList=queryAllSetByPersonID(id);
    		if(SetList!=null){
	    		for(int i=0;i<SetList.length;i++){
	    			sql="delete from A815_SET_"+SetList[i]+" where ID='"+id+"'";
	    			// A failure on one per-set table is ignored, so the remaining tables and the
	    			// relation rows are still deleted.
	    			try{
	    			   api.executeSql(sql);
	    			}catch(Exception e1){

	    			}
	    		}
    		}
	    	// A failure here or in the history delete goes to the outer catch and is discarded,
	    	// leaving the later delete unrun.
	    	sql="delete from wage_set_pers_r where ID='"+id+"'";
	    	api.executeSql(sql);
	    	sql="delete from wage_pers_rela_history where id='"+id+"'";
	    	api.executeSql(sql);
    	}catch(Exception e){
    		
    	}
    }
    /**
     * 修改单个人员是否参与合计
     * @throws SysException 
     */
    public void ModifyA001DeptProperty(String[] pid,String setId) throws SysException{
    	// Copies the property A001758 of each person's own department into A001 for the listed
    	// IDs; a department not in wage_dept gives NULL.
    	String sql="update a001 set A001758=(select A001758 from wage_dept where set_id='"+setId+"' and dept_name=A001743) where "+CommonFuns.splitInSql(pid, "ID");
    	api.executeSql(sql);
    }
    
    public void DeleteWageDetp(String setId,String deptName) throws SysException{
    	// Clears department and property for the set's members in that department; A001 rows
    	// outside the set are untouched.
    	String sql="update a001 set A001743='',A001758='' where A001743='"+deptName+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    	api.executeSql(sql);
    }
    
    /**
     * 修改人员部门
     */
    public void ModifyWageDept(User user,String setId,String newDept,String oldDept) throws SysException{
    	String sql="";
    	// The change log is written first because it selects persons by oldDept; after the update
    	// below nobody would still match.
    	if(!newDept.equals(oldDept)){
    		// One log row per moved member: GenGUID and to_char(sysdate) by default, date_format
    		// on MySQL, newid with dashes removed on SQL Server.
    		sql="insert into wage_set_dept_change select GenGUID(),id,'"+setId+"' as set_id,to_char(sysdate,'yyyy-MM-dd') as change_date,'"+user.getUserId()+"' as oper_id,'"+oldDept+"' as olddept,'"+newDept+"' as newdept from a001 where a001743='"+oldDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		if("MYSQL".equals(Constants.DB_TYPE)){
    			sql="insert into wage_set_dept_change select GenGUID(),id,'"+setId+"' as set_id,date_format(now(),'%Y-%m-%d') as change_date,'"+user.getUserId()+"' as oper_id,'"+oldDept+"' as olddept,'"+newDept+"' as newdept from a001 where a001743='"+oldDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		}
    		if("SQL SERVER".equals(Constants.DB_TYPE)){
    			sql="insert into wage_set_dept_change select replace(newid(),'-',''),id,'"+setId+"' as set_id,convert(varchar(10),getdate(),120) as change_date,'"+user.getUserId()+"' as oper_id,'"+oldDept+"' as olddept,'"+newDept+"' as newdept from a001 where a001743='"+oldDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		}
    		api.executeSql(sql);
    		sql="update a001 set A001743='"+newDept+"' where A001743='"+oldDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		api.executeSql(sql);
    		// After the move, members take the property A001758 of the new department.
    		sql="update a001 set A001758=(select A001758 from wage_dept where set_id='"+setId+"' and dept_name='"+newDept+"') where A001743='"+newDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		api.executeSql(sql);
    		
    		// B732 部门变更
    		sql="update B732 set B732700='"+newDept+"' where B732700='"+oldDept+"' and  B732001 in (select payoff_id from wage_payoff where payoff_status='0')";
    		api.executeSql(sql);
			
			// 公式中的部门名称变更
    		sql= "update  wage_formula set formula_express=replace(formula_express,'"+oldDept+"','"+newDept+"'),formula_express_chn=replace(formula_express_chn,'"+oldDept+"','"+newDept+"'),formula_express_html=replace(formula_express_html,'"+oldDept+"','"+newDept+"')" +
					"  where formula_id in (select link_id from wage_set_item where set_id='"+setId+"' and item_type='1')";
			api.executeSql(sql);
			
    	}else{
    		// With an unchanged name only the department property is refreshed, and no log row is
    		// written.
    		sql="update a001 set A001758=(select A001758 from wage_dept where set_id='"+setId+"' and dept_name='"+newDept+"') where A001743='"+newDept+"' and id in (select id from wage_set_pers_r where a815700='"+setId+"')";
    		api.executeSql(sql);
    	}
    }
    
    /**
     * 锁定发放不能重新导入
     * @param dateID 发放ID
     * @throws SysException
     */
    public void LockPayoffInput(String dateID) throws SysException{
    	// forbit '1' marks the payoff locked; the unlock method below writes '0'.
    	String sql="update wage_payoff set forbit='1' where payoff_id='"+dateID+"'";
    	api.executeSql(sql);
    }

    /**
     * 发放解锁可以重新导入
     * @param dateID 发放ID
     * @throws SysException
     */
    public void UNLockPayoffInput(String dateID) throws SysException{
    	String sql="update wage_payoff set forbit='0' where payoff_id='"+dateID+"'";
    	api.executeSql(sql);
    }
    
	
    /**
     * The methods below pass straight through to ActivePageAPI, giving callers its SQL access
     * through this class.
     */
    public void executeSql(String sql) throws SysException{
    	api.executeSql(sql);
    }
    public String queryForString(String sql) throws SysException{
    	return api.queryForString(sql);
    }
    
    public int queryForInt(String sql) throws SysException{
    	return api.queryForInt(sql);
    }
    
    public void batchExecuteSql(String[] sql) throws SysException{
    	api.batchExecuteSql(sql);
    }
    
    public Vector getDataListBySql(CellVO[] cells,String sql) throws SysException{
    	return api.getDataListBySql(cells,sql);
    }

    /**
     * 获取没有授权发放级保险管理权限的用户
     * @throws SysException
     */
    public String[] getInsGroupNotUseUser() throws SysException{
		String[] ids=null;
    	// With no distinct, a person holding two roles that grant operation '1441' is listed
    	// twice; null when none qualify.
    	String sql="select person_id from sys_role_user_r where role_id in (select role_id from sys_role_operate where operate_id='1441') and person_id not in (select user_id from ins_groupitem_power)";
		CellVO[] cv=new CellVO[1];
		cv[0]=new CellVO();
		cv[0].setItemId("person_id");
		Vector rs=api.getDataListBySql(cv, sql);
		if(rs.size()>0){
			ids=new String[rs.size()];
			for(int i=0;i<rs.size();i++){
				String id=((CellVO[]) rs.get(i))[0].getValue();
				ids[i]=id;
			}
		}
		return ids;
    }
    
    /**
     * 根据账套和某个发放ID得到上一次的发放ID
     * @param setId
     * @param dateid
     * @return
     * @throws SysException
     */
    public String getLastDateID(String setId,String dateid) throws SysException{
		// The comparison is strict and sorted newest first, so the first row is the latest earlier
		// payoff of the set; payoffs on the same date are excluded, and "" means none.
		String sql="select payoff_id from wage_payoff where set_id='"+setId+"' and payoff_date<(select payoff_date from wage_payoff where payoff_id='"+dateid+"') order by payoff_date desc";
		CellVO[] cv=new CellVO[1];
		cv[0]=new CellVO();
		cv[0].setItemId("payoff_id");
        Vector rs=api.getDataListBySql(cv, sql);
        if(rs!=null&&rs.size()>0){
        	CellVO[] row=(CellVO[]) rs.get(0);
        	return row[0].getValue();
        }
        return "";
    }      
    
    /**
     * 根据人员ID得到年龄
     * @param pid
     * @return
     * @throws SysException
     */
    public String getAge(String pid)throws SysException {
    	// Returns the A796706 value of the person's A796 record as text.
    	String sql = "select  A796706 from a796 where id='"+pid+"'";
    	return api.queryForString(sql);
    }   
    
}
