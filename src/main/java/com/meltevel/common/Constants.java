/*
 * Holds application-wide settings as public static fields: session key names, code-set and
 * info-set identifiers, feature switches, menu colours, default query numbers and display texts.
 * Most are non-final, so any class can overwrite them while running and every later reader sees
 * the new value. Many switches are "0"/"1" strings and many lists are comma-separated with no
 * spaces, so using them means comparing or splitting strings. The one method,
 * getIN_SERVICE_TYPEwhere, turns the IN_SERVICE_TYPE list into a quoted SQL fragment and reads
 * that field on each call, so it reflects any reassignment.
 */
package com.meltevel.common;

public class Constants {
    /**
     * Paired with NO below, and the two strings differ only in the last digit, so compare the
     * whole value with equals. Final String constants such as these are copied into each class
     * that uses them at compile time, so a changed value takes effect only once those classes are
     * recompiled.
     */
    public static final String YES = "00901";

    public static final String NO = "00900";

    public static final String PORTAL_LOGIN = "portalLogin";
    public static final String CARD_LOGIN = "cardLogin";

    /**
     * For USER_INFO, OA_USER_INFO, USER_LOGINNAME, ROLE_INFO, OBJECT_DETAIL, OBJECT and OBJECT2
     * the value equals the field name, so a search for either spelling finds the uses.
     */
    public static final String USER_INFO = "USER_INFO";

    public static final String OA_USER_INFO = "OA_USER_INFO";

    public static final String USER_LOGINNAME = "USER_LOGINNAME";

    public static final String ROLE_INFO = "ROLE_INFO";
    
    /**
     * Here the value and the name differ: the stored strings are spelled RosterAddConditon and
     * RosterAddConditonList, and any code that uses this key as a literal must match that exact
     * spelling.
     */
    public static final String ROSTER_CONDITION="RosterAddConditon"; 
    public static final String ROSTER_CONDITIONLIST="RosterAddConditonList"; 
    
    public static final String OBJECT_DETAIL = "OBJECT_DETAIL";

    public static final String OBJECT = "OBJECT";
    public static final String OBJECT2 = "OBJECT2";

    /**
     * Unlike the keys above, SELPERSON_SESSION and SELPOST_SESSION are not final, so reassigning
     * one changes the key for every later reader, and anything already stored under the old string
     * is not found by the new one.
     */
    public static String SELPERSON_SESSION = "SEL_PERSON";
    
    public static String SELPOST_SESSION = "SEL_POST";
    
    // 系统异常是否显示错误堆栈
    public static boolean SHOW_ERROR_STACK = true;

    // 定义后台作业组织权限的模式，0 不控制；1 控制机构；2 控制用户组；3 控制用户条件；4 两个都控制
    // 2: 用户组控制 (默认）
    public static String TABLEDEFAULT_RULE = "2";
    // 定义后台代码字段的权限模式，1 将用户不能看到的代码显示为"*"；0 不显示
    // 2: 显示（默认）
    public static String FIELDDEFAULT_RULE = "2";

    /**
     * The identifiers from here through SYS_PERSONTYPE_CODEID are four-digit strings.
     */
    public static final String SYS_SAVE_ABILITY_PERSON = "0391"; // 保存所有人员数据，不多做人员范围控制

    public static final String SYS_CADRE_CODEID = "0188"; // 单位干部身份

    public static final String SYS_POSTTYPE_CODEID = "0900"; // 岗位类别

    public static final String SYS_PERSONTYPE_CODEID = "0135"; // 人员管理状态

    /**
     * Begins with the value of SYS_CADRE_CODEID, 0188, as does OTHER_SYS_CADRE_CODEID below.
     */
    public static final String HQ_SYS_CADRE_CODEID = "018811"; // 总部身份

    public static final String OTHER_SYS_CADRE_CODEID = "01889999"; // 其它身份

    public static final String INFO_SET_TYPE_CODEID = "2001"; // 信息集类型

