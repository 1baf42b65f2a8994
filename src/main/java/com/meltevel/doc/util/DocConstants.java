/*
 * Static string codes for post types and person types, each marked with its Chinese label; post
 * codes have five digits and person codes six.
 */
package com.meltevel.doc.util;

public class DocConstants {
	public static String POSTTYPE_FULLTIME = "03751"; // 专职(全日制)
	public static String POSTTYPE_OUTDUTY = "03752"; // 专职(非全日制)
	public static String POSTTYPE_ONDUTY = "03753"; // 兼职

	public static String PERSONTYPE_LONG = "013511"; // 长期(全日制)
	public static String PERSONTYPE_LABOR = "013513"; // 其他劳动合同制(退休留用等)
	public static String PERSONTYPE_SHORT = "013512"; // 短期
	public static String PERSONTYPE_RETIRE = "013513"; // 其他劳动合同制(退休留用等)
}
