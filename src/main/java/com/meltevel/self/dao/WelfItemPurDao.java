/*
 * Queries WelfItemPurchaseBO records for one employee, purchase flag and inclusive purchase-date
 * range. queryItemForPur returns a page of distinct item ids through the base class's pageQuery,
 * built with inlined literals. queryItemPurchaseForExcel returns the full records of one item with
 * bound parameters, newest purchase number first. Each method reports failure as a
 * RollbackableException with its own code.
 */
package com.meltevel.self.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.web.PageVO;

import java.util.ArrayList;
import java.util.List;

public class WelfItemPurDao extends BaseDAO {

	/**
	 * 根据开始时间和员工状态查找
	 * 
	 * @param perId
	 *            员工id
	 * @param purchaseFlag
	 *            员工购买状态
	 * @return 项目id的分页列表
	 * @throws RollbackableException
	 */
	public List queryItemForPur(String perId, String purchaseFlag,
			String beginDate, String endDate, PageVO vo)
			throws RollbackableException {
		List ret = new ArrayList();
		String hql = "";
		String countHql = "";
		try {

			// Each value is inlined between single quotes after escapeLiteral doubles its quotes,
			// so it's becomes it''s.
			hql = "select distinct bo.itemId from WelfItemPurchaseBO bo "
					+ "where bo.employeeId='" + escapeLiteral(perId) + "' and bo.purchaseFlag='"
					+ escapeLiteral(purchaseFlag) + "' "
					+ "and bo.purchaseDate>='"+escapeLiteral(beginDate)+"' "
					+ "and bo.purchaseDate<='"+escapeLiteral(endDate)+"' "
					+ "order by bo.itemId desc";
			// The count query repeats the same conditions as hql so that the page total matches
			// the listed ids.
			countHql = "select count(distinct bo.itemId)"
					+ "from WelfItemPurchaseBO bo where bo.employeeId='" + escapeLiteral(perId)
					+ "' and bo.purchaseFlag='" + escapeLiteral(purchaseFlag) + "' "
					+ "and bo.purchaseDate>='"+escapeLiteral(beginDate)+"' "
					+ "and bo.purchaseDate<='"+escapeLiteral(endDate)+"' "
					+ "order by bo.itemId desc";
			ret = pageQuery(vo, countHql, hql);			

		} catch (Exception e) {
			throw new RollbackableException("E1200029",
					"按时间段查询员工申购以后各种状态的项目出错", e, this.getClass());
		}
		return ret;

	}	

	/**
	 * 根据项目id和员工状态查找
	 * 
	 * @param perId
	 *            员工id
	 * @param itemId
	 *            项目id
	 * @param purchaseFlag
	 *            员工购买状态
	 * @return WelfItemPurchaseBO列表
	 * @throws RollbackableException
	 */
	public List queryItemPurchaseForExcel(String perId, String itemId,
			String purchaseFlag, String beginDate, String endDate)
			throws RollbackableException {
		List ret = new ArrayList();
		String hql = "";
		try {

			// The five values are bound positionally in placeholder order.
			hql = "from WelfItemPurchaseBO bo where bo.employeeId=?"
					+ " and bo.itemId=?"
					+ " and bo.purchaseFlag=? "
					+ "and bo.purchaseDate>=? "
					+ "and bo.purchaseDate<=? "
					+ "order by bo.purchaseNo desc";
			ret = getHibernatetemplate().find(hql, new Object[] { perId,
					itemId, purchaseFlag, beginDate, endDate });			

		} catch (Exception e) {
			throw new RollbackableException("E1200030",
					"按时间段查询员工申购以后各种状态的项目出错", e, this.getClass());
		}
		return ret;

	}

	/**
	 * String.valueOf turns a null value into the text null, so the query then compares against the
	 * literal 'null' rather than failing.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}
}