    /**
     * Unlike the info-set identifiers around it, this is a lower-case table name, as is
     * WAGE_PERSON_R_TABLE.
     */
    public static final String CODE_SET_TABLE = "sys_code_set"; // 代码集表的表名

    public static final String WAGE_PAYOFF_TABLE = "A815"; // 工资的信息集

    public static final String WAGE_PERSON_R_TABLE = "wage_set_pers_r"; // 直接权限表名

    /**
     * Made of the A815 from WAGE_PAYOFF_TABLE plus three digits, the same seven-character shape as
     * the PERSON_RELATION_* values that extend A795.
     */
    public static final String WAGE_PERSON_R_SETID = "A815700";

    public static final String WAGE_PERSON_R_PERSID = "ID";

    /**
     * Each PERSON_RELATION_* constant below is this set id plus a three-digit suffix, and the
     * suffixes rise from 701 to 735 with no repeats.
     */
    public static final String PERSON_RELATION_TABLE = "A795"; // 人员关系信息集

    public static final String PERSON_RELATION_GONGZI = "A795701";
    
    public static final String PERSON_RELATION_FAXIN = "A795705";

    public static final String PERSON_RELATION_YANGLAO = "A795708";

    public static final String PERSON_RELATION_YILIAO = "A795710";

    public static final String PERSON_RELATION_SHIYE = "A795715";

    public static final String PERSON_RELATION_GONGSHANG = "A795718";

    public static final String PERSON_RELATION_SHENGYUE = "A795720";

    public static final String PERSON_RELATION_GONHJIJING = "A795725";

    public static final String PERSON_RELATION_HOUSEBUTIE = "A795730";

    public static final String PERSON_RELATION_NIANJIN="A795735";
    
    /**
     * A single comma-separated string with no spaces, so splitting on commas yields the five set
     * ids with no trimming needed.
     */
    public static final String SYS_SAVE_ABILITY_SET = "A051,A850,A220,A225,A230"; // 可以保存到别岗位的集合
    
    public static final String ORGCOST_WAGESUM = "B028115"; // 部门成本总额

    // 协同中心相关说明
    // 门户首页别名设置
    public static String SELF_SYSTEM_NAME = "员工自助"; // 员工

    public static String DEPT_SYSTEM_NAME = "部门经理自助"; // 部门经理

    public static String CHILD_SYSTEM_NAME = "分支总经理自助"; // 分支总经理

    public static String LEAD_SYSTEM_NAME = "总经理自助"; // 总经理

    // 帮助说明地址
    public static String HELP_DOCUMENT_URL = "/pages/include/document.pdf"; // 帮助文档

    // 是否必须使用 OTP
    public static String MUST_USE_OTP = "0";

    // 人员管理中身份代码中"管理人员"代码值
    public static String MANAGER_PERSONTYPE = "013520";

    // 是否可以为下级设置代理人
    public static String CAN_SET_AGENT = "1";

    public static String CAN_MAN_SELF_LEVEL = "";

    // 权限是否需要控制到最小数据集合，例如人员基本信息A01的姓名是否要求可见判断，还是只要可见就可以看到
    // showLimit = true : 控制到最小数据集合, otherwise 不用控制到最小数据集合
    public static String showLimit = "false";

    // 是否系统支持多种语言 1:支持 0：不支持 不支持则显示数据库基准语言。
    public static String LANGUAGE_SUPPORT = "0";

    // 在职类型
    public static String IN_SERVICE_TYPE = "013511,013513,013514";

    // 在职描述
    public static String IN_SERVICE_DES = "固定职工,农民轮换工,全民合同制";

    // 得到sql where中的 在职类型
    public static String getIN_SERVICE_TYPEwhere()

