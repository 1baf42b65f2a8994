/*
 * Loads the resume functions marked in use and returns them as an array of fresh copies rather
 * than the objects Hibernate returned.
 */
package com.meltevel.recruit.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.recruit.pojo.bo.ResumeFunctionBO;
import com.meltevel.util.CommonFuns;

import java.util.List;

public class ResumeOperateDAO extends BaseDAO {
	
	public ResumeFunctionBO[] getResumeFunction(){  
		// Sorting by the length of treeId and then by treeId puts shorter ids first, so 01 comes
		// before 0101.
		String sql="from ResumeFunctionBO bo where bo.isUse='1' order by len(bo.treeId),bo.treeId";
		List li=this.hibernatetemplate.find(sql);
		ResumeFunctionBO[] bolist=new ResumeFunctionBO[li.size()];
		for(int i=0;i<bolist.length;i++){
			bolist[i]=new ResumeFunctionBO();
			// Each result is copied into a new ResumeFunctionBO, so callers work on copies rather
			// than the objects the query returned.
			CommonFuns.copyProperties(bolist[i], (ResumeFunctionBO)li.get(i));
		}
		return bolist;
	}
}
