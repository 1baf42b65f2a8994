/*
 * Holds one training class record with its schedule, budget, audit and link fields, keeping dates
 * and counts as strings except studentCount. The five TRAIN_CLASS_* constants are the classStatus
 * codes, and getClassStatusDes turns the current code into a display label. initPara clears the
 * core input fields so the object can be reused.
 */
package com.meltevel.train.pojo.bo;

//培训班级
public class TrainClassBO {
	
	/**
	 * The status codes run "0" to "4" in this order. getClassStatusDes tests the same literals
	 * directly, so any new or changed code must be edited in both places.
	 */
	public static final String TRAIN_CLASS_CREATE = "0" ;		//新增
	public static final String TRAIN_CLASS_APPROVED = "1" ;		//批准
	public static final String TRAIN_CLASS_SIGN = "2" ;			//报名
	public static final String TRAIN_CLASS_BEGIN = "3" ;		//开课
	public static final String TRAIN_CLASS_FINISH = "4" ;		//结束

	
	private String	classID;	//班级编号	
	private String	className;	//班级名称
	private String	classMajor; //专业设置	        classMajor
	private String	classAid; //设置预算 
	private String	classDesc; //班级描述  
	private String	classScope; //范围设置  
	private String	classPCount; //拟招学员数  
	private String	classBudget; //预算
	private String  classHour;   //课时	
	/**
	 * The time fields are plain strings, and no format or order against the other times is checked
	 * here.
	 */
	private String	signBeginTime; //报名时间   
	private String	signEndTime; //报名时间   
	private String	beginTime; //开课时间
	private String	endTime; //结束时间   
	private String	classCourse; //班级课程  
	private String	classStatus; //班级状态              A
	private String	classStatusDes; //班级状态描述  
	/**
	 * studentCount is an int, so it starts at 0 rather than null, and initPara leaves it
	 * unchanged.
	 */
	private int	studentCount; //学员人数  	
	private String	auditResult; //审批结果    
	private String	auditOper; //审批人   	
	private String	auditDate; //审批日期   
	private String	auditContent; //审批内容  
	private String	createOrg; //创建部门     
	private String	org_scope; //维护范围   
	private String	linkCourse; //链接课程编号
	private String	courseDes; //课程描述
	private String	planId; //培训计划ID
	private String classType; //班级类别
	private String classLinkSystem;		//链接制度
	
	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getClassLinkSystem() {
		return classLinkSystem;
	}

	public void setClassLinkSystem(String classLinkSystem) {
		this.classLinkSystem = classLinkSystem;
	}

	/**
	 * The label is recomputed from classStatus on every call and overwrites anything set through
	 * setClassStatusDes; for example, classStatus "3" yields 开课. For any other status, including
	 * "" after initPara or null, the stored label (null if never set) is returned unchanged.
	 */
	public String getClassStatusDes() {
		if ("0".equals(classStatus)) classStatusDes = "新增";
		else if ("1".equals(classStatus)) classStatusDes = "批准";
		else if ("2".equals(classStatus)) classStatusDes = "报名";
		else if ("3".equals(classStatus)) classStatusDes = "开课";
		else if ("4".equals(classStatus)) classStatusDes = "结束";
		return classStatusDes;
	}

	/**
	 * A value set here is returned only while classStatus is outside "0" to "4", because the
	 * getter replaces it otherwise.
	 */
	public void setClassStatusDes(String classStatusDes) {
		this.classStatusDes = classStatusDes;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getCourseDes() {
		return courseDes;
	}

	public void setCourseDes(String courseDes) {
		this.courseDes = courseDes;
	}

	public String getLinkCourse() {
		return linkCourse;
	}

	public void setLinkCourse(String linkCourse) {
		this.linkCourse = linkCourse;
	}

	/**
	 * classID goes back to null, and the other listed fields become empty strings. classStatusDes,
	 * studentCount, the audit fields, courseDes, planId, classType and classLinkSystem keep their
	 * earlier values, so a reused object carries them into the next record.
	 */
	public void initPara() {
		this.classID = null;	//班级编号	
		this.className	= "";	//1	班级名称
		this.classMajor	= ""; //	专业设置	        classMajor
		this.classAid	= ""; //1	设置预算 
		this.classDesc	= ""; //1	班级描述  
		this.classScope	= ""; //1	范围设置  
		this.classPCount= ""; // 1	拟招学员数  
		this.classHour	= ""; 
		this.classBudget= "";//1	预算
		this.signBeginTime= ""; //	报名时间   
		this.signEndTime= ""; //	报名时间   
		this.beginTime	= ""; //	开课时间
		this.endTime	= ""; //	结束时间   
		this.classCourse= ""; //	班级课程  
		this.classStatus= ""; //	班级状态              A
		this.createOrg	= ""; //	创建部门     
		this.org_scope	= ""; //	维护范围   
		this.linkCourse	= ""; //链接课程编号
		}

	public String getClassID() {
		return classID;
	}

	public void setClassID(String classID) {
		this.classID = classID;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassMajor() {
		return classMajor;
	}

	public void setClassMajor(String classMajor) {
		this.classMajor = classMajor;
	}

	public String getClassAid() {
		return classAid;
	}

	public void setClassAid(String classAid) {
		this.classAid = classAid;
	}

	public String getClassDesc() {
		return classDesc;
	}

	public void setClassDesc(String classDesc) {
		this.classDesc = classDesc;
	}

	public String getClassScope() {
		return classScope;
	}

	public void setClassScope(String classScope) {
		this.classScope = classScope;
	}

	public String getClassPCount() {
		return classPCount;
	}

	public void setClassPCount(String classPCount) {
		this.classPCount = classPCount;
	}

	public String getClassBudget() {
		return classBudget;
	}

	public void setClassBudget(String classBudget) {
		this.classBudget = classBudget;
	}

	public String getClassHour() {
		return classHour;
	}

	public void setClassHour(String classHour) {
		this.classHour = classHour;
	}

	public String getSignBeginTime() {
		return signBeginTime;
	}

	public void setSignBeginTime(String signBeginTime) {
		this.signBeginTime = signBeginTime;
	}

	public String getSignEndTime() {
		return signEndTime;
	}

	public void setSignEndTime(String signEndTime) {
		this.signEndTime = signEndTime;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getClassCourse() {
		return classCourse;
	}

	public void setClassCourse(String classCourse) {
		this.classCourse = classCourse;
	}

	public String getClassStatus() {
		return classStatus;
	}

	public void setClassStatus(String classStatus) {
		this.classStatus = classStatus;
	}

	public int getStudentCount() {
		return studentCount;
	}

	public void setStudentCount(int studentCount) {
		this.studentCount = studentCount;
	}

	public String getAuditResult() {
		return auditResult;
	}

	public void setAuditResult(String auditResult) {
		this.auditResult = auditResult;
	}

	public String getAuditOper() {
		return auditOper;
	}

	public void setAuditOper(String auditOper) {
		this.auditOper = auditOper;
	}

	public String getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(String auditDate) {
		this.auditDate = auditDate;
	}

	public String getAuditContent() {
		return auditContent;
	}

	public void setAuditContent(String auditContent) {
		this.auditContent = auditContent;
	}

	public String getCreateOrg() {
		return createOrg;
	}

	public void setCreateOrg(String createOrg) {
		this.createOrg = createOrg;
	}

	public String getOrg_scope() {
		return org_scope;
	}

	public void setOrg_scope(String org_scope) {
		this.org_scope = org_scope;
	}

}
