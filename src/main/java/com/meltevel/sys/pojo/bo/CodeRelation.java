/*
 * Holds one linkage rule in which a source field and code condition lead to a destination field
 * being set to desCode, and builds SQL text for it from metadata looked up through SysCacheTool.
 * getSql builds an UPDATE of the destination set covering every row that meets the condition.
 * getMe2sql builds a SELECT of the source set's foreign key for one primary key. getUpdateSql
 * builds an UPDATE of the destination set for one key value. Each of them first resolves the named
 * fields to their InfoItemBO and owning InfoSetBO. oper "1" produces an IN list over the
 * comma-separated sourceCode, and "2" a call to the database function typeof with the source
 * field's code set, prefixed dbo. when Constants.DB_TYPE is "SQL SERVER"; getStopDes and
 * getOperDes derive display text from stop and oper on every call.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.Constants;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.util.CommonFuns;

public class CodeRelation{
  private String itemID;
  private String desField;
  private String desFieldName;
  private String sourceField;
  private String sourceFieldName;
  private String desSuperCode;
  private String desSuperCodeDes;
  private String desCode;
  private String desCodeDes;
  private String sourceCode;
  private String sourceCodeDes;
  /**
   * Match mode read by every SQL builder and by getOperDes: "1" compares sourceField with the
   * comma-separated values in sourceCode, "2" hands sourceCode and the code set to typeof.
   */
  private String oper;
  /**
   * Overwritten by each getSql call, so a value stored through setSql lasts only until the next
   * getSql.
   */
  private String sql;
  private String operDes;
  /**
   * "1" marks the rule as 停用; any other value, including null, reads as 启用 in getStopDes.
   */
  private String stop;
  private String stopDes;

  /**
   * Resets the bean for reuse: itemID becomes null and the fifteen other fields empty strings,
   * whereas a new instance holds null in every field.
   */
  public void InitPara(){
  	this.itemID=null;
  	this.desField="";
  	this.desFieldName="";
  	this.sourceField="";
  	this.sourceFieldName="";
  	this.desSuperCode="";
  	this.desSuperCodeDes="";
  	this.desCode="";
  	this.desCodeDes="";
  	this.sourceCode="";
  	this.sourceCodeDes="";
  	this.oper="";
  	this.sql="";
  	this.operDes="";
  	this.stop="";
  	this.stopDes="";
  }
  public String getStop() {
    return stop;
  }
  public void setStop(String value) {
    this.stop = value;
  }

  /***
   * 文本化停用状态
   */
  public String getStopDes(){
  	// Recomputed on each call, so a value stored with setStopDes is replaced; for example stop
  	// "0", "" or null all give 启用.
  	if("1".equals(this.stop)){
  		this.stopDes="停用";
  	}else{
  		this.stopDes="启用";
  	}
  	return this.stopDes;
  }
  public void setStopDes(String value){
  	this.stopDes=value;
  }

  /**
   * 根据联动设置项关联关系编写更新语句
   * @return
   */
  public String getSql(){
    //联动后目标字段
    InfoItemBO desbo = SysCacheTool.findInfoItem("", this.desField);
    //联动后目标字段表
    InfoSetBO dessetbo = SysCacheTool.findInfoSet(desbo.getSetId());

    //联动源字段
    InfoItemBO sourcebo = SysCacheTool.findInfoItem("", this.sourceField);
    //联动源字段表
    InfoSetBO sourceset = SysCacheTool.findInfoSet(sourcebo.getSetId());

    //生成
    this.sql="update "+dessetbo.getSetId()+" set "+desField+"='"+escapeLiteral(CommonFuns.filterNull(this.desCode))+"' "
            +"where ";
    // Quotes are doubled before the comma split, so sourceCode "a'b,c" becomes the list
    // 'a''b','c'; a null sourceCode stays null here and the oper "1" branches then throw
    // NullPointerException at replaceAll.
    String sourceCodeLiteral = escapeLiteral(this.sourceCode);
    //联动源字段和联动目标字段所在表一致
    String where="";
    // Both fields live in one set, so the condition applies to the updated rows directly with no
    // subquery, and any oper other than "1" takes the typeof form.
    if(dessetbo.getSetId().equals(sourceset.getSetId())){
      if("1".equals(this.oper)){
        where = this.sourceField +" in ('"+sourceCodeLiteral.replaceAll(",","','")+"')";
      }else if("SQL SERVER".equals(Constants.DB_TYPE)){
        where = " dbo.typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1'";
      }else{
        where = " typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1'";
      }
    }else{
      //使用exists语句判断
      //更新的是子集数据
      if (InfoSetBO.RS_TYPE_MANY.equals(dessetbo.getSet_rsType())) {
        // For a many-type destination set only rows whose <setId>000 column is '00901' are
        // updated; the appended "and" joins this to the exists clause that follows.
        this.sql = this.sql+" "+dessetbo.getSetId() + "000='00901' and ";
      }

      // Cross-set case: the exists subquery, alias AA, pairs source rows with destination rows by
      // equating the two sets' foreign keys, and a non-single source set also requires
      // AA.<setId>000='00901'.
      if("1".equals(oper)){
        //非代码
        if(InfoSetBO.RS_TYPE_SINGLE.equals(sourceset.getSet_rsType())){
          where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and "+this.sourceField +" in ('"+sourceCodeLiteral.replaceAll(",","','")+"'))";
        }else{
          where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and "+this.sourceField +" in ('"+sourceCodeLiteral.replaceAll(",","','")+"') and AA."+sourceset.getSetId()+"000='00901')";
        }
      }else if("2".equals(oper)){
        //代码
        if(InfoSetBO.RS_TYPE_SINGLE.equals(sourceset.getSet_rsType())){
          // The two statements differ only in the dbo. prefix, chosen only by the exact string
          // "SQL SERVER" in Constants.DB_TYPE.
          if("SQL SERVER".equals(Constants.DB_TYPE)){
            where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and dbo.typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1')";
          }else{
            where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1')";
          }
        }else{
          if("SQL SERVER".equals(Constants.DB_TYPE)){
            where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and dbo.typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1' and AA."+sourceset.getSetId()+"000='00901')";
          }else{
            where = "exists (select * from "+sourceset.getSetId()+" AA where AA."+sourceset.getSetFk()+"="+dessetbo.getSetId()+"."+ dessetbo.getSetFk() +" and typeof("+this.sourceField +",'"+sourcebo.getItemCodeSet()+"','"+sourceCodeLiteral+"')='1' and AA."+sourceset.getSetId()+"000='00901')";
          }
        }
      }
    }
    // Example: both fields in set A001, oper "1", desField A001001, desCode "X", sourceField
    // A001002, sourceCode "1,2" gives update A001 set A001001='X' where A001002 in ('1','2').
    this.sql=this.sql+where;
    return this.sql;
  }

  public void setSql(String value){
    this.sql = value;
  }

  /**
   * Doubles each single quote so the value can sit inside a '...' SQL literal; null comes back as
   * null, which string concatenation writes as the text null.
   */
  private static String escapeLiteral(String value){
    return value == null ? null : value.replace("'", "''");
  }

  /***
   * 根据子集记录主键生成查询
   * @param pk
   * @return
   */
  public String getMe2sql(String pk){
    //由变化字段所在记录主键等于某个值，变更信息集横向关联字段
    String me2sql="";
    // The SELECT returns the source record's foreign key only when the record with primary key pk
    // also meets the source condition.
    String where = "";
    //联动后目标字段
    InfoItemBO desbo = SysCacheTool.findInfoItem("", this.desField);
    //联动后目标字段表
    InfoSetBO dessetbo = SysCacheTool.findInfoSet(desbo.getSetId());
    //联动源字段
    InfoItemBO sourcebo = SysCacheTool.findInfoItem("", this.sourceField);
    //联动源字段表
    InfoSetBO sourceset = SysCacheTool.findInfoSet(sourcebo.getSetId());
    //生成
    me2sql="select "+sourceset.getSetFk()+" from "+sourceset.getSetId()+" where "+sourceset.getSetPk()+"='"+escapeLiteral(pk)+"' and ";
    // Example: pk "p'1", oper "1", sourceCode "a,b" gives select <fk> from <set> where <pk>='p''1'
    // and <field> in ('a','b').
    if("1".equals(this.oper)){
      where = this.sourceField +" in ('"+escapeLiteral(this.sourceCode).replaceAll(",","','")+"')";
    }else if("2".equals(this.oper)){
      // Looks up the same item as sourcebo; only its code set is used.
      InfoItemBO bo = SysCacheTool.findInfoItem("", this.sourceField);
      if("SQL SERVER".equals(Constants.DB_TYPE)){
        where = "dbo.typeof("+this.sourceField +",'"+bo.getItemCodeSet()+"','"+escapeLiteral(this.sourceCode)+"')='1'";
      }else{
        where = "typeof("+this.sourceField +",'"+bo.getItemCodeSet()+"','"+escapeLiteral(this.sourceCode)+"')='1'";
      }
    }
    me2sql=me2sql+where;
    return me2sql;
  }

  /**
   * 生成目标字段的update语句
   * @param id联动关联后源字段所在记录的主键值
   */
  public String getUpdateSql(String id){
    // For a single-type destination set id is matched against its primary key; otherwise against
    // its foreign key together with the <setId>000='00901' filter.
    String me2sql="";
    //联动后目标字段
    InfoItemBO desbo = SysCacheTool.findInfoItem("", this.desField);
    //联动后目标字段表
    InfoSetBO dessetbo = SysCacheTool.findInfoSet(desbo.getSetId());
    me2sql="update "+dessetbo.getSetId()+" set "+this.desField+"='"+escapeLiteral(CommonFuns.filterNull(this.desCode))+"' ";
    if(InfoSetBO.RS_TYPE_SINGLE.equals(dessetbo.getSet_rsType())){
      me2sql=me2sql+" where "+dessetbo.getSetPk()+"='"+escapeLiteral(id)+"'";
    }else{
      me2sql=me2sql+" where "+dessetbo.getSetFk()+"='"+escapeLiteral(id)+"' and "+dessetbo.getSetId()+"000='00901'";
    }
    return me2sql;
  }

  /**
   * Only "1" and "2" are translated; any other oper returns whatever operDes already holds, which
   * is "" after InitPara and null on a new instance.
   */
  public String getOperDes(){
  	if("1".equals(this.oper)){
  		this.operDes="等于";
  	}else if("2".equals(this.oper)){
  		this.operDes="属于";
  	}
  	return this.operDes;
  }
  public void setOperDes(String value){
  	this.operDes=value;
  }
  /**
   * JavaBean需要属性的读写方法
   */
  public String getItemID() {
    return itemID;
  }
  public void setItemID(String activeTimeStr) {
    this.itemID = activeTimeStr;
  }
  public String getDesField() {
    return desField;
  }
  public void setDesField(String value) {
    this.desField = value;
  }
  public String getDesFieldName() {
    return desFieldName;
  }
  public void setDesFieldName(String value) {
    this.desFieldName = value;
  }
  public String getSourceFieldName() {
    return sourceFieldName;
  }
  public void setSourceFieldName(String value) {
    this.sourceFieldName = value;
  }
  public String getSourceField() {
    return sourceField;
  }
  public void setSourceField(String value) {
    this.sourceField = value;
  }
  public String getDesSuperCode() {
    return desSuperCode;
  }
  public void setDesSuperCode(String value) {
    this.desSuperCode = value;
  }
  public String getDesSuperCodeDes() {
    return desSuperCodeDes;
  }
  public void setDesSuperCodeDes(String value) {
    this.desSuperCodeDes = value;
  }
  public String getDesCode() {
    return desCode;
  }
  public void setDesCode(String value) {
    this.desCode = value;
  }
  public String getDesCodeDes() {
    return desCodeDes;
  }
  public void setDesCodeDes(String value) {
    this.desCodeDes = value;
  }
  public String getSourceCode() {
    return sourceCode;
  }
  public void setSourceCode(String value) {
    this.sourceCode = value;
  }
  public String getSourceCodeDes() {
    return sourceCodeDes;
  }
  public void setSourceCodeDes(String value) {
    this.sourceCodeDes = value;
  }
  public String getOper() {
    return oper;
  }
  public void setOper(String value) {
    this.oper = value;
  }
}
