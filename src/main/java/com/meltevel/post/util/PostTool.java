/*
 * Builds raw SQL insert and update statements for a post's data set from an array of cell values,
 * and looks up post codes and names. Both SQL builders skip cells whose data type is "10" and wrap
 * every other value in single quotes after escapeLiteral doubles any quote inside it. The insert
 * puts the given post and sub keys in place of the cells' own values, while the update leaves
 * POSTID out of the set list and uses it in the where clause. getPostCode and getPostName read
 * organisations and posts through SysCacheTool and turn any miss into an empty string.
 */
package com.meltevel.post.util;

import com.meltevel.org.pojo.bo.OrgBO;
import com.meltevel.post.pojo.bo.PostBO;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.pojo.vo.CellVO;
import com.meltevel.util.CommonFuns;
import com.meltevel.util.SequenceGenerator;

/**
 * @Title: PostTool.java
 */

public class PostTool {
	/**
	 * 生成SQL语句 POSTSET表插入语句
	 * 
	 * @param setId
	 * @param cells
	 * @param postId
	 * @param subid
	 * @return
	 */
	public static String getAddSql(String setId, CellVO[] cells, String postId,
			String subid) {
		// A null or empty array gives "", not a half-built "insert into X (" statement.
		if (cells == null) {
			return "";
		}
		int count = cells.length;
		if (count < 1) {
			return "";
		}
		StringBuffer sql = new StringBuffer("insert into ");
		sql.append(setId).append(" (");
		StringBuffer field = new StringBuffer();
		StringBuffer value = new StringBuffer();
		String tmp = "";
		for (int i = 0; i < count; i++) {

			// 数据类型为10的指标项跳过
			if ("10".equals(cells[i].getItemDataType())) {
				continue;
			}
			// 子集主键替换
			if ("SUBID".equals(cells[i].getItemId())) {
				field.append(cells[i].getItemId()).append(",");
				value.append("'").append(escapeLiteral(subid)).append("',");
				continue;
			}
			
			//岗位代码替换
			if("POSTID".equals(cells[i].getItemId())){
				field.append(cells[i].getItemId()).append(",");
				value.append("'").append(escapeLiteral(postId)).append("',");
				continue;
			}

			// A null or empty value becomes the empty literal ''; any other value goes through
			// String.valueOf and escaping, so a value O'Neil is written as 'O''Neil'.
			field.append(cells[i].getItemId()).append(",");
			tmp = (cells[i].getValue() != null && !"".equals(cells[i]
					.getValue())) ? new StringBuffer().append("'").append(
					escapeLiteral(String.valueOf(cells[i].getValue()))).append("'").toString() : "''";
			value.append(tmp).append(",");
		}
		// When every cell was skipped, no columns were collected and "" is returned.
		if (field == null || field.length() < 1) {
			return "";
		}
		// Drops the trailing comma from both lists. For cells SUBID, POSTID and NAME=a the result
		// is: insert into SET (SUBID,POSTID,NAME) values ( 'sub','post','a' ).
		field.deleteCharAt(field.length() - 1);
		value.deleteCharAt(value.length() - 1);
		sql.append(field).append(") values ( ").append(value).append(" ) ");
		return sql.toString();
	}

	/**
	 * 生成SQL语句 POSTSET表更新语句
	 * 
	 * @param setId
	 * @param cells
	 * @param postId
	 * @return
	 */
	public static String getUpdateSql(String setId, CellVO[] cells,
			String postId) {
		if (cells == null) {
			return "";
		}
		int count = cells.length;
		if (count < 1) {
			return "";
		}
		StringBuffer sql = new StringBuffer("update ");
		sql.append(setId).append(" set ");
		StringBuffer field = new StringBuffer();
		String tmp = "";
		// SUBID gets no special handling here, so a SUBID cell is written into the set list like
		// any other column.
		for (int i = 0; i < count; i++) {
			// 数据类型为10的指标项不更新
			if ("10".equals(cells[i].getItemDataType())) {
				continue;
			}
			// 岗位代码不更新
			if ("POSTID".equals(cells[i].getItemId())) {
				continue;
			}
			field.append(cells[i].getItemId()).append(" = ");
			tmp = (cells[i].getValue() != null && !"".equals(cells[i]
					.getValue())) ? new StringBuffer().append("'").append(
					escapeLiteral(String.valueOf(cells[i].getValue()))).append("'").toString() : "''";
			field.append(tmp).append(",");
		}
		if (field == null || field.length() < 1) {
			return "";
		}
		field.deleteCharAt(field.length() - 1);
		sql.append(field);
		// The where clause matches on POSTID alone, so every row of that post in the set is
		// updated. For NAME=a on post P1 the result is: update SET set NAME = 'a' where
		// POSTID='P1'.
		sql.append(" where ").append("POSTID").append("='")
				.append(escapeLiteral(postId)).append("'");
		return sql.toString();
	}

	/**
	 * Doubles each single quote so the value stays inside its quoted literal. A null argument
	 * comes back as null.
	 */
	private static String escapeLiteral(String s) {
		return s == null ? s : s.replaceAll("'", "''");
	}

	/**
	 * 取岗位内码
	 * 
	 * @param orgId
	 * @return
	 */
	public static String getPostCode(String orgId) {
		try {
			OrgBO bo = SysCacheTool.findOrgById(orgId);
			if (bo == null) {
				return "";
			}
			String code = bo.getOrgCode();
			if (code != null && !"".equals(code.trim())) {
				// The code is the organisation code followed by the sequence value for the key "P"
				// plus that code, with 10000 as the second argument. Org code A01 gives key PA01,
				// and the result is A01 followed by the generated value. A null or blank org code
				// is returned unchanged.
				code = new StringBuffer().append(code).append(
						SequenceGenerator.getKeyIdByInit(new StringBuffer()
								.append("P").append(code).toString(), 10000))
						.toString();
			}
			return code;
		} catch (Exception e) {
			return "";
		}

	}
	/**
	 * 取岗位名称
	 * 
	 * @param postId
	 * @return
	 */
	public static String getPostName(String postId) {
		// A post missing from the cache gives ""; a found post's name goes through
		// CommonFuns.filterNull.
		PostBO post = SysCacheTool.findPost(postId);
		if (post != null) {
			return CommonFuns.filterNull(post.getName());
		}
		return "";
	}

}
