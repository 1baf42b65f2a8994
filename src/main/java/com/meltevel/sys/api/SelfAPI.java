/*
 * Computes the next answer number for a forum thread as the current maximum levelnum plus one,
 * reading either self_forum_answer or sys_use_answer.
 */
package com.meltevel.sys.api;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;

public class SelfAPI {
	/**
	 * Must be set through setApi before either method runs.
	 */
	private ActivePageAPI api;

  /**
   * 取得下一个答复序号
   * @param fomID
   * @return
   * @throws SysException
   */
	public String getNextAnswerNum(String fomID)throws SysException
	{
		// isnull is used by default and coalesce when Constants.DB_TYPE is "MYSQL". Both turn a
		// thread with no answers into 0, so its first answer gets "1", and a thread whose highest
		// levelnum is 4 gets "5".
		String sql = new StringBuffer().append("select isnull(max(levelnum),0) from self_forum_answer where fom_id='").append(escapeLiteral(fomID)).append("'").toString();
		if ("MYSQL".equals(Constants.DB_TYPE))
			sql = new StringBuffer().append("select coalesce(max(levelnum),0) from self_forum_answer where fom_id='").append(escapeLiteral(fomID)).append("'").toString();
		int Next = api.queryForInt(sql)+1;
		return String.valueOf(Next);
	}

	public String getNextUseAnswerNum(String fomID)throws SysException
	{
		// Same calculation against sys_use_answer.
		String sql = new StringBuffer().append("select isnull(max(levelnum),0) from sys_use_answer where fom_id='").append(escapeLiteral(fomID)).append("'").toString();
		if ("MYSQL".equals(Constants.DB_TYPE))
			sql = new StringBuffer().append("select coalesce(max(levelnum),0) from sys_use_answer where fom_id='").append(escapeLiteral(fomID)).append("'").toString();
		int Next = api.queryForInt(sql)+1;
		return String.valueOf(Next);
	}

	/**
	 * Doubles single quotes so the id fits inside the quoted literal; null stays null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}

	public ActivePageAPI getApi() {
		return api;
	}

  public void setApi(ActivePageAPI api) {
		this.api = api;
	}
}
