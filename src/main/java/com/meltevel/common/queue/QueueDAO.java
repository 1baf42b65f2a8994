/*
 * Hibernate data access for QueueBO rows: it deletes tasks by id, pages through tasks for one unit
 * or for all units with an optional status filter, and lists tasks by status in queue-time order.
 * The paged queries detach the entities they load from the session, while the lookups return
 * BeanUtils copies. Either way, callers can change the returned objects without touching instances
 * the session manages. Every failure is wrapped in a RollbackableException that carries this
 * class, and every list query returns null rather than an empty array when nothing matches.
 */
package com.meltevel.common.queue;

import com.meltevel.common.dao.BaseDAO;
import com.meltevel.common.exception.RollbackableException;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.hibernate.Hibernate;
import org.hibernate.type.Type;

public class QueueDAO extends BaseDAO
{

	public QueueDAO()
	{
		super();
	}

    public void deleteTask(String[] queueIds) throws SysException
    {
        try
        {
            // A null id array deletes nothing, and ids with no matching row are skipped rather
            // than treated as errors.
            if(queueIds == null)
                return;
            for (int i = 0; i < queueIds.length; i++)
            {
                QueueBO b = (QueueBO) hibernatetemplate.get(QueueBO.class,queueIds[i]);
                if(b != null)
                    hibernatetemplate.delete(b);
            }
            return;
        }
        catch(Exception e)
        {
            throw new RollbackableException("删除队列任务出错", "", e, this.getClass());
        }
    }
	public QueueBO[] queryQueueByUnitId(PageVO vo, String unitId, String taskStatus) throws SysException
	{
		try
		{
			// The count query and the row query take the same two parameters, so pageQuery can
			// compute the total and fetch the current page from one argument list.
			String chq = "select count(b.queueId) from QueueBO b where b.createUnit = ? and b.taskStatus like ? ";
			String hq = "from QueueBO b where b.createUnit = ? and b.taskStatus like ? ";
			// A null or empty status becomes the LIKE pattern "%", which matches every status.
			if(taskStatus == null || "".equals(taskStatus))
				taskStatus = "%";
			List list = pageQuery(vo, chq, hq, new Object[]{unitId,taskStatus}, new Type[]{Hibernate.STRING,Hibernate.STRING});
			if(list.isEmpty())
				return null;
			QueueBO bos[] = new QueueBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				QueueBO b = (QueueBO) list.get(i);
				// Detaching each entity keeps the session from tracking later edits to it, such as
				// the display text the list bean writes into its fields.
				this.getHibernatetemplate().evict(b);
                bos[i] = b;
			}

			return bos;
		}
		catch (Exception e)
		{
			throw new RollbackableException("查询任务出错", "", e, this.getClass());
		}
	}

	public QueueBO[] queryAllQueue(PageVO vo, String taskStatus) throws SysException
	{
		try
		{
			String chq = "select count(b.queueId) from QueueBO b where b.taskStatus like ? ";
			String hq = "from QueueBO b where b.taskStatus like ? ";
			if(taskStatus == null || "".equals(taskStatus))
				taskStatus = "%";
			List list = pageQuery(vo, chq, hq, new Object[]{taskStatus}, new Type[]{Hibernate.STRING});
			if(list.isEmpty())
				return null;
			QueueBO bos[] = new QueueBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				QueueBO b = (QueueBO) list.get(i);
				this.getHibernatetemplate().evict(b);
                bos[i] = b;
			}

			return bos;
		}
		catch (Exception e)
		{
			throw new RollbackableException("查询任务出错", "", e, this.getClass());
		}
	}

	public QueueBO findQueue(String queueId) throws SysException
	{
		try
		{
            // Returns null when no row has this id; otherwise copyProperties(target, source) fills
            // a fresh QueueBO, so the caller never holds the session's own instance.
            QueueBO tableBOTmp = (QueueBO) this.hibernatetemplate.get(QueueBO.class,queueId);
            if(tableBOTmp == null)
                return null;
			QueueBO vo = new QueueBO();
			BeanUtils.copyProperties(vo,tableBOTmp);
			return vo;
		}
		catch (Exception e)
		{
			throw new RollbackableException("查询任务出错", "", e, this.getClass());
		}

	}
	/**
	 * 查询所有给定状态的任务
	 * @param taskStatus
	 * @return
	 * @exception SysException
	 */
	public QueueBO[] queryQueueByStatus(String taskStatus) throws SysException
	{
		// A null or empty status defaults to "W". Rows come back oldest queueTime first, and each
		// is copied into a new QueueBO before it is returned.
		try{	
			//准备条件
			if(taskStatus == null || "".equals(taskStatus))
				taskStatus = "W";
			List list = hibernatetemplate.find(
					"from QueueBO n where n.taskStatus=? order by n.queueTime asc",taskStatus);
			if (list.isEmpty())
				return null;
			QueueBO[] nos = new QueueBO[list.size()];
			for (int i = 0; i < list.size(); i++)
			{
				QueueBO bo = new QueueBO();
				BeanUtils.copyProperties(bo, list.get(i));
				nos[i] = bo;
			}
			return nos;
		}
		catch(Exception e)
		{
			throw new RollbackableException("查询任务出错","",e,this.getClass());
		}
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
        try{
            //准备条件
            if(taskStatus == null || "".equals(taskStatus))
                taskStatus = "W";
            // Only tasks whose activeTime is unset or not later than curTime qualify, so a task
            // scheduled for later is left out until that time.
            List list = hibernatetemplate.find(
                    "from QueueBO n where n.taskStatus=? and (n.activeTime is null or n.activeTime <= ?) order by n.queueTime asc",new Object[]{taskStatus,curTime});
            if (list == null || list.isEmpty())
                return null;
            int size = list.size();
            // The limit is applied after the full result is loaded. With 10 matching rows and
            // rowsNum 3, the array holds the three oldest. A null rowsNum keeps every row, and
            // rowsNum 0 yields an empty array, not null.
            if(rowsNum != null && size > rowsNum)
                size = rowsNum;
            QueueBO[] nos = new QueueBO[size];
            for (int i = 0; i < size; i++)
            {
                QueueBO bo = new QueueBO();
                BeanUtils.copyProperties(bo, list.get(i));
                nos[i] = bo;
            }
            return nos;
        }
        catch(Exception e)
        {
            throw new RollbackableException("查询任务出错","",e,this.getClass());
        }
    }
}
