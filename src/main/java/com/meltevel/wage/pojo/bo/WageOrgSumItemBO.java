/*
 * Holds one statistics setting that either counts employee rows or sums one field over them,
 * filtered by up to three classification conditions. Each condition is a field name, a
 * comma-separated list of code values and an operator. getDescription assembles a readable Chinese
 * sentence from these, using getClassFieldValueDes* to turn stored codes into display text through
 * SysCacheTool and CodeUtil, and getSumTypeName for the aggregate label. getSql builds the
 * aggregate SQL text from the same fields and adjusts its syntax to Constants.DB_TYPE. Both
 * rebuild their result on every call and overwrite the description and sql fields, so a value
 * passed to setDescription or setSql is replaced by the next get. Condition one is always used;
 * conditions two and three are used only when their field name is non-empty.
 */
package com.meltevel.wage.pojo.bo;

import com.meltevel.common.Constants;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.util.CodeUtil;

/**
 *统计设置类
 */
public class WageOrgSumItemBO {
	/**
	 * sumType value for counting rows; getSumTypeName and getSql compare against the literal "0"
	 * rather than this constant, and against "1" for TYPE_SUM.
	 */
	public static final String TYPE_COUNT = "0";
	public static final String TYPE_SUM = "1";

	private String itemId;
	private String itemName;
	/**
	 * Must be set before getSumTypeName or getSql is called, because both call equals on it.
	 */
	private String sumType;
	private String sumTypeName;
	private String sumFieldName;
	private String sumFieldNameDes;
    private String classFieldName;
    private String classFieldNameDes;
    /**
     * Comma-separated codes for condition one, e.g. "01,02" gives two values; it must be non-null
     * for getSql and getClassFieldValueDes.
     */
    private String classFieldValue;
    private String classFieldValueDes;
    /**
     * Operator for condition one: "2" tests hierarchy membership through typeof and reads as 属于
     * (belongs to); any other value reads as 等于 (equals), and getSql builds an IN list only for
     * "1".
     */
    private String oper1;
	private String oper2;
	private String oper3;    
    
    private String classFieldName2;
    private String classFieldNameDes2;
    private String classFieldValue2;
    private String classFieldValueDes2;
    
    private String classFieldName3;
    private String classFieldNameDes3;
    private String classFieldValue3;
    private String classFieldValueDes3;
    
    /**
     * Rebuilt by getSql on every call.
     */
    private String sql;
    private String description;

    public WageOrgSumItemBO(){

	}	
	
	/**
	 * A null operator is replaced by "1" and stored, so after the first read the field is never
	 * null.
	 */
	public String getOper1(){
		if(oper1==null)oper1="1";
		return oper1;
	}
	
	public void setOper1(String id){
		this.oper1=id;
	}
	
	public String getOper2(){
		if(oper2==null)oper2="1";
		return oper2;
	}
	
	public void setOper2(String id){
		this.oper2=id;
	}
	
	public String getOper3(){
		if(oper3==null)oper3="1";
		return oper3;
	}
	
