/*
 * Picks a public-key handler from the two-character prefix of a tagged key string and passes it
 * the rest of the string. Prefixes with no matching handler make it return the input as it stands.
 * Empty or null input yields null.
 */
package com.meltevel.sys.api.OTP;

public class PublicKeyFacade {
	private static final String PLAIN = "jj";
	private static final String RC4 = "kk";
	private static final String DES3 = "ll";
	private static final String AES128 = "mm";
	private static final String AES192 = "nn";
	private static final String AES256 = "oo";

	public PublicKeyFacade() {
	}

	public static String getPublicKey(String strPublicKey) {
		String strKey = null;
		if (strPublicKey != null && !"".equals(strPublicKey)) {
			IPublicKey pubKey = null;
			// The first two characters choose the handler, and everything after them is the key
			// passed on. For example, "jjABC" gives the id "jj" and the key "ABC".
			String strId = strPublicKey.substring(0, 2);
			strKey = strPublicKey.substring(2);

			if (PLAIN.equals(strId)) {
				pubKey = new PlainPublicKey();
			} else if (RC4.equals(strId)) {
				pubKey = new RC4PublicKey();
			} else if (!DES3.equals(strId) && !AES128.equals(strId) && !AES192.equals(strId) && !AES256.equals(strId)) {
				// An unrecognised prefix returns the whole input, prefix included, not just the
				// part after it.
				return strPublicKey;
			}

			return pubKey.getPublicKey(strKey);
		}
		return null;
	}
}
