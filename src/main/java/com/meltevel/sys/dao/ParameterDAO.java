/*
 * Reads system parameters stored as ParameterBO rows through the inherited hibernatetemplate,
 * either all at once into a caller's map or one key at a time. The sync routine uses the
 * single-key lookup to push saved values into the public static non-final fields of Constants. It
 * also reports each field's effective value in a map sorted by field name.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.Constants;
import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.sys.pojo.bo.ParameterBO;
import com.meltevel.util.CommonFuns;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 保存系统参数的DAO
 * @hibernate.bean name="ParameterDAO"
 *
 */
public class ParameterDAO extends BaseDAO {
    
	/**
	 * 加载系统参数，把值注册到Map，供每次访问
	 * @hibernate.method name= "loadParamap"
	 */
	public void loadParamap(HashMap m){
		// The map is cleared first so that keys whose rows were deleted do not survive a reload;
		// if two rows share a key, the later one in the result list wins.
		m.clear();
		String hsql="from ParameterBO bo";
		List l=hibernatetemplate.find(hsql);
		for(int i=0;i<l.size();i++){
			ParameterBO bo=(ParameterBO)l.get(i);
			m.put(bo.getKey(),bo);
		}
		
	}
	/**
	 * @hibernate.method name="getParameter"
	 * @param key
	 * @return ParameterBO,如果不存在，返回到null
	 */
	public ParameterBO getParameter(String key){
		String hsql="from ParameterBO bo where bo.key=?";
		List l=hibernatetemplate.find(hsql,key);
		if(l!=null&&l.size()>0)
		{
			ParameterBO bo=new ParameterBO();
			// The caller gets a new ParameterBO filled by copyProperties from the first match, not
			// the object the query returned.
			CommonFuns.copyProperties(bo,l.get(0));
			return bo;
		}	
		return null;
	}
	
	/**
     * 同步程序与数据库定义，依据Constants中的项目定义，用系统参数表中已保存的值更新Constants
     * @hibernate.method name="syncParameterFromDB"
     */
    public Map syncParameterFromDB() throws SysException{
        Map m=new TreeMap();
        try{
            Object obj=Constants.class.newInstance();
            Class classType=Constants.class;
            Field[] fields=classType.getFields();
            for(int i=0;i<fields.length;i++){
                Field f=fields[i];
                //只处理 public static 且非 final 的字段
                if((Modifier.PUBLIC|Modifier.STATIC)==f.getModifiers()){
                    String key=f.getName();
                    // This runs one query per qualifying field.
                    ParameterBO bo=this.getParameter(key);
                    //如果不存在，是新定义的参数，则记录到map
                    if(bo==null)
                        m.put(key,String.valueOf(f.get(obj)));
                    //如果已经保存，则更新
                    else{
                        // The map records the stored text, even when the field is set from a
                        // parsed form of it.
                        m.put(key,bo.getValue());
                        if(f.getType().getName().indexOf("int")!=-1)
                            f.setInt(obj,Integer.parseInt(CommonFuns.filterNullToZero(bo.getValue())));
                        else if(f.getType().getName().indexOf("boolean")!=-1){
                            // A saved boolean parameter with no value is treated as true, and the
                            // BO's value is set to match.
                            if(bo.getValue()==null)
                                bo.setValue("true");
                            f.setBoolean(obj,Boolean.valueOf(bo.getValue()).booleanValue());
                        }else
                            f.set(Constants.class.newInstance(),bo.getValue());
                    }
                }
            }    
            return m;
        }catch(Exception e){
            // Any failure, including a non-numeric value rejected by parseInt, surfaces as a
            // RollbackableException.
            throw new RollbackableException("同步系统参数失败",  "",e,this.getClass());
        }
    }
    
    
}
