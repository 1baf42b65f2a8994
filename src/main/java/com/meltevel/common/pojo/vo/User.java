/*
 * Per-login snapshot of a user: identity, organization and department, language, flags, and the
 * permission data that limits what they can see and change. Scope lists come in pairs, one of
 * included nodes and one of excluded nodes, for querying and for operating, on both organizations
 * and party organizations. Code, info-set, item and self-service permissions are Hashtables keyed
 * by id. The class only holds values and checks nothing; every field except loginLang starts null
 * or false until set.
 */
package com.meltevel.common.pojo.vo;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.List;

/**
 * 登录用户信息, 登录后放在session的 "USER_INFO" 中
 */
public class User implements Serializable {

	/**
	 * Fixed version id, so serialized instances, such as ones kept in a session, still read back
	 * after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/** 用户ID(人员ID) */
	private String userId;

	/** 姓名 */
	private String name;

	/** 登录名 */
	private String loginName;

	/** 密码 */
	private String password;

	/** 性别代码 */
	private String sex;

	/** 账号状态 */
	private String status;

	/** 所属机构ID */
	private String orgId;

	/** 所属机构名称 */
	private String orgName;

	/** 所属部门ID */
	private String deptId;

	/** 登录语言: zh_cn, zh_tw, en_us */
	private String loginLang = "zh_cn";

	/** 信息级别(公告/新闻的阅读级别) */
	private String infoLevel;

	/** 处理单位, RoleInfoBO.ORGTYPE_* */
	private String processUnit;

	/** 是否内部用户(拥有全部按钮权限) */
	private boolean cho;

	/** 是否业务用户 */
	private boolean businessUser;

	/** 是否系统操作员 */
	private boolean sysOper;

	/** 可查询的机构范围(OrgBO) */
	private List haveQueryOrgScale;

	/** 排除的查询机构范围(OrgBO) */
	private List haveNoQueryOrgScale;

	/** 可操作的机构范围(OrgBO) */
	private List haveOperateOrgScale;

	/** 排除的操作机构范围(OrgBO) */
	private List haveNoOperateOrgScale;

	/** 可查询的党组织范围(PartyBO) */
	private List haveQueryPartyScale;

	/** 排除的查询党组织范围(PartyBO) */
	private List haveNoQueryPartyScale;

	/** 可操作的党组织范围(PartyBO) */
	private List haveOperatePartyScale;

	/** 排除的操作党组织范围(PartyBO) */
	private List haveNoOperatePartyScale;

	/** 操作代码权限: 代码集ID -> CodeItemBO列表 */
	private Hashtable pmsOperateCode;

	/** 查询代码权限: 代码集ID -> CodeItemBO列表 */
	private Hashtable pmsQueryCode;

	/** 信息集权限: 信息集ID -> "0".."3" */
	private Hashtable pmsInfoSet;

	/** 指标项权限: 指标项ID -> "0".."3" */
	private Hashtable pmsInfoItem;

	/** 自助信息权限: ID -> "0".."3" */
	private Hashtable selfInfoPower;

	/** 拥有的功能操作(OperateBO) */
	private List pmsOperateList;

	/** 拥有的按钮操作(OperateBO) */
	private List innerOperateCode;

