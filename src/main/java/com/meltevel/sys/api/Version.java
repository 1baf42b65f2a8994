/*
 * Returns a fixed version string; nothing is read or computed.
 */
package com.meltevel.sys.api;

/**
 * @describe 版本类
 */
public class Version {
	public static String getVersion(){
		return "3.0.1204(2010-05-21)";
	}
}
