/*
 * Generic record persistence for configurable information sets. Each set's metadata comes from
 * SysCacheTool: key column, foreign-key column, single- or many-record type and enabled items.
 * That metadata drives adding, updating, deleting and querying rows held in TableVO, RecordVO and
 * CellVO objects through ActivePageDAO. Page-level entry points merge a submitted form map into
 * the first row, fill keys and rule-computed items, and persist the row. They then keep the
 * per-owner status column (set id plus "000") consistent, run configured trigger SQL and
 * ILinkHandle beans, and write SysLogOperBO operation logs. Many public methods are overloads that
 * fill defaults and delegate to one core add, update, delete or query method, so a change to a
 * core method reaches most callers.
 */
package com.meltevel.sys.api;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.SysContext;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.ActivePageDAO;
import com.meltevel.sys.dao.SysLogOperDAO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.sys.pojo.bo.SysLogOperBO;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.sys.pojo.vo.RecordVO;
import com.meltevel.sys.pojo.vo.TableVO;
import com.meltevel.sys.service.ActivePageService;
import com.meltevel.sys.service.ILinkHandle;
import com.meltevel.sys.util.HrmsMath;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.SequenceGenerator;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;

public class ActivePageAPI {

	/**
	 * Runs every insert, update, delete and query issued by this class, including the SQL strings
	 * the helpers below build by concatenation.
	 */
	private ActivePageDAO activepagedao;

	/**
	 * Supplies the cascade information sets of a set through queryCascadeInfoSet; cascade
	 * deletion, record copying and addSingleTable depend on it.
	 */
	private SysAPI sysapi;

	/**
	 * Permission checker. checkTable and checkData adjust table and header when a user is given,
	 * and checkRecord filters rows returned by querySql.
	 */
	private UserAPI pmsapi;

	/**
	 * Persists the SysLogOperBO rows built by the user-aware add, update and delete methods.
	 */
	private SysLogOperDAO operlogdao;

	public ActivePageDAO getActivepagedao() {
		return activepagedao;
	}

	/**
	 * The four collaborators are set from outside through these setters; a missing one fails only
	 * when a method first uses it.
	 */
	public void setActivepagedao(ActivePageDAO activepagedao) {
		this.activepagedao = activepagedao;
	}

	public SysAPI getSysapi() {
		return sysapi;
	}

	public void setSysapi(SysAPI sysapi) {
		this.sysapi = sysapi;
	}

	public UserAPI getPmsapi() {
		return pmsapi;
	}

	public void setPmsapi(UserAPI pmsapi) {
		this.pmsapi = pmsapi;
	}

	public SysLogOperDAO getOperlogdao() {
		return operlogdao;
	}

	public void setOperlogdao(SysLogOperDAO operlogdao) {
		this.operlogdao = operlogdao;
	}

	/**
	 * Core insert used by every add path, and only row 0 of the table is saved. The steps run in
	 * this order: resolve the key, recompute cells, insert through the DAO, recompute the owner's
	 * current record, optionally call the whenAdd bean named by getAddFunction, then run the A019
	 * handling. Because the status step runs after the insert, the new row is among the records it
	 * rescans.
	 */
	public String addPageInfo(TableVO table, boolean linkFlag, String pkIndex)
			throws SysException {
		CommonFuns.DebugLog("开始动态添加记录");
		RecordVO rs = table.getRowData()[0]; // 取第一条记录

		CellVO[] cells = rs.getCell(); // 取记录中的指标值列表
		String rsType = table.getSet_rsType(); // 取此子集的类型

		// 转换为hashtable，用于快速查找
		Hashtable hash = rs.cellArray2Hash();

		String keyId = null;
		String setId = table.getSetId(); // 取此子集的代码
		String pkname = table.getSetPk(); // 此子集的主健

		// 开始保存信息
		int count = cells.length;

		String fk = null;
		// A many-record row must already carry its owner's key in the foreign-key cell. An empty
		// one aborts before any key is drawn or row written, and a missing foreign-key cell fails
		// on the cast lookup.
		if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) {
			fk = ((CellVO) hash.get(table.getSetFk())).getValue(); // 取当前外键对应的值
			if (fk == null || "".equals(fk))
				throw new RollbackableException("添加多记录子集记录，外键不能为空");
		}
		// Key cases. A many-record set, or a single-record set whose getSetFk() is null, gets
		// pkIndex when it is non-empty, otherwise a new SequenceGenerator key for setId. Every
		// other set keeps the key submitted in its own key cell, so such a row must arrive with
		// that cell filled.
		if (!InfoSetBO.RS_TYPE_MANY.equals(rsType)
				&& (!InfoSetBO.RS_TYPE_SINGLE.equals(rsType) || table
						.getSetFk() != null)) { // 非多记录子集且不是无外键的单子集,主健值从前台取
			keyId = ((CellVO) hash.get(pkname)).getValue();// 从前台传过来的取值
		} else {
			// 多记录子集或无外键的单子集,主健值由参数指定或由序列产生
			if (pkIndex != null && !"".equals(pkIndex)) {
				keyId = pkIndex;
			} else {
				keyId = SequenceGenerator.getKeyId(setId);
			}
			((CellVO) hash.get(pkname)).setValue(keyId); // 设置主健值
		}

		// 规则计算
		for (int i = 0; i < count; i++) {
			// getComputeValue hands back the current value for any cell that is not data type "9"
			// with a formula, so running it over every cell only changes the computed ones.
			// Lookups go through the same hash whose key cell was just set, so formulas see the
			// new key.
			String v = getComputeValue(cells[i], hash);
			cells[i].setValue(v);
		}

		// 持久添加数据
		activepagedao.addRecord(table.getSetId(), cells);

		// 处理当前记录操作
		handleCurStatus(table.getSetId(), table.getSet_rsType(), fk);

		// 调用相关的触发函数
		if (linkFlag && table.getAddFunction() != null
				&& !"".equals(table.getAddFunction())) {
			// The add hook is a Spring-style bean resolved by name through SysContext. It runs
			// only when linkFlag is true and getAddFunction() is non-empty, and only after the row
			// and the status flags are written.
			ILinkHandle lh = (ILinkHandle) SysContext.getBean(table
					.getAddFunction());
			lh.whenAdd(table);
		}

		// 处人员简历
		handleResume(setId, fk);

