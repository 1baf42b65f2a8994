/*
 * Holds shared string and int constants that other classes read through the class name; the class
 * has no methods and no instance state. The first group (digits, ordinals, step and flag values,
 * and two ints) is final. Every field from the organisation-type codes onward is a plain static
 * that can be reassigned. Those fields cover code values that share numeric prefixes,
 * information-set and item identifiers whose values repeat their own names, and Chinese label
 * strings, including numbered variants for summaries and for two mirrored blocks of amount place
 * columns.
 */
package com.meltevel.ccp.util;

public class CcpConstants {

	/**
	 * These final Strings initialised from literals are compile-time constants, so javac copies
	 * their values into every class that reads them; changing one means recompiling those callers
	 * as well. They are text, not numbers, so compare them with equals, not with int values.
	 */
	public static final String ZERO = "0";

	public static final String ONE = "1";

	public static final String TWO = "2";

	public static final String THREE = "3";

	public static final String FOUR = "4";

	public static final String FIVE = "5";

	public static final String SIX = "6";

	public static final String SEVEN = "7";

	public static final String EIGHT = "8";

	public static final String NINE = "9";

	/**
	 * The ordinals repeat the digit strings, so FIRST.equals(ONE) and SECOND.equals(TWO) are true
	 * and the two sets cannot be told apart at run time. TENTH and ELEVENTH are the only
	 * two-character values in this group.
	 */
	public static final String FIRST = "1";

	public static final String SECOND = "2";

	public static final String THIRD = "3";

	public static final String FOURTH = "4";

	public static final String FIFTH = "5";

	public static final String SIXTH = "6";

	public static final String SEVENTH = "7";

	public static final String EIGHTH = "8";

	public static final String NINTH = "9";

	public static final String TENTH = "10";

	public static final String ELEVENTH = "11";

	/**
	 * Equal in value to ONE and FIRST, so code that tests a step against any of the three gets the
	 * same answer.
	 */
	public static final String FIRST_STEP = "1";

	/**
	 * The three flags have the same text as ZERO, ONE and TWO, so a stored flag value cannot be
	 * told apart from those digits by value alone; END_FLAG.equals(ONE), for example, is true.
	 */
	public static final String UNEND_FLAG = "0";

	public static final String END_FLAG = "1";

	public static final String IN_FLAG = "2";

	/**
	 * Like the final Strings above, these int constants are inlined into calling classes at
	 * compile time, so a new value only takes effect in callers once they are recompiled.
	 */
	public static final int PARTY_TREE_LENGTH = 3;

	public static final int PARTY_ADD_STEP = 1;

	// 字段组的静态变量集合
	public static String ORGTYPE_DEPT = "300";
	/**
	 * From here to the end of the class the fields are not final: any code can assign a new value
	 * and every later reader sees it. Because they are not constants, they cannot serve as switch
	 * case labels or annotation values, and each read fetches the current value instead of an
	 * inlined one.
	 */
	public static String ORGTYPE_VIRTUAL ="900";
	public static String ORGTYPE_OTHER = "999";

	/**
	 * The four values share the prefix "087" and differ only in their last two digits, 01 to 04.
	 */
	public static String PARTYTYPE_COMM = "08701";
	public static String PARTYTYPE_ORGAN = "08702";
	public static String PARTYTYPE_BRANCH = "08703";
	public static String PARTYTYPE_UNION_BRANCH = "08704";

	/**
	 * Six-character codes that differ only in the final digit.
	 */
	public static String COMMIE = "012001";
	public static String COMMIE_PREP = "012002";

	/**
	 * The position codes are all seven characters and share the prefix "0160". They are listed in
	 * ascending order of their last three digits.
	 */
	public static String CHAIRMAN = "0160001";
	public static String FIT_CHAIRMAN = "0160002";
	public static String CHAIRMAN_ASSI = "0160003";
	public static String PRINCIPAL = "0160010";
	public static String FIT_PRINCIPAL = "0160011";
	public static String PRINCIPAL_ASSI = "0160012";
	public static String MANAGER = "0160018";
	public static String FIT_MANAGER = "0160019";
	public static String MANAGER_ASSI = "0160020";
	public static String PARTY_FITLEADER = "0160302";
	public static String FIT_DIRECTOR = "0160342";

