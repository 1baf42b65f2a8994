/*
 * Clones a standard information set into the system cache under a prefixed ID, with its add,
 * delete and update functions cleared. The clone gets its own item map, with the ID item and the
 * serial item copied and renamed under the new set ID.
 */
package com.meltevel.chk.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.bo.InfoItemBO;
import com.meltevel.sys.pojo.bo.InfoSetBO;
import com.meltevel.util.CommonFuns;

import java.util.HashMap;

public class ChkTools {
	public static void buildChkCache(String setId) throws SysException{
		//根据当前setId去掉前缀，拿到对应的原子集
		String standardSetId = setId.substring(4);
		//复制一份再改，缓存中的原子集不变
		InfoSetBO set = new InfoSetBO();
		CommonFuns.copyProperties(set, SysCacheTool.findInfoSet(standardSetId));
		set.setSetId(setId);
		set.setAddFunction(null);
		set.setDelFunction(null);
		set.setUpdateFunction(null);
		SysCache.infoSetMap.put(setId,set);
		String standartIds = (String)SysCache.infoItemSubStrMap.get(standardSetId);
		//将原指标集的Map复制并存放到infoItemMap中去
		HashMap map = (HashMap)SysCache.infoItemMap.get(standardSetId);
		// This is a shallow copy, so adding items leaves the standard set's map unchanged. A
		// missing standard map makes this line throw.
		HashMap newMap = new HashMap(map);
		SysCache.infoItemMap.put(setId,newMap);
		
		// For example, A001000 in the list becomes CHK_A001000, and then "CHK_A001999," is
		// appended.
		standartIds = standartIds.replaceAll(standardSetId+"000",setId + "000");
		SysCache.infoItemSubStrMap.put(setId, standartIds+setId+"999,");
		//设置ID项
		InfoItemBO item = new InfoItemBO();
		CommonFuns.copyProperties(item, SysCacheTool.findInfoItem(standardSetId,"ID"));
		item.setItemId(setId + "999");
		newMap.put(item.getItemId(), item);
		//设置指标序号项
		item = new InfoItemBO();
		CommonFuns.copyProperties(item, SysCacheTool.findInfoItem(standardSetId,standardSetId + "000"));
		item.setItemId(setId + "000");
		newMap.put(item.getItemId(), item);
		SysCache.infoItemMap.put(setId, newMap);
		
	}
}
