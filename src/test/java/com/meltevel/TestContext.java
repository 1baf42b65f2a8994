/*
 * Builds one shared Spring context the first time any test asks for it and hands out its beans by
 * name. started() probes the timerFactory Timer until it refuses new tasks, which only happens
 * once the timer has been cancelled, so database tests can run after startup work is done.
 */
package com.meltevel;

import com.meltevel.common.Constants;

import java.util.Timer;
import java.util.TimerTask;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The program's Spring context, built once from the same files as web.xml loads, on the MariaDB
 * that scripts/db.sh started; {@link #started()} also waits until SystemInit has run to its end.
 */
public class TestContext {
	private static ApplicationContext ctx;

	public static synchronized ApplicationContext get() {
		if (ctx == null) {
			// the queue thread polls every second instead of every 30 (no parameter row sets it)
			Constants.QUEUE_FETCH_DELAY = 1;
			ctx = new ClassPathXmlApplicationContext("classpath*:applicationContext*.xml");
		}
		return ctx;
	}

	public static Object bean(String name) {
		return get().getBean(name);
	}

	/** Waits until SystemInit has cancelled its timer, that is, has run to its last line. */
	public static synchronized ApplicationContext started() throws InterruptedException {
		Timer timer = (Timer) get().getBean("timerFactory");
		// 600 tries 100 ms apart give up after about a minute.
		for (int i = 0; i < 600; i++) {
			try {
				// The task is only a probe: Timer.schedule throws IllegalStateException once the
				// timer is cancelled, and a task that is accepted would not run for an hour.
				timer.schedule(new TimerTask() {
					public void run() {
					}
				}, 3600000L);
			} catch (IllegalStateException cancelled) {
				return ctx;
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("SystemInit did not finish");
	}
}
