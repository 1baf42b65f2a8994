/*
 * Holds one back-office operation record and defines the two-digit module IDs that operation IDs
 * begin with. The module constants are shared lookup values; the instance fields carry one row's
 * ID, localised names, owning module and three '1'-coded flags, with plain accessors and no logic.
 */
package com.meltevel.user.pojo.bo;

/**
 * 后台功能操作（sys_operate）。操作ID为4位：模块ID(2位)加2位序号，
 * 如工资模块06下的0651预发放、0654核算、0657审核。
 */
public class OperateBO
{
	/**
	 * 各模块的模块ID（sys_operate.moduleid）。SystemInit按加密锁标志删除未购买模块的操作。
	 * 依据：人员03（Constants.SYS_SAVE_ABILITY_PERSON操作"0391"），工资06（WageAPI操作0651/0654/0657），
	 * 保险14（WageAPI保险发放级权限操作1441）；其余按SystemInit中的顺序依次编号。
	 */
	public static final String ORGMODULEID = "01"; // 组织机构
	/**
	 * Module IDs are strings, so they must be compared with equals and keep their leading zero:
	 * "02" is not "2".
	 */
	public static final String POSTMODULEID = "02"; // 岗位
	public static final String PERMODULEID = "03"; // 人员信息
	public static final String SYSMODULEID = "04"; // 系统设置
	public static final String RUNMODULEID = "05"; // 运行平台
	public static final String WAGEMODULEID = "06"; // 工资福利
	public static final String RPTMODULEID = "07"; // 统计分析
	public static final String TRAINMODULEID = "08"; // 培训
	public static final String LEARNMODULEID = "09"; // 发展学习
	public static final String RECUMODULEID = "10"; // 招聘录用
	public static final String EVAMODULEID = "11"; // 考核评估
	public static final String ATTMODULEID = "12"; // 考勤
	public static final String QUERYMODULEID = "13"; // 信息查询
	public static final String INSURMODULEID = "14"; // 保险福利
	public static final String CHANGEMODULEID = "15"; // 人员动态管理
	public static final String TITLEMODULEID = "16"; // 人员任职管理
	public static final String CONTMODULEID = "17"; // 合同
	public static final String DATACHANGEMODULEID = "18"; // 数据异动
	public static final String PARTYMODULEID = "19"; // 党务管理
	public static final String LABORMODULEID = "20"; // 劳动合同
	public static final String MONITORMODULEID = "21"; // 监控

	/**
	 * 操作ID
	 */
	private String operateId;
	/**
	 * 名称，CN/TW/EN各自单独设置，没有相互回退
	 */
	private String operateName;
	private String operateNameCN;
	private String operateNameTW;
	private String operateNameEN;
	/**
	 * 所属模块ID
	 */
	private String moduleID;
	/**
	 * 是否属于自助平台，'1'是
	 */
	private String inSelf;
	/**
	 * 是否有报表权限组，'1'是
	 */
	private String haveReport;
	/**
	 * 是否启用，'1'是
	 */
	private String isUse;

	public String getOperateId()
	{
		return operateId;
	}

	/**
	 * No length or format check is made, so any string is accepted as the four-character ID.
	 */
	public void setOperateId(String operateId)
	{
		this.operateId = operateId;
	}

	/**
	 * Returns operateName as stored: it is not built from the CN, TW or EN names, and their
	 * setters never update it.
	 */
	public String getOperateName()
	{
		return operateName;
	}

	public void setOperateName(String operateName)
	{
		this.operateName = operateName;
	}

	public String getOperateNameCN()
	{
		return operateNameCN;
	}

	public void setOperateNameCN(String operateNameCN)
	{
		this.operateNameCN = operateNameCN;
	}

	public String getOperateNameTW()
	{
		return operateNameTW;
	}

	public void setOperateNameTW(String operateNameTW)
	{
		this.operateNameTW = operateNameTW;
	}

	public String getOperateNameEN()
	{
		return operateNameEN;
	}

	public void setOperateNameEN(String operateNameEN)
	{
		this.operateNameEN = operateNameEN;
	}

	/**
	 * Must agree with the first two characters of operateId, such as "06" for "0651"; no setter
	 * enforces this, so both must be set together.
	 */
	public String getModuleID()
	{
		return moduleID;
	}

	public void setModuleID(String moduleID)
	{
		this.moduleID = moduleID;
	}

	public String getInSelf()
	{
		return inSelf;
	}

	/**
	 * Flag values are not checked: "1", "Y" or null are all stored as given.
	 */
	public void setInSelf(String inSelf)
	{
		this.inSelf = inSelf;
	}

	public String getHaveReport()
	{
		return haveReport;
	}

	public void setHaveReport(String haveReport)
	{
		this.haveReport = haveReport;
	}

	public String getIsUse()
	{
		return isUse;
	}

	public void setIsUse(String isUse)
	{
		this.isUse = isUse;
	}
}
