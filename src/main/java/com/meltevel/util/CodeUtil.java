/*
 * Translates code values into their display text through SysCacheTool.interpertCode, either for
 * one comma-separated string or for named string properties of each bean in an array or list. The
 * interpertCode overloads split on commas, translate each part and rejoin the results with commas.
 * The codeInterpret overloads pair each field name with a dictionary number by position, copy each
 * bean, read the field through its getter, translate it and write it back through its setter.
 */
package com.meltevel.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.cache.SysCacheTool;

import java.lang.reflect.Method;
import java.util.List;

public class CodeUtil {
	//编码信息类型
	public static String TYPE_CODE = null;
	public static String TYPE_ORG ="OU";
	public static String TYPE_PARTY ="PA";
	public static String TYPE_POST ="PO";
	public static String TYPE_PERSON ="PE";
	public static String TYPE_PERSON_NO ="PENO";
	public static String TYPE_PERSON_OLD_NO ="PEOLDNO";
	public static String TYPE_WAGE ="WAGE";
	public static String TYPE_WAGE_DEPT ="WAGEDEPT";
	public static String TYPE_LEAD ="LEAD";
	public static String TYPE_INFOSET = "INFOSET";
	public static String TYPE_INFOITEM = "INFOITEM";
	public static String TYPE_CODESET = "CODESET";
	public static String TYPE_CODEITEM = "CODEITEM";
	public static String TYPE_MODULEID = "MODULEID";
	public static String TYPE_OPERATER = "OPERATE";
	/**
	 * 解释一个或多个编码值 ，当为多个编码值时 ，包含','分割
	 */
	public static String interpertCode(String code){
		// Null or empty input yields an empty string, not null.
		if(code == null || "".equals(code)){
			return "";
		}
		String[] cc = code.split(",");
		String des = "";
		for(int i = 0 ;i<cc.length;i++){
			if("".equals(des)){
				// After the split no part holds a comma, so each call with a null dictionary
				// number ends in one cache lookup.
				des = interpertCode(null,cc[i]);
			}else{
				des = des + "," + interpertCode(null,cc[i]);
			}
		}
		return des;
	}
	
	public static String interpertCode(String dict_num, String codeItemId) {
	
	    // A value without a comma is translated by one cache lookup.
	    if(CommonFuns.filterNull(codeItemId).indexOf(",")==-1){
	    	return SysCacheTool.interpertCode(dict_num,codeItemId);
	    }
	    String[] codes = codeItemId.split(",");
	    String tmp = "";
	    String name = "";
	    if(codes !=null && codes.length > 0){
	    	for(int i = 0 ; i<codes.length ; i++){
	    		// Each part gets a trailing comma and the last one is cut off, so "a,b" becomes
	    		// tr(a) + "," + tr(b).
	    		tmp += interpertCode(dict_num,codes[i]) + ",";
	    	}
	    	name = tmp.substring(0,tmp.length()-1);
	    }
		return name;
	}

	/**
	 * 代码翻译
	 * @param objArray 要翻译的对象数组
	 * @param fields 要翻译的字段定义 , 如果是多个字段，请使用','分隔
	 * @param dict_num  字段的字典号，含义与fileds相同，传递时要与fileds 序号对应
	 * @return 已经翻译了的对象
	 * @throws SysException 字段数量与字典号数量不匹配时抛出
	 */
	public static Object[] codeInterpret(Object[] objArray, String fields, String dict_num)
			throws SysException {
		// With nothing to translate, the same array object is returned unchanged.
		if (fields == null || "".equals(fields)) {
			return objArray;
		}
		if (objArray == null)
			return objArray;
		if (dict_num != null)
			dict_num = dict_num.toUpperCase();
		String[] fieldArray = fields.split(",");
		String[] dictArray = dict_num.split(",");
		// Fields and dictionary numbers pair by position, so "sex,nation" needs two numbers such
		// as "X1,X2".
		if (dictArray.length != fieldArray.length) {
			throw new SysException("字段数量与字典号长度不匹配");
		}
		for (int i = 0; i < objArray.length; i++) {
			Object obj = objArray[i];
			// The bean is copied into a new instance so the caller's object is not changed; if
			// there is no usable no-argument constructor or the copy fails, the exception is
			// swallowed and the original object is translated in place.
			try {
				Object newobj = (Object) obj.getClass().newInstance();
				CommonFuns.copyProperties( newobj, obj);
				obj = newobj;
			} catch (Exception e) {
			}
			for (int j = 0; j < fieldArray.length; j++) {
				// Capitalising the field name forms the accessor names: "sex" gives getSex and
				// setSex.
				fieldArray[j] = fieldArray[j].substring(0, 1).toUpperCase()
						+ fieldArray[j].substring(1);
				String dict = "";
				try {
					dict = dictArray[j];
					Method getter = obj.getClass().getMethod("get" + fieldArray[j],
							null);
					// The setter must take a String, and the getter's result is cast to String, so
					// a non-String property ends in the SysException below.
					Method setter = obj.getClass().getMethod("set" + fieldArray[j],
							new Class[] { String.class });
					String ret = (String) getter.invoke(obj, null);
					// The dictionary number CODE is looked up as an empty dictionary number.
					if ("CODE".equalsIgnoreCase(dict))
						dict = "";
					ret = interpertCode(dict, ret);
					setter.invoke(obj, new Object[] { ret });
				} catch (Exception e) {
					throw new SysException("代码翻译出错,指定的翻译字段不存在", e);
				}
			}
			// The translated copy replaces the element, so the returned array is the caller's
			// array holding new beans.
			objArray[i] = obj;
		}
		return objArray;
	}

	/**
	 * 代码翻译
	 * @param list 要翻译的列表对象
	 * @param fields 要翻译的字段定义 , 如果是多个字段，请使用','分隔
	 * @param dict_num  字段的字典号，含义与fileds相同，传递时要与fileds 序号对应
	 * @return 已经翻译了的对象
	 * @throws SysException 字段数量与字典号数量不匹配时抛出
	 */
	public static List codeInterpret(List list, String fields, String dict_num)
			throws SysException {
		if (fields == null || "".equals(fields)) {
			return list;
		}
		if (list == null)
			return list;
		String[] fieldArray = fields.split(",");
		// Unlike the array overload, dict_num is not upper-cased here.
		String[] dictArray = dict_num.split(",");
		if (dictArray.length != fieldArray.length) {
			throw new SysException("字段数量与字典号长度不匹配");
		}
		int count = list.size();
		int length = fieldArray.length;
		for (int i = 0; i < count; i++) {
			Object obj = list.get(i);
			try {
				Object newobj = (Object) obj.getClass().newInstance();
				CommonFuns.copyProperties( newobj, obj);
				obj = newobj;
			} catch (Exception e) {
			}
			for (int j = 0; j < length; j++) {
				fieldArray[j] = fieldArray[j].substring(0, 1).toUpperCase()
						+ fieldArray[j].substring(1);
				String dict = "";
				try {
					dict = dictArray[j];
					Method getter = obj.getClass().getMethod("get" + fieldArray[j],
							null);
					Method setter = obj.getClass().getMethod("set" + fieldArray[j],
							new Class[] { String.class });
					String ret = (String) getter.invoke(obj, null);
					if ("CODE".equalsIgnoreCase(dict))
						dict = "";
					ret = interpertCode(dict, ret);
					setter.invoke(obj, new Object[] { ret });
				} catch (Exception e) {
					throw new SysException("代码翻译出错,指定的翻译字段不存在", e);
				}
			}
			// Writing back with set means the list must support set(index, value).
			list.set(i, obj);
		}
		return list;
	}
}
