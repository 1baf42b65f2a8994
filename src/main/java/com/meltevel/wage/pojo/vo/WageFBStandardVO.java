/*
 * Builds a two-dimensional standard table from lists of item objects. h_item supplies the column
 * axis, v_item the row axis, r_item further items and rs_value the stored values. Each axis item's
 * code value is a comma-separated list of codes. getHColName and getVRowName take the ordered
 * cross product of those lists to produce one comma-joined header per column or row. The lists are
 * raw collections cast to WageFBStdItemBO on read, so any other element type throws
 * ClassCastException.
 */
package com.meltevel.wage.pojo.vo;

import com.meltevel.wage.pojo.bo.WageFBStdItemBO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * 分部标准，VO对象，基于分部标准的扩展
 * 扩展了，项目的二维链表显示功能的实现
 */
public class WageFBStandardVO {
   
	/**
	 * Setters store the passed list by reference and getters return the live list. Changes a
	 * caller makes to these lists are therefore seen by every method below.
	 */
	private ArrayList h_item= new ArrayList();
	private ArrayList v_item= new ArrayList();
	private ArrayList r_item= new ArrayList();
	private Hashtable rs_value= new Hashtable();
	
	
	public ArrayList getH_item() {
		return h_item;
	}
	public void setH_item(ArrayList h_item) {
		this.h_item = h_item;
	}
	public ArrayList getV_item() {
		return v_item;
	}
	public void setV_item(ArrayList v_item) {
		this.v_item = v_item;
	}
	public ArrayList getR_item() {
		return r_item;
	}
	public void setR_item(ArrayList r_item) {
		this.r_item = r_item;
	}
	
	public Hashtable getRs_value() {
		return rs_value;
	}
	public void setRs_value(Hashtable rs_value) {
		this.rs_value = rs_value;
	}
	
	/**
	 * @return String[] 获取横坐标的codeValue字符串集合
	 */
	public String[] getHAllCodeItem(){
		String hstr="";
		for (Iterator h_iterator = h_item.iterator(); h_iterator.hasNext();) {
			WageFBStdItemBO item=(WageFBStdItemBO) h_iterator.next();
			hstr+=item.getCodeValue()+",";
		}
		// Every code value gets a trailing comma, and String.split drops trailing empty strings,
		// so the final comma adds no element. For codes "A,B" and "C" the result is [A, B, C].
		// With an empty list the string is empty, and split returns one empty string rather than
		// an empty array.
		return hstr.split(",");
	}
	/**
	 * @return String[] 获取纵坐标的codeValue字符串集合
	 */
	public String[] getVAllCodeItem(){
		String vstr="";
		for (Iterator v_iterator = v_item.iterator(); v_iterator.hasNext();) {
			WageFBStdItemBO item=(WageFBStdItemBO) v_iterator.next();
			vstr+=item.getCodeValue()+",";
		}
		return vstr.split(",");
	}
	/**
	 * 获取横坐标的分元素，按照嵌套方式组成数组，并解析为可以绑定到显示标题的数据数组中
	 * @return ArrayList   
	 */
	public ArrayList getHCode(){
		ArrayList hstr=new ArrayList();
		for (Iterator h_iterator = h_item.iterator(); h_iterator.hasNext();) {
			WageFBStdItemBO item=(WageFBStdItemBO) h_iterator.next();
			// Unlike getHAllCodeItem, each item keeps its own array, so the list length equals the
			// item count in list order. A null code value here throws NullPointerException.
			hstr.add(item.getCodeValue().split(","));
		}
		return hstr;	
	}
    /**
     * 获取纵坐标的分元素，按照嵌套方式组成数组，并解析为可以绑定到显示标题的数据数组中
     * @return ArrayList
     */
	public ArrayList getVCode(){
		ArrayList vstr=new ArrayList();
		for (Iterator v_iterator = v_item.iterator(); v_iterator.hasNext();) {
			WageFBStdItemBO item=(WageFBStdItemBO) v_iterator.next();
			vstr.add(item.getCodeValue().split(","));
		}
		return vstr;
	}
	/**
	 * 获取横坐标各列标题字符数组集合
	 * @return ArrayList
	 */
	public ArrayList getHColName(){
		ArrayList HColName=new ArrayList();
		ArrayList HCode=getHCode();
		for(int i=0;i<HCode.size();i++){
			String[] codeItem=(String[])HCode.get(i);
			// The first item seeds the names with its codes. Each later item replaces the list
			// with every existing name joined to each of its codes, with earlier codes varying
			// slowest. For items "A,B" and "1,2,3" the headers are A,1 A,2 A,3 B,1 B,2 B,3, so the
			// header count is the product of the code counts.
			if(i==0){
				for (int j = 0; j < codeItem.length; j++) {
					HColName.add(codeItem[j]);
				}
			}
			else{
				// The copy is needed because HColName is cleared and refilled in the same pass;
				// reading from it directly would lose the names being extended.
				ArrayList tmp=new ArrayList();
				tmp.addAll(HColName);
				HColName.clear();//清标题
				for (int k = 0; k <tmp.size(); k++) {
					for (int j = 0; j < codeItem.length; j++) {
						String str=(String)tmp.get(k);
						str=str+","+codeItem[j];				
						HColName.add(str);
					}
				}
			}
		}
		return HColName;		
	}
	/**
	 * 获取纵坐标各行标题字符数组集合
	 * @return ArrayList
	 */
	public ArrayList getVRowName(){
		// Same cross-product build as getHColName, but over v_item, giving one comma-joined label
		// per row. With no row items it returns an empty list.
		ArrayList VColName=new ArrayList();
		ArrayList VCode=getVCode();
		for(int i=0;i<VCode.size();i++){
			String[] codeItem=(String[])VCode.get(i);
			if(i==0){
				for (int j = 0; j < codeItem.length; j++) {
					VColName.add(codeItem[j]);
				}
			}
			else{
				ArrayList tmp=new ArrayList();
				tmp.addAll(VColName);
				VColName.clear();//清行标题
				for (int k = 0; k <tmp.size(); k++) {
					for (int j = 0; j < codeItem.length; j++) {
						String str=(String)tmp.get(k);
						str=str+","+codeItem[j];				
						VColName.add(str);
					}
				}
			}
		}
		return VColName;		
	}
	/**
	 * 获取所用到的指标、指标元素、计算规则，都是一维链表
	 * @return List 包含所有的指标、指标元素、计算规则
	 */
	public List getStdItem(){
		// Items come out in the order columns, rows, then r_item, with duplicates kept. The list
		// is new, but its elements are the same objects.
		List r_stdItem= new ArrayList();
		r_stdItem.addAll(h_item);
		r_stdItem.addAll(v_item);
		r_stdItem.addAll(r_item);
		return r_stdItem;		
	}
	/**
	 * 获取所用到的值，包含所有的原始值，累计值
	 * @return List
	 */
	public List getStdValue(){
		List r_stdvalue= new ArrayList();
		// Hashtable values have no defined order and the keys are dropped, so callers must not
		// rely on the position of any value in this list.
		r_stdvalue.addAll(rs_value.values());
		return r_stdvalue;		
	}
}
