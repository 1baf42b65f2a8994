/*
 * Timer task that, when run, registers null-default converters for SQL date and timestamp types
 * with BeanUtils, loads the static system cache, and then, if startQueue is set, starts a daemon
 * queue thread. The delay field is only stored and read through its accessors here; run() does not
 * use it.
 */
package com.meltevel.sys.cache;

import com.meltevel.common.exception.SysException;
import com.meltevel.common.queue.QueueTool;

import java.util.TimerTask;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

public class SysCacheTask extends TimerTask {
    private boolean startQueue=true;
    private int delay=30;
    
	public void run() {
		//取数据库日期字段
        ConvertUtils.register(new SqlDateConverter(null),java.sql.Date.class);    	
        ConvertUtils.register(new SqlTimestampConverter(null),java.sql.Timestamp.class);

        
    	//初始化静态缓存
        try{
			SysCache.loadSysCache();
		} catch (SysException e) {
		    new SysException("",e.getMessage(), e, this.getClass());
		}
		//启动后台队列
		if(this.startQueue){
			QueueTool qt=new QueueTool();
			// The daemon flag lets the JVM exit without waiting for the queue thread to finish.
			qt.setDaemon(true);
			System.out.println("队列初始化。。");
			qt.start();
		}
	}

	public boolean isStartQueue() {
		return this.startQueue;
	}

	public void setStartQueue(boolean startQueue) {
		this.startQueue = startQueue;
	}

	public int getDelay() {
		return this.delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}
}