	/**
	 * The three level codes share the prefix "0165", followed by 04, 05 and 06.
	 */
	public static String LEVEL_FOUR = "016504";
	public static String LEVEL_FIVE = "016505";
	public static String LEVEL_SIX = "016506";

	public static String RANK_MANAGER = "017507";

	public static String STUDY_TYPE_ALL = "03751";

	/**
	 * FEE_SUBJECT is exactly the first four characters of every code in the four groups below. A
	 * startsWith(FEE_SUBJECT) test therefore matches all of them, from ASSET to PAYOUT_OTHER.
	 */
	public static String FEE_SUBJECT = "1045";

	/**
	 * Each group's fifth character tells it apart: 1 for the asset codes, 3 for the ONLY_ASSET
	 * codes, 5 for income and 6 for payout. Within a group the first value ends in 000 and the
	 * others count up from 001. For example, ASSET is 10451000 and ASSET_CASH is 10451001, so
	 * ASSET.substring(0, 5) matches the first five characters of its members.
	 */
	public static String ASSET = "10451000";
	public static String ASSET_CASH = "10451001";
	public static String ASSET_FUND = "10451002";

	public static String ONLY_ASSET = "10453000";
	public static String ONLY_ASSET_START = "10453001";
	public static String ONLY_ASSET_END = "10453002";

	/**
	 * The income codes run without a gap from 10455001 to 10455007 under INCOME_TYPE, which ends
	 * in 000.
	 */
	public static String INCOME_TYPE = "10455000";
	public static String INCOME_FEE = "10455001";
	public static String INCOME_CITY = "10455002";
	public static String INCOME_PROV = "10455003";
	public static String INCOME_HANDOUT = "10455004";
	public static String INCOME_XZ_HANDOUT = "10455005";
	public static String INCOME_ACCRUAL = "10455006";
	public static String INCOME_OTHER = "10455007";

	/**
	 * The payout codes run from 001 to 009 after PAYOUT and then jump to 099 for PAYOUT_OTHER.
	 * Code that builds members by counting suffixes will not reach that last one.
	 */
	public static String PAYOUT = "10456000";
	public static String PAYOUT_CENTER = "10456001";
	public static String PAYOUT_SUPER = "10456002";
	public static String PAYOUT_PROV = "10456003";
	public static String PAYOUT_PLACE = "10456004";
	public static String PAYOUT_HANDOUT = "10456005";
	public static String PAYOUT_STUDY = "10456006";
	public static String PAYOUT_EDU = "10456007";
	public static String PAYOUT_HORTATION = "10456008";
	public static String PAYOUT_DIFF = "10456009";
	public static String PAYOUT_OTHER = "10456099";

	// infoSet静态的变量集合
	public static String A001 = "A001";
	/**
	 * In this section every value equals its field name. The four-character fields are set codes,
	 * and each seven-character field starts with the set code above it, so
	 * A001011.startsWith(A001) is true. Items are not listed in numeric order (A001009 follows
	 * A001712), and the order of these declarations has no effect because each initialiser is a
	 * literal.
	 */
	public static String A001001 = "A001001";
	public static String A001007 = "A001007";
	public static String A001011 = "A001011";
	public static String A001701 = "A001701";
	public static String A001705 = "A001705";
	public static String A001708 = "A001708";
	public static String A001712 = "A001712";

	public static String A001009 = "A001009";
	public static String A001718 = "A001718";
	public static String A001054 = "A001054";

	public static String A001014 = "A001014";
	public static String A001017 = "A001017";
	public static String A001021 = "A001021";
	public static String A001024 = "A001024";
	public static String A001041 = "A001041";
	public static String A001044 = "A001044";

	public static String A001728 = "A001728";
	public static String A001730 = "A001730";
	public static String A001738 = "A001738";
	public static String A001740 = "A001740";
	public static String A001743 = "A001743";
	public static String A001745 = "A001745";
	public static String A001753 = "A001753";

