/*
 * Reports whether a law-type or rule-type node has children by counting rows whose parent_typeid
 * equals the node id, through an injected ActivePageAPI.
 */
package com.meltevel.sys.api;

import com.meltevel.common.exception.SysException;

public class RuleAPI {
	/**
	 * Must be set through setApi before either check runs.
	 */
	private ActivePageAPI api;

  /**
   * 判断法规库类型节点是否有子节点
   * @param id
   * @return
   * @throws SysException
   */
	public boolean haveLawTypeChild(String id)throws SysException
	{
		String sql = new StringBuffer().append("select count(*) from law_typeinfo where parent_typeid='").append(escapeLiteral(id)).append("'").toString();
		// Any count above zero means at least one child; an id with no matching rows gives false.
		int i = api.queryForInt(sql);
		return i>0;
	}

  /**
   * 判断规章制度类型节点是否有子节点
   * @param id
   * @return
   * @throws SysException
   */
	public boolean haveRuleTypeChild(String id)throws SysException
	{
		String sql = new StringBuffer().append("select count(*) from rule_typeinfo where parent_typeid='").append(escapeLiteral(id)).append("'").toString();
		int i = api.queryForInt(sql);
		return i>0;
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
