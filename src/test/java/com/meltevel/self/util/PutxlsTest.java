/*
 * Runs the putxls managed bean inside a FacesContext from TestFaces. It checks that deptlead.xls
 * and orglead.xls are copied byte for byte from file/run/software to file/run/leadsoft under
 * TestFaces.ROOT. It also checks that one success message is posted per file, the department list
 * first.
 */
package com.meltevel.self.util;

import static org.junit.Assert.*;

import com.meltevel.TestFaces;
import com.meltevel.common.web.BaseBackingBean;

import java.io.File;
import java.util.Iterator;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.junit.Test;
import org.springframework.util.FileCopyUtils;

public class PutxlsTest {
	@Test
	public void copiesTheLeadListsIntoLeadsoft() throws Exception {
		File software = new File(TestFaces.ROOT, "file/run/software");
		File leadsoft = new File(TestFaces.ROOT, "file/run/leadsoft");
		software.mkdirs();
		leadsoft.mkdirs();
		FileCopyUtils.copy("dept".getBytes(), new File(software, "deptlead.xls"));
		FileCopyUtils.copy("org".getBytes(), new File(software, "orglead.xls"));
		// Removing the old target shows that the copy creates the file rather than leaving an
		// earlier one in place.
		new File(leadsoft, "orglead.xls").delete();
		FacesContext fc = TestFaces.open(TestFaces.request(), null);
		try {
			((putxls) BaseBackingBean.getManagedBean("putxls")).exe();
			Iterator messages = fc.getMessages();
			assertEquals("部门领导名单更新成功!", ((FacesMessage) messages.next()).getDetail());
			assertEquals("机构领导名单更新成功!", ((FacesMessage) messages.next()).getDetail());
		} finally {
			// Releasing in finally clears the context even when an assertion fails, so it does not
			// carry over to later tests.
			fc.release();
		}
		assertEquals("dept", new String(FileCopyUtils.copyToByteArray(new File(leadsoft, "deptlead.xls"))));
		assertEquals("org", new String(FileCopyUtils.copyToByteArray(new File(leadsoft, "orglead.xls"))));
	}
}
