/*
 * Holds one computed text result as a mutable bean: resultId, orgId, a calculation date, resId and
 * thirty-two numbered text slots, showInfo1 to showInfo32. INFO_COUNT equals that slot count. Each
 * accessor only stores or returns its field, with no checks.
 */
package com.meltevel.lead.pojo.bo;

public class TextResultBO {
	/**
	 * INFO_COUNT is 32, the number of showInfo fields below; a loop for i from 1 to INFO_COUNT
	 * names each slot once, e.g. i = 1 gives showInfo1 and i = 32 gives showInfo32. Adding or
	 * removing a slot without changing this value breaks that match.
	 */
	public static int INFO_COUNT=32;
	private String resultId;
	private String orgId;
	
	/**
	 * calcdate is a String; nothing here parses or checks its format.
	 */
	private String calcdate;
	
	private String resId;

	/**
	 * The thirty-two slots are separate fields, not an array, so reading slot i means calling
	 * getShowInfo1 through getShowInfo32 by name or building the name from i.
	 */
	private String showInfo1;
	
	private String showInfo2;
	
	private String showInfo3;
	
	private String showInfo4;
	
	private String showInfo5;
	
	private String showInfo6;
	
	private String showInfo7;
	
	private String showInfo8;
	
	private String showInfo9;
	
	private String showInfo10;	
	
	private String showInfo11;
	
	private String showInfo12;
	
	private String showInfo13;
	
	private String showInfo14;
	
	private String showInfo15;	
	
	private String showInfo16;
	
	private String showInfo17;	
	
	private String showInfo18;
	
	private String showInfo19;	
	
	/**
	 * Slots 1 to 20 line up with the twenty slots of GridResultBO; slots 21 to 32 exist only in
	 * this class.
	 */
	private String showInfo20;		
	
	private String showInfo21;
	
	private String showInfo22;
	
	private String showInfo23;
	
	private String showInfo24;
	
	private String showInfo25;	
	
	private String showInfo26;
	
	private String showInfo27;	
	
	private String showInfo28;
	
	private String showInfo29;	
	
	private String showInfo30;	
	
	private String showInfo31;
	
	/**
	 * showInfo32 is the last slot and the one INFO_COUNT counts up to.
	 */
	private String showInfo32;	
	
	/**
	 * The id getters and setters take and return the value as given, null included.
	 */
	public String getResultId() {
		return resultId;
	}

