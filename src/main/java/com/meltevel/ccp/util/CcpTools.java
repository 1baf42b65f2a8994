/*
 * Static helpers for the party module: filling an Excel template and returning its download path,
 * building intro codes, splitting a query into clauses for paging, filtering PartyBO lists by
 * cancel date and type, writing amounts as Chinese capital money text, checking a party id against
 * a list, and walking the org cache up past department-level orgs. The methods keep no shared
 * state and do not call each other, apart from getSuperOrg calling itself; the two filterParty
 * overloads differ only in their default flag.
 */
package com.meltevel.ccp.util;

import com.meltevel.ccp.pojo.bo.PartyBO;
import com.meltevel.common.exception.SysException;
import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.util.CommonFuns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Holds only static methods and no fields.
 */
public class CcpTools {

	/**
	 * 用于写入excel操作
	 * 
	 * @param instanceId
	 *            作业实例
	 * @param fields
	 *            定位字段
	 * @param name
	 *            模板文件名
	 * @return
	 * @throws SysException
	 */
	public static String filefillCard(String instanceId, Hashtable fields,
			String name,String realPath) throws SysException {
		// The streams are declared outside the try so the finally block can close them whatever
		// step fails; after the normal path they are closed a second time, which has no effect on
		// FileInputStream or FileOutputStream.
		FileInputStream fin = null;
		FileOutputStream fout = null;
		try {
			// The template is read from realPath/file/party/template/name and the copy goes to
			// realPath/file/party/download/<instanceId>.xls, so a second call with the same
			// instanceId overwrites the earlier file.
			String old = realPath + File.separator + "file" + File.separator
					+ "party" + File.separator + "template" + File.separator+ name;
			String newfile = realPath + File.separator + "file" + File.separator
					+ "party" + File.separator + "download" + File.separator+instanceId+".xls";
			String newPath = realPath + File.separator + "file" + File.separator
					+ "party" + File.separator + "download";
			File ofile = new File(old);
			File dir = new File(newPath);
			// Only the download folder is created here; a missing template makes FileInputStream
			// throw, which is reported as the SysException below.
			if (!dir.exists()) {//如果文件夹不存在，创建文件夹
				dir.mkdirs();
			}
			fin = new FileInputStream(ofile);
			fout = new FileOutputStream(newfile);
			Workbook template = Workbook.getWorkbook(fin);
			// createWorkbook copies the template into a writable workbook bound to fout; nothing
			// reaches disk until write() is called.
			WritableWorkbook xls = Workbook.createWorkbook(fout, template);
			WritableSheet sheet = xls.getSheet(0);
			Enumeration keys = fields.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				// findCell(String) finds a cell on the first sheet by its text, so each key in
				// fields is placeholder text in the template; keys with no matching cell are
				// skipped, and a matching cell that is not a Label fails the cast and ends as the
				// SysException.
				Label lb = (Label) sheet.findCell(key);
				if (lb != null) {
					lb.setString((String) fields.get(key));// 写入目标定位
				}
			}
			// write() must run before close(), and both before the streams under the workbook are
			// closed.
			xls.write();
			xls.close();
			template.close();
			fin.close();
			fout.close();
		} catch (IOException ie) {
			throw new SysException("E1400004", "读取文件错误", ie, CcpTools.class);
		} catch (Exception e) {
			throw new SysException("E1400004", "读取文件错误", e, CcpTools.class);
		} finally {
			try {
				if (fin != null) {
					fin.close();
				}
			} catch (IOException ignore) {
			}
			try {
				if (fout != null) {
					fout.close();
				}
			} catch (IOException ignore) {
			}
		}
		// Returns a web-relative path, not the file-system path, built from the same instanceId as
		// the output file.
		return "/file/party/download/"+instanceId+".xls";
	}

	/**
	 * 通过OrgId得到介绍码
	 * 
	 * @param orgId
	 * @return
	 */
	public static String getIntroCode(String orgId) {
		// A null or empty orgId gives null rather than a code.
		if (orgId == null || orgId.equals("")) {
			return null;
		}
		StringBuffer strBuffer = new StringBuffer(orgId);
		SecureRandom sr = new SecureRandom();
		// nextInt(99999) yields 0..99998, and adding 100000 forces six digits so that substring(1)
		// keeps five digits with leading zeros, e.g. 42 → 100042 → "00042"; the code is orgId,
		// then the four-digit year, then ten random digits.
		int rnd = sr.nextInt(99999) + 100000;
		int rnd1 = sr.nextInt(99999) + 100000;
		strBuffer.append(CommonFuns.getSysDate("yyyy"));
		strBuffer.append(String.valueOf(rnd).substring(1));
		strBuffer.append(String.valueOf(rnd1).substring(1));
		return strBuffer.toString();
	}

	/**
	 * 获取查询语句的SQL（用于分页）
	 * 
	 * @param querySql
	 * @return
	 */
	public static String getSplitSql(
			StringBuffer querySql) {// 1：select 2：from 3：where 4：order
		// A null buffer returns null.
		if (querySql == null || querySql.equals("")) {
			return null;
		} else {
			String select = " ";
			String from = " ";
			String order = " ";
			String where = " ";
			// Each keyword is matched in lower case and only at its first occurrence.
			int index1 = querySql.indexOf("from");
			int index2 = querySql.indexOf("where");
			int index3 = querySql.indexOf("order by");
			if (index1 != -1) {
				// Each piece ends one character before the next keyword, dropping the separating
				// space; e.g. "select a from t where x=1 order by a" gives "select a|from t|where
				// x=1|order by a".
				select = querySql.substring(0, index1 - 1);
				if (index2 != -1) {
					from = querySql.substring(index1, index2 - 1);
				} else {
					if (index3 != -1) {
						from = querySql.substring(index1, index3 - 1);
					} else {
						from = querySql.substring(index1);
					}
				}
			}
			if (index2 != -1) {
				if (index3 != -1) {
					where = querySql.substring(index2, index3 - 1);
				} else {
					where = querySql.substring(index2);
				}
			}
			if (index3 != -1) {
				order = querySql.substring(index3);
			}
			// A clause that is not found stays a single space, so the result always has four
			// "|"-separated parts; e.g. "select * from t" becomes "select *|from t| | ".
			return new StringBuffer().append(select).append("|").append(from)
					.append("|").append(where).append("|").append(order)
					.toString();
		}
	}

	/**
	 * Removes entries from the given list in place and returns that same list: flag "1" (also the
	 * default for null, "" or "undefined") keeps parties with no cancel date, "2" keeps cancelled
	 * parties plus those whose superId is "-1", "3" keeps uncancelled parties of type
	 * PARTYTYPE_COMM or PARTYTYPE_ORGAN, and any other flag leaves the list unchanged.
	 */
	public static List filterParty(List list, String flag) {
		if (list == null)
			return null;
		if (flag == null || flag.equals("") || flag.equals("undefined")) {
			flag = "1";
		}
		flag = flag.trim();
		if (flag.equals("1")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());
				if (!dismissDate.equals("")) {
					// Removing shifts the next element into index i, so i-- makes the loop check
					// that slot again instead of skipping it.
					list.remove(i);
					i--;
				}
			}
		} else if (flag.equals("2")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());
				// getSuperId() is compared without a null check, so each uncancelled entry needs a
				// superId here.
				if (dismissDate.equals("") && !bo.getSuperId().equals("-1")) {
					list.remove(i);
					i--;
				}
			}
		} else if (flag.equals("3")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());// 是否注销
				if (!dismissDate.equals("")) {
					list.remove(i);
					i--;
					// continue keeps the type check from removing a second entry at the slot just
					// vacated.
					continue;
				}
				String partyType = CommonFuns
						.filterNull(bo.getPartyType());// 党组织类型是否不是委员会或者党委
				if (!partyType.equals(CcpConstants.PARTYTYPE_COMM)
						&& !partyType.equals(CcpConstants.PARTYTYPE_ORGAN)) {
					list.remove(i);
					i--;
				}
			}
		}
		return list;
	}

	/**
	 * Same filtering as the List overload, chosen when the argument's static type is ArrayList;
	 * its default flag is "0", which matches no branch, so a missing flag returns the list
	 * untouched.
	 */
	public static ArrayList filterParty(ArrayList list, String flag) {
		if (list == null)
			return null;
		if (flag == null || flag.equals("") || flag.equals("undefined")) {
			flag = "0";
		}
		// Trimming runs after the default check, so a blank flag such as "  " becomes "" and also
		// leaves the list unchanged.
		flag = flag.trim();
		if (flag.equals("1")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());
				if (!dismissDate.equals("")) {
					list.remove(i);
					i--;
				}
			}
		} else if (flag.equals("2")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());
				if (dismissDate.equals("") && !bo.getSuperId().equals("-1")) {
					list.remove(i);
					i--;
				}
			}
		} else if (flag.equals("3")) {
			for (int i = 0; i < list.size(); i++) {
				PartyBO bo = (PartyBO) list.get(i);
				String dismissDate = CommonFuns.filterNull(bo
						.getPartyCancelDate());// 是否注销
				if (!dismissDate.equals("")) {
					list.remove(i);
					i--;
					continue;
				}
				String partyType = CommonFuns
						.filterNull(bo.getPartyType());// 党组织类型是否不是委员会或者党委
				if (!partyType.equals(CcpConstants.PARTYTYPE_COMM)
						&& !partyType.equals(CcpConstants.PARTYTYPE_ORGAN)) {
					list.remove(i);
					i--;
				}
			}
		}
		return list;
	}

	/**
	 * 金额大小写转换
	 * 
	 * @param num
	 * @param prec
	 * @return
	 */
	public static String convertMoney(String num, String prec) {
		// prec sets the smallest unit: "0" (also for null or blank) reads yuan with decimals down
		// to 分, "1" down to 角, and any other value reads whole yuan.
		if (prec == null) {
			prec = "0";
		}
		if(prec.trim().equals("")){
			prec = "0";
		}
		// Null or blank input is returned as given, without trimming.
		if (num == null) {
			return num;
		}
		String amount = num.trim();
		if (amount.equals("")) {
			return num;
		}
		amount = amount.replaceAll(",", "");
		boolean noPoint = false;
		boolean oneDigitAfterPoint = false;
		String result = "";
		String digitChar = "";
		if (prec.equals("0")) {
			if (amount.indexOf(".") == -1) {
				noPoint = true;
			} else if (amount.substring(amount.indexOf(".")).length() == 2) {
				oneDigitAfterPoint = true;
			}
			amount = amount.replaceAll("\\.", "");
			if (noPoint) {
				amount = new StringBuffer().append(amount).append("00")
						.toString();
			}
			if (oneDigitAfterPoint) {
				amount = new StringBuffer().append(amount).append("0")
						.toString();
			}
			// Digits are read from the right, so i is the place: 0 分, 1 角, 2 元, then 拾/佰/仟
			// repeating, with 万 at 6 and 亿 at 10; each piece is put in front of result.
			for (int i = 0; i < amount.length(); i++) {
				String unit = "";
				char c = amount.charAt(amount.length() - i - 1);
				if (c == '1') {
					digitChar = "壹";
				} else if (c == '2') {
					digitChar = "贰";
				} else if (c == '3') {
					digitChar = "叁";
				} else if (c == '4') {
					digitChar = "肆";
				} else if (c == '5') {
					digitChar = "伍";
				} else if (c == '6') {
					digitChar = "陆";
				} else if (c == '7') {
					digitChar = "柒";
				} else if (c == '8') {
					digitChar = "捌";
				} else if (c == '9') {
					digitChar = "玖";
				}
				// A zero at 元, 万 or 亿 still emits that unit, a zero at 分 or 角 emits a 零分/零角
				// marker, other zeros emit 零 and a leading zero emits nothing; the replaceAll
				// passes at the end fold these together.
				if (c == '0') {
					if (i == 0) {
						unit = "零分";
					} else if (i == 1) {
						unit = "零角";
					} else if (i == 2) {
						unit = "元";
					} else if (i == 6) {
						unit = "万";
					} else if (i == 10) {
						unit = "亿";
					} else if (i != amount.length() - 1) {
						unit = "零";
					}
				} else {
					if (i == 0) {
						unit = new StringBuffer().append(digitChar)
								.append("分").toString();
					}
					if (i == 1) {
						unit = new StringBuffer().append(digitChar)
								.append("角").toString();
					}
					if (i == 2) {
						unit = new StringBuffer().append(digitChar)
								.append("元").toString();
					}
					if ((i == 3) || (i == 7) || (i == 11)) {
						unit = new StringBuffer().append(digitChar)
								.append("拾").toString();
					}
					if ((i == 4) || (i == 8)) {
						unit = new StringBuffer().append(digitChar)
								.append("佰").toString();
					}
					if ((i == 5) || (i == 9)) {
						unit = new StringBuffer().append(digitChar)
								.append("仟").toString();
					}
					if (i == 6) {
						unit = new StringBuffer().append(digitChar)
								.append("万").toString();
					}
					if (i == 10) {
						unit = new StringBuffer().append(digitChar)
								.append("亿").toString();
					}
				}
				result = new StringBuffer().append(unit).append(result)
						.toString();
			}
		} else if (prec.equals("1")) {
			// The input is read with one decimal: a missing point appends one zero, so "12" →
			// "120", counted in 角.
			if (amount.indexOf(".") == -1) {
				noPoint = true;
			}
			amount = amount.replaceAll("\\.", "");
			if (noPoint) {
				amount = new StringBuffer().append(amount).append("0")
						.toString();
			}
			// Places are one lower than in the 分 case: 0 角, 1 元, 5 万, 9 亿.
			for (int i = 0; i < amount.length(); i++) {
				String unit = "";
				char c = amount.charAt(amount.length() - i - 1);
				if (c == '1') {
					digitChar = "壹";
				} else if (c == '2') {
					digitChar = "贰";
				} else if (c == '3') {
					digitChar = "叁";
				} else if (c == '4') {
					digitChar = "肆";
				} else if (c == '5') {
					digitChar = "伍";
				} else if (c == '6') {
					digitChar = "陆";
				} else if (c == '7') {
					digitChar = "柒";
				} else if (c == '8') {
					digitChar = "捌";
				} else if (c == '9') {
					digitChar = "玖";
				}
				if (c == '0') {
					if (i == 0) {
						unit = "零角";
					} else if (i == 1) {
						unit = "元";
					} else if (i == 5) {
						unit = "万";
					} else if (i == 9) {
						unit = "亿";
					} else if (i != amount.length() - 1) {
						unit = "零";
					}
				} else {
					if (i == 0) {
						unit = new StringBuffer().append(digitChar)
								.append("角").toString();
					}
					if (i == 1) {
						unit = new StringBuffer().append(digitChar)
								.append("元").toString();
					}
					if ((i == 2) || (i == 6) || (i == 10)) {
						unit = new StringBuffer().append(digitChar)
								.append("拾").toString();
					}
					if ((i == 3) || (i == 7)) {
						unit = new StringBuffer().append(digitChar)
								.append("佰").toString();
					}
					if ((i == 4) || (i == 8)) {
						unit = new StringBuffer().append(digitChar)
								.append("仟").toString();
					}
					if (i == 5) {
						unit = new StringBuffer().append(digitChar)
								.append("万").toString();
					}
					if (i == 9) {
						unit = new StringBuffer().append(digitChar)
								.append("亿").toString();
					}
				}
				result = new StringBuffer().append(unit).append(result)
						.toString();
			}
		} else {
			// Here the digits are read as whole yuan: place 0 is 元, 4 is 万, 8 is 亿.
			for (int i = 0; i < amount.length(); i++) {
				String unit = "";
				char c = amount.charAt(amount.length() - i - 1);
				if (c == '1') {
					digitChar = "壹";
				} else if (c == '2') {
					digitChar = "贰";
				} else if (c == '3') {
					digitChar = "叁";
				} else if (c == '4') {
					digitChar = "肆";
				} else if (c == '5') {
					digitChar = "伍";
				} else if (c == '6') {
					digitChar = "陆";
				} else if (c == '7') {
					digitChar = "柒";
				} else if (c == '8') {
					digitChar = "捌";
				} else if (c == '9') {
					digitChar = "玖";
				}
				if (c == '0') {
					if (i == 0) {
						unit = "元";
					} else if (i == 4) {
						unit = "万";
					} else if (i == 8) {
						unit = "亿";
					} else if (i != amount.length() - 1) {
						unit = "零";
					}
				} else {
					if (i == 0) {
						unit = new StringBuffer().append(digitChar)
								.append("元").toString();
					}
					if ((i == 1) || (i == 5) || (i == 9)) {
						unit = new StringBuffer().append(digitChar)
								.append("拾").toString();
					}
					if ((i == 2) || (i == 6)) {
						unit = new StringBuffer().append(digitChar)
								.append("佰").toString();
					}
					if ((i == 3) || (i == 7)) {
						unit = new StringBuffer().append(digitChar)
								.append("仟").toString();
					}
					if (i == 4) {
						unit = new StringBuffer().append(digitChar)
								.append("万").toString();
					}
					if (i == 8) {
						unit = new StringBuffer().append(digitChar)
								.append("亿").toString();
					}
				}
				result = new StringBuffer().append(unit).append(result)
						.toString();
			}
		}
		// Order matters: unit markers after zeros become a single 零 before 元 and 万 absorb the
		// zeros in front of them. Example "1005.5" with prec "0": digits "100550" build
		// 壹仟零零伍元伍角零分, 零分→零 and 零零→零 give 壹仟零伍元伍角零, and the trailing 零 is then cut to give 壹仟零伍元伍角.
		result = result.replaceAll("零角零分", "");
		result = result.replaceAll("零分", "零");
		result = result.replaceAll("零角", "零");
		result = result.replaceAll("零拾", "零");
		result = result.replaceAll("零佰", "零");
		result = result.replaceAll("零仟", "零");
		result = result.replaceAll("零亿", "");
		result = result.replaceAll("零零", "零");
		// Example "100000" with any other prec: the loop builds 壹拾万零零零元, 零零→零 leaves 壹拾万零零元, and
		// 零零元→元 gives 壹拾万元.
		result = result.replaceAll("零零元", "元");
		result = result.replaceAll("零元", "元");
		result = result.replaceAll("零零万", "万");
		result = result.replaceAll("零万", "万");
		// These two handle an all-zero 万 group: 亿万 right before 元 loses its 万, and elsewhere the 万
		// becomes 零.
		result = result.replaceAll("亿万元", "亿元");
		result = result.replaceAll("亿万", "亿零");
		result = result.replaceAll("零零", "零");
		// A trailing 零, such as one left from 零分 or 零角, is cut.
		if (result.substring(result.length() - 1).equals("零")) {
			result = result.substring(0, result.length() - 1);
		}
		return result;
	}
	
	/**
	 * 判断某党员是否在该机构的管辖范围内
	 * true:在范围内 false:不在范围内
	 */
	public static boolean partyInScale(List list,String partyId){
		// An empty list or empty partyId answers false without searching.
		if(list==null||list.size()==0){
			return false;
		}
		if(partyId==null||"".equals(partyId)){
			return false;
		}
		else{
			// Linear scan comparing partyId with each PartyBO's id; null entries are skipped and
			// the first match returns true.
			for(int i=0;i<list.size();i++){
				PartyBO bo = (PartyBO) list.get(i);
				if(bo!=null){
					if(partyId.equals(bo.getPartyId())){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 获取某单位的所属类别
	 * @param orgId
	 */
	public static String getSuperOrg(String orgId){
		// A blank id gives "" instead of a type.
		if(orgId==null||orgId.equals("")){
			return "";
		}
		// Orgs come from SysCacheTool; an id it does not find returns "".
		OrgBO bo = SysCacheTool.findOrgById(orgId);
		if(bo!=null){
			// The level code is orgType with its first four characters removed.
			String level = bo.getorgType().trim().substring(4);// 去掉前4位
			String superOrg = bo.getSuperId().trim();
			// A department or virtual org is not its own category: the search moves to its parent,
			// and if the parent is also one of these it recurses from the grandparent's id,
			// stopping at the first ancestor of another level.
			if (level.equals(CcpConstants.ORGTYPE_DEPT)
					|| level.equals(CcpConstants.ORGTYPE_VIRTUAL)) {
				bo = SysCacheTool.findOrgById(superOrg);
				level = bo.getorgType().trim().substring(4);// 去掉前4位
				superOrg = bo.getSuperId().trim();
				if (level.equals(CcpConstants.ORGTYPE_DEPT)
						|| level.equals(CcpConstants.ORGTYPE_VIRTUAL)) {
					return getSuperOrg(superOrg);
				}
			}
			// Returns the full, untrimmed orgType of the starting org, or of its first ancestor
			// that is neither department nor virtual.
			return bo.getorgType();
		}
		return "";
	}
	
}
