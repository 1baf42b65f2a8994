/*
 * Answers whether a courseware type has child types by counting rows with that parent id; any
 * count above zero means true.
 */
package com.meltevel.sys.api;

import com.meltevel.common.exception.SysException;

public class TrainAPI {
	private ActivePageAPI api;
	
	public boolean haveTypeChild(String id)throws SysException{
		// 转义单引号，防止SQL注入
		String safeId = id == null ? null : id.replace("'", "''");
		String sql="select count(*) from train_courcewaretype where parent_id='"+safeId+"'";
		// A null id is concatenated as the text null.
		int i=api.queryForInt(sql);
		if(i>0){
			return true;
		}
		return false;
	}

	public ActivePageAPI getApi() {
		return api;
	}

	public void setApi(ActivePageAPI api) {
		this.api = api;
	}

}
