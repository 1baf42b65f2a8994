/*
 * Runs a background loop that reads waiting queue records through an IQueueUCC bean, rebuilds each
 * record's task object by reflection and starts it as a daemon thread. addQueue is the producer
 * side: it refuses an id whose record is finished, failed, running or already waiting, then stores
 * a new record with status "W". The static runningMap holds the ids this loop has started, and its
 * size is checked against Constants.QUEUE_MAX_LENGTH before fetching and before each start.
 * Between passes the loop sleeps Constants.QUEUE_FETCH_DELAY seconds.
 */
package com.meltevel.common.queue;

import com.meltevel.common.Constants;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.SysContext;
import com.meltevel.util.CommonFuns;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 *<p>Title:队列处理类 </p>
 */
public class QueueTool extends Thread {
	
	/**
	 * 已启动的任务编号
	 */
	static HashMap runningMap = new HashMap();

	/**
	 * 队列操作接口方法调用op层 
	 */
	private IQueueUCC ucc = null;

	/**
	 * 获得队列操作接口的实例
	 * @return
	 * @throws SysException 
	 */
	private IQueueUCC getQueueUCC() throws SysException {
		// The bean is looked up once and kept in the field, so later calls reuse the same
		// instance.
		if (ucc == null) {
			ucc = (IQueueUCC) SysContext.getBean("qry_queueUCC");
		}
		return ucc;
	}
	/**
	 * 将新的队列任务信息插入到队列数据表中
	 * @param queueId 队列编号
	 * @param task 队列执行内容
	 * @return
	 * @throws SysException
	 */
	public String addQueue(String queueId,QueueTask task) throws SysException{
		try{
			ucc = getQueueUCC();
			
			// A null or empty id skips this check, so a fresh task always goes on to be stored.
			existsInQueue(queueId,ucc);
			
			QueueBO queuebo = new QueueBO();
			CommonFuns.copyProperties(queuebo,task);
			// The class name is stored so run() can recreate the task with Class.forName and
			// newInstance, which needs a public no-argument constructor.
			queuebo.setTaskClassPath(task.getClass().getName());
			queuebo.setQueueTime(new Timestamp(System.currentTimeMillis()));
			queuebo.setTaskStatus("W");
			// The id returned by the service replaces the argument, so callers get the stored id
			// even when they passed none.
			queueId = ucc.createQueue(queuebo);
			return queueId;
		}catch(SysException e){
			throw e;
		}catch(Exception e){
			throw new RollbackableException("无法加入队列","",e,QueueTool.class);
		}
	}
	/**
	 *判断任务是否已执行或已在队列中
	 */
	private void existsInQueue(String queueId,IQueueUCC ucc) throws SysException {
		try{
			if (queueId == null || "".equals(queueId))return;
			QueueBO queueBO = ucc.findQueue(queueId);
			if (queueBO != null){//任务曾经执行过
				String status = queueBO.getTaskStatus();
				if ("F".equals(status)){
					throw new RollbackableException("任务已经执行完成","",null,QueueTool.class);
				}
				if ("E".equals(status)){
					throw new RollbackableException("任务已经执行失败","",null,QueueTool.class);
				}
				if ("R".equals(status)){
					throw new RollbackableException("任务正在执行","",null,QueueTool.class);
				}
				//遍历全部等待中的任务，计算当前任务在队列中的位置
				int pos = 0;
				QueueBO[] queueBOs = ucc.queryQueueByStatus("W");
				for (int i=0;i<queueBOs.length;i++){
					// pos is a 1-based index that counts null slots too, so a match at the third
					// element reports 3 tasks ahead.
					pos++;
					QueueBO bo = queueBOs[i];						
					if(bo==null)continue;
					String id = bo.getQueueId();
					if(queueId.equals(id))
						throw new RollbackableException("任务已在队列中，前面还有" + pos + "个任务，请耐心等待","",null,QueueTool.class);
				}
			}
		}catch(RollbackableException e){
			throw e;
		}catch(Exception e){
			throw new RollbackableException("判断是否在队列中失败","",e,QueueTool.class);
		}
	}
	/**
	 * 负责从队列中获得计划任务对象
	 * @return 返回一个计划任务的数组
	 */
	private QueueBO[] getTask() {
		try{	         
			ucc = getQueueUCC();
			// Any failure here is logged and turned into null, which run() treats as an empty
			// batch.
			QueueBO[] bos = ucc.queryQueueByStatus(
			 "W",
			 new Timestamp(System.currentTimeMillis()),
			 new Integer(Constants.QUEUE_MAX_LENGTH)
			);
			return bos;
		}catch(SysException ex){			
			CommonFuns.RecordLog("无法从队列中读取任务");
			return null;
		}catch(Exception e){
			CommonFuns.RecordLog("无法从队列中读取任务");
			return null;
		}
	}


	/**
	 * 队列主线程：循环读取待执行的任务并启动
	 */
	public void run(){
		long cycle = 0;
		try{
			while(isInterrupted()==false){
				try{
					cycle++;
					if(cycle==60) cycle=0;
					//如果线程正在运行的数不到指定数量则在队列中读取待执行的任务并执行
					if(runningMap.size()<Constants.QUEUE_MAX_LENGTH){
						QueueBO[] tasks = getTask();
						if(tasks!=null){
							for(int i=0;i<tasks.length;i++){
								QueueBO b = tasks[i];
								if(b==null) continue;
								
								// Rechecked inside the loop because each started task adds one
								// entry to the map.
								if(runningMap.size()>=Constants.QUEUE_MAX_LENGTH) break;
								
								// The id goes into the map before reflection, so if loading the
								// class fails the exception reaches the outer catch and the rest
								// of this batch is not started on this pass.
								runningMap.put(b.getQueueId(),b.getQueueId());
								
								Class taskClazz = Class.forName(b.getTaskClassPath());
								QueueTask task = (QueueTask)taskClazz.newInstance();
								CommonFuns.copyProperties(task,b);//将计划任务对象复制到任务内容
								// As a daemon, a running task does not keep the JVM alive.
								task.setDaemon(true);
								task.start();
							}
						}
						tasks = null;//释放tasks
					}					
					try{
						sleep(
							Constants.QUEUE_FETCH_DELAY * 1000
						);
					}catch(InterruptedException e){
						CommonFuns.RecordLog("QueueTool错误" + e.getMessage());
						// Catching InterruptedException clears the interrupt flag, so it is set
						// again here to make the while condition end the loop.
						interrupt();
					}
				}catch (Exception ex) {
					// Errors from a single pass are logged and the loop carries on.
					CommonFuns.RecordLog("QueueTool主线程出错" + ex.getMessage());					
				}
			}
		}catch(Exception ex){
			CommonFuns.RecordLog("QueueTool主线程被中断isInterrupted" + ex.getMessage());
		}
		CommonFuns.RecordLog("QueueTool Main Queue is over!");
	}

}
