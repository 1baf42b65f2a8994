/*
 * Single static converter from Java text to RTF body text; null input gives an empty string.
 */
package com.meltevel.cont.util;

/**
 * 把文本转为RTF文本：非ASCII字符按GBK字节写成\'xx，ASCII原样写出（\ { }加转义）
 */
public class UnicodeToRtfcode {

	public static String outCode(String text) {
		StringBuffer sb = new StringBuffer();
		if (text == null)
			return "";
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (ch < 0x80) {
				if (ch == '\\' || ch == '{' || ch == '}')
					sb.append('\\');
				sb.append(ch);
			} else {
				byte[] bytes;
				try {
					bytes = String.valueOf(ch).getBytes("GBK");
				} catch (java.io.UnsupportedEncodingException e) {
					throw new IllegalStateException(e.toString());
				}
				for (int j = 0; j < bytes.length; j++) {
					// The mask turns negative bytes into values from 0 to 255, and values under 16
					// get a leading zero, so byte 10 is written as \'0a.
					String hex = Integer.toHexString(bytes[j] & 0xFF);
					sb.append("\\'").append(hex.length() < 2 ? "0" + hex : hex);
				}
			}
		}
		return sb.toString();
	}
}
