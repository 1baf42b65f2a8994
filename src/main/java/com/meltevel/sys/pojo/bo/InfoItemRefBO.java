/*
 * Describes how one information item takes its value from a reference item, and builds UPDATE text
 * that copies that value. getSQL builds a statement over the item's whole set. With condType "0"
 * it finds the reference row by joining the reference set's primary key to this set's foreign key;
 * with "3" it expands condSQL and uses it as the subquery condition. getMe2SQL builds a statement
 * driven by one reference-set primary key. Both first resolve itemId and refId through
 * SysCacheTool to their InfoItemBO and owning InfoSetBO.
 */
package com.meltevel.sys.pojo.bo;

import com.meltevel.common.pojo.bo.CloneablePO;
import com.meltevel.sys.cache.SysCacheTool;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InfoItemRefBO extends CloneablePO implements Serializable {

    private String itemId;//指标ID

    private String refId;//参照指标ID

    private String refName;//参照描述

    private String condType;//条件类型，0：当前变动，3：自定义

    private String condSQL;//自定义SQL

    public static String TYPE_CUR="0";//当前变动

    public static String TYPE_COND="3";//自定义

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getCondType() {
        return condType;
    }

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public String getCondSQL() {
        return condSQL;
    }

    public void setCondSQL(String condSQL) {
        this.condSQL = condSQL;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    /**
     * 获取联动SQL
     * @return sql数据源的sql语句
     */
    public String getSQL(){
        String sql="";
        //获取本条的指标Bean
        InfoItemBO me=SysCacheTool.findInfoItem("",this.itemId);
        InfoSetBO meset=SysCacheTool.findInfoSet(me.getSetId());

        //获取关联指标的Bean
        InfoItemBO ref=SysCacheTool.findInfoItem("",this.getRefId());

        InfoSetBO refset=SysCacheTool.findInfoSet(ref.getSetId());
        // condType values other than "0" and "3" return the empty string.
        if(TYPE_CUR.equals(condType)){//横向
            // A non-single reference set adds <refSetId>000='00901' to the subquery; the trailing
            // where 1=1 matches every row, so the update covers the whole set unless more
            // conditions are appended.
            if(InfoSetBO.RS_TYPE_SINGLE.equals(refset.getSet_rsType())){
                sql="update "+me.getSetId()+" set "+me.getItemId()+
                   "=(select "+ref.getItemId()+" from "+refset.getSetId()+
                   " where "+refset.getSetId()+"."+refset.getSetPk()+"="+
                   meset.getSetId()+"."+meset.getSetFk()+") where 1=1 ";
            }else{
                sql="update "+me.getSetId()+" set "+me.getItemId()+
                        "=(select "+ref.getItemId()+" from "+refset.getSetId()+
                        " where "+refset.getSetId()+"."+refset.getSetPk()+"="+
                        meset.getSetId()+"."+meset.getSetFk()+
                        " and "+refset.getSetId()+"000='00901') where 1=1 ";
            }
        }else if(TYPE_COND.equals(condType)){//纵向
            String where=this.condSQL;
            // Matches CurValue( followed by one letter, six digits and ), in any letter case, for
            // example curvalue(a123456).
            String resStr="CurValue\\([a-z]{1}[0-9]{6}\\)";
            Pattern p=Pattern.compile(resStr, Pattern.CASE_INSENSITIVE);
            // condSQL must be non-null here, since Pattern.matcher throws NullPointerException on
            // null.
            Matcher m=p.matcher(condSQL);
            String tempSQL="";
            while(m.find()){
                String item=m.group();
                // Index 9 skips the nine characters of "CurValue(" and 16 stops before ")", so
                // curvalue(a123456) yields item id a123456.
                InfoItemBO itembo=SysCacheTool.findInfoItem("",item.substring(9,16));
                InfoSetBO itemsetbo=SysCacheTool.findInfoSet(itembo.getSetId());
                tempSQL="(select "+itembo.getItemId()+" from "+itemsetbo.getSetId()+
                  " where "+itemsetbo.getSetPk()+"='\\$K\\$')";
                // Rebuilt from the cached item id with (?i), so every occurrence in any case is
                // replaced by the subquery; a condSQL with no match is used unchanged.
                item="(?i)CurValue\\("+itembo.getItemId()+"\\)";
                where=where.replaceAll(item,tempSQL);
            }
            // The expanded condition is joined by AND to an equality between the reference set's
            // foreign key and the foreign key of AA, the alias of the updated set.
            sql="update "+me.getSetId()+
               " AA set "+me.getItemId()+"=(select "+ref.getItemId()+" from "+refset.getSetId()+
               "  where "+where+" and "+refset.getSetId()+"."+refset.getSetFk()+"=AA."+meset.getSetFk()+
               ") where 1=1 ";
        }
        return sql;
    }

    /**
     * me2sql 从子集更新到主集
     * @param id 指标关联的参照字段表--指标对应主集sql的update
     * @return 新的Sql
     */
    public String getMe2SQL(String id){
        String sql="";
        //获取本条的指标Bean
        InfoItemBO me=SysCacheTool.findInfoItem("",this.itemId);
        InfoSetBO meset=SysCacheTool.findInfoSet(me.getSetId());
        //获取关联指标的Bean
        InfoItemBO ref=SysCacheTool.findInfoItem("",this.getRefId());
        InfoSetBO refset=SysCacheTool.findInfoSet(ref.getSetId());
        // Escaped once and reused in both subqueries.
        String idLiteral=escapeLiteral(id);
        //横向
        if(InfoSetBO.RS_TYPE_SINGLE.equals(meset.getSet_rsType())){
            sql="update "+me.getSetId()+" set "+me.getItemId()+"=(select "+ref.getItemId()+
                    " from "+refset.getSetId()+
                    " where "+refset.getSetPk()+"='"+idLiteral+"') where "+meset.getSetPk()+"=(select "+
                    refset.getSetFk()+ " from "+refset.getSetId()+
                    " where "+refset.getSetPk()+"='"+idLiteral+"'"+")";
        }else{
            sql="update "+me.getSetId()+" set "+me.getItemId()+"=(select "+ref.getItemId()+
                    " from "+refset.getSetId()+
                    " where "+refset.getSetPk()+"='"+idLiteral+"') where "+meset.getSetPk()+"=(select "+
                    refset.getSetFk()+ " from "+refset.getSetId()+
                    " where "+refset.getSetPk()+"='"+idLiteral+"')"+" and "+meset.getSetId()+"000='00901'";
        }
        return sql;
    }

    private static String escapeLiteral(String value){
        return value==null?null:value.replace("'","''");
    }

}
