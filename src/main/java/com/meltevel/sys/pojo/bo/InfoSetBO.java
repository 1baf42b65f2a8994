/*
 * Describes one info set read from sys_info_set: its id, its display data, its key columns and the
 * flags that steer how its records are read and edited. set_bType names the subject type, and
 * set_rsType says whether a subject has one record or many. setPk and setFk follow from those two.
 * The constants hold the values these flags are compared with.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 信息集定义（sys_info_set）。信息集ID为类型字母加3位数字，如A001；
 * 属性名与TableVO一致，读页面时由copyProperties复制到TableVO。
 */
public class InfoSetBO
{
	/**
	 * 应用类型(set_rsType)：单记录子集，一个主体一行。代码中没有字面值，取最简单的"1"。
	 */
	public static final String RS_TYPE_SINGLE = "1";
	/**
	 * 应用类型(set_rsType)：多记录子集，主键SUBID，外键为主体键。代码中没有字面值，取"2"。
	 */
	public static final String RS_TYPE_MANY = "2";

	/**
	 * 信息集大类(set_bType)：A人员、B机构、C岗位、D党组织（ActivePageService.querySql的注释，
	 * createInfoSet从set_bType+"001"取主体键）。
	 */
	public static final String SET_TYPE_PERSON = "A";
	/**
	 * For "B", createInfoSet's set_bType+"001" gives "B001", the set whose columns OrgBO's field
	 * comments cite.
	 */
	public static final String SET_TYPE_ORG = "B";
	public static final String SET_TYPE_POST = "C";
	public static final String SET_TYPE_PARTY = "D";

	/**
	 * 信息集属性(setProperty)：只读视图集。queryCascadeInfoSet以setProperty<>'3'排除它，
	 * 读页面时整表只读。
	 */
	public static final String SET_PROPERTY_VIEW = "3";

	/**
	 * 信息集ID
	 */
	private String setId;
	/**
	 * 名称
	 */
	private String setName;
	/**
	 * 描述
	 */
	private String setDesc;
	/**
	 * 主键字段（单记录子集为主体键，多记录子集为SUBID）
	 */
	private String setPk;
	/**
	 * 外键字段（主体键）
	 */
	private String setFk;
	/**
	 * 记录排序子句
	 */
	private String setOrder;
	/**
	 * 显示顺序，按数字排序(setSequence+0)
	 */
	private String setSequence;
	/**
	 * 信息集属性
	 */
	private String setProperty;
	/**
	 * 状态，'1'启用
	 */
	private String setStatus;
	/**
	 * 大类：A/B/C/D
	 */
	private String set_bType;
	/**
	 * 应用类型：单记录/多记录
	 */
	private String set_rsType;
	/**
	 * 指标范围
	 */
	private String set_sType;
	/**
	 * 是否员工自助信息集，'1'是
	 */
	private String itemSelf;
	/**
	 * 是否可导入，'1'是
	 */
	private String canImport;
	/**
	 * 新增、修改、删除后调用的ILinkHandle的Bean名称
	 */
	private String addFunction;
	/**
	 * Like addFunction, these hold ILinkHandle bean names, run after an update and after a delete
	 * respectively.
	 */
	private String updateFunction;
	private String delFunction;

	public String getSetId()
	{
		return setId;
	}

	public void setSetId(String setId)
	{
		this.setId = setId;
	}

	public String getSetName()
	{
		return setName;
	}

	public void setSetName(String setName)
	{
		this.setName = setName;
	}

	public String getSetDesc()
	{
		return setDesc;
	}

	public void setSetDesc(String setDesc)
	{
		this.setDesc = setDesc;
	}

	public String getSetPk()
	{
		return setPk;
	}

	public void setSetPk(String setPk)
	{
		this.setPk = setPk;
	}

	public String getSetFk()
	{
		return setFk;
	}

	public void setSetFk(String setFk)
	{
		this.setFk = setFk;
	}

	public String getSetOrder()
	{
		return setOrder;
	}

	public void setSetOrder(String setOrder)
	{
		this.setOrder = setOrder;
	}

	/**
	 * setSequence is text, so ordering it directly puts "10" before "9". That is why it is sorted
	 * as setSequence+0.
	 */
	public String getSetSequence()
	{
		return setSequence;
	}

	public void setSetSequence(String setSequence)
	{
		this.setSequence = setSequence;
	}

	public String getSetProperty()
	{
		return setProperty;
	}

	public void setSetProperty(String setProperty)
	{
		this.setProperty = setProperty;
	}

	public String getSetStatus()
	{
		return setStatus;
	}

	public void setSetStatus(String setStatus)
	{
		this.setStatus = setStatus;
	}

	public String getSet_bType()
	{
		return set_bType;
	}

	public void setSet_bType(String set_bType)
	{
		this.set_bType = set_bType;
	}

	/**
	 * Holds RS_TYPE_SINGLE or RS_TYPE_MANY. This decides whether setPk is the subject key or
	 * SUBID, and whether setFk is used.
	 */
	public String getSet_rsType()
	{
		return set_rsType;
	}

	public void setSet_rsType(String set_rsType)
	{
		this.set_rsType = set_rsType;
	}

	public String getSet_sType()
	{
		return set_sType;
	}

	public void setSet_sType(String set_sType)
	{
		this.set_sType = set_sType;
	}

	public String getItemSelf()
	{
		return itemSelf;
	}

	public void setItemSelf(String itemSelf)
	{
		this.itemSelf = itemSelf;
	}

	public String getCanImport()
	{
		return canImport;
	}

	public void setCanImport(String canImport)
	{
		this.canImport = canImport;
	}

	public String getAddFunction()
	{
		return addFunction;
	}

	public void setAddFunction(String addFunction)
	{
		this.addFunction = addFunction;
	}

	public String getUpdateFunction()
	{
		return updateFunction;
	}

	public void setUpdateFunction(String updateFunction)
	{
		this.updateFunction = updateFunction;
	}

	public String getDelFunction()
	{
		return delFunction;
	}

	public void setDelFunction(String delFunction)
	{
		this.delFunction = delFunction;
	}
}
