/*
 * Performs decimal arithmetic on numeric strings through BigDecimal, turns null or blank operands
 * into zero via toDecimal, and returns plain strings without exponents. Non-numeric text still
 * fails with NumberFormatException from the BigDecimal constructor.
 */
package com.meltevel.util;

import java.math.BigDecimal;

/**
 * 精确的十进制运算(BigDecimal). 参数为数字字符串, null或空串按0处理, 结果为不带指数的字符串.
 */
public class Arith {

	private Arith() {
	}

	/**
	 * 加法 v1 + v2
	 */
	public static String add(String v1, String v2) {
		return toDecimal(v1).add(toDecimal(v2)).toPlainString();
	}

	/**
	 * 乘法 v1 * v2
	 */
	public static String mul(String v1, String v2) {
		return toDecimal(v1).multiply(toDecimal(v2)).toPlainString();
	}

	/**
	 * 除法 v1 / v2, 保留scale位小数(四舍五入); 除数为0时返回"0"
	 */
	public static String div(String v1, String v2, int scale) {
		if (scale < 0)
			throw new IllegalArgumentException("小数位数不能小于0");
		BigDecimal d = toDecimal(v2);
		// A zero divisor yields "0" instead of an ArithmeticException; for example, div("5", "",
		// 2) returns "0".
		if (d.signum() == 0)
			return "0";
		// Rounds half up at the given scale: div("2", "3", 2) gives "0.67" and div("1", "8", 2)
		// gives "0.13".
		return toDecimal(v1).divide(d, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * 四舍五入到scale位小数
	 */
	public static String round(String v, int scale) {
		if (scale < 0)
			throw new IllegalArgumentException("小数位数不能小于0");
		// setScale pads as well as rounds: round("1.5", 2) gives "1.50" and round("2.345", 2)
		// gives "2.35".
		return toDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** 字符串转BigDecimal, null或空串为0 */
	private static BigDecimal toDecimal(String v) {
		if (v == null || v.trim().length() == 0)
			return new BigDecimal("0");
		return new BigDecimal(v.trim());
	}
}
