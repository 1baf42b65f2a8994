/*
 * Holds the settings of one wage set as plain strings: its identity and creation data, three
 * permission groups marked review, submit and query, field lists, options and change flags. Each
 * permission group has a cess ID, a cessprec value, a filter field, filter values and a filter
 * description. Each group's description getter fills itself in from that group's own filter values
 * through CodeUtil.interpertCode. flowFlag starts as the code "00901" in every new instance. Apart
 * from initPara and the three description getters, every method is a plain getter or setter with
 * no checks, so callers own each value's format.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.util.CodeUtil;

public class WageSetBO {
    private String setId;
	private String unitId;
	private String name;
	private String desc;
	private String createDate;
	private String creator;
	//审阅权限
	private String cessID;
	private String cessprec;
	private String filterField;
    private String filterValues;
    /**
     * Stays null until getFilterDes first runs. After that, the stored text is returned as it is,
     * even if filterValues later changes.
     */
    private String filterDes;
	//提交权限
	private String cessID2;
	private String cessprec2;
	private String filterField2;
    private String filterValues2;
    private String filterDes2;
	//查询权限
	private String cessID3;
	private String cessprec3;
	private String filterField3;
    private String filterValues3;
    private String filterDes3;
    private String recMethod3;
    private String bothParent;
    
	private String showseq;
	private String allField;
	private String showField;
	private String selfField;
	//基础信息页
	private String baseinfo;
	private String deptField;
	private String operPersons;
	private String groupPayoff;
	//新增变化流程
	private String flowFlag="00901";
	//create：新增工资套		print:打印界面
	private String taxflow;
	//需要带入nc页面的字段
	private String financeField;
	private String paraToField1;
	private String paraToField2;
	//是否为试算工资套
	public static String TRY_STATUS_YES="1";
	public static String TRY_STATUS_NO="0";
	private String tryStatus;
	
	private String watchformular;
	private String noUse;
	//item视图是否有更动
	private String newItemChange;
	//重新编辑公式
	private String newformulaChange;

	/**
	 * Resets only four fields: setId to null, and unitId, name and createDate to empty strings.
	 * Every other field keeps its value, including flowFlag, the permission groups and the cached
	 * filter descriptions, so a reused instance still carries the old settings.
	 */
	public void initPara(){
		setId=null;
		unitId = "";
		name="";
		createDate="";	
	}	
	
    public String getBothParent() {
		return bothParent;
	}

	public void setBothParent(String bothParent) {
		this.bothParent = bothParent;
	}

	public String getTaxflow() {
		return taxflow;
	}

	public void setTaxflow(String taxflow) {
		this.taxflow = taxflow;
	}

	public String getNewItemChange() {
		return newItemChange;
	}

	public void setNewItemChange(String newItemChange) {
		this.newItemChange = newItemChange;
	}

	public String getNewformulaChange() {
		return newformulaChange;
	}

	public void setNewformulaChange(String newformulaChange) {
		this.newformulaChange = newformulaChange;
	}

	public String getNoUse() {
		return noUse;
	}

	public void setNoUse(String noUse) {
		this.noUse = noUse;
	}

	public String getWatchformular() {
		return watchformular;
	}

	public void setWatchformular(String watchformular) {
		this.watchformular = watchformular;
	}

	public String getTryStatus() {
		return this.tryStatus;
	}

	public void setTryStatus(String tryStatus) {
		this.tryStatus = tryStatus;
	}

	public String getGroupPayoff() {
		return this.groupPayoff;
	}

	/**
	 * The argument is named setId but is written only to groupPayoff. Several setters below use
	 * the same parameter name, and none of them touches the setId field.
	 */
	public void setGroupPayoff(String setId) {
		this.groupPayoff = setId;
	}
	// 本期实发合计小数位数的处理方式
	public static String REC_TRUNC = "1";
	public static String REC_ROUND = "2";
	private String recMethod;
	
	public String getRecMethod() {
		return this.recMethod;
	}

	public void setRecMethod(String recMethod) {
		this.recMethod = recMethod;
	}
	
	
	private String memo;

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getOperPersons() {
		return this.operPersons;
	}

	public void setOperPersons(String setId) {
		this.operPersons = setId;
	}

	public String getBaseinfo() {
		return this.baseinfo;
	}

	public void setBaseinfo(String setId) {
		this.baseinfo = setId;
	}

	private String followset;
	
	public String getFollowset() {
		return this.followset;
	}

	public void setFollowset(String setId) {
		this.followset = setId;
	}
	
	public String getDeptField() {
		return this.deptField;
	}

	public void setDeptField(String setId) {
		this.deptField = setId;
	}
	
	public String getSelfField() {
		return this.selfField;
	}

	public void setSelfField(String setId) {
		this.selfField = setId;
	}
	
	public String getParaToField1() {
		return this.paraToField1;
	}

	public void setParaToField1(String setId) {
		this.paraToField1 = setId;
	}
	
	public String getParaToField2() {
		return this.paraToField2;
	}

	public void setParaToField2(String setId) {
		this.paraToField2 = setId;
	}

	public String getShowseq() {
		return showseq;
	}
	
	public void setShowseq(String showseq) {
		this.showseq = showseq;
	}	

	public String getCessprec() {
		return cessprec;
	}

	public void setCessprec(String cessprec) {
		this.cessprec = cessprec;
	}

	public String getFilterField() {
		return filterField;
	}

	public void setFilterField(String filterField) {
		this.filterField = filterField;
	}

	public String getFilterValues() {
		return filterValues;
	}

	public void setFilterValues(String filterValues) {
		this.filterValues = filterValues;
	}

	/**
	 * Fills filterDes on the first call that finds it null, by passing filterValues to
	 * CodeUtil.interpertCode, and then returns the stored text. If the lookup yields null, it runs
	 * again on the next call. Example: after setFilterValues(x), the first get keeps the
	 * description of x. A later setFilterValues(y) does not refresh it unless setFilterDes(null)
	 * clears it first.
	 */
	public String getFilterDes() {
        if(filterDes==null){
            filterDes=CodeUtil.interpertCode(filterValues);
            
        }
		return filterDes;
	}

	/**
	 * Passing null makes the next getFilterDes recompute the text from the current filterValues.
	 */
	public void setFilterDes(String des) {
		this.filterDes = des;
	}
	

	public String getFilterField2() {
		return filterField2;
	}

	public void setFilterField2(String filterField2) {
		this.filterField2 = filterField2;
	}

	public String getFilterValues2() {
		return filterValues2;
	}

	public void setFilterValues2(String filterValues2) {
		this.filterValues2 = filterValues2;
	}

	/**
	 * Same lazy fill as getFilterDes, but it reads filterValues2 and keeps the result in
	 * filterDes2, so the submit group caches its own description.
	 */
	public String getFilterDes2() {
        if(filterDes2==null){
            filterDes2=CodeUtil.interpertCode(this.filterValues2);
            
        }
		return filterDes2;
	}

	public void setFilterDes2(String des) {
		this.filterDes2 = des;
	}
	
	public String getRecMethod2() {
		return recMethod2;
	}

	public void setRecMethod2(String recMethod2) {
		this.recMethod2 = recMethod2;
	}
	
	private String recMethod2;
	
	
	
	public String getCessID() {
		return cessID;
	}

	public void setCessID(String cessID) {
		this.cessID = cessID;
	}

	public String getCessprec2() {
		return cessprec2;
	}

	public void setCessprec2(String cessprec2) {
		this.cessprec2 = cessprec2;
	}

	public String getCessID2() {
		return cessID2;
	}

	public void setCessID2(String cessID2) {
		this.cessID2 = cessID2;
	}

	public String getSetId() {
		return setId;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getFinanceField() {
		return financeField;
	}

	public void setFinanceField(String financeField) {
		this.financeField = financeField;
	}

	public String getAllField() {
		return allField;
	}

	public void setAllField(String allField) {
		this.allField = allField;
	}

	public String getShowField() {
		return showField;
	}

	public void setShowField(String showField) {
		this.showField = showField;
	}

	public String getFlowFlag() {
		return flowFlag;
	}

	public void setFlowFlag(String flowFlag) {
		this.flowFlag = flowFlag;
	}
	
	public String getCessID3() {
		return cessID3;
	}

	public void setCessID3(String cessID3) {
		this.cessID3 = cessID3;
	}

	public String getCessprec3() {
		return cessprec3;
	}

	public void setCessprec3(String cessprec3) {
		this.cessprec3 = cessprec3;
	}

	public String getFilterField3() {
		return filterField3;
	}

	public void setFilterField3(String filterField3) {
		this.filterField3 = filterField3;
	}

	public String getFilterValues3() {
		return filterValues3;
	}

	public void setFilterValues3(String filterValues3) {
		this.filterValues3 = filterValues3;
	}

	/**
	 * Same lazy fill for the query group: filterValues3 is read once, and the result is kept in
	 * filterDes3.
	 */
	public String getFilterDes3() {
        if(filterDes3==null){
            filterDes3=CodeUtil.interpertCode(filterValues3);
            
        }
		return filterDes3;
	}

	public void setFilterDes3(String filterDes3) {
		this.filterDes3 = filterDes3;
	}

	public String getRecMethod3() {
		return recMethod3;
	}

	public void setRecMethod3(String recMethod3) {
		this.recMethod3 = recMethod3;
	}

}