	/**
	 * A004 and several later sets (A840, A019, A079, A010, A705 and A067) have an item that ends
	 * in 000, but A001, A820 and others here do not, so code cannot count on a 000 item existing
	 * for every set.
	 */
	public static String A004 = "A004";
	public static String A004000 = "A004000";
	public static String A004005 = "A004005";
	public static String A004035 = "A004035";
	public static String A004012 = "A004012";
	public static String A004020 = "A004020";
	public static String A004030 = "A004030";

	public static String A840 = "A840";
	public static String A840000 = "A840000";
	public static String A840701 = "A840701";
	public static String A840705 = "A840705";
	public static String A840708 = "A840708";
	public static String A840720 = "A840720";
	public static String A840725 = "A840725";

	public static String A019 = "A019";
	public static String A019000 = "A019000";
	public static String A019005 = "A019005";
	public static String A019010 = "A019010";
	public static String A019015 = "A019015";
	public static String A019205 = "A019205";

	public static String A079 = "A079";
	public static String A079000 = "A079000";
	public static String A079010 = "A079010";
	public static String A079005 = "A079005";
	public static String A079201 = "A079201";
	public static String A079015 = "A079015";
	public static String A079025 = "A079025";
	public static String A079020 = "A079020";

	public static String A010 = "A010";
	public static String A010000 = "A010000";
	public static String A010005 = "A010005";

	public static String A705 = "A705";
	public static String A705000 = "A705000";
	public static String A705200 = "A705200";
	public static String A705201 = "A705201";
	public static String A705205 = "A705205";
	public static String A705208 = "A705208";
	public static String A705218 = "A705218";
	public static String A705228 = "A705228";

	public static String A067 = "A067";
	public static String A067000 = "A067000";
	public static String A067705 = "A067705";
	public static String A067701 = "A067701";
	public static String A067708 = "A067708";

	/**
	 * A220, A245 and A830 are declared here as set codes with no item fields of their own in this
	 * class.
	 */
	public static String A220 = "A220";

	public static String A026 = "A026";
	public static String A026205 = "A026205";

	public static String A245 = "A245";

	public static String A820 = "A820";
	public static String A820701 = "A820701";
	public static String A820705 = "A820705";
	public static String A820708 = "A820708";
	public static String A820715 = "A820715";
	public static String A820725 = "A820725";
	public static String A820710 = "A820710";

	public static String A825 = "A825";
	public static String A825701 = "A825701";

	public static String A830 = "A830";

	public static String A855 = "A855";
	public static String A855201 = "A855201";
	public static String A855202 = "A855202";
	public static String A855203 = "A855203";
	public static String A855204 = "A855204";
	public static String A855205 = "A855205";

	public static String B001 = "B001";
	public static String B001003 = "B001003";
	public static String B001715 = "B001715";

	public static String C001 = "C001";
	public static String C001001 = "C001001";
	public static String C001003 = "C001003";
	public static String C001005 = "C001005";
	public static String C001010 = "C001010";
	public static String C001015 = "C001015";
	public static String C001030 = "C001030";
	public static String C001730 = "C001730";

	public static String D001 = "D001";
	/**
	 * PARTYID is the only field in the identifier section whose value neither repeats a
	 * set-prefixed code nor begins with a set code, so a prefix test against D001 will not pick it
	 * up with the D001 items.
	 */
	public static String PARTYID = "PARTYID"; // 关联组织的字段主键
	public static String D001001 = "D001001";
	public static String D001002 = "D001002";
	public static String D001003 = "D001003";
	public static String D001005 = "D001005";
	public static String D001010 = "D001010";
	public static String D001015 = "D001015";
	public static String D001020 = "D001020";
	public static String D001025 = "D001025";
	public static String D001030 = "D001030";
	public static String D001715 = "D001715";

	/**
	 * The D004 and D015 item codes follow the same rule: the first four characters equal the set
	 * field.
	 */
	public static String D004 = "D004";
	public static String D004001 = "D004001";
	public static String D004020 = "D004020";

