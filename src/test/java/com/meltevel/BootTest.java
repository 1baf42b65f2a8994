/*
 * Starts the test context and checks the static state that system initialisation leaves behind:
 * MYSQL as database type, ePassControl.havePass false, showLimit "true", info set A001 in the
 * cache and MODULE_SELF equal to 0.
 */
package com.meltevel;

import static org.junit.Assert.*;

import com.meltevel.common.Constants;
import com.meltevel.common.Modules;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.ePass.ePassControl;

import org.junit.Test;

public class BootTest {
	@Test
	public void systemInitRunsToItsEnd() throws Exception {
		TestContext.started();
		assertEquals("MYSQL", Constants.DB_TYPE);
		assertFalse(ePassControl.havePass);
		assertEquals("true", Constants.showLimit);
		assertNotNull(SysCacheTool.findInfoSet("A001"));
		assertEquals(0, Modules.MODULE_SELF);
	}
}
