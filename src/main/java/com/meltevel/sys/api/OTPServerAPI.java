/*
 * Server side of time-based one-time-password checking. License updates and token imports are
 * delegated to the injected services, and auth validates a submitted password against a stored
 * token. auth loads the token and calls ITSecurity_CheckPwdC200 with the current server time in
 * seconds. On return code 0 it writes that time and the new drift back through the token DAO. The
 * check first rejects a password already used at the last success, then tries the drifted current
 * step, then steps outward on both sides.
 */
package com.meltevel.sys.api;

import com.meltevel.sys.api.OTP.LicenseService;
import com.meltevel.sys.api.OTP.OTPBuilder;
import com.meltevel.sys.api.OTP.PublicKeyFacade;
import com.meltevel.sys.api.OTP.TokenFileServer;
import com.meltevel.sys.pojo.bo.TokenInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title:OTPAPI</p>
 *
 * <p>Description: OTPAPI 运行服务器端；集成了令牌管理包和令牌验证包</p>
 *
 */
public class OTPServerAPI {
	/**
	 * Both services are injected through setters and must be set before any other method runs.
	 */
	private LicenseService licService;
	private TokenFileServer tokenService;

  public LicenseService getLicService() {
    return licService;
  }

  public void setLicService(LicenseService licService) {
    this.licService = licService;
  }

  public TokenFileServer getTokenService() {
    return tokenService;
  }

  public void setTokenService(TokenFileServer tokenService) {
    this.tokenService = tokenService;
  }

	/**
	 * Exceptions from the license service are caught and discarded, so this method always returns
	 * normally.
	 */
	public void updateLic(String strLicFile)
	{
		try
		{
			licService.updateLic(strLicFile);
		}catch(Exception e)
		{
			
		}

	}

	/**
	 * Returns false both when the service reports failure and when it throws.
	 */
	public boolean importToken(String strTnkFile)
	{
		try
		{
			return tokenService.importToken(strTnkFile);
		}catch(Exception e)
		{
			return false;
		}
	}

	public TokenInfo getTokenInfo(String tokenId) throws Exception
	{
		return tokenService.getTokenInfo(tokenId);
	}

	/**
	 * Only return code 0 counts as success. Codes 4, 2 and 1 return false and leave the token
	 * unsaved. authwnd is fixed at 2, so one step on either side of the drifted time is accepted.
	 * A missing or non-numeric authnum makes Long.parseLong throw.
	 */
	public boolean auth(String tokenId,String strOTP) throws Exception
	{
		int nReturn = -1;
		TokenInfo token = tokenService.getTokenInfo(tokenId);
		long now = System.currentTimeMillis()/1000;

		Map hashMap = ITSecurity_CheckPwdC200(PublicKeyFacade.getPublicKey(token.getPubkey()),
																					now,
																					token.getBeginTime(),
																					token.getIntervalTime() ,
																					token.getDriftCount(),
																					2,
																					token.getSyncwnd(),
																					Long.parseLong(token.getAuthnum()),
																					strOTP,Integer.toString(token.getOtplen()));
		nReturn = ((Integer)hashMap.get("returnCode")).intValue();
		if (nReturn == 0) {
			//记录本次认证成功的服务器时间和新的漂移值，供重放检测和下次认证使用
			token.setAuthnum(String.valueOf(now));
			token.setDriftCount(((Integer)hashMap.get("currentDrift")).intValue());
			tokenService.getTokendao().saveOrUpdateBo(token);
		}

		return (nReturn == 0);
	}

