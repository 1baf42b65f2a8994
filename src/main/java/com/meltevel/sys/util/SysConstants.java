package com.meltevel.sys.util;

import com.meltevel.ccp.util.CcpConstants;

/**
 * 信息联动处理(A818/A820/A830/C001 LinkHandle)用到的指标项与代码.
 * 指标项 = 信息集(字母+3位数字) + 3位数字.
 */
public class SysConstants {

	// 人员基本信息 A001
	/** 政治面貌(代码). 无直接依据: 取党务模块 CcpConstants 所列 A001 指标中成对的 041(面貌)/044(时间) */
	public static final String A001_PARTY = "A001041";

	/** 入党时间. 无直接依据: 与 A001_PARTY 成对, 见上 */
	public static final String A001_PARTY_TIME = "A001044";

	// 党员信息变化登记 A818
	/** 转正形态. 无依据: 取 A818 的第一个扩展指标(党务信息集的指标从701起, 如 A820701、A840701) */
	public static final String A818_TRUE_TYPE = "A818701";

	/** 转正时间. 无依据: 取 A818 的下一个扩展指标(扩展指标按 701/705/708 编号, 如 A795、A840) */
	public static final String A818_TRUE_TIME = "A818705";

	// 党组织关系信息登记 A820
	/** 所在党组织ID(写入A001708). 无依据: 取 CcpConstants 所列 A820 的第一个指标 */
	public static final String A820_PARTY_ID = "A820701";

	// 入党个人信息登记 A830
	/** 入党时间. 无依据: 取 A830 的第一个扩展指标(同 A818) */
	public static final String A830_PARTY_TIME = "A830701";

	// 岗位信息 C001
	/** 岗位类别. 与其写入的人员指标 A701731 同号(C001LinkHandle), 无其它依据 */
	public static final String C001_POST_TYPE = "C001731";

	/** 国民经济构成. 与其写入的人员指标 A701732 同号(C001LinkHandle), 无其它依据 */
	public static final String C001_POST_IPE = "C001732";

	// 政治面貌代码
	/** 中共党员 */
	public static final String CODE_CCP_PARTY = CcpConstants.COMMIE;

	/** 中共预备党员 */
	public static final String CODE_PREP_PARTY = CcpConstants.COMMIE_PREP;
}
