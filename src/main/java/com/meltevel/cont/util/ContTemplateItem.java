/*
 * Builds lookup tables that map contract-template labels to the text that fills them, for
 * contracts and contract signing records. The public static string fields hold the Chinese labels.
 * Each createHash overload reads a contract object and a person object, then reshapes dates into
 * Chinese year-month-day form with dateInterpret_a or dateInterpret_b, derives month counts with
 * calculateTerm, and strips a leading minus from three money values. It stores every label and
 * value after passing both through UnicodeToRtfcode.outCode. The ContSignBO overload fills five
 * fewer labels than the ContBO one, and any failure while building is wrapped in a SysException.
 */
package com.meltevel.cont.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.cont.pojo.bo.ContBO;
import com.meltevel.cont.pojo.bo.ContPersonBO;
import com.meltevel.cont.pojo.bo.ContSignBO;
import com.meltevel.util.CommonFuns;

import java.util.Hashtable;

/**
 * <p>
 * Description: 合同模板项目
 * </p>
 */

public class ContTemplateItem {

	
	/**
	 * Labels for the worker's own data, which both createHash overloads fill from ContPersonBO.
	 * Each table key is outCode applied to one of these labels, so editing a label's text changes
	 * the key its value is stored under.
	 */
	public static String RTF_personName = "姓名"; // 劳动者姓名
	public static String RTF_personSEX = "性别"; // 性别
	public static String RTF_personEducation = "文化程度"; // 文化程度
	public static String RTF_personFolk = "民族"; // 民族
	public static String RTF_personBirthday = "出生日期"; // 出生日期
	/**
	 * Filled with the raw ID getter value, with no date or number reshaping.
	 */
	public static String RTF_idCard = "居民身份证号码"; // 本人证件号码
	public static String RTF_attendWorkTime = "参加工作时间"; // 参加工作时间
	/**
	 * Filled from getCreateDate through dateInterpret_b, so only a 7-character year-month value
	 * gets the Chinese form.
	 */
	public static String RTF_createDate = "到公司工作时间"; // 到公司工作时间
	/**
	 * Filled from the person's hometown getter.
	 */
	public static String RTF_familyAdd = "乙方居住地址"; // 乙方居住地址
	public static String RTF_personPostalcode = "邮政编码"; // 邮政编码
	public static String RTF_personPolity = "政治面貌"; // 政治面貌
	public static String RTF_enterOrgId = "所在机构"; // 所在机构
	public static String RTF_enterDepartmentId = "所在部门"; // 所在部门

/*合同期限*/   public static String RTF_contTerm = "合同期限";
/*见习期期限*/ public static String RTF_praxisTerm = "见习期期限";
/*服务期期限*/ public static String RTF_serviceTerm = "服务期期限";
/*合同编号*/   public static String RTF_contCode = "合同编号";
/*合同期限类型*/public static String RTF_contTermClass = "合同期限类型";
/*合同起始时间*/public static String RTF_contStartDate = "合同起始时间";
/*合同终止时间*/public static String RTF_contEndDate = "合同终止时间";
/*试用期终止时间*/public static String RTF_probationEndDate = "试用期终止时间";
/*见习期终止时间*/public static String RTF_praxisEndDate = "见习期终止时间";
/*合同履行地*/ public static String RTF_workPlace = "合同履行地";
/*工作岗位*/   public static String RTF_postName = "工作岗位";
/*工作内容*/   public static String RTF_workContent = "工作内容";
/*工时制度*/   public static String RTF_workTimeSet = "工时制度";
/*劳动报酬形式*/public static String RTF_salaryClass = "劳动报酬形式";
/*发薪日*/     public static String RTF_paySalaryDate = "发薪日";
/*试用期工资标准*/public static String RTF_probationSalaryMoney = "试用期工资标准";
/*工资构成*/   public static String RTF_salaryInclude = "工资构成";
/*工资标准*/   public static String RTF_standardSalaryMoney = "工资标准";
/*基本工资标准*/public static String RTF_basicSalaryMoney = "基本工资标准";
/*绩效工资标准*/public static String RTF_performanceSalaryMoney = "绩效工资标准";
/*竞业限制期限*/public static String RTF_jobLimitTerm = "竞业限制期限";
/*服务期起始时间*/public static String RTF_serviceStartDate = "服务期起始时间";
/*服务期终止时间*/public static String RTF_serviceEndDate = "服务期终止时间";
/*主合同生效时间*/public static String RTF_mainContValidDate = "主合同生效时间";
/*主合同编号*/public static String RTF_mainContCode = "主合同编号";
/*合同变更时间*/public static String RTF_contChangeDate = "合同变更时间";
/*中止合同约定起始时间*/public static String RTF_pauseContStartDate = "中止合同约定起始时间";
/*中止合同约定结束时间*/public static String RTF_pauseContEndDate = "中止合同约定结束时间";
/*恢复履行中止合同时间*/public static String RTF_resumeExecuteContDate = "恢复履行中止合同时间";
/*终止或解除合同时间*/public static String RTF_contEndSignDate = "终止或解除合同时间";
/*经济补偿金额*/public static String RTF_repairMoney = "经济补偿金额";
/*合同违约金额*/public static String RTF_fellbackMoney = "合同违约金额";
/*医疗补助费*/  public static String RTF_medicineMoney = "医疗补助费";
/*一次性补贴金额*/public static String RTF_oneOffMoney = "一次性补贴金额";
/*其他费用*/    public static String RTF_otherMoney = "其他费用";
/*实际应付金额*/public static String RTF_factPaymentMoney = "实际应付金额";

/*岗位禁忌*/   public static String RTF_ContPostName = "岗位禁忌";

	
	/**
	 * Only the ContBO overload of createHash fills these four.
	 */
	public static String RTF_partAName = "甲方名称"; // 甲方名称
	/**
	 * Although this overload is told apart by its ContBO argument, these four values are read from
	 * ContPersonBO's getters, not from ContBO.
	 */
	public static String RTF_partALeader = "法人代表"; // 甲方法定代表人
	public static String RTF_partAregAdd = "注册地址"; // 甲方注册地址
	public static String RTF_partPostAdd = "甲方地址"; // 甲方地址

/*公共处理函数                               */

