/*
 * Reads organisation data through ActivePageAPI SQL queries: all org ids of the OrgBO.UNITTYPE
 * type, and the chain of ids from a given org up to Constants.TOPLEVEL.
 */
package com.meltevel.sys.api;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.pojo.vo.CellVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class OrgAPI {
	private ActivePageAPI activeapi;

  public ActivePageAPI getActiveapi() {
    return activeapi;
  }

  public void setActiveapi(ActivePageAPI api) {
    this.activeapi = api;
  }

	/**
	 * Returns null both when no row matches and when any exception occurs; otherwise it returns
	 * one id per row in result order.
	 */
	public String[]getAllOrg()
	{
		try
    {
			String[] pid = null;
			CellVO[] cv = new CellVO[1];
			cv[0] = new CellVO();
			cv[0].setItemId("orguid");
			cv[0].setSetId("B001");
			String sql = new StringBuffer().append("select orguid from b001 where B001075='").append(OrgBO.UNITTYPE).append("'").toString();
			Vector rs = activeapi.getDataListBySql(cv, sql);
			if (rs.size()>0)
			{
				pid = new String[rs.size()];
			  for(int i=0;i<rs.size();i++)
			  {
			    String id = ((CellVO[])rs.get(i))[0].getValue();
			    pid[i] = id;
			  }
			}
			return pid;
		}catch(Exception e)
		{
			return null;
		}
	}

 /**
  * 取得从该机构到顶级机构的上级机构链
  * @param orgid
  * @return
  */
  public String[] getOrgTree(String orgid)throws SysException{
 	 // The result starts with the given id, and each next element is the B001002 value of the
 	 // previous id's row. The loop stops once Constants.TOPLEVEL is reached, which is included as
 	 // the last element, or when the lookup returns null or empty. An id already equal to TOPLEVEL
 	 // yields a one-element array.
 	 List list = new ArrayList();
 	 list.add(orgid);
 	 String sql;
 	 while(!Constants.TOPLEVEL.equals(orgid)){
 	 	sql = new StringBuffer().append("select B001002 from B001 where orguid='").append(escapeLiteral(orgid)).append("'").toString();
 	 	orgid = activeapi.queryForString(sql);
 	 	if(orgid==null||"".equals(orgid))break;
 	 	list.add(orgid);
 	 }
 	 String[] result = new String[list.size()];
 	 for(int i=0;i<list.size();i++){
 	 	result[i]=(String)list.get(i);
 	 }
 	 return result;

  }

  /**
   * Doubles each single quote so the value sits inside a quoted SQL literal, so O'B becomes O''B;
   * null stays null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }
}