	public void setOper3(String id){
		this.oper3=id;
	}
	
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String name) {
		this.itemName = name;
	}

	public String getSumType() {
		return sumType;
	}

	public void setSumType(String st) {
		this.sumType = st;
	}
	public String getSumTypeName() {
		// "0" gives 计数 (count) and "1" gives 求和 (sum), and the label is stored; any other code
		// leaves the previously set name unchanged.
		if(sumType.equals("0")){
			setSumTypeName("计数");			
		}
		else if(sumType.equals("1")){
			setSumTypeName("求和");			
		}
		return sumTypeName;
	}

	public void setSumTypeName(String st) {
		this.sumTypeName = st;
	}

	public String getSumFieldName() {
		return sumFieldName;
	}

	public void setSumFieldName(String sf) {
		this.sumFieldName = sf;
	}
    
	public String getSumFieldNameDes() {
		return sumFieldNameDes;
	}

	public void setSumFieldNameDes(String sf) {
		this.sumFieldNameDes = sf;
	}    

	public String getClassFieldName() {
		return classFieldName;
	}

	public void setClassFieldName(String sf) {
		this.classFieldName = sf;
	}

	public String getClassFieldName2() {
		return classFieldName2;
	}

	public void setClassFieldName2(String sf) {
		this.classFieldName2 = sf;
	}

	public String getClassFieldName3() {
		return classFieldName3;
	}

	public void setClassFieldName3(String sf) {
		this.classFieldName3 = sf;
	}

	public String getClassFieldNameDes() {
		return classFieldNameDes;
	}

	public void setClassFieldNameDes(String sf) {
		this.classFieldNameDes = sf;
	}

	public String getClassFieldNameDes2() {
		return classFieldNameDes2;
	}

	public void setClassFieldNameDes2(String sf) {
		this.classFieldNameDes2 = sf;
	}

	public String getClassFieldNameDes3() {
		return classFieldNameDes3;
	}

	public void setClassFieldNameDes3(String sf) {
		this.classFieldNameDes3 = sf;
	}

	public String getClassFieldValue() {
		return classFieldValue;
	}

	public void setClassFieldValue(String sf) {
		this.classFieldValue = sf;
	}

	public String getClassFieldValue2() {
		return classFieldValue2;
	}

	public void setClassFieldValue2(String sf) {
		this.classFieldValue2 = sf;
	}

	public String getClassFieldValue3() {
		return classFieldValue3;
	}

	public void setClassFieldValue3(String sf) {
		this.classFieldValue3 = sf;
	}


	public String getDescription() {
		// Reset on each call so repeated reads do not keep appending text.
		description="";
		String oper1="等于";
		String oper2="等于";
		String oper3="等于";
		// Only "2" switches the wording to 属于; null reads as "1" through the getter and keeps 等于.
		if("2".equals(getOper1()))oper1="属于";
		if("2".equals(getOper2()))oper2="属于";
		if("2".equals(getOper3()))oper3="属于";
		
		// With a summed-field description the sentence ends in "员工的<field><label>" (employees'
		// field, summed or counted). Without one it ends in "员工<label>". Example:
		// classFieldNameDes "部门", operator "1", value text "A或B", sumType "0" and no summed field
		// give "对部门等于A或B员工计数".
		if(sumFieldNameDes!=null&&!sumFieldNameDes.equals("")){
		  // The branch is chosen by the last populated condition, so a non-empty third field name
		  // includes all three conditions even when the second name is empty.
		  if(getClassFieldName3()!=null&&!"".equals(getClassFieldName3()))
		    description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"并且"+classFieldNameDes2+oper2+getClassFieldValueDes2()+"并且"+classFieldNameDes3+oper3+getClassFieldValueDes3()+"员工的"+sumFieldNameDes+getSumTypeName();
		  else if(getClassFieldName2()!=null&&!"".equals(getClassFieldName2()))
		    description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"并且"+classFieldNameDes2+oper2+getClassFieldValueDes2()+"员工的"+sumFieldNameDes+getSumTypeName();
		  else
		    description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"员工的"+sumFieldNameDes+getSumTypeName();
		}else{
		  if(getClassFieldName3()!=null&&!"".equals(getClassFieldName3()))
		    description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"并且"+classFieldNameDes2+oper2+getClassFieldValueDes2()+"并且"+classFieldNameDes3+oper3+getClassFieldValueDes3()+"的员工"+getSumTypeName();
		  else if(getClassFieldName2()!=null&&!"".equals(getClassFieldName2()))
			description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"并且"+classFieldNameDes2+oper2+getClassFieldValueDes2()+"的员工"+getSumTypeName();
		  else
			description=description + "对"+classFieldNameDes+oper1+getClassFieldValueDes()+"员工"+getSumTypeName();
		}		
		
		return description;
	}

	public void setDescription(String sf) {
		this.description = sf;
	}    
	
	public String getClassFieldValueDes() {
		// Splits classFieldValue on commas, looks up classFieldName under "A001", translates each
		// code with that item's code set and joins the results with 或 (or). For example, "01,02"
		// gives "<text of 01>或<text of 02>". Unlike the second and third variants, it has no null
		// checks, so both the value and the lookup result must be present.
		classFieldValueDes="";
		String[] temp=classFieldValue.split(",");
		InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName);
		for(int i=0;i<temp.length;i++){
			if(classFieldValueDes.equals(""))classFieldValueDes=CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
			else classFieldValueDes=classFieldValueDes+"或"+CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
		}
		return classFieldValueDes;
	}

	public void setClassFieldValueDes(String des) {
		this.classFieldValueDes = des;
	}    
	
	public String getClassFieldValueDes2() {
		classFieldValueDes2="";
		// A null value or a failed item lookup yields an empty string instead of an exception.
		if(classFieldValue2!=null){
			String[] temp=classFieldValue2.split(",");
			InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName2);
			if(info!=null&&temp!=null){
				for(int i=0;i<temp.length;i++){
					if(classFieldValueDes2.equals(""))classFieldValueDes2=CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
					else classFieldValueDes2=classFieldValueDes2+"或"+CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
				}  
			}
		}
		return classFieldValueDes2;
	}

	public void setClassFieldValueDes2(String des) {
		this.classFieldValueDes2 = des;
	}  
	
	public String getClassFieldValueDes3() {
		classFieldValueDes3="";
		if(classFieldValue3!=null){
			String[] temp=classFieldValue3.split(",");
			InfoItemBO info=SysCacheTool.findInfoItem("A001",classFieldName3);
			if(info!=null&&temp!=null){
				for(int i=0;i<temp.length;i++){
					if(classFieldValueDes3.equals(""))classFieldValueDes3=CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
					else classFieldValueDes3=classFieldValueDes3+"或"+CodeUtil.interpertCode(info.getItemCodeSet(), temp[i]);
				}  
			}
		}
		return classFieldValueDes3;
	}

	public void setClassFieldValueDes3(String des) {
		this.classFieldValueDes3 = des;
	}  	
	
	public String getSql() {
		// Starts a fresh statement on each call; the aggregate comes first, then the join, then
		// one " and " clause per condition.
		sql="select ";
		// count(*) for "0". For "1" the summed column is converted to a number to suit the
		// database: to_number on ORACLE, a DECIMAL(18,2) cast on MYSQL, and a NUMERIC(18,2) cast
		// otherwise. Any other code leaves the select list empty.
		if(sumType.equals("0"))sql=sql+" count(*) ";
		else if(sumType.equals("1")){
			if("ORACLE".equals(Constants.DB_TYPE))
		        sql=sql+" sum(to_number("+sumFieldName+")) ";
			else if("MYSQL".equals(Constants.DB_TYPE))
			    sql=sql+" sum(cast("+sumFieldName+" as DECIMAL(18,2))) ";
			else
			    sql=sql+" sum(cast("+sumFieldName+" as NUMERIC(18,2))) ";
		}
		// Joins A001 as d to A815_set_$C$ as c on id; the $C$ token is emitted as is. "where 1=1"
		// lets every condition start with " and ".
		sql=sql+" from A001 d left join  A815_set_$C$ c on c.id=d.id where 1=1 ";
		// The IN list starts with the empty literal '' so it is never empty and each value can be
		// prefixed by a comma; single quotes in values are doubled. Example: field F with value
		// "01,02" gives " and F in ('','01','02') ".
		if("1".equals(getOper1())){
			sql=sql+" and "+classFieldName+" in (''";
			String[] temp=this.classFieldValue.split(",");
			for(int i=0;i<temp.length;i++){
				sql=sql+",'"+temp[i].replace("'", "''")+"'";
			}
			sql=sql+") ";
		}else{
			// The item is looked up with an empty set id to get its code set; the condition starts
			// at "1=0" so each value adds " or typeof(F,'<codeset>','<code>')='1'", and any single
			// match passes.
			InfoItemBO bo=SysCacheTool.findInfoItem("",classFieldName);
			String[] temp=this.classFieldValue.split(",");
			String conditon="1=0";
			for(int i=0;i<temp.length;i++){
				// Condition one always calls typeof without a prefix, while conditions two and
				// three add "dbo." on databases other than ORACLE and MYSQL.
				conditon=conditon+" or typeof("+classFieldName+",'"+bo.getItemCodeSet()+"','"+temp[i].replace("'", "''")+"')='1'";
			}
			sql=sql+" and ("+conditon+")";			
		}
		 // Added only for a non-empty second field name, and classFieldValue2 must then be
		 // non-null.
		 if(classFieldName2!=null&&!"".equals(classFieldName2)){
		 	if("1".equals(getOper2())){
				sql=sql+" and "+classFieldName2+" in (''";
				String[] temp2=this.classFieldValue2.split(",");
				for(int i=0;i<temp2.length;i++){
					sql=sql+",'"+temp2[i].replace("'", "''")+"'";
				}
				sql=sql+") ";
		 	}else{
				InfoItemBO bo=SysCacheTool.findInfoItem("",classFieldName2);
				String[] temp=this.classFieldValue2.split(",");
				String conditon="1=0";
				for(int i=0;i<temp.length;i++){
					if("ORACLE".equals(Constants.DB_TYPE)||"MYSQL".equals(Constants.DB_TYPE))
				      conditon=conditon+" or typeof("+classFieldName2+",'"+bo.getItemCodeSet()+"','"+temp[i].replace("'", "''")+"')='1'";
					else
					  conditon=conditon+" or dbo.typeof("+classFieldName2+",'"+bo.getItemCodeSet()+"','"+temp[i].replace("'", "''")+"')='1'";
				}
				sql=sql+" and ("+conditon+")";			
		 	}
		 }
		 
		 // Same pattern for the third condition, guarded by a non-empty classFieldName3.
		 if(classFieldName3!=null&&!"".equals(classFieldName3)){
		 	if("1".equals(getOper3())){
				sql=sql+" and "+classFieldName3+" in (''";
				String[] temp3=this.classFieldValue3.split(",");
				for(int i=0;i<temp3.length;i++){
					sql=sql+",'"+temp3[i].replace("'", "''")+"'";
				}
				sql=sql+") ";
		 	}else{
				InfoItemBO bo=SysCacheTool.findInfoItem("",classFieldName3);
				String[] temp=this.classFieldValue3.split(",");
				String conditon="1=0";
				for(int i=0;i<temp.length;i++){
					if("ORACLE".equals(Constants.DB_TYPE)||"MYSQL".equals(Constants.DB_TYPE))
				      conditon=conditon+" or typeof("+classFieldName3+",'"+bo.getItemCodeSet()+"','"+temp[i].replace("'", "''")+"')='1'";
					else
					  conditon=conditon+" or dbo.typeof("+classFieldName3+",'"+bo.getItemCodeSet()+"','"+temp[i].replace("'", "''")+"')='1'";
				}
				sql=sql+" and ("+conditon+")";			
		 	} 
		 }	
		return sql;
	}

	public void setSql(String des) {
		this.sql = des;
	}   
}
