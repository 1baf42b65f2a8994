/*
 * Service layer over QueueDAO for QueueBO tasks, relying on the DAO set through setQueuedao. Most
 * methods pass straight through to the DAO, while reactiveTask loads each task, resets it to
 * waiting and saves it back. The reset clears activeTime and gives the task a fresh queueTime.
 * This matches the DAO's time-filtered status query, which admits tasks with no activeTime and
 * returns them in queueTime order.
 */
package com.meltevel.common.queue;

import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;

public class QueueService
{
	private QueueDAO queuedao;

	public QueueService()
	{
		super();
	}

	public QueueDAO getQueuedao()
	{
		return queuedao;
	}

	public void setQueuedao(QueueDAO queuedao)
	{
		this.queuedao = queuedao;
	}

    /** 删除任务 */
    public void deleteTask(String[] queueIds) throws SysException
    {
        this.queuedao.deleteTask(queueIds);
    }

    public void reactiveTask(String[] queueIds)throws SysException
    {
        try
        {
            // A null id array changes nothing, and ids with no stored task are skipped.
            if(queueIds==null)
                return ;
            for (int i = 0; i < queueIds.length; i++)
            {
                QueueBO bo = (QueueBO)this.queuedao.findBoById(QueueBO.class,queueIds[i]);
                if(bo!=null){
                    bo.setTaskStatus("W");
                    // Clearing activeTime lets the time-filtered status query pick the task up at
                    // once, and clearing the run and finish times drops the old run's duration.
                    bo.setActiveTime(null);
                    bo.setRunTime(null);
                    bo.setFinishTime(null);
                    // The new queueTime puts the task behind tasks already waiting, since the
                    // status queries sort by queueTime ascending.
                    bo.setQueueTime(new java.sql.Timestamp(System.currentTimeMillis()));
                    this.queuedao.updateBo(bo.getQueueId(),bo);
                }   
            }
        }
        catch (Exception e)
        {
            throw new RollbackableException("重新执行任务出错","",e,this.getClass());
        }
        
    
    }
    public QueueBO[] queryQueueByUnitId(PageVO vo, String orgId, String taskStatus) throws SysException
    {
        return this.queuedao.queryQueueByUnitId(vo,orgId,taskStatus);
    }

    public QueueBO[] queryAllQueue(PageVO vo, String taskStatus) throws SysException
    {
        return this.queuedao.queryAllQueue(vo,taskStatus);
    }

    public String createQueue(QueueBO queueBO) throws SysException
    {
        return this.queuedao.createBo(queueBO);
    }

    public void updateQueue(QueueBO queueBO, String queueID) throws SysException
    {
        this.queuedao.updateBo(queueID,queueBO);
    }

    public QueueBO findQueue(String queueID) throws SysException
    {
        return this.queuedao.findQueue(queueID);
    }

    public QueueBO[] queryQueueByStatus(String taskStatus) throws SysException
    {
        return this.queuedao.queryQueueByStatus(taskStatus);
    }
    /**
     * 查询满足条件的任务,按照队列时间从早到晚排序
     * @param taskStatus
     * @param curTime  查询当前日期，  当前日期小于激活时间的不查询
     * @param rowsNum  需要队列的件数
     * @return
     * @throws SysException
     */
    public QueueBO[] queryQueueByStatus(String taskStatus, Timestamp curTime, Integer rowsNum) throws SysException
    {
        return this.queuedao.queryQueueByStatus(taskStatus,curTime,rowsNum);
    }


}