	public static String D015 = "D015";
	public static String D015001 = "D015001";
	public static String D015005 = "D015005";
	public static String D015008 = "D015008";
	public static String D015010 = "D015010";
	public static String D015015 = "D015015";
	public static String D015020 = "D015020";
	public static String D015025 = "D015025";
	public static String D015030 = "D015030";
	public static String D015035 = "D015035";
	public static String D015040 = "D015040";
	public static String D015705 = "D015705";
	public static String D015710 = "D015710";

	// 导出RTF文件的常量域

	public static String RTF_RECID = "编号";
	/**
	 * These values are Chinese label text and are used as plain strings. The numbered variants end
	 * in full-width digits such as "１", not ASCII ones, so a key built as "摘要" + 1 gives "摘要1",
	 * which does not equal RTF_SUMMARY1.
	 */
	public static String RTF_PARTY = "党组织";
	public static String RTF_CAPMONEY = "大写金额";
	public static String RTF_MONEY = "金额";
	public static String RTF_SUMMARY = "摘要";
	/**
	 * The summary, type and subject labels each have an unnumbered form plus variants 1 to 4. The
	 * amount labels below go up to 5.
	 */
	public static String RTF_SUMMARY1 = "摘要１";
	public static String RTF_SUMMARY2 = "摘要２";
	public static String RTF_SUMMARY3 = "摘要３";
	public static String RTF_SUMMARY4 = "摘要４";
	public static String RTF_DATE = "日期";
	public static String RTF_TYPE = "类别";
	public static String RTF_TYPE1 = "类别１";
	public static String RTF_TYPE2 = "类别２";
	public static String RTF_TYPE3 = "类别３";
	public static String RTF_TYPE4 = "类别４";
	public static String RTF_SUBJECT = "科目";
	public static String RTF_SUBJECT1 = "科目１";
	public static String RTF_SUBJECT2 = "科目２";
	public static String RTF_SUBJECT3 = "科目３";
	public static String RTF_SUBJECT4 = "科目４";
	/**
	 * This block has eleven place columns, from HUNDMIL down to FEN, each with an unnumbered label
	 * and numbered variants 1 to 5, so it holds 66 labels. Each label is the shared leading
	 * character, followed by the place name and then the full-width suffix.
	 */
	public static String RTF_BOW_HUNDMIL = "借亿";
	public static String RTF_BOW_HUNDMIL1 = "借亿１";
	public static String RTF_BOW_HUNDMIL2 = "借亿２";
	public static String RTF_BOW_HUNDMIL3 = "借亿３";
	public static String RTF_BOW_HUNDMIL4 = "借亿４";
	public static String RTF_BOW_HUNDMIL5 = "借亿５";
	public static String RTF_BOW_MULTIMIL = "借千万";
	public static String RTF_BOW_MULTIMIL1 = "借千万１";
	public static String RTF_BOW_MULTIMIL2 = "借千万２";
	public static String RTF_BOW_MULTIMIL3 = "借千万３";
	/**
	 * MULTIMIL5 is declared before MULTIMIL4, which changes nothing, since each field gets its
	 * literal value regardless of order.
	 */
	public static String RTF_BOW_MULTIMIL5 = "借千万５";
	public static String RTF_BOW_MULTIMIL4 = "借千万４";
	public static String RTF_BOW_MILLION = "借百万";
	public static String RTF_BOW_MILLION1 = "借百万１";
	public static String RTF_BOW_MILLION2 = "借百万２";
	public static String RTF_BOW_MILLION3 = "借百万３";
	public static String RTF_BOW_MILLION4 = "借百万４";
	public static String RTF_BOW_MILLION5 = "借百万５";

