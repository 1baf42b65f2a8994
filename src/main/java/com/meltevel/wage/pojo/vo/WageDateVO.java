/*
 * Extends the wage date business object with six permission flags that tell a view which
 * operations the current user may perform on that wage date. Each flag is a primitive boolean and
 * defaults to false until its setter is called.
 */
package com.meltevel.wage.pojo.vo;

import com.meltevel.wage.pojo.bo.WageDateBO;

/**
 * <p>Title:WageDate</p>
 */
public class WageDateVO extends WageDateBO {
	/**
	 * These fields have no private modifier, so classes in the same package can read and write
	 * them directly, bypassing the setters.
	 */
	boolean operCompute;//操作权限
	boolean operView;//(读取X权)
	boolean operDel;//选中：重算(写入Z权) 非选中：删除(写入W权)
	boolean operInput;//录入(录入人员)
	boolean operAuditInput;//审计录入(录入单位)
	boolean operViewInput;//查看录入
	public boolean isOperAuditInput() {
		return operAuditInput;
	}
	public void setOperAuditInput(boolean operAuditInput) {
		this.operAuditInput = operAuditInput;
	}
	public boolean isOperInput() {
		return operInput;
	}
	public void setOperInput(boolean operInput) {
		this.operInput = operInput;
	}
	public boolean isOperViewInput() {
		return operViewInput;
	}
	public void setOperViewInput(boolean operViewInput) {
		this.operViewInput = operViewInput;
	}
	public boolean isOperCompute() {
		return operCompute;
	}
	public void setOperCompute(boolean operCompute) {
		this.operCompute = operCompute;
	}
	public boolean isOperView() {
		return operView;
	}
	public void setOperView(boolean operView) {
		this.operView = operView;
	}
	public boolean isOperDel() {
		return operDel;
	}
	public void setOperDel(boolean operDel) {
		this.operDel = operDel;
	}
}
