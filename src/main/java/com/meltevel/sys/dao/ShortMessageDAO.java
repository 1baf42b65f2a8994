/*
 * Queries ShortMessageBO rows by receiver or by sender; the received and sent lists come back
 * newest first by sendTime.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.SysException;

import java.util.List;

public class ShortMessageDAO extends BaseDAO {
	public ShortMessageDAO() {
    }
	public List getMessageForPop(String receive) throws SysException{
		// Only the receiver's messages whose isPopup is '0' are returned, in no particular order.
		String sql = "from ShortMessageBO BO where BO.receiveID=? and BO.isPopup='0'";
		return hibernatetemplate.find(sql, receive);
	}
	public List getRecMessages(String  id) throws SysException{
		String sql = "from ShortMessageBO BO where BO.receiveID=? order by BO.sendTime desc";
		return hibernatetemplate.find(sql, id);
	}
	public List getSendMessages(String  id) throws SysException{
		String sql = "from ShortMessageBO BO where BO.sendID=? order by BO.sendTime desc";
		return hibernatetemplate.find(sql, id);
	}
	
}
