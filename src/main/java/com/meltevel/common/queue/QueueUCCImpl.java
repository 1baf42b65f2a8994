/*
 * Implements IQueueUCC by passing each call's arguments unchanged to a QueueService and returning
 * its result. The service comes through setQueueservice, so it has to be set before any method is
 * called. A few methods map to service methods with different names: updateTaskToActive calls
 * reactiveTask, and queueAllQueue calls queryAllQueue.
 */
package com.meltevel.common.queue;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;

/**
 *<p>Title:队列的实现方案类 </p>
 */
public class QueueUCCImpl implements IQueueUCC {
	
	/**
	 * 队列的业务实现类
	 */
	private QueueService queueservice;
	
	/**
	 * 删除队列中的任务
	 */
	public void deleteTask(String[] queueIds) throws SysException  {
		// The whole id array is handed to the service in one call.
		queueservice.deleteTask(queueIds);
	}
	/**
	 * 恢复任务队列
	 */
	public void updateTaskToActive(String[] queueIds) throws SysException {
		 // Delegates to reactiveTask despite the different method name.
		 queueservice.reactiveTask(queueIds);
	}
	
	/**
	 * 根据单位编号和状态查询队列
	 */
	public QueueBO[] queryQueueByUnitId(PageVO vo,String unitId,String taskStatus)  throws SysException {
		// The PageVO is passed through so the service can apply paging.
		return queueservice.queryQueueByUnitId(vo, unitId, taskStatus);
	}
	/**
	 * 查询任务队列列表
	 */
	public QueueBO[] queueAllQueue(PageVO vo,String taskStatus)  throws SysException {
		return queueservice.queryAllQueue(vo, taskStatus);
		
	}  
	/**
	 * 创建任务队列
	 */
	public String createQueue(QueueBO queueBO) throws SysException {
		return queueservice.createQueue(queueBO);
	}
	/**
	 * 更新任务队列
	 */
	public void updateQueue(QueueBO queueBO, String queueId)  throws SysException {
		queueservice.updateQueue(queueBO, queueId);
	}
	/**
	 * 根据任务编号查询队列
	 */
	public QueueBO findQueue(String queueId) throws SysException {	
		return queueservice.findQueue(queueId);
	}
	/**
	 * 根据任务状态查询队列
	 */
	public QueueBO[] queryQueueByStatus(String taskStatus) throws SysException {
		// This one-argument form is the one QueueTool uses to find a task's position among the
		// waiting records.
		return queueservice.queryQueueByStatus(taskStatus);
	}
	/**
	 * 根据状态、当前时间和行数查询队列
	 */
	public QueueBO[] queryQueueByStatus(String taskStatus,Timestamp curTime,Integer rowsNum) throws SysException {
			// QueueTool's fetch loop calls this overload with status "W", the current time and
			// QUEUE_MAX_LENGTH as the row count.
			return queueservice.queryQueueByStatus(taskStatus, curTime, rowsNum);
	} 
	public QueueService getQueueservice() {
		return queueservice;
	}
	/**
	 * The setter lets the service be injected after construction.
	 */
	public void setQueueservice(QueueService queueservice) {
		this.queueservice = queueservice;
	}
}
