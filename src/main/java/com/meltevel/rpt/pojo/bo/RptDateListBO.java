/*
 * Describes one reporting period for an organisation: its date and cycle, workflow status,
 * creator, auditor and audit result, the report set it covers, and a contact phone number. The
 * status is a string code named by the STATUS_ constants. getStautsDes turns that code into
 * display text on every call, overwriting any description set earlier. The other members are plain
 * accessors with no checks or defaults.
 */
package com.meltevel.rpt.pojo.bo;

/**
 * 上报时间列表pojo对象
 */
public class RptDateListBO {
	//状态：新建
	public static final String STATUS_NEW = "0";
	//状态：审批中
	public static final String STATUS_APPROVING = "1";
	//状态：结束
	public static final String STATUS_FINISH = "2";
	//状态：退回
	public static final String STATUS_BACK = "3";
	//状态：未做
	public static final String STATUS_ONDO = "4";
	
	// 主键号
	private String itemID;
	// 单位代码
	private String orguid;
	// 单位名称
	private String orgName;
	// 上报日期
	private String staticdate;
	// 上报周期
	private String staticWeek;
	// 状态值
	private String stauts;
	// 状态描述
	private String stautsDes;
	// 描述
	private String description;
	// 创建人Id
	private String createID;
	// 审核人Id
	private String auditID;
	// 审核结果
	private String auditResult;
	// 所统计对应代码
	private String rptSet;
	// 所统计表名称对应的名称
	private String setName;
	// 办公电话
	private String officeTel;
	// 统计周期
	private String achivesTypeDes;
	

	/**
	 * Unlike RptSetBO, this cycle text is stored as given rather than derived from a cycle code.
	 */
	public String getAchivesTypeDes() {
		return achivesTypeDes;
	}

	public void setAchivesTypeDes(String achivesTypeDes) {
		this.achivesTypeDes = achivesTypeDes;
	}

	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	public String getStaticWeek() {
		return staticWeek;
	}

	public void setStaticWeek(String staticWeek) {
		this.staticWeek = staticWeek;
	}

	public String getRptSet() {
		return rptSet;
	}

	public void setRptSet(String rptSet) {
		this.rptSet = rptSet;
	}

	public String getOfficeTel() {
		return this.officeTel;
	}

	public void setOfficeTel(String code) {
		this.officeTel = code;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setOrgName(String code) {
		this.orgName = code;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String code) {
		this.description = code;
	}

	/**
	 * 4-未做 3-退回 2-结束 1-集团汇总 其他-统计中
	 */
	public String getStautsDes() {
		// "2" maps to finished, "1" (STATUS_APPROVING) to group summary in progress, "4" to not
		// done, and "3" to sent back for a recount. "0" (STATUS_NEW), null and any unknown code
		// all share the default text meaning statistics in progress.
		if("2".equals(stauts)){
			stautsDes = "结束";
		}else if("1".equals(stauts)){
			stautsDes = "集团汇总中";
		}else if("4".equals(stauts)){
			stautsDes = "未做";
		}else if("3".equals(stauts)){
			stautsDes = "退回重新统计";
		}else{
			stautsDes = "统计中";
		}
		return this.stautsDes;
	}

	/**
	 * Anything stored here is replaced when getStautsDes derives the text from stauts.
	 */
	public void setStautsDes(String des) {
		this.stautsDes = des;
	}

	public void setAuditID(String code) {
		this.auditID = code;
	}

	public String getAuditID() {
		return this.auditID;
	}

	public void setAuditResult(String code) {
		this.auditResult = code;
	}

	public String getAuditResult() {
		return this.auditResult;
	}

	public void setCreateID(String code) {
		this.createID = code;
	}

	public String getCreateID() {
		return this.createID;
	}

	public void setItemID(String code) {
		this.itemID = code;
	}

	public String getItemID() {
		return this.itemID;
	}

	public void setOrguid(String type) {
		this.orguid = type;
	}

	public String getOrguid() {
		return this.orguid;
	}

	public String getStaticdate() {
		return this.staticdate;
	}

	public void setStaticdate(String type) {
		this.staticdate = type;
	}

	public String getStauts() {
		return this.stauts;
	}

	public void setStauts(String type) {
		this.stauts = type;
	}
}