    {

        // split never returns null, so the null test is never true; with the default value this
        // gives three elements.
        String[] type = IN_SERVICE_TYPE.split(",");

        String where = "";

        // The 1=1 branch is taken only when split yields no elements, for example when
        // IN_SERVICE_TYPE is "," because trailing empty strings are dropped; an empty
        // IN_SERVICE_TYPE gives one empty element and so the result ''.
        if (type == null || type.length == 0) {

            where = " 1=1 ";

        } else {

            where = "'" + type[0] + "'";

            // Starts at index 1 because element 0 was already added without a leading comma; with
            // the default value the result is '013511','013513','013514', with no surrounding
            // parentheses and no spaces.
            for (int i = 1; i < type.length; i++) {

                where += ",'" + type[i] + "'";

            }

        }

        // IN_SERVICE_TYPE is read again on every call, so reassigning it at runtime changes the
        // next result.
        return where;

    }

    /**
     * Shares A815708 and A815712 with WAGE_UNITSUM_FILED and INS_BASESET_FIELDS, but these are
     * separate strings, so editing one list leaves the others unchanged.
     */
    public static String WAGE_BANK_OPTION_FIELD = "A001001,A796700,A796701,A796702,A815708,A815712"; // 决定工资项目在下拉框中顺序

    // 人员基本信息过滤项目
    public static String WAGE_BANK_FILTER_FIELD = "A001054";

    public static String WAGE_RELATION_FIELD = "A750705,A745710"; // 决定人员关系项目在下拉框中的顺序

    // 查询界面下拉框显示代码项目中，从第二个开始是否倒序显示
    // 例如职务简介信息集中的起始文号和终止文号，系统默认的是起始文号在上面，终止文号在后面，但是很多企业中的状况是一样的，但是显示是刚好相反
    public static String QRY_CODE_REVERSE = "0365,0165";

    /**
     * One left=right pair of field ids; reading it means splitting on the equals sign into two
     * parts.
     */
    public static String MONTHPLAN_INIT = "B026705=B025710";

    /**
     * Same left=right form as MONTHPLAN_INIT; its right side, B028200, is also the value of
     * WAGE_ORGINSURACE_FIELDS.
     */
    public static String MONTHPLAN_FINISH = "B026706=B028200";

    /**
     * Already wrapped in parentheses with each id in single quotes, so the whole string can follow
     * IN in SQL text, unlike the bare list from getIN_SERVICE_TYPEwhere. INSURACE_OPER_ROLE and
     * ATTENCE_OPER_ROLE hold the same three ids as separate fields, so a change here must be
     * repeated there to keep them equal.
     */
    public static String WAGE_OPER_ROLE = "('8a81809f14d822db0114d825cebd0080'," +
            "'40288081190d8ac701190da580f50001'," +
            "'40288081192d8e2c01192d8ff7c00001')"; // 部门经理(8a81809f14d822db
    // 0114d825cebd0080),
    // 分视时的总经理(40288081190d8ac701190da580f50001),
    // 总部经理(40288081192d8e2c01192d8ff7c00001)
    public static String INSURACE_OPER_ROLE = "('8a81809f14d822db0114d825cebd0080'," +
            "'40288081190d8ac701190da580f50001'," +
            "'40288081192d8e2c01192d8ff7c00001')"; // 部门经理(8a81809f14d822db
    // 0114d825cebd0080),
    // 分视时的总经理(40288081190d8ac701190da580f50001),
    // 总部经理(40288081192d8e2c01192d8ff7c00001)

    public static String ATTENCE_OPER_ROLE = "('8a81809f14d822db0114d825cebd0080'," +
            "'40288081190d8ac701190da580f50001'," +
            "'40288081192d8e2c01192d8ff7c00001')"; // 部门经理(8a81809f14d822db
    // 0114d825cebd0080),
    // 分视时的总经理(40288081190d8ac701190da580f50001),
    // 总部经理(40288081192d8e2c01192d8ff7c00001)

    public static String WAGE_GROUP_QUERY_FIELD = "B028015,B028005"; // 工资上浮：部门，人员

    // 是否是要自动将工资项目格式化为两位小数，0 否定 1 肯定
    public static String WAGE_DATA_FORMAT = "0";

    // 税务申报方式：3--申报文件第一列全为1；2--中心填写扣缴单位编号等，单位经办申报；1--个人填写全部申报表，单位一个充当中心作用
    public static String TAX_CHECK_MODE = "1";

