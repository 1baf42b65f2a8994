/*
 * Defines one statistics item for counting people in an organization and derives both a Chinese
 * description and a count query from its stored codes. The sumType code picks the path: "0" counts
 * rows of A001 filtered by one or two classification fields, and any other value counts rows of
 * B730 filtered on B730702 by classFieldValue. The derived getters getSumTypeName,
 * getClassFieldValueDes, getClassFieldValueDes2, getDescription and getSql recompute and overwrite
 * their fields on each call. A value stored through the matching setter is therefore replaced the
 * next time the getter runs. getDescription builds on the other derived getters, and it and
 * getSumTypeName need a non-null sumType.
 */
package com.meltevel.org.pojo.bo;

import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.util.CodeUtil;

/**
 *
 * 描述: 机构人员统计指标定义
 *
 *
 */
public class EmpOrgSumItemBO
{
    /**
     * These codes are compared with sumType as literals rather than through the constants:
     * getSumTypeName and getDescription test them, and getSql tests only "0".
     */
    public static final String TYPE_SUM = "0"; // 0为汇总
    public static final String TYPE_ADD = "1"; // 1为增加
    public static final String TYPE_MINUS = "2"; // 2为减少

    // 统计项目编号
    private String itemId;
    // 统计项目名
    private String itemName;
    // 统计类型 0汇总 1增加 2减少
    private String sumType;
    /**
     * Filled from sumType by getSumTypeName; when sumType is not 0, 1 or 2 it keeps whatever was
     * last stored.
     */
    private String sumTypeName;
    // 统计字段
    private String sumFieldName;
    private String sumFieldNameDes;
    // 统计类别 人员子集字段或变动子集字段
    private String classFieldName;
    private String classFieldNameDes;
    // 统计字段值 可以是多个，用“,”分开
    private String classFieldValue;
    /**
     * Rebuilt from classFieldValue by getClassFieldValueDes on every call.
     */
    private String classFieldValueDes;

    /**
     * Second classification field; getSql adds its filter only when both it and classFieldValue2
     * are non-null and non-empty.
     */
    private String classFieldName2;
    private String classFieldNameDes2;
    // 统计字段值 可以是多个，用“,”分开
    private String classFieldValue2;
    private String classFieldValueDes2;

    // 统计的sql
    private String sql;
    // 指标描述
    private String description;

