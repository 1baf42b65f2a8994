/*
 * Converts Chinese text to pinyin, either as whole syllables or as each syllable's first letter.
 * Each character is encoded in GBK, and getCnAscii folds its bytes into a signed code. Codes from
 * -20319 to -10247 are mapped through the pinYin table by getPinYin. Other characters are looked
 * up in dictionary and copied unchanged when absent. The constructor fills both tables, and they
 * are only read afterwards, so the translate methods rely on a constructed instance; getCnAscii is
 * static and needs none.
 */
package com.meltevel.user.util;

import java.nio.charset.Charset;
import java.util.Hashtable;

/**
 * 汉字转拼音
 */
public class PinYinTrans {

	/**
	 * Holds comma-separated pairs of a syllable and a number, with the numbers falling from 20319
	 * to 10254. A syllable's number, negated, is the lowest code that syllable covers. The table
	 * is kept as text and split again on every getPinYin call.
	 */
	StringBuffer pinYin = new StringBuffer();
	/**
	 * Maps single-character strings to a full syllable for characters whose code falls outside the
	 * range the pinYin table covers. It is an untyped Hashtable, so readers cast its values to
	 * String.
	 */
	Hashtable dictionary;

	/**
	 * Fills both tables. The order of the pairs in pinYin matters, because getPinYin scans it from
	 * the end and stops at the first match.
	 */
	public PinYinTrans() {
		super();

		// The pairs must stay in descending numeric order, or getPinYin will stop at the wrong
		// syllable. A space beside a number would make Integer.parseInt throw once the string is
		// split on commas.
		pinYin.append("a,20319,ai,20317,an,20304,ang,20295,ao,20292,ba,20283,")
				.append("bai,20265,ban,20257,bang,20242,bao,20230,")
				.append("bei,20051,ben,20036,beng,20032,bi,20026,bian,20002,")
				.append("biao,19990,bie,19986,bin,19982,bing,19976,bo,19805,")
				.append("bu,19784,ca,19775,").append("cai,19774,can,19763,")
				.append("cang,19756,cao,19751,ce,19746,ceng,19741,cha,19739,")
				.append("chai,19728,").append("chan,19725,chang,19715,")
				.append("chao,19540,che,19531,chen,19525,").append(
						"cheng,19515,chi,19500,chong,19484,chou,19479,chu,19467,")
				.append(
						"chuai,19289,chuan,19288,chuang,19281,chui,19275,chun,"
								+ "19270,chuo,19263,").append("ci,19261,")
				.append("cong,19249,cou,19243,cu,19242,cuan,19238,cui,19235,")
				.append("cun,19227,cuo,19224,da,19218,dai,19212,dan,19038,")
				.append("dang,19023,dao,19018,de,19006,")
				.append("deng,19003,di,18996,dian,18977,diao,18961,die,18952,")
				.append("ding,18783,diu,18774,")
				.append("dong,18773,dou,18763,du,18756,duan,18741,dui,18735,")
				.append("dun,18731,duo,18722,").append(
						"e,18710,en,18697,er,18696,fa,18526,fan,18518,fang,18501,")
				.append("fei,18490,fen,18478,feng,18463,fo,18448,fou,18447,fu,")
				.append("18446,ga,18239,gai,18237,gan,18231,")
				.append("gang,18220,gao,18211,").append(
						"ge,18201,gei,18184,gen,18183,geng,18181,gong,18012,")
				.append("gou,17997,gu,17988,gua,17970,guai,17964,guan,")
				.append("17961,guang,17950,").append(
						"gui,17947,gun,17931,guo,17928,ha,17922,hai,17759,han,17752,")
				.append("hang,17733,hao,17730,he,17721,").append(
						"hei,17703,hen,17701,heng,17697,hong,17692,").append(
						"hou,17683,hu,17676,hua,17496,huai,17487,huan,17482,")
				.append("huang,17468,hui,17454,hun,17433,huo,17427,")
				.append("ji,17417,jia,17202,jian,17185,jiang,16983,jiao,16970,")
				.append("jie,16942,jin,16915,jing,16733,jiong,16708,").append(
						"jiu,16706,ju,16689,juan,16664,jue,16657,jun,16647,")
				.append("ka,16474,kai,16470,kan,16465,")
				.append("kang,16459,kao,16452,").append(
						"ke,16448,ken,16433,keng,16429,kong,16427,").append(
						"kou,16423,ku,16419,kua,16412,kuai,16407,kuan,16403,")
				.append("kuang,16401,kui,16393,kun,16220,kuo,16216,").append(
						"la,16212,lai,16205,lan,16202,lang,16187,lao,16180,")
				.append("le,16171,lei,16169,leng,16158,")
				.append("li,16155,lia,15959,lian,15958,liang,15944,liao,15933,")
				.append("lie,15920,lin,15915,ling,15903,liu,15889,long,15878,")
				.append("lou,15707,lu,15701,lv,15681,").append(
						"luan,15667,lue,15661,lun,15659,luo,15652,ma,15640,")
				.append("mai,15631,man,15625,mang,15454,mao,15448,me,15436,")
				.append("mei,15435,men,15419,meng,15416,mi,15408,mian,15394,")
				.append("miao,15385,mie,15377,min,15375,ming,15369,").append(
						"miu,15363,mo,15362,mou,15183,mu,15180,na,15165,nai,15158,")
				.append("nan,15153,nang,15150,nao,15149,ne,15144,nei,15143,")
				.append("nen,15141,neng,15140,ni,15139,")
				.append("nian,15128,niang,15121,niao,15119,nie,15117,")
				.append("nin,15110,ning,15109,niu,14941,nong,14937,nu,14933,")
				.append("nv,14930,nuan,14929,nue,14928,nuo,14926,o,14922,").append(
						"ou,14921,pa,14914,pai,14908,pan,14902,pang,14894,pao,14889,")
				.append("pei,14882,pen,14873,").append(
						"peng,14871,pi,14857,pian,14678,piao,14674,").append(
						"pie,14670,pin,14668,ping,14663,po,14654,pu,14645,")
				.append("qi,14630,qia,14594,qian,14429,qiang,14407,qiao,")
				.append("14399,qie,14384,qin,14379,").append(
						"qing,14368,qiong,14355,qiu,14353,qu,14345,quan,14170,")
				.append("que,14159,qun,14151,ran,14149,").append(
						"rang,14145,rao,14140,re,14137,ren,14135,").append(
						"reng,14125,ri,14123,rong,14122,rou,14112,ru,14109,")
				.append("ruan,14099,rui,14097,run,14094,ruo,14092,sa,14090,")
				.append("sai,14087,san,14083,sang,13917,sao,13914,")
				.append("se,13910,sen,13907,seng,13906,sha,13905,").append(
						"shai,13896,shan,13894,shang,13878,shao,13870,")
				.append("she,13859,shen,13847,")
				.append("sheng,13831,shi,13658,shou,13611,").append(
						"shu,13601,shua,13406,shuai,13404,shuan,13400,shuang,")
				.append("13398,shui,13395,shun,13391,shuo,13387,si,13383,")
				.append("song,13367,sou,13359,su,13356,suan,13343,sui,13340,")
				.append("sun,13329,suo,13326,ta,13318,tai,13147,tan,13138,")
				.append("tang,13120,tao,13107,").append(
						"te,13096,teng,13095,ti,13091,tian,13076,tiao,13068,")
				.append("tie,13063,ting,13060,tong,12888,")
				.append("tou,12875,tu,12871,tuan,12860,tui,12858,").append(
						"tun,12852,tuo,12849,wa,12838,wai,12831,wan,12829,")
				.append("wang,12812,wei,12802,wen,12607,").append(
						"weng,12597,wo,12594,wu,12585,").append(
						"xi,12556,xia,12359,xian,12346,xiang,12320,")
				.append("xiao,12300,xie,12120,xin,12099,").append(
						"xing,12089,xiong,12074,xiu,12067,xu,12058,xuan,12039,")
				.append("xue,11867,xun,11861,ya,11847,yan,11831,yang,11798,")
				.append("yao,11781,ye,11604,yi,11589,yin,11536,").append(
						"ying,11358,yo,11340,yong,11339,you,11324,yu,11303,")
				.append("yuan,11097,yue,11077,yun,11067,za,11055,zai,11052,zan,11045,")
				.append("zang,11041,zao,11038,ze,11024,zei,11020,zen,11019,").append(
						"zeng,11018,zha,11014,zhai,10838,zhan,10832,zhang,10815,").append(
						"zhao,10800,zhe,10790,zhen,10780,zheng,10764,").append(
						"zhi,10587,zhong,10544,zhou,10533,zhu,10519,zhua,10331,zhuai,10329,")
				.append(
						"zhuan,10328,zhuang,10322,zhui,10315,zhun,10309,zhuo,10307,")
				.append("zi,10296,zong,10281,zou,10274,zu,10270,zuan,10262,")
				.append("zui,10260,zun,10256,zuo,10254");

		// Entries here are consulted only when a character's code lies outside -20319..-10247. A
		// key whose code is inside that range is never read, because the table lookup takes that
		// branch.
		dictionary = new Hashtable<>();

		dictionary.put("贲", "ben");
		dictionary.put("犇", "ben");
		dictionary.put("弼", "bi");
		dictionary.put("\u859c", "bi");
		dictionary.put("邴", "bing");
		dictionary.put("岑", "cen");
		dictionary.put("潺", "chan");
		dictionary.put("嫦", "chang");
		dictionary.put("昶", "chang");
		dictionary.put("晁", "chao");
		dictionary.put("琛", "chen");
		dictionary.put("\u891a", "chu");
		dictionary.put("笪", "da");
		dictionary.put("\u8043", "dun");
		dictionary.put("邸", "di");
		dictionary.put("娣", "di");
		dictionary.put("窦", "dou");
		dictionary.put("笃", "du");
		dictionary.put("铎", "duo");
		dictionary.put("锷", "e");
		dictionary.put("斐", "fei");
		dictionary.put("孚", "fu");
		dictionary.put("馥", "fu");
		dictionary.put("冮", "gang");
		dictionary.put("罡", "gang");
		dictionary.put("郜", "gao");
		dictionary.put("赓", "geng");
		dictionary.put("\u701a", "han");
		dictionary.put("昊", "hao");
		dictionary.put("皓", "hao");
		dictionary.put("灏", "hao");
		dictionary.put("泓", "hong");
		dictionary.put("扈", "hu");
		dictionary.put("黃", "huang");
		dictionary.put("晖", "hui");
		dictionary.put("\u835f", "hui");
		dictionary.put("骥", "ji");
		dictionary.put("菅", "jian");
		dictionary.put("谏", "jian");
		dictionary.put("姣", "jiao");
		dictionary.put("蛟", "jiao");
		dictionary.put("皎", "jiao");
		dictionary.put("\u5091", "jie");
		dictionary.put("瑾", "jin");
		dictionary.put("進", "jin");
		dictionary.put("旌", "jing");
		dictionary.put("菁", "jing");
		dictionary.put("\u5106", "jing");
		dictionary.put("\u749f", "jing");
		dictionary.put("隽", "juan");
		dictionary.put("筠", "jun");
		dictionary.put("\u94e0", "kai");
		dictionary.put("\u51f1", "kai");
		dictionary.put("\u9534", "kai");
		dictionary.put("阚", "kan");
		dictionary.put("\u77b0", "kan");
		dictionary.put("珂", "ke");
		dictionary.put("轲", "ke");
		dictionary.put("蒯", "kuai");
		dictionary.put("逵", "kui");
		dictionary.put("堃", "kun");
		dictionary.put("\u7428", "kun");
		dictionary.put("鲲", "kun");
		dictionary.put("岚", "lan");
		dictionary.put("\u680e", "li");
		dictionary.put("粼", "lin");
		dictionary.put("\u853a", "lin");
		dictionary.put("苓", "ling");
		dictionary.put("浏", "liu");
		dictionary.put("渌", "lu");
		dictionary.put("璐", "lu");
		dictionary.put("呂", "lv");
		dictionary.put("栾", "luan");
		dictionary.put("雒", "luo");
		dictionary.put("漭", "mang");
		dictionary.put("勐", "meng");
		dictionary.put("淼", "miao");
		dictionary.put("岷", "min");
		dictionary.put("闵", "min");
		dictionary.put("缪", "miu");
		dictionary.put("鼐", "nai");
		dictionary.put("囡", "nan");
		dictionary.put("楠", "nan");
		dictionary.put("逄", "pang");
		dictionary.put("丕", "pi");
		dictionary.put("邳", "pi");
		dictionary.put("娉", "ping");
		dictionary.put("璞", "pu");
		dictionary.put("溥", "pu");
		dictionary.put("岐", "qi");
		dictionary.put("\u9880", "qi");
		dictionary.put("淇", "qi");
		dictionary.put("\u9a90", "qi");
		dictionary.put("\u7426", "qi");
		dictionary.put("麒", "qi");
		dictionary.put("\u9a9e", "jian");
		dictionary.put("\u831c", "qian");
		dictionary.put("\u5029", "qian");
		dictionary.put("嫱", "qiang");
		dictionary.put("谯", "qiao");
		dictionary.put("\u6710", "qu");
		dictionary.put("\u73c3", "ran");
		dictionary.put("嵘", "rong");
		dictionary.put("堧", "ruan");
		dictionary.put("睿", "rui");
		dictionary.put("姗", "shan");
		dictionary.put("鄯", "shan");
		dictionary.put("劭", "shao");
		dictionary.put("佘", "she");
		dictionary.put("姝", "shu");
		dictionary.put("澍", "shu");
		dictionary.put("\u5d69", "song");
		dictionary.put("夙", "su");
		dictionary.put("邰", "tai");
		dictionary.put("韬", "tao");
		dictionary.put("滕", "teng");
		dictionary.put("\u608c", "ti");
		dictionary.put("婷", "ting");
		dictionary.put("仝", "tong");
		dictionary.put("佟", "tong");
		dictionary.put("崴", "wei");
		dictionary.put("薇", "wei");
		dictionary.put("嵬", "wei");
		dictionary.put("炜", "wei");
		dictionary.put("玮", "wei");
		dictionary.put("\u5a13", "wei");
		dictionary.put("雯", "wen");
		dictionary.put("郗", "xi");
		dictionary.put("奚", "xi");
		dictionary.put("晞", "xi");
		dictionary.put("淅", "xi");
		dictionary.put("羲", "xi");
		dictionary.put("曦", "xi");
		dictionary.put("玺", "xi");
		dictionary.put("黠", "xia");
		dictionary.put("哓", "xiao");
		dictionary.put("\u9a81", "xiao");
		dictionary.put("昕", "xin");
		dictionary.put("歆", "xin");
		dictionary.put("馨", "xin");
		dictionary.put("鑫", "xin");
		dictionary.put("娅", "ya");
		dictionary.put("鄢", "yan");
		dictionary.put("闫", "yan");
		dictionary.put("妍", "yan");
		dictionary.put("筵", "yan");
		dictionary.put("兖", "yan");
		dictionary.put("焱", "yan");
		dictionary.put("幺", "yao");
		dictionary.put("\u5fad", "yao");
		dictionary.put("窈", "yao");
		dictionary.put("曜", "yao");
		dictionary.put("晔", "ye");
		dictionary.put("烨", "ye");
		dictionary.put("怡", "yi");
		dictionary.put("贻", "yi");
		dictionary.put("羿", "yi");
		dictionary.put("轶", "yi");
		dictionary.put("瑛", "ying");
		dictionary.put("滢", "ying");
		dictionary.put("\u5b34", "ying");
		dictionary.put("湧", "yong");
		dictionary.put("\u5c22", "you");
		dictionary.put("\u65bc", "wu");
		dictionary.put("瑜", "yu");
		dictionary.put("钰", "yu");
		dictionary.put("\u715c", "yu");
		dictionary.put("毓", "yu");
		dictionary.put("贠", "yun");
		dictionary.put("\u5a9b", "yuan");
		dictionary.put("玥", "yue");
		dictionary.put("贇", "yun");
		dictionary.put("昀", "yun");
		dictionary.put("韫", "yun");
		dictionary.put("臧", "zang");
		dictionary.put("仉", "zhang");
		dictionary.put("钊", "zhao");
		dictionary.put("喆", "zhe");
		dictionary.put("柘", "zhe");
		dictionary.put("桢", "zhen");
		dictionary.put("祯", "zhen");
		dictionary.put("稹", "zhen");
		dictionary.put("峥", "zheng");
		dictionary.put("铮", "zheng");
		dictionary.put("\u965f", "zhi");
		dictionary.put("\u8a3e", "zi");

	}