	/**
	 * @param year_month_day
	 * @return example: 2009-08-13  to 2009年08月13日
	 */
	public static String dateInterpret_a(String year_month_day) {
		// Whatever CommonFuns.filterNull returns is the value that gets tested, and it is returned
		// as is when its shape does not match.
		String returnValue = CommonFuns.filterNull(year_month_day);
		// Only the length is checked, not the separators. Any 10-character value is cut at 0-4,
		// 5-7 and 8 onward, so '2009/08/13' gives the same result as '2009-08-13', while
		// '2009-8-13' (9 characters) comes back unchanged.
		if (!returnValue.equals("")&&(returnValue.length()==10))
		{
			// The characters at index 4 and 7 are dropped and replaced by the 年 and 月 suffixes,
			// with 日 appended after the day.
			returnValue = returnValue.substring(0,4) + "年" +
			              returnValue.substring(5,7) + "月" + 
			              returnValue.substring(8) + "日";  		
		}
		
		return returnValue;
	}

	/**
	 * @param year_month
	 * @return example: 2009-08  to 2009年08月
	 */
	public static String dateInterpret_b(String year_month) {
		// As in dateInterpret_a, the filtered value is both the one tested and the fallback
		// result.
		String returnValue = CommonFuns.filterNull(year_month);
		// Requires exactly 7 characters. A full date such as '2009-08-13' is 10 long and is
		// returned untouched rather than trimmed to its month; createHash feeds attendWorkTime and
		// createDate through here.
		if (!returnValue.equals("")&&(returnValue.length()==7))
		{
			// Index 4 is skipped as the separator, so '2010-03' becomes '2010年03月'.
			returnValue = returnValue.substring(0,4) + "年" +
			              returnValue.substring(5,7) + "月" ;  		
		}
		
		return returnValue;
	}	
	/**
	 * 计算两个日期之间的月数，日以15号为界前后调整一个月
	 * @param startDate
	 * @param endDate
	 * @return 月数，任一日期为空时返回空串
	 */
	public static String calculateTerm(String startDate, String endDate) {
		// Stays empty unless both dates are non-null and non-empty, so a missing date gives an
		// empty placeholder value rather than a number.
		String term = "";
		int plus = 0;
		if (startDate != null && !startDate.equals("") && endDate != null
				&& !endDate.equals("")) {
			// Assumes yyyy-MM-dd positions, with the day being everything from index 8 on. A
			// non-numeric piece throws NumberFormatException, and a string shorter than 8
			// characters fails in substring or parseInt; createHash catches these and wraps them.
			int endYear = Integer.parseInt(endDate.substring(0, 4));
			int startYear = Integer.parseInt(startDate.substring(0, 4));
			int endMon = Integer.parseInt(endDate.substring(5, 7));
			int startMon = Integer.parseInt(startDate.substring(5, 7));
			int endDay = Integer.parseInt(endDate.substring(8));
			int startDay = Integer.parseInt(startDate.substring(8));

			// A day of exactly 15 on either side never adjusts the count. The extra month is added
			// or removed only when the two days fall on opposite sides of 15.
			if (endDay < 15 && startDay > 15)
				plus = -1;
			else if (endDay > 15 && startDay < 15)
				plus = 1;

			// Example: 2009-08-20 to 2010-02-10 gives 12 + (2-8) - 1 = 5. 2009-08-10 to 2010-02-20
			// gives 12 - 6 + 1 = 7, and 2009-08-15 to 2010-02-20 gives 6. An end before the start
			// yields a negative count.
			term = String.valueOf((endYear - startYear) * 12
					+ (endMon - startMon) + plus);
		}
		return term;
	}

