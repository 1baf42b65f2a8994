/*
 * Contract for turning a key string into the public key used by the OTP classes.
 */
package com.meltevel.sys.api.OTP;

public interface IPublicKey {
	public String getPublicKey(String strPublicKey);
}
