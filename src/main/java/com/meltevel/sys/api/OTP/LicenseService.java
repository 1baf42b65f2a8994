/*
 * Rejects every licence file: updateLic never stores anything and always ends by throwing
 * SysException.
 */
package com.meltevel.sys.api.OTP;

import com.meltevel.common.exception.SysException;

/**
 * 授权文件服务。授权文件的格式不在本系统中，因此不接受任何授权文件，也不写入授权信息；
 * 没有授权信息时令牌文件无法导入（TokenFileServer以授权拥有者解密令牌文件）。
 */
public class LicenseService {

	public void updateLic(String strLicFile) throws SysException {
		// The message includes the argument passed in, so the caller can show which file was
		// refused.
		throw new SysException("", "无法识别的授权文件：" + strLicFile, null, LicenseService.class);
	}
}
