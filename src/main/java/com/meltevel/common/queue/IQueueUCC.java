/*
 * Service contract for the persisted task queue. The list backing bean uses it to page through,
 * delete and reactivate tasks, and other callers use it to create, update and look up QueueBO
 * records. Every method reports failure through SysException, and the status lookups select tasks
 * by their taskStatus value.
 */
package com.meltevel.common.queue;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;

public interface IQueueUCC {
    //delete queue task 
    public void deleteTask(String[] queueIds) throws SysException;
    
    //重新激活／执行任务
    public void updateTaskToActive(String[] queueIds) throws SysException;
    
    //query queue of certain unitId
    public QueueBO[] queryQueueByUnitId(PageVO vo, String unitId, String taskStatus) throws SysException;
    
    //query all the queue
    public QueueBO[] queueAllQueue(PageVO vo, String taskStatus) throws SysException;
    
    //create queue
    public String createQueue(QueueBO queueBO) throws SysException;
    
    //update queue
    public void updateQueue(QueueBO queueBO, String queueID) throws SysException;
    
    //find queue
    public QueueBO findQueue(String queueID) throws SysException;
    
    //find queue by status
    public QueueBO[] queryQueueByStatus(String taskStatus) throws SysException;
    
    //find queue by status and activeTime<=current
    public QueueBO[] queryQueueByStatus(String taskStatus, Timestamp curTime, Integer rowsNum) throws SysException;
}