    public String getItemId()
    {
        return itemId;
    }

    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String name)
    {
        itemName = name;
    }

    public String getSumType()
    {
        return sumType;
    }

    public void setSumType(String sumType)
    {
        this.sumType = sumType;
    }

    public String getSumTypeName()
    {
        // sumType must be non-null because equals is called on it. Any other code leaves
        // sumTypeName as stored, so sumType "3" returns the last setSumTypeName value or null.
        if(this.sumType.equals("0")) this.setSumTypeName("汇总");
        else if(this.sumType.equals("1")) this.setSumTypeName("增加");
        else if(this.sumType.equals("2")) this.setSumTypeName("减少");
        return sumTypeName;
    }

    public void setSumTypeName(String sumTypeName)
    {
        this.sumTypeName = sumTypeName;
    }

    public String getSumFieldName()
    {
        return sumFieldName;
    }

    public void setSumFieldName(String sumFieldName)
    {
        this.sumFieldName = sumFieldName;
    }

    public String getSumFieldNameDes()
    {
        return sumFieldNameDes;
    }

    public void setSumFieldNameDes(String sumFieldNameDes)
    {
        this.sumFieldNameDes = sumFieldNameDes;
    }

    public String getClassFieldName()
    {
        return classFieldName;
    }

    public void setClassFieldName(String classFieldName)
    {
        this.classFieldName = classFieldName;
    }

    public String getClassFieldName2()
    {
        return classFieldName2;
    }

    public void setClassFieldName2(String classFieldName2)
    {
        this.classFieldName2 = classFieldName2;
    }

    public String getClassFieldNameDes()
    {
        return classFieldNameDes;
    }

    public void setClassFieldNameDes(String classFieldNameDes)
    {
        this.classFieldNameDes = classFieldNameDes;
    }

    public String getClassFieldNameDes2()
    {
        return classFieldNameDes2;
    }

    public void setClassFieldNameDes2(String classFieldNameDes2)
    {
        this.classFieldNameDes2 = classFieldNameDes2;
    }

    public String getClassFieldValue()
    {
        return classFieldValue;
    }

    public void setClassFieldValue(String classFieldValue)
    {
        this.classFieldValue = classFieldValue;
    }

    public String getClassFieldValue2()
    {
        return classFieldValue2;
    }

    public void setClassFieldValue2(String classFieldValue2)
    {
        this.classFieldValue2 = classFieldValue2;
    }

    public String getDescription()
    {
        // Reset on each call so repeated calls do not append. With classFieldNameDes N, values
        // translating to A and B, no second description and sumType "0", the result is
        // 对N等于A或B员工汇总.
        description = "";
        if (this.sumType.equals("0")) {

            
            //描述（如：对A0101等于00002并且)
            if(this.getClassFieldNameDes2()!=null&&!"".equals(this.getClassFieldNameDes2())){
                description += "对"+classFieldNameDes+"等于"+this.getClassFieldValueDes()+"并且"
                +classFieldNameDes2+"等于"+this.getClassFieldValueDes2()+"的员工"
                +this.getSumTypeName();
            }else{
                description += "对"+classFieldNameDes+"等于"+this.getClassFieldValueDes()+"员工"
                +this.getSumTypeName();
            }            
            
        } else {
            // Any sumType other than "0", including "1" and "2", describes only the translated
            // classFieldValue codes; the class field names are not used.
            description += "增减类别为:"+this.getClassFieldValueDes();
        }
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getClassFieldValueDes()
    {
        // Cleared first so the empty test in the loop starts a fresh join; classFieldValue must be
        // non-null for split.
        classFieldValueDes = "";      
        String[] temp = classFieldValue.split(",");
        for (int i = 0; i < temp.length; i++) {
            
                if (this.classFieldValueDes.equals("")) {
                    // Codes are translated with a null code set here, whereas the second field
                    // uses a looked-up set. "01,02" yields T(01)+"或"+T(02); a code that translates
                    // to "" adds no separator before the next one.
                    this.classFieldValueDes = CodeUtil.interpertCode(null,temp[i]);
                } else {
                    this.classFieldValueDes = classFieldValueDes+"或" + CodeUtil.interpertCode(null,temp[i]);
                }
         
        }
        return classFieldValueDes;
    }

    public void setClassFieldValueDes(String des)
    {
       classFieldValueDes = des;
    }
    

    public String getClassFieldValueDes2()
    {
        classFieldValueDes2 = "";
        // A null classFieldValue2 returns "" without the cache lookup.
        if(classFieldValue2!=null){
          String[] temp = classFieldValue2.split(",");
          // The code set for translation comes from the info item classFieldName2 in set "A001";
          // it is looked up once before the loop.
          InfoItemBO info = SysCacheTool.findInfoItem("A001",classFieldName2);         
          for (int i = 0; i < temp.length; i++) {           
              if (this.classFieldValueDes2.equals("")) {
                  this.classFieldValueDes2 = CodeUtil.interpertCode(info.getItemCodeSet(),temp[i]);
              } else {
                  this.classFieldValueDes2 = classFieldValueDes2+"或" + CodeUtil.interpertCode(info.getItemCodeSet(),temp[i]);
              }
          }
        }
        return classFieldValueDes2;
    }

    public void setClassFieldValueDes2(String des)
    {
        classFieldValueDes2 = des;
    }

    public String getSql()
    {
        if("0".equals(sumType)){
            sql = "select count(*) from A001 where ";
            // The IN list opens with an empty literal so each value can be appended with a leading
            // comma. For field X and classFieldValue "01,02" the text becomes select count(*) from
            // A001 where X in ('','01','02') .
            sql += this.classFieldName+" in (''" ;          
            String[] temp = classFieldValue.split(",");
            for (int i = 0; i < temp.length; i++) {            
                    // Single quotes inside a value are doubled, so a'b becomes 'a''b'.
                    sql += ",'"+temp[i].replace("'", "''")+"'";            
            }
            sql += ") ";  
            // The second filter is joined with and only when both its field name and its value
            // list are non-null and non-empty.
            if(classFieldName2!=null&&!"".equals(classFieldName2)&& 
               classFieldValue2!=null&&!"".equals(classFieldValue2))     
            {
              sql += " and "+this.classFieldName2+" in (''" ;          
              String[] temp2 = classFieldValue2.split(",");
              for (int i = 0; i < temp2.length; i++) {            
                      sql += ",'"+temp2[i].replace("'", "''")+"'";            
              }
              sql += ") ";               
            }
        }else{
            // Any sumType other than "0", including null, takes this branch; classFieldValue must
            // be non-null, and neither class field name is used.
            sql = "select count(*) from B730 where B730702 in (''" ;          
            String[] temp = classFieldValue.split(",");
            for (int i = 0; i < temp.length; i++) {            
                    sql += ",'"+temp[i].replace("'", "''")+"'";            
            }
            sql += ") ";  
        }  
        return sql;
    }

    public void setSql(String sql)
    {
        this.sql = sql;
    }

}
