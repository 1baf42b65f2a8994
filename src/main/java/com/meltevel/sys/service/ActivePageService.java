/*
 * Creates, reads, updates and deletes records of configured subset tables, using set and item
 * metadata from SysCacheTool and user permission checks from UserAPI, while ActivePageDAO does the
 * database work. Each write has one core method: it stores the row, keeps one row per foreign key
 * marked 00901 in the setId+"000" column, and calls the linked handler bean named on the table.
 * Updates also run item triggers and code-relation and item-reference SQL. Wrapper overloads fill
 * the first row from request maps, comma strings or arrays, then write a SysLogOperBO entry when a
 * user is given. All collaborators come in through setters and must be set before any call.
 */
package com.meltevel.sys.service;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.service.AttachmentService;
import com.meltevel.common.web.SysContext;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.api.SysAPI;
import com.meltevel.sys.api.UserAPI;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.ActivePageDAO;
import com.meltevel.sys.dao.CodeSetDAO;
import com.meltevel.sys.dao.InfoItemDAO;
import com.meltevel.sys.dao.SysLogOperDAO;
import com.meltevel.sys.pojo.bo.CodeRelation;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoItemRefBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.bo.SysLogOperBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.SequenceGenerator;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 描述：业务子集信息处理类
 */
public class ActivePageService {

	/**
	 * Runs every record insert, update, delete and query for this service, including the raw SQL
	 * built here.
	 */
	private ActivePageDAO activepagedao;

	/**
	 * Stores the operation log rows that the add, update and remove wrappers write when a user is
	 * passed.
	 */
	private SysLogOperDAO operlogdao;

	/**
	 * Source of the code relations that run after each core update, looked up by set id as result
	 * and as source.
	 */
	private CodeSetDAO csdao;

	/**
	 * Source of the item references that run after each core update, looked up by set id as
	 * destination and as source.
	 */
	private InfoItemDAO infoitemdao;

	/**
	 * Used only to find the sets whose rows must be removed along with a deleted record.
	 */
	private SysAPI sysapi;

	/**
	 * Does the table, cell and row permission checks; every call to it is skipped when the user is
	 * null.
	 */
	private UserAPI pmsapi;

	/**
	 * Deletes the stored attachment named by each data type 14 item of a record that is being
	 * removed.
	 */
	private AttachmentService attservice;

	/**
	 * @return the attservice
	 */
	public AttachmentService getAttservice() {
		return attservice;
	}

	/**
	 * @param attservice
	 *            the attservice to set
	 */
	public void setAttservice(AttachmentService attservice) {
		this.attservice = attservice;
	}

	/**
	 * @return the infoitemdao
	 */
	public InfoItemDAO getInfoitemdao() {
		return infoitemdao;
	}

	/**
	 * @param infoitemdao
	 *            the infoitemdao to set
	 */
	public void setInfoitemdao(InfoItemDAO infoitemdao) {
		this.infoitemdao = infoitemdao;
	}

	/**
	 * @return the csdao
	 */
	public CodeSetDAO getCsdao() {
		return csdao;
	}

	/**
	 * @param csdao
	 *            the csdao to set
	 */
	public void setCsdao(CodeSetDAO csdao) {
		this.csdao = csdao;
	}

	/**
	 * @return the activepagedao
	 */
	public ActivePageDAO getActivepagedao() {
		return activepagedao;
	}

	/**
	 * @param activepagedao
	 *            the activepagedao to set
	 */
	public void setActivepagedao(ActivePageDAO activepagedao) {
		this.activepagedao = activepagedao;
	}

	/**
	 * @return the operlogdao
	 */
	public SysLogOperDAO getOperlogdao() {
		return operlogdao;
	}

	/**
	 * @param operlogdao
	 *            the operlogdao to set
	 */
	public void setOperlogdao(SysLogOperDAO operlogdao) {
		this.operlogdao = operlogdao;
	}

	/**
	 * @return the sysapi
	 */
	public SysAPI getSysapi() {
		return sysapi;
	}

	/**
	 * @param sysapi
	 *            the sysapi to set
	 */
	public void setSysapi(SysAPI sysapi) {
		this.sysapi = sysapi;
	}

	/**
	 * @return the pmsapi
	 */
	public UserAPI getPmsapi() {
		return pmsapi;
	}

	/**
	 * @param pmsapi
	 *            the pmsapi to set
	 */
	public void setPmsapi(UserAPI pmsapi) {
		this.pmsapi = pmsapi;
	}

	/**
	 * 检索子集指标数组
	 * 
	 * @param setId
	 *            子集编号
	 * @return 指标数组
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value can be placed inside a single-quoted literal in
		// the SQL built by string concatenation here, e.g. O'Neil becomes O''Neil; null is
		// returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Keeps only the cached items of the set whose status equals InfoItemBO.STATUS_OPEN, in cache
	 * order; returns null, not an empty array, when the cache has nothing for the set or no item
	 * is open.
	 */
	private InfoItemBO[] queryInfoItem(String setId) {
		ArrayList items = new ArrayList();
		ArrayList bos = SysCacheTool.queryInfoItemBySetId(setId);
		if (bos != null) {
			for (int i = 0; i < bos.size(); i++) {
				InfoItemBO bo = (InfoItemBO) bos.get(i);
				if (InfoItemBO.STATUS_OPEN.equals(bo.getItemStatus())) {
					items.add(bo);
				}
			}
		}

		if (items != null && items.size() > 0) {
			return (InfoItemBO[]) items.toArray(new InfoItemBO[0]);
		} else {
			return null;
		}
	}

