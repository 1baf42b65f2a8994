/*
 * Gathers shared constants for the analysis code: yes/no flag strings, grouping and chart-mode
 * codes, chart type numbers, paths, and the logger and model-file names. Every member is static
 * final, so callers compare against these values instead of repeating literals.
 */
package com.meltevel.lead;

/**
 * 常量定义.
 *
 */
public final class LeadConstants {

    /**
     * 定义常量的值（1 或者 0）.
     */
    public static final String ONEBIT_YES = "1";
    public static final String ONEBIT_NO = "0";


    /**
     * 定义常量中某些字段的值（1 或者 0）.
     */
    public static final String USE_FLAG_YES = "1";
    public static final String USE_FLAG_NO = "0";

    /**
     * 定义常量中某些字段的值（1、0 或者 2）.
     */
    public static final String CUR_FLAG_YES = "1";
    public static final String CUR_FLAG_NO = "0";
    public static final String CUR_FLAG_LAST = "2";

    /**
     * 定义常量中某些字段的值（1 或者 0）.
     */
    public static final String SUC_FLAG_YES = "1";
    public static final String SUC_FLAG_NO = "0";

    /**
     * 定义分组方式的值.
     */
    public static final String GETBYDAY = "01"; //按日聚合
    /**
     * Grouping codes are two-digit strings from "01" (by day) to "05" (by year), so they are
     * compared as text, not as numbers.
     */
    public static final String GETBYMONTH = "02"; //按月聚合
    public static final String GETBYTHREE = "03"; //按季度
    public static final String GETBYHARF = "04"; //按半年
    public static final String GETBYYEAR = "05"; //按年

    /**
     * 定义生成图形的方式.
     */
    public static final String MAKE_GRAPH_S = "10"; // 显示简单报表
    /**
     * The two characters act as flags: the first for the simple report, the second for the complex
     * one, so "11" asks for both.
     */
    public static final String MAKE_GRAPH_L = "01"; // 显示复杂报表
    public static final String MAKE_GRAPH_SL = "11"; // 显示两种报表

    /**
     * 定义常用方法所用字符串.
     */
    public static final String INITDATE = "1899-12-31"; //初始日期
    public static final String LEADID_SIGN = "*";//分析实例标识字符
    /**
     * LeadPublicFun.fullFileNameForLead puts this in front of names, so "a.jpg" becomes
     * "/chart/a.jpg".
     */
    public static final String CHARTPATH = "/chart/"; //保存图片的默认路径

    public static final String RETURN_OK = "OK";

    /**
     * 分析引擎统计图表种类常量
     */
    public static final int CHART_MONEY_PIE = 1; //金额饼图
    public static final int CHART_PERCENT_PIE = 2; //百分比饼图
    public static final int CHART_GENERAL_PIE = 3; //普通饼图
    public static final int CHART_THREE_CATEGORY = 4; //三维柱状图
    public static final int CHART_AREA = 5; //面积图
    public static final int CHART_THREE_LINE = 6; //三维折线图
    public static final int CHART_TWO_LINE = 7; //二维线图
    public static final int CHART_THREE_MCATEGORY = 8; //多组三维柱状图
    public static final int CHART_THREE_STACKCATEGORY = 9; //堆栈三维柱状图

    /**
     * 分析引擎标识
     */
    public static final String LEAD_LOGGER = "com.meltevel.lead";
    public static final String LEAD_MODELPATH = "/conf/bizconf/";
    public static final String LEAD_MODEL_FILE = "leadmodel.xml";

}
