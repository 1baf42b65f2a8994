/*
 * Tests the OTP server bean against tokens inserted straight into sys_otp_token. It covers licence
 * and token-file import, one-time acceptance of the current code, learning of clock drift, and the
 * code generator itself. Each token is time-based with 60-second steps starting at t0. Codes are
 * generated with OTPBuilder for the middle of a chosen step, counted from the step the server's
 * clock is in.
 */
package com.meltevel.sys.api;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.sys.api.OTP.OTPBuilder;
import com.meltevel.sys.pojo.bo.TokenInfo;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class OTPServerAPITest {
	// hex of the ASCII key 12345678901234567890, as a plain ("jj") token key
	private static final String KEY = "3132333435363738393031323334353637383930";

	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private OTPServerAPI api = (OTPServerAPI) TestContext.bean("sys_OTPServerAPI");

	/** mid-step, so the test stays inside one 60-second step */
	private long t0 = System.currentTimeMillis() / 1000 - 30;

	@After
	public void cleanUp() {
		jdbc.update("delete from sys_otp_token where token like 'T-%'");
	}

	private void token(String id, int drift) {
		// authnum '0' means no code has been accepted yet; syncwnd 20 and intervalTime 60 are read
		// back by the tests, and drift sets the stored driftCount.
		jdbc.update("insert into sys_otp_token (token, type, pubkey, authnum, syncwnd, intervalTime, beginTime, driftCount, otplen)"
				+ " values (?, 1, ?, '0', 20, 60, ?, ?, 6)", new Object[] { id, "jj" + KEY, new Long(t0), new Integer(drift) });
	}

	private String otp(int steps) {
		// Time t0 + 30 + steps × 60 is the middle of the step with that number, counted from t0;
		// for example, steps 1 gives t0 + 90, one step after the current one.
		return OTPBuilder.generateTOTP(KEY, t0 + 30 + steps * 60, t0, 60, "6");
	}

	private File file(String name, String text) throws Exception {
		File f = File.createTempFile(name, ".tnk");
		f.deleteOnExit();
		FileOutputStream out = new FileOutputStream(f);
		out.write(text.getBytes());
		out.close();
		return f;
	}

	@Test
	public void licenceIsRefusedSoTokenFilesAreToo() throws Exception {
		api.updateLic(file("lic", "owner").getPath());
		assertEquals(0, jdbc.queryForInt("select count(*) from sys_otp_license"));
		assertFalse(api.importToken(file("tok", "otptoken:3.2:1\r\n12345678").getPath()));
		assertFalse(api.importToken("/nonexistent/x.tnk"));
	}

	@Test
	public void currentCodeOnceThenReplayAndWrongRefused() throws Exception {
		token("T-1", 0);
		assertEquals(60, api.getTokenInfo("T-1").getIntervalTime());
		assertEquals(20, api.getTokenInfo("T-1").getSyncwnd());
		// Picks a six-digit code that is sure to differ from the current one.
		assertFalse(api.auth("T-1", otp(0).equals("000000") ? "111111" : "000000"));
		assertTrue(api.auth("T-1", otp(0)));
		TokenInfo t = api.getTokenInfo("T-1");
		assertEquals(0, t.getDriftCount());
		// authnum now holds a value no earlier than t0 + 30 in place of '0', and the replay of the
		// same code below is refused.
		assertTrue(Long.parseLong(t.getAuthnum()) >= t0 + 30);
		assertFalse(api.auth("T-1", otp(0)));
	}

	@Test
	public void driftIsLearntKeptAndBounded() throws Exception {
		token("T-1", 0);
		assertTrue(api.auth("T-1", otp(1)));
		// A code one step ahead is accepted, and an offset of one step is stored as the token's
		// drift.
		assertEquals(1, api.getTokenInfo("T-1").getDriftCount());
		assertFalse(api.auth("T-1", otp(1)));

		token("T-2", 5);
		// With drift 5 already stored, a code five steps ahead is accepted and the drift stays 5.
		assertTrue(api.auth("T-2", otp(5)));
		assertEquals(5, api.getTokenInfo("T-2").getDriftCount());

		token("T-3", 0);
		// A code three steps ahead of a zero-drift token is refused, and authnum stays '0', so
		// nothing is marked as used.
		assertFalse(api.auth("T-3", otp(3)));
		assertEquals("0", api.getTokenInfo("T-3").getAuthnum());
	}

	@Test
	public void rfcTimeBasedCode() {
		// Eight-digit codes over 30-second steps counted from time 0 are checked against known
		// values for this key.
		assertEquals("94287082", OTPBuilder.generateTOTP(KEY, 59, 0, 30, "8"));
		assertEquals("07081804", OTPBuilder.generateTOTP(KEY, 1111111109L, 0, 30, "8"));
	}
}
