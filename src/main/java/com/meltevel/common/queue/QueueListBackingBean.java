/*
 * Backing bean for the queue task list page. It reads the status filter and the "flag" and
 * "queueId" request parameters, calls the injected IQueueUCC to load, delete or reactivate tasks,
 * and keeps the loaded page in queueList. Delete and reactivate both reload the list through
 * queryQueue after the change. Every action catches its own exception into msg and returns null.
 * getQueueList rewrites each task's times and status into display text before the page reads them.
 */
package com.meltevel.common.queue;

import com.meltevel.common.pojo.bo.QueueBO;
import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.BaseBackingBean;
import com.meltevel.common.web.PageVO;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * <p>Title: QueueListBackingBean</p>
 * <p>Description: 查询队列任务Backing</p>
 */
public class QueueListBackingBean extends BaseBackingBean{
    /**
     * Must be injected through setQueueucc before any action or getPageInit runs, since every
     * query goes through it.
     */
    private IQueueUCC queueucc;
    private String pageInit;
    /**
     * Holds the result of the last load; it stays null when the service returns no array, and
     * getQueueList passes that null through.
     */
    private QueueBO[] queueList;
    private String taskStatus;
    public QueueListBackingBean() {
    }

    public String deleteQueue()
    {
        try
        {
            // Holds every value of the repeated queueId parameter, one per selected task, or null
            // when none were sent; it is passed on unchanged.
            String[] queIds = getServletRequest().getParameterValues("queueId");
            queueucc.deleteTask(queIds);
            queryQueue();
        }
        catch (Exception e)
        {
            this.msg.setMainMsg(e,this.getClass());
        }
        return null;        
    }
    
    public String reactiveQueue()
    {
        try
        {
            String[] queIds = getServletRequest().getParameterValues("queueId");
            queueucc.updateTaskToActive(queIds);
            queryQueue();
        }
        catch (Exception e)
        {
            this.msg.setMainMsg(e,this.getClass());
        }
        return null;                
    }
    
    //多方查询队列列表
    public String queryQueue(){
        // A flag of "ALL" in any letter case pages through every unit's tasks; anything else,
        // including no flag, pages through the tasks of the logged-in user's organisation. The
        // PageVO is written back after the call, so paging values set during the query reach the
        // page.
        try{
            if("ALL".equalsIgnoreCase(getRequestParameter("flag")))                    // 查询所有的队列
            {
                PageVO pagevo = getPageVO();
                queueList = queueucc.queueAllQueue(pagevo,taskStatus);
                setPageVO(pagevo);
            }
            else                                                                // 查询本单位的队列                                                                                   
            {
                PageVO pagevo = getPageVO();
                User user = getUserInfo();
                this.queueList = this.queueucc.queryQueueByUnitId(pagevo,user.getOrgId(),taskStatus);
                setPageVO(pagevo);
            }
        }
        catch(Exception e){
            this.msg.setMainMsg(e, this.getClass());
        }
        return null;
    }
     
    /** @return Returns the queueucc. */
    public IQueueUCC getQueueucc()
    {
        return queueucc;
    }
    /**
     * @param queueucc The queueucc to set.
     */
    public void setQueueucc(IQueueUCC queueucc)
    {
        this.queueucc = queueucc;
    }
    public String getPageInit()
    {
        try
        {
        // Loading happens here only when the request carries no flag parameter, and then it loads
        // the current user's unit with no status filter.
        if(getRequestParameter("flag")==null)
        {
            if("ALL".equalsIgnoreCase(getRequestParameter("flag")))            // 查询所有的队列
            {
                PageVO pagevo = getPageVO();
                this.queueList = this.queueucc.queueAllQueue(pagevo,null);
                setPageVO(pagevo);
            }
            else                                                                // 查询本单位的队列
            {
                PageVO pagevo = getPageVO();
                User user = getUserInfo();
                this.queueList = this.queueucc.queryQueueByUnitId(pagevo,user.getOrgId(),null);
                setPageVO(pagevo);
            }
        }
        }
        catch (Exception e)
        {
            this.msg.setMainMsg(e,this.getClass());
        }
        return pageInit;
    }

    public void setPageInit(String pageInit)
    {
        this.pageInit = pageInit;
    }
    /**
     * Mutates the held tasks on every call: times become yy-MM-dd HH:mm:ss text and status codes
     * become display text. Because the codes are overwritten, a second call finds no W, E, F or R
     * and leaves the text as it is.
     */
    public QueueBO[] getQueueList() {
        //处理时间的显示
        if (this.queueList != null) {
            DateFormat df = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            for (int i = 0; i < this.queueList.length; i++) {
                QueueBO q = this.queueList[i];
                q.setQueueTimeStr(convertDate(df, q.getQueueTime()));
                q.setActiveTimeStr(convertDate(df, q.getActiveTime()));
                q.setRunTimeStr(convertDate(df, q.getRunTime()));

                // Elapsed run time in whole seconds by integer division. A run at 10:00:00.000
                // that finishes at 10:01:05.900 spans 65900 ms, shown as "65秒". The field stays
                // unset when either time is missing.
                if(q.getFinishTime()!=null&&q.getRunTime()!=null){
                	long a=q.getFinishTime().getTime()-q.getRunTime().getTime();
                	a=a/1000;
                	q.setFinishTimeStr(a+"秒");
                }
               // Each match ends the checks for this task with continue, and a status other than
               // W, E, F or R keeps its raw value.
               if("W".equals(q.getTaskStatus())){
                	q.setTaskStatus("等待执行");
                	continue;
                }
               if("E".equals(q.getTaskStatus())){
               	q.setTaskStatus("执行错误");
               	continue;
               }
               if("F".equals(q.getTaskStatus())){
               	q.setTaskStatus("已经完成");
               	continue;
               }
               if("R".equals(q.getTaskStatus())){
               	q.setTaskStatus("正在执行");
               	continue;
               }
            }
        }
        return queueList;
    }
    public void setQueueList(QueueBO[] queueList) {
        this.queueList = queueList;
    }
    public String getTaskStatus()
    {
        return taskStatus;
    }
    public void setTaskStatus(String taskStatus)
    {
        this.taskStatus = taskStatus;
    }
    
    /**
     * Null timestamps stay null instead of reaching format.
     */
    private String convertDate(DateFormat df,Timestamp date){
        if(date==null) return null;
        return df.format(date);
    }
}