    // 个税申报，单位说明文字
    public static String TAX_MEMO = "说明：上表所列数据为您上年度领取的“工资、薪金所得”和“劳务报酬所得”，请参照以上数据进行“个人所得税年所得12万元以上自行申报”；其它所得项目请根据本人实际情况如实进行申报。";

    // 上几个年度的数据为准 2年前
    public static String WAGE_SELF_YEARS = "2";

    // 工资与保险的统计分析
    // 显示保险的字段，从原薪中，在系统参数中设置 from sys_init where type =. WAGE_YGGZ
    public static String WAGE_ORGINSURACE_FIELDS = "B028200";

    // 单位补充交款，需要在工资项目中设置的项目，在固定工资-》工资维护中设计
    public static String WAGE_UNITSUM_FILED = "A815708,A815712";

    // 个人所得税 - 过滤条件
    public static String WAGE_CESS_FILTER_FIELDS = "A001054";

    // 定义岗位调动是否连动批准原岗位和批准新岗位信息 0:不控制(默认) 1：控制
    public static String WAGE_POST_LINK = "0";

    // 设置工资核算引擎中，是否允许未等级或岗位动态提取的人进行工资核算计算 0:可以 1:不可以
    public static String WAGE_MUST_CACL = "0";

    // 参与实时工资计算的信息集（包括在翻译字段时，是否去除初始值前后空格）
    public static String WAGE_INFOSETS =
            ",A001,A002,A003,A740,A745,A746,A750,A754,A755,A760,A765,A770,A775,A780,A785,A786,A790,A791,A796,A810,A815,";

    // 设置人员关系 计分栏位列表
    public static String WAGE_NA_SCOREFILED = "A001712";

    // 设置人员关系 时间栏位允许用户指定，这样在计算时系统即可判断是否有该栏位，计算的结果为天数，可以控制在出勤栏位中
    public static String WAGE_NA_TIMEFILED = "A796705,A796707,A796708";

    // 设置人员关系 结果栏位允许用户指定，这样在计算时系统即可判断是否有该栏位，计算的结果为天数，可以控制在出勤栏位中
    public static String WAGE_NA_RESULTFILED = "A740701";

    public static String INST_LEVEL_STANDARD = "";

    public static String INST_JOB_STANDARD = "";

    // 是否可以修改已经等级、岗位动态提取的人员变动，0：不可以 1：可以
    public static String WAGE_POST_CHANGE_MODIFY = "1";

    // 是否可以修改已经分配的人员变动，0：不可以 1：可以
    public static String WAGE_APP_DIS_MODIFY = "1";

    // 是否使用OA的主界面
    public static String USE_OAMAIN = "0";

    public static String ORG_BENBU = "1007588";

    /**
     * ORG_HANDQUARTER and TOPLEVEL further down both hold "-1", so an organization id compared
     * against either matches the same value.
     */
    public static String ORG_HANDQUARTER = "-1";

    // 部门和岗位的基本信息资料的新增、删除、修改是否在维护界面中修改：0不可以，1可以，默认是0
    public static String ORG_OPEN_BASICINFO_MODI = "0";

    // 取岗位的职称编码
    public static String TITLE_POST_CODE = "011006";

    // 社保，商业基本信息资料可以修改的项目
    public static String INS_BASESET_FIELDS = "A815708,A815712";

    // 社保计算之后,组织信息查询可以显示的信息集，用逗号分隔
    public static String INS_GROUPVIEW_FIELDS = "B028702,B028060,B028105,B028075,B028214,B028219";

    // 项目代码
    // ****,必须要适用其它产品时，增加
    public static String PM_PROJECT_ID = "NO";

    // 无自助模块说明
    public static String NO_SELF_MODULE = "您没有购买自助模块，请与销售商联系!";

    // 应用服务器路径
    public static String APP_PATH = "";

    // 应用服务器类型 1- -weblogic 2--tomcat 3--jboss 4--was 5--borald8
    public static String APP_TYPE = "WEBLOGIC";