	/**
	 * Return codes: 0 is a match within authwnd/2 steps, 4 a match only in the wider sync band, 2
	 * a reused or unmatched password, and 1 a missing key or password. currentDrift is the matched
	 * offset in steps of x seconds.
	 */
	private Map ITSecurity_CheckPwdC200(String authkey, long t, long t0,
																			int x, int drift, int authwnd, int syncwnd,
																			long lastsucc, String otp, String otpLen) {
		Map hashMap = new HashMap();
		long tmp_t;
		String strotp = "0";
		int range = 0;

		if (authkey != null && otp != null) {
					/*
					 系统优先检测用户输入的OTP口令是否已经被使用，该检测共用到了时间窗口机制，
					 所以有必要在这里检测，以防止简单的重放攻击。
					 */
					/*检测OTP是否已经使用? */
					if (totp_isused(otp, authkey, t, drift, lastsucc, authwnd, t0, x, otpLen)) {
									hashMap.put("returnCode", new Integer(2));
									hashMap.put("currentUTCEpoch", new Long(0));
									hashMap.put("currentDrift", new Integer(0));
									return hashMap;
					}

					/*
					 先用当前的服务器时间（加上漂移）进行认证
					 */
					tmp_t = t + drift * x;
					// tmp_t applies the stored drift: with drift 2 and x = 30 the first check uses
					// the step 60 seconds after t.
					strotp = OTPBuilder.generateTOTP(authkey, tmp_t, t0, x,otpLen);

					if (strotp.equalsIgnoreCase(otp)) {
									hashMap.put("returnCode", new Integer(0));
									hashMap.put("currentUTCEpoch", new Long(tmp_t));
									hashMap.put("currentDrift", new Integer(drift));
									return hashMap;
					}

					/*
					 用户的时间可能是不同步的，这种情况下就需要在服务器进行时间窗口的同步了。
					 这里是让系统时间提前或滞后一段时间进行OTP的运算，提前滞后的幅度由认证窗口和同步窗口(个数)以及时间间隔来控制。
					 如果提前或滞后的步长在认证窗口的一半以内，则认证通过；否则只在同步窗口内匹配，返回4。
					 同时返回认证时使用的时间戳和新的漂移值。
					 */
					range = authwnd / 2;
					// For each distance i the later step is tried before the earlier one, so at
					// equal distance the later step wins. For example, authwnd 2 and syncwnd 3
					// give range 1 and syncRange 4. A match at ±1 returns 0, a match at ±2 to ±4
					// returns 4, and in both cases drift shifts by ±i.
					int syncRange = authwnd / 2 + syncwnd;
					for (int i = 1; i <= syncRange; i++) {
									long ntime = tmp_t + i * x;
									/*在这里提前或滞后一段时间进行口令认证*/
									strotp = OTPBuilder.generateTOTP(authkey, ntime, t0, x,otpLen);
									if (strotp.equalsIgnoreCase(otp)) {
													if (i <= range) {
																	hashMap.put("returnCode", new Integer(0));
																	hashMap.put("currentUTCEpoch", new Long(ntime));
																	hashMap.put("currentDrift",
																						 new Integer(drift + i));
													} else {
																	hashMap.put("returnCode", new Integer(4));
																	hashMap.put("currentUTCEpoch", new Long(ntime));
																	hashMap.put("currentDrift",
																						 new Integer(drift + i));
													}
													return hashMap;
									}

									ntime = tmp_t - i * x;
									strotp = OTPBuilder.generateTOTP(authkey, ntime, t0, x,otpLen);
									if (strotp.equalsIgnoreCase(otp)) {
													if (i <= range) {
																	hashMap.put("returnCode", new Integer(0));
																	hashMap.put("currentUTCEpoch", new Long(ntime));
																	hashMap.put("currentDrift",
																						 new Integer(drift - i));
													} else {
																	hashMap.put("returnCode", new Integer(4));
																	hashMap.put("currentUTCEpoch", new Long(ntime));
																	hashMap.put("currentDrift",
																						 new Integer(drift - i));
													}
													return hashMap;
									}
					}
					// No step within ±syncRange of tmp_t matched.
					hashMap.put("returnCode", new Integer(2));
					hashMap.put("currentUTCEpoch", new Long(0));
					hashMap.put("currentDrift", new Integer(0));
					return hashMap;

		}

		//没有提供密钥或一次性口令OTP
		else {
			hashMap.put("returnCode", new Integer(1));
			hashMap.put("currentUTCEpoch", new Long(0));
			hashMap.put("currentDrift", new Integer(0));
			return hashMap;
		}
	}

	/*
		 检测OTP值是否已经使用后面的参数定义参考上面的函数
	 */
	private boolean totp_isused(String otp, String tkkey, long t, int drift,
															long lastsucc, long syncwnd, long t0, int x, String otpLen) {
		String strotp = "0";
		if (lastsucc <= 0) { //没有记录的情况
			return false;
		}

		// The syncwnd parameter receives the caller's authwnd. With auth's value of 2, the loop
		// checks i = 0 and 1: the drifted last-success step and the step before it. A match at
		// either means the password was already used.
		long tmp_t = lastsucc + drift * x;
		//从上次成功认证的时间点往前检查，匹配则说明用户输入了一个旧的值
        for (int i = 0; i <= syncwnd / 2; i++) {
            long time = tmp_t - i * x;
            //生成OTP口令
            strotp = OTPBuilder.generateTOTP(tkkey, time, t0, x, otpLen);
            if (strotp.equalsIgnoreCase(otp)) {
                return true;
            }
        }

		return false;
	}
}