	public void setResultId(String resultId) {
		this.resultId = resultId;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getCalcdate() {
		return calcdate;
	}

	public void setCalcdate(String calcdate) {
		this.calcdate = calcdate;
	}

	public String getResId() {
		return resId;
	}
	public void setResId(String resId) {
		this.resId = resId;
	}
	/**
	 * Each numbered getter returns its slot exactly as last set, and reads null for a slot never
	 * filled.
	 */
	public String getShowInfo1() {
		return showInfo1;
	}
	public void setShowInfo1(String showInfo1) {
		this.showInfo1 = showInfo1;
	}
	public String getShowInfo2() {
		return showInfo2;
	}
	public void setShowInfo2(String showInfo2) {
		this.showInfo2 = showInfo2;
	}
	public String getShowInfo3() {
		return showInfo3;
	}
	public void setShowInfo3(String showInfo3) {
		this.showInfo3 = showInfo3;
	}
	public String getShowInfo4() {
		return showInfo4;
	}
	public void setShowInfo4(String showInfo4) {
		this.showInfo4 = showInfo4;
	}
	public String getShowInfo5() {
		return showInfo5;
	}
	public void setShowInfo5(String showInfo5) {
		this.showInfo5 = showInfo5;
	}
	public String getShowInfo6() {
		return showInfo6;
	}
	public void setShowInfo6(String showInfo6) {
		this.showInfo6 = showInfo6;
	}
	public String getShowInfo7() {
		return showInfo7;
	}
	public void setShowInfo7(String showInfo7) {
		this.showInfo7 = showInfo7;
	}
	public String getShowInfo8() {
		return showInfo8;
	}
	public void setShowInfo8(String showInfo8) {
		this.showInfo8 = showInfo8;
	}
	public String getShowInfo9() {
		return showInfo9;
	}
	public void setShowInfo9(String showInfo9) {
		this.showInfo9 = showInfo9;
	}
	public String getShowInfo10() {
		return showInfo10;
	}
	public void setShowInfo10(String showInfo10) {
		this.showInfo10 = showInfo10;
	}
	public String getShowInfo11() {
		return showInfo11;
	}
	public void setShowInfo11(String showInfo11) {
		this.showInfo11 = showInfo11;
	}
	public String getShowInfo12() {
		return showInfo12;
	}
	public void setShowInfo12(String showInfo12) {
		this.showInfo12 = showInfo12;
	}
	public String getShowInfo13() {
		return showInfo13;
	}
	public void setShowInfo13(String showInfo13) {
		this.showInfo13 = showInfo13;
	}
	public String getShowInfo14() {
		return showInfo14;
	}
	public void setShowInfo14(String showInfo14) {
		this.showInfo14 = showInfo14;
	}
	public String getShowInfo15() {
		return showInfo15;
	}
	public void setShowInfo15(String showInfo15) {
		this.showInfo15 = showInfo15;
	}
	public String getShowInfo16() {
		return showInfo16;
	}
	public void setShowInfo16(String showInfo16) {
		this.showInfo16 = showInfo16;
	}
	public String getShowInfo17() {
		return showInfo17;
	}
	public void setShowInfo17(String showInfo17) {
		this.showInfo17 = showInfo17;
	}
	public String getShowInfo18() {
		return showInfo18;
	}
	public void setShowInfo18(String showInfo18) {
		this.showInfo18 = showInfo18;
	}
	public String getShowInfo19() {
		return showInfo19;
	}
	public void setShowInfo19(String showInfo19) {
		this.showInfo19 = showInfo19;
	}
	public String getShowInfo20() {
		return showInfo20;
	}
	public void setShowInfo20(String showInfo20) {
		this.showInfo20 = showInfo20;
	}
	/**
	 * getShowInfo21 through getShowInfo32 follow the same pattern as the lower slots; a result
	 * filled only from grid-shaped data leaves these twelve null unless they are set separately.
	 */
	public String getShowInfo21() {
		return showInfo21;
	}
	public void setShowInfo21(String showInfo21) {
		this.showInfo21 = showInfo21;
	}
	public String getShowInfo22() {
		return showInfo22;
	}
	public void setShowInfo22(String showInfo22) {
		this.showInfo22 = showInfo22;
	}
	public String getShowInfo23() {
		return showInfo23;
	}
	public void setShowInfo23(String showInfo23) {
		this.showInfo23 = showInfo23;
	}
	public String getShowInfo24() {
		return showInfo24;
	}
	public void setShowInfo24(String showInfo24) {
		this.showInfo24 = showInfo24;
	}
	public String getShowInfo25() {
		return showInfo25;
	}
	public void setShowInfo25(String showInfo25) {
		this.showInfo25 = showInfo25;
	}
	public String getShowInfo26() {
		return showInfo26;
	}
	public void setShowInfo26(String showInfo26) {
		this.showInfo26 = showInfo26;
	}
	public String getShowInfo27() {
		return showInfo27;
	}
	public void setShowInfo27(String showInfo27) {
		this.showInfo27 = showInfo27;
	}
	public String getShowInfo28() {
		return showInfo28;
	}
	public void setShowInfo28(String showInfo28) {
		this.showInfo28 = showInfo28;
	}
	public String getShowInfo29() {
		return showInfo29;
	}
	public void setShowInfo29(String showInfo29) {
		this.showInfo29 = showInfo29;
	}
	public String getShowInfo30() {
		return showInfo30;
	}
	public void setShowInfo30(String showInfo30) {
		this.showInfo30 = showInfo30;
	}
	public String getShowInfo31() {
		return showInfo31;
	}
	public void setShowInfo31(String showInfo31) {
		this.showInfo31 = showInfo31;
	}
	/**
	 * getShowInfo32 covers the highest index that INFO_COUNT allows; index 33 has no accessor.
	 */
	public String getShowInfo32() {
		return showInfo32;
	}
	public void setShowInfo32(String showInfo32) {
		this.showInfo32 = showInfo32;
	}
}