    // oracle 数据库用户名
    public static String DB_USER = "";

    // 数据库字符编码
    public static String DB_CHAR_SET = "GBK";

    // 数据库类型 oracle 与 db2
    public static String DB_TYPE = "ORACLE";

    // 背景颜色
    public static String BGCOLOR = "aliceblue";

    /**
     * Same value as BGCOLOR but a separate field, so the two can be changed independently.
     */
    public static String FRAMECOLOR = "aliceblue";

    public static String BUSI_MENU_CONFIG = "0"; // 业务菜单自定义，0 不自定义，1 自定义

    /**
     * The colours below are hex #RRGGBB strings except MENU_ICON_COLOR, which uses the named
     * colour red; both forms are standard CSS colour values.
     */
    public static String MENU_COLOR = "#2074C5"; // 菜单背景颜色

    public static String MENU_ICON_COLOR = "red"; // 菜单图标颜色

    public static String MENU_FONT_COLOR = "#FFFFFF"; // 菜单字体颜色

    public static String MENU_OUT_BORDER_COLOR = "#2074C5"; // 鼠标移出一级菜单边框颜色

    public static String MENU_IN_BORDER_COLOR = "#2074C5"; // 鼠标移入一级菜单边框颜色

    public static String MENUID_OUT_COLOR = "#A9DA1D"; // 鼠标移出编号颜色

    public static String MENUID_IN_COLOR = "#FF0000"; // 鼠标移入编号颜色

    public static String MENU_OVER_COLOR = "#000000"; // 鼠标移动一级菜单文字颜色

    public static String MENU_OUT_COLOR = "#FFFFFF"; // 鼠标移出一级菜单文字颜色

    public static String MENU_IN_COLOR = "#FFFFFF"; // 鼠标移入一级菜单文字颜色

    // 登录字体颜色
    public static String LOGIN_FONT_COLOR = "black";

    // TBS名称，在建立大字段表空间时用到
    public static String HRDC_BLOB_TBS = "BLOG";

    // 默认页面显示条数
    public static int COMMON_PAGE_SIZE = 100;

    // 默认页面显示条数
    public static int ACTIVE_PAGE_SIZE = 100;

    // 登录人数限制
    public static String LOGINMAX = "1000";

    // 接口开关状态
    public static String DATAINTERFACE_OPEN = "0";

    // 顶级机构编号
    public static String TOPLEVEL = "-1";

    // 照片宽度
    public static String PHOTOWIDTH = "110";

    // 照片高度
    public static String PHOTOHEIGHT = "140";

    /**
     * These sizes are strings such as 40 and 140 rather than ints, like PHOTOWIDTH and PHOTOHEIGHT
     * above, so numeric use needs parsing.
     */
    public static String FRIEND_LINK_HEIGHT = "40";
    public static String FRIEND_LINK_WIDTH = "140";
    // 身份证照片宽度
    public static String IDWIDTH = "110";

    // 身份证照片高度
    public static String IDHEIGHT = "140";

    // 启用单用户登录,1 0
    public static String ENABLE_SINGLE_LOGIN = "1";

    // 员工节点直接跳到自助界面，1 0
    public static String DIRECT_TO_SELF = "1";

    // 工资设置分析、处理、审批的帐号
    public static String WAGE_SET_TEST = "4056325,4053464";

    // 主页面是否包含友情链接
    public static String MAIN_INCLUDE_FRIENDLINK = "0";

    /**
     * Each of the seven OFFICE_BUTTON_* switches is its own field, and all of them start at "1".
     */
    public static String OFFICE_BUTTON_DOWNLOAD = "1";

    public static String OFFICE_BUTTON_SELF = "1";

    public static String OFFICE_BUTTON_SHORTMESSAGE = "1";

    public static String OFFICE_BUTTON_FORUM = "1";

    public static String OFFICE_BUTTON_ADVICE = "1";

    public static String OFFICE_BUTTON_ANSWER = "1";

