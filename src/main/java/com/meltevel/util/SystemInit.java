/*
 * Performs one-time startup as a timer task: registers SQL date and timestamp converters, syncs
 * system parameters, loads language strings and parameters, reads licence data from an ePass
 * device, loads the system cache, counts self-service functions, optionally starts the queue
 * thread and cancels the startup timer. The ePass step sets ePassControl.havePass,
 * ePassControl.personSum and Constants.showLimit. It also removes sys_operate rows for modules
 * whose flag byte is even. A SysException from the outer steps skips the rest of startup and is
 * only printed.
 */
package com.meltevel.util;

import com.meltevel.common.Constants;
import com.meltevel.common.Modules;
import com.meltevel.common.exception.SysException;
import com.meltevel.common.queue.QueueTool;
import com.meltevel.common.web.SysContext;
import com.meltevel.sys.api.ActivePageAPI;
import com.meltevel.sys.cache.SysCache;
import com.meltevel.sys.configuration.LanguageSupport;
import com.meltevel.sys.dao.ParameterDAO;
import com.meltevel.sys.ePass.ePassAPI;
import com.meltevel.sys.ePass.ePassControl;
import com.meltevel.user.pojo.bo.OperateBO;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.SqlDateConverter;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;

public class SystemInit extends TimerTask{
	/**
	 * When false, run does not start the queue thread; set it through setStartQueue before run.
	 */
	private boolean startQueue = true; 
	public void run() {
		// A null default means values that cannot be converted become null instead of raising an
		// error.
		ConvertUtils.register(new SqlDateConverter(null), Date.class); 
		ConvertUtils.register(new SqlTimestampConverter(null),Timestamp.class);
		try{
			System.out.println("========== 开始启动 ============");
			ParameterDAO dao = (ParameterDAO)SysContext.getBean("sys_parameterDAO");
			dao.syncParameterFromDB();
			System.out.println("=> 系统参数初始化完毕");
			// 在这里提取资源文件信息到缓存	  
			LanguageSupport.LoadStrings();
			LanguageSupport.LoadParamters();
			try {
				//开始提取ePass相关的更新操作-------------------
				String Result = "no";
				ePassAPI api = new ePassAPI();

				
				//读取序列号
				byte[] buff = new byte[300];
				int[] retLen = new int[1];
				// Block 1 counts only if all 300 bytes come back and they start with the expected
				// six-byte marker.
				api.Read(1,buff,300,retLen);
				if(retLen[0] == 300){
					if(buff[0]=='Z'&&buff[1]=='C'&&buff[2]=='H'&&buff[3]=='T'&&buff[4]=='1'&&buff[5]=='0')   //序列号标识匹配
						Result = "yes";
				}
				
				
				//属性设定
				byte[] data = new byte[500];
				
				api.Read(2,data,500,retLen);
				
				//属性转换，转到相关的变量中去
				if(retLen[0] == 500 ){
					// Byte 0 must be '1' and byte 1 must be '1' or '2'; otherwise the licence is
					// rejected and no module rows are removed.
					if(data[0]!='1'||(data[1]!='1' && data[1]!='2')){
						Result = "no";
					}else{
						ActivePageAPI sqlapi = (ActivePageAPI)SysContext.getBean("sys_activePageApi");
						// Each byte from index 2 is a module flag: an even value deletes that
						// module's sys_operate rows, and byte 16 clears sys_self_function instead;
						// an odd value keeps the module.
						if(data[2]%2==0){//组织机构
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.ORGMODULEID+"'");
						}
						if(data[3]%2==0){//岗位
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.POSTMODULEID+"'");
						}
						if(data[4]%2==0){//人员信息
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.PERMODULEID+"'");
						}
						if(data[5]%2==0){//系统设置
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.SYSMODULEID+"'");
						}
						if(data[6]%2==0){//运行平台
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.RUNMODULEID+"'");
						}
						if(data[7]%2==0){//统计分析模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.RPTMODULEID+"'");
						}
						if(data[8]%2==0){//工资福利模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.WAGEMODULEID+"'");
						}
						if(data[9]%2==0){//保险福利模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.INSURMODULEID+"'");
						}
						if(data[10]%2==0){//培训福利模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.TRAINMODULEID+"'");
						}
						if(data[11]%2==0){//发展学习模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.LEARNMODULEID+"'");
						}
						if(data[12]%2==0){//招聘录用模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.RECUMODULEID+"'");
						}
						if(data[13]%2==0){//考核评估模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.EVAMODULEID+"'");
						}
						if(data[14]%2==0){//考勤模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.ATTMODULEID+"'");
						}
						if(data[15]%2==0){//信息查询模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.QUERYMODULEID+"'");
						}
						if(data[16]%2==0){//信息维护模块
							sqlapi.executeSql("delete from sys_self_function");
						}
						if(data[17]%2==0){//人员动态管理模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.CHANGEMODULEID+"'");
						}
						if(data[18]%2==0){//人员任职管理模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.TITLEMODULEID+"'");
						}
						if(data[19]%2==0){//合同模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.CONTMODULEID+"'");
						}
						if(data[20]%2==0){//数据异动模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.DATACHANGEMODULEID+"'");
						}
						if(data[21]%2==0){//党务管理模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.PARTYMODULEID+"'");
						}
						if(data[22]%2==0){//劳动合同模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.LABORMODULEID+"'");
						}
						if(data[25]%2==0){//监控模块
							sqlapi.executeSql("delete from sys_operate where moduleid='"+OperateBO.MONITORMODULEID+"'");
						}
						// personSum is reset to 0 before it is derived, so an unlisted level stays
						// 0.
						ePassControl.personSum = 0;
						// With byte 1 equal to '1', a level byte at index 411 picks the cap; for
						// example '3' gives 1200.
						if(data[1]=='1'){
							//人数限制
							if(data[411]=='1'){
								ePassControl.personSum = 500;
							}else if(data[411]=='2'){
								ePassControl.personSum = 800;
							}else if(data[411]=='3'){
								ePassControl.personSum = 1200;
							}else if(data[411]=='4'){
								ePassControl.personSum = 2000;
							}else if(data[411]=='5'){
								ePassControl.personSum = 3000;
							}else if(data[411]=='6'){
								ePassControl.personSum = 5000;
							}
						}else{
							//由高低两个字节组合出人数上限
							int hi = data[413]&0x000000FF;
							// Masking with 0xFF reads a signed byte as 0–255, so -12 counts as
							// 244; hi 1 and low 244 give 1*256+244 = 500.
							int low = data[412]&0x000000FF;
							ePassControl.personSum = hi*256 + low;
						}
					}
				}else{
					Result = "no";
				}
				
				// Only a Result starting with "yes" grants the pass.
				if(Result.startsWith("yes")){
					ePassControl.havePass = true;
				}else{
					ePassControl.havePass = false;
				}
				//读取是否显示限制信息的标志
				api.Read(3,buff,4,retLen);
				if(buff[0]=='9'&&buff[1]=='9'&&buff[2]=='9'&&buff[3]=='9'){
					Constants.showLimit = "false";
				}else{
					Constants.showLimit = "true";
				}
				//---------------------------------------------------
			} catch (Throwable es) {
				// Any Throwable from the device steps, Errors included, leaves havePass false and
				// lets startup continue.
				ePassControl.havePass = false;
			}
				
			// The cache loads after the ePass block whether or not the licence check passed.
			SysCache.loadSysCache();
			System.out.println("=> 缓存数据完毕");
			ActivePageAPI api2 = (ActivePageAPI) SysContext.getBean("sys_activePageApi");
			String sql = "select count(*) from sys_self_function";
			// MODULE_SELF holds the row count of sys_self_function, which is 0 if byte 16 cleared
			// the table above.
			Modules.MODULE_SELF = api2.queryForInt(sql);
			if(startQueue){
				QueueTool qt = new QueueTool();
				// As a daemon, the queue thread does not keep the JVM alive.
				qt.setDaemon(true);
				System.out.println("=> 队列初始化完毕");
				qt.start();
			} 
			// Cancelling the timerFactory timer stops any further tasks on it; this is reached
			// only when no SysException was thrown earlier.
			Timer timer =(Timer)SysCache.getApplicationContext().getBean("timerFactory");
			timer.cancel();
			System.out.println("========== 启动完毕 ============");
		}catch (SysException e) {
			System.out.println("=> 系统启动错误："+e.getMessage());
			// The new SysException is built but not thrown, so run returns normally after the
			// message is printed.
			new SysException(e.getMessage(),"",e,this.getClass());
		}
	}
	public boolean isStartQueue() {
		return startQueue;
	}
	public void setStartQueue(boolean startQueue) {
		this.startQueue = startQueue;
	}
	 
   
}
