/*
 * Describes one item within a wage set: its keys, type and field-type codes, tax flag, default
 * value, display and calculation order, the field, standard or formula it uses, and two editing
 * flags. Every method is a plain accessor with no checks.
 */
package com.meltevel.wage.pojo.bo;

public class WageSetItemBO {
	/**
	 * These are four item-kind codes. No setter in this class compares its input with them.
	 */
	public static final String TYPE_STANDARD="0";
	public static final String TYPE_FORMULA="1";
	public static final String TYPE_INPUT="2";
	public static final String TYPE_TAX="3";
	
	private String itemId;
	private String setId;
	private String linkId;//关联ID 字段ID 标准ID
	private String type;//预留项
	private String typeEx;//字段类型：需要设定值、代码	0：不需要、1：金额、2：比例、3：代码
	private String cost;//是否计税
	private String defaultValue;
	/**
	 * showSeq and countSeq are separate string orders, so an item's display position and
	 * calculation position can differ.
	 */
	private String showSeq;
	private String countSeq;
	
	private String field;
	private String stdId;
	private String formulaId;
	/**
	 * canModify is a primitive that starts false, while canClear is a String that starts null. The
	 * two flags are set independently.
	 */
	private boolean canModify;
	private String canClear;
	
	public String getCanClear() {
		return canClear;
	}
	public void setCanClear(String canClear) {
		this.canClear = canClear;
	}
	public void setCanModify(boolean canModify) {
		this.canModify = canModify;
	}
	public boolean isCanModify() {
		return canModify;
	}
	
	public String getItemId() {
		return itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
	/**
	 * The accessors for typeEx and type use lower-case names, so callers must use these exact
	 * spellings.
	 */
	public void settypeEx(String typeEx) {
		this.typeEx = typeEx;
	}
	public String gettypeEx() {
		return typeEx;
	}
	public String gettype() {
		return type;
	}
	public void settype(String type) {
		this.type = type;
	}
	public String getCost() {
		return cost;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getShowSeq() {
		return showSeq;
	}
	public void setShowSeq(String showSeq) {
		this.showSeq = showSeq;
	}
	public String getCountSeq() {
		return countSeq;
	}
	public void setCountSeq(String countSeq) {
		this.countSeq = countSeq;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getStdId() {
		return stdId;
	}
	public void setStdId(String stdId) {
		this.stdId = stdId;
	}
	public String getFormulaId() {
		return formulaId;
	}
	public void setFormulaId(String formulaId) {
		this.formulaId = formulaId;
	}
}
