/*
 * Holds one code item of a code set: its id, name, parent item, hierarchy code and user-facing
 * code. Its status is compared with STATUS_OPEN or STATUS_BAN.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 代码项。代码项ID为代码集ID加代码，如00901；treeId为层次码，每级4位。
 */
public class CodeItemBO
{
	/**
	 * 状态：启用（CodeItemDAO.makeStatus(true)）。代码中没有字面值，与指标状态一样取"1"。
	 */
	public static final String STATUS_OPEN = "1";
	/**
	 * 状态：停用（CodeItemDAO.makeStatus(false)）。代码中没有字面值，取"0"。
	 */
	public static final String STATUS_BAN = "0";

	/**
	 * 代码项ID
	 */
	private String itemId;
	/**
	 * 所属代码集ID
	 */
	private String setId;
	/**
	 * 代码名称
	 */
	private String itemName;
	/**
	 * 上级代码项ID，顶级为-1
	 */
	private String itemSuper;
	/**
	 * 层次码
	 */
	private String treeId;
	/**
	 * 状态
	 */
	private String itemStatus;
	/**
	 * 用户代码
	 */
	private String userItemId;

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

	/**
	 * itemSuper holds the parent item's itemId, so following itemSuper upward ends at a top item
	 * whose value is "-1".
	 */
	public String getItemSuper()
	{
		return itemSuper;
	}

	public void setItemSuper(String itemSuper)
	{
		this.itemSuper = itemSuper;
	}

	/**
	 * With 4 characters per level, an item's level is its treeId length divided by 4; an
	 * 8-character treeId is level 2.
	 */
	public String getTreeId()
	{
		return treeId;
	}

	public void setTreeId(String treeId)
	{
		this.treeId = treeId;
	}

	public String getItemStatus()
	{
		return itemStatus;
	}

	public void setItemStatus(String itemStatus)
	{
		this.itemStatus = itemStatus;
	}

	public String getUserItemId()
	{
		return userItemId;
	}

	public void setUserItemId(String userItemId)
	{
		this.userItemId = userItemId;
	}
}