    public static String OFFICE_BUTTON_HELP = "1";

    public static String DEFAULT_ADDRESS_LIST = "";

    // 是否自动开户
    public static String AUTO_OPEN_USER = "0";

    // 通用接口类
    public static String BUSI_INTERFACE = "businesssys";

    // 版权
    public static String COPY_RIGHT = "版权所有:ACME";

    // 开机关机设置
    public static String BEGIN_STOP = "0";

    // 停机提示信息公告
    public static String STOP_WARN = "<strong><font color='red'>公告:</font></strong><br>本系统将于#P2#分钟后关机维护，请做好准备.<br>预计停机#P3#分钟";

    /**
     * AUTO_CACL_BIRTH through EMP_KEYINFO_AFTER_APPROVE hold "0" or "1" as text, so a check
     * compares strings, for example "1".equals(AUTO_CACL_BIRTH), rather than testing a boolean.
     */
    public static String AUTO_CACL_BIRTH = "1";

    public static String CHECK_BIRTH_SEX = "1";

    public static String EMP_CHECK_18ID = "1";

    public static String EMP_CHECK_WORKDATE = "1";

    public static String EMP_ADD_AFTER_APPROVE = "0";

    public static String EMP_REDUCE_AFTER_APPROVE = "0";

    public static String EMP_KEYINFO_AFTER_APPROVE = "0";

    /**
     * EMP_CADRESCODE, EMP_WORKCODE and EMP_OTHER are comma-separated lists that each end with the
     * entry -1, so splitting on commas returns -1 as the last element.
     */
    public static String EMP_CADRESCODE = "01401,-1";

    public static String EMP_WORKCODE = "01402,01403,01408,-1";

    public static String EMP_OTHER = "014010,-1";

    public static String EMP_CHANGE_MODE = "1";

    public static String EMP_CHANGE_CHECKCONT = "0";

    public static String EMP_CHANGE_CHECKWAGESET = "0";

    public static String EMP_CHANGE_JOBFIELD = "A001201";

    /**
     * The value 013510 also appears as a literal inside CONT_DEFAULT_SCOPE below, so changing one
     * does not change the other.
     */
    public static String EMP_REDUCE_TYPE = "013510";

    public static String EMP_BACKPERSON_SETS = "A051,A067,A845,A848,A850,A855";

    public static String EMP_PERSON_BROWUNIT = "0";

    public static String TREE_SHOW_GROUP = "0";

    /**
     * DEFAULT_PROBATION and DEFAULT_BEGINNER are numbers held as strings, so using them as numbers
     * needs Integer.parseInt or similar.
     */
    public static String DEFAULT_PROBATION = "3";

    public static String DEFAULT_BEGINNER = "12";

    /**
     * The six EMP_DIRECT_* switches are separate fields, all set to "1".
     */
    public static String EMP_DIRECT_PROBATION = "1";

    public static String EMP_DIRECT_POST_CHANGE = "1";

    public static String EMP_DIRECT_POSITION_CHANGE = "1";

    public static String EMP_DIRECT_PRACISE_CHANGE = "1";

    public static String EMP_DIRECT_TYPE_CHANGE = "1";

    public static String EMP_DIRECT_BEGINNER = "1";

    public static String EMP_TITLE_SET = "A836,A837";

    /**
     * Three ten-digit codes, comma-separated with no spaces.
     */
    public static String EMP_ENGAGE_ADD_TYPE = "0200222000,0200130001,0200221000";

    public static String CONT_CODE_DEFAULT_PRE = "01";

    // 合同默认查询范围（SQL条件）
    public static String CONT_DEFAULT_SCOPE = " typeof(A001054,'0135','013510')='1' ";

    /**
     * Comma-separated field ids with no spaces; A001001 also opens WAGE_BANK_OPTION_FIELD.
     */
    public static String SELF_ADDRESS_FIELD = "A001701,A001705,A001735,A001001,A080705,A080725";

