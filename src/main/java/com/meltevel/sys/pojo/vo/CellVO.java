/*
 * Carries one table cell or column header as string metadata about its indicator, plus the cell's
 * value and an int permission. Properties are copied in from InfoItemBO by name, so the getter and
 * setter names here must keep matching that class's properties, or those values are no longer
 * copied.
 */
package com.meltevel.sys.pojo.vo;

/**
 * 表格的一个单元（列头或记录中的一格）。指标属性由InfoItemBO按属性名复制而来，
 * value为该格的字符串值，permission为该格权限（见TableVO.PERMISSON_*）。
 */
public class CellVO
{
	/**
	 * 指标ID（也用作查询结果的列名）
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
	 * 数据类型
	 */
	private String itemDataType;
	/**
	 * 代码集ID
	 */
	private String itemCodeSet;
	/**
	 * 指标状态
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
	 * 计算公式
	 */
	private String itemFormula;
	/**
	 * 修改后执行的SQL
	 */
	private String itemTrigger;
	/**
	 * 值
	 */
	private String value;
	/**
	 * 权限：1拒绝，2读，3写；缺省0
	 */
	private int permission;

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

	/**
	 * Length comes back as text, not a number, so a caller must parse it before any numeric
	 * comparison.
	 */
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

	/**
	 * Returns the stored SQL text unchanged; this class only holds it and never runs it.
	 */
	public String getItemTrigger()
	{
		return itemTrigger;
	}

	public void setItemTrigger(String itemTrigger)
	{
		this.itemTrigger = itemTrigger;
	}

	/**
	 * Every value is a String whatever itemDataType says, so numbers and dates arrive in text
	 * form, and null means no value was set.
	 */
	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * A cell built without setPermission reports 0, which matches none of the codes 1 to 3.
	 */
	public int getPermission()
	{
		return permission;
	}

	/**
	 * Accepts any int; nothing keeps it within 0 to 3.
	 */
	public void setPermission(int permission)
	{
		this.permission = permission;
	}
}