	// 产生模板参数hash表

	// 劳动合同
	public static Hashtable createHash(ContPersonBO contPersonBO,
			ContBO contBO) throws SysException 

	{
		// Raw Hashtable whose keys are outCode(label) and whose values are outCode(text). A caller
		// must look entries up by the encoded label, not by the plain Chinese string.
		Hashtable hashtable = new Hashtable();
		try {
			// For these three amounts only, one leading '-' is cut, so '-1200.50' is stored as
			// '1200.50'. The other money fields, such as repairMoney, keep whatever sign they
			// have.
			String fellbackMoney =  CommonFuns.filterNull(contBO.getFellbackMoney());
			if (fellbackMoney.length()>0&&fellbackMoney.charAt(0)=='-') fellbackMoney = fellbackMoney.substring(1);
			String otherMoney =  CommonFuns.filterNull(contBO.getOtherMoney());
			if (otherMoney.length()>0&&otherMoney.charAt(0)=='-') otherMoney = otherMoney.substring(1);
			String factPaymentMoney =  CommonFuns.filterNull(contBO.getFactPaymentMoney());
			if (factPaymentMoney.length()>0&&factPaymentMoney.charAt(0)=='-') factPaymentMoney = factPaymentMoney.substring(1);
			// Month counts from calculateTerm, each empty when either of its dates is missing.
			String contTerm = calculateTerm(contBO.getContStartDate(),contBO.getContEndDate());
			// The praxis term runs from the contract start date to the praxis end date.
			String praxisTerm = calculateTerm(contBO.getContStartDate(),contBO.getPraxisEndDate());
			String serviceTerm = calculateTerm(contBO.getServiceStartDate(),contBO.getServiceEndDate());
			// Each label is put once, and a Hashtable keeps only the last value per key, so
			// reusing a label later would silently replace this entry.
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_praxisTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(praxisTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(serviceTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contCode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getContCode())));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contTermClass),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getContTermClass())));
			// Full dates go through dateInterpret_a, so only 10-character values are reshaped into
			// 年月日 form; others are stored as read.
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndDate())));		
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_probationEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getProbationEndDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_praxisEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getPraxisEndDate())));
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workPlace),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkPlace())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_postName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPostName())));
	        // Only this overload fills RTF_ContPostName. The ContSignBO overload leaves that label
	        // out of its table.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_ContPostName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getContPostName())));
	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workTimeSet),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkTimeSet())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workContent),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkContent())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_salaryClass),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getSalaryClass())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_paySalaryDate),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPaySalaryDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_probationSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getProbationSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_salaryInclude),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getSalaryInclude())));		
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_standardSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getStandardSalaryMoney())));
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_basicSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getBasicSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_performanceSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPerformanceSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_jobLimitTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getJobLimitTerm())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getServiceStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getServiceEndDate())));
 	        
	        // The main-contract valid date is stored as read, without the dateInterpret_a
	        // reshaping used for the other dates.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_mainContValidDate),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMainContValidDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_mainContCode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMainContCode())));
 	        // The change date and the pause start and end dates are taken from the contract start
 	        // and end dates.
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_contChangeDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_pauseContStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_pauseContEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_resumeExecuteContDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getResumeExecuteContDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_contEndSignDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndSignDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_repairMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getRepairMoney())));	        	        	        
	        // These three use the sign-stripped copies computed at the top, not the getters.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_fellbackMoney),UnicodeToRtfcode.outCode(fellbackMoney));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_medicineMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMedicineMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_oneOffMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getOneOffMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_otherMoney),UnicodeToRtfcode.outCode(otherMoney));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_factPaymentMoney),UnicodeToRtfcode.outCode(factPaymentMoney));
	        
	        // Worker fields come from ContPersonBO. A null contPersonBO raises
	        // NullPointerException at this call, which the catch below turns into a SysException.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonName())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personSEX),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonSex())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personEducation),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonEducation())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personFolk),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonFolk())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personBirthday),UnicodeToRtfcode.outCode(dateInterpret_a(contPersonBO.getPersonBirthday())));	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_idCard),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getIdCard())));
	        // Year-month fields use dateInterpret_b, so only 7-character yyyy-MM values gain the
	        // 年/月 form.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_attendWorkTime),UnicodeToRtfcode.outCode(dateInterpret_b(contPersonBO.getAttendWorkTime())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_createDate),UnicodeToRtfcode.outCode(dateInterpret_b(contPersonBO.getCreateDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_familyAdd),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonHometown())));	        	        	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personPostalcode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonPostalcode())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personPolity),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonPolity())));	        	        	        
	        
	        // Department and organisation are stored as the raw values of their Id getters; no
	        // name lookup happens here.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_enterDepartmentId),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getEnterDepartmentId())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_enterOrgId),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getEnterOrgId())));
	        
	        // These four party-A labels are filled only in this overload and, like the worker
	        // fields, are read from contPersonBO.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_partALeader),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPartALeader())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_partAName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPartAName())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_partAregAdd),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPartAregAdd())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_partPostAdd),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPartPostAdd())));	        	        	        
            
			// Returning inside the try means the caller gets either a fully built table or a
			// SysException, never a partial table.
			return hashtable;

		} catch (Exception ex) {
			// The stack trace goes to standard error first, then the failure reaches the caller as
			// SysException code E0600207, carrying the cause and ContTemplateItem's Class.
			ex.printStackTrace();
			throw new SysException("E0600207", "", ex, new ContTemplateItem()
					.getClass());
		}

	}
	/**
	 * 合同签署 信息对应参数表
	 * @param contPersonBO
	 * @param contBO
	 * @return
	 * @throws SysException
	 */
	public static Hashtable createHash(ContPersonBO contPersonBO,
			ContSignBO contBO) throws SysException 

	{
		// Same steps and order as the ContBO overload but reading the contract side from
		// ContSignBO. Its table has no RTF_ContPostName entry and none of the four party-A labels.
		Hashtable hashtable = new Hashtable();
		try {
			String fellbackMoney =  CommonFuns.filterNull(contBO.getFellbackMoney());
			// The same single leading-minus strip applies, to fellbackMoney, otherMoney and
			// factPaymentMoney only.
			if (fellbackMoney.length()>0&&fellbackMoney.charAt(0)=='-') fellbackMoney = fellbackMoney.substring(1);
			String otherMoney =  CommonFuns.filterNull(contBO.getOtherMoney());
			if (otherMoney.length()>0&&otherMoney.charAt(0)=='-') otherMoney = otherMoney.substring(1);
			String factPaymentMoney =  CommonFuns.filterNull(contBO.getFactPaymentMoney());
			if (factPaymentMoney.length()>0&&factPaymentMoney.charAt(0)=='-') factPaymentMoney = factPaymentMoney.substring(1);
			// The three month counts are computed exactly as in the ContBO overload.
			String contTerm = calculateTerm(contBO.getContStartDate(),contBO.getContEndDate());
			String praxisTerm = calculateTerm(contBO.getContStartDate(),contBO.getPraxisEndDate());
			String serviceTerm = calculateTerm(contBO.getServiceStartDate(),contBO.getServiceEndDate());
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_praxisTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(praxisTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(serviceTerm)));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contCode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getContCode())));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contTermClass),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getContTermClass())));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
			hashtable.put(UnicodeToRtfcode.outCode(RTF_contEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndDate())));		
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_probationEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getProbationEndDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_praxisEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getPraxisEndDate())));
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workPlace),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkPlace())));
	        // No RTF_ContPostName put follows here, unlike the ContBO overload.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_postName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPostName())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workTimeSet),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkTimeSet())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_workContent),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getWorkContent())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_salaryClass),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getSalaryClass())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_paySalaryDate),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPaySalaryDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_probationSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getProbationSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_salaryInclude),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getSalaryInclude())));		
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_standardSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getStandardSalaryMoney())));
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_basicSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getBasicSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_performanceSalaryMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getPerformanceSalaryMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_jobLimitTerm),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getJobLimitTerm())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getServiceStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_serviceEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getServiceEndDate())));
 	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_mainContValidDate),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMainContValidDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_mainContCode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMainContCode())));
 	        // As in the other overload, the change and pause dates reuse the contract start and
 	        // end dates.
 	        hashtable.put(UnicodeToRtfcode.outCode(RTF_contChangeDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_pauseContStartDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContStartDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_pauseContEndDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_resumeExecuteContDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getResumeExecuteContDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_contEndSignDate),UnicodeToRtfcode.outCode(dateInterpret_a(contBO.getContEndSignDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_repairMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getRepairMoney())));	        	        	        
	        // Stores the sign-stripped copies computed at the top.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_fellbackMoney),UnicodeToRtfcode.outCode(fellbackMoney));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_medicineMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getMedicineMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_oneOffMoney),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contBO.getOneOffMoney())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_otherMoney),UnicodeToRtfcode.outCode(otherMoney));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_factPaymentMoney),UnicodeToRtfcode.outCode(factPaymentMoney));
	        
	        // The worker fields are read from contPersonBO exactly as in the ContBO overload.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personName),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonName())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personSEX),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonSex())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personEducation),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonEducation())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personFolk),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonFolk())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personBirthday),UnicodeToRtfcode.outCode(dateInterpret_a(contPersonBO.getPersonBirthday())));	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_idCard),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getIdCard())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_attendWorkTime),UnicodeToRtfcode.outCode(dateInterpret_b(contPersonBO.getAttendWorkTime())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_createDate),UnicodeToRtfcode.outCode(dateInterpret_b(contPersonBO.getCreateDate())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_familyAdd),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonHometown())));	        	        	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personPostalcode),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonPostalcode())));
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_personPolity),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getPersonPolity())));	        	        	        
	        
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_enterDepartmentId),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getEnterDepartmentId())));
	        // The table ends with the organisation entry; none of the party-A labels are added
	        // before it is returned.
	        hashtable.put(UnicodeToRtfcode.outCode(RTF_enterOrgId),UnicodeToRtfcode.outCode(CommonFuns.filterNull(contPersonBO.getEnterOrgId())));
            
			return hashtable;

		} catch (Exception ex) {
			// Failures are printed and rethrown with the same code E0600207 as the ContBO
			// overload, so callers cannot tell the two overloads apart by error code.
			ex.printStackTrace();
			throw new SysException("E0600207", "", ex, new ContTemplateItem()
					.getClass());
		}

	}	

}
