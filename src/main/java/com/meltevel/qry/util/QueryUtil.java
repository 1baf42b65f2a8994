package com.meltevel.qry.util;

/**
 * 查询工具类; DocExcelExport与SelfExcelExport以它的类名作日志类别
 */
public class QueryUtil {
}
