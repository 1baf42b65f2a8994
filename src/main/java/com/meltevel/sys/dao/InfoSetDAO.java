/*
 * Manages info set definitions (InfoSetBO) together with the database table each one owns.
 * Creation saves the definition through Hibernate and runs a CREATE TABLE through the
 * JdbcTemplate. It then registers key columns in SYS_INFO_ITEM and, for the many-level type, adds
 * a SYS_SEQUENCE row; deletion removes the table, the definition and that sequence row. The query
 * methods run HQL through the inherited hibernatetemplate: most copy each result into a new
 * InfoSetBO, while the getAll* methods return the loaded list as it is. The jdbctemplate must be
 * injected before create or delete runs.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;

public class InfoSetDAO extends BaseDAO
{
	
	/**
	 * Used for DDL and plain SQL on tables outside the mapped entities, such as SYS_INFO_ITEM and
	 * SYS_SEQUENCE.
	 */
	private JdbcTemplate jdbctemplate;

	public JdbcTemplate getJdbctemplate() {
		return jdbctemplate;
	}

	public void setJdbctemplate(JdbcTemplate jdbctemplate) {
		this.jdbctemplate = jdbctemplate;
	}
    
	/**
	 * 创建信息集 
	 * @param infoSet
	 * @throws SysException
	 */
	public void createInfoSet(InfoSetBO infoSet)throws SysException
	{
		// The definition is saved by createBo before any DDL runs; a failure in any step, from
		// that save to the last insert, is rethrown as a SysException.
		try
		{  
			//取到当前信息集类型：单级录入/多级录入
			String type = infoSet.getSet_rsType();
			//保存设置信息
			createBo(infoSet);
			
			//在数据库中创建表结构
			//拼表创建的语句
			StringBuffer sql = new StringBuffer();
			sql.delete(0,sql.length());	
			// The table is named by setId, e.g. setId "A201" gives "create table A201 ( ".
			sql.append(" create table "+infoSet.getSetId() + " ( ");
			
			// The column type depends on Constants.DB_TYPE: VARCHAR2 when it is ORACLE, NVARCHAR
			// for any other value.
			if("ORACLE".equals(Constants.DB_TYPE))
				sql.append(infoSet.getSetPk()+ " VARCHAR2(100), " );
			else
				sql.append(infoSet.getSetPk()+ " NVARCHAR(100), " );
			//多级录入
			if(InfoSetBO.RS_TYPE_MANY.equals(type))
			{
				// Many-level sets get two extra columns: the setFk column and a column named setId
				// followed by 000, e.g. A201000 for set A201.
				if("ORACLE".equals(Constants.DB_TYPE))
				{
					sql.append("" + infoSet.getSetFk()+ " VARCHAR2(100)," );
					sql.append("" + infoSet.getSetId()+ "000 VARCHAR2(100)," );
				}
				else
			    {
					sql.append("" + infoSet.getSetFk()+ " NVARCHAR(100),");
					sql.append("" + infoSet.getSetId()+ "000 NVARCHAR(100),");
			    }					
			}
			// The constraint is named PK_ plus setId and covers only the setPk column; this also
			// closes the column list opened above.
			sql.append("constraint PK_"+infoSet.getSetId()+" primary key (" + infoSet.getSetPk() + "))"  );
			
			//创建表
			jdbctemplate.execute(sql.toString());	
			// The buffer is emptied after each statement so it can be reused for the next one.
			sql.delete(0,sql.length());	
			
			// A type that is neither single nor many gets only the table, with no item rows and no
			// sequence.
			if(InfoSetBO.RS_TYPE_SINGLE.equals(type))
			{
	
				//单级录入时，向指标表中插入主键信息						
				sql.append("INSERT INTO SYS_INFO_ITEM ( "
														+"ITEM_ID, SET_ID,"
														+"ITEM_PROPERTY,"
														+"ITEM_TYPE,"
														+ "ITEM_LENGTH,"
														+ "ITEM_STATUS" +
														" ) VALUES ( ");
				sql.append("'"+(infoSet.getSetPk()) +"',");					
				// Registers the key column as an item of this set; the remaining literal values
				// are the same for every set.
				sql.append("'"+infoSet.getSetId()+"', '1','3','100','1') ");	
				//登记主键指标项
				jdbctemplate.execute(sql.toString());
				
				sql.delete(0,sql.length());	
				
				//单级主子集中从基本信息中取数 存储主键 
			sql.append("insert into "+infoSet.getSetId()+"("+infoSet.getSetFk()+")").append(" select "+infoSet.getSetFk()+" from "+(infoSet.getSet_bType())+"001");
		
				// Copies every setFk value from the table named set_bType followed by 001 into the
				// new table's setFk column, e.g. bType "A" reads from A001, one new row per source
				// row.
				jdbctemplate.execute(sql.toString());
				
			}
			else if(InfoSetBO.RS_TYPE_MANY.equals(type))
			{
				sql.delete(0,sql.length());	
		
				// Many-level sets register three items: the key column, the setFk column and the
				// setId+000 column.
				sql.append("INSERT INTO SYS_INFO_ITEM ( "
														+"ITEM_ID, SET_ID,"
														+"ITEM_PROPERTY,"
														+"ITEM_TYPE,ITEM_LENGTH,"
														+ "ITEM_STATUS" +
														" ) VALUES ( ");
				sql.append("'"+(infoSet.getSetPk()) +"',");					
				sql.append("'"+infoSet.getSetId()+"', '1','3','100','1') ");
				
				//登记主键指标项
				jdbctemplate.execute(sql.toString());
				
				sql.delete(0,sql.length());	
				//多级主子集字段 
				sql.append("INSERT INTO SYS_INFO_ITEM ( "
														+"ITEM_ID, SET_ID,"
														+"ITEM_PROPERTY,"
														+"ITEM_TYPE,ITEM_LENGTH,"
														+ "ITEM_STATUS" +
														" ) VALUES ( ");
				// Same item row as for the key, but for the setFk column.
				sql.append("'"+(infoSet.getSetFk()) +"',");					
				sql.append("'"+infoSet.getSetId()+"', '1','3','100','1') ");
				
				//登记外键指标项
				jdbctemplate.execute(sql.toString());
				
				sql.delete(0,sql.length());	
				//多级主子集字段 
				sql.append("INSERT INTO SYS_INFO_ITEM (");
				sql.append("ITEM_ID, SET_ID,ITEM_PROPERTY,");
				sql.append("ITEM_TYPE,CODE_SET_ID,ITEM_STATUS ) VALUES ( ");
				// The setId+000 column is registered with a different item type and a CODE_SET_ID
				// value in place of ITEM_LENGTH.
				sql.append("'" + infoSet.getSetId() + "000',");					
				sql.append("'"+infoSet.getSetId()+"', '1','6','0090','1') ");
				//登记代码指标项
				jdbctemplate.execute(sql.toString());
				//向SYS_SEQUENCE中写入当前信息集的序列
				sql.delete(0,sql.length());	
				// Adds a sequence named after setId with initial value 100, step 1 and current
				// value 100; deleteInfoSet removes the row by the same name.
				sql.append("Insert into SYS_SEQUENCE  (SEQ_NAME, INIT_VALUE, SEQ_STEP, CUR_VALUE) Values ");
				sql.append("('");
				sql.append(infoSet.getSetId());
				sql.append("', 100, 1, 100)");
				jdbctemplate.execute(sql.toString());
			}
		
		}
		catch(Exception e)
		{
			//新增失败
			throw new SysException("","添加失败",e,this.getClass());	
		}
	}
		
		/**
		 * Drops the table first, then removes the definition and its sequence row. The two try
		 * blocks are separate, so a failing drop, for example when the table is already gone, does
		 * not stop the rest.
		 */
		public void deleteInfoSet(String setId)throws SysException
		{
			try
			{ 
				//同时删除该指标集对应的表结构
				StringBuffer sf = new StringBuffer();
				sf.append("drop table ").append(setId);
				jdbctemplate.execute(sf.toString());
			}
			catch(Exception e){}
		
			try
			{
				// The definition is loaded by id and then deleted; failures here and in the
				// sequence delete are rethrown as RollbackableException, unlike the SysException
				// used elsewhere in this class.
				InfoSetBO iSet = (InfoSetBO)this.hibernatetemplate.get(InfoSetBO.class,setId);
				this.hibernatetemplate.delete(iSet);
			
				//删除当前信息集在SYS_SEQUENCE中的记录			
				StringBuffer sf = new StringBuffer();
				sf.delete(0,sf.length());
				sf.append("delete from SYS_SEQUENCE  where SEQ_NAME=?");
				// createInfoSet writes this row only for many-level sets; when none exists the
				// delete affects no rows.
				jdbctemplate.update(sf.toString(), new Object[]{setId});
			}
			catch(Exception e)
			{
				//删除失败
				throw new RollbackableException("","删除失败",e,InfoSetDAO.class);
			}					
		}

	/**
	 *通过ID获取InfoSetBO对象
	 * @param setId
	 * @return
	 */

	public InfoSetBO getInfoSetByID(String setId)throws SysException
	{
		// Returns a new InfoSetBO filled from the first match; when no set has this id,
		// list.get(0) throws and the caller gets a SysException rather than null.
		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append("from InfoSetBO iset where iset.setId=?");
			List list = hibernatetemplate.find(sb.toString(), setId);
			InfoSetBO iset = new InfoSetBO();
			CommonFuns.copyProperties(iset,list.get(0));
			return iset; 
		}
		catch(Exception e)
		{
			throw new SysException("","读取数据错误！",e,InfoSetDAO.class);
		}
	}
	
	/**
	 * Finds the sets linked to the given one: those whose setFk equals its setPk, leaving out
	 * setProperty '3'. Since _ matches any single character in LIKE, four-character ids ending in
	 * 001, such as A001, are also left out. Returns null when none match.
	 */
	public InfoSetBO[] queryCascadeInfoSet(String setId)throws SysException
	{
		try
		{
			//查找主子集
			InfoSetBO set = this.getInfoSetByID( setId );
			if( set == null )
				return null;
			String pk = set.getSetPk();
			//查找关联子集
			String sql = "from InfoSetBO s where s.setProperty<>'3' and s.setFk=? and s.setId not like '_001' order by s.setSequence+0";
			// On SQL Server the ordering casts setSequence to int instead of adding 0 to it.
			if("SQL SERVER".equals(Constants.DB_TYPE))
				sql = "from InfoSetBO s where s.setProperty<>'3' and s.setFk=? and s.setId not like '_001' order by cast(s.setSequence as int)";
			
			List list = hibernatetemplate.find(sql, pk);	
			if( null == list || list.size() == 0 )
				return null;
			
			int length = list.size();
			InfoSetBO[] setList = new InfoSetBO[length];
			for( int i=0; i<length; i++ ){
				setList[i] = new InfoSetBO();
				CommonFuns.copyProperties(setList[i],list.get(i));
			}
			return setList;
		}
		catch(Exception e)
		{
			throw new SysException("","检索查询类别失败",e,this.getClass());
		}
	}

	/**
	 * 查询所有员工管理信息集
	 * @return
	 * @throws SysException
	 */
	public InfoSetBO[] querySelfInfoSets()throws SysException
	{
		// Only sets with itemSelf and setStatus both '1' are returned, ordered by setSequence+0;
		// no match gives an empty array, not null.
		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append("from InfoSetBO iset ");
			sb.append(" where iset.itemSelf='1'");
			sb.append(" and iset.setStatus='1'");
			sb.append(" order by iset.setSequence+0");
			List list = this.hibernatetemplate.find(sb.toString());
			
			int len = list.size();
			InfoSetBO[] iset = new InfoSetBO[len];
			for(int i = 0;i<len;i++)
			{
				iset[i] = new InfoSetBO();
				Object o = list.get(i);
				CommonFuns.copyProperties(iset[i],o);
			}
			return iset;
		}
		catch(Exception e)
		{
			throw new SysException("","读取数据错误！",e,InfoSetDAO.class);
		}
	}

	/**
	 * 根据指标范围获取信息
	 * @return
	 * @throws SysException
	 */
	public InfoSetBO[] queryInfoSets(String sType)throws SysException
	{
		try
		{
			StringBuffer sb = new StringBuffer();
			sb.append("from InfoSetBO iset ");
			// A null or blank sType drops the where clause, so every set is returned; otherwise
			// set_sType must equal it, passed as a bound parameter.
			boolean byType = sType!=null && (!"".equals(sType.trim()));
			if (byType)
			{
				sb.append(" where iset.set_sType=?");
			}
			sb.append(" order by iset.setSequence+0");
			List list = byType ? this.hibernatetemplate.find(sb.toString(), sType) : this.hibernatetemplate.find(sb.toString());
			
			int len = list.size();
			InfoSetBO[] iset = new InfoSetBO[len];
			for(int i = 0;i<len;i++)
			{
				iset[i] = new InfoSetBO();
				Object o = list.get(i);
				CommonFuns.copyProperties(iset[i],o);
			}
			return iset;
		}
		catch(Exception e)
		{
			throw new SysException("","读取数据错误！",e,InfoSetDAO.class);
		}
	}
	
	public InfoSetBO[] queryInfoSetByBigType(String type) throws SysException
	{
		// Unlike the other array queries, a null type or no match yields null rather than an empty
		// array.
		if (type == null)
			return null;
		try
		{
			List list = this.hibernatetemplate.find("from InfoSetBO i where i.set_bType = ?  order by i.setSequence+0",type);
			if (list.isEmpty())
				return null;
			InfoSetBO[] bos = new	InfoSetBO[list.size()];
			for (int i=0;i<bos.length;i++)
			{
				InfoSetBO bo = new InfoSetBO();
				CommonFuns.copyProperties(bo,list.get(i));
				bos[i] = bo;
			}
			return bos;
		}
		catch (Exception e)
		{
			throw new SysException("","",e,this.getClass());
		}
	}
	
	//获取新的指标集号
	public String getNewSetId(String bType) throws SysException
	{
		try
		{
			// Fetches all ids starting with bType; when there are none, the first id is bType+000,
			// e.g. A000.
			List list = this.hibernatetemplate.find("select b.setId from InfoSetBO b where b.setId like ?", bType + "%");
			if (list!=null && list.size()>0)
			{
				String newSetId = null;
				// Otherwise tries bType+200 up to bType+698 and returns the first one not taken,
				// e.g. existing A000 and A200 give A201; if all are taken the result is an empty
				// string.
				for (int i=200;i<699;i++)
				{
					newSetId = new StringBuffer().append(bType).append(Integer.toString(i)).toString();
					if (list.indexOf(newSetId) == -1)
					{
						return newSetId;
					}
				}
				return "";
			}
			else
			{
				return new StringBuffer().append(bType).append("000").toString();
			}
		}
		catch (Exception e)
		{
			throw new SysException("","读取指标集数据时出错！",e,this.getClass());
		}
	}
	
	/**
	 * 提供所有指标集 
	 * @return
	 */
	public List getAllSet() throws SysException
	{
		// This method and the getAll* methods below return the loaded entities directly, without
		// copying; this one orders by setId.
		String sql = "from InfoSetBO ib order by ib.setId";
		return this.hibernatetemplate.find(sql);
	}
	
	public List getAllPersonSet() throws SysException
	{
		// Filters on the SET_TYPE_PERSON constant and orders by setSequence as stored, without the
		// +0 used elsewhere.
		String sql = new StringBuffer().append("from InfoSetBO ib where ib.set_bType='").append(InfoSetBO.SET_TYPE_PERSON).append("' order by ib.setSequence").toString();
		return this.hibernatetemplate.find(sql);
	}
	/**
	 * 获取 SET_TYPE_ORG 类指标集
	 * @return
	 * @throws SysException
	 */
	public List getAllOrgSet() throws SysException
	{
		String sql = new StringBuffer().append("from InfoSetBO ib where ib.set_bType='").append(InfoSetBO.SET_TYPE_ORG).append("' order by ib.setSequence").toString();
		return this.hibernatetemplate.find(sql);
	}
	/**
	 * 提供可导入的 SET_TYPE_PERSON 类指标集 
	 */
	public List getAllInportPersonSet() throws SysException
	{
		// The import lists require setStatus and canImport both '1'. Only the person list is
		// ordered; the org and party lists come in database order.
		String sql = new StringBuffer().append("from InfoSetBO ib where ib.setStatus='1' and ib.canImport='1' and ib.set_bType='").append(InfoSetBO.SET_TYPE_PERSON).append("' order by ib.setSequence").toString();
		return this.hibernatetemplate.find(sql);
	}

	/**
	 * 提供可导入的 SET_TYPE_ORG 类指标集 
	 */
	public List getAllInportOrgSet() throws SysException
	{
		String sql = new StringBuffer().append("from InfoSetBO ib where ib.setStatus='1' and ib.canImport='1' and ib.set_bType='").append(InfoSetBO.SET_TYPE_ORG).append("'").toString();
		return this.hibernatetemplate.find(sql);
	}	
	
	/**
	 * 提供可导入的 SET_TYPE_PARTY 类指标集 
	 */
	public List getAllInportPartySet() throws SysException
	{
		// Same filter as the org list, but for SET_TYPE_PARTY.
		String sql = new StringBuffer().append("from InfoSetBO ib where ib.setStatus='1' and ib.canImport='1' and ib.set_bType='").append(InfoSetBO.SET_TYPE_PARTY).append("'").toString();
		return this.hibernatetemplate.find(sql);
	}	
}