	/**
	 * 批量新增子集记录
	 * 
	 * @param table
	 *            表格结构
	 * @param data
	 *            数据Map
	 * @param user
	 *            创建人员
	 * @return 主键值
	 * @throws SysException
	 */
	public String addBatchPageInfo(TableVO table, Map data, User user, String[] fk) throws SysException {
		// Adds one record per entry of fk. Each pass rebuilds the first row from data and inserts
		// it with a key allocated in advance. Because that key is passed in, the inner addPageInfo
		// writes no log, so this method logs every insert itself; the result is the key of the
		// last record added.
		String p = "";
		Vector tv = new Vector(50, 10);
		try {
			// 批量增加子集，输入值不需要考虑是否是录入型
			String[] indexs = SequenceGenerator.getKeyId(table.getSetId(), fk.length);
			// The keys are requested up front, one per fk value in the same order, so indexs[k]
			// belongs to fk[k]; with three fk values, three keys are drawn and the k-th insert
			// uses the k-th key unless the pk cell was already filled from data.
			for (int k = 0; k < fk.length; k++) {
				// The same cell array of the first row is reused on every pass; each header cell
				// is overwritten, so no value from the previous record carries over, and the row
				// must have at least as many cells as the header.
				CellVO[] cells = table.getRowData()[0].getCell();
				int count = table.getHeader().length;
				// 外键名称
				String fkName = table.getSetFk();
				// 外键值
				String fkValue = null;
				if (fkName != null) {
					fkValue = fk[k];
				}
				// 指标值
				String value = null;
				for (int i = 0; i < count; i++) {
					// data values are String arrays keyed by item id, as in a request parameter
					// map; only the first element counts, and an item missing from data is set to
					// null.
					String[] values = (String[]) data.get(cells[i].getItemId());
					if (values != null) {
						value = values[0];
					} else
						value = null;
					cells[i].setValue(value);
					// 赋外键值
					if (cells[i].getItemId().equals(fkName)) {
						// The foreign key cell is set after the submitted value, so fk[k] always
						// replaces anything posted for that item; with no fk name on the set, no
						// cell is overwritten.
						cells[i].setValue(fkValue);
					}
				}

				// Each call also runs current-record handling and the linked add handler, because
				// the overload with a User passes linkFlag true.
				p = addPageInfo(table, user, indexs[k]);
				// 记录操作日志
				Timestamp curTime = new Timestamp(System.currentTimeMillis());
				// The log entry records the operated object as fk[k], with a name prefixed by set
				// type; a set type outside the four handled leaves the name unset.
				if (user != null) {
					SysLogOperBO logBO = new SysLogOperBO();
					// 操作时间
					logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
					// 操作用户
					logBO.setOperatorId(user.getUserId());
					// 操作用户姓名
					logBO.setOperatorName(user.getName());
					// 最小子集编号
					logBO.setOperInfosetId(table.getSetId());
					// 最小子集名称
					logBO.setOperInfosetName(table.getSetName());
					// 操作用户部门
					logBO.setOperatorUserDept(user.getDeptId());
					// 操作人树
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					// 操作类型(增加)
					logBO.setOperType("增加");
					// 操作对象
					logBO.setOperPersonId(fk[k]);

					String setType = table.getSetType();
					if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
						PersonBO bo = SysCacheTool.findPersonById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName("人员:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
						OrgBO bo = SysCacheTool.findOrgById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName("机构:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
						PostBO bo = SysCacheTool.findPost(fk[k]);
						if (bo != null)
							logBO.setOperPersonName("岗位:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
						PartyBO bo = SysCacheTool.findParty(fk[k]);
						if (bo != null)
							logBO.setOperPersonName("党组织:" + bo.getName());
					}
					operlogdao.createOperLog(logBO);
				}

			}
			return p;
		} catch (Exception e) {
			// Any failure on any pass, including a missing fk array, is rethrown as
			// RollbackableException, so the whole batch fails as one unit.
			throw new RollbackableException("", "批量增加失败", e, ActivePageService.class);
		}
	}

	/**
	 * 增加记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param user
	 *            操作用户
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param linkFlag
	 *            是否触发函数
	 * @param infoItem
	 *            指标字符串，中间用逗号分隔
	 * @param itemValue
	 *            指标值字符串，中间用逗号分隔
	 * @return 主键值
	 * @throws SysException
	 */
	public String addPageInfo(String setId, User user, String pkValue, String fkValue, boolean linkFlag,
			String infoItem, String itemValue) throws SysException {
		// Both strings must be non-empty and split into the same number of parts; otherwise
		// nothing is added and "" is returned without an error.
		try {
			if (infoItem == null || "".equals(infoItem)) {
				return "";
			}
			if (itemValue == null || "".equals(itemValue)) {
				return "";
			}
			// Splitting on commas means a single value cannot contain a comma; String.split also
			// drops trailing empty parts, so items "a,b" with values "1," give lengths 2 and 1 and
			// the call returns "".
			String[] item = infoItem.split(",");
			String[] value = itemValue.split(",");
			if (item == null) {
				return "";
			}
			if (value == null) {
				return "";
			}
			if (item.length != value.length) {
				return "";
			}
			// findNewPageInfo builds a blank row with item defaults already filled in and applies
			// the user's table and item permission checks, so values not named here keep their
			// defaults.
			TableVO table = findNewPageInfo(setId, user);
			String rsType = table.getSet_rsType();
			RecordVO[] records = table.getRowData();
			// For multi-record sets a non-empty foreign key is required; it goes into the row's
			// foreign key cell before the named items are applied.
			if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
				if (fkValue == null || "".equals(fkValue)) {
					return "";
				}
				((CellVO) records[0].cellArray2Hash().get(table.getSetFk())).setValue(CommonFuns.filterNull(fkValue));
			}

			// Item names with no cell in the row are ignored rather than reported.
			for (int i = 0; i < item.length; i++) {
				CellVO cv = (CellVO) records[0].cellArray2Hash().get(item[i]);
				if (cv != null) {
					cv.setValue(CommonFuns.filterNull(value[i]));
				}
			}
			// Clearing the add function on this new table stops the linked handler, because the
			// overload called next always passes linkFlag true to the core add.
			if (!linkFlag)
				table.setAddFunction(null);
			// With an empty pkValue a key is generated and a log entry is written; with a given
			// pkValue that key is used and no log entry is written.
			return addPageInfo(table, user, pkValue);
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 增加记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param user
	 *            操作用户
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param linkFlag
	 *            是否触发函数
	 * @param infoItem
	 *            指标组
	 * @param itemValue
	 *            指标值组，与指标顺序一致
	 * @return 主键值
	 * @throws SysException
	 */
	public String addPageInfo(String setId, User user, String pkValue, String fkValue, boolean linkFlag,
			String[] infoItem, String[] itemValue) throws SysException {
		// Works like the comma-string overload, but the items and values come as matching arrays,
		// so values may contain commas and empty entries keep their position.
		try {
			if (infoItem == null || itemValue == null) {
				return "";
			}
			if (infoItem.length != itemValue.length) {
				return "";
			}
			TableVO table = findNewPageInfo(setId, user);
			String rsType = table.getSet_rsType();
			RecordVO[] records = table.getRowData();
			if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
				if (fkValue == null || "".equals(fkValue)) {
					return "";
				}
				((CellVO) records[0].cellArray2Hash().get(table.getSetFk())).setValue(CommonFuns.filterNull(fkValue));
			}

			// The cell map is built once and shared by the loop; entries are the row's own CellVO
			// objects, so setting a value on them changes the row that is inserted.
			Hashtable cellhash = records[0].cellArray2Hash();
			for (int i = 0; i < infoItem.length; i++) {
				CellVO cv = (CellVO) cellhash.get(infoItem[i]);
				if (cv != null) {
					cv.setValue(CommonFuns.filterNull(itemValue[i]));
				}
			}
			if (!linkFlag)
				table.setAddFunction(null);
			return addPageInfo(table, user, pkValue);
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e, ActivePageAPI.class);
		}
	}

	/**
	 * Core insert for the first row of table: it checks the foreign key, fixes the primary key,
	 * writes the row, updates the current-record marker, then runs the add handler and the resume
	 * step in that order, returning the key used.
	 */
	public String addPageInfo(TableVO table, boolean linkFlag, String pkIndex) throws SysException {
		try {
			// Only the first row is inserted; any further rows in table are ignored.
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			String rsType = table.getSet_rsType();
			Hashtable hash = rs.cellArray2Hash();
			String keyId = null;
			String setId = table.getSetId();
			String pkname = table.getSetPk();
			int count = cells.length;
			String fk = null;
			// A multi-record set needs its foreign key cell filled; an empty value stops the
			// insert before anything is written.
			if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
				fk = ((CellVO) hash.get(table.getSetFk())).getValue();

				if (fk == null || "".equals(fk)) {
					throw new RollbackableException("添加多记录子集记录，外键不能为空");
				}
			}
			// The row must contain a cell named by setPk. An empty value is replaced by pkIndex
			// when given, else by a new SequenceGenerator key, and written back into the cell so
			// the DAO inserts it and the caller gets it.
			keyId = ((CellVO) hash.get(pkname)).getValue();
			if (keyId == null || "".equals(keyId)) {
				if (pkIndex != null && !"".equals(pkIndex)) {
					keyId = pkIndex;
				} else {
					keyId = SequenceGenerator.getKeyId(setId);
				}
				((CellVO) hash.get(pkname)).setValue(keyId);
			}
			// 执行添加记录操作
			activepagedao.addRecord(table.getSetId(), cells);
			// 处理当前生效记录
			handleCurStatus(table.getSetId(), table.getSet_rsType(), fk, keyId, table);
			// The handler bean is looked up by the name in the table's add function and receives
			// the table after the row and its current-record marker are stored; a null or empty
			// name, or linkFlag false, skips it.
			if (linkFlag && table.getAddFunction() != null && !"".equals(table.getAddFunction())) {
				ILinkHandle lh = null;

				lh = (ILinkHandle) SysContext.getBean(table.getAddFunction());
				lh.whenAdd(table);
			}
			// 【人员_简历】设定结束时间
			handleResume(setId, fk);
			// handleResume acts only on set A019 and otherwise returns at once, so the key
			// returned does not depend on it.
			return keyId;
		} catch (Exception e) {
			// The stack trace is printed before the error is wrapped, so the cause is also visible
			// on standard error.
			e.printStackTrace();
			throw new RollbackableException("", "增加记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 添加记录并记录操作日志
	 * 
	 * @param table
	 *            表格对象
	 * @param user
	 *            操作用户
	 * @param pkIndex
	 *            主键值，为空时自动生成
	 * @return 当前子集的主键值
	 * @throws SysException
	 */
	public String addPageInfo(TableVO table, User user, String pkIndex) throws SysException {
		// Inserts with the linked handler turned on, then writes an "增加" log entry for the new
		// record.
		try {
			String keyId = addPageInfo(table, true, pkIndex);
			// 记录操作日志
			if ((pkIndex == null || "".equals(pkIndex)) && user != null) {
				// Logging happens only when the key was generated here (pkIndex empty) and a user
				// is given; callers passing their own key, such as the batch add, write their own
				// entries.
				SysLogOperBO logBO = new SysLogOperBO();
				// 操作时间
				logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
				// 操作用户
				logBO.setOperatorId(user.getUserId());
				// 操作用户姓名
				logBO.setOperatorName(user.getName());
				// 最小子集编号
				logBO.setOperInfosetId(table.getSetId());
				// 最小子集名称
				logBO.setOperInfosetName(table.getSetName());
				// 操作用户部门
				logBO.setOperatorUserDept(user.getDeptId());
				// 操作人树
				OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
				if (org != null)
					logBO.setOperUserTreeId(org.getTreeId());
				// 操作类型(增加)
				logBO.setOperType("增加");
				// 操作对象
				String fkvalue = "";
				// The logged object is the owning foreign key for multi-record sets and the new
				// key itself for single-record sets.
				Hashtable hash = table.getRowData()[0].cellArray2Hash();
				if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
					fkvalue = ((CellVO) hash.get(table.getSetFk())).getValue();
					logBO.setOperPersonId(fkvalue);
					String setType = table.getSetType();
					if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
						PersonBO bo = SysCacheTool.findPersonById(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("人员:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
						OrgBO bo = SysCacheTool.findOrgById(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("机构:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
						PostBO bo = SysCacheTool.findPost(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("岗位:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
						PartyBO bo = SysCacheTool.findParty(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("党组织:" + bo.getName());
					}
				} else {
					// For sets A001, B001, C001 and D001 the display name is read from a named
					// item of the inserted row; for other single-record sets it is looked up in
					// the cache by the new key according to set type.
					fkvalue = keyId;
					logBO.setOperPersonId(fkvalue);
					// 人员
					if ("A001".equals(table.getSetId())) {
						logBO.setOperPersonName("人员:" + CommonFuns.filterNull(((CellVO) hash.get("A001001")).getValue()));
					}
					// 机构
					else if ("B001".equals(table.getSetId())) {
						logBO.setOperPersonName("机构:" + CommonFuns.filterNull(((CellVO) hash.get("B001005")).getValue()));
					}
					// 岗位
					else if ("C001".equals(table.getSetId())) {
						logBO.setOperPersonName("岗位:" + CommonFuns.filterNull(((CellVO) hash.get("C001005")).getValue()));
					}
					// 党组织
					else if ("D001".equals(table.getSetId())) {
						logBO.setOperPersonName("党组织:"
								+ CommonFuns.filterNull(((CellVO) hash.get("D001001")).getValue()));
					}
					// 其他单记录子集按子集类型取名称
					else if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
						PersonBO bo = SysCacheTool.findPersonById(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("人员:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
						OrgBO bo = SysCacheTool.findOrgById(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("机构:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
						PostBO bo = SysCacheTool.findPost(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("岗位:" + bo.getName());
					} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
						PartyBO bo = SysCacheTool.findParty(fkvalue);
						if (bo != null)
							logBO.setOperPersonName("党组织:" + bo.getName());
					}
				}
				operlogdao.createOperLog(logBO);
			}
			return keyId;
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * Inserts without the linked handler and without a log entry; the user argument is not used.
	 */
	public String addPageInfo(TableVO table, User user) throws SysException {
		try {
			String keyId = addPageInfo(table, false, null);
			return keyId;
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * Fills the first row from a submitted parameter map and inserts it through the logging
	 * overload; null data is rejected with an error.
	 */
	public String addPageInfo(TableVO table, Map data, User user) throws SysException {
		try {
			if (data == null) {
				throw new RollbackableException("页面提交数据为空，不能保存");
			}
			// 指标值
			String value = null;
			CellVO[] cells = table.getRowData()[0].getCell();
			int count = table.getHeader().length;
			// 外键名称
			String fkName = table.getSetFk();
			// 外键值
			String fkValue = null;
			if (fkName != null) {
				// The foreign key value is read from the data entry "fk", not from the item id;
				// when the set has a foreign key name, that entry must be present.
				fkValue = ((String[]) data.get("fk"))[0];
			}
			// 主键名称
			String pkName = table.getSetPk();
			// 主键值
			String pkValue = null;
			if (pkName != null) {
				// The primary key is read from data under the pk item name and passed on as
				// pkIndex, so a non-empty submitted key is used as is and no log entry is written.
				pkValue = ((String[]) data.get(pkName))[0];
			}
			// For a cell with permission 1 that is not hidden, the value already in the cell is
			// kept and the submitted one is ignored: value "X" with "Y" posted stays "X". An item
			// missing from data gets its default value instead.
			for (int i = 0; i < count; i++) {
				String[] values = (String[]) data.get(cells[i].getItemId());
				if (values != null) {
					// 对于不可编辑的非隐藏指标，保留原值，不使用提交的值
					if (1 == cells[i].getPermission()
							&& !InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty())) {
						value = CommonFuns.filterNull(cells[i].getValue());
					} else {
						value = CommonFuns.filterNull(values[0]);
					}
				}
				// 如果在数据中没有此项，取系统默认值
				else {
					value = CommonFuns.filterNull(cells[i].getItemDefaultValue());
				}
				cells[i].setValue(value);

				// 赋外键值
				if (cells[i].getItemId().equals(fkName)) {
					// The foreign key from data replaces whatever was posted or defaulted for the
					// foreign key item.
					cells[i].setValue(fkValue);
				}
			}
			// Empty-key submissions get a generated key and a log entry; a submitted key skips the
			// log.
			String key = addPageInfo(table, user, pkValue);
			return key;
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 处理多子集当前有效状态
	 * 
	 * @param setId
	 *            子集编号
	 * @param rsType
	 *            子集记录类型
	 * @param fkValue
	 *            外键值
	 * @param pkValue
	 *            主键值
	 * @param table1
	 *            表格对象
	 * @throws SysException
	 */
	public String handleCurStatus(String setId, String rsType, String fkValue, String pkValue, TableVO table1)
			throws SysException {
		// 新建或修改的设置为当前值的主键
		String curSubId = "";
		// Keeps exactly one row per foreign key marked 00901 in column setId+"000" and the rest
		// 00900; it returns the key it chose only when it picked the last row, else "".
		try {
			// Single-record sets, a blank foreign key or a null set id end the call before any
			// update.
			if (!InfoSetBO.RS_TYPE_MANY.equals(rsType) || fkValue == null || "".equals(fkValue.trim())
					|| setId == null || "".equals(fkValue.trim())) {
				return curSubId;
			}
			RecordVO[] r = table1.getRowData();
			String curValue = "";
			// The status comes from the first row of table1; the remove path passes an empty
			// TableVO, so no row exists, curValue stays "" and the last-row branch is taken.
			if (r != null) {
				curValue = ((CellVO) r[0].cellArray2Hash().get(setId + "000")).getValue();
			}
			// 如果当前记录是当前生效记录，则只改当前记录为当前生效
			if ("00901".equals(curValue)) {
				// When this row is flagged 00901, every row of the foreign key is first set to
				// 00900 and then this key is set back to 00901; running the two updates in the
				// other order would leave no row flagged.
				activepagedao.setData("update " + table1.getSetId() + " set " + table1.getSetId() + "000='"
						+ "00900" + "' where " + table1.getSetFk() + "='" + escapeSql(fkValue) + "'");
				activepagedao.setData("update " + table1.getSetId() + " set " + table1.getSetId() + "000='"
						+ "00901" + "' where " + table1.getSetPk() + "='" + escapeSql(pkValue) + "'");
			} else {
				// 如果当前记录不是当前生效的记录
				if (!"00900".equals(curValue)) {
					// A status that is neither 00901 nor 00900 (blank, say) makes the last row
					// returned for the foreign key the current one: with rows k1, k2, k3 in query
					// order, k3 gets 00901 and the rest 00900. A row already at 00900 changes
					// nothing.
					TableVO table = queryPageInfo(setId, null, fkValue);
					RecordVO[] rs = table.getRowData();
					// 找到排在最后的一条记录当作当生效记录
					if (rs != null && rs.length > 0) {
						int count = rs.length;
						curSubId = ((CellVO) rs[count - 1].cellArray2Hash().get(table.getSetPk())).getValue();
					}
					activepagedao.setData("update " + table.getSetId() + " set " + table.getSetId() + "000='"
							+ "00900" + "' where " + table.getSetFk() + "='" + escapeSql(fkValue) + "'");
					activepagedao.setData("update " + table.getSetId() + " set " + table.getSetId() + "000='"
							+ "00901" + "' where " + table.getSetPk() + "='" + escapeSql(curSubId) + "' and "
							+ table.getSetFk() + "='" + escapeSql(fkValue) + "'");
				}
			}
			return curSubId;
		} catch (Exception e) {
			throw new RollbackableException("", "处理多记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 处理简历当前有效记录（人员简历），修改上一条记录生效结束日期
	 * 
	 * @param setId
	 *            子集编号
	 * @param fkValue
	 *            外键值
	 * @throws SysException
	 */
	public void handleResume(String setId, String fkValue) throws SysException {
		// 最后一条记录的主键
		String curSubId = "";
		// 上一条记录的主键
		String oldSubId = "";
		// Only for set A019: after an insert, copies the last row's A019005 value into column
		// A019010 of the row before it.
		try {
			// 只限于人员简历（A019）
			if (!"A019".equals(setId) || fkValue == null || "".equals(fkValue.trim()) || setId == null
					|| "".equals(fkValue.trim())) {
				return;
			}
			// Rows are read for the foreign key without a user, so no permission check applies,
			// and the last two rows in query order are used.
			TableVO table = queryPageInfo(setId, null, fkValue);
			RecordVO[] rs = table.getRowData();
			// Fewer than two rows means there is no earlier row to update.
			if (rs != null && rs.length > 1) {
				int count = rs.length;
				curSubId = ((CellVO) rs[count - 1].cellArray2Hash().get(table.getSetPk())).getValue();
				oldSubId = ((CellVO) rs[count - 2].cellArray2Hash().get(table.getSetPk())).getValue();
				// With rows r1, r2 and r2's A019005 = "X", r1 gets A019010 = "X"; an empty A019005
				// leaves r1 as it is.
				String curtime = ((CellVO) rs[count - 1].cellArray2Hash().get("A019005")).getValue();
				String oldtime = ((CellVO) rs[count - 2].cellArray2Hash().get("A019010")).getValue();
				// 最后一条记录的A019005不为空时，写入上一条记录的A019010
				if (curtime != null && !"".equals(curtime)) {
					oldtime = curtime;
					activepagedao.setData("update " + table.getSetId() + " set " + table.getSetId() + "010='"
							+ escapeSql(oldtime) + "' where " + table.getSetPk() + "='" + escapeSql(oldSubId) + "'");
				}
			}
			return;
		} catch (Exception e) {
			throw new RollbackableException("", "处理简历失败", e, ActivePageService.class);
		}
	}

	/**
	 * Core update for the first row: it writes the row, resets the current-record marker for
	 * multi-record sets, runs item triggers and relation SQL for the row's key, and lastly calls
	 * the update handler when linkFlag is set.
	 */
	public void updatePageInfo(TableVO table, boolean linkFlag) throws SysException {
		try {
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			int count = cells.length;
			String fk = null;
			String pk = "";
			// 保存指标的trigger语句
			ArrayList trigger = new ArrayList();
			// Non-empty item triggers are collected before the row is written and run after it,
			// with the row's key filled in.
			for (int i = 0; i < count; i++) {
				if ("9".equals(cells[i].getItemDataType())) {
				}
				if (cells[i].getItemTrigger() != null && !"".equals(cells[i].getItemTrigger())) {
					trigger.add(cells[i].getItemTrigger());
				}
			}
			// 执行修改记录的操作
			activepagedao.modifyRecord(table);
			// 键名称
			String fkName = null;
			// 如果是单记录子集
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				// In a single-record set the primary key also serves as the owning key, so fk and
				// pk both take the pk cell's value.
				fkName = table.getSetPk();
				fk = ((CellVO) chash.get(fkName)).getValue();
				pk = fk;
			}
			// 如果是多记录子集时
			else {
				// 外键名称
				fkName = table.getSetFk();
				// In a multi-record set fk stays null when the row has no foreign key cell, and
				// handleCurStatus then returns without any change.
				CellVO fkvo = (CellVO) chash.get(fkName);
				if (fkvo != null) {
					fk = fkvo.getValue();
				}
			}
			// 修改当前生效记录
			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				// 主键名称
				fkName = table.getSetPk();
				// The key taken here is used for the marker update and for every trigger and
				// relation statement below; for single-record sets it is the value set earlier.
				CellVO fkvo = (CellVO) chash.get(fkName);
				if (fkvo != null) {
					pk = fkvo.getValue();
				}
				handleCurStatus(table.getSetId(), table.getSet_rsType(), fk, pk, table);
			}

			// 执行trigger语句，$K$替换为主键值
			for (int i = 0; i < trigger.size(); i++) {
				// Every $K$ in a trigger becomes the quoted-escaped key; a failing trigger is
				// rethrown through executeSql and aborts the whole update, unlike the relation
				// statements below, which are logged and skipped.
				String sql = (String) trigger.get(i);
				sql = sql.replace("$K$", CommonFuns.filterNull(escapeSql(pk)));
				executeSql(sql);
			}
			// Relations with this set as result are run with the key condition appended and are
			// recorded by item id in ht; a stop flag of "1" skips the statement but still records
			// the item.
			List list = csdao.getCodeRelationListByResult(table.getSetId());
			Hashtable ht = new Hashtable();
			if (list != null && list.size() > 0) {
				String sql = "";
				CodeRelation cr;
				for (int i = 0; i < list.size(); i++) {
					cr = (CodeRelation) list.get(i);
					ht.put(cr.getItemID(), cr);
					if (!"1".equals(cr.getStop())) {
						sql = cr.getSql() + " and " + table.getSetPk() + "='" + escapeSql(pk) + "'";

						try {
							executeSql(sql);
						} catch (Exception e) {
							CommonFuns.RecordLog(sql + "错误：" + e.getMessage());
						}
					}
				}
			}
			// Relations with this set as source are skipped for items already handled as result;
			// the rest first query a value with getMe2sql(pk) and run getUpdateSql only when that
			// value is non-empty.
			list = csdao.getCodeRelationListBySource(table.getSetId());
			if (list != null && list.size() > 0) {
				String sql = "";
				CodeRelation cr;
				for (int i = 0; i < list.size(); i++) {
					cr = (CodeRelation) list.get(i);
					if (ht.get(cr.getItemID()) == null) {
						if (!"1".equals(cr.getStop())) {
							sql = cr.getMe2sql(pk);

							try {
								String result = queryForString(sql);
								if (result != null && !"".equals(result)) {
									sql = cr.getUpdateSql(result);
									executeSql(sql);
								}
							} catch (Exception e) {
								CommonFuns.RecordLog(sql + "错误：" + e.getMessage());
							}
						}
					}

				}
			}
			// Reference SQL for items this set receives gets the key condition appended and $K$
			// filled in; a failure is only logged.
			list = infoitemdao.getDesRefItemListBySet(table.getSetId());

			if (list != null && list.size() > 0) {
				String sql = "";
				InfoItemRefBO ref;
				for (int i = 0; i < list.size(); i++) {
					ref = (InfoItemRefBO) list.get(i);
					sql = ref.getSQL() + " and " + table.getSetPk() + "='" + escapeSql(pk) + "'";

					sql = sql.replace("$K$", CommonFuns.filterNull(escapeSql(pk)));
					try {
						executeSql(sql);
					} catch (Exception e) {
						CommonFuns.RecordLog(sql + "错误：" + e.getMessage());
					}
				}
			}

			// Reference SQL for items this set supplies is built by getMe2SQL for the key; a
			// failure is only logged.
			list = infoitemdao.getSourceRefItemListBySet(table.getSetId());
			if (list != null && list.size() > 0) {
				String sql = "";
				InfoItemRefBO ref;
				for (int i = 0; i < list.size(); i++) {
					ref = (InfoItemRefBO) list.get(i);
					sql = ref.getMe2SQL(pk);

					try {
						executeSql(sql);
					} catch (Exception e) {
						CommonFuns.RecordLog(sql + "错误：" + e.getMessage());
					}
				}
			}

			// 调用触发函数
			if (linkFlag && table.getUpdateFunction() != null && !"".equals(table.getUpdateFunction())) {
				// The update handler runs last, after the row and all related statements are
				// written, and receives the whole table.
				ILinkHandle lh = null;
				lh = (ILinkHandle) SysContext.getBean(table.getUpdateFunction());
				lh.whenUpdate(table);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, getClass());
		}
	}

	/**
	 * Merges submitted data into the table's first row and updates it, or inserts it when a
	 * single-record set has no stored row yet, then logs "修改".
	 */
	public void updatePageInfo(TableVO table, Map data, User user, boolean linkFlag) throws SysException {
		try {
			String pkid = table.getSetPk();
			String fkid = table.getSetFk();
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			// The row must hold the primary key cell; both record types need its value, and
			// multi-record sets also need the foreign key.
			String pkvalue = ((CellVO) chash.get(pkid)).getValue();
			String fkvalue = null;
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				if (pkvalue == null || "".equals(pkvalue)) {
					throw new RollbackableException("主键值不能为空值");
				}
				fkvalue = pkvalue;
			} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) chash.get(fkid)).getValue();
				if (pkvalue == null || "".equals(pkvalue)) {
					throw new RollbackableException(" 主键值不能为空 ");
				}
				if (fkvalue == null || "".equals(fkvalue)) {
					throw new RollbackableException(" 外键值不能为空 ");
				}
			}
			boolean flag = true;
			// 单纪录查看最小子集是否存在，如果不存在，则新增子集记录
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				// When the single-record row is not stored yet, the call becomes addPageInfo with
				// the same data; that path writes its own log only for a generated key, and the
				// update and its log are skipped.
				int rnum = activepagedao.checkRecord(table.getSetId(), table.getSetPk(), pkvalue);
				if (rnum == 0) {
					addPageInfo(table, data, user);
					flag = false;
				}
			}
			if (flag) {
				// Items of data type "10" are never changed here; for the rest, the rules of the
				// map-based add apply (permission 1 not hidden keeps the current value, a missing
				// item gets its default).
				int count = cells.length;
				for (int i = 0; i < count; i++) {
					// 数据类型为10的指标不修改
					if (!"10".equals(cells[i].getItemDataType())) {
						String[] values = (String[]) data.get(cells[i].getItemId());
						String value = "";
						if (values != null) {
							if (1 == cells[i].getPermission()
									&& !InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i].getItemProperty())) {
								value = CommonFuns.filterNull(cells[i].getValue());
							} else {
								value = CommonFuns.filterNull(values[0]);
							}
						}
						// 如果在数据中没有此项，取系统默认值
						else {
							value = CommonFuns.filterNull(cells[i].getItemDefaultValue());
						}
						// A cell is assigned only when its value differs after null-filtering, so
						// an unchanged value is left as the same object.
						if (!value.equals(CommonFuns.filterNull(cells[i].getValue()))) {
							cells[i].setValue(value);
						}
					}
				}

				// The linked handler runs only when linkFlag is true.
				updatePageInfo(table, linkFlag);
				// 记录操作日志
				if (user != null) {
					SysLogOperBO logBO = new SysLogOperBO();
					// 操作时间
					logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
					// 操作用户
					logBO.setOperatorId(user.getUserId());
					// 操作用户姓名
					logBO.setOperatorName(user.getName());
					// 最小子集编号
					logBO.setOperInfosetId(table.getSetId());
					// 最小子集名称
					logBO.setOperInfosetName(table.getSetName());
					// 操作用户部门
					logBO.setOperatorUserDept(user.getDeptId());
					// 操作人树
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					// 操作类型(修改)
					logBO.setOperType("修改");
					// 操作对象
					String setType = table.getSetType();
					Hashtable hash = table.getRowData()[0].cellArray2Hash();
					// As in the insert log, multi-record sets log the owning foreign key;
					// single-record sets log the primary key, with names for A001, B001, C001 and
					// D001 read from the row.
					if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
						fkvalue = ((CellVO) hash.get(table.getSetFk())).getValue();
						logBO.setOperPersonId(fkvalue);

						if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
							PersonBO bo = SysCacheTool.findPersonById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName("人员:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
							OrgBO bo = SysCacheTool.findOrgById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName("机构:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
							PostBO bo = SysCacheTool.findPost(fkvalue);
							if (bo != null)
								logBO.setOperPersonName("岗位:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
							PartyBO bo = SysCacheTool.findParty(fkvalue);
							if (bo != null)
								logBO.setOperPersonName("党组织:" + bo.getName());
						}
					} else {
						// pkvalue is logged as the object, since for single-record sets it is also
						// the owning key.
						logBO.setOperPersonId(pkvalue);
						// 人员
						if ("A001".equals(table.getSetId())) {
							logBO.setOperPersonName("人员:"
									+ CommonFuns.filterNull(((CellVO) hash.get("A001001")).getValue()));
						}
						// 机构
						else if ("B001".equals(table.getSetId())) {
							logBO.setOperPersonName("机构:"
									+ CommonFuns.filterNull(((CellVO) hash.get("B001005")).getValue()));
						}
						// 岗位
						else if ("C001".equals(table.getSetId())) {
							logBO.setOperPersonName("岗位:"
									+ CommonFuns.filterNull(((CellVO) hash.get("C001005")).getValue()));
						}
						// 党组织
						else if ("D001".equals(table.getSetId())) {
							logBO.setOperPersonName("党组织:"
									+ CommonFuns.filterNull(((CellVO) hash.get("D001001")).getValue()));
						}

						// 其他单记录子集按子集类型取名称
						else if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
							PersonBO bo = SysCacheTool.findPersonById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName("人员:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
							OrgBO bo = SysCacheTool.findOrgById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName("机构:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
							PostBO bo = SysCacheTool.findPost(pkvalue);
							if (bo != null)
								logBO.setOperPersonName("岗位:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
							PartyBO bo = SysCacheTool.findParty(pkvalue);
							if (bo != null)
								logBO.setOperPersonName("党组织:" + bo.getName());
						}
					}
					operlogdao.createOperLog(logBO);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, getClass());
		}
	}

	/**
	 * 修改多条记录
	 * 
	 * @param table
	 *            表格对象
	 * @param user
	 *            操作用户
	 * @param linkFlag
	 *            触发函数
	 * @throws SysException
	 */
	public void updatePageInfo(TableVO table, User user, boolean linkFlag) throws SysException {
		// For each row, reloads the stored record by its key and updates it with that row's values
		// through the map-based update; a null table or one with no rows does nothing.
		try {
			if (table == null || table.getRowData() == null || table.getRowData().length == 0) {
				return;
			}
			RecordVO[] rs = table.getRowData();
			int count = rs.length;

			// Without a primary key name there is no way to match rows, so the call fails.
			String pkName = table.getSetPk();
			if (pkName == null || "".equals(pkName)) {
				throw new RollbackableException("找不到主键");
			}
			for (int i = 0; i < count; i++) {
				Hashtable rhash = rs[i].cellArray2Hash();
				String pk = ((CellVO) rhash.get(pkName)).getValue();

				// Rows without a key value are skipped rather than inserted.
				if (pk == null || "".equals(pk)) {
					continue;
				}
				// The stored row is read without a user, so no permission is applied here;
				// permission 1 cells keep this stored value in the update that follows.
				TableVO rTable = queryPageInfo(table.getSetId(), pk, null);

				// Every cell of the submitted row becomes a one-element array keyed by item id;
				// header items missing from the submitted row fall back to their defaults in the
				// update.
				HashMap map = new HashMap();
				Enumeration enum1 = rhash.keys();
				while (enum1.hasMoreElements()) {
					String key = (String) enum1.nextElement();
					CellVO cell = (CellVO) rhash.get(key);
					map.put(key, new String[] { CommonFuns.filterNull(cell.getValue()) });
				}
				updatePageInfo(rTable, map, user, linkFlag);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, getClass());
		}
	}

	/**
	 * 按指标字符串修改记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param user
	 *            操作用户
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param linkFlag
	 *            是否触发函数
	 * @param sql
	 *            SQL
	 * @param sort
	 *            排序
	 * @param infoItem
	 *            指标字符串，中间用逗号分隔
	 * @param itemValue
	 *            指标值字符串，中间用逗号分隔
	 * @throws SysException
	 */
	public void updatePageInfo(String setId, User user, String pkValue, String fkValue, boolean linkFlag, String sql,
			String sort, String infoItem, String itemValue) throws SysException {
		// Updates the records found by key, foreign key, extra where clause and sort, after
		// applying comma-separated items and values; empty or mismatched input returns silently.
		try {
			if (infoItem == null || "".equals(infoItem)) {
				return;
			}
			if (itemValue == null || "".equals(itemValue)) {
				return;
			}
			String[] item = infoItem.split(",");
			String[] value = itemValue.split(",");
			if (item == null) {
				return;
			}
			if (value == null) {
				return;
			}
			if (item.length != value.length) {
				return;
			}
			TableVO table = queryPageInfo(setId, pkValue, fkValue, user, sql, sort);
			RecordVO[] records = table.getRowData();
			// Only the first returned row gets the new values; every returned row is passed on,
			// and the others are written back with their own values. Each named item must have a
			// cell in that row.
			if (records != null && records.length > 0) {
				for (int i = 0; i < item.length; i++) {
					((CellVO) records[0].cellArray2Hash().get(item[i])).setValue(CommonFuns.filterNull(value[i]));
				}

				updatePageInfo(table, user, linkFlag);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 按指标数组修改记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param user
	 *            操作用户
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param linkFlag
	 *            是否触发函数
	 * @param sql
	 *            SQL
	 * @param sort
	 *            排序
	 * @param infoItem
	 *            指标组
	 * @param itemValue
	 *            指标值组，与指标顺序一致
	 * @throws SysException
	 */
	public void updatePageInfo(String setId, User user, String pkValue, String fkValue, boolean linkFlag, String sql,
			String sort, String[] infoItem, String[] itemValue) throws SysException {
		// Array form of the same update; names with no cell in the first row are ignored instead
		// of failing.
		try {
			if (infoItem == null || itemValue == null) {
				return;
			}
			if (infoItem.length != itemValue.length) {
				return;
			}
			TableVO table = queryPageInfo(setId, pkValue, fkValue, user, sql, sort);
			RecordVO[] records = table.getRowData();
			if (records != null && records.length > 0) {
				Hashtable hta = records[0].cellArray2Hash();
				for (int i = 0; i < infoItem.length; i++) {
					CellVO cv = ((CellVO) hta.get(infoItem[i]));
					if (cv != null) {
						cv.setValue(CommonFuns.filterNull(itemValue[i]));
					}
				}
				updatePageInfo(table, user, linkFlag);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageAPI.class);
		}
	}

	/**
	 * 批量修改多条记录的同一指标
	 * 
	 * @param table
	 *            表格对象
	 * @param setItemid
	 *            要修改的指标
	 * @param itemValue
	 *            指标值
	 * @param fk
	 *            各记录对应的外键值，用于日志
	 * @throws SysException
	 */
	public void updateBatchcurrPageInfo(TableVO table, Map data, User user, String setItemid, String itemValue,
			String[] fk) throws SysException {
		// Sets one item to the same value in every row of the table, validates each row's keys,
		// writes each row with the linked handler, and logs against fk[k], which must have an
		// entry for every row.
		try {

			RecordVO[] r = table.getRowData();
			if (r != null) {
				int length = r.length;
				for (int k = 0; k < length; k++) {
					RecordVO rs = r[k];
					CellVO[] cells = rs.getCell();

					Hashtable chash = rs.cellArray2Hash();
					// The row must contain setItemid; each RecordVO is changed in place before it
					// is written.
					CellVO cell = (CellVO) chash.get(setItemid);
					String pkid = table.getSetPk();
					String fkid = table.getSetFk();
					String pkvalue = ((CellVO) chash.get(pkid)).getValue();
					String fkvalue = null;

					if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
						if (pkvalue == null || "".equals(pkvalue)) {
							throw new RollbackableException("主键值不能为空值");
						}
						fkvalue = pkvalue;
					} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
						fkvalue = ((CellVO) chash.get(fkid)).getValue();
						if (pkvalue == null || "".equals(pkvalue)) {
							throw new RollbackableException(" 主键值不能为空 ");
						}
						if (fkvalue == null || "".equals(fkvalue)) {
							throw new RollbackableException(" 外键值不能为空 ");
						}
					}

					// 指标值
					cell.setValue(itemValue);
					// 修改A001708时同时设置A001740为党组织的树编号
					if ("A001708".equals(setItemid)) {
						// When A001708 is the item changed, A001740 is set to the tree id of the
						// party found by the new value; if the party is not in the cache, A001740
						// keeps its value.
						CellVO cell1 = (CellVO) chash.get("A001740");
						PartyBO bo = SysCacheTool.findParty(itemValue);
						if (bo != null) {
							cell1.setValue(bo.getTreeId());
						}
					}
					BatchUpdatePageInfo(rs, true, table);
					if (user != null) {
						SysLogOperBO logBO = new SysLogOperBO();
						// 操作时间
						logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
						// 操作用户
						logBO.setOperatorId(user.getUserId());
						// 操作用户姓名
						logBO.setOperatorName(user.getName());
						// 最小子集编号
						logBO.setOperInfosetId(table.getSetId());
						// 最小子集名称
						logBO.setOperInfosetName(table.getSetName());
						// 操作用户部门
						logBO.setOperatorUserDept(user.getDeptId());
						// 操作人树
						OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
						if (org != null)
							logBO.setOperUserTreeId(org.getTreeId());
						// 操作类型(修改)
						logBO.setOperType("修改");
						// 操作对象
						logBO.setOperPersonId(fk[k]);
						String setType = table.getSetType();
						if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
							PersonBO bo = SysCacheTool.findPersonById(fk[k]);
							if (bo != null)
								logBO.setOperPersonName("人员:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
							OrgBO bo = SysCacheTool.findOrgById(fk[k]);
							if (bo != null)
								logBO.setOperPersonName("机构:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
							PostBO bo = SysCacheTool.findPost(fk[k]);
							if (bo != null)
								logBO.setOperPersonName("岗位:" + bo.getName());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
							PartyBO bo = SysCacheTool.findParty(fk[k]);
							if (bo != null)
								logBO.setOperPersonName("党组织:" + bo.getName());
						}
						operlogdao.createOperLog(logBO);
					}
				}

			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 修改单条记录，批量修改用
	 * 
	 * @param rs
	 *            记录
	 * @param linkflag
	 *            是否触发函数标志
	 * @param table
	 *            表格对象
	 * @throws SysException
	 */
	public void BatchUpdatePageInfo(RecordVO rs, boolean linkflag, TableVO table) throws SysException {
		// Writes a single row through the DAO's batch update and, when linkflag is set, calls the
		// update handler on a TableVO whose properties are copied from table and whose rowData
		// holds one copy of rs, so the handler sees just this row.
		try {
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			int count = cells.length;
			for (int i = 0; i < count; i++) {
				if ("9".equals(cells[i].getItemDataType())) {
				}
			}
			// 执行修改记录操作
			activepagedao.BatchmodifyRecord(rs, table);
			// 调用触发函数
			if (linkflag) {
				TableVO vo = new TableVO();
				CommonFuns.copyProperties(vo, table);
				RecordVO[] rows = new RecordVO[1];
				rows[0] = new RecordVO();
				CommonFuns.copyProperties(rows[0], rs);
				vo.setRowData(rows);
				if (table.getUpdateFunction() != null && !"".equals(table.getUpdateFunction())) {
					ILinkHandle lh = null;
					lh = (ILinkHandle) SysContext.getBean(table.getUpdateFunction());
					lh.whenUpdate(vo);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 根据主键值删除记录
	 * 
	 * @param table
	 *            表格对象
	 * @param pkvalue
	 *            主键值
	 * @param user
	 *            操作用户
	 * @param linkflag
	 *            是否触发函数
	 * @throws SysException
	 */
	public void removePageInfo(TableVO table, String pkvalue, User user, boolean linkflag) throws SysException {
		// Deletes one record by key. It reads the stored row first to learn its owner, current
		// flag and attachments, then removes cascade rows and the record, re-elects the current
		// record if needed, and runs the delete handler.
		try {
			String pk = table.getSetPk();
			String fk = table.getSetFk();
			String fkvalue = "";
			// 是否需新生效记录标志
			boolean statusflag = false;
			// For single-record sets the key is also the owner, so the lookup filters on both.
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				fkvalue = pkvalue;
			}

			TableVO tt = queryPageInfo(table.getSetId(), pkvalue, fkvalue);
			if (tt != null && tt.getRowData() != null && tt.getRowData().length > 0) {
				// In a multi-record set the owner and the 00901 flag come from the stored row, not
				// from the passed table, since the table's first row may belong to another record.
				if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
					CellVO fkVO = (CellVO) tt.getRowData()[0].cellArray2Hash().get(fk);
					fkvalue = fkVO.getValue();
					// 当前生效标识
					CellVO statusVO = (CellVO) tt.getRowData()[0].cellArray2Hash()
							.get(table.getSetId() + "000");
					if ("00901".equals(statusVO.getValue())) {
						statusflag = true;
					}
				}
				// 删除附件类型指标的附件
				for (int i = 0; i < tt.getHeader().length; i++) {
					CellVO cell = tt.getHeader()[i];
					if ("14".equals(cell.getItemDataType())) {
						CellVO valuecell = (CellVO) tt.getRowData()[0].cellArray2Hash().get(cell.getItemId());
						if (valuecell != null && valuecell.getValue() != null && !"".equals(valuecell.getValue())) {
							attservice.deleteAttachment(valuecell.getValue());
						}
					}
				}
			}

			// 是单纪录，则在删除之前调用触发函数
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType()) && linkflag && table.getDelFunction() != null
					&& !"".equals(table.getDelFunction())) {
				// Single-record sets call the delete handler before the row is removed;
				// multi-record sets call it after removal and marker handling.
				ILinkHandle lh = null;

				lh = (ILinkHandle) SysContext.getBean(table.getDelFunction());
				lh.whenDel(table);
			}
			// 删除可能存在的级联记录
			removeCascadeRecord(table.getSetId(), pkvalue);
			// 执行删除记录的操作
			activepagedao.removeRecord(table.getSetId(), pk, pkvalue);
			// If the removed row was current, an empty TableVO makes handleCurStatus pick the last
			// remaining row: rows k1, k2 with k2 current and deleted leave k1 as 00901.
			if (statusflag) {
				// 处理当前生效记录
				handleCurStatus(table.getSetId(), table.getSet_rsType(), fkvalue, pkvalue, new TableVO());
			}
			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType()) && linkflag && table.getDelFunction() != null
					&& !"".equals(table.getDelFunction())) {
				ILinkHandle lh = null;

				lh = (ILinkHandle) SysContext.getBean(table.getDelFunction());
				lh.whenDel(table);
			}

		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败 ", e, ActivePageService.class);
		}
	}

	/**
	 * 删除可能存在的级联记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param keyValue
	 *            关联键值
	 * @throws SysException
	 */
	private void removeCascadeRecord(String setId, String keyValue) throws SysException {
		// Collects the ids of every set that cascades from setId and removes their rows whose
		// foreign key, named by the first such set, equals keyValue; a null result removes
		// nothing.
		try {
			InfoSetBO[] set = this.sysapi.queryCascadeInfoSet(setId);
			if (set == null) {
				return;
			}
			int count = set.length;
			String[] setList = new String[count];
			String key = set[0].getSetFk();
			for (int i = 0; i < count; i++) {
				setList[i] = set[i].getSetId();
			}
			this.activepagedao.removeCascadeRecord(setList, key, keyValue);
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败", e, getClass());
		}
	}

	/**
	 * 根据记录主键值删除记录
	 * 
	 * @param table
	 *            表格结构
	 * @param pkvalue
	 *            主键值
	 * @param user
	 *            使用用户
	 * @throws SysException
	 */
	public void removePageInfo(TableVO table, String pkvalue, User user) throws SysException {
		// Takes the foreign key for the log from the table's first row before deletion, deletes
		// with the handler turned on, and then logs "删除" when a user is given.
		try {
			String fkvalue = null;
			Hashtable chash = table.getRowData()[0].cellArray2Hash();
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				fkvalue = pkvalue;
			} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) chash.get(table.getSetFk())).getValue();
			}
			removePageInfo(table, pkvalue, user, true);
			// 记录操作日志
			if (user != null) {
				SysLogOperBO logBO = new SysLogOperBO();
				// 操作时间
				logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
				// 操作用户
				logBO.setOperatorId(user.getUserId());
				// 操作用户姓名
				logBO.setOperatorName(user.getName());
				// 最小子集编号
				logBO.setOperInfosetId(table.getSetId());
				// 最小子集名称
				logBO.setOperInfosetName(table.getSetName());
				// 操作用户部门
				logBO.setOperatorUserDept(user.getDeptId());
				// 操作人树
				OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
				if (org != null)
					logBO.setOperUserTreeId(org.getTreeId());
				// 操作类型(删除)
				logBO.setOperType("删除");
				// 操作对象
				logBO.setOperPersonId(fkvalue);

				String setType = table.getSetType();
				if (InfoSetBO.SET_TYPE_PERSON.equals(setType)) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName("人员:" + bo.getName());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(setType)) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName("机构:" + bo.getName());
				} else if (InfoSetBO.SET_TYPE_POST.equals(setType)) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName("岗位:" + bo.getName());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(setType)) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName("党组织:" + bo.getName());
				}

				operlogdao.createOperLog(logBO);

			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败 ", e, ActivePageService.class);
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param table
	 *            表格对象
	 * @param pkValue
	 *            主键值组
	 * @param user
	 *            操作用户
	 * @throws SysException
	 */
	public void removePageInfo(TableVO table, String[] pkValue, User user) throws SysException {
		// Each key is deleted and logged on its own; a failure stops the loop and is rethrown, so
		// keys processed earlier were already handled in this call.
		try {
			if (pkValue == null || pkValue.length == 0) {
				return;
			}
			int count = pkValue.length;
			for (int i = 0; i < count; i++) {
				removePageInfo(table, pkValue[i], user);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 修改数据
	 * 
	 * @param cells
	 *            数据单元组
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @throws SysException
	 *             异常
	 */
	public void setData(CellVO[] cells, String pkValue, String fkValue) throws SysException {
		// Builds and runs one UPDATE for the set of the given cells, setting each item to its
		// quoted value and filtering by primary and/or foreign key when given.
		if (cells == null) {
			return;
		}
		try {
			StringBuffer sel = new StringBuffer("update ");
			StringBuffer field = new StringBuffer(" set ");
			StringBuffer where = new StringBuffer();

			int count = cells.length;
			CellVO cell;
			String itemId;
			// 子集ID
			String setId = "";
			// Cells with no item id are skipped; ids are upper-cased. The set id comes from the
			// last usable cell, or from the first four characters of its item id when that cell
			// has no set id.
			for (int i = 0; i < count; i++) {
				cell = cells[i];
				if (cell == null || cell.getItemId() == null || "".equals(cell.getItemId().trim())) {
					continue;
				}
				itemId = cell.getItemId().toUpperCase().trim();
				field.append(itemId).append("='").append(escapeSql(CommonFuns.filterNull(cell.getValue()))).append("' ");
				if (i < count - 1) {
					field.append(",");
				}
				setId = cell.getSetId();
				if (setId == null) {
					setId = itemId.substring(0, 4);
				}
			}
			// 判断是否有要修改的字段
			if (field.length() == 5) {
				return;
			}
			InfoSetBO set = SysCacheTool.findInfoSet(setId);
			// 增加查询SQL条件
			if (pkValue != null && !"".equals(pkValue)) {
				where.append("and ").append(set.getSetPk())
						.append("=").append(new StringBuffer().append("'").append(escapeSql(pkValue)).append("'").toString());
			}
			// Each key condition starts with "and "; the first three characters are removed and "
			// where " is put in front. pk "7" and fk "9" give " where  P='7'and F='9'" using the
			// set's key names. With neither key, no where clause is added and every row of the set
			// is updated.
			if (fkValue != null && !"".equals(fkValue)) {
				where.append("and ").append(set.getSetFk())
						.append("=").append(new StringBuffer().append("'").append(escapeSql(fkValue)).append("'").toString());
			}
			// 设置必要的sql子句
			if (where.length() > 0) {
				where.delete(0, 3);
				where.insert(0, " where ");
			}
			// 产生SQL语句
			String sql = sel.append(setId).append(field).append(where).toString();
			// The statement runs through the same DAO call that executeSql uses.
			activepagedao.setData(sql);
		} catch (Exception e) {
			throw new RollbackableException("", "修改数据失败", e, ActivePageService.class);
		}
	}

	/**
	 * 修改数据
	 * 
	 * @param cells
	 *            数据单元组
	 * @param pk
	 *            主键值
	 * @throws SysException
	 *             异常
	 */
	public void setData(CellVO[] cells, String pk) throws SysException {
		// Updates by primary key only, with no foreign key filter.
		try {
			setData(cells, pk, null);
		} catch (Exception e) {
			throw new RollbackableException("", "修改数据失败", e, ActivePageService.class);
		}
	}

	/**
	 * 取数据
	 * 
	 * @param cells
	 *            数据单元组
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param wheresql
	 *            自定义附加条件语句
	 * @return CellVO[]
	 * @throws SysException
	 *             异常
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue, String wheresql) throws SysException {
		// Builds "select item list from set" with primary key, foreign key and wheresql joined by
		// " and ", then lets the DAO fill the given cells from the result.
		if (cells == null) {
			return null;
		}
		StringBuffer sel = new StringBuffer("select ");
		StringBuffer from = new StringBuffer();
		StringBuffer where = new StringBuffer();

		int count = cells.length;
		CellVO cell;
		String itemId;
		// 子集ID
		String setId = "";
		// Cells with no item id are skipped; the set id comes from the last usable cell, with the
		// first four characters of its item id as fallback.
		for (int i = 0; i < count; i++) {
			cell = cells[i];
			// 排除为空的数据
			if (cell == null || cell.getItemId() == null || "".equals(cell.getItemId().trim())) {
				continue;
			}
			itemId = cell.getItemId().toUpperCase().trim();
			sel.append(itemId);
			if (i < count - 1) {
				sel.append(",");
			}

			setId = cell.getSetId();
			if (setId == null || "".equals(setId)) {
				setId = itemId.substring(0, 4);
			}
		}
		from.append(" from ").append(setId);
		try {
			InfoSetBO set = SysCacheTool.findInfoSet(setId);
			if (pkValue != null && !"".equals(pkValue)) {
				where.append(set.getSetPk())
						.append("=").append(new StringBuffer().append("'").append(escapeSql(pkValue)).append("'").toString());
			}
			// With pk "7", fk "9" and wheresql "X=1" the clause is " where P='7' and F='9' and
			// X=1", using the set's key names.
			if (fkValue != null && !"".equals(fkValue)) {
				if (where.length() > 0) {
					where.append(" and ");
				}
				where.append(set.getSetFk())
						.append("=").append(new StringBuffer().append("'").append(escapeSql(fkValue)).append("'").toString());
			}
			if (wheresql != null && !"".equals(wheresql)) {
				if (where.length() > 0) {
					where.append(" and ");
				}
				where.append(wheresql);
			}
			if (where.length() > 0) {
				where.insert(0, " where ");
			}
			String sql = sel.append(from).append(where).toString();
			// The DAO writes the selected values back into the cells passed in, which are also the
			// ones returned.
			return activepagedao.getData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "查询错误", e, ActivePageService.class);
		}

	}

	/**
	 * 取数据
	 * 
	 * @param cells
	 *            数据单元组
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * 
	 * @return CellVO[]
	 * @throws SysException
	 *             异常
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue) throws SysException {
		return getData(cells, pkValue, fkValue, (String) null);
	}

	/**
	 * 取数据
	 * 
	 * @param cells
	 *            数据单元组
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @param curRec
	 *            是否检索当前生效记录
	 * @return CellVO[]
	 * @throws SysException
	 *             异常
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue, boolean curRec) throws SysException {
		// When curRec is set, adds setId + "000='00901'" to the where clause: for set A019 this is
		// A019000='00901'. The set id comes from the first cell, so cells must not be empty.
		if (curRec) {
			String setId = cells[0].getSetId();
			if ((setId == null || "".equals(setId)) && cells[0].getItemId() != null) {
				setId = cells[0].getItemId().substring(0, 4);
			}
			String wheresql = setId + "000" + "='" + "00901" + "'";
			return getData(cells, pkValue, fkValue, wheresql);
		} else {
			return getData(cells, pkValue, fkValue, (String) null);
		}
	}

	/**
	 * 根据SQL语句取值，结果放到CellVO[] 的value
	 * 
	 * @param cells
	 *            单元组
	 * @param sql
	 *            SQL查询语句
	 * @return CellVO[]
	 * @throws SysException
	 *             异常
	 */
	public CellVO[] getDataBySql(CellVO[] cells, String sql) throws SysException {
		try {
			// The SQL is run as given; the DAO places the values in cells.
			return this.activepagedao.getData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "查询出错", e, ActivePageService.class);
		}
	}

	/**
	 * 根据SQL语句取值，结果返回一堆CellVO[]
	 * 
	 * @param cells
	 *            单元组
	 * @param sql
	 *            SQL查询语句
	 * @return Vector
	 * @throws SysException
	 *             异常
	 */
	public Vector getDataListBySql(CellVO[] cells, String sql) throws SysException {
		try {
			// The DAO returns one entry per result row, mapped onto the given cells.
			return this.activepagedao.getListData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "查询出错", e, ActivePageService.class);
		}
	}

	/**
	 * 根据SQL给表格赋值
	 * 
	 * @param table
	 *            表格
	 * @param sql
	 *            SQL语句
	 * @throws SysException
	 */
	public void setTableBySQL(TableVO table, String sql) throws SysException {
		// Unlike the other wrappers, DAO errors are not wrapped here.
		this.activepagedao.setTableBySQL(table, sql);
	}

	/**
	 * 检索数据，传入用户时进行权限处理。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue, String fkValue, User user, String where, String sort)
			throws SysException {

		// Builds a table from cached set metadata, applies table and item permissions when a user
		// is given, and loads the rows matching the keys, extra where clause and sort.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());

		CellVO[] cells;
		{
			// 取子集全部权限
			if (InfoSetBO.SET_PROPERTY_VIEW.equals(table.getSetProperty())) {
				// View-property sets get permission 2 with no user check; other sets are checked
				// against the owning foreign key for multi-record sets and against the primary key
				// otherwise.
				table.setPermission(2);
			} else if (user != null) {
				String id = "";
				// 如果是多子集，则检查子集指标应对外键id的权限
				if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
					id = fkValue;
				} else {
					id = pkValue;
				}
				pmsapi.checkTable(user, table, id);
			}
			// 检索子集指标内容
			InfoItemBO[] items = queryInfoItem(infoSetId);
			// The open items are copied into new CellVO objects, so the permissions set on the
			// cells do not change the cached InfoItemBO objects.
			int count = items.length;
			cells = new CellVO[count];
			CommonFuns.copyArrayObject(CellVO.class, cells, items);
			if (user != null) {
				pmsapi.checkData(user, cells);
			}
		}

		// No status filter is passed, so all matching rows are returned, current or not.
		table.setHeader(cells);
		// 查询数据
		table.setRowData(activepagedao.queryRecords(table, pkValue, fkValue, null, where, sort));
		return table;
	}

	/**
	 * 检索数据，不支持条件检索，此方法不进行权限处理。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue, String fkValue) throws SysException {

		// A null user skips every permission check.
		return queryPageInfo(infoSetId, pkValue, fkValue, (User) null, null, null);
	}

	/**
	 * 检索数据，不支持条件检索。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue, String fkValue, User user) throws SysException {

		// Passing no where clause and no sort keeps the DAO's default order.
		return queryPageInfo(infoSetId, pkValue, fkValue, user, null, null);

	}

	/**
	 * 个人信息修改用，检查本人表权限和指标权限后检索数据。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfoInSelf(String infoSetId, String id, String subid, User user, String where, String sort)
			throws SysException {
		// Self-service read: uses the self table and self data checks, then gives ID and SUBID
		// permission 2 after the item checks, so those two cells are never downgraded by them.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());
		CellVO[] cells;
		{
			// 检查子集权限
			if (user != null) {
				pmsapi.checkSelfTable(user, table);
			}
			// 检索子集指标内容
			InfoItemBO[] items = queryInfoItem(infoSetId);
			int count = items.length;
			cells = new CellVO[count];
			CommonFuns.copyArrayObject(CellVO.class, cells, items);
			// 检验指标权限
			if (user != null) {
				pmsapi.checkSelfData(user, cells);
			}
			for (int i = 0; i < cells.length; i++) {
				// ID和SUBID指标的权限设为2
				if ("ID".equals(cells[i].getItemId()) || "SUBID".equals(cells[i].getItemId())) {
					cells[i].setPermission(2);
				}
			}
		}
		// setHeaderByPower takes the permissioned cells as header; the DAO gets subid as the
		// record key and id as the owner key.
		table.setHeaderByPower(cells);
		// 取数据
		try {
			table.setRowData(activepagedao.queryRecords(table, subid, id, null, where, sort));
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
		return table;
	}

	/**
	 * 个人信息修改用，不进行权限检查，不支持条件检索。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfoInSelf(String infoSetId, String pkValue, String fkValue) throws SysException {
		// The key arguments are passed in swapped order, fkValue as id and pkValue as subid, to
		// fit the full overload's parameter order.
		return queryPageInfoInSelf(infoSetId, fkValue, pkValue, (User) null, null, null);
	}

	/**
	 * 个人信息修改用，不支持条件检索。
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryPageInfoInSelf(String infoSetId, String id, String subid, User user) throws SysException {
		// Leaves out the where clause and the sort.
		return queryPageInfoInSelf(infoSetId, id, subid, user, null, null);
	}

	/**
	 * 显示单个子集的记录，以便增加新的记录
	 * 
	 * @param setId
	 *            子集编号
	 * @param user
	 *            当前用户（此用户显示对象为本人）
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO getNewPageInfoInSelf(String setId, User user) throws SysException {
		// Builds a one-row table for a self-service add, using the self permission checks. Unlike
		// findNewPageInfo, item defaults are not copied into the row.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(setId);
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());
		// 检查表的权限
		if (user != null) {
			pmsapi.checkSelfTable(user, table);
		}
		InfoItemBO[] items = queryInfoItem(setId);
		int count = items.length;
		CellVO[] cells = new CellVO[count];
		// 获取空数据结构
		CommonFuns.copyArrayObject(CellVO.class, cells, items);
		// 检查数据权限
		if (user != null) {
			pmsapi.checkSelfData(user, cells);
		}
		table.setHeader(cells);
		// 表格需要至少有一行
		RecordVO[] rs = new RecordVO[1];
		// 复制一个结构
		CellVO[] rv = new CellVO[cells.length];
		// The row holds its own copy of the header cells, so values entered in the row leave the
		// header untouched.
		CommonFuns.copyArrayObject(CellVO.class, rv, cells);
		rs[0] = new RecordVO(rv);
		table.setRowData(rs);
		return table;
	}

	/**
	 * 检索当前生效数据
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryCurInfo(String infoSetId, String pkValue, String fkValue, User user, String ewhere)
			throws SysException {
		// Loads only the rows flagged 00901 for the given keys and extra where clause; the table
		// check here gets no record id, and view-property sets get no permission shortcut.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);

		table.setSetType(set.getSet_bType());

		{
			if (user != null) {
				pmsapi.checkTable(user, table);
			}
			// 检索子集指标内容
			InfoItemBO[] items = queryInfoItem(infoSetId);
			int count = items.length;
			CellVO[] cells = new CellVO[count];
			CommonFuns.copyArrayObject(CellVO.class, cells, items);
			if (user != null) {
				pmsapi.checkData(user, cells);
			}
			table.setHeader(cells);
		}
		// 查询数据
		try {
			table.setRowData(activepagedao.queryRecords(table, pkValue, fkValue, "00901", ewhere, null));
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
		return table;
	}

	/**
	 * 检索当前生效数据
	 * 
	 * @param infoSetId
	 *            子集编号
	 * @param pkValue
	 *            主键值
	 * @param fkValue
	 *            外键值组
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO queryCurInfo(String infoSetId, String pkValue, String[] fkValue, User user, String ewhere)
			throws SysException {
		// Same as the single-key version, but with several foreign key values passed to the DAO at
		// once.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);

		table.setSetType(set.getSet_bType());

		{
			if (user != null) {
				pmsapi.checkTable(user, table);
			}
			// 检索子集指标内容
			InfoItemBO[] items = queryInfoItem(infoSetId);
			int count = items.length;
			CellVO[] cells = new CellVO[count];
			CommonFuns.copyArrayObject(CellVO.class, cells, items);
			if (user != null) {
				pmsapi.checkData(user, cells);
			}
			table.setHeader(cells);
		}
		// 查询数据
		try {
			table.setRowData(activepagedao.queryRecords(table, pkValue, fkValue, "00901", ewhere, null));
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
		return table;
	}

	/**
	 * 显示单个子集的记录，以便增加新的记录
	 * 
	 * @param infoSetId
	 *            子集编号
	 * 
	 * @return TableVO 结构表格
	 * @throws SysException
	 *             异常
	 */
	public TableVO findNewPageInfo(String infoSetId, User user) throws SysException {
		// Builds a blank one-row table for adding a record, with the same permission rules as
		// queryPageInfo and each non-empty item default copied into the row.
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		if (set == null) {
			System.out.println("no find:" + infoSetId);
		}
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());
		// 检查表的权限
		if (InfoSetBO.SET_PROPERTY_VIEW.equals(table.getSetProperty())) {
			// View-property sets get permission 2 without asking UserAPI.
			table.setPermission(2);
		} else if (user != null) {
			pmsapi.checkTable(user, table);
		}
		InfoItemBO[] items = queryInfoItem(infoSetId);
		if (items == null) {
			CommonFuns.DebugLog(infoSetId + "子集中没有任何指标！");
		}
		int count = items.length;
		CellVO[] cells = new CellVO[count];
		// 获取数据
		CommonFuns.copyArrayObject(CellVO.class, cells, items);
		if (user != null) {
			pmsapi.checkData(user, cells);
		}
		table.setHeader(cells);
		// 表格需要至少有一行
		RecordVO[] rs = new RecordVO[1];
		// 复制一个结构
		CellVO[] rv = new CellVO[cells.length];
		// The row gets its own copy of the cells, so defaults and later values go into the row
		// while the header keeps its metadata values.
		CommonFuns.copyArrayObject(CellVO.class, rv, cells);
		for (int i = 0; i < rv.length; i++) {
			if (rv[i].getItemDefaultValue() != null && !"".equals(rv[i].getItemDefaultValue())) {
				rv[i].setValue(rv[i].getItemDefaultValue());
			}
		}
		rs[0] = new RecordVO(rv);
		table.setRowData(rs);
		return table;
	}

	/**
	 * 执行指定的SQL查询，得到一个指定的table
	 * 
	 * @param table
	 *            表格对象，将原有数据结构覆盖，仅作数据结构使用
	 * @param sql
	 *            SQL语句
	 * @param user
	 *            使用用户
	 * @param pageNum
	 *            页码
	 * @param rowNum
	 *            每页行数
	 * @param pageFlag
	 *            是否分页
	 * @throws SysException
	 *             异常
	 */
	public void querySql(TableVO table, String sql, User user, int pageNum, int rowNum, boolean pageFlag)
			throws SysException {
		// Checks item permissions on the header first, lets the DAO fill table by sql with
		// optional paging, then filters rows with checkRecord using the table's set type, or "A"
		// when none is set.
		if (user != null) {
			pmsapi.checkData(user, table.getHeader());
		}
		activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);
		if (user != null && table != null) {
			String RecordType = table.getSetType();
			// 赋默认值，主要为查询使用
			if (RecordType == null || "".equals(RecordType)) {
				RecordType = "A";
			}
			pmsapi.checkRecord(user, table.getRowData(), RecordType);
		}
	}

	/**
	 * 执行指定的SQL查询，得到一个指定的table
	 * 
	 * @param table
	 *            表格对象，将原有数据结构覆盖，仅作数据结构使用
	 * @param sql
	 *            SQL语句
	 * @param user
	 *            使用用户
	 * @param pageNum
	 *            页码
	 * @param rowNum
	 *            每页行数
	 * @param pageFlag
	 *            是否分页
	 * @param RecordType
	 *            记录类型：A=人；B=组织机构；C=岗位；D=党组织
	 * @throws SysException
	 *             异常
	 */
	public void querySql(TableVO table, String sql, User user, int pageNum, int rowNum, boolean pageFlag,
			String RecordType) throws SysException {
		// Same as the previous overload, but the record type comes from the caller (default "A")
		// and failures are wrapped in RollbackableException.
		try {
			if (user != null) {
				pmsapi.checkData(user, table.getHeader());
			}
			activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);
			if (user != null && table != null) {
				// 赋默认值，主要为查询使用
				if (RecordType == null || "".equals(RecordType)) {
					RecordType = "A";
				}
				pmsapi.checkRecord(user, table.getRowData(), RecordType);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}

	}

	public String getQuerySql(String sql, User user, boolean filter) throws SysException {
		return "";
	}

	/**
	 * 执行批量语句
	 * 
	 * @param sql
	 *            语句组
	 * @throws SysException
	 *             异常
	 */
	public void batchExecuteSql(String[] sql) throws SysException {
		// The DAO runs all statements of the array; any failure is rethrown as one
		// RollbackableException.
		try {
			this.activepagedao.batchExecuteSql(sql);
		} catch (Exception e) {
			throw new RollbackableException("", "批量执行操作失败", e, getClass());
		}
	}

	/**
	 * 执行SQL
	 * 
	 * @param sql
	 *            SQL语句
	 * @throws SysException
	 *             异常
	 */
	public void executeSql(String sql) throws SysException {
		// Used by the core update for item triggers and relation SQL; a failure is rethrown, and
		// the relation loops catch and log it themselves.
		try {
			this.activepagedao.setData(sql);
		} catch (Exception e) {
			throw new RollbackableException("", "执行操作失败", e, getClass());
		}
	}

	/**
	 * 执行sql语句返回int类型的值
	 * 
	 * @param sql
	 *            sql语句
	 * @return int
	 */
	public int queryForInt(String sql) throws SysException {
		// DAO errors pass through unwrapped, as in the other two scalar queries below.
		return this.activepagedao.queryForInt(sql);
	}

	/**
	 * 执行sql语句返回long类型的值
	 * 
	 * @param sql
	 *            sql语句
	 * @return long
	 */
	public long queryForLong(String sql) throws SysException {
		return this.activepagedao.queryForLong(sql);
	}

	/**
	 * 执行sql语句返回String类型的值
	 * 
	 * @param sql
	 *            sql语句
	 * @return String
	 */
	public String queryForString(String sql) throws SysException {
		// updatePageInfo uses this to fetch the source value for a code relation; a null or empty
		// result skips that relation's update.
		return this.activepagedao.queryForString(sql);
	}
}