	/**
	 * Returns the first letter of each character's pinyin, joined with no separator. For example,
	 * a character with code -20000 maps to "bian" and contributes "b". Characters found neither in
	 * the range nor in the dictionary, such as ASCII letters and digits, are kept as they are.
	 * Null or empty input gives an empty string.
	 */
	public String translateShort(String zhwName) {
		if (zhwName == null || "".equals(zhwName)) {
			return "";
		}
		String rtnValue = "";

		for (int i = 0; i < zhwName.length(); i++) {
			char chr = zhwName.charAt(i);
			// The branch below sends every code above -10247 (including 0 and every one-byte
			// value) and every code below -20319 to the dictionary. Only codes from -20319 to
			// -10247 inclusive reach getPinYin.
			int iASC = getCnAscii(chr);
			// 不在汉字编码表范围内时查找字典
			if ((iASC > 0 && iASC < 160) || (iASC < -20319) || (iASC > -10247)) {

				// An empty mapping is treated like a missing one, so the character itself is
				// appended, and substring(0, 1) below is never called on an empty value.
				String dic = (String) dictionary.get(String.valueOf(chr));
				if (dic == null || "".equals(dic)) {
					rtnValue += chr;
				} else {
					rtnValue += dic.substring(0, 1);
				}
			} else {
				// Keeps only the first letter, so a multi-letter syllable such as "zhuang" gives
				// "z".
				rtnValue += getPinYin(iASC).substring(0, 1);
			}
		}
		return rtnValue;
	}