    /**
     * The SELF_*_COUNT values are numbers stored as strings: four are 10 and SELF_FRIENTLINK_COUNT
     * is 5.
     */
    public static String SELF_NEWS_COUNT = "10";

    public static String SELF_BULLETIN_COUNT = "10";

    public static String SELF_COURSE_COUNT = "10";

    public static String SELF_INVEST_COUNT = "10";

    public static String SELF_FRIENTLINK_COUNT = "5";

    public static String LEAD_SHOW_PERSONURL = "/doc/PersonIndex.jsf";

    public static String TRAIN_BULL_CONTENT = "培训需求征集开始了";

    /**
     * Seven comma-separated numbers with no spaces.
     */
    public static String RPT_APPLY_RPTS = "10000,10001,10003,10004,10005,10006,10007";

    public static String MARK_MODE = "1";

    public static String EVA_SHOW_POWER_PERCENT = "1";

    // 各业务默认查询编号
    public static String DEFAULT_QUERY_ORG = "135";

    /**
     * Some DEFAULT_* query numbers are final and some are not: the final ones are inlined into
     * callers at compile time and need recompiling to change, while the others can be reassigned
     * while running. Every numeric value in this group is distinct, but they are not in numeric
     * order, for example DEFAULT_ATT_DAY is 168 and DEFAULT_ATT_MONTH is 167.
     */
    public static String DEFAULT_POST_WEAVE = "138";

    public static String DEFAULT_QUERY_POST = "139";

    public static final String DEFAULT_QUERY_WAGE_SET_PERS = "140";

    public static final String DEFAULT_QUERY_WAGE_PERS_RELA = "141";

    public static final String DEFAULT_INSURCE_PAYOFF = "142";

    public static final String DEFAULT_PERSON_INSURCE = "143";

    public static final String DEFAULT_QUERY_INSURCE = "144";

    public static String DEFAULT_QUERY_CONTRACT = "145";

    public static String DEFAULT_QUERY_CHANGEINFO = "146";

    public static final String DEFAULT_ATTENCE_PAYOFF = "147";

    public static final String DEFAULT_QUERY_ATTENCECARD = "148";

    public static final String DEFAULT_TEAM_INFO = "149";

    public static final String DEFAULT_ABROAD_INFO = "150";

    public static String DEFAULT_QUERY_PARTYMEMBER = "153";

    public static String DEFAULT_QUERY_PERSON = "156";

    public static String DEFAULT_QUERY_BACKPERSON = "155";

    public static String DEFAULT_NEWPERSON_AUDIT = "157";

    public static String DEFAULT_QUERY_PARTY = "158";

    public static String DEFAULT_QUERY_DISSPARTY = "159";

    public static String DEFAULT_QUERY_CONTRACT_2 = "160";

    public static String DEFAULT_QUERY_PARTYFEE = "163";

    public static String DEFAULT_QUERY_ORGAREA = "165";

    public static String DEFAULT_QUERY_ATTENCE_PERSON = "164";

    public static String DEFAULT_QUERY_ATTENCE_LOG = "166";

    public static String DEFAULT_ATT_DAY = "168";

    public static String DEFAULT_ATT_MONTH = "167";

    public static final String DEFAULT_QUERY_WAGE_SALARY_PAYOFF = "152";

    public static final String DEFAULT_QUERY_WAGE_GROSS = "154";

    public static final String DEFAULT_QUERY_WAGE_AGENT_RELA = "220";

    public static final String DEFAULT_QUERY_WAGE_MANYHEAD_RELA = "221";

    public static String DEFAULT_QUERY_PUBLIC_SUFFIX = "PUBLIC";

    /**
     * ATTENCE_ONLINE and APPLY_SHOWCHANGE are final "0" switches, so unlike the non-final switches
     * they cannot be changed while running.
     */
    public static final String ATTENCE_ONLINE = "0";

    public static final String APPLY_SHOWCHANGE = "0";

    public static String PORTAL_LOGIN_BULL_NUM = "8";

    public static String PORTAL_INPROCESS = "人力资源审批";

    public static String USE_RESUME_A838 = "0";

