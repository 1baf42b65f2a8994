/*
 * Collects stateless helpers: bean property copying with reflective instantiation, null-to-default
 * filters, SQL IN-clause building with literal escaping, ID-card parsing, charset
 * reinterpretation, log4j bootstrapping, and MD5 and DES byte routines. copyArrayObject and
 * filterNull(Class, Object) share newInstance, which maps collection interfaces to concrete
 * classes. splitInSql relies on escapeLiteral, whose behaviour depends on the configured database
 * type. The only shared mutable state is the logInited flag, which the synchronized initLog
 * guards.
 */
package com.meltevel.util;

import com.meltevel.common.Constants;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.faces.context.FacesContext;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Logger;

/**
 * 公共静态工具函数. 所有方法都不抛出受检异常,失败时抛出RuntimeException.
 */
public class CommonFuns {

	/** 日志类别 */
	private static final Logger logger = Logger.getLogger(CommonFuns.class);

	/** log4j是否已初始化 */
	private static boolean logInited = false;

	/** IN 列表每组的最大个数(Oracle限制为1000) */
	private static final int IN_GROUP_SIZE = 1000;

	/**
	 * 性别代码集. 代码 = 代码集 + GB/T 2261.1 性别码(1男,2女). 代码中没有性别代码集的依据, 种子数据须与此一致.
	 */
	private static final String SEX_CODE_SET = "0010";

	private CommonFuns() {
	}

