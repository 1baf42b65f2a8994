/*
 * Holds one system parameter as a key, its value and three per-language display texts, with plain
 * getters and setters and no logic.
 */
package com.meltevel.sys.pojo.bo;

/**
 * 系统参数。key为Constants中的字段名（如DB_TYPE），value为其值；
 * valueCN/valueTW/valueEN为各语言的显示值。
 */
public class ParameterBO
{
	/**
	 * 参数名
	 */
	private String key;
	/**
	 * 参数值
	 */
	private String value;
	/**
	 * 简体
	 */
	private String valueCN;
	/**
	 * 繁体
	 */
	private String valueTW;
	/**
	 * 英文
	 */
	private String valueEN;

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getValue()
	{
		return value;
	}

	/**
	 * value is independent of the display texts: setting it leaves valueCN, valueTW and valueEN
	 * unchanged, and no getter falls back to another.
	 */
	public void setValue(String value)
	{
		this.value = value;
	}

	public String getValueCN()
	{
		return valueCN;
	}

	public void setValueCN(String valueCN)
	{
		this.valueCN = valueCN;
	}

	public String getValueTW()
	{
		return valueTW;
	}

	public void setValueTW(String valueTW)
	{
		this.valueTW = valueTW;
	}

	public String getValueEN()
	{
		return valueEN;
	}

	public void setValueEN(String valueEN)
	{
		this.valueEN = valueEN;
	}
}
