/*
 * Holds a wage-standard grid made of horizontal and vertical lists of WageStdItemBO, a list of
 * separate items, and a Hashtable of standard values. Each item's code value is a comma-separated
 * string that gets split into an array of codes. getHColName and getVRowName take the cross
 * product of those arrays across the items in list order. They join one code per item with commas
 * to build the column and row labels. getStdItem and getStdValue flatten the items and the values
 * into plain lists.
 */
package com.meltevel.wage.pojo.vo;

import com.meltevel.wage.pojo.bo.WageStdItemBO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class WageStandardVO {
	/* 横向指标  */
	private ArrayList h_item = new ArrayList();
	/* 竖向指标 */
	private ArrayList v_item = new ArrayList();
	/* 单独指标 */
	private ArrayList r_item = new ArrayList();
	/* 标准值  */
	private Hashtable rs_value = new Hashtable();
	/**
	 * @return the h_item
	 */
	public ArrayList getH_item() {
		return h_item;
	}
	/**
	 * @param h_item the h_item to set
	 */
	public void setH_item(ArrayList h_item) {
		this.h_item = h_item;
	}
	/**
	 * @return the v_item
	 */
	public ArrayList getV_item() {
		return v_item;
	}
	/**
	 * @param v_item the v_item to set
	 */
	public void setV_item(ArrayList v_item) {
		this.v_item = v_item;
	}
	/**
	 * @return the r_item
	 */
	public ArrayList getR_item() {
		return r_item;
	}
	/**
	 * @param r_item the r_item to set
	 */
	public void setR_item(ArrayList r_item) {
		this.r_item = r_item;
	}
	/**
	 * @return the rs_value
	 */
	public Hashtable getRs_value() {
		return rs_value;
	}
	/**
	 * @param rs_value the rs_value to set
	 */
	public void setRs_value(Hashtable rs_value) {
		this.rs_value = rs_value;
	}
	public String[] getHAllCodeItem(){
		String hstr = "";
		Iterator h_iterator = h_item.iterator();
		while(h_iterator.hasNext()){
			WageStdItemBO item = (WageStdItemBO)h_iterator.next();
			// A new buffer is built on every pass to append the item's codes plus a trailing
			// comma. split discards trailing empty strings, but an empty h_item still yields a
			// one-element array holding "".
			hstr = new StringBuffer().append(hstr).append(item.getCodeValue()).append(",").toString();			
		}
		return hstr.split(",");
	}
	public String[] getVAllCodeItem(){
		String vstr = "";
		Iterator v_iterator = v_item.iterator();
		while(v_iterator.hasNext()){
			WageStdItemBO item = (WageStdItemBO)v_iterator.next();
			vstr = new StringBuffer().append(vstr).append(item.getCodeValue()).append(",").toString();			
		}
		return vstr.split(",");
	}
	public ArrayList getHCode(){
		ArrayList hstr = new ArrayList();
		Iterator h_iterator = h_item.iterator();
		while(h_iterator.hasNext()){
			WageStdItemBO item = (WageStdItemBO)h_iterator.next();
			// Each element added is the String[] of one item's own codes, so the list keeps the
			// item boundaries that getHAllCodeItem loses.
			hstr.add(item.getCodeValue().split(","));			
		}
		return hstr;
	}
	public ArrayList getVCode(){
		ArrayList vstr = new ArrayList();
		Iterator v_iterator = v_item.iterator();
		while(v_iterator.hasNext()){
			WageStdItemBO item = (WageStdItemBO)v_iterator.next();
			vstr.add(item.getCodeValue().split(","));			
		}
		return vstr;
	}
	public ArrayList getHColName(){		
		ArrayList HColName = new ArrayList();		
		ArrayList HCode = getHCode();
		for(int i=0;i<HCode.size();i++){
			String[] codeItem = (String[])HCode.get(i);
			// The first item's codes seed the list; each later item multiplies its size by that
			// item's code count.
			if(i == 0){
				for(int j=0;j<codeItem.length;j++){					
					HColName.add(codeItem[j]);
				}			
			}else{
				// The previous names are copied before clearing, since the new names extend them.
				// For example, "A,B" then "1,2" gives A,1 A,2 B,1 B,2.
				ArrayList tmp = new ArrayList();
				tmp.addAll(HColName);
				HColName.clear();
				for(int k=0;k<tmp.size();k++){
					for(int j=0;j<codeItem.length;j++){						
						String str = (String)tmp.get(k);
						str = new StringBuffer().append(str).append(",").append(codeItem[j]).toString();
						HColName.add(str);
					}
				}
			}		
		}
		return HColName;
	}
	/**
	 * Same cross product as getHColName, built over v_item.
	 */
	public ArrayList getVRowName(){
		ArrayList VColName = new ArrayList();
		ArrayList VCode = getVCode();
		for(int i=0;i<VCode.size();i++){
			String[] codeItem = (String[])VCode.get(i);
			if(i == 0){
				for(int j=0;j<codeItem.length;j++){					
					VColName.add(codeItem[j]);
				}			
			}else{
				ArrayList tmp = new ArrayList();
				tmp.addAll(VColName);
				VColName.clear();
				for(int k=0;k<tmp.size();k++){
					for(int j=0;j<codeItem.length;j++){						
						String str = (String)tmp.get(k);
						str = new StringBuffer().append(str).append(",").append(codeItem[j]).toString();
						VColName.add(str);
					}
				}
		 	}
		}
		return VColName;
	}
	public List getStdItem(){
		List r_stdItem = new ArrayList();
		// The result keeps the order horizontal, then vertical, then separate items.
		r_stdItem.addAll(h_item);
		r_stdItem.addAll(v_item);
		r_stdItem.addAll(r_item);
		return r_stdItem;
	}
	public List getStdValue(){
		List r_stdvalue = new ArrayList();
		// The order follows Hashtable iteration, not insertion order.
		r_stdvalue.addAll(rs_value.values());
		return r_stdvalue;
	}
}