	/**
	 * The blank line splits nothing: the ten-thousand-and-below columns use the same prefix and
	 * suffix rule as those above.
	 */
	public static String RTF_BOW_HUNDTHOUSAND = "借十万";
	public static String RTF_BOW_HUNDTHOUSAND1 = "借十万１";
	public static String RTF_BOW_HUNDTHOUSAND2 = "借十万２";
	public static String RTF_BOW_HUNDTHOUSAND3 = "借十万３";
	public static String RTF_BOW_HUNDTHOUSAND4 = "借十万４";
	public static String RTF_BOW_HUNDTHOUSAND5 = "借十万５";
	public static String RTF_BOW_TENTHOUSAND = "借万";
	public static String RTF_BOW_TENTHOUSAND1 = "借万１";
	public static String RTF_BOW_TENTHOUSAND2 = "借万２";
	public static String RTF_BOW_TENTHOUSAND3 = "借万３";
	public static String RTF_BOW_TENTHOUSAND4 = "借万４";
	public static String RTF_BOW_TENTHOUSAND5 = "借万５";
	public static String RTF_BOW_THOUSAND = "借千";
	public static String RTF_BOW_THOUSAND1 = "借千１";
	public static String RTF_BOW_THOUSAND2 = "借千２";
	public static String RTF_BOW_THOUSAND3 = "借千３";
	public static String RTF_BOW_THOUSAND4 = "借千４";
	public static String RTF_BOW_THOUSAND5 = "借千５";
	public static String RTF_BOW_HUNDRED = "借百";
	public static String RTF_BOW_HUNDRED1 = "借百１";
	public static String RTF_BOW_HUNDRED2 = "借百２";
	public static String RTF_BOW_HUNDRED3 = "借百３";
	public static String RTF_BOW_HUNDRED4 = "借百４";
	public static String RTF_BOW_HUNDRED5 = "借百５";
	public static String RTF_BOW_TEN = "借十";
	public static String RTF_BOW_TEN1 = "借十１";
	public static String RTF_BOW_TEN2 = "借十２";
	public static String RTF_BOW_TEN3 = "借十３";
	public static String RTF_BOW_TEN4 = "借十４";
	public static String RTF_BOW_TEN5 = "借十５";
	public static String RTF_BOW_YUAN = "借元";
	public static String RTF_BOW_YUAN1 = "借元１";
	public static String RTF_BOW_YUAN2 = "借元２";
	public static String RTF_BOW_YUAN3 = "借元３";
	public static String RTF_BOW_YUAN4 = "借元４";
	public static String RTF_BOW_YUAN5 = "借元５";
	public static String RTF_BOW_JIAO = "借角";
	public static String RTF_BOW_JIAO1 = "借角１";
	public static String RTF_BOW_JIAO2 = "借角２";
	public static String RTF_BOW_JIAO3 = "借角３";
	public static String RTF_BOW_JIAO4 = "借角４";
	public static String RTF_BOW_JIAO5 = "借角５";
	public static String RTF_BOW_FEN = "借分";
	public static String RTF_BOW_FEN1 = "借分１";
	public static String RTF_BOW_FEN2 = "借分２";
	public static String RTF_BOW_FEN3 = "借分３";
	public static String RTF_BOW_FEN4 = "借分４";
	public static String RTF_BOW_FEN5 = "借分５";

	/**
	 * This block mirrors the one above place for place and suffix for suffix, also with 66 labels.
	 * Only the leading character differs, 贷 here against 借 there. RTF_BOW_X and RTF_LOAN_X always
	 * carry the same place and suffix, so a new column kept on both sides keeps that pairing
	 * intact.
	 */
	public static String RTF_LOAN_HUNDMIL = "贷亿";
	public static String RTF_LOAN_HUNDMIL1 = "贷亿１";
	public static String RTF_LOAN_HUNDMIL2 = "贷亿２";
	public static String RTF_LOAN_HUNDMIL3 = "贷亿３";
	public static String RTF_LOAN_HUNDMIL4 = "贷亿４";
	public static String RTF_LOAN_HUNDMIL5 = "贷亿５";
	public static String RTF_LOAN_MULTIMIL = "贷千万";
	public static String RTF_LOAN_MULTIMIL1 = "贷千万１";
	public static String RTF_LOAN_MULTIMIL2 = "贷千万２";
	public static String RTF_LOAN_MULTIMIL3 = "贷千万３";
	/**
	 * As on the other side, suffix 5 is declared before 4, which has no effect on the values.
	 */
	public static String RTF_LOAN_MULTIMIL5 = "贷千万５";
	public static String RTF_LOAN_MULTIMIL4 = "贷千万４";
	public static String RTF_LOAN_MILLION = "贷百万";
	public static String RTF_LOAN_MILLION1 = "贷百万１";
	public static String RTF_LOAN_MILLION2 = "贷百万２";
	public static String RTF_LOAN_MILLION3 = "贷百万３";
	public static String RTF_LOAN_MILLION4 = "贷百万４";
	public static String RTF_LOAN_MILLION5 = "贷百万５";

