/*
 * Serves read-only views of the shared SysCache maps: code sets and items, info sets and items,
 * orgs, people, posts, party bodies, wage units, lead units, operators and modules. Callers pick a
 * cache by a small integer code, and most lookups go through findObject, which returns a copy so
 * callers never hold the cached instance. Person lookups that miss ask SysCache to load the person
 * and then read the map again. Child lists come from getSubObj, which reads a comma-separated id
 * string per parent from a "SubStr" map. interpertCode turns a dictionary number and a code into a
 * display name. The comparators and sort helpers order lists of these objects.
 */
package com.meltevel.sys.cache;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.CloneablePO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.eva.pojo.bo.EvaPlanBO;
import com.meltevel.lead.pojo.bo.LeadOrgBO;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.configuration.LanguageSupport;
import com.meltevel.sys.pojo.bo.CodeItemBO;
import com.meltevel.sys.pojo.bo.CodeSetBO;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.user.pojo.bo.ModuleBO;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.user.pojo.bo.SelfOperateBO;
import com.meltevel.user.util.PinYinTrans;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;
import com.meltevel.wage.pojo.bo.WageUnitBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class SysCacheTool {
	/* 从缓存中查找数组内易
	* 1：代码集  
	* 2：代码项  
	* 3：子集  	  
	* 4：指标
	* 5：机构  
	* 6：人员
	* 7：岗位
	* 8：党团组织
	* 9：工资库
	* 10：集团
	* 11: 领导信息集
	*/  
	
    public static void sortInfoItemByName(List list)
	{
		// Sorts the caller's list in place; every element must be an InfoItemBO or the comparator
		// throws ClassCastException.
		ComparatorInfoItem com1 = new ComparatorInfoItem();
		Collections.sort(list,com1);
	}
    
    /**
     * Sorts in place by treeId; elements must be CodeItemBO.
     */
    public static void sortCodeItemByTreeID(List list)
	{
		ComparatorCodeItem com1 = new ComparatorCodeItem();
		Collections.sort(list,com1);
	}

	
	/**
	 * These Class handles start null and are filled on first use through class$ inside
	 * interpertCode and the person branches, then reused on later calls.
	 */
	static Class orgBOClass;
    static Class postBOClass;
    static Class personBOClass;
    static Class partyBOClass;
    static Class wageUnitBOClass;
    static Class leadOrgBOClass;
    static Class infoSetBOClass;
    static Class infoItemBOClass;
    static Class codeSetBOClass;
    static Class moduleBOClass;
    static Class operateBOClass;
    static Class codeItemBOClass;
    static Class sysCacheToolClass;
    
    /**
     * Chooses one cache by comparing dict_num with the CodeUtil type constants, and falls through
     * to a code item lookup for any other dict_num. Module and operator names go through
     * LanguageSupport; the other branches read a name field.
     */
    public static String interpertCode(String dict_num,String code)
    {
    	String re="";
    	
		if(CodeUtil.TYPE_ORG.equals(dict_num))
		{
			OrgBO obj=(OrgBO)CommonFuns.filterNull(orgBOClass==null ? (orgBOClass = class$("com.meltevel.org.pojo.bo.OrgBO")) : orgBOClass,(OrgBO)findObject(5,dict_num,code));
			re = CommonFuns.filterNull(obj.getName());
		}else
			if(CodeUtil.TYPE_POST.equals(dict_num))
			{
				PostBO obj=(PostBO)CommonFuns.filterNull(postBOClass==null ? (postBOClass = class$("com.meltevel.post.pojo.bo.PostBO")) : postBOClass,(PostBO)findObject(7,dict_num,code));
				re = CommonFuns.filterNull(obj.getName());    		
			}else
				if(CodeUtil.TYPE_PERSON.equals(dict_num))
				{   		
					PersonBO obj=(PersonBO)CommonFuns.filterNull(personBOClass==null ? (personBOClass = class$("com.meltevel.emp.pojo.bo.PersonBO")) : personBOClass,(PersonBO)findObject(6,dict_num,code));
					re = CommonFuns.filterNull(obj.getName());
				}
				else
					if(CodeUtil.TYPE_PERSON_NO.equals(dict_num))
					{    		
						PersonBO obj=(PersonBO)CommonFuns.filterNull(personBOClass==null ? (personBOClass = class$("com.meltevel.emp.pojo.bo.PersonBO")) : personBOClass,(PersonBO)findObject(6,dict_num,code));
						re = CommonFuns.filterNull(obj.getPersonCode());
					}
					else
						if(CodeUtil.TYPE_PERSON_OLD_NO.equals(dict_num))
						{   		
							PersonBO obj=(PersonBO)CommonFuns.filterNull(personBOClass==null ? (personBOClass = class$("com.meltevel.emp.pojo.bo.PersonBO")) : personBOClass,(PersonBO)findObject(6,dict_num,code));
							re = CommonFuns.filterNull(obj.getPersonOldCode());
						}
						else
							if(CodeUtil.TYPE_PARTY.equals(dict_num))
							{    		
								PartyBO obj=(PartyBO)CommonFuns.filterNull(partyBOClass==null ? (partyBOClass = class$("com.meltevel.ccp.pojo.bo.PartyBO")) : partyBOClass,(PartyBO)findObject(8,dict_num,code));
								re = CommonFuns.filterNull(obj.getPartyName());
							}
							else
								if(CodeUtil.TYPE_WAGE.equals(dict_num))
								{    		
									WageUnitBO obj=(WageUnitBO)CommonFuns.filterNull(wageUnitBOClass==null ? (wageUnitBOClass = class$("com.meltevel.wage.pojo.bo.WageUnitBO")) : wageUnitBOClass,(WageUnitBO)findObject(9,dict_num,code));
									re = CommonFuns.filterNull(obj.getName());
								}else
									if(CodeUtil.TYPE_LEAD.equals(dict_num))
									{    		
										LeadOrgBO obj=(LeadOrgBO)CommonFuns.filterNull(leadOrgBOClass==null ? (leadOrgBOClass = class$("com.meltevel.lead.pojo.bo.LeadOrgBO")) : leadOrgBOClass,(LeadOrgBO)findObject(11,dict_num,code));
										re = CommonFuns.filterNull(obj.getName());
									}//10：集团
									else
										if(CodeUtil.TYPE_INFOSET.equals(dict_num))
										{   		
											InfoSetBO obj=(InfoSetBO)CommonFuns.filterNull(infoSetBOClass==null ? (infoSetBOClass = class$("com.meltevel.sys.pojo.bo.InfoSetBO")) : infoSetBOClass,(InfoSetBO)findObject(3,dict_num,code));
											re =CommonFuns.filterNull(obj.getSetName());
										}else
											if(CodeUtil.TYPE_INFOITEM.equals(dict_num))
											{    		
												// dict_num is passed as null here, so findObject
												// takes the set id from the first four characters of
												// a seven-character item code.
												InfoItemBO obj=(InfoItemBO)CommonFuns.filterNull(infoItemBOClass==null ? (infoItemBOClass = class$("com.meltevel.sys.pojo.bo.InfoItemBO")) : infoItemBOClass,(InfoItemBO)findObject(4,null,code));
												re = CommonFuns.filterNull(obj.getItemName());
											}
											else
												if(CodeUtil.TYPE_CODESET.equals(dict_num))
												{    		
													CodeSetBO obj=(CodeSetBO)CommonFuns.filterNull(codeSetBOClass==null ? (codeSetBOClass = class$("com.meltevel.sys.pojo.bo.CodeSetBO")) : codeSetBOClass,(CodeSetBO)findObject(1,dict_num,code));
													re = CommonFuns.filterNull(obj.getSetName());
												}
												else if(CodeUtil.TYPE_MODULEID.equals(dict_num))
												{
													ModuleBO obj = (ModuleBO)CommonFuns.filterNull(moduleBOClass==null ? (moduleBOClass = class$("com.meltevel.user.pojo.bo.ModuleBO")) : moduleBOClass,(ModuleBO)findObject(14,dict_num,code));
													re = LanguageSupport.translateObjectName(CodeUtil.TYPE_MODULEID, obj);
												}
												else if(CodeUtil.TYPE_OPERATER.equals(dict_num))
												{
													OperateBO obj = (OperateBO)CommonFuns.filterNull(operateBOClass==null ? (operateBOClass = class$("com.meltevel.user.pojo.bo.OperateBO")) : operateBOClass,(OperateBO)findObject(12,dict_num,code));
													re = LanguageSupport.translateObjectName(CodeUtil.TYPE_OPERATER, obj);
												}
												else
												{   		
													// Here dict_num is the code set id, and it keys the
													// outer codeItemMap.
													CodeItemBO item=(CodeItemBO)CommonFuns.filterNull(codeItemBOClass==null ? (codeItemBOClass = class$("com.meltevel.sys.pojo.bo.CodeItemBO")) : codeItemBOClass,findObject(2,dict_num,code));
													re = CommonFuns.filterNull(item.getItemName());
												}
		// When no name is found, the code itself is returned, so an unresolvable code is shown as
		// given rather than as a blank.
		if(re.equals(""))
    		return code;
    	return re;
    }
    
    
    /**
     * operObj selects the cache, following the numbering in the comment at the top of the class,
     * plus 12 for operators, 13 for self-operators and 14 for modules. The code is trimmed first.
     * A null or blank code, or an operObj outside these cases, returns null.
     */
    private static Object findObject(int operObj,String dict_num,String code)
    {
    	Object obj=null;
    	
    	if (code!=null) code=code.trim();
    	
    	if(code!=null && !"".equals(code))
    	switch(operObj)
    	{
    		case 1:{
	    			obj = SysCache.codeSetMap.get(code);
	    			break;
	    	   	  }
    		case 2:{
	    			// Code items sit in a two-level map of set id to item id to item. With no set
	    			// id, a code longer than four characters supplies its own: "AB01003" looks in
	    			// set "AB01".
	    			if((dict_num==null || "".equals(dict_num)) && code.length()>4)
					{
						dict_num = code.substring(0,4);
					}
	    			HashMap hash = (HashMap)SysCache.codeItemMap.get(dict_num);
					if(hash != null) obj = hash.get(code);
	    			break;
    	   	  }
	    	case 3:{
	    			obj = SysCache.infoSetMap.get(code);
	    			break;
	    	  }
	    	
	    	case 4:{
	    			// Info items derive the set id only when the code is exactly seven characters;
	    			// any other length with no set id looks up a null key.
	    			if((dict_num==null || "".equals(dict_num)) && code.length()==7)
					{
						dict_num = code.substring(0,4);
					}
					HashMap infohash = (HashMap)SysCache.infoItemMap.get(dict_num);
					if(infohash != null) obj = infohash.get(code);
					
	    			break;
	    	  }
	    	
	    	case 5:{
	    			obj = SysCache.orgMap.get(code);
	    			break;
	    	  }
	    	case 6:{
	    			obj = SysCache.personMap.get(code);
	    			// On a miss, SysCache.setPerson(code,1) is asked to load this person, and the
	    			// map is read a second time. A person who still cannot be found is only
	    			// logged, and the method returns null.
	    			if(obj == null)//刷新这个人员的信息
	    			{
	    				try{
	    					SysCache.setPerson(code,1);
	    				}catch(SysException e){
							new SysException("",e.getMessage(),e,sysCacheToolClass==null ? (sysCacheToolClass = class$("com.meltevel.sys.cache.SysCacheTool")) : sysCacheToolClass);
	    				}
	    				obj = SysCache.personMap.get(code);
	    				if(obj == null)
	    				CommonFuns.RecordLog("警告:人员"+code+"已经不存在");
	    			}
	    			break;
	    	  }
	    	
	    	case 7:{
	    			obj = SysCache.postMap.get(code);
	    			break;
	    	  }
	    	
	    	case 8:{
	    			obj = SysCache.partyMap.get(code);
	    			break;
	    	  }
	    	
	    	case 9:{
	    			obj = SysCache.wageUnitMap.get(code);
	    			break;
	    	  }
	    	
	    	//case 10:集团
	    	case 11:{
					obj = SysCache.leadUnitMap.get(code);	    			
	    			break;
	    	  }
	    	
	    	case 12:{
	    			obj = SysCache.operatorMap.get(code);
	    			break;
	      	  }
	    	case 13:{
    				obj = SysCache.self_operatorMap.get(code);
    				break;
    	  	  }
	    	case 14:{
				obj = SysCache.moduleMap.get(code);
	    		 break;
	  	  	  }
	    	
    	}
    	// A hit is copied before returning. If cloning or creating the copy throws, dest stays
    	// null and the caller receives null even though the entry exists.
    	if(obj!=null)
    	{
    		Object dest=null;
    		try{
	    		if(obj instanceof CloneablePO)
	    		{
	//    			该对象实现了Cloneable接口(不仅仅是标记)
	    			/*
	    			 * This method creates and returns a copy of an object. 
	    			 * 以此防止客户端修改hashmap中的缓存对象
	    			 */
	    			dest = ((CloneablePO)obj).clone();
	    		}else{
	//    			不支持Cloneable接口
	    			dest = obj.getClass().newInstance();
	    			CommonFuns.copyProperties(dest,obj);
	    		}
    		}catch(Exception e){
    			new SysException("数据对象转换失败");
    		}
    		return dest;
    	}
    	return obj;
    }
    
    
    /**
     * 入口数组可以为null
     * @param operObj
     * @param dict_num
     * @param code
     * @return
     */
    public static Object[] queryObject(int operObj,String dict_num,String[] code)
    {    	
    	// Returns an array of the same length as code, typed for the chosen cache, with each slot
    	// a property copy of the cached entry. A null code array, or an operObj other than 1 to 9,
    	// yields null.
    	Object[] list = null;
    	if(code == null) return list;
    	HashMap map;
    	PersonBO perObj;
    	int count = code.length;
    	
    	switch(operObj)
    	{
    		case 1:{
	    			list = new CodeSetBO[count];
    				for(int i=0;i<count;i++)
	    			{
	    				list[i] = new CodeSetBO();
	    				CommonFuns.copyProperties(list[i],SysCache.codeSetMap.get(code[i]));
	    			}    			
	    			break;
	    	   	  }
    		case 2:{
    				list = new CodeItemBO[count];
    				for(int i=0;i<count;i++)
	    			{
	    				// dict_num is overwritten on the first seven-character id and is no longer
	    				// empty afterwards. For ["AB01001","CD02003"] with no dict_num, both ids
	    				// are looked up in set "AB01".
	    				if(dict_num == null || "".equals(dict_num))
	    				{
	    					//如果是7位ID，则从中取得dict_id值
	    					if(code[i]!=null && code[i].trim().length() == 7)
	    					{
	    						dict_num = code[i].substring(0,4);
	    					}else{
	    						// Ids that cannot supply a set id leave their slot null.
	    						continue;
	    					}
	    				}
	    				
	    				list[i] = new CodeItemBO();
	    				map = (HashMap)SysCache.codeItemMap.get(dict_num);
	    				if(map != null) CommonFuns.copyProperties(list[i],map.get(code[i]));
	    			}
    				break;
    	   	  }
	    	case 3:{
	    			list = new InfoSetBO[count];
	    			for(int i=0;i<count;i++)
	    			{
	    				list[i] = new InfoSetBO();
	    				CommonFuns.copyProperties(list[i],SysCache.infoSetMap.get(code[i]));
	    			}
	    			break;
	    	  }
	    	
	    	case 4:{
	    				list = new InfoItemBO[count];
	    				for(int i=0;i<count;i++)
	    				{
	    					if(dict_num == null || "".equals(dict_num))
		    				{
		    					//如果是7位ID，则从中取得dict_id值
		    					if(code[i]!=null && code[i].trim().length() == 7)
		    					{
		    						dict_num = code[i].substring(0,4);
		    					}else{
		    						continue;
		    					}
		    				}
		    				
		    				list[i] = new InfoItemBO();
		    				map = (HashMap)SysCache.infoItemMap.get(dict_num);
		    				if(map != null) CommonFuns.copyProperties(list[i],map.get(code[i]));
	    				}    				
	    			break;
	    	  }
	    	
	    	case 5:{
	    				list = new OrgBO[count];
    					for(int i=0;i<count;i++)
		    			{
		    				list[i] = new OrgBO();
    						CommonFuns.copyProperties(list[i],SysCache.orgMap.get(code[i]));
		    			}
	    			break;
	    	  }
	    	// Each missing person triggers SysCache.setPerson before copying, matching case 6 in
	    	// findObject.
	    	case 6:{
	    			list = new PersonBO[count];
	    			for(int i=0;i<count;i++)
	    			{
	    				perObj = (PersonBO)SysCache.personMap.get(code[i]);
	    				if(perObj == null)
	    				{
	    					try{
	    						SysCache.setPerson(code[i],1);
	    					}catch(SysException e){
								new SysException("",e.getMessage(),e,sysCacheToolClass==null ? (sysCacheToolClass = class$("com.meltevel.sys.cache.SysCacheTool")) : sysCacheToolClass);
	    					}
	    					perObj = (PersonBO)SysCache.personMap.get(code[i]);
	    				}
	    					 
	    				list[i] = new PersonBO();
	    				CommonFuns.copyProperties(list[i],perObj);
	    			}
	    			break;
	    	  }
	    	
	    	case 7:{
	    			list = new PostBO[count];
	    			for(int i=0;i<count;i++)
	    			{
	    				list[i] = new PostBO();
	    				CommonFuns.copyProperties(list[i],SysCache.postMap.get(code[i]));
	    			}
	    			break;
	    	  }
	    	
	    	case 8:{
	    			list = new PartyBO[count];
	    			for(int i=0;i<count;i++)
	    			{
	    				list[i] = new PartyBO();
	    				CommonFuns.copyProperties(list[i],SysCache.partyMap.get(code[i]));
	    			}
	    			break;
	    	  }
	    	
	    	case 9:{
		    			list = new WageUnitBO[count];
		    			for(int i=0;i<count;i++)
		    			{
		    				list[i] = new WageUnitBO();
		    				CommonFuns.copyProperties(list[i],SysCache.wageUnitMap.get(code[i]));
		    			}
		    			break;
	    	  }
    	}
    	return list;
    }
    
    /**
     * Returns property copies of the children of superId, always as a list and never null; an
     * unmatched operObj gives an empty list.
     */
    public static ArrayList querySubObject(int operObj,String dict_num,String superId)
    {
    	ArrayList list = new ArrayList();
    	HashMap itemMap,codeItemMap;
    	
    	if(2==operObj)
    	{
    		if(superId==null || "".equals(superId)) return list;
    		// Code item ids carry their set id in the first four characters, so a parent "AB01002"
    		// searches set "AB01".
    		if(dict_num==null || "".equals(dict_num)) dict_num = superId.substring(0,4);
    	}
    	
    	switch(operObj)
    	{
    		case 2:{
	    			codeItemMap = (HashMap)SysCache.codeItemMap.get(dict_num);
	    			getSubObj(SysCache.codeItemSubStrMap,codeItemMap,superId,list);
	    			break;
	    	   }
	    	
	    	case 4:{
	    			itemMap = (HashMap)SysCache.infoItemMap.get(dict_num);
    				if(itemMap == null) break;    				
	    			// For info items the parent key is dict_num, the set id, not superId, so this
	    			// case lists all items of the set.
	    			getSubObj(SysCache.infoItemSubStrMap,itemMap,dict_num,list);
	    			break;
	    	  }
	    	
	    	case 5:{
	    			getSubObj(SysCache.orgSubStrMap,SysCache.orgMap,superId,list);  
	    			break;
	    	  }
	    	
	    	case 8:{
	    			getSubObj(SysCache.partySubStrMap,SysCache.partyMap,superId,list);
	    			break;
	    	  }
	    	
	    	case 9:{
	    			getSubObj(SysCache.wageUnitSubStrMap,SysCache.wageUnitMap,superId,list);
	    			break;
	    	  }
	    	case 10:{
	    			// Case 10 reuses the org tree, then keeps only children whose org type equals
	    			// OrgBO.UNITTYPE.
	    			getSubObj(SysCache.orgSubStrMap,SysCache.orgMap,superId,list);
	    			for(int i=0;i<list.size();i++)
    				{
			    		OrgBO org = (OrgBO)list.get(i);
	    				if(!OrgBO.UNITTYPE.equals(org.getorgType()))
	    				{
	    					// Stepping i back after a removal keeps the element that shifted into
	    					// slot i from being skipped.
	    					list.remove(i);
	    					i--;
	    				}	    				
    				}
	    			break;
	    	  }
	    	case 11:{	    		
		    		getSubObj(SysCache.leadUnitSubStrMap,SysCache.leadUnitMap,superId,list);
	    			break;
	    	  }
	    	
	    }
    	return list;
    }
    
    /**
     * subStrMap maps a parent id to a comma-separated string of child ids. Each id found in
     * itemMap is appended to list as a fresh instance with copied properties, in the order of the
     * string. Ids with no entry are skipped.
     */
    private static void getSubObj(HashMap subStrMap,HashMap itemMap,String superId,ArrayList list)
    {
    	try{
	    	String idStr,subId[];
			Object dest,obj;
			
			// "".endsWith(x) is true only when x is empty, so this returns for a blank superId as
			// well as for missing maps.
			if(superId == null || "".endsWith(superId.trim()) || itemMap == null || subStrMap == null) return;
			
			idStr = (String)subStrMap.get(superId);
			if(idStr == null || "".equals(idStr.trim())) return;
			
			subId = idStr.split(",");		    				
			int count = subId.length;
			for(int i=0;i<count;i++)
			{
				obj = itemMap.get(subId[i]);
				if(obj!=null)
				{
					// The copy needs a public no-argument constructor on the cached class. An
					// exception here ends the loop, and the children already added stay in list.
					dest=obj.getClass().newInstance();
					CommonFuns.copyProperties(dest,obj);
					list.add(dest);
				}				
			}    		
    	}catch(Exception e){
    		new SysException("从缓存中得到子对象错误");
    	}
    }
    
    
    /**
     * 查找子集
     * @param setId
     * @return
     */
    public static InfoSetBO findInfoSet(String setId)
    {
    	return (InfoSetBO)findObject(3,"",setId);
    }
    
    public static InfoItemBO findInfoItem(String setId,String itemId)
    {
    	return (InfoItemBO)findObject(4,setId,itemId);
    }
    
    /**
     * Lists copies of all info items of one set, using the set id as the parent key in
     * infoItemSubStrMap.
     */
    public static ArrayList queryInfoItemBySetId(String setId)
    {
    	ArrayList list = new ArrayList();
    	try{
    		HashMap itemMap =(HashMap)SysCache.infoItemMap.get(setId);
    		if(itemMap != null) 
    		{
    			getSubObj(SysCache.infoItemSubStrMap,itemMap,setId,list);
	    	}
    	}catch(Exception e){
    		e.printStackTrace();
    		new SysException(e.getMessage());
    	}
    	return list;
    }
    
    public static OperateBO findOperate(String id)
    {
      	return (OperateBO)findObject(12,"",id);
    }
    
    public static ModuleBO findModule(String id)
    {
    	return (ModuleBO)findObject(14,"",id);
    }
    
    public static SelfOperateBO findSelfOperate(String id)
    {
      	return (SelfOperateBO)findObject(13,"",id);
    }
    
    /**
     * 查询代码集
     * @param setId
     * @return
     */
    public static CodeSetBO findCodeSet(String setId)
    {
    	return (CodeSetBO)findObject(1,"",setId);
    }
    
    /**
     * 根据代码集和代码项得到代码项
     * @param setId
     * @param itemId
     * @return
     */
    public static CodeItemBO findCodeItem(String setId,String itemId)
    {
    	return (CodeItemBO)findObject(2,setId,itemId);
    }
    
    /**
     * Returns copies of every item in the code set, or an empty list when the set is unknown.
     */
    public static ArrayList queryCodeItemBySetId(String setId)
    {
    	ArrayList list = new ArrayList();
    	try{
	    	HashMap hash = (HashMap)SysCache.codeItemMap.get(setId);
	    	
	    	if(hash != null)
	    	{
	    		// Copying into a TreeMap orders the items by the natural order of their ids, so
	    		// the keys must be mutually comparable.
	    		java.util.TreeMap map = new java.util.TreeMap();
	    		map.putAll(hash);
	    		
	    		Iterator col = map.values().iterator();
	    		while(col.hasNext())
	    		{
	    			Object ori = col.next();
	    			Object dest = ori.getClass().newInstance();
	    			CommonFuns.copyProperties(dest,ori);
	    			list.add(dest);
	    		}
	    	}
    	}catch(Exception e){
    		e.printStackTrace();
    		new SysException("数据转换错误！");
    	}
    	return list;
    }
    
    /**
     * 按ID查询人员
     * @param personId
     * @return
     */
    public static PersonBO findPersonById(String personId)
    {
    	if(personId == null && "".equals(personId))
    	{
    		return null;
    	}
    	else return (PersonBO)findObject(6,"",personId);
    }
    
    /**
     * 按人员编号查找人员
     * @param code
     * @return
     */
    public static PersonBO findPersonByCode(String code)
    {
    	// personCodeMap maps a person code to a person id. On a miss, SysCache is asked to load by
    	// code, and the map is read again before the id lookup, which can itself trigger a reload
    	// by id.
    	String pId = (String)SysCache.personCodeMap.get(code);
    	if(pId == null || "".equals(pId))
    	{
    		try{
    			SysCache.setPersonByCode(code,1);
    		}catch(SysException e){
				new SysException("",e.getMessage(),e,sysCacheToolClass==null ? (sysCacheToolClass = class$("com.meltevel.sys.cache.SysCacheTool")) : sysCacheToolClass);
    		}
    	}
    	pId = (String)SysCache.personCodeMap.get(code);
    	if(pId != null && !"".equals(pId))
    	{
	    	PersonBO p = (PersonBO)findObject(6,"",pId);
	    	return p;
    	}
    	return null;
    }
    
    public static PersonBO findPersonByOldCode(String code)
    {
    	return SysCache.findPersonByOldCode(code);
    }
    
    public static PersonBO findPersonByAttendCode(String code)
    {
    	return SysCache.findPersonByAttendCode(code);
    }
    
    /**
     * 根据身份证号查找人员
     * @param code
     * @return
     */
    public static PersonBO findPersonByIDNum(String code) {
    	return SysCache.findPersonByIDNum(code);
    }
    
    /**
     * 按ID查找机构
     * @param orgId
     * @return
     */
    public static OrgBO findOrgById(String orgId)
    {
    	return (OrgBO)findObject(5,"",orgId);
    }
    
    /**
     * 按机构编号查找机构
     * @param code
     * @return
     */
    public static OrgBO findOrgByCode(String code)
    {
    	// An unknown code gives a null id, and findObject then returns null.
    	String orgId = (String)SysCache.orgCodeMap.get(code);
    	OrgBO p = (OrgBO)findObject(5,"",orgId);
    	return p;
    }
    
    /**
     * 查询岗位
     * @param postId
     * @return
     */
    public static PostBO findPost(String postId)
    {
    	return (PostBO)findObject(7,"",postId);
    }
    
    /**
     * 查询党团组织
     * @param partyId
     * @return
     */
    public static PartyBO findParty(String partyId)
    {
    	return (PartyBO)findObject(8,"",partyId);
    }
    
    /**
     * 查询工资类别
     * @param wageUnitId
     * @return
     */
    public static WageUnitBO findWageUnit(String wageUnitId)
    {
    	return (WageUnitBO)findObject(9,"",wageUnitId);
    }
    
    public static LeadOrgBO findLeadUnit(String UnitId)
    {
    	return (LeadOrgBO)findObject(11,"",UnitId);
    }
    
    /**
     * 查询子集排序
     * @return
     */
    public static List queryAllInfoSet()
    {
    	// Builds the info set list in the order given by the comma-separated
    	// SysCache.infoSetOrderStr. Entries are the cached objects themselves, without the copy
    	// step findObject applies.
    	ArrayList list = new ArrayList();
    	
    	String str = SysCache.infoSetOrderStr;
    	String[] order = str.split(",");
    	int len = order.length;
    	InfoSetBO set;
    	for(int i=0;i<len;i++)
    	{
    		// An id in the order string that has no map entry adds a null element.
    		set = (InfoSetBO)SysCache.infoSetMap.get(order[i]);
    		list.add(set);
    	}
    	return list;
    }

	/**
	 * Orders info items by the result of PinYinTrans.translateShort on their names; items with a
	 * null name sort after all named ones.
	 */
	public static class ComparatorInfoItem implements Comparator
	{
		public int compare(Object o1, Object o2) {
			InfoItemBO obj1 = (InfoItemBO)o1;
			InfoItemBO obj2 = (InfoItemBO)o2;
			// With both names null the result is 0; a null on only one side puts that item last.
			if(obj2.getItemName() == null)
				return obj1.getItemName()==null ? 0 : -1;
			else if(obj1.getItemName()==null)
				return 1;
			else{
				// A new PinYinTrans is created on every comparison.
				PinYinTrans pinyin = new PinYinTrans();
				String obj1Name = pinyin.translateShort(obj1.getItemName());
				String obj2Name = pinyin.translateShort(obj2.getItemName());
				return obj1Name.compareTo(obj2Name);
			}
		}
	}
	
	/**
	 * Orders code items by the natural order of treeId, with null treeIds last.
	 */
	public static class ComparatorCodeItem implements Comparator
	{
		public int compare(Object o1, Object o2) {
			CodeItemBO obj1 = (CodeItemBO)o1;
			CodeItemBO obj2 = (CodeItemBO)o2;
			
			if(obj2.getTreeId() == null)
				return obj1.getTreeId()==null ? 0 : -1;
			else if(obj1.getTreeId()==null)
				return 1;
			else{			
				return obj1.getTreeId().compareTo(obj2.getTreeId());
			}			
		}
	}
	
	/**
	 * Reads the plan map directly, so the returned object is the cached instance itself, not a
	 * copy.
	 */
	public static EvaPlanBO getEvaPlanBO(String planid)
	{
		return (EvaPlanBO)SysCache.evaPlanMap.get(planid);
	}
	
	/**
	 * Stores the plan under getPlanId(), replacing any plan already held under that id.
	 */
	public static void setEvaPlanBO(EvaPlanBO plan)
	{
		SysCache.evaPlanMap.put(plan.getPlanId(),plan);
	}

    /**
     * Loads a class by its fully qualified name for the lazily filled Class fields. A missing
     * class is rethrown as NoClassDefFoundError with the original exception as its cause.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(classnotfoundexception);
        }
    }
}
