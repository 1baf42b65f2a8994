/*
 * Fetches news parameter rows in two ways. queryPublicNews returns public news, newest first. The
 * other methods pick news from a quoted id list and filter them by reader type, info level and,
 * unless isAll is set, today's date.
 */
package com.meltevel.sys.dao;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.util.CommonFuns;

import java.util.ArrayList;
import java.util.List;

/*
 * 新闻参数：按新闻ID串和读者类型、信息级别取今天有效（或全部）的新闻，公共新闻
 */
public class NewsParamDAO extends BaseDAO {

	public List queryPublicNews() {
		String strHQL = "from NewsParamBO bo where bo.publicFlag = '1' order by bo.submitDate desc";
		return hibernatetemplate.find(strHQL);
	}

	/**
	 * Delegates with isAll false, so only news whose start and end dates include today are
	 * returned.
	 */
	public List queryByNewsIdListAndReaderType(String strNewsId, String ReaderType, String level) {
		return queryByNewsIdListAndReaderType(strNewsId, ReaderType, level, false);
	}

	/*
	 * strNewsId为'id1','id2'形式的ID串；读者类型01只取面向全体员工的新闻，02不限
	 */
	public List queryByNewsIdListAndReaderType(String strNewsId, String ReaderType, String level, boolean isAll) {
		List list_ret = null;
		String strToday = CommonFuns.getSysDate("yyyy-MM-dd");
		// A blank level is replaced by a fixed marker, so the like pattern can still be bound.
		// Rows with a non-null infoLevel then match only if their infoLevel contains that marker.
		String sqlLeve = (level == null || "".equals(level)) ? "&*$" : level;
		// Returns null, not an empty list, when strNewsId is null or ReaderType is neither "01"
		// nor "02".
		if (strNewsId != null && ("01".equals(ReaderType) || "02".equals(ReaderType))) {
			String[] newsIds = strNewsId.split(",");
			String idHolders = "";
			for (int i = 0; i < newsIds.length; i++) {
				String item = newsIds[i].trim();
				// Strips one pair of surrounding quotes and binds each id as a parameter, so
				// "'n1', 'n2'" becomes the ids n1 and n2 with the placeholders "?,?".
				if (item.length() >= 2 && item.startsWith("'") && item.endsWith("'")) {
					item = item.substring(1, item.length() - 1);
				}
				newsIds[i] = item;
				idHolders += (i == 0) ? "?" : ",?";
			}
			String strHQL = "from NewsParamBO bo where ";
			strHQL += isAll ? " 1=1 " : " bo.startDate<=? and bo.endDate>=? ";
			if (ReaderType.equals("01")) {
				strHQL += " and bo.readerType = '01' ";
			}
			strHQL += " and bo.newId in (" + idHolders + ")"
					+ " and (bo.infoLevel is null or (bo.infoLevel is not null and bo.infoLevel like ?))"
					+ " order by bo.startDate desc";
			List params = new ArrayList();
			if (!isAll) {
				params.add(strToday);
				params.add(strToday);
			}
			for (int i = 0; i < newsIds.length; i++) {
				params.add(newsIds[i]);
			}
			// Parameters follow placeholder order: the two dates (only when isAll is false), then
			// the ids, then the level pattern. Level "2" becomes "%2%", so it also matches an
			// infoLevel of "12".
			params.add("%" + sqlLeve + "%");
			list_ret = hibernatetemplate.find(strHQL, params.toArray());
		}
		return list_ret;
	}
}
