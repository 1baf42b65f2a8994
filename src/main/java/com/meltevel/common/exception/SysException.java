/*
 * Base exception that carries a SysMessage of code and message, which ExceptionMsg turns into
 * user-facing text. The four-argument and no-argument constructors log the failure and the session
 * user's details through log4j; the others only store their arguments. Constructors taking just a
 * string or cause leave the SysMessage null.
 */
package com.meltevel.common.exception;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.util.CommonFuns;

import java.io.Serializable;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * 系统异常基类 封装SysMessage的异常基类
 */
public class SysException extends Exception implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Null when built from a plain message or a cause only.
	 */
	protected SysMessage msg;
	
	/**
	 * When code and message are both empty as filtered by CommonFuns.filterNull, a fixed default
	 * code is used so the message is never wholly blank. Any logging failure is swallowed, so
	 * construction still succeeds; e is logged with its stack trace but not set as the cause.
	 */
	public SysException(String code, String message, Exception e, Class bs) {
		if (CommonFuns.filterNull(code).length()==0 && CommonFuns.filterNull(message).length()==0) {
			code = "错误";
		}
		try{
			CommonFuns.initLog();
		    Logger logger = Logger.getLogger(SysException.class);
		    logger.error(logUserInfo());
		    if(null != e){
				logger.error("\t报错类:[ "+bs+" ]  错误代码:[ "+code+" ]  错误信息:[ "+message+" ] 异常堆栈显示："+e.toString(),e);
		    }else{
                logger.error("\t报错类:[ "+bs+" ]  错误代码:[ "+code+" ]  错误信息:[ "+message+" ] ");
		    }
		}catch(Exception ex){
		}
		SysMessage sy = new SysMessage(code, message);
		msg = sy;
	
	}

	/**
	 * Stores the code and message along with the cause, but logs nothing.
	 */
	public SysException(String code, String message, Throwable cause) {
		super(cause);
		SysMessage sy = new SysMessage(code, message);
		msg = sy;

	}
	
	/**
	 * Logs the user details and the message, which is null for this constructor.
	 */
	public SysException() {
        super();
		try{
			CommonFuns.initLog();
		    Logger logger = Logger.getLogger(SysException.class);
		    logger.error(logUserInfo());
		    logger.error("错误信息:["+getMessage()+"]");
		}catch(Exception ex){}
    }

    public SysException(String message) {
        super(message);
    }

    public SysException(String message, Throwable cause) {
        super(message, cause);
    }

    public SysException(Throwable cause) {
        super(cause);
    }

    public SysException(SysMessage msg) {
        this.msg = msg;
    }

    public SysException(SysMessage msg, Throwable cause){
        super(cause);
        this.msg = msg;
    }

    public SysMessage getSysMsg() {
        return msg;
    }


//截取第12个字符之后第一个"."之前的包名
    private String getUpPackageName(String packageName){
        if(packageName==null) return null;
        // The search starts at index 12, e.g. "com.meltevel.common.exception" gives
        // "com.meltevel.common". With no dot at or after 12, substring throws.
        int t=packageName.indexOf(".",12);
        String result = packageName.substring(0,t);
        return result;
    }    
    private String logUserInfo(){
		StringBuffer buf = new StringBuffer();
        User user = getUserInfo();
		if(user != null){
			buf.append("用户ID:");
			buf.append(user.getUserId());
			buf.append(".  用户姓名:");
			buf.append(user.getName());
			buf.append(". 用户所属机构：");
			buf.append(user.getOrgName());
			buf.append(". [id:");
			buf.append(user.getOrgId());
			buf.append("] ");
			buf.append("  用户所属部门ID:");
			buf.append(user.getDeptId());
			buf.append(".用户性别:");
			buf.append(user.getSex());
			buf.append(".用户登陆名:");
			buf.append(user.getLoginName());
			
			return buf.toString();
		}
		
		return "[ 没有获得User对象，故没有记录用户信息！]";
    }
	
	private User getUserInfo(){
		// Returns null outside a JSF request, so exceptions built in background code log the
		// no-user notice.
		if (FacesContext.getCurrentInstance() == null) return null;
		Object ob = FacesContext.getCurrentInstance().getExternalContext().getSession(true);
        if(ob!=null){
		    return (User)((HttpSession)ob).getAttribute("USER_INFO");
        }else return null;
	} 
}
