/*
 * Number formatting helpers for the personal-information pages.
 */
package com.meltevel.self.util;

import com.meltevel.util.CommonFuns;

import java.text.DecimalFormat;

/**
 * 个人信息 工具包
 */
public class SelfTools
{
	/**
	 *  格式化： 如：1.1显示为1.10 1.556显示为1.56。
	 */
	public static String FormatZero(String s)
	{
		try
		{
			if (null == s || "".equals(s))
				return s;
			s = CommonFuns.filterNullToZero(s);
			// Text whose byte count differs from its length, such as Chinese, is returned
			// unchanged.
			if (s.getBytes().length != s.length())
				return s;
			double d = Double.parseDouble(s);

			DecimalFormat formatter = new DecimalFormat(".##");

			// Gives two fixed decimals: "1.1" becomes "1.10", "1.556" becomes "1.56".
			formatter.applyPattern(".00");

			return formatter.format(d);

		}
		catch (Exception e)
		{
			return s;
		}
	}


}