	/**
	 * 复制同名属性(orig -> dest),类型由BeanUtils转换
	 */
	public static void copyProperties(Object dest, Object orig) {
		try {
			BeanUtils.copyProperties(dest, orig);
		} catch (InvocationTargetException e) {
			// The reflective call wraps the getter's or setter's own exception; unwrapping it puts
			// the real cause and message into the runtime exception.
			Throwable t = e.getTargetException() != null ? e.getTargetException() : e;
			throw new RuntimeException("复制属性失败: " + t.getMessage(), t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("复制属性失败: " + e.getMessage(), e);
		}
	}

	/**
	 * 逐个复制数组元素: dest[i] 为 elem 的新实例,属性复制自 src[i]; src[i]为null时dest[i]为null
	 */
	public static void copyArrayObject(Class elem, Object[] dest, Object[] src) {
		if (dest == null || src == null)
			return;
		// Only the overlapping prefix is copied. With a dest of length 5 and a src of length 3,
		// dest[3] and dest[4] keep whatever they held.
		int count = Math.min(dest.length, src.length);
		for (int i = 0; i < count; i++) {
			if (src[i] == null) {
				dest[i] = null;
				continue;
			}
			// Each element gets a fresh instance, so dest never shares objects with src; elem
			// needs an accessible no-arg constructor, or newInstance throws.
			Object obj = newInstance(elem);
			copyProperties(obj, src[i]);
			dest[i] = obj;
		}
	}

	/**
	 * null 转为 ""
	 */
	public static String filterNull(String s) {
		return s == null ? "" : s;
	}

	/**
	 * null 转为 cls 的新实例(List/Collection->ArrayList, Map->HashMap, Set->HashSet)
	 */
	public static Object filterNull(Class cls, Object obj) {
		if (obj != null)
			return obj;
		// An interface such as List becomes an empty ArrayList, and a concrete class is
		// instantiated directly.
		return newInstance(cls);
	}

	/**
	 * null 或空串转为 "0"
	 */
	public static String filterNullToZero(String s) {
		// Blank input such as "  " also becomes "0", but non-blank input is returned untrimmed.
		if (s == null || s.trim().length() == 0)
			return "0";
		return s;
	}

	/**
	 * 按格式取当前系统时间,如 "yyyy-MM-dd HH:mm:ss"
	 */
	public static String getSysDate(String fmt) {
		// A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
		return new SimpleDateFormat(fmt).format(new Date());
	}

	/**
	 * 32位十六进制UUID(无连字符)
	 */
	public static String getUUID() {
		// Removing the four hyphens from the 36-character UUID text leaves 32 hex digits.
		return UUID.randomUUID().toString().replaceAll("-", "");
	}

	/**
	 * 生成 IN 条件, 如 {"a","b"},"ID" -> "(ID in ('a','b'))".
	 * 每1000个一组用 or 连接; 数组为空(或全为null)时返回恒假条件 "(1=2)". 值中的单引号已转义.
	 */
	public static String splitInSql(String[] values, String field) {
		// Nulls are dropped first, so they neither appear as literals nor count toward a group of
		// 1000.
		List list = new ArrayList();
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null)
					list.add(values[i]);
			}
		}
		// The always-false condition keeps an enclosing WHERE valid when there is nothing to
		// match.
		if (list.size() == 0)
			return "(1=2)";
		StringBuffer sb = new StringBuffer("(");
		for (int i = 0; i < list.size(); i++) {
			// Every 1000th value opens a new group. With 1500 values the result is "(F in
			// ('v0',...,'v999')) or F in ('v1000',...,'v1499'))", and the final "))" closes both
			// the last group and the outer parenthesis.
			if (i % IN_GROUP_SIZE == 0) {
				if (i > 0)
					sb.append(") or ");
				sb.append(field).append(" in (");
			} else {
				sb.append(",");
			}
			sb.append("'").append(escapeLiteral((String) list.get(i))).append("'");
		}
		sb.append("))");
		return sb.toString();
	}

	/**
	 * GBK 字符串按 ISO-8859-1 重新解释
	 */
	public static String GBK2ISO(String s) {
		// Reinterprets the string's GBK bytes as ISO-8859-1 characters, one character per byte;
		// null passes through.
		return convert(s, "GBK", "ISO-8859-1");
	}

	/**
	 * ISO-8859-1 字符串按 GBK 重新解释
	 */
	public static String ISO2GBK(String s) {
		return convert(s, "ISO-8859-1", "GBK");
	}

	/**
	 * 由身份证号(15或18位)取出生日期 "yyyy-MM-dd"; 号码无效时返回 ""
	 */
	public static String GetBirthFromID(String id) {
		if (id == null)
			return "";
		id = id.trim();
		String birth;
		// An 18-digit number holds yyyyMMdd at positions 6 to 13, while a 15-digit number holds
		// yyMMdd there, which is assumed to fall in the 1900s.
		if (id.length() == 18) {
			birth = id.substring(6, 14);
		} else if (id.length() == 15) {
			birth = "19" + id.substring(6, 12);
		} else {
			return "";
		}
		try {
			SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd");
			in.setLenient(false);
			// Strict parsing rejects impossible dates such as 19990230, and the round-trip
			// comparison rejects text that parses but does not reformat to the same eight digits;
			// 19991231 becomes 1999-12-31.
			Date d = in.parse(birth);
			if (!birth.equals(in.format(d)))
				return "";
			return new SimpleDateFormat("yyyy-MM-dd").format(d);
		} catch (ParseException e) {
			return "";
		}
	}

	/**
	 * 由身份证号(15或18位)取性别代码: 顺序码末位奇数为男("00101"),偶数为女("00102"); 号码无效时返回 ""
	 */
	public static String GetSexFromID(String id) {
		if (id == null)
			return "";
		id = id.trim();
		char c;
		// The sex digit is the last digit of the sequence code: index 16 of an 18-digit number or
		// index 14 of a 15-digit one.
		if (id.length() == 18) {
			c = id.charAt(16);
		} else if (id.length() == 15) {
			c = id.charAt(14);
		} else {
			return "";
		}
		if (c < '0' || c > '9')
			return "";
		// An odd digit gives the male code and an even one the female code: '7' gives "00101",
		// while '4' and '0' give "00102".
		return SEX_CODE_SET + ((c - '0') % 2 == 1 ? "1" : "2");
	}

	/**
	 * 记录业务日志(INFO)
	 */
	public static void RecordLog(String msg) {
		// initLog runs first, so messages are not lost when no log4j configuration was picked up.
		initLog();
		logger.info(msg);
	}

	/**
	 * 记录调试日志(DEBUG)
	 */
	public static void DebugLog(String msg) {
		initLog();
		if (logger.isDebugEnabled())
			logger.debug(msg);
	}

	/**
	 * 初始化log4j: 类路径上的log4j配置未生效(根日志无输出)时,使用控制台基本配置. 只执行一次.
	 */
	public static synchronized void initLog() {
		// Because the method is synchronized, the check and the flag update cannot interleave, so
		// concurrent first callers configure log4j at most once.
		if (logInited)
			return;
		// A console appender is attached only when the root logger has none; an existing
		// configuration is left alone, and the flag is set either way.
		if (!Logger.getRootLogger().getAllAppenders().hasMoreElements())
			BasicConfigurator.configure();
		logInited = true;
	}

	/**
	 * 取web.xml中的context-param; 不在JSF请求中时返回null
	 */
	public static String getWebXMLParam(String name) {
		FacesContext ctx = FacesContext.getCurrentInstance();
		// Outside a JSF request there is no current FacesContext, so null is returned instead of a
		// NullPointerException.
		if (ctx == null || ctx.getExternalContext() == null)
			return null;
		return ctx.getExternalContext().getInitParameter(name);
	}

	/**
	 * MD5摘要(16字节)
	 */
	public static byte[] md5(byte[] data) {
		try {
			// A new MessageDigest is created per call because instances hold state; the digest is
			// always 16 bytes.
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("MD5不可用", e);
		}
	}

	/**
	 * DES/CBC 解密 data[off, off+len) (len须为8的倍数). 按块原样解密(NoPadding),
	 * 结尾若是完整的PKCS#5填充或补零则去掉,因为解密结果是按行解析的文本.
	 */
	public static byte[] DES_Decrypt(byte[] key, byte[] iv, byte[] data, int off, int len) {
		byte[] plain;
		try {
			// NoPadding makes doFinal fail when len is not a multiple of 8, which surfaces as the
			// runtime exception below; only the first 8 bytes of key and iv are used.
			Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 8, "DES"),
					new IvParameterSpec(iv, 0, 8));
			plain = cipher.doFinal(data, off, len);
		} catch (Exception e) {
			throw new RuntimeException("DES解密失败: " + e.getMessage(), e);
		}
		int end = plain.length;
		// The last byte is read as a signed value, so 0x80 to 0xFF become negative and go to the
		// zero-trimming branch.
		int pad = end > 0 ? plain[end - 1] : 0;
		boolean pkcs5 = pad >= 1 && pad <= 8 && pad <= end;
		// Padding is accepted only if all of the final pad bytes equal pad: a block ending 03 03
		// 03 loses three bytes, while one ending 03 02 03 keeps them.
		for (int i = end - pad; pkcs5 && i < end; i++) {
			if (plain[i] != pad)
				pkcs5 = false;
		}
		if (pkcs5) {
			end -= pad;
		} else {
			// Otherwise trailing zero bytes are dropped, so a block ending 41 00 00 is cut right
			// after 41; a pad byte of 0 also lands here.
			while (end > 0 && plain[end - 1] == 0)
				end--;
		}
		// The array is returned as is when nothing was stripped, which avoids a copy.
		if (end == plain.length)
			return plain;
		byte[] result = new byte[end];
		System.arraycopy(plain, 0, result, 0, end);
		return result;
	}

	/** 新建实例,接口取常用实现类 */
	private static Object newInstance(Class cls) {
		Class c = cls;
		// Set is tested before Collection because every Set is also a Collection; any other
		// interface falls through unchanged and fails to instantiate.
		if (cls.isInterface()) {
			if (Map.class.isAssignableFrom(cls))
				c = HashMap.class;
			else if (Set.class.isAssignableFrom(cls))
				c = HashSet.class;
			else if (Collection.class.isAssignableFrom(cls))
				c = ArrayList.class;
		}
		try {
			return c.newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException("无法实例化" + cls.getName(), e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException("无法实例化" + cls.getName(), e);
		}
	}

	/** 字符集转换,null原样返回 */
	private static String convert(String s, String from, String to) {
		if (s == null)
			return null;
		try {
			// Encoding in one charset and decoding in the other only relabels the bytes; no
			// characters are translated.
			return new String(s.getBytes(from), to);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}

	/** SQL字符串常量转义: 单引号加倍; MYSQL下反斜杠加倍 */
	private static String escapeLiteral(String value) {
		String v = value;
		// Under MySQL a backslash escapes inside string literals, so it is doubled before single
		// quotes are doubled; O'Brien becomes O''Brien on every database.
		if ("MYSQL".equals(Constants.DB_TYPE))
			v = v.replace("\\", "\\\\");
		return v.replace("'", "''");
	}
}
