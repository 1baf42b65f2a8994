/*
 * Computes a time-based one-time password from a hex key. generateTOTP turns elapsed time into a
 * step counter, signs the counter with HMAC-SHA1, and cuts the result down to the requested number
 * of decimal digits.
 */
package com.meltevel.sys.api.OTP;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 基于时间的一次性口令：计数器 = (时间 - 起始时间) / 时间间隔，以令牌密钥（十六进制）对8字节的计数器做HMAC-SHA1，
 * 动态截取31位整数，取其十进制的末几位，不足位数时前补0。
 */
public class OTPBuilder {

	public static String generateTOTP(String key, long time, long t0, int step, String digits) {
		int len = Integer.parseInt(digits);
		// Integer division counts whole steps since t0. With t0=0 and step=30, every time from 30
		// to 59 gives counter 1; a step of 0 throws ArithmeticException.
		long counter = (time - t0) / step;
		byte[] msg = new byte[8];
		// Writes the counter big-endian, lowest byte last, so counter 1 becomes seven zero bytes
		// followed by 0x01.
		for (int i = 7; i >= 0; i--) {
			msg[i] = (byte) counter;
			counter >>>= 8;
		}
		// Each pair of hex digits becomes one byte. A trailing odd digit is ignored, and a non-hex
		// pair throws NumberFormatException.
		byte[] k = new byte[key.length() / 2];
		for (int i = 0; i < k.length; i++) {
			k[i] = (byte) Integer.parseInt(key.substring(i * 2, i * 2 + 2), 16);
		}
		byte[] hash;
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(k, "RAW"));
			hash = mac.doFinal(msg);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("令牌密钥无效: " + e.getMessage());
		}
		// The low 4 bits of the last byte pick an offset from 0 to 15, so offset+3 stays inside
		// the 20-byte SHA-1 result. Masking the first byte with 0x7f keeps the 31-bit value
		// non-negative.
		int offset = hash[hash.length - 1] & 0xf;
		long binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
				| ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
		long mod = 1;
		for (int i = 0; i < len; i++) {
			mod *= 10;
		}
		// With digits "6", mod is 1000000: a value of 1234567 yields "234567", and a value of 5 is
		// padded to "000005".
		StringBuffer otp = new StringBuffer(Long.toString(binary % mod));
		while (otp.length() < len) {
			otp.insert(0, '0');
		}
		return otp.toString();
	}
}