	/**
	 * Walks the input the same way as translateShort, but appends each whole syllable with no
	 * separator between characters. Characters outside the range and absent from the dictionary
	 * pass through unchanged, and null or empty input gives an empty string.
	 */
	public String translate(String zhwName) {
		if (zhwName == null || "".equals(zhwName)) {
			return "";
		}
		String rtnValue = "";

		for (int i = 0; i < zhwName.length(); i++) {
			char chr = zhwName.charAt(i);
			int iASC = getCnAscii(chr);
			// 不在汉字编码表范围内时查找字典
			if ((iASC > 0 && iASC < 160) || (iASC < -20319) || (iASC > -10247)) {

				String dic = (String) dictionary.get(String.valueOf(chr));
				if (dic == null || "".equals(dic)) {
					rtnValue += chr;
				} else {
					// The dictionary value is appended whole here, unlike the first letter taken
					// in translateShort.
					rtnValue += dic;
				}
			} else {
				// Any code reaching this line is at least -20319, so getPinYin always finds a
				// match and never returns its "xx" fallback.
				rtnValue += getPinYin(iASC);
			}
		}
		return rtnValue;
	}

	/**
	 * Scans the numbers from the end of the table, where they are smallest, back toward the start.
	 * It returns the syllable paired with the first number n for which -n <= ascCode, which is the
	 * smallest n not below -ascCode. For -20000, the scan passes biao (19990, since -19990 >
	 * -20000) and stops at bian (20002).
	 */
	private String getPinYin(int ascCode) {
		// After the split, even indices hold syllables and odd indices hold numbers.
		String[] arryPinYin = pinYin.toString().split(",");
		// Starting at the last index and stepping by two keeps i on numbers. Stopping before index
		// 0 leaves i - 1 as a valid syllable index.
		for (int i = arryPinYin.length - 1; i > 0; i -= 2) {
			if ((Integer.parseInt(arryPinYin[i]) * -1) <= ascCode) {
				return arryPinYin[i - 1];
			}
		}
		// Reached only when ascCode is below -20319, the most negative code in the table.
		return "xx";
	}