	public User() {
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	/**
	 * Returns "zh_cn" until another language code is set.
	 */
	public String getLoginLang() {
		return loginLang;
	}

	public void setLoginLang(String loginLang) {
		this.loginLang = loginLang;
	}

	public String getInfoLevel() {
		return infoLevel;
	}

	public void setInfoLevel(String infoLevel) {
		this.infoLevel = infoLevel;
	}

	/**
	 * The name is lowercase after get, but JavaBeans introspection still reads it as the property
	 * processUnit, which pairs with setProcessUnit.
	 */
	public String getprocessUnit() {
		return processUnit;
	}

	public void setProcessUnit(String processUnit) {
		this.processUnit = processUnit;
	}

	/**
	 * Likewise, ischo maps to the boolean property cho and pairs with setCho. Java callers must
	 * use this exact spelling.
	 */
	public boolean ischo() {
		return cho;
	}

	public void setCho(boolean cho) {
		this.cho = cho;
	}

	public boolean isBusinessUser() {
		return businessUser;
	}

	public void setBusinessUser(boolean businessUser) {
		this.businessUser = businessUser;
	}

	public boolean isSysOper() {
		return sysOper;
	}

	public void setSysOper(boolean sysOper) {
		this.sysOper = sysOper;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that edits it changes this user's
	 * scope directly. The same holds for every list and table getter below.
	 */
	public List getHaveQueryOrgScale() {
		return haveQueryOrgScale;
	}

	public void setHaveQueryOrgScale(List haveQueryOrgScale) {
		this.haveQueryOrgScale = haveQueryOrgScale;
	}

	/**
	 * Every scope list stays null until its setter runs; there is no empty default.
	 */
	public List getHaveNoQueryOrgScale() {
		return haveNoQueryOrgScale;
	}

	public void setHaveNoQueryOrgScale(List haveNoQueryOrgScale) {
		this.haveNoQueryOrgScale = haveNoQueryOrgScale;
	}

	public List getHaveOperateOrgScale() {
		return haveOperateOrgScale;
	}

	public void setHaveOperateOrgScale(List haveOperateOrgScale) {
		this.haveOperateOrgScale = haveOperateOrgScale;
	}

	public List getHaveNoOperateOrgScale() {
		return haveNoOperateOrgScale;
	}

	public void setHaveNoOperateOrgScale(List haveNoOperateOrgScale) {
		this.haveNoOperateOrgScale = haveNoOperateOrgScale;
	}

	/**
	 * The party scope lists mirror the organization ones but hold PartyBO nodes, which expose
	 * their tree number through NodeVO.
	 */
	public List getHaveQueryPartyScale() {
		return haveQueryPartyScale;
	}

	public void setHaveQueryPartyScale(List haveQueryPartyScale) {
		this.haveQueryPartyScale = haveQueryPartyScale;
	}

	public List getHaveNoQueryPartyScale() {
		return haveNoQueryPartyScale;
	}

	public void setHaveNoQueryPartyScale(List haveNoQueryPartyScale) {
		this.haveNoQueryPartyScale = haveNoQueryPartyScale;
	}

	public List getHaveOperatePartyScale() {
		return haveOperatePartyScale;
	}

	public void setHaveOperatePartyScale(List haveOperatePartyScale) {
		this.haveOperatePartyScale = haveOperatePartyScale;
	}

	public List getHaveNoOperatePartyScale() {
		return haveNoOperatePartyScale;
	}

	public void setHaveNoOperatePartyScale(List haveNoOperatePartyScale) {
		this.haveNoOperatePartyScale = haveNoOperatePartyScale;
	}

	/**
	 * Hashtable rejects null keys and values, so a code set with no entries must be stored as an
	 * empty list, not null.
	 */
	public Hashtable getPmsOperateCode() {
		return pmsOperateCode;
	}

	public void setPmsOperateCode(Hashtable pmsOperateCode) {
		this.pmsOperateCode = pmsOperateCode;
	}

	public Hashtable getPmsQueryCode() {
		return pmsQueryCode;
	}

	public void setPmsQueryCode(Hashtable pmsQueryCode) {
		this.pmsQueryCode = pmsQueryCode;
	}

	/**
	 * The values are strings kept as text; nothing here parses or range-checks them.
	 */
	public Hashtable getPmsInfoSet() {
		return pmsInfoSet;
	}

	public void setPmsInfoSet(Hashtable pmsInfoSet) {
		this.pmsInfoSet = pmsInfoSet;
	}

	public Hashtable getPmsInfoItem() {
		return pmsInfoItem;
	}

	public void setPmsInfoItem(Hashtable pmsInfoItem) {
		this.pmsInfoItem = pmsInfoItem;
	}

	public Hashtable getSelfInfoPower() {
		return selfInfoPower;
	}

	public void setSelfInfoPower(Hashtable selfInfoPower) {
		this.selfInfoPower = selfInfoPower;
	}

	/**
	 * Function-level operations. innerOperateCode holds the button-level ones, and both are raw
	 * Lists whose element type is not checked.
	 */
	public List getPmsOperateList() {
		return pmsOperateList;
	}

	public void setPmsOperateList(List pmsOperateList) {
		this.pmsOperateList = pmsOperateList;
	}

	public List getInnerOperateCode() {
		return innerOperateCode;
	}

	public void setInnerOperateCode(List innerOperateCode) {
		this.innerOperateCode = innerOperateCode;
	}

}
