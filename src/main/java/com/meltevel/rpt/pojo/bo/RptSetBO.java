/*
 * Configures one report: its id and name, whether it is enabled, whether it goes through workflow,
 * its report group, and its reporting cycle. The enabled and workflow flags use the "1"/"0"
 * constants and the cycle uses the ACH_ codes. getAchivesTypeDes derives the cycle's display text
 * from the code on each call, and initPara resets the object to a blank, disabled, non-workflow
 * state.
 */
package com.meltevel.rpt.pojo.bo;

/**
 * 报表设置vo对象
 * 
 */
public class RptSetBO {
	// 是否启用：是
	public static final String ISUSE = "1";
	// 是否启用：否
	public static final String NORUSE = "0";
	
	// 是否需要工作流：是
	public static final String ISFLOW = "1";
	// 是否需要工作流：否
	public static final String NOTFLOW = "0";
	
	// 报表周期：月
	public static final String ACH_MONTH = "0";
	// 报表周期：季度
	public static final String ACH_QUARTER = "1";
	// 报表周期：半年
	public static final String ACH_HALF_YEAR = "2";
	// 报表周期：年
	public static final String ACH_YEAR = "3";
	// 报表周期：周
	public static final String ACH_WEEK = "4";
	
	private String setId;//表设置ID
	private String setName;//表名称
	private String isUse;//是否启用
	private String isFlow;//是否需要工作流
	private String groupId;//所属表组ID
	private String groupName;//所属表组名称
	private String achivesType;//报表周期
	private String achivesTypeDes;//报表周期-描述
	
	
	

	public String getAchivesType() {
		return achivesType;
	}

	public void setAchivesType(String achivesType) {
		this.achivesType = achivesType;
	}

	public String getAchivesTypeDes() {
		// Clearing the field first means an unset or unknown cycle code yields "" rather than
		// earlier text or a value given to the setter. For example, achivesType "2" yields the
		// half-year text.
		achivesTypeDes = "";
		if(ACH_WEEK.equals(achivesType)){
			achivesTypeDes = "周报";
		}else if(ACH_YEAR.equals(achivesType)){
			achivesTypeDes = "年报";
		}else if(ACH_HALF_YEAR.equals(achivesType)){
			achivesTypeDes = "半年报";
		}else if(ACH_QUARTER.equals(achivesType)){
			achivesTypeDes = "季报";
		}else if(ACH_MONTH.equals(achivesType)){
			achivesTypeDes = "月报";
		}
		return achivesTypeDes;
	}

	public void setAchivesTypeDes(String achivesTypeDes) {
		this.achivesTypeDes = achivesTypeDes;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getIsFlow() {
		return isFlow;
	}

	public void setIsFlow(String isFlow) {
		this.isFlow = isFlow;
	}

	/**
	 * These static getters return the enabled and disabled flag constants.
	 */
	public static String getISUSE() {
		return ISUSE;
	}

	public static String getNORUSE() {
		return NORUSE;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	public String getIsUse() {
		return isUse;
	}

	public void setIsUse(String isUse) {
		this.isUse = isUse;
	}

	/**
	 * 初始化参数
	 */
	public void initPara() {
		// isUse and isFlow become "0", matching NORUSE and NOTFLOW. achivesType and achivesTypeDes
		// are left untouched, so a reset object keeps its previous cycle.
		setId = null;
		setName = null;
		isUse = "0";
		isFlow = "0";
		groupId = "";
		groupName = "";
	}

}
