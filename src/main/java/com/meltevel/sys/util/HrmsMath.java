/*
 * Evaluates indicator formulas. methodInvoke finds a public static method of this class by name
 * and argument types, calls it, and turns the result into a string, logging and returning "" on
 * any failure. ruleCompute passes the text to the private Parser, whose expr, term and factor call
 * one another and share one pos cursor, which gives * and / precedence over + and -.
 */
package com.meltevel.sys.util;

import com.meltevel.util.CommonFuns;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.MathContext;

/**
 * 指标项计算公式函数. 公式形如 ruleCompute(A001xxx+A001yyy) 或 genYearMonth(A001zzz),
 * 由 ActivePageAPI 解析后通过 methodInvoke 调用本类的同名静态方法.
 */
public class HrmsMath {

	private HrmsMath() {
	}

	/**
	 * 按名称反射调用本类的公共静态方法. 方法不存在、参数不符或计算出错时记录日志并返回 "", 从不返回null.
	 */
	public static String methodInvoke(String method, Class[] types, String[] args) {
		try {
			// 参数类型中靠后的null(公式中多余的逗号参数)不参与匹配
			int n = types == null ? 0 : types.length;
			while (n > 0 && types[n - 1] == null)
				n--;
			Class[] paramTypes = new Class[n];
			Object[] params = new Object[n];
			for (int i = 0; i < n; i++) {
				paramTypes[i] = types[i];
				params[i] = args != null && i < args.length ? args[i] : null;
			}
			Method m = HrmsMath.class.getMethod(method, paramTypes);
			// getMethod also finds Object's public instance methods such as toString; rejecting
			// non-static ones stops them from being invoked with a null target.
			if (!Modifier.isStatic(m.getModifiers()))
				throw new NoSuchMethodException(method);
			Object result = m.invoke(null, params);
			return result == null ? "" : result.toString();
		} catch (InvocationTargetException e) {
			Throwable t = e.getTargetException() != null ? e.getTargetException() : e;
			CommonFuns.RecordLog("公式" + method + "计算出错: " + t);
		} catch (Exception e) {
			CommonFuns.RecordLog("公式" + method + "无法调用: " + e);
		}
		return "";
	}

	/**
	 * 计算四则运算表达式(+ - * / 与括号, 数字可带指数如 1.0E7), 结果为去掉多余0的十进制字符串.
	 * 空表达式返回 ""; 语法错误或除数为0时抛出异常.
	 */
	public static String ruleCompute(String expr) {
		if (expr == null || expr.trim().length() == 0)
			return "";
		BigDecimal v = new Parser(expr).parse();
		// A zero result such as 1.50-1.5, which gives 0.00, is answered as "0" without going
		// through the scale handling below.
		if (v.signum() == 0)
			return "0";
		// toPlainString keeps results out of exponent form: 1000 strips to 1E+3 but prints as
		// "1000", and 2.50*2 gives "5".
		return v.stripTrailingZeros().toPlainString();
	}

	/**
	 * 由日期取年月 "yyyy-MM", 如 "2008-03-15"、"2008.3.15"、"20080315" 都得 "2008-03"; 无法识别时返回 "".
	 */
	public static String genYearMonth(String date) {
		if (date == null)
			return "";
		String s = date.trim();
		String year;
		String month;
		// The pattern splits on separators and on 年, 月 and 日, so "2008年3月5日" gives
		// {"2008","3","5"}. "20080315" has no separator and stays one part, so the fixed-position
		// branch takes 2008 and 03.
		String[] parts = s.split("[-./年月日\\s]+");
		if (parts.length >= 2) {
			year = parts[0];
			month = parts[1];
		} else if (s.length() >= 6) {
			year = s.substring(0, 4);
			month = s.substring(4, 6);
		} else {
			return "";
		}
		if (year.length() != 4 || !isDigits(year) || month.length() < 1 || month.length() > 2
				|| !isDigits(month))
			return "";
		int m = Integer.parseInt(month);
		if (m < 1 || m > 12)
			return "";
		// Single-digit months are zero-padded, so a month of "3" gives "2008-03"; "13" and "0"
		// were already rejected above.
		return year + "-" + (m < 10 ? "0" : "") + m;
	}

	private static boolean isDigits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i)))
				return false;
		}
		return true;
	}

	/**
	 * 递归下降解析: expr := term (('+'|'-') term)*; term := factor (('*'|'/') factor)*;
	 * factor := ('+'|'-') factor | number | '(' expr ')'
	 */
	private static class Parser {
		private final String s;
		private int pos = 0;

		Parser(String s) {
			this.s = s;
		}

		BigDecimal parse() {
			BigDecimal v = expr();
			skipSpace();
			if (pos < s.length())
				throw error();
			return v;
		}

		private BigDecimal expr() {
			BigDecimal v = term();
			while (true) {
				skipSpace();
				if (accept('+'))
					v = v.add(term());
				else if (accept('-'))
					v = v.subtract(term());
				else
					return v;
			}
		}

		private BigDecimal term() {
			BigDecimal v = factor();
			while (true) {
				skipSpace();
				if (accept('*')) {
					v = v.multiply(factor());
				} else if (accept('/')) {
					BigDecimal d = factor();
					if (d.signum() == 0)
						throw new ArithmeticException("除数为0: " + s);
					// DECIMAL64 keeps 16 significant digits, so 1/3 yields 0.3333333333333333.
					v = v.divide(d, MathContext.DECIMAL64);
				} else {
					return v;
				}
			}
		}

		private BigDecimal factor() {
			skipSpace();
			// Signs are unary and recursive, so "2--3" is 5 and "-(2+3)*4" is -20.
			if (accept('+'))
				return factor();
			if (accept('-'))
				return factor().negate();
			if (accept('(')) {
				BigDecimal v = expr();
				skipSpace();
				if (!accept(')'))
					throw error();
				return v;
			}
			return number();
		}

		private BigDecimal number() {
			int start = pos;
			while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.'))
				pos++;
			if (pos == start)
				throw error();
			// The exponent is taken only when digits follow it: "1.0E7" is 10000000, while in "2e"
			// the e stays unread and parse() reports it.
			if (pos < s.length() && (s.charAt(pos) == 'e' || s.charAt(pos) == 'E')) {
				int p = pos + 1;
				if (p < s.length() && (s.charAt(p) == '+' || s.charAt(p) == '-'))
					p++;
				if (p < s.length() && Character.isDigit(s.charAt(p))) {
					while (p < s.length() && Character.isDigit(s.charAt(p)))
						p++;
					pos = p;
				}
			}
			try {
				return new BigDecimal(s.substring(start, pos));
			} catch (NumberFormatException e) {
				throw error();
			}
		}

		private boolean accept(char c) {
			if (pos < s.length() && s.charAt(pos) == c) {
				pos++;
				return true;
			}
			return false;
		}

		private void skipSpace() {
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
				pos++;
		}

		private IllegalArgumentException error() {
			return new IllegalArgumentException("表达式错误(位置" + pos + "): " + s);
		}
	}
}