	/**
	 * The remaining columns follow the same pattern down to FEN, with numbered variants up to the
	 * full-width 5.
	 */
	public static String RTF_LOAN_HUNDTHOUSAND = "贷十万";
	public static String RTF_LOAN_HUNDTHOUSAND1 = "贷十万１";
	public static String RTF_LOAN_HUNDTHOUSAND2 = "贷十万２";
	public static String RTF_LOAN_HUNDTHOUSAND3 = "贷十万３";
	public static String RTF_LOAN_HUNDTHOUSAND4 = "贷十万４";
	public static String RTF_LOAN_HUNDTHOUSAND5 = "贷十万５";
	public static String RTF_LOAN_TENTHOUSAND = "贷万";
	public static String RTF_LOAN_TENTHOUSAND1 = "贷万１";
	public static String RTF_LOAN_TENTHOUSAND2 = "贷万２";
	public static String RTF_LOAN_TENTHOUSAND3 = "贷万３";
	public static String RTF_LOAN_TENTHOUSAND4 = "贷万４";
	public static String RTF_LOAN_TENTHOUSAND5 = "贷万５";
	public static String RTF_LOAN_THOUSAND = "贷千";
	public static String RTF_LOAN_THOUSAND1 = "贷千１";
	public static String RTF_LOAN_THOUSAND2 = "贷千２";
	public static String RTF_LOAN_THOUSAND3 = "贷千３";
	public static String RTF_LOAN_THOUSAND4 = "贷千４";
	public static String RTF_LOAN_THOUSAND5 = "贷千５";
	public static String RTF_LOAN_HUNDRED = "贷百";
	public static String RTF_LOAN_HUNDRED1 = "贷百１";
	public static String RTF_LOAN_HUNDRED2 = "贷百２";
	public static String RTF_LOAN_HUNDRED3 = "贷百３";
	public static String RTF_LOAN_HUNDRED4 = "贷百４";
	public static String RTF_LOAN_HUNDRED5 = "贷百５";
	public static String RTF_LOAN_TEN = "贷十";
	public static String RTF_LOAN_TEN1 = "贷十１";
	public static String RTF_LOAN_TEN2 = "贷十２";
	public static String RTF_LOAN_TEN3 = "贷十３";
	public static String RTF_LOAN_TEN4 = "贷十４";
	public static String RTF_LOAN_TEN5 = "贷十５";
	public static String RTF_LOAN_YUAN = "贷元";
	public static String RTF_LOAN_YUAN1 = "贷元１";
	public static String RTF_LOAN_YUAN2 = "贷元２";
	public static String RTF_LOAN_YUAN3 = "贷元３";
	public static String RTF_LOAN_YUAN4 = "贷元４";
	public static String RTF_LOAN_YUAN5 = "贷元５";
	public static String RTF_LOAN_JIAO = "贷角";
	public static String RTF_LOAN_JIAO1 = "贷角１";
	public static String RTF_LOAN_JIAO2 = "贷角２";
	public static String RTF_LOAN_JIAO3 = "贷角３";
	public static String RTF_LOAN_JIAO4 = "贷角４";
	public static String RTF_LOAN_JIAO5 = "贷角５";
	public static String RTF_LOAN_FEN = "贷分";
	public static String RTF_LOAN_FEN1 = "贷分１";
	public static String RTF_LOAN_FEN2 = "贷分２";
	public static String RTF_LOAN_FEN3 = "贷分３";
	public static String RTF_LOAN_FEN4 = "贷分４";
	public static String RTF_LOAN_FEN5 = "贷分５";

}
