/*
 * Background task thread that reports its own progress to the queue table through the qry_queueUCC
 * bean. run loads the record by queueId, writes R, calls execute, then writes F or E with the
 * finish time, and finally drops its id from QueueTool.runningMap. queueId must be set before the
 * thread starts.
 */
package com.meltevel.common.queue;

import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.SysContext;
import com.meltevel.util.CommonFuns;

import java.sql.Timestamp;

/**
 * 队列任务基类：子类实现execute()，须有公共无参构造函数。
 * 由QueueTool按队列记录创建并启动，运行时把状态记为R，结束时记为F（出错记为E）。
 */
public abstract class QueueTask extends Thread {
	private String queueId; // 队列编号

	private String createUnit; // 创建单位

	private Timestamp activeTime; // 激活时间

	/**
	 * 任务内容
	 */
	public abstract void execute() throws Exception;

	public void run() {
		try {
			IQueueUCC ucc = (IQueueUCC) SysContext.getBean("qry_queueUCC");
			QueueBO bo = ucc.findQueue(queueId);
			bo.setTaskStatus("R");
			bo.setRunTime(new Timestamp(System.currentTimeMillis()));
			ucc.updateQueue(bo, queueId);
			// A failing execute is logged and marked E, but its finish time is still written.
			try {
				execute();
				bo.setTaskStatus("F");
			} catch (Exception e) {
				CommonFuns.RecordLog("队列任务" + queueId + "执行出错：" + e);
				bo.setTaskStatus("E");
			}
			bo.setFinishTime(new Timestamp(System.currentTimeMillis()));
			ucc.updateQueue(bo, queueId);
		} catch (Exception e) {
			CommonFuns.RecordLog("队列任务" + queueId + "状态更新出错：" + e);
		} finally {
			// Runs on every path, including when the status writes fail, so the running map never
			// keeps this finished task.
			QueueTool.runningMap.remove(queueId);
		}
	}

	public String getQueueId() {
		return queueId;
	}

	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}

	public String getCreateUnit() {
		return createUnit;
	}

	public void setCreateUnit(String createUnit) {
		this.createUnit = createUnit;
	}

	public Timestamp getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Timestamp activeTime) {
		this.activeTime = activeTime;
	}
}
