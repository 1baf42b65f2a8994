/*
 * Describes one derived cost item and turns its optional filter into SQL and readable text.
 * costType is the measured column expression, and classFieldName, oper1 and classFieldValue form
 * the filter. getWhere gives a row filter, getSql gives a select expression that yields '0' for
 * rows outside the filter, and getConditionDes gives the matching condition text. Each is rebuilt
 * on every call and written back into its field, so a value passed to its setter lasts only until
 * the next read. Metadata for the filter field is read from SysCacheTool under set "A001".
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.util.CodeUtil;

public class WageCostFieldBO {
	private String costFieldId;// 主键
	private String costType;
	private String costName;// 衍生项目中文名称
	private String costNameEx;// 衍生项目别名
	private String unitId;// 归属单位
	private String costField;// 衍生项目字段
	private String fieldName;
	private String fieldNameEx;// 衍生项目字段别名(FLDNAME)
	private String fieldTable;// 字段所在的表名(FLDPRE+SETID)

	private String costFlag;// 1.个税 2.所得税

	private String countfield;// 计数人员统计字段
	private String countfieldName;// 计数人员统计字段名称

	private String avgfield;// 平均值人数字段
	private String avgfieldName;// 平均值人数字段名称

	private String oper1;// 衍生项目条件关系
	private String classFieldName;// 关联表号/指标下钻表内ID值
	private String classFieldNameDes;// 关联表号/指标下钻字段名称描述
	private String classFieldValue;// 关联表号/指标下钻字段值
	private String classFieldValueDes;// 关联表号/指标下钻字段值名称
	private String conditionDes;// 条件描述
	private String sql;// SQL
	private String where;

	/**
	 * With no filter field, the result just keeps rows where costType is nonzero. With oper1 "1",
	 * which getOper1 also uses when oper1 is unset, the comma list becomes an IN list: costType c,
	 * field F and value "a,b" give " abs(c)>0 and F in ('a','b')", and an empty value gives 1=0,
	 * so no row matches. Any other oper1 tests membership through typeof with the field's code
	 * set.
	 */
	public String getWhere() {
		
        if(classFieldName==null || "".equals(classFieldName)){
        	where=" abs("+costType+")>0 ";
        	return where;
        }
        where="";
        if("1".equals(getOper1())){
    		if( getClassFieldValue()==null || "".equals(getClassFieldValue())){
    			where="1=0";
    		}else{
    		 where+=" abs("+costType+")>0 and "+classFieldName+" in ('"+quoteLiteral(getClassFieldValue()).replaceAll(",", "','")+"')";
    		}
    	}else{
    		// The field's code set comes from its cached item definition and is passed to typeof
    		// together with the whole value list.
    		InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName);
    		where=" abs("+costType+")>0 ";
    		where=where+"and typeof("+classFieldName+", '"+quoteLiteral(info.getItemCodeSet())+"','"+quoteLiteral(getClassFieldValue())+"')='1'" ;
    		
    	}
		return where;
	}

	public void setWhere(String where) {
		this.where = where;
	}

	/**
	 * With no filter field the expression is costType itself. Otherwise a CASE yields costType for
	 * matching rows and '0' for the rest: field F, value "a,b" and costType c give " case when F
	 * in ('a','b') then c else '0' end ". Unlike getWhere, there is no abs() test and no 1=0
	 * branch.
	 */
	public String getSql() {

		if(classFieldName==null || "".equals(classFieldName)){
        	sql= costType;
        }else{

        	String cond="";
		if("1".equals(getOper1())){
			String value=getClassFieldValue();
			cond=classFieldName+" in ("+(value==null ? value : "'"+quoteLiteral(value).replaceAll(",", "','")+"'")+")";
		}else{
			InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName);

			cond="typeof("+classFieldName+", '"+quoteLiteral(info.getItemCodeSet())+"','"+quoteLiteral(getClassFieldValue())+"')='1'" ;
			
		}
		sql=" case when "+cond+" then "+costType+" else '0' end ";
        }
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	/**
	 * Doubles every single quote so the text can sit inside a '...' SQL literal; null passes
	 * through unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? value : value.replace("'", "''");
	}

	/**
	 * Joins the field's display name, then 等于 for oper1 "1" or 属于 otherwise, then the decoded
	 * values. Name N with values decoded to X and Y gives N等于X或Y. The result is empty when no
	 * filter field is set.
	 */
	public String getConditionDes() {
		
		if(classFieldName==null || "".equals(classFieldName)){
			conditionDes="";
		}else{
		conditionDes=getClassFieldNameDes();
		if("1".equals(getOper1())){
			conditionDes=conditionDes+"等于";
		}else{
			conditionDes=conditionDes+"属于";
		}

		conditionDes=conditionDes+getClassFieldValueDes();
		}
		return conditionDes;
	}

	public void setConditionDes(String des) {
		this.conditionDes = des;
	}

	/**
	 * A null oper1 is stored as "1" on first read, so an unset operator takes the list-equality
	 * path in every builder.
	 */
	public String getOper1() {
		if(oper1==null)oper1="1";
		return oper1;
	}

	public void setOper1(String id) {
		this.oper1 = id;
	}

	public String getClassFieldName() {
		return classFieldName;
	}

	public void setClassFieldName(String sf) {
		this.classFieldName = sf;
	}

	/**
	 * Fills the display name lazily from the cached item's name when none was set, and keeps it
	 * for later calls.
	 */
	public String getClassFieldNameDes() {
		if(classFieldName==null || "".equals(classFieldName))return "";
		if(classFieldNameDes==null || "".equals(classFieldNameDes)){
			InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName);
			classFieldNameDes=info.getItemName();
		}
		return classFieldNameDes;
	}

	public void setClassFieldNameDes(String sf) {
		this.classFieldNameDes = sf;
	}

	public String getClassFieldValue() {
		return classFieldValue;
	}

	public void setClassFieldValue(String sf) {
		this.classFieldValue = sf;
	}

	/**
	 * Recomputed on each call, so any value given to the setter is ignored. Each comma-separated
	 * code is decoded through the field's code set with CodeUtil.interpertCode, and the results
	 * are joined with 或.
	 */
	public String getClassFieldValueDes() {
		
		classFieldValueDes="";
		if(classFieldValue==null || "".equals(classFieldValue))return classFieldValueDes;
		String[] temp=classFieldValue.split(",");
		
		InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName);
		for(int i=0;i<temp.length;i++){
			if(classFieldValueDes.equals("")){
				classFieldValueDes=CodeUtil.interpertCode(info.getItemCodeSet(),temp[i]);
			}else{
				classFieldValueDes=classFieldValueDes+"或"+CodeUtil.interpertCode(info.getItemCodeSet(),temp[i]);				
			}
				
		}
		return classFieldValueDes;
	}

	public void setClassFieldValueDes(String des) {
		this.classFieldValueDes = des;
	}

	public String getAvgfield() {
		return avgfield;
	}

	public void setAvgfield(String avg) {
		this.avgfield = avg;
	}

	public String getAvgfieldName() {
		return avgfieldName;
	}

	public void setAvgfieldName(String avg) {
		this.avgfieldName = avg;
	}

	public String getCountfield() {
		return countfield;
	}

	public void setCountfield(String costFieldId) {
		this.countfield = costFieldId;
	}

	public String getCountfieldName() {
		return countfieldName;
	}

	public void setCountfieldName(String costFieldId) {
		this.countfieldName = costFieldId;
	}

	/**
	 * Cost type constants; nothing in this class reads them.
	 */
	public static final int TYPE_ORG = 1;// 单位工资
	public static final int TYPE_PERSON = 2;// 个人工资
	public static final int TYPE_POST = 3;// 岗位工资
	public static final int TYPE_DEPT = 4;// 部门工资
    public static final int TYPE_PIECE = 5;// 单计工资
    public static final int TYPE_ORGPIECE = 6;// 单位单计工资
	public String getCostFieldId() {
		return costFieldId;
	}

	public void setCostFieldId(String costFieldId) {
		this.costFieldId = costFieldId;
	}

	public String getCostType() {
		return costType;
	}

	public void setCostType(String costType) {
		this.costType = costType;
	}

	public String getCostName() {
		return costName;
	}

	public void setCostName(String costName) {
		this.costName = costName;
	}

	public String getCostNameEx() {
		return costNameEx;
	}

	public void setCostNameEx(String costName) {
		this.costNameEx = costName;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getCostField() {
		return costField;
	}

	public void setCostField(String costField) {
		this.costField = costField;
	}
	
	
	public String getFieldName() {
		return fieldName;
	}
	
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public String getFieldNameEx() {
		return fieldNameEx;
	}

	public void setFieldNameEx(String fieldName) {
		this.fieldNameEx = fieldName;
	}

	public String getFieldTable() {
		return fieldTable;
	}

	public void setFieldTable(String fieldTable) {
		this.fieldTable = fieldTable;
	}

	public String getCostFlag() {
		return costFlag;
	}

	public void setCostFlag(String costFlag) {
		this.costFlag = costFlag;
	}

}