		// The key is returned whether it came from the form, from pkIndex or from the sequence.
		// The handleResume step just before it does nothing unless setId is A019.
		return keyId;
	}

	/**
	 * Add with the link bean enabled, plus an operation log. The log is written only when pkIndex
	 * is empty and user is non-null. Callers that pass their own key, such as addBetchPageInfo,
	 * write the log themselves, which keeps it to one log row per insert.
	 */
	public String addPageInfo(TableVO table, User user, String pkIndex)
			throws SysException {
		String keyId = addPageInfo(table, true, pkIndex);
		// 记录操作日志
		if ((pkIndex == null || "".equals(pkIndex)) && user != null) {
			SysLogOperBO logBO = new SysLogOperBO();
			logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
			logBO.setOperatorId(user.getUserId());
			logBO.setOperatorName(user.getName());
			logBO.setOperInfosetId(table.getSetId());
			logBO.setOperInfosetName(table.getSetName());
			logBO.setOperatorUserDept(user.getDeptId());
			// The operator's organisation tree id is filled only when the user's department is
			// found in the cache; otherwise the log row goes out without it.
			OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
			if (org != null)
				logBO.setOperUserTreeId(org.getTreeId());
			logBO.setOperType("增加");
			String fkvalue = "";
			Hashtable hash = table.getRowData()[0].cellArray2Hash();// 分解初来
			// For many-record sets the logged target is the owner held in the foreign-key cell,
			// and its display name is looked up in the cache according to set type. An unmatched
			// set type, or a cache miss, leaves the name unset, but the log row is still written.
			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) hash.get(table.getSetFk())).getValue();
				logBO.setOperPersonId(fkvalue);
				// 设置操作对象名称
				if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("人员:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("机构:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("岗位:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("党组织:").append(bo.getName()).toString());
				}
			} else {
				// For other sets the new record's own key is the logged target.
				fkvalue = keyId;
				logBO.setOperPersonId(fkvalue);
				// 设置操作对象名称
				if ("A001".equals(table.getSetId())) {
					// For the four fixed sets A001, B001, C001 and D001, the name is read from the
					// submitted item A001001, B001005, C001005 or D001001 instead of the cache.
					// Other set types fall back to a cache lookup by the new key.
					logBO
							.setOperPersonName(new StringBuffer()
									.append("人员:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("A001001")).getValue()))
									.toString());
				} else if ("B001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("机构:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("B001005")).getValue()))
									.toString());
				} else if ("C001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("岗位:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("C001005")).getValue()))
									.toString());
				} else if ("D001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("党组织:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("D001001")).getValue()))
									.toString());
				} else if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("人员:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("机构:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("岗位:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("党组织:").append(bo.getName()).toString());
				}
			}
			operlogdao.createOperLog(logBO);
		}
		return keyId;
	}

	/**
	 * Add with no link bean and no log. Every failure, including the RollbackableException for an
	 * empty foreign key, is rewrapped as 增加记录失败 with the original cause attached.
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
	 * Same as the three-argument logging add, except that the caller decides whether the add link
	 * bean runs. The logging rules and target naming are identical copies, so a change in one
	 * should be mirrored in the other.
	 */
	public String addPageInfo(TableVO table, User user, String pkIndex,
			boolean linkFlag) throws SysException {
		String keyId = addPageInfo(table, linkFlag, pkIndex);
		// 记录操作日志
		if ((pkIndex == null || "".equals(pkIndex)) && user != null) {
			SysLogOperBO logBO = new SysLogOperBO();
			logBO.setDateTime(CommonFuns.getSysDate("yyyy-MM-dd HH:mm:ss"));
			logBO.setOperatorId(user.getUserId());
			logBO.setOperatorName(user.getName());
			logBO.setOperInfosetId(table.getSetId());
			logBO.setOperInfosetName(table.getSetName());
			logBO.setOperatorUserDept(user.getDeptId());
			OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
			if (org != null)
				logBO.setOperUserTreeId(org.getTreeId());
			logBO.setOperType("增加");
			String fkvalue = "";
			Hashtable hash = table.getRowData()[0].cellArray2Hash();// 分解初来
			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) hash.get(table.getSetFk())).getValue();
				logBO.setOperPersonId(fkvalue);
				// 设置操作对象名称
				if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("人员:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("机构:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("岗位:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("党组织:").append(bo.getName()).toString());
				}
			} else {
				fkvalue = keyId;
				logBO.setOperPersonId(fkvalue);
				// 设置操作对象名称
				if ("A001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("人员:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("A001001")).getValue()))
									.toString());
				} else if ("B001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("机构:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("B001005")).getValue()))
									.toString());
				} else if ("C001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("岗位:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("C001005")).getValue()))
									.toString());
				} else if ("D001".equals(table.getSetId())) {
					logBO
							.setOperPersonName(new StringBuffer()
									.append("党组织:")
									.append(
											CommonFuns.filterNull(((CellVO) hash
													.get("D001001")).getValue()))
									.toString());
				} else if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("人员:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("机构:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("岗位:").append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer()
								.append("党组织:").append(bo.getName()).toString());
				}
			}
			operlogdao.createOperLog(logBO);
		}
		return keyId;
	}

	/**
	 * Merges a request-style map into row 0 and then adds with a generated key and a log. The map
	 * holds item id to String[], and only the first element is used. A null map is rejected before
	 * anything is touched.
	 */
	public String addPageInfo(TableVO table, Map data, User user)
			throws SysException {
		if (data == null) {
			throw new RollbackableException("页面提交数据为空，不能保存");
		}
		// 实际数据与指标长度一样，从实际数据中去主键值和子集关系值
		CellVO[] cells = table.getRowData()[0].getCell(); // 取记录中的指标值列表
		// The loop runs over the header length but indexes row 0's cells, so the header and the
		// row must have the same number of items in the same order.
		int count = table.getHeader().length;
		String fkName = table.getSetFk(); // 取此子集的指标
		String fkValue = null;
		// The foreign-key value comes only from the "fk" entry, which must be present when the set
		// has a foreign key. It then overwrites whatever the form sent for the foreign-key item
		// itself.
		if (fkName != null) {
			String[] fk = (String[]) data.get("fk");
			fkValue = fk[0];
		}

		String value = null;
		// 设置数据
		for (int i = 0; i < count; i++) {
			// 取请求中的该指标值
			String[] values = (String[]) data.get(cells[i].getItemId());
			if (values != null) { // 取值为null的话,因为是checkbox开多选或者指标项的是非为否

				// A visible item with permission 1 keeps its stored cell value; hidden items and
				// other permissions take the first submitted value. Example: a visible
				// permission-1 cell holding "old" with submitted {"X":["new"]} stays "old".
				if (1 == cells[i].getPermission()
						&& !InfoItemBO.PROPERTY_CONTROL_HIDE.equals(cells[i]
								.getItemProperty())) {
					// 不能修改，但不隐藏，取其原值
					value = CommonFuns.filterNull(cells[i].getValue());
				} else {
					value = CommonFuns.filterNull(values[0]);
				}
			} else {
				// An item with no map entry at all, such as an unchecked checkbox, takes the
				// item's configured default value.
				value = CommonFuns.filterNull(cells[i].getItemDefaultValue());
			}
			cells[i].setValue(value);
			if (cells[i].getItemId().equals(fkName))
				cells[i].setValue(fkValue);
		}
		// 调用标准添加
		String key = addPageInfo(table, user, "");
		// The empty pkIndex passed just above makes the core add resolve the key itself and lets
		// the logging branch run.
		return key;
	}

	/**
	 * Recomputes the current record of one owner in a many-record set and returns its key, or ""
	 * when the guard returns early. When it proceeds, every record of the owner is rewritten
	 * twice: first all of them to 00900, then the chosen one to 00901. Doing the second update
	 * first would let the first one clear it again.
	 */
	public String handleCurStatus(String setId, String rsType, String fkValue)
			throws SysException {

		String curSubId = "";

		try {
			// Single-record sets, and a null or blank fkValue, return "" with no database work.
			if (!InfoSetBO.RS_TYPE_MANY.equals(rsType)
					|| fkValue == null
					|| "".equals(fkValue.trim())
					|| (setId == null || "".equals(fkValue.trim()))) {
				return curSubId;
			}
			// 以下进行数据库操作，先查询当前对象最后一个值，并把此值状态置为当前值
			// 当前记录状态编码为00901,非当前为00900
			TableVO table = queryPageInfo(setId, null, fkValue);
			RecordVO[] rs = table.getRowData();
			// With no rows, curSubId stays "", so the second update looks for a blank key while
			// the first has already reset the owner's records.
			if (rs != null && rs.length > 0) {
				int count = rs.length; // 多子集，最大的子记录为当前记录
				curSubId = ((CellVO) rs[count - 1].cellArray2Hash().get(
						table.getSetPk())).getValue();
			}

			// 将所有记录均标识为非当前
			activepagedao.setData("update " + table.getSetId() + " set "
					+ table.getSetId() + "000='" + "00900"
					+ "' where " + table.getSetFk() + "='" + sqlString(fkValue) + "'");

			// 将当前包含了curSubId的数据标识
			activepagedao.setData("update " + table.getSetId() + " set "
					+ table.getSetId() + "000='" + "00901"
					+ "'  where " + table.getSetPk() + "='" + sqlString(curSubId) + "' and "
					+ table.getSetFk() + "='" + sqlString(fkValue) + "'");

			return curSubId;
		} catch (Exception e) {
			// Any failure, including one inside the nested query, is reported as 处理多记录失败 with the
			// cause attached.
			throw new RollbackableException("", "处理多记录失败", e, ActivePageService.class);
		}
	}

	/**
	 * 人员简历处理
	 */
	public void handleResume(String setId, String fkValue) throws SysException {
		// Applies only to set A019 with a non-blank fkValue, and needs at least two records of the
		// owner. When the last record's A019005 is non-empty, that value is written into the
		// A019010 column of the record before it. Example: records R1 then R2 with R2.A019005 = v
		// set R1.A019010 = v. A single record, or an empty A019005, changes nothing.
		String curSubId = "";
		String oldSubId = "";
		if ("A019".equals(setId) && fkValue != null && !"".equals(fkValue.trim())
				&& setId != null && !"".equals(fkValue.trim())) {
			TableVO table = queryPageInfo(setId, null, fkValue);
			RecordVO[] rs = table.getRowData();
			if (rs != null && rs.length > 1) {
				int count = rs.length; // 多子集，最大的子记录为当前记录
				curSubId = ((CellVO) rs[count - 1].cellArray2Hash().get(
						table.getSetPk())).getValue();
				oldSubId = ((CellVO) rs[count - 2].cellArray2Hash().get(
						table.getSetPk())).getValue();
				String curtime = ((CellVO) rs[count - 1].cellArray2Hash()
						.get("A019005")).getValue();
				String oldtime = ((CellVO) rs[count - 2].cellArray2Hash()
						.get("A019010")).getValue();
				if (curtime != null && !"".equals(curtime)) {
					oldtime = curtime;
					activepagedao.setData("update " + table.getSetId() + " set "
							+ table.getSetId() + "010='" + sqlString(oldtime)
							+ "' where " + table.getSetPk() + "='" + sqlString(oldSubId)
							+ "'");
				}
			}
		}
	}

	/**
	 * Core update of row 0. It recomputes data type "9" cells, collects each cell's trigger SQL,
	 * writes the row, refreshes the current flag for many-record sets, runs the triggers, then
	 * calls the update link bean. Every failure, including those thrown by the link bean, is
	 * reported as 修改记录失败 without the original cause.
	 */
	public void updatePageInfo(TableVO table, boolean linkFlag)
			throws SysException {
		try {
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			int count = cells.length;
			ArrayList trigger = new ArrayList();
			String value;
			for (int i = 0; i < count; i++) {
				// 判断是否为计算字段项，如果是，则如果用规则计算，则被覆盖存入数据库
				if ("9".equals(cells[i].getItemDataType())) {
					// The recomputed value replaces whatever the form sent for that cell, so data
					// type "9" items cannot be set by hand through this path.
					value = getComputeValue(cells[i], chash);
					cells[i].setValue(value);
				}
				// Trigger text is configured per item. Several trigger items in one row run in
				// cell order, and only after the row and the status flags are written.
				if (cells[i].getItemTrigger() != null
						&& !"".equals(cells[i].getItemTrigger())) {
					trigger.add(cells[i].getItemTrigger());
				}
			}

			// 更新记录
			activepagedao.modifyRecord(table);

			// 处理当前记录
			String fk = null;
			// 设置外键值
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				// The value substituted into triggers is the row's own key for single-record sets,
				// or the foreign-key cell for other sets (null when that cell is absent).
				fk = ((CellVO) chash.get(table.getSetPk())).getValue();
			} else {
				CellVO fkvo = (CellVO) chash.get(table.getSetFk());
				if (fkvo != null)
					fk = fkvo.getValue();
			}
			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				handleCurStatus(table.getSetId(), table.getSet_rsType(), fk);
			}

			// 执行触发器
			for (int i = 0; i < trigger.size(); i++) {
				String sql = (String) trigger.get(i);
				// $K$ becomes the quote-escaped fk. quoteReplacement stops replaceAll from reading
				// $ or \ in the value as group references. Example: "delete from T where id='$K$'"
				// with fk O'B becomes ...id='O''B'. A null fk removes the placeholder.
				sql = sql.replaceAll("\\$K\\$", fk == null ? "" : Matcher
						.quoteReplacement(sqlString(fk)));
				executeSql(sql);
			}

			// 调用相关的触发函数
			if (linkFlag && table.getUpdateFunction() != null
					&& !"".equals(table.getUpdateFunction())) {
				ILinkHandle lh = (ILinkHandle) SysContext.getBean(table
						.getUpdateFunction());
				lh.whenUpdate(table);
			}

		} catch (Exception e) {
			throw new RollbackableException("修改记录失败");
		}
	}

	/**
	 * Form-driven update with a log, always calling the update link bean. For a single-record set
	 * whose key has no stored row, the call becomes addPageInfo(table, data, user), and neither
	 * the merge nor the update below runs.
	 */
	public void updatePageInfo(TableVO table, Map data, User user)
			throws SysException {
		try {
			String pkid = table.getSetPk();
			String fkid = table.getSetFk();
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			// Single-record sets need a key and use it as the owner; many-record sets need both a
			// key and a foreign key. These throws are caught at the end and resurface as 修改记录失败.
			String pkvalue = ((CellVO) chash.get(pkid)).getValue();
			String fkvalue = null;
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				if (pkvalue == null || "".equals(pkvalue))
					throw new RollbackableException("主键值不能为空值");
				fkvalue = pkvalue;
			} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) chash.get(fkid)).getValue();
				if (pkvalue == null || "".equals(pkvalue))
					throw new RollbackableException(" 主键值不能为空 ");
				if (fkvalue == null || "".equals(fkvalue))
					throw new RollbackableException(" 外键值不能为空 ");
			}

			// 判断是否为增加记录
			boolean flag = true;
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				int rnum = activepagedao.checkRecord(table.getSetId(), table
						.getSetPk(), pkvalue);
				if (rnum == 0) {
					addPageInfo(table, data, user);
					flag = false;
				}
			}

			if (flag) {
				int count = cells.length;
				for (int i = 0; i < count; i++) {
					// 计算字段项不需要从页面取
					if ("10".equals(cells[i].getItemDataType())) {
						// Data type "10" cells are skipped, so they keep the value already in the
						// row.
						continue;
					}
					String[] values = (String[]) data
							.get(cells[i].getItemId());
					String value = "";
					if (values != null) { // 取值为null的话,因为是checkbox开多选或者指标项的是非为否
						if (1 == cells[i].getPermission()
								&& !InfoItemBO.PROPERTY_CONTROL_HIDE
										.equals(cells[i].getItemProperty())) {
							// 不能修改，但不隐藏，取其原值
							value = CommonFuns.filterNull(cells[i].getValue());
						} else {
							value = CommonFuns.filterNull(values[0]);

						}
					} else {
						value = CommonFuns.filterNull(cells[i]
								.getItemDefaultValue());
					}

					// Only changed values are written back into the cell. An item absent from the
					// map takes its default value, so a field missing from the submission resets
					// that item rather than leaving it as stored.
					if (!value.equals(CommonFuns.filterNull(cells[i].getValue()))) {
						cells[i].setValue(value);
					}
				}
				// 调用标准的修改记录方法
				updatePageInfo(table, true);

				// 维护操作日志
				if (user != null) {
					// The logged target is the owner foreign key for many-record sets, otherwise
					// the record key. Set naming follows the same A001/B001/C001/D001 and cache
					// rules as the add log.
					SysLogOperBO logBO = new SysLogOperBO();
					logBO.setDateTime(CommonFuns
							.getSysDate("yyyy-MM-dd HH:mm:ss"));
					logBO.setOperatorId(user.getUserId());
					logBO.setOperatorName(user.getName());
					logBO.setOperInfosetId(table.getSetId());
					logBO.setOperInfosetName(table.getSetName());
					logBO.setOperatorUserDept(user.getDeptId());
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					logBO.setOperType("修改");
					Hashtable hash = table.getRowData()[0].cellArray2Hash();// 分解初来
					if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
						fkvalue = ((CellVO) hash.get(table.getSetFk()))
								.getValue();
						logBO.setOperPersonId(fkvalue);
						// 设置操作对象名称
						if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
							PersonBO bo = SysCacheTool.findPersonById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("人员:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(table
								.getSetType())) {
							OrgBO bo = SysCacheTool.findOrgById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("机构:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_POST.equals(table
								.getSetType())) {
							PostBO bo = SysCacheTool.findPost(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("岗位:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(table
								.getSetType())) {
							PartyBO bo = SysCacheTool.findParty(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("党组织:").append(bo.getName())
										.toString());
						}
					} else {
						logBO.setOperPersonId(pkvalue);
						// 设置操作对象名称
						if ("A001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("人员:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("A001001"))
																	.getValue()))
											.toString());
						} else if ("B001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("机构:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("B001005"))
																	.getValue()))
											.toString());
						} else if ("C001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("岗位:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("C001005"))
																	.getValue()))
											.toString());
						} else if ("D001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("党组织:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("D001001"))
																	.getValue()))
											.toString());
						} else if (InfoSetBO.SET_TYPE_PERSON.equals(table
								.getSetType())) {
							PersonBO bo = SysCacheTool.findPersonById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("人员:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(table
								.getSetType())) {
							OrgBO bo = SysCacheTool.findOrgById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("机构:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_POST.equals(table
								.getSetType())) {
							PostBO bo = SysCacheTool.findPost(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("岗位:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(table
								.getSetType())) {
							PartyBO bo = SysCacheTool.findParty(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("党组织:").append(bo.getName())
										.toString());
						}
					}
					operlogdao.createOperLog(logBO);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("修改记录失败");
		}
	}

	/**
	 * Same as the three-argument form-driven update, with two differences. It returns quietly on a
	 * table without rows, and it passes linkFlag to the core update instead of true.
	 */
	public void updatePageInfo(TableVO table, Map data, User user,
			boolean linkFlag) throws SysException {
		try {
			String pkid = table.getSetPk();
			String fkid = table.getSetFk();
			if (table.getRowData() == null || table.getRowData().length == 0) {
				return;
			}
			RecordVO rs = table.getRowData()[0];
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			String pkvalue = ((CellVO) chash.get(pkid)).getValue();
			String fkvalue = null;
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				if (pkvalue == null || "".equals(pkvalue))
					throw new RollbackableException("主键值不能为空值");
				fkvalue = pkvalue;
			} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) chash.get(fkid)).getValue();
				if (pkvalue == null || "".equals(pkvalue))
					throw new RollbackableException(" 主键值不能为空 ");
				if (fkvalue == null || "".equals(fkvalue))
					throw new RollbackableException(" 外键值不能为空 ");
			}

			// 判断是否为增加记录
			boolean flag = true;
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				int rnum = activepagedao.checkRecord(table.getSetId(), table
						.getSetPk(), pkvalue);
				if (rnum == 0) {
					addPageInfo(table, data, user);
					flag = false;
				}
			}

			if (flag) {
				int count = cells.length;
				for (int i = 0; i < count; i++) {
					// 计算字段项不需要从页面取
					if ("10".equals(cells[i].getItemDataType())) {
						continue;
					}
					String[] values = (String[]) data
							.get(cells[i].getItemId());
					String value = "";
					if (values != null) { // 取值为null的话,因为是checkbox开多选或者指标项的是非为否
						if (1 == cells[i].getPermission()
								&& !InfoItemBO.PROPERTY_CONTROL_HIDE
										.equals(cells[i].getItemProperty())) {
							// 不能修改，但不隐藏，取其原值
							value = CommonFuns.filterNull(cells[i].getValue());
						} else {
							value = CommonFuns.filterNull(values[0]);

						}
					} else {
						value = CommonFuns.filterNull(cells[i]
								.getItemDefaultValue());
					}

					if (!value.equals(CommonFuns.filterNull(cells[i].getValue()))) {
						cells[i].setValue(value);
					}
				}
				// 调用标准的修改记录方法
				updatePageInfo(table, linkFlag);

				// 维护操作日志
				if (user != null) {
					// Log assembly identical to the three-argument form-driven update; the
					// operation type recorded is 修改.
					SysLogOperBO logBO = new SysLogOperBO();
					logBO.setDateTime(CommonFuns
							.getSysDate("yyyy-MM-dd HH:mm:ss"));
					logBO.setOperatorId(user.getUserId());
					logBO.setOperatorName(user.getName());
					logBO.setOperInfosetId(table.getSetId());
					logBO.setOperInfosetName(table.getSetName());
					logBO.setOperatorUserDept(user.getDeptId());
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					logBO.setOperType("修改");
					Hashtable hash = table.getRowData()[0].cellArray2Hash();// 分解初来
					if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
						fkvalue = ((CellVO) hash.get(table.getSetFk()))
								.getValue();
						logBO.setOperPersonId(fkvalue);
						// 设置操作对象名称
						if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
							PersonBO bo = SysCacheTool.findPersonById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("人员:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(table
								.getSetType())) {
							OrgBO bo = SysCacheTool.findOrgById(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("机构:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_POST.equals(table
								.getSetType())) {
							PostBO bo = SysCacheTool.findPost(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("岗位:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(table
								.getSetType())) {
							PartyBO bo = SysCacheTool.findParty(fkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("党组织:").append(bo.getName())
										.toString());
						}
					} else {
						logBO.setOperPersonId(pkvalue);
						// 设置操作对象名称
						if ("A001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("人员:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("A001001"))
																	.getValue()))
											.toString());
						} else if ("B001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("机构:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("B001005"))
																	.getValue()))
											.toString());
						} else if ("C001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("岗位:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("C001005"))
																	.getValue()))
											.toString());
						} else if ("D001".equals(table.getSetId())) {
							logBO
									.setOperPersonName(new StringBuffer()
											.append("党组织:")
											.append(
													CommonFuns
															.filterNull(((CellVO) hash
																	.get("D001001"))
																	.getValue()))
											.toString());
						} else if (InfoSetBO.SET_TYPE_PERSON.equals(table
								.getSetType())) {
							PersonBO bo = SysCacheTool.findPersonById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("人员:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_ORG.equals(table
								.getSetType())) {
							OrgBO bo = SysCacheTool.findOrgById(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("机构:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_POST.equals(table
								.getSetType())) {
							PostBO bo = SysCacheTool.findPost(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("岗位:").append(bo.getName())
										.toString());
						} else if (InfoSetBO.SET_TYPE_PARTY.equals(table
								.getSetType())) {
							PartyBO bo = SysCacheTool.findParty(pkvalue);
							if (bo != null)
								logBO.setOperPersonName(new StringBuffer()
										.append("党组织:").append(bo.getName())
										.toString());
						}
					}
					operlogdao.createOperLog(logBO);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("修改记录失败");
		}
	}

	/**
	 * Updates every row of the given table. Each row with a non-empty key is reloaded from the
	 * database, its cells are turned into a form map, and the form-driven update is applied to the
	 * reloaded copy. Rows with a blank key are skipped silently.
	 */
	public void updatePageInfo(TableVO table, User user) throws SysException {
		try {
			if (table == null || table.getRowData() == null
					|| table.getRowData().length == 0) {
				return;
			}
			RecordVO[] rs = table.getRowData();
			int count = rs.length;
			String pkName = table.getSetPk();
			if (pkName == null || "".equals(pkName)) {
				throw new RollbackableException("找不到主键");
			}
			Hashtable rhash;
			String pk;
			String key;
			for (int i = 0; i < count; i++) {
				rhash = rs[i].cellArray2Hash();
				// The key cell must exist in every row, because a row without it fails on the cast
				// lookup and aborts the whole loop.
				pk = ((CellVO) rhash.get(pkName)).getValue();
				if (pk != null && !"".equals(pk)) {
					// 取原记录值
					TableVO rTable = this.queryPageInfo(table.getSetId(), pk,
							null);
					// Example: a cell X001 holding "a" becomes the map entry X001 -> {"a"}, which
					// is the shape the merge expects. Items the row lacks are absent from the map,
					// so the merge sets them to their default values.
					HashMap map = new HashMap();
					for (Enumeration enu = rhash.keys(); enu.hasMoreElements();) {
						key = (String) enu.nextElement();
						CellVO cell = (CellVO) rhash.get(key);
						map.put(key, new String[] { CommonFuns.filterNull(cell
								.getValue()) });
					}
					// 进行修改
					updatePageInfo(rTable, map, user);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("修改记录失败");
		}
	}
	  /**
	   * Same per-row reload and merge as updatePageInfo(TableVO, User), but passes linkFlag
	   * through to the four-argument form-driven update.
	   */
	  public void updatePageInfo(TableVO table,User user,boolean linkFlag)throws SysException{
	    try {
	      if(table==null||table.getRowData()==null||table.getRowData().length==0)
	        return;
	      RecordVO[] rs=table.getRowData();
	      int count=rs.length;
	      String pkName=table.getSetPk();
	      if(pkName==null||"".equals(pkName)){
	        throw new RollbackableException("找不到主键");
	      }
	      Hashtable rhash;
	      String pk,key;
	      for(int i=0;i<count;i++){
	        rhash=rs[i].cellArray2Hash();
	        pk=((CellVO)rhash.get(pkName)).getValue();
	        if(pk!=null&&!"".equals(pk)){
	          //取原记录值
	          TableVO rTable=this.queryPageInfo(table.getSetId(),pk,null);
	          HashMap map=new HashMap();
	          for(Enumeration enu=rhash.keys();enu.hasMoreElements();){
	            key=(String)enu.nextElement();
	            CellVO cell=(CellVO)rhash.get(key);
	            map.put(key,new String[]{CommonFuns.filterNull(cell.getValue())});
	          }
	          //进行修改
	          updatePageInfo(rTable, map, user,linkFlag);
	        }
	      }
	    }
	    catch (Exception e) {
	      throw new RollbackableException("修改记录失败");
	    }
	  }

	/**
	 * 不用判断用户的权限，删除记录
	 */
	public void removePageInfo(TableVO table, String pkvalue, User user,
			boolean linkflag) throws SysException {
		// Deletes one record by key, together with the cascade-set rows keyed by the same value.
		// For single-record sets the delete link bean runs before anything is removed. For
		// many-record sets it runs at the end, after the current flag has been recomputed.
		CommonFuns.DebugLog("开始动态删除记录");
		try {
			String pk = table.getSetPk();
			String fk = table.getSetFk();
			String fkvalue = "";
			boolean statusflag = false;
			// 得到外键值
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				fkvalue = pkvalue;
			} else {
				// A many-record record is read back first to learn its owner and whether it is the
				// current one. If it is, the owner's flag is recomputed after the delete, so the
				// last remaining record becomes current.
				TableVO tt = queryPageInfo(table.getSetId(), pkvalue, fkvalue);
				if (tt != null && tt.getRowData() != null
						&& tt.getRowData().length > 0) {
					CellVO fkVO = (CellVO) tt.getRowData()[0].cellArray2Hash()
							.get(fk);
					fkvalue = fkVO.getValue();
					// 判断当前状态，决定是否需要更新当前状态值
					CellVO statusVO = (CellVO) tt.getRowData()[0]
							.cellArray2Hash().get(table.getSetId() + "000");
					if ("00901".equals(statusVO.getValue())) {
						statusflag = true;
					}
				}
			}
			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				// 取相关的触发函数
				if (linkflag && table.getDelFunction() != null
						&& !"".equals(table.getDelFunction())) {
					ILinkHandle lh = (ILinkHandle) SysContext.getBean(table
							.getDelFunction());
					lh.whenDel(table);
				}
			}

			// 删除该子集该记录值的所有有级联的附属子集
			removeCascadeRecord(table.getSetId(), pkvalue);

			// 删除此记录
			activepagedao.removeRecord(table.getSetId(), pk, pkvalue);

			// 处理当前状态
			if (statusflag) {
				// This must follow the delete, otherwise handleCurStatus would pick the record
				// being removed again.
				handleCurStatus(table.getSetId(), table.getSet_rsType(),
						fkvalue);
			}

			if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				// 取相关的触发函数
				if (linkflag && table.getDelFunction() != null
						&& !"".equals(table.getDelFunction())) {
					ILinkHandle lh = (ILinkHandle) SysContext.getBean(table
							.getDelFunction());
					lh.whenDel(table);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败 ", e,
					ActivePageService.class);
		}
	}

	/*
	 * 根据主键删除级联记录
	 */
	private void removeCascadeRecord(String setId, String keyValue)
			throws SysException {
		// Deletes from every cascade set of setId in one DAO call, matching keyValue. The
		// foreign-key column of the first cascade set is used for all of them, and a null cascade
		// list means nothing to delete.
		try {

			InfoSetBO[] set = sysapi.queryCascadeInfoSet(setId);

			if (set == null)
				return;
			int count = set.length;
			String[] setList = new String[count];
			String key = set[0].getSetFk(); // 外键
			for (int i = 0; i < count; i++) {
				setList[i] = set[i].getSetId();
			}
			activepagedao.removeCascadeRecord(setList, key, keyValue);
		} catch (Exception e) {
			throw new RollbackableException("删除记录失败");
		}
	}

	/**
	 * 带用户功能的删除记录
	 */
	public void removePageInfo(TableVO table, String pkvalue, User user)
			throws SysException {
		// Deletes with the link bean enabled and logs 删除. The logged owner is taken from row 0 of
		// the passed table, not from the database: the key itself for single-record sets, the
		// foreign-key cell for many-record sets. Naming uses only the cache, without the
		// A001-style special cases.
		try {

			String fkvalue = null;
			Hashtable chash = table.getRowData()[0].cellArray2Hash();

			if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
				fkvalue = pkvalue;
			} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
				fkvalue = ((CellVO) chash.get(table.getSetFk())).getValue();
			}
			removePageInfo(table, pkvalue, user, true);
			// 维护操作日志
			if (user != null) {
				SysLogOperBO logBO = new SysLogOperBO();
				logBO.setDateTime(CommonFuns
						.getSysDate("yyyy-MM-dd HH:mm:ss"));
				logBO.setOperatorId(user.getUserId());
				logBO.setOperatorName(user.getName());
				logBO.setOperInfosetId(table.getSetId());
				logBO.setOperInfosetName(table.getSetName());
				logBO.setOperatorUserDept(user.getDeptId());
				OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
				if (org != null)
					logBO.setOperUserTreeId(org.getTreeId());
				logBO.setOperType("删除");
				logBO.setOperPersonId(fkvalue);
				// 设置操作对象名称
				if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
					PersonBO bo = SysCacheTool.findPersonById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer().append("人员:")
								.append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
					OrgBO bo = SysCacheTool.findOrgById(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer().append("机构:")
								.append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
					PostBO bo = SysCacheTool.findPost(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer().append("岗位:")
								.append(bo.getName()).toString());
				} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
					PartyBO bo = SysCacheTool.findParty(fkvalue);
					if (bo != null)
						logBO.setOperPersonName(new StringBuffer().append("党组织:")
								.append(bo.getName()).toString());
				}
				operlogdao.createOperLog(logBO);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败 ", e,
					ActivePageService.class);
		}
	}

	/**
	 * Deletes each key in turn through the logging delete. The first failure stops the loop, and
	 * later keys are not attempted. A null or empty array does nothing.
	 */
	public void removePageInfo(TableVO table, String[] pkValue, User user)
			throws SysException {
		try {
			if (pkValue == null || pkValue.length == 0)
				return;
			int count = pkValue.length;
			for (int i = 0; i < count; i++) {
				removePageInfo(table, pkValue[i], user);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "删除记录失败", e,
					ActivePageService.class);
		}
	}

	/**
	 * Builds and runs "update <set> set ITEM='v' ,... where ...". Cells without an item id are
	 * skipped, and item ids are upper-cased. The set id comes from the last used cell, or from the
	 * first four characters of its item id when that cell's set id is null.
	 */
	public void setData(CellVO[] cells, String pkValue, String fkValue)
			throws SysException {

		if (cells == null)
			return;
		try {
			StringBuffer sel = new StringBuffer("update "); // 最后的sql语句
			StringBuffer field = new StringBuffer(" set ");
			StringBuffer where = new StringBuffer();
			int count = cells.length;

			String setId = "";

			// 拼列
			for (int i = 0; i < count; i++) {
				CellVO cell = cells[i];
				if (cell == null || cell.getItemId() == null
						|| "".equals(cell.getItemId().trim()))
					continue;
				String itemId = cell.getItemId().toUpperCase().trim();// 最大可能是指标id
				field.append(itemId).append("='").append(
						sqlString(CommonFuns.filterNull(cell.getValue()))).append("' ");
				if (i < count - 1)
					field.append(",");
				setId = cell.getSetId();
				// 如果没给setId，则取子集的id
				if (setId == null)
					setId = itemId.substring(0, 4);
			}
			// " set " is five characters, so a length of 5 means no column was appended and
			// nothing is executed.
			if (field.length() == 5) {
				return;
			}
			// 得到子集信息
			InfoSetBO set = SysCacheTool.findInfoSet(setId);

			// Each condition is added with a leading "and ", then those three characters are
			// replaced by " where ". Example: pk P1 and fk F1 give " where  PK='P1'and FK='F1'",
			// with column names from the cached set. With both values empty there is no where
			// clause, and the update reaches every row of the table.
			if (pkValue != null && !"".equals(pkValue)) {
				where.append("and ").append(set.getSetPk()).append("=").append(
						new StringBuffer().append("'").append(sqlString(pkValue)).append(
								"'").toString());
			}
			if (fkValue != null && !"".equals(fkValue)) {
				where.append("and ").append(set.getSetFk()).append("=").append(
						new StringBuffer().append("'").append(sqlString(fkValue)).append(
								"'").toString());

			}
			if (where.length() > 0) {
				where.delete(0, 3);
				where.insert(0, " where ");
			}

			String sql = sel.append(setId).append(field).append(where)
					.toString();
			activepagedao.setData(sql);
		} catch (Exception e) {
			throw new RollbackableException("", "修改数据失败", e,
					ActivePageService.class);
		}
	}

	/**
	 * 根据主键并按infoset的主键，外键进行数据修改
	 * 
	 * @throws SysException
	 */
	public void setData(CellVO[] cells, String pk) throws SysException {
		// Key-only form of setData; failures already wrapped by the three-argument form are
		// wrapped once more.
		try {
			setData(cells, pk, null);
		} catch (Exception e) {
			throw new RollbackableException("", "修改数据失败", e,
					ActivePageService.class);
		}
	}

	/**
	 * 根据主键并按infoset的主键，外键从记录中取出信息
	 * 
	 * @throws SysException
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue,
			String wheresql) throws SysException {
		// Builds "select ITEM,... from <set> where ..." and lets the DAO fill the cells.
		// Conditions are joined with " and " in the order key, foreign key, wheresql. wheresql is
		// appended exactly as given, without escaping. Unlike setData, an empty set id also falls
		// back to the item-id prefix.
		if (cells == null)
			return null;
		StringBuffer sel = new StringBuffer("select "); // 最后的sql查询语句
		StringBuffer from = new StringBuffer();
		StringBuffer where = new StringBuffer();
		int count = cells.length;

		String setId = "";
		// 拼列
		for (int i = 0; i < count; i++) {
			CellVO cell = cells[i];
			if (cell == null || cell.getItemId() == null
					|| "".equals(cell.getItemId().trim()))
				continue;
			String itemId = cell.getItemId().toUpperCase().trim();// 最大可能是指标id
			sel.append(itemId);
			if (i < count - 1)
				sel.append(",");
			setId = cell.getSetId();
			// 如果没给setId，则取子集的id
			if (setId == null || "".equals(setId))
				setId = itemId.substring(0, 4);
		}
		from.append(" from ").append(setId);
		try {
			// 得到子集信息
			InfoSetBO set = SysCacheTool.findInfoSet(setId);

			if (pkValue != null && !"".equals(pkValue)) {
				where.append(set.getSetPk()).append("=").append(
						new StringBuffer().append("'").append(sqlString(pkValue)).append(
								"'").toString());
			}
			if (fkValue != null && !"".equals(fkValue)) {
				if (where.length() > 0)
					where.append(" and ");
				where.append(set.getSetFk()).append("=").append(
						new StringBuffer().append("'").append(sqlString(fkValue)).append(
								"'").toString());
			}
			if (wheresql != null && !"".equals(wheresql)) {
				if (where.length() > 0)
					where.append(" and ");
				where.append(wheresql);

			}

			if (where.length() > 0) {
				where.insert(0, " where ");
			}
			String sql = sel.append(from).append(where).toString();
			return activepagedao.getData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "", e, ActivePageService.class);
		}
	}

	/**
	 * 根据主键并按infoset的主键，外键从记录中取出信息
	 * 
	 * @return
	 * @throws SysException
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue)
			throws SysException {
		return getData(cells, pkValue, fkValue, null);
	}

	/**
	 * 根据主键并按infoset的主键，外键从记录中取出信息
	 * 
	 * @param cells
	 * @param pkValue
	 * @param fkValue
	 * @param curRec
	 *            是否只取当前记录
	 * @return
	 * @throws SysException
	 */
	public CellVO[] getData(CellVO[] cells, String pkValue, String fkValue,
			boolean curRec) throws SysException {
		// curRec restricts the query to the current record by adding <set>000='00901'. The set id
		// comes from the first cell or its item-id prefix, so item X001005 with no set id gives
		// X001000='00901'.
		if (curRec) {
			String setId = cells[0].getSetId();
			if (setId == null || "".equals(setId)) {
				setId = cells[0].getItemId().substring(0, 4);
			}
			return getData(cells, pkValue, fkValue, new StringBuffer().append(
					setId).append("000='").append("00901")
					.append("'").toString());
		} else {
			return getData(cells, pkValue, fkValue, null);
		}
	}

	/**
	 * Runs caller SQL as given; the cells array names the columns the DAO reads back for the
	 * result.
	 */
	public CellVO[] getDataBySql(CellVO[] cells, String sql)
			throws SysException {
		try {
			return activepagedao.getData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "", e, ActivePageService.class);
		}
	}

	public Vector getDataListBySql(CellVO[] cells, String sql)
			throws SysException {
		try {
			return activepagedao.getListData(cells, sql);
		} catch (Exception e) {
			throw new RollbackableException("", "", e, ActivePageService.class);
		}
	}

	/**
	 * Assembles a TableVO for an information set. Metadata is copied from the cached InfoSetBO,
	 * header cells come from the set's enabled items, and rows come from the DAO filtered by key,
	 * foreign key, where and sort. With a user, table-level and column-level permissions are
	 * applied before the rows are read; with null, none are.
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue,
			String fkValue, User user, String where, String sort)
			throws SysException {
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);
		// The set type holds the business type from set_bType, and that is the value the logging
		// code compares with SET_TYPE_PERSON, SET_TYPE_ORG and the others.
		table.setSetType(set.getSet_bType());// 将子集的业务主类型赋给动态子集的主类型

		// 进行子集的检查检查，表的新增查询修改删除等权限；如果没有查询权限就不往下进行了
		// 当前动态表相关值的权限
		if (user != null) {
			pmsapi.checkTable(user, table);
		}
		// The header holds only items whose status is open, so disabled items never appear in the
		// table or in form merges.
		InfoItemBO[] items = queryInfoItem(infoSetId);// 取表头
		int count = items.length;
		CellVO[] cells = new CellVO[count];
		CommonFuns.copyArrayObject(CellVO.class, cells, items);

		// 对单元格的项进行权限检查,即单元格的某列的是否可见,增删改
		if (user != null) {
			pmsapi.checkData(user, cells);
		}

		table.setHeader(cells);// 表头
		try {
			// 取数据
			table.setRowData(activepagedao.queryRecords(table, pkValue,
					fkValue, null, where, sort));

			// queryCurInfo passes 00901 in the DAO argument that is null here, which is the only
			// difference in what the two methods request.
			return table;
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
	}

	/**
	 * 根据主键，外键找到记录
	 * 
	 * @param infoSetId
	 * @param pkValue
	 * @param fkValue
	 * @return
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue, String fkValue)
			throws SysException {
		return queryPageInfo(infoSetId, pkValue, fkValue, (User) null, null,
				null);
	}

	/**
	 * 根据主键，外键找到记录,并按用户检查权限
	 * 
	 * @param infoSetId
	 * @param pkValue
	 * @param fkValue
	 * @param user
	 *            当前用户
	 * @return
	 */
	public TableVO queryPageInfo(String infoSetId, String pkValue,
			String fkValue, User user) throws SysException {
		return queryPageInfo(infoSetId, pkValue, fkValue, user, null, null);

	}

	/**
	 * Same assembly as queryPageInfo, but it passes the current-record code 00901 as the status
	 * argument and ewhere as the extra condition, with no sort.
	 */
	public TableVO queryCurInfo(String infoSetId, String pkValue, String fkValue,
			User user, String ewhere) throws SysException {
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());// 将子集的业务主类型赋给动态子集的主类型

		// 进行子集的检查检查，表的新增查询修改删除等权限；如果没有查询权限就不往下进行了
		// 当前动态表相关值的权限
		if (user != null) {
			pmsapi.checkTable(user, table);
		}
		InfoItemBO[] items = queryInfoItem(infoSetId);// 取表头
		int count = items.length;
		CellVO[] cells = new CellVO[count];
		CommonFuns.copyArrayObject(CellVO.class, cells, items);

		// 对单元格的项进行权限检查,即单元格的某列的是否可见,增删改
		if (user != null) {
			pmsapi.checkData(user, cells);
		}

		table.setHeader(cells);// 表头
		try {
			// 取数据
			table.setRowData(activepagedao.queryRecords(table, pkValue, fkValue,
					"00901", ewhere, null));
			return table;
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
	}

	/**
	 * Builds a blank table for a new record, using the same metadata, header and permission steps
	 * as queryPageInfo but no database read. Its single row's cells are filled from the header
	 * through copyArrayObject. addPageInfo(setId, ...) and addSingleTable fill that row and save
	 * it.
	 */
	public TableVO findNewPageInfo(String infoSetId, User user)
			throws SysException {
		TableVO table = new TableVO();
		InfoSetBO set = SysCacheTool.findInfoSet(infoSetId);
		CommonFuns.copyProperties(table, set);
		table.setSetType(set.getSet_bType());// 将子集的业务主类型赋给动态子集的主类型
		// 进行子集的检查检查，表的新增查询修改删除等权限；如果没有查询权限就不往下进行了
		// 当前动态表相关值的权限
		if (user != null) {
			pmsapi.checkTable(user, table);
		}
		InfoItemBO[] items = queryInfoItem(infoSetId);// 取表头
		int count = items.length;
		CellVO[] cells = new CellVO[count];
		CommonFuns.copyArrayObject(CellVO.class, cells, items);

		// 对单元格的项进行权限检查,即单元格的某列的是否可见,增删改
		if (user != null) {
			pmsapi.checkData(user, cells);
		}

		table.setHeader(cells);// 表头

		RecordVO[] rs = new RecordVO[1];
		CellVO[] rv = new CellVO[cells.length];
		CommonFuns.copyArrayObject(CellVO.class, rv, cells);
		rs[0] = new RecordVO(rv);
		table.setRowData(rs);
		return table;
	}

	/**
	 * 通用sql查询
	 * 
	 * @param table
	 *            　当前数据表
	 * @param sql
	 *            sql语句
	 * @param user
	 *            用户
	 * @param pageNum
	 *            页数
	 * @param rowNum
	 *            每页的行数，0表示不分页，全部
	 * @param pageFlag
	 *            是否分页
	 * @throws SysException
	 */
	public void querySqlNoCheckPower(TableVO table, String sql, User user,
			int pageNum, int rowNum, boolean pageFlag) throws SysException {
		// Runs the caller's SQL into the table with no permission step; the user argument is not
		// consulted.
		activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);
	}

	/**
	 * 通用sql查询,sql的结果集包括了指标项和信息子集主键(必需，否则无法进行权限检查)
	 * 
	 * @param table
	 *            当前数据表
	 * @param sql
	 *            sql语句
	 * @param user
	 *            用户
	 * @param pageNum
	 *            页数
	 * @param rowNum
	 *            每页的行数，0表示不分页，全部
	 * @param pageFlag
	 *            是否分页,true不分页
	 * @throws SysException
	 */
	public void querySql(TableVO table, String sql, User user, int pageNum,
			int rowNum, boolean pageFlag) throws SysException {
		// The header must already be set by the caller. Column permissions run on it before the
		// query, and record permissions run on the rows after it, using the table's set type or
		// "A" when that is blank.
		try {
			// table的表头已由外部程序定制，无需另取表头
			// 对单元格的项进行权限检查,即单元格的某列的是否可见,增删改
			if (user != null) {
				pmsapi.checkData(user, table.getHeader());
			}
			// 取数据
			activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);

			// 对记录进行权限检查
			// 结果集必需包含主键，若不包含，不会进行权限分析
			if (user != null && table != null) {
				String RecordType = table.getSetType();
				if (RecordType == null || "".equals(RecordType)) {
					RecordType = "A";
				}
				pmsapi.checkRecord(user, table.getRowData(), RecordType);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
	}

	/**
	 * 带权限过滤的sql查询，目前总是返回空串
	 * 
	 * @param sql
	 *            sql语句
	 * @param user
	 *            用户
	 * @param filter
	 *            true，过滤；false，不过滤
	 * @throws SysException
	 */
	public String getQuerySql(String sql, User user, boolean filter)
			throws SysException {
		return "";
	}

	public void queryRecords(TableVO table, String sql, int pageNum,
			int rowNum, boolean pageFlag) throws SysException {
		activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);
	}

	/**
	 * 通用sql查询,sql的结果集包括了指标项和信息子集主键(必需，否则无法进行权限检查)
	 * 
	 * @param table
	 *            当前数据表
	 * @param sql
	 *            sql语句
	 * @param user
	 *            用户
	 * @param pageNum
	 *            页数
	 * @param rowNum
	 *            每页的行数，0表示不分页，全部
	 * @param pageFlag
	 *            是否分页,true不分页
	 * @param RecordType
	 *            子集主类型
	 * @throws SysException
	 */
	public void querySql(TableVO table, String sql, User user, int pageNum,
			int rowNum, boolean pageFlag, String RecordType)
			throws SysException {
		// Same as the other querySql, except that the record type passed to checkRecord is the
		// caller's; a blank value still falls back to "A".
		try {
			// table的表头已由外部程序定制，无需另取表头
			// 对单元格的项进行权限检查,即单元格的某列的是否可见,增删改
			if (user != null) {
				pmsapi.checkData(user, table.getHeader());
			}
			// 取数据
			activepagedao.queryRecords(table, sql, pageNum, rowNum, pageFlag);

			// 对记录进行权限检查
			// 结果集必需包含主键，若不包含，不会进行权限分析
			if (user != null && table != null) {
				if (RecordType == null || "".equals(RecordType)) {
					RecordType = "A";
				}
				pmsapi.checkRecord(user, table.getRowData(), RecordType);
			}
		} catch (Exception e) {
			throw new RollbackableException("", "检索失败", e, ActivePageService.class);
		}
	}

	/**
	 * Adds one record per foreign-key value in fk, all from the same form map, and returns the key
	 * of the last one ("" when fk is empty). Keys are drawn up front in one SequenceGenerator
	 * call, so the k-th insert uses indexs[k].
	 */
	public String addBetchPageInfo(TableVO table, Map data, User user,
			String[] fk) throws SysException {
		String p = "";
		try {
			String[] indexs = SequenceGenerator.getKeyId(table.getSetId(), fk.length);
			for (int k = 0; k < fk.length; k++) {
				// 实际数据与指标长度一样，从实际数据中去主键值和子集关系值
				CellVO[] cells = table.getRowData()[0].getCell(); // 取记录中的指标值列表
				int count = table.getHeader().length;
				String fkName = table.getSetFk(); // 取此子集的指标
				String fkValue = null;
				if (fkName != null) {
					fkValue = fk[k];
				}
				// 设置数据
				String value = null;
				for (int i = 0; i < count; i++) {
					// 取请求中的该指标值
					String[] values = (String[]) data.get(cells[i].getItemId());
					if (values != null) {
						value = values[0];
					} else
						value = null;
					cells[i].setValue(value);
					if (cells[i].getItemId().equals(fkName)) {
						cells[i].setValue(fkValue);
					}
				}
				// 调用标准添加
				p = addPageInfo(table, user, indexs[k]);

				// The non-empty indexs[k] passed to the add above makes it skip its own log, so
				// this block writes the only log row per insert. That key is used only for
				// many-record sets and single-record sets without a foreign key; other sets keep
				// the key cell's value.
				if (user != null) {
					SysLogOperBO logBO = new SysLogOperBO();
					logBO.setDateTime(CommonFuns
							.getSysDate("yyyy-MM-dd HH:mm:ss"));
					logBO.setOperatorId(user.getUserId());
					logBO.setOperatorName(user.getName());
					logBO.setOperInfosetId(table.getSetId());
					logBO.setOperInfosetName(table.getSetName());
					logBO.setOperatorUserDept(user.getDeptId());
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					logBO.setOperType("增加");
					// fk[k] is both the logged target and the cache key for the display name,
					// whatever the set's record type.
					logBO.setOperPersonId(fk[k]);
					// 设置操作对象名称
					if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
						PersonBO bo = SysCacheTool.findPersonById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("人员:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
						OrgBO bo = SysCacheTool.findOrgById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("机构:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
						PostBO bo = SysCacheTool.findPost(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("岗位:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
						PartyBO bo = SysCacheTool.findParty(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("党组织:").append(bo.getName())
									.toString());
					}
					operlogdao.createOperLog(logBO);
				}
			}

			return p;
		} catch (Exception e) {
			throw new RollbackableException("", "", e, ActivePageService.class);
		}
	}

	// 项行修改
	public void updateBatchcurrPageInfo(TableVO table, Map data, User user,
			String setItemid, String itemValue, String[] fk)
			throws SysException {
		// Sets one item, setItemid, to itemValue on every row of the table and writes each row
		// through BatchUpdatePageInfo. No rule computation, trigger or current-flag work happens.
		// fk must hold at least one entry per row, because fk[k] is the logged target for row k.
		try {
			Vector s = new Vector(100, 100);
			int length = table.getRowData().length;
			for (int k = 0; k < length; k++) {
				RecordVO rs = table.getRowData()[k];
				CellVO[] cells = rs.getCell();
				Hashtable chash = rs.cellArray2Hash();
				Timestamp ts = new Timestamp(System.currentTimeMillis());
				// 直接修改,不做查询
				CellVO cell = (CellVO) chash.get(setItemid);
				// 设置主健值则 设置指标值.且只修改指定指标项,目前就一个指标项
				String pkid = table.getSetPk();
				String fkid = table.getSetFk();
				// Key checks run per row, so a bad row stops the loop after the earlier rows have
				// already been written.
				String pkvalue = ((CellVO) chash.get(pkid)).getValue();
				String fkvalue = null;
				if (InfoSetBO.RS_TYPE_SINGLE.equals(table.getSet_rsType())) {
					if (pkvalue == null || "".equals(pkvalue))
						throw new RollbackableException("主键值不能为空值");
					fkvalue = pkvalue;
				} else if (InfoSetBO.RS_TYPE_MANY.equals(table.getSet_rsType())) {
					fkvalue = ((CellVO) chash.get(fkid)).getValue();
					if (pkvalue == null || "".equals(pkvalue))
						throw new RollbackableException(" 主键值不能为空 ");
					if (fkvalue == null || "".equals(fkvalue))
						throw new RollbackableException(" 外键值不能为空 ");
				}
				cell.setValue(itemValue);

				BatchUpdatePageInfo(rs, true, table);

				if (user != null) {
					SysLogOperBO logBO = new SysLogOperBO();
					logBO.setDateTime(CommonFuns
							.getSysDate("yyyy-MM-dd HH:mm:ss"));
					logBO.setOperatorId(user.getUserId());
					logBO.setOperatorName(user.getName());
					logBO.setOperInfosetId(table.getSetId());
					logBO.setOperInfosetName(table.getSetName());
					logBO.setOperatorUserDept(user.getDeptId());
					OrgBO org = SysCacheTool.findOrgById(user.getDeptId());
					if (org != null)
						logBO.setOperUserTreeId(org.getTreeId());
					logBO.setOperPersonId(fk[k]);
					// 设置操作对象名称
					if (InfoSetBO.SET_TYPE_PERSON.equals(table.getSetType())) {
						PersonBO bo = SysCacheTool.findPersonById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("人员:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_ORG.equals(table.getSetType())) {
						OrgBO bo = SysCacheTool.findOrgById(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("机构:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_POST.equals(table.getSetType())) {
						PostBO bo = SysCacheTool.findPost(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("岗位:").append(bo.getName())
									.toString());
					} else if (InfoSetBO.SET_TYPE_PARTY.equals(table.getSetType())) {
						PartyBO bo = SysCacheTool.findParty(fk[k]);
						if (bo != null)
							logBO.setOperPersonName(new StringBuffer()
									.append("党组织:").append(bo.getName())
									.toString());
					}
					logBO.setOperType("修改");
					operlogdao.createOperLog(logBO);
				}
			}
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageAPI.class);
		}

	}

	// 项包组行修改
	public void BatchUpdatePageInfo(RecordVO rs, boolean linkflag, TableVO table)
			throws SysException {
		// Passes the row to BatchmodifyRecord with the table's metadata; no computed value,
		// trigger or link bean is applied on this path.
		try {
			CellVO[] cells = rs.getCell();
			Hashtable chash = rs.cellArray2Hash();
			int count = cells.length;
			for (int i = 0; i < count; i++) {
				if ("9".equals(cells[i].getItemDataType())) {
				}
			}

			// 更新记录
			activepagedao.BatchmodifyRecord(rs, table);

		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e, ActivePageAPI.class);
		}
	}

	/*
	 * 外接程序通用函数增加记录,可以自定义插入指标项和指标值,
	 * 其中子集的多记录或者单记录主健值已由pkValue代入,如果不代入则自己产生
	 */
	public String addPageInfo(String setId, User user, String pkValue,
			String fkValue, boolean linkFlag, String[] infoItem,
			String[] itemValue) throws SysException {

		// Adds a record from parallel item and value arrays. A blank table comes from
		// findNewPageInfo, the foreign key is set for many-record sets, each named item is filled,
		// then the logging add runs with pkValue and linkFlag. Returns "" without saving when the
		// arrays are null or differ in length, or when a many-record set has no fkValue. Unknown
		// item ids are ignored.
		try {
			if (infoItem == null || itemValue == null) {
				return "";
			}
			if (infoItem.length != itemValue.length) {
				return "";
			}
			TableVO table = findNewPageInfo(setId, user);
			String rsType = table.getSet_rsType(); // 取此子集的类型
			RecordVO[] r1 = table.getRowData();
			if (InfoSetBO.RS_TYPE_MANY.equals(rsType)) { // 多记录子集则设置表头外键对应的值
				if (fkValue == null || "".equals(fkValue)) {
					return "";
				}
				Hashtable fkHash = r1[0].cellArray2Hash();
				((CellVO) fkHash.get(table.getSetFk())).setValue(CommonFuns
						.filterNull(fkValue));
			}

			for (int i = 0; i < infoItem.length; i++) {
				Hashtable ht = r1[0].cellArray2Hash();
				CellVO cell = (CellVO) ht.get(infoItem[i]);
				if (cell != null)
					cell.setValue(CommonFuns.filterNull(itemValue[i]));
			}
			// An empty pkValue lets this add write its operation log, while a supplied key
			// suppresses the log.
			return addPageInfo(table, user, pkValue, linkFlag);
		} catch (Exception e) {
			throw new RollbackableException("", "增加记录失败", e,
					ActivePageAPI.class);
		}
	}

	/**
	 * Updates stored records selected by key, foreign key, sql and sort, under the user's
	 * permissions. Only the first matched row receives the item values. All returned rows are then
	 * passed to updatePageInfo(table, user, linkFlag), which reloads and rewrites each of them.
	 */
	public void updatePageInfo(String setId, User user, String pkValue,
			String fkValue, boolean linkFlag, String sql, String sort,
			String[] infoItem, String[] itemValue) throws SysException {
		try {
			if (infoItem == null || itemValue == null) {
				return;
			}
			if (infoItem.length != itemValue.length) {
				return;
			}
			// 取需要修改的记录
			TableVO table = queryPageInfo(setId, pkValue, fkValue, user, sql, sort);
			// 单元格赋值
			RecordVO[] r1 = table.getRowData();
			if (r1 == null || r1.length <= 0)
				return;
			Hashtable ht = r1[0].cellArray2Hash();
			for (int i = 0; i < infoItem.length; i++) {
				CellVO cell = (CellVO) ht.get(infoItem[i]);
				if (cell != null)
					cell.setValue(CommonFuns.filterNull(itemValue[i]));
				else
					CommonFuns.RecordLog("updatePageInfo中," + infoItem[i]
							+ "不能用！请检查该指标项是否存在，是否禁用");
			}
			updatePageInfo(table, user, linkFlag);
		} catch (Exception e) {
			throw new RollbackableException("", "修改记录失败", e,
					ActivePageAPI.class);
		}
	}

	/**
	 * 指标项计算规则函数
	 * 
	 * @param cell
	 *            指标
	 * @param hash
	 *            指标/值集合
	 */
	private String getComputeValue(CellVO cell, Hashtable hash) {
		// Returns the value to store for a cell. Only data type "9" cells with a formula of the
		// form method(args) are evaluated. The result of HrmsMath.methodInvoke with String
		// argument types is trimmed and returned. Any other cell gets its current value back
		// unchanged.
		String re = cell.getValue();
		if ("9".equals(cell.getItemDataType())
				&& cell.getItemFormula() != null
				&& !"".equals(cell.getItemFormula())) {
			// 则进行配置的公式运算，指标不从页面取

			// 已有值且公式不是ruleCompute或genYearMonth时,直接以其值为准
			if (cell.getValue() != null
					&& !"".equals(cell.getValue())
					&& cell.getItemFormula().indexOf("ruleCompute") < 0
					&& cell.getItemFormula().indexOf("genYearMonth") < 0) {
				// A stored non-empty value wins for formulas that contain neither ruleCompute nor
				// genYearMonth. Those two are recomputed on every call.
				return cell.getValue();
			}
			String formula = cell.getItemFormula();
			String argStr = formula.substring(formula.indexOf("(") + 1,
					formula.lastIndexOf(")"));
			String method = formula.substring(0, formula.indexOf("("));
			// Empty parentheses, as in f(), return the current value without invoking anything.
			if (argStr == null || "".equals(argStr))
				return re; // 说明没有参数
			String[] args = argStr.split(",");
			if (args == null)
				return re;
			Class[] argtype = new Class[args.length];
			String[] argvalue = new String[args.length];

			// 用规则计算的指标需要解释后得其规则值，
			if ("ruleCompute".equals(method)) {
				// ruleCompute: each token between + - * / ( ) and spaces that names a cell in hash
				// is replaced by that cell's value as a double, with empty or non-numeric values
				// counting as 0.0. Example: ruleCompute(X1+X2*2) with X1="3" and X2="abc" becomes
				// the single argument "3.0+0.0*2".
				StringTokenizer st = new StringTokenizer(argStr, "+-*/() ");
				String newfm = argStr; // 将规则转成具体指标值
				while (st.hasMoreElements()) {
					String cellname = ((String) st.nextElement()).trim();
					CellVO celltmp = (CellVO) hash.get(cellname);
					if (celltmp != null) {
						String value = "0.0";
						try {
							value = Double.parseDouble(celltmp.getValue()) + "";
						} catch (Exception e2) {
							value = "0.0";
						}
						newfm = newfm.replaceAll(cellname, value);
					}
				}
				argtype[0] = String.class;
				argvalue[0] = newfm;
			} else { // 直接从页面取指标
				// Any other method takes each comma-separated argument as a cell id and passes
				// that cell's current value. Example: genYearMonth(X1) passes X1's value as its
				// one String argument.
				for (int k = 0; k < args.length; k++) {
					argtype[k] = String.class;
					argvalue[k] = ((CellVO) hash.get(args[k])).getValue();
				}
			}
			re = HrmsMath.methodInvoke(method, argtype, argvalue).trim(); // 运算公式
		}
		return re;
	}

	/**
	 * Escapes a value for a single-quoted SQL literal by doubling single quotes, and on MySQL by
	 * first doubling backslashes. Example: O'B becomes O''B, and on MySQL a\b becomes a\\b. Null
	 * passes through as null.
	 */
	private static String sqlString(String value) {
		if (value == null)
			return null;
		String v = value;
		if ("MYSQL".equals(Constants.DB_TYPE))
			v = v.replace("\\", "\\\\");
		return v.replace("'", "''");
	}

 /**
  * A SysException keeps its getSysMsg text in the new message; any other exception uses
  * getMessage.
  */
 public void update(String sql) throws SysException {
	    try {
	      activepagedao.update(sql);
	    }
	    catch (SysException e) {
	      throw new RollbackableException("",
	        "执行操作失败:" + e.getSysMsg(),e, this.getClass());
	    } catch (Exception ex) {
	      throw new RollbackableException("",
	        "执行操作失败:" + ex.getMessage(),ex, this.getClass());
	    }
	  }
	  
/**
 * Runs one statement through the DAO's setData. The trigger SQL from updatePageInfo and the
 * inserts from getCurTableValues go this way.
 */
public void executeSql(String sql)throws SysException{
	activepagedao.setData(sql);

}
/**
 * Sends all statements to the DAO in one batch call; batchCopyInfoSet and batchAddRecord depend on
 * this to keep their statement order.
 */
public void batchExecuteSql(String[] sql)throws SysException{
	activepagedao.batchExecuteSql(sql);
}
	/*
	 * 生成新增操作的sql,主健值必需是从前台传过来取值
	 */
	public String generateInsertSql(RecordVO ro, String setId) {
		// Builds an insert for the row without running it. Data type "10" cells are left out, data
		// type "9" cells are recomputed and written back into the row, and empty values become ''.
		// Example: cells ID="7" and NAME=null give "insert into T (ID,NAME) values ( '7','' ) ".
		StringBuffer sql = new StringBuffer("insert into ");
		sql.append(setId).append(" (");

		CellVO[] cells = ro.getCell(); // 取记录中的指标值列表
		if (cells == null || cells.length == 0)
			return "";
		int count = cells.length;

		StringBuffer field = new StringBuffer();
		StringBuffer value = new StringBuffer();
		String va;
		Hashtable hash = ro.cellArray2Hash();
		for (int i = 0; i < count; i++) {
			if ("10".equals(cells[i].getItemDataType()))
				continue; // 不处理计算项
			// 判断是否为计算字段项，如果是，则用规则计算
			if ("9".equals(cells[i].getItemDataType())) {
				va = getComputeValue(cells[i], hash);
				cells[i].setValue(va);
			}
			field.append(cells[i].getItemId()).append(",");

			String tmp = (cells[i].getValue() != null && !"".equals(cells[i]
					.getValue())) ? new StringBuffer().append("'").append(
					sqlString(cells[i].getValue())).append("'").toString() : "''";
			value.append(tmp).append(",");
		}
		// 去除最后的逗号
		field.deleteCharAt(field.length() - 1);
		value.deleteCharAt(value.length() - 1);

		sql.append(field).append(") values ( ").append(value).append(" ) ");
		return sql.toString();
	}

	/**
	 * Builds an update keyed by pkName without running it. Empty values are omitted rather than
	 * cleared, so this statement cannot blank a column. Example: ID="7", A="x", B="" give "update
	 * T set ID = '7',A = 'x' where ID='7'".
	 */
	public String generateModifySql(RecordVO row, String setId, String pkName) {
		if (row == null)
			return "";
		CellVO[] cells = row.getCell();
		if (cells == null || cells.length == 0)
			return "";

		Hashtable hash = row.cellArray2Hash();
		String pk = ((CellVO) hash.get(pkName)).getValue();

		StringBuffer sql = new StringBuffer("update ");
		sql.append(setId).append(" set ");
		int count = cells.length;
		StringBuffer field = new StringBuffer();

		String va;

		for (int i = 0; i < count; i++) {
			if ("10".equals(cells[i].getItemDataType()))
				continue; // 不处理计算项
			// 判断是否为计算字段项，如果是，则用规则计算
			if ("9".equals(cells[i].getItemDataType())) {
				va = getComputeValue(cells[i], hash);
				cells[i].setValue(va);
			}
			if (cells[i].getValue() == null || "".equals(cells[i].getValue()))
				continue;
			field.append(cells[i].getItemId()).append(" = '");
			field.append(sqlString(cells[i].getValue())).append("',");
		}

		field.deleteCharAt(field.length() - 1);
		sql.append(field);
		sql.append(" where ").append(pkName).append("='").append(sqlString(pk)).append(
				"'");
		return sql.toString();
	}

	/*
	 * 批量更新当前记录,其实就是普通多记录的更新
	 */
	public void batchHandleCurStatus(String setId, String[] fkvalue,
			String fkName) throws SysException {
		// Recomputes the current record for many owners in one batch; single-record sets are left
		// alone. The first statement resets all listed owners' records to 00900 by the fkName
		// column. The second marks the chosen records 00901 by the SUBID column, and both run in
		// one batch in that order.
		try {
			if (fkvalue == null || fkvalue.length == 0)
				return;

			// t1 原来所有设为非当前记录
			InfoSetBO infoset = SysCacheTool.findInfoSet(setId);
			if (InfoSetBO.RS_TYPE_SINGLE.equals(infoset.getSet_rsType()))
				return;
			String sql1 = new StringBuffer().append("update ").append(setId)
					.append(" set ").append(setId).append("000='").append(
							"00900").append("'")
					.append(" where ").append(
							CommonFuns.splitInSql(fkvalue, fkName)).toString();

			ArrayList list = new ArrayList();

			String where = CommonFuns.splitInSql(fkvalue, infoset.getSetFk());

			TableVO table = new TableVO();
			CommonFuns.copyProperties(table, infoset);
			String order = infoset.getSetOrder();
			if (order == null || "".equals(order))
				order = infoset.getSetPk();

			// 构造只是经过简单排序的一个无任何权限操作的子集记录集
			CellVO[] header = new CellVO[2];
			header[0] = new CellVO();
			header[0].setItemId(infoset.getSetFk());
			header[0].setItemDataType("3");
			header[1] = new CellVO();
			header[1].setItemId(infoset.getSetPk());
			header[1].setItemDataType("3");
			table.setHeader(header);

			// Reads foreign key and key ordered by the set's order column, or by its key when none
			// is configured. querySql is called with no user, so no permission filtering applies.
			String sql = new StringBuffer().append("select ").append(
					infoset.getSetFk()).append(",").append(infoset.getSetPk())
					.append(" from ").append(setId).append(" where ").append(
							where).append(" order by ").append(order)
					.toString();
			this.querySql(table, sql, null, 0, 0, false);
			int count = table.getRecordNum();
			if (count == 0)
				return;
			RecordVO[] rs = table.getRowData();
			Hashtable hash = new Hashtable();
			for (int i = 0; i < count; i++) {
				String curSubId = ((CellVO) rs[i].cellArray2Hash().get(
						table.getSetPk())).getValue();
				String fkId = ((CellVO) rs[i].cellArray2Hash().get(
						table.getSetFk())).getValue();
				// Later rows overwrite earlier ones, so each owner maps to its last record in that
				// order. Example: owner F1 with S1 then S2 ends as F1 -> S2.
				hash.put(fkId, curSubId); // 放当前记录
			}

			count = fkvalue.length;
			for (int i = 0; i < count; i++) {
				String str = (String) hash.get(fkvalue[i]);
				if (str == null || "".equals(str))
					continue;
				// Owners with no records are skipped. If none remain, neither statement runs, so
				// not even the reset to 00900 happens.
				list.add(str); // 列出当前记录,同时也将id为null的排除去
			}

			// t2 更新当前记录
			if (list.size() > 0) {
				String[] subid = (String[]) list.toArray(new String[1]);
				String sql2 = new StringBuffer().append("update ").append(setId)
						.append(" set ").append(setId).append("000='").append(
								"00901").append("'").append(
								" where ").append(
								CommonFuns.splitInSql(subid, "SUBID"))
						.toString();
				activepagedao.batchExecuteSql(new String[] { sql1, sql2 });
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RollbackableException("", "批量处理当前记录操作失败", ex, this
					.getClass());
		}
	}

	/**
	 * 取得该子集的所有启用的指标项
	 */
	private InfoItemBO[] queryInfoItem(String setId) {
		// Keeps only items whose status is STATUS_OPEN, in cache order. Returns null rather than
		// an empty array when none remain, and getSqlByBatch tests for that null.
		ArrayList items = new ArrayList();
		ArrayList bos = SysCacheTool.queryInfoItemBySetId(setId);

		if (bos != null) {
			for (int i = 0; i < bos.size(); i++) {
				InfoItemBO bo = (InfoItemBO) bos.get(i);
				// 只取指标项状态为启用的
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
	 * 把同一人的一条记录复制到另外一人
	 * 
	 * @param setId
	 *            子集号
	 * @param pkValue
	 *            新值
	 * @param oldPkValue
	 *            原值
	 * @throws SysException
	 */
	public void batchCopyInfoSet(String setId, String pkValue, String oldPkValue)
			throws SysException {
		// Copies every record one key owns to a new key, in one batch. The main set is always
		// treated as single-record, then each cascade set is handled by its own record type. The
		// main set's key column name also serves as the owner column in the cascade sets. Blank
		// arguments do nothing.
		if (setId == null || "".equals(setId))
			return;
		if (pkValue == null || "".equals(pkValue))
			return;
		if (oldPkValue == null || "".equals(oldPkValue))
			return;
		List list = new ArrayList();
		InfoSetBO setBO = SysCacheTool.findInfoSet(setId);
		String pkName = setBO.getSetPk();
		String tempSql = getSqlByBatch(setId, InfoSetBO.RS_TYPE_SINGLE, pkName,
				pkValue, oldPkValue, list);
		if (tempSql != null && !"".equals(tempSql)) {
			list.add(tempSql);
		}
		InfoSetBO[] sbos = sysapi.queryCascadeInfoSet(setId);
		if (sbos != null) {
			for (int i = 0; i < sbos.length; i++) {
				InfoSetBO bo = sbos[i];
				String tempSql1 = getSqlByBatch(bo.getSetId(), bo
						.getSet_rsType(), pkName, pkValue, oldPkValue, list);
				if (tempSql1 != null && !"".equals(tempSql1)) {
					list.add(tempSql1);
				}
			}
		}
		if (list != null && list.size() > 0) {
			batchExecuteSql((String[]) list.toArray(new String[0]));
		}
	}

	/**
	 * For a single-record set, returns an insert ... select statement. For a many-record set, it
	 * appends one statement per existing record straight into list and returns "", so the caller
	 * adds nothing more. Any failure while reading a many-record set also yields "" and no
	 * statements for that set.
	 */
	private String getSqlByBatch(String setId, String type, String pkName,
			String pkValue, String oldPkValue, List list) {
		if (setId == null || "".equals(setId))
			return "";
		if (pkName == null || "".equals(pkName))
			return "";
		if (pkValue == null || "".equals(pkValue))
			return "";

		InfoItemBO[] itbos = queryInfoItem(setId);
		if (itbos == null)
			return "";

		int count = itbos.length;
		// sql部分
		TableVO table;

		if (InfoSetBO.RS_TYPE_SINGLE.equals(type)) {// 单记录子集
			StringBuffer sql = new StringBuffer("insert into ");
			sql.append(setId).append(" (");

			StringBuffer field = new StringBuffer();
			StringBuffer value = new StringBuffer();

			for (int i = 0; i < count; i++) {
				if ("10".equals(itbos[i].getItemDataType()))
					continue; // 不处理计算项
				// The key column gets the new key as a literal, and every other enabled, non-"10"
				// item is copied by column name. Example: items ID and A1 give "insert into S
				// (ID,A1) select  'new' as ID,A1 from S where ID = 'old'".
				if (pkName.equals(itbos[i].getItemId())) {// 主键需要取新值，不能取原值
					field.append(itbos[i].getItemId()).append(",");
					value.append("'").append(sqlString(pkValue)).append(
							new StringBuffer().append("' as ").append(pkName)
									.append(",").toString());
					continue;
				}
				field.append(itbos[i].getItemId()).append(",");
				value.append(itbos[i].getItemId()).append(",");
			}
			if (field == null || field.length() < 1)
				return "";
			field.deleteCharAt(field.length() - 1);
			value.deleteCharAt(value.length() - 1);

			sql.append(field).append(") select  ").append(value).append(
					new StringBuffer().append(" from ").append(setId).append(
							"").toString()).append(
					new StringBuffer().append(" where ").append(pkName).append(
							" = '").append(sqlString(oldPkValue)).append("'").toString());
			return sql.toString();
		} else {// 多记录子集
			try {
				// 先查询出该记录
				table = queryPageInfo(setId, null, oldPkValue);
				if (table == null)
					return "";
				RecordVO[] r = table.getRowData();
				if (r == null || r.length <= 0)
					return "";
				// 每条记录一条语句，各取新的子序号
				for (int j = 0; j < r.length; j++) {
				// Each source record gets its own statement, filtered by both the old owner key
				// and that record's sub key, so exactly that row is copied.
				String oldSubId = ((CellVO) r[j].cellArray2Hash().get(
						table.getSetPk())).getValue();
				StringBuffer sql = new StringBuffer("insert into ");
				sql.append(setId).append(" (");

				StringBuffer field = new StringBuffer();
				StringBuffer value = new StringBuffer();

				for (int i = 0; i < count; i++) {
					if ("10".equals(itbos[i].getItemDataType()))
						continue; // 不处理计算项
					if (pkName.equals(itbos[i].getItemId())) {// 主键需要取新值，不能取原值
						field.append(itbos[i].getItemId()).append(",");
						value.append("'").append(sqlString(pkValue)).append(
								new StringBuffer().append("'as ").append(
										pkName).append(",").toString());
					} else if ("SUBID".equals(itbos[i].getItemId())) {// 子序号需要求新值
						field.append(itbos[i].getItemId()).append(",");
						// Each copied many-record row gets its own new SequenceGenerator value as
						// SUBID instead of the source row's.
						String newkey = SequenceGenerator.getKeyId(setId);
						value
								.append(
										new StringBuffer().append("'").append(
												newkey).append("' AS SUBID")
												.toString()).append(",");
					} else {// 其他项还是取原值
						field.append(itbos[i].getItemId()).append(",");
						value.append(itbos[i].getItemId()).append(",");
					}
				}
				if (field == null || field.length() < 1)
					return "";
				field.deleteCharAt(field.length() - 1);
				value.deleteCharAt(value.length() - 1);

				sql.append(field).append(") select  ").append(value).append(
						new StringBuffer().append(" from ").append(setId)
								.append("").toString()).append(
						new StringBuffer().append(" where ").append(pkName)
								.append(" = '").append(sqlString(oldPkValue)).append("'")
								.append(" and ").append(table.getSetPk()).append(" = '")
								.append(sqlString(oldSubId)).append("'")
								.toString());
				list.add(sql.toString());
				}
				return "";
			} catch (Exception e) {
				return "";
			}
		}
	}

	/**
	 * 为人员在人员主集的各级联单记录子集中新增空白记录
	 * 
	 * @param setId
	 *            子集代号
	 * @param user
	 *            当前操作用户
	 * @param perId
	 *            人员编号
	 */
	public void addSingleTable(String setId, User user, String perId)
			throws SysException {
		// Adds a blank record keyed by perId to every non-many cascade set of A001. It goes
		// through the add that runs no link bean and writes no log, and returns early on a blank
		// setId or an empty perId.
		if ("".equals(CommonFuns.filterNull(setId)))
			return;
		if ("".equals(perId))
			return;

		// 取人员主集的级联子集
		InfoSetBO[] setList = sysapi.queryCascadeInfoSet("A001");
		if (setList != null) {
			int count = setList.length;
			for (int i = 0; i < count; i++) {
				// 先新增，得到空白新数据
				if (!InfoSetBO.RS_TYPE_MANY
						.equalsIgnoreCase(setList[i].getSet_rsType())) {
					TableVO tmp = findNewPageInfo(setList[i].getSetId(), user);
					// 然后取出对应的主键和关联值
					Hashtable tmphash = tmp.getRowData()[0]
							.cellArray2Hash();
					((CellVO) tmphash.get(setList[i].getSetPk()))
							.setValue(perId);
					addPageInfo(tmp, user);
				}
			}
		}
	}

	/**
	 * 运行sql返回int值类型
	 * 
	 * @param sql
	 * @return
	 * @throws SysException
	 */
	public int queryForInt(String sql) throws SysException {
		return activepagedao.queryForInt(sql);
	}

	/**
	 * 运行sql语句，返回string类型值
	 * 
	 * @param sql
	 * @return
	 * @throws SysException
	 */
	public String queryForString(String sql) throws SysException {
		return activepagedao.queryForString(sql);
	}

	/**
	 * 取某个子集的最大的子记录的某个指标的值
	 * 
	 * @param personId
	 * @param tableName
	 * @param column
	 * @return 某个人的某个指标值
	 */
	public String getTableValue(String personId, String tableName,
			String column) throws SysException {
		// Reads column from one person's record with the numerically largest subId. subId+0 forces
		// a numeric comparison: with subids "9" and "10" it picks 10, where a string max would
		// pick 9. Outside MySQL the maximum is wrapped in to_char before the in-list comparison.
		String sql = new StringBuffer().append("select a.").append(column)
				.append(" from ").append(tableName).append(
						" a where a.subid in (select to_char(max(subId+0)) from ").append(
						tableName).append(" b").toString();
		if ("MYSQL".equals(Constants.DB_TYPE))
			sql = new StringBuffer().append("select a.").append(column)
					.append(" from ").append(tableName).append(
							" a where a.subid in (select max(subId+0) from ").append(
							tableName).append(" b").toString();

		sql = new StringBuffer().append(sql).append(" where b.Id='").append(
				sqlString(personId)).append("' group by b.Id)").toString();

		return activepagedao.queryForString(sql);
	}

	/**
	 * 取某个子集的当前记录某个人员的某个指标如果autoInsert=true;那麽没有找到的记录数需要自动補充
	 */
	public Hashtable getCurTableValues(String[] personId, String column,
			boolean autoInsert) throws SysException {
		// Finds the set from the item definition of column, looked up with an empty set id, then
		// delegates with that set.
		InfoItemBO iib = SysCacheTool.findInfoItem("", column);
		return getCurTableValues(personId, iib.getSetId(), column, autoInsert);
	}

	/**
	 * 取某个子集的当前记录某个指标
	 */
	public Hashtable getCurTableValues(String[] personId, String vtable,
			String column) throws SysException {
		return getCurTableValues(personId, vtable, column, false);
	}

	/**
	 * 取某个子集的当前记录某个指标
	 */
	public Hashtable getCurTableValues(String[] personId, String vtable,
			String column, boolean autoInsert) throws SysException {
		// 表名中含A815的均按A815子集处理
		String table = vtable.indexOf("A815") >= 0 ? "A815" : vtable;
		// Table names containing A815 are queried as named but take their metadata from set A815.
		// Single-record sets read any row of each person, while other sets read only rows whose
		// status is 00901.
		InfoSetBO isb = SysCacheTool.findInfoSet(table);
		CellVO[] cv = new CellVO[2];
		cv[0] = new CellVO();
		cv[0].setItemId("ID");
		cv[1] = new CellVO();
		cv[1].setItemId(column);
		String sql = "";
		if (InfoSetBO.RS_TYPE_SINGLE.equals(isb.getSet_rsType())) {
			sql = new StringBuffer().append(" select id,").append(column)
					.append(" from ").append(vtable).append(" where ").append(
							CommonFuns.splitInSql(personId, "ID")).toString();
		} else {
			sql = new StringBuffer().append(" select id,").append(column)
					.append(" from ").append(vtable).append(" where ").append(
							table).append("000='00901' and ").append(
							CommonFuns.splitInSql(personId, "ID")).toString();
		}
		Vector vt = this.getDataListBySql(cv, sql);
		Hashtable ht = new Hashtable();
		for (int i = 0; i < vt.size(); i++) {
			CellVO[] row = (CellVO[]) vt.get(i);
			// Result map: person id to value, with the id column read as the key. Persons without
			// a matching row are absent unless autoInsert adds them.
			ht.put(row[0].getValue(), CommonFuns
					.filterNull(row[1].getValue()));
		}
		// 需要自动补充,自动补充,一个Id一条
		if (autoInsert && (vt == null || vt.size() < personId.length)) {
			// Runs only when fewer rows came back than ids were asked for. Each missing id gets a
			// blank row: single-record sets insert just the id, others insert the id, a new subid
			// and status 00901 so the row is immediately current. Each added id maps to "".
			for (int i = 0; i < personId.length; i++) {
				if (ht.get(personId[i]) == null) {
					if (InfoSetBO.RS_TYPE_SINGLE.equals(isb.getSet_rsType())) {
						String sqltemp = new StringBuffer().append(
								" insert into ").append(vtable).append(
								"(id) values('").append(sqlString(personId[i])).append(
								"')").toString();
						this.executeSql(sqltemp);
						ht.put(personId[i], "");
					} else {
						String sqltemp = new StringBuffer().append(
								" insert into ").append(vtable).append(
								"(id,subid,").append(table).append(
								"000) values('").append(sqlString(personId[i])).append(
								"','").append(
								SequenceGenerator.getKeyId(vtable)).append(
								"','00901')").toString();
						this.executeSql(sqltemp);
						ht.put(personId[i], "");
					}
				}
			}
		}
		return ht;
	}

	/**
	 * 取某个子集的当前记录某个人员的某个指标
	 * 
	 * @param personId
	 * @param tableName
	 * @param column
	 * @return 该人的当前记录的该指标
	 */
	public String getCurTableValue(String personId, String tableName,
			String column) throws SysException {
		// Reads one column of the person's current record, the row whose <table>000 equals 00901.
		String sql = new StringBuffer().append("select ").append(column)
				.append(" from ").append(tableName).append(" where Id='")
				.append(sqlString(personId)).append("' and ").append(tableName).append(
						"000 = '00901'").toString();
		return activepagedao.queryForString(sql);
	}

	/**
	 * 取某个子集的当前记录某个人员的多个指标一次读取指标
	 * 
	 * @param personId
	 * @param tableName
	 * @param column
	 * @return 该人的当前记录的该指标
	 */
	public String[] getCurTableValue(String personId, String tableName,
			String[] column) throws SysException {
		// Reads several columns of the person's current record in one query and returns them in
		// column order, from the first row only. Returns null when no columns are given or no
		// current record exists.
		if (column == null || column.length == 0)
			return null;
		CellVO[] cv = new CellVO[column.length];
		cv[0] = new CellVO();
		cv[0].setItemId(column[0]);
		String select = column[0];
		for (int i = 1; i < column.length; i++) {
			cv[i] = new CellVO();
			cv[i].setItemId(column[i]);
			select = select + "," + column[i];
		}
		String sql = new StringBuffer().append("select ").append(select)
				.append(" from ").append(tableName).append(" where Id='")
				.append(sqlString(personId)).append("' and ").append(tableName).append(
						"000 = '00901'").toString();
		Vector vt = activepagedao.getListData(cv, sql);
		if (vt == null || vt.isEmpty())
			return null;
		String[] result = new String[column.length];
		CellVO[] row = (CellVO[]) vt.get(0);
		for (int i = 0; i < column.length; i++) {
			result[i] = CommonFuns.filterNull(row[i].getValue());
		}
		return result;
	}

	/**
	 * 判断表是否存在
	 */
	public boolean isDBTable(String tableName) throws SysException {
		// On MySQL it runs SHOW TABLES LIKE with the whole statement upper-cased, so the name is
		// matched in upper case and any % or _ in it acts as a wildcard. Elsewhere it searches
		// sysobjects for user tables (xtype 'U') by case-insensitive name.
		if ("MYSQL".equals(Constants.DB_TYPE)) {
			String qryTable = new StringBuffer().append(
					"show tables  like '").append(sqlString(tableName.trim())).append(
					"' ").toString();
			List listRecord = this.activepagedao.getJdbcTemplate()
					.queryForList(qryTable.toUpperCase());
			if (listRecord == null || listRecord.size() == 0) {
				return false;
			} else {
				return true;
			}
		} else {
			String qryTable = new StringBuffer()
					.append(
							"select name from sysobjects where xtype ='U' and upper(name)=upper('")
					.append(sqlString(tableName)).append("')").toString();
			CellVO[] cell = new CellVO[1];
			cell[0] = new CellVO();
			cell[0].setItemId("name");
			cell[0].setSetId("sysobjects");
			Vector rs = this.getDataListBySql(cell, qryTable);
			if (rs != null && rs.size() > 0) {
				return true;
			} else {
				return false;
			}

		}
	}

	/**
	 * 对机构下没有该日期记录的在职人员批量添加记录
	 * 
	 * @param orgID
	 * @param setID
	 * @param TimeField
	 *            批量新增日期字段
	 * @param TimeFieldValue
	 *            批量新增时间
	 * @throws SysException
	 */
	public void batchAddRecord(String orgID, String setID, String TimeField,
			String TimeFieldValue) throws SysException {
		// Selects in-service persons of an organisation that lack a setID row with TimeField =
		// TimeFieldValue, so repeating the call adds nothing new. The comma list in
		// Constants.IN_SERVICE_TYPE becomes a quoted in-list, for example x,y giving in ('x','y').
		String sql = new StringBuffer().append(
				"select id from a001 where A001701='").append(sqlString(orgID)).append(
				"' and id not in (select id from ").append(setID).append(
				" where ").append(TimeField).append("='").append(
				sqlString(TimeFieldValue)).append(
				"') and A001054 in ('").append(
				Constants.IN_SERVICE_TYPE.replaceAll(",", "','")).append("')")
				.toString();
		CellVO[] cell = new CellVO[1];
		cell[0] = new CellVO();
		cell[0].setItemId("id");
		Vector rs = this.getDataListBySql(cell, sql);
		if (rs == null || rs.size() == 0)
			return;

		String fs = new StringBuffer().append("id,subid,").append(setID)
				.append("000,").append(TimeField).toString();
		String vs = "";
		List items = SysCacheTool.queryInfoItemBySetId(setID);
		for (int i = 0; i < items.size(); i++) {
			InfoItemBO item = (InfoItemBO) items.get(i);
			// Only items of data type "1" or "2" are added to the insert, each with the literal
			// '0'; all other items are left out.
			if ("2".equals(item.getItemDataType())
					|| "1".equals(item.getItemDataType())) {
				fs = new StringBuffer().append(fs).append(",").append(
						item.getItemId()).toString();
				vs = new StringBuffer().append(vs).append(",").append("'0'")
						.toString();
			}
		}
		// Two statements per person, in this order: reset that person's records to 00900, then
		// insert the new record as 00901, so after the batch the new record is the person's only
		// current one. Example: persons P1 and P2 give update P1, insert P1, update P2, insert P2.
		String[] batchsql = new String[2 * rs.size()];
		for (int i = 0; i < rs.size(); i++) {
			String id = ((CellVO[]) rs.get(i))[0].getValue();
			batchsql[2 * i] = new StringBuffer()
					.append("update ")
					.append(setID)
					.append(" set ")
					.append(setID)
					.append("000='00900' where id='").append(
							id).append("'").toString();
			// Example row for set X and time field T with one item I1: "insert into
			// X(id,subid,X000,T,I1) values('P1','<new subid>','00901','v','0')".
			batchsql[2 * i + 1] = new StringBuffer().append("insert into ")
					.append(setID).append("(").append(fs).append(
							") values('").append(id).append("','").append(
							SequenceGenerator.getKeyId(setID)).append("','")
					.append("00901")
					.append("','")
					.append(sqlString(TimeFieldValue)).append("'").append(vs).append(")")
					.toString();
		}
		batchExecuteSql(batchsql);
	}
}
