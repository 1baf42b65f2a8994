/*
 * Holds one dated row of wage-total detail figures, with one String property per column, for
 * passing between layers. Every figure is stored as text exactly as set, including the three
 * trailing fields. Nothing here parses, sums or formats the figures, so numeric work and any check
 * that totals match their parts belong to the caller. All fields start null.
 */
package com.meltevel.wage.pojo.vo;

/** 
 *<p>Title:工资总额补签</p> 
 *<p>Description:工资总额VO</p> 
 */


public class GrossDetailVO {
	
	/**
	 * 日期
	 */
	private String date;
	/**
	 * Each column is a String, so null, an empty string and non-numeric text are all accepted.
	 * Code that converts these values to numbers must handle each of those cases.
	 */
	private String bfsngz;
	private String jibengz;
	private String gwjcjxgz;
	private String gwkhjxgz;
	private String jiabangz;
	private String ntryshf;
	private String nxzsr;
	private String zgflf;
	private String ghjf;
	private String zgjyjf;
	private String jbylbx;
	private String jbyilbx;
	private String shiyebx;
	private String gsbx;
	private String shengybx;
	private String qiyenj;
	private String bcyilbx;
	private String zfgjj;
	private String qtflf;
	private String bcsnzfbt;
	private String dnffzfbt;
	/**
	 * gzhj, flbxhj and rlcbhj are set on their own, like every other column. This class never
	 * recomputes them from the fields above, so changing a component leaves them unchanged.
	 */
	private String gzhj;
	private String flbxhj;
	private String rlcbhj;
	/**
	 * Each getter only returns its field and each setter only assigns it, with no copying or
	 * validation. The pairs follow JavaBean get/set naming one-to-one with the fields.
	 */
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getBfsngz() {
		return bfsngz;
	}
	public void setBfsngz(String bfsngz) {
		this.bfsngz = bfsngz;
	}
	public String getJibengz() {
		return jibengz;
	}
	public void setJibengz(String jibengz) {
		this.jibengz = jibengz;
	}
	public String getGwjcjxgz() {
		return gwjcjxgz;
	}
	public void setGwjcjxgz(String gwjcjxgz) {
		this.gwjcjxgz = gwjcjxgz;
	}
	public String getGwkhjxgz() {
		return gwkhjxgz;
	}
	public void setGwkhjxgz(String gwkhjxgz) {
		this.gwkhjxgz = gwkhjxgz;
	}
	public String getJiabangz() {
		return jiabangz;
	}
	public void setJiabangz(String jiabangz) {
		this.jiabangz = jiabangz;
	}
	public String getNtryshf() {
		return ntryshf;
	}
	public void setNtryshf(String ntryshf) {
		this.ntryshf = ntryshf;
	}
	public String getNxzsr() {
		return nxzsr;
	}
	public void setNxzsr(String nxzsr) {
		this.nxzsr = nxzsr;
	}
	public String getZgflf() {
		return zgflf;
	}
	public void setZgflf(String zgflf) {
		this.zgflf = zgflf;
	}
	public String getGhjf() {
		return ghjf;
	}
	public void setGhjf(String ghjf) {
		this.ghjf = ghjf;
	}
	public String getZgjyjf() {
		return zgjyjf;
	}
	public void setZgjyjf(String zgjyjf) {
		this.zgjyjf = zgjyjf;
	}
	public String getJbylbx() {
		return jbylbx;
	}
	public void setJbylbx(String jbylbx) {
		this.jbylbx = jbylbx;
	}
	public String getJbyilbx() {
		return jbyilbx;
	}
	public void setJbyilbx(String jbyilbx) {
		this.jbyilbx = jbyilbx;
	}
	public String getShiyebx() {
		return shiyebx;
	}
	public void setShiyebx(String shiyebx) {
		this.shiyebx = shiyebx;
	}
	public String getGsbx() {
		return gsbx;
	}
	public void setGsbx(String gsbx) {
		this.gsbx = gsbx;
	}
	public String getShengybx() {
		return shengybx;
	}
	public void setShengybx(String shengybx) {
		this.shengybx = shengybx;
	}
	public String getQiyenj() {
		return qiyenj;
	}
	public void setQiyenj(String qiyenj) {
		this.qiyenj = qiyenj;
	}
	public String getBcyilbx() {
		return bcyilbx;
	}
	public void setBcyilbx(String bcyilbx) {
		this.bcyilbx = bcyilbx;
	}
	public String getZfgjj() {
		return zfgjj;
	}
	public void setZfgjj(String zfgjj) {
		this.zfgjj = zfgjj;
	}
	public String getQtflf() {
		return qtflf;
	}
	public void setQtflf(String qtflf) {
		this.qtflf = qtflf;
	}
	public String getBcsnzfbt() {
		return bcsnzfbt;
	}
	public void setBcsnzfbt(String bcsnzfbt) {
		this.bcsnzfbt = bcsnzfbt;
	}
	public String getDnffzfbt() {
		return dnffzfbt;
	}
	public void setDnffzfbt(String dnffzfbt) {
		this.dnffzfbt = dnffzfbt;
	}
	public String getGzhj() {
		return gzhj;
	}
	public void setGzhj(String gzhj) {
		this.gzhj = gzhj;
	}
	public String getFlbxhj() {
		return flbxhj;
	}
	public void setFlbxhj(String flbxhj) {
		this.flbxhj = flbxhj;
	}
	public String getRlcbhj() {
		return rlcbhj;
	}
	public void setRlcbhj(String rlcbhj) {
		this.rlcbhj = rlcbhj;
	}
}