    public static String RESUME_SHOW_TYPE = "1";

    /**
     * WAGE_OPER_MAX_NUM and UPLOAD_OPER_MAX_NUM are real ints, unlike most numeric settings here,
     * so they compare directly without parsing.
     */
    public static int WAGE_OPER_MAX_NUM = 25;

    public static int UPLOAD_OPER_MAX_NUM = 15;

    public static String REPORT_CLIENT_VERSION = "2.0.1";

    // 邮件服务器设置
    public static String MAIL_SERVER_HOST = "";

    public static String MAIL_FROM_ADDRESS = "";

    public static String MAIL_PASSWD = "";

    public static String MAIL_URGENCY_SUBJECT = "人力资源系统消息：请进行本月信息确认";

    public static String MAIL_URGENCY_CONTENT = "请进行本月信息确认";

    public static String WEB_URL = "";

    /**
     * QUEUE_MAX_LENGTH and QUEUE_FETCH_DELAY are ints; no unit is recorded for the delay.
     */
    public static int QUEUE_MAX_LENGTH = 20;

    public static int QUEUE_FETCH_DELAY = 30;

    public static String TX_SJFB = "1000064";

    public static String TX_SJS = "1000190";

    public static String SJTX = "1000001";

    public static String MYWEBSERVICE_URL = "http://203.0.113.50";

    // 个人信息菜单
    // 员工自助
    public static String SHOW_SELF_SERVICE = "1";

    // 同事站 上传照片
    public static String SHOW_FRIEND_TAB = "1";

    // 小家园 重要
    public static String SHOW_HOUSE_TAB = "1";

    // 培训
    public static String SHOW_TRAIN_TAB = "1";

    // 短信息
    public static String SHOW_SHORT_MESSAGE = "1";

    // 论坛 重要
    public static String SHOW_FORUM = "1";

    /**
     * SHOW_ADVICE, SHOW_DOWN_SOFT and SHOW_MEMO use the same "1" switch form as the SHOW_* tab
     * fields above.
     */
    public static String SHOW_ADVICE = "1";


    public static String SHOW_DOWN_SOFT = "1";

    public static String SHOW_MEMO = "1"; // 备忘录


    /**
     * DEBUG and DIRECT_SQL hold "false" and "true" as text: Boolean.parseBoolean reads them, but
     * comparing with "1" as for the other switches would not match.
     */
    public static String DEBUG = "false";

    // 使用SQL直接连jdbc
    public static String DIRECT_SQL = "true";

    // 日志文件
    public static String LOGFILE = "";

    public static String SYSTEM_NAME = "人力资源系统"; // 系统名称

    public static String SYSTEM_NO = "WA001"; // 系统编号

    public static String TITLE_NAME = "人力资源管理信息系统"; // 浏览器标题

    public static String OA_SYSTEM_NAME = "协同工作系统"; // OA类浏览器标题

    public static String ELERRN_NAME = "在线学习系统"; // 在线教育标题

    public static String COMPANY_NAME = "ACME软件"; // 系统公司名称

    public static String LOGBUTTON_CAPTION = "登录(Login)"; // 登录按钮的caption

    public static String COMPANY_WEBSITE = ""; // 企业网址

    public static String COMPANY_TELEPHONE = "";

    public static String COMPANY_ADD = "";

    public static String COMPANY_EMAIL = "";

    public static String COMPANY_FAX = ""; // 联系人信息

    public static String VERSON = "V3.0"; // 产品版本号

    // 部门代码长度
    public static String WAGE_DEPT_CODELEN = "2";

    public static String SERVER_IP = "127.0.0.1";

    public static String SERVER_PORT = "3000";

    // 文件共享默认为工号
    public static String DEFAULT_SH_NAME_FIELD = "1";

    // 文件共享密码类型 1 默认密码 2 自设密码
    public static String DEFAULT_SH_PASSWORD_TYPE = "1";

    // 文件共享默认密码
    public static String DEFAULT_SH_PASSWORD = "test";

    
}
