/*
 * Process-wide first-in, first-out list of QueueTask objects held in one static Vector.
 */
package com.meltevel.common.queue;

import java.util.Vector;

/**
 * <p>Title: Queue </p>
 * <p>Description: 队列</p>
 */

public class Queue
{
	private static Vector vq = new Vector();

	public static void put(QueueTask task)
	{
		vq.add(task);
	}

	public static QueueTask get()
	{
		QueueTask task = null;

		// Locking the Vector makes the empty check, the read of the head and its removal one step,
		// so two callers cannot take the same task.
		synchronized (vq)
		{
			if (vq.isEmpty())
			{
				return null;
			}
			else
			{
				task = (QueueTask) vq.get(0);
				vq.remove(0);
				return task;
			}
		}
	}

	public static boolean isEmpty()
	{
		return vq.isEmpty();
	}
    
    /* 返回队列列表 */
    public static Vector getQueueList(){
        return vq;    
    }
}
