/*
 * RC4-tagged key handler that currently returns its input as is.
 */
package com.meltevel.sys.api.OTP;

public class RC4PublicKey implements IPublicKey {

	public RC4PublicKey() {
	}


	public String getPublicKey(String strPublicKey) {
		String strKey = null;
		strKey = strPublicKey;
		return strKey;
	}
}
