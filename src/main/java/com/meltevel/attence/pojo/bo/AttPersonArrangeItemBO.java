/*
 * Ties a person to a shift through a record that has its own key, a creation day and a linkClass
 * value. All five fields are Strings stored and returned as given.
 */
package com.meltevel.attence.pojo.bo;

/**
 * 人员考勤班次实体类
 */
public class AttPersonArrangeItemBO 
{
	/**
	 * 主键
	 */
	private String itemId;
	/**
	 *  班次ID
	 */
	private String arrangeId;
	/**
	 * 人员ID
	 */
    private String personId;
    /**
     * 创建日期
     */
    private String createDay;
	/**
	 * linkClass has no other use in this class; it is stored and returned unchanged, and nothing
	 * here checks or interprets it.
	 */
	private String linkClass;
	
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getArrangeId() {
		return arrangeId;
	}

	public void setArrangeId(String arrangeId) {
		this.arrangeId = arrangeId;
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getCreateDay() {
		return createDay;
	}

	public void setCreateDay(String createDay) {
		this.createDay = createDay;
	}

	public String getLinkClass() {
		return linkClass;
	}

	public void setLinkClass(String linkClass) {
		this.linkClass = linkClass;
	}
	
}
