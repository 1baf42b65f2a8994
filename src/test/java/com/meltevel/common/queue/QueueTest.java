/*
 * Runs tasks through the queue end to end. addQueue stores a task, and a queue thread runs it. The
 * tests poll IQueueUCC until the stored row shows the expected end status and a finish time, and
 * QueueTool.runningMap no longer holds the id. Done ends with status "F"; Broken throws and ends
 * with "E". Rows carry a 'T-' create unit so cleanUp can remove them.
 */
package com.meltevel.common.queue;

import static org.junit.Assert.*;

import com.meltevel.TestContext;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class QueueTest {
	/**
	 * Does nothing, so its run is expected to end with status "F".
	 */
	public static class Done extends QueueTask {
		public void execute() {
		}
	}

	public static class Broken extends QueueTask {
		public void execute() throws Exception {
			throw new Exception("broken");
		}
	}

	private static IQueueUCC ucc;

	@BeforeClass
	public static void start() throws Exception {
		TestContext.started();
		ucc = (IQueueUCC) TestContext.bean("qry_queueUCC");
	}

	@After
	public void cleanUp() {
		((JdbcTemplate) TestContext.bean("jdbcTemplate")).update("delete from SYS_QUEUE where CREATE_UNIT like 'T-%'");
	}

	/**
	 * A null id lets addQueue assign one, and that id is returned.
	 */
	private String add(QueueTask task, String unit) throws SysException {
		task.setCreateUnit(unit);
		return new QueueTool().addQueue(null, task);
	}

	/**
	 * The epoch as lower bound lets any finish time count.
	 */
	private QueueBO waitFor(String id, String status) throws Exception {
		return waitFor(id, status, new Timestamp(0));
	}

	/** Waits until the task has the status, finished after the given time, and left runningMap. */
	private QueueBO waitFor(String id, String status, Timestamp after) throws Exception {
		// Polls up to 400 times at 100 ms, about 40 seconds, before failing.
		for (int i = 0; i < 400; i++) {
			QueueBO bo = ucc.findQueue(id);
			if (status.equals(bo.getTaskStatus()) && bo.getFinishTime() != null
					&& bo.getFinishTime().after(after) && !QueueTool.runningMap.containsKey(id))
				return bo;
			Thread.sleep(100);
		}
		throw new AssertionError("task " + id + " did not reach " + status);
	}

	@Test
	public void queueThreadRunsTasksToTheirEnd() throws Exception {
		String ok = add(new Done(), "T-1");
		String bad = add(new Broken(), "T-1");
		QueueBO f = waitFor(ok, "F");
		assertNotNull(f.getRunTime());
		assertNotNull(f.getFinishTime());
		assertEquals(Done.class.getName(), f.getTaskClassPath());
		waitFor(bad, "E");
		// Adding under an id already used is expected to throw SysException.
		try {
			new QueueTool().addQueue(ok, new Done());
			fail("a finished id is refused");
		} catch (SysException expected) {
		}
	}

	@Test
	public void interruptedQueueThreadStops() throws Exception {
		// QueueTool is itself a Thread. As a daemon it cannot keep the JVM alive, and after
		// interrupt it must end within five seconds.
		QueueTool queue = new QueueTool();
		queue.setDaemon(true);
		queue.start();
		Thread.sleep(1000);
		queue.interrupt();
		queue.join(5000);
		assertFalse(queue.isAlive());
	}

	@Test
	public void listFindDeleteAndReactivate() throws Exception {
		String a = add(new Done(), "T-2");
		waitFor(a, "F");
		String b = add(new Broken(), "T-2");
		waitFor(b, "E");
		add(new Done(), "T-3");
		PageVO page = new PageVO();
		// The T-3 task is outside unit T-2, and a null status lists both of T-2's tasks.
		assertEquals(2, ucc.queryQueueByUnitId(page, "T-2", null).length);
		assertEquals(2, page.getTotalRecord());
		QueueBO[] errors = ucc.queryQueueByUnitId(new PageVO(), "T-2", "E");
		assertEquals(1, errors.length);
		assertEquals(b, errors[0].getQueueId());
		assertTrue(ucc.queueAllQueue(new PageVO(), null).length >= 3);
		assertNull(ucc.findQueue("no-such-id"));

		// Waiting over a second before reactivating keeps the rerun's finish time after the first
		// one, even when times are stored to the second.
		Timestamp firstRun = ucc.findQueue(b).getFinishTime();
		Thread.sleep(1100);
		ucc.updateTaskToActive(new String[] { b });
		waitFor(b, "E", firstRun);
		// Once both tasks are deleted, the unit query returns null rather than an empty array.
		ucc.deleteTask(new String[] { a, b });
		assertNull(ucc.findQueue(a));
		assertNull(ucc.queryQueueByUnitId(new PageVO(), "T-2", null));
	}
}