	/**
	 * 获取一个汉字的ASCII码
	 *
	 * @param cn 汉字字符
	 * @return ASCII码
	 */
	public static int getCnAscii(char cn) {
		// Characters GBK cannot map are replaced by the charset's replacement bytes rather than
		// raising an error, so they come back as an ordinary byte value.
		byte[] bytes = (String.valueOf(cn)).getBytes(Charset.forName("GBK"));
		// Any byte count other than one or two yields 0, which both translate methods route to the
		// dictionary branch.
		if (bytes == null || bytes.length > 2 || bytes.length <= 0) { // 错误
			return 0;
		}
		if (bytes.length == 1) { // 英文字符
			// A single byte is returned as a signed Java byte, so ASCII characters give 0 to 127.
			return bytes[0];
		}
		if (bytes.length == 2) { // 中文字符
			// Adding 256 turns a negative byte into its unsigned value; for example, -80 becomes
			// 176.
			int hightByte = 256 + bytes[0];
			int lowByte = 256 + bytes[1];

			// Subtracting 65536 makes the result negative whenever the lead byte is 128 or more.
			// For example, bytes -80 and -95 give 256*176 + 161 - 65536 = -20319, the lowest code
			// in the pinYin table.
			int ascii = (256 * hightByte + lowByte) - 256 * 256;

			return ascii;
		}
		return 0; // 错误

	}

}
