/*
 * Saves, updates and deletes BulletinParamBO rows through the Hibernate template and queries them
 * by public flag, creator role or author, newest first. The main query builds HQL for a
 * comma-separated list of bulletin ids and a reader type, adding a date window unless all
 * bulletins are wanted and a level filter, and binds parameters in the same order as the
 * placeholders. splitIdList accepts ids with or without surrounding single quotes.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.sys.pojo.bo.BulletinParamBO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

public class BulletinParamDAO extends BaseDAO {
	
	private BulletinParamBO parambo;
  

  public String create(BulletinParamBO bo) {
		String retid = null;
		retid = (String) hibernatetemplate.save(bo);
		return retid;
	}
  
  public void delete(BulletinParamBO bo) {
      hibernatetemplate.delete(bo);
  }
  
  /**
   * Exceptions from deleteBo are swallowed, so a missing id or failed delete is not reported to
   * the caller.
   */
  public void deleteById(String BulletinId) {
	  try{
		  deleteBo(BulletinParamBO.class, BulletinId);
	  }catch(Exception e){}
  }


  public void update(BulletinParamBO bo) {
		hibernatetemplate.saveOrUpdate(bo);
  }

  
  public BulletinParamBO findByBlltnId(String BlltnId) {
	  return null;
  }


	/*
	查询公共的公告列表
	 */
	public List queryPublicBulletin() {
		String strHQL = "from BulletinParamBO bp" +
				" where bp.publicFlag = '1'" +  // 公共发布的公告
				" order by bp.submitDate desc";
		return hibernatetemplate.find(strHQL);
	}

	/*
	查询某角色发布的公告列表
	 */
	public List queryByCreatorRoleId(String RoleId) {
		String strHQL = "from BulletinParamBO bp where bp.creatorRoleId = ? order by bp.submitDate desc";
		String[] obj = new String[1];
		obj[0] = RoleId;
        List list=hibernatetemplate.find(strHQL, obj);
		return list;
	}

	/*
	查询某用户发布的公告列表
	 */
	public List queryByCreatorUserId(String uId) {
		String strHQL = "from BulletinParamBO bp where bp.authorId = ? order by bp.submitDate desc";
		String[] obj = new String[1];
		obj[0] = uId;
        List list=hibernatetemplate.find(strHQL, obj);
		return list;
	}

	/*
	查询 信息列表
	*/
	public List queryByBlltnIdListAndReaderType(String strBlltnId, String ReaderType, String level) {
		// Applies the current date window by passing isAll as false.
		return queryByBlltnIdListAndReaderType(strBlltnId, ReaderType, level, false);
	}
	/*
	查询 信息列表
	*/
	public List queryByBlltnIdListAndReaderType(String strBlltnId, String ReaderType, String level, boolean isAll) {
		List list_ret = null;
		String strHQL = null;

		// Today is bound as a yyyy-MM-dd string for both date bounds.
		String strToday = CommonFuns.getSysDate("yyyy-MM-dd");
		String sqlLeve="";
		// With an empty level the pattern becomes %&*$%, so null-level rows always pass and
		// non-null levels pass only if they contain that text.
		if (level ==null || "".equals(level)){
          sqlLeve="&*$";
		}else{
           sqlLeve=level;
		} 
		// Returns null when either the id list or the reader type is null.
		if (strBlltnId != null && ReaderType != null) {
			String[] blltnIds = splitIdList(strBlltnId);
			String idHolders = "";
			// One placeholder per split id, e.g. "'a','b'" gives ids a and b and in (?,?).
			for (int i = 0; i < blltnIds.length; i++) {
				idHolders += (i == 0) ? "?" : ",?";
			}
			//针对员工的infolist
			if (ReaderType.equals("01")) {
				strHQL = "from BulletinParamBO bo where ";
				// isAll drops the date window, so expired and not-yet-started bulletins are
				// included.
				if (isAll) {
					strHQL += " 1=1 ";
				} else {
					strHQL += " bo.startDate<=? and bo.endDate>=? ";
				}
				strHQL += " and bo.readerType = '01' ";
				strHQL += " and bo.blltnId in (" + idHolders + ")" +
						" and (bo.infoLevel is null or (bo.infoLevel is not null and bo.infoLevel like ?))" ;
				strHQL += " order by bo.startDate desc";
			} else if (ReaderType.equals("02")) {
	//针对管理员的infolist
				strHQL = "from BulletinParamBO bo where ";
				if (isAll) {
					strHQL += " 1=1 ";
				} else {
					strHQL += " bo.startDate<=? and bo.endDate>=? ";
				}
				strHQL +=  " and bo.blltnId in (" + idHolders + ")" +
						" and (bo.infoLevel is null or (bo.infoLevel is not null and bo.infoLevel like ?))" ;
				strHQL += " order by bo.startDate desc";
			}
	
			// Order must match the placeholders: today twice for the date bounds (only when the
			// window applies), then the ids, then the level pattern, e.g. ids a,b with level 2
			// gives [today, today, a, b, %2%].
			List params = new ArrayList();
			if (!isAll) {
				params.add(strToday);
				params.add(strToday);
			}
			for (int i = 0; i < blltnIds.length; i++) {
				params.add(blltnIds[i]);
			}
			params.add("%" + sqlLeve + "%");
			list_ret = hibernatetemplate.find(strHQL, params.toArray());

		}

		return list_ret;
	}

	/**
	 * Splits on commas, trims each item and strips one pair of surrounding single quotes, so "'a',
	 * 'b',c" becomes a, b, c. A lone quote or empty item is kept as is.
	 */
	private static String[] splitIdList(String ids) {
		String[] items = ids.split(",");
		for (int i = 0; i < items.length; i++) {
			String item = items[i].trim();
			if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
				item = item.substring(1, item.length() - 1);
			}
			items[i] = item;
		}
		return items;
	}

	public List queryBulletinParamAndBulletinScopeByTreeIdAndReaderType(String TreeId, String ReaderType) {
		List list_ret = null;

		return list_ret;
	}
}
