/*
 * Describes one field of an info set as read from SYS_INFO_ITEM. A row is identified by both setId
 * and itemId, so equals and hashCode compare exactly those two properties and nothing else. This
 * lets the same key field appear once per set in hash-based collections. InfoItemDAO filters
 * itemStatus against STATUS_OPEN.
 */
package com.meltevel.sys.pojo.bo;

import java.io.Serializable;

/**
 * 信息项(指标)定义，表SYS_INFO_ITEM。指标ID一般为信息集ID加3位数字；
 * 主键字段ID、SUBID等在每个信息集中各登记一行，所以主键为(setId, itemId)。
 * 属性名与CellVO一致，读页面时由copyArrayObject复制到CellVO。
 */
public class InfoItemBO implements Serializable
{
	/**
	 * 指标状态：启用。InfoSetDAO.createInfoSet登记主键指标时写ITEM_STATUS='1'，主键指标必须可用。
	 */
	public static final String STATUS_OPEN = "1";

	/**
	 * 指标属性：隐藏控制字段。InfoSetDAO.createInfoSet以ITEM_PROPERTY='1'登记ID/SUBID/外键/000等
	 * 系统字段，这些字段不显示、由页面隐藏域提交。
	 */
	public static final String PROPERTY_CONTROL_HIDE = "1";

	/**
	 * 指标ID
	 */
	private String itemId;
	/**
	 * 所属信息集ID
	 */
	private String setId;
	/**
	 * 指标名称
	 */
	private String itemName;
	/**
	 * 数据类型(ITEM_TYPE)：3文本、6代码、1/2数值、9计算、10备注、13、14附件
	 */
	private String itemDataType;
	/**
	 * 代码类型为6时的代码集ID
	 */
	private String itemCodeSet;
	/**
	 * 状态
	 */
	private String itemStatus;
	/**
	 * 指标属性
	 */
	private String itemProperty;
	/**
	 * 长度
	 */
	private String itemLength;
	/**
	 * 缺省值
	 */
	private String itemDefaultValue;
	/**
	 * 计算公式，如ruleCompute(...)、genYearMonth(...)
	 */
	private String itemFormula;
	/**
	 * 修改后执行的SQL，$K$替换为记录主键
	 */
	private String itemTrigger;

	public String getItemId()
	{
		return itemId;
	}

	public void setItemId(String itemId)
	{
		this.itemId = itemId;
	}

	public String getSetId()
	{
		return setId;
	}

	public void setSetId(String setId)
	{
		this.setId = setId;
	}

	public String getItemName()
	{
		return itemName;
	}

	public void setItemName(String itemName)
	{
		this.itemName = itemName;
	}

	public String getItemDataType()
	{
		return itemDataType;
	}

	public void setItemDataType(String itemDataType)
	{
		this.itemDataType = itemDataType;
	}

	public String getItemCodeSet()
	{
		return itemCodeSet;
	}

	public void setItemCodeSet(String itemCodeSet)
	{
		this.itemCodeSet = itemCodeSet;
	}

	public String getItemStatus()
	{
		return itemStatus;
	}

	public void setItemStatus(String itemStatus)
	{
		this.itemStatus = itemStatus;
	}

	public String getItemProperty()
	{
		return itemProperty;
	}

	public void setItemProperty(String itemProperty)
	{
		this.itemProperty = itemProperty;
	}

	public String getItemLength()
	{
		return itemLength;
	}

	public void setItemLength(String itemLength)
	{
		this.itemLength = itemLength;
	}

	public String getItemDefaultValue()
	{
		return itemDefaultValue;
	}

	public void setItemDefaultValue(String itemDefaultValue)
	{
		this.itemDefaultValue = itemDefaultValue;
	}

	public String getItemFormula()
	{
		return itemFormula;
	}

	public void setItemFormula(String itemFormula)
	{
		this.itemFormula = itemFormula;
	}

	public String getItemTrigger()
	{
		return itemTrigger;
	}

	public void setItemTrigger(String itemTrigger)
	{
		this.itemTrigger = itemTrigger;
	}

	/**
	 * 复合主键(setId, itemId)相等
	 */
	public boolean equals(Object o)
	{
		// The same instance is equal without comparing any fields.
		if (this == o)
			return true;
		// instanceof is false for null, so equals(null) returns false without a
		// NullPointerException.
		if (!(o instanceof InfoItemBO))
			return false;
		InfoItemBO other = (InfoItemBO) o;
		// Each key part is compared null-safely. ("A001","ID") and ("A002","ID") are different
		// fields despite the same itemId, and all other properties are ignored.
		return (setId == null ? other.getSetId() == null : setId.equals(other.getSetId()))
				&& (itemId == null ? other.getItemId() == null : itemId.equals(other.getItemId()));
	}

	public int hashCode()
	{
		// Built from the same two properties as equals, so equal items always share a hash. A null
		// part counts as 0, so an item whose parts are both null hashes to 0.
		int h = setId == null ? 0 : setId.hashCode();
		return h * 31 + (itemId == null ? 0 : itemId.hashCode());
	}
}
