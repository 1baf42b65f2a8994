/*
 * Drives the queue list backing bean through a faked JSF request and session against the SYS_QUEUE
 * table. Each test starts with three rows seeded by rows(), a session user whose org is T-U1, and
 * a fresh request. bean() then opens a FacesContext and looks up the managed bean; its page size,
 * flag and checked ids come in as request parameters. The bean leaves its page state in the
 * request attribute pageVO, which the tests read back. cleanUp releases the context and removes
 * every T-Q row.
 */
package com.meltevel.common.queue;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.TestFaces;
import com.meltevel.common.Constants;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.BaseBackingBean;
import com.meltevel.common.web.PageVO;

import javax.faces.context.FacesContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class QueueListBackingBeanTest {
	private JdbcTemplate jdbc = (JdbcTemplate) TestContext.bean("jdbcTemplate");

	private MockHttpSession session = new MockHttpSession();

	private MockHttpServletRequest request;

	private FacesContext fc;

	@Before
	public void rows() {
		// waiting rows activated far in the future, so the queue thread leaves them alone
		String sql = "insert into SYS_QUEUE (QUEUE_ID, CREATE_UNIT, TASK_STATUS, TASK_CLASS_PATH, QUEUE_TIME, ACTIVE_TIME, RUN_TIME, FINISH_TIME) values (?,?,?,?,?,?,?,?)";
		jdbc.update(sql, new Object[] { "T-Q1", "T-U1", "W", QueueTest.Done.class.getName(), "2026-01-01 08:00:00", "2099-01-01 00:00:00", null, null });
		// The finished row ran for five seconds between RUN_TIME and FINISH_TIME, and the first
		// test reads that back as the duration word.
		jdbc.update(sql, new Object[] { "T-Q2", "T-U1", "F", QueueTest.Done.class.getName(), "2026-01-01 09:00:00", null, "2026-01-01 09:00:01", "2026-01-01 09:00:06" });
		// T-Q3 belongs to another unit, so it shows only when the bean lists all units.
		jdbc.update(sql, new Object[] { "T-Q3", "T-U2", "W", QueueTest.Done.class.getName(), "2026-01-01 10:00:00", "2099-01-01 00:00:00", null, null });
		User user = new User();
		user.setOrgId("T-U1");
		// The bean lists the unit of this session user, which is why only T-Q1 and T-Q2 are
		// counted in the first test.
		session.setAttribute(Constants.USER_INFO, user);
		request = TestFaces.request();
	}

	@After
	public void cleanUp() {
		// Null when a test failed before bean() ran.
		if (fc != null)
			fc.release();
		jdbc.update("delete from SYS_QUEUE where QUEUE_ID like 'T-Q%'");
	}

	private QueueListBackingBean bean() {
		// Kept in fc so cleanUp can release it even when an assertion fails.
		fc = TestFaces.open(request, session);
		return (QueueListBackingBean) BaseBackingBean.getManagedBean("queueListBackingBean");
	}

	@Test
	public void listsTheUnitsQueueWithStatusWordsAndTimes() throws Exception {
		// With a page size of 1, the two T-U1 rows (T-Q1 waiting, T-Q2 finished) give two records
		// on two pages, and page one holds only T-Q1.
		request.addParameter("runtimePageSize", "1");
		QueueListBackingBean bean = bean();
		bean.getPageInit();
		QueueBO[] list = bean.getQueueList();
		assertEquals(1, list.length);
		PageVO page = (PageVO) request.getAttribute("pageVO");
		assertEquals(2, page.getTotalRecord());
		assertEquals(2, page.getTotalPage());
		assertEquals("等待执行", list[0].getTaskStatus());
		// The queue time comes back with a two-digit year.
		assertEquals("26-01-01 08:00:00", list[0].getQueueTimeStr());

		bean.setTaskStatus("F");
		bean.queryQueue();
		list = bean.getQueueList();
		assertEquals("已经完成", list[0].getTaskStatus());
		// Five seconds is FINISH_TIME minus RUN_TIME of T-Q2; counting from QUEUE_TIME would give
		// six.
		assertEquals("5秒", list[0].getFinishTimeStr());

		// the page's postback sends flag=UNIT, so rendering keeps the filtered rows
		request.addParameter("flag", "UNIT");
		bean.setTaskStatus("W");
		bean.queryQueue();
		bean.getPageInit();
		assertEquals(1, ((PageVO) request.getAttribute("pageVO")).getTotalRecord());
		assertEquals("等待执行", bean.getQueueList()[0].getTaskStatus());
	}

	@Test
	public void allUnitsDeleteAndReactivateTheCheckedRows() throws Exception {
		request.addParameter("flag", "ALL");
		// Two values under one name stand for the rows ticked in the list, one from each unit.
		request.addParameter("queueId", new String[] { "T-Q1", "T-Q3" });
		QueueListBackingBean bean = bean();
		bean.setTaskStatus("W");
		bean.queryQueue();
		// Waiting rows from outside this test may exist, so they are counted and subtracted,
		// leaving exactly T-Q1 and T-Q3.
		assertEquals(2, bean.getQueueList().length - countOthers());
		bean.reactiveQueue();
		// Reactivation clears ACTIVE_TIME on the checked rows.
		assertEquals(0, jdbc.queryForInt("select count(*) from SYS_QUEUE where QUEUE_ID in ('T-Q1','T-Q3') and ACTIVE_TIME is not null"));
		bean.deleteQueue();
		assertEquals(0, jdbc.queryForInt("select count(*) from SYS_QUEUE where QUEUE_ID in ('T-Q1','T-Q3')"));
		// T-Q2 was not checked, so the delete leaves it.
		assertEquals(1, jdbc.queryForInt("select count(*) from SYS_QUEUE where QUEUE_ID='T-Q2'"));
	}

	private int countOthers() {
		return jdbc.queryForInt("select count(*) from SYS_QUEUE where TASK_STATUS='W' and QUEUE_ID not like 'T-Q%'");
	}
}
