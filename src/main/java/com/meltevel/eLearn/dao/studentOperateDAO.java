/*
 * Loads the student functions with isUse '1' and returns them as an array built from fresh
 * studentFunctionBO objects, ordered by treeId length and then by treeId, so '12' precedes '101'.
 */
package com.meltevel.eLearn.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.eLearn.pojo.bo.studentFunctionBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class studentOperateDAO extends BaseDAO {
	public studentFunctionBO [] getStudentFunction(){
		String sql="from studentFunctionBO bo where bo.isUse='1' order by len(bo.treeId),bo.treeId";
		List li=this.hibernatetemplate.find(sql);
		studentFunctionBO []bolist=new studentFunctionBO[li.size()];
		for(int i=0;i<bolist.length;i++){
			bolist[i]=new studentFunctionBO();
			CommonFuns.copyProperties(bolist[i],(studentFunctionBO)li.get(i));
		}
		return bolist;
	}

}
