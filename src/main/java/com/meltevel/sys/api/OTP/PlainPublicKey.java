/*
 * Returns the given key text unchanged as the public key.
 */
package com.meltevel.sys.api.OTP;

public class PlainPublicKey implements IPublicKey {

	public PlainPublicKey() {
	}

	public String getPublicKey(String pubInfo) {
		return pubInfo;
	}

}
