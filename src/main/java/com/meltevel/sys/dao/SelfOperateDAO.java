/*
 * Returns the active (isUse '1') SelfOperateBO entries of a module as an array of copies made with
 * CommonFuns.copyProperties; no matches give a zero-length array.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.user.pojo.bo.SelfOperateBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class SelfOperateDAO extends BaseDAO {
 public SelfOperateDAO() {
 
 }
 /**
  * 本模块的自我服务功能（激活的）
  */
 public SelfOperateBO[] getSelfFunction(String moduleid){
	 // Sorting by treeId length first puts shorter ids ahead, e.g. "02" before "0101", and orders
	 // ids of equal length alphabetically.
	 String sql="from SelfOperateBO bo where bo.moduleID=? and bo.isUse='1' order by len(bo.treeId),bo.treeId";		
	 List li= hibernatetemplate.find(sql, moduleid);
	 SelfOperateBO[] bolist = new SelfOperateBO[li.size()];
	 	
		for(int i =0;i<bolist.length;i++){
			bolist[i]= new SelfOperateBO();
			CommonFuns.copyProperties(bolist[i],(SelfOperateBO)li.get(i));
		}
		
		return bolist;
	 
 }

}
