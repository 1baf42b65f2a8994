package com.meltevel.emp.pojo.vo;

/**
 * 信息集一行（SetInfoRowVO）中的一个单元格。
 */
public class SysInfoCellVO {
}
