/*
 * Imports OTP tokens from a token file into the token store. importToken reads the whole file and
 * parseFileInfo checks its leading id. splitFile then cuts the bytes at the first CRLF into the
 * header and content fields. parseHeader reads those header fields, and parseContent decrypts the
 * content with a key taken from the license owner. The first decrypted line fills suiteList, and
 * parseToken32 writes one TokenInfo per later line, resolving suite indices against that list. All
 * this state lives in instance fields that each import overwrites, so the steps depend on running
 * in this order within one import.
 */
package com.meltevel.sys.api.OTP;

import com.meltevel.sys.dao.LicenseDAO;
import com.meltevel.sys.dao.TokenDAO;
import com.meltevel.sys.pojo.bo.LicenseInfo;
import com.meltevel.sys.pojo.bo.TokenInfo;
import com.meltevel.util.CommonFuns;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @describe <p>
 *           指定tnk文件的导入
 *           </p>
 */
public class TokenFileServer {
	/**
	 * Both DAOs are injected through setters and must be set before importToken is called.
	 */
	private TokenDAO tokendao;

	private LicenseDAO licdao;

	private static final String ID = "otptoken";

	private static final int ID_SIZE = 8;

	private static final String VERSION20 = "2.0";

	private static final String VERSION30 = "3.0";

	private static final String VERSION32 = "3.2";

	// 产品的标识
	private String strId;

	// 导入文件的支持的版本
	private String strVersion;

	// 令牌数
	private int tokenCount;

	// suite信息数
	private int suiteCount;

	// 文件的头部分
	private byte[] header;

	// 文件的内容部分
	private byte[] content;

	/**
	 * Suite strings indexed by position, as read from the first decrypted line; token lines refer
	 * to entries by index.
	 */
	private List suiteList;

	public TokenFileServer() {
	}

	public TokenDAO getTokendao() {
		return tokendao;
	}

	public void setTokendao(TokenDAO tokendao) {
		this.tokendao = tokendao;
	}

	public LicenseDAO getLicdao() {
		return licdao;
	}

	public void setLicdao(LicenseDAO licdao) {
		this.licdao = licdao;
	}

	/**
	 * The header is every byte before the first "\r\n", without the '\r', and the content is every
	 * byte after the '\n'. For example, 19 bytes "otptoken:3.2:5\r\nXYZ" stop the scan at i=15,
	 * giving a 14-byte header and a content of 19-15-1=3 bytes.
	 */
	private boolean splitFile(byte[] info, int length) {
		if (info == null || info.length < 1)
			return false;

		// 查找第一个分割符的位置，得到文本头部信息的长度
		int i = 0;
		for (; i < length; i++) {
			// 0x0a 为ASCII编码中的\n,0x0d 为ASCII编码中的\r
			if (info[i] == 0x0a && info[i - 1] == 0x0d)
				break;
		}

		header = new byte[i - 1];
		// 头部不含末尾的\r
		for (int j = 0; j < i - 1; j++) {
			header[j] = info[j];
		}

		// 将内容部分存入数组
		int pos = 0;
		content = new byte[length - i - 1];
		for (int j = i + 1; j < length; j++) {
			content[pos] = info[j];
			pos++;
		}

		return true;
	}

	/**
	 * The header must split on ':' into exactly three fields: product id, version and token count.
	 * For example, "otptoken:3.2:5" gives "otptoken", "3.2" and 5. A non-numeric count throws
	 * NumberFormatException.
	 */
	private boolean parseHeader() {
		if (header == null)
			return false;

		String strHeader = new String(header);

		String strInfo[] = strHeader.split(":");

		if (strInfo.length != 3)
			return false;

		strId = strInfo[0];
		strVersion = strInfo[1];

		tokenCount = Integer.parseInt(strInfo[2]);

		return true;
	}

	/**
	 * The first ID_SIZE bytes must equal "otptoken" ignoring case, so "OTPTOKEN" is also accepted.
	 * These bytes are also the start of the header, so the header's first field repeats them.
	 */
	private boolean parseFileInfo(byte[] info, int length) throws Exception {
		if (info == null)
			return false;

		// 检测文件是否符合产品要求
		byte id[] = new byte[ID_SIZE];
		for (int i = 0; i < ID_SIZE; i++) {
			id[i] = info[i];
		}
		String strId = new String(id);
		if (strId.compareToIgnoreCase(ID) != 0) {
			return false;
		}

		// 分析文件的头部分和内容部分
		splitFile(info, length);

		if (header != null) {
			if (!parseHeader())
				return false;
		}

		if (content != null) {
			if (!parseContent())
				return false;
		}

		return true;
	}

	/**
	 * The line is a suite count followed by groups of four ':'-separated fields: an index, then
	 * three parts that are joined back with ':' and have their first and last character dropped.
	 * For example, "1:0:'A:B:C'" stores "A:B:C" at index 0 and returns true. An index of -1 skips
	 * its group. Because List.add(index, ...) needs index <= size, indices must arrive in
	 * ascending order from 0. suiteList is reset even for empty input.
	 */
	private boolean parseSuite(String strSuite) {
		suiteList = new ArrayList();

		if (strSuite == null || "".equals(strSuite))
			return false;

		String strInfo[] = strSuite.split(":");
		suiteCount = Integer.parseInt(strInfo[0]);

		int len = strInfo.length;
		int index = 0;
		for (int i = 1; i < len; i += 4) {
			index = Integer.parseInt(strInfo[i]);
			String suite = strInfo[i + 1];
			suite += ":";
			suite += strInfo[i + 2];
			suite += ":";
			suite += strInfo[i + 3];

			if (index == -1 || "".equals(suite))
				continue;

			suite = suite.substring(1, suite.length() - 1);
			suiteList.add(index, suite);
		}

		return suiteCount == suiteList.size();
	}

	private boolean parseToken32(String info[]) throws Exception {
		if (info == null)
			return false;

		// token数据从索引1开始,索引0为suite数据
		for (int i = 1; i < info.length; i++) {
			String tokenLine[] = info[i].split(":");
			if (tokenLine.length == 15 || tokenLine.length == 13) {
				TokenInfo token = new TokenInfo();

				token.setType(Integer.parseInt(tokenLine[0]));
				token.setToken(tokenLine[1]);
				token.setPubkey(tokenLine[2]);
				token.setAuthnum(tokenLine[3]);

				token.setOcraAuthnum(tokenLine[3]);

				token.setBeginTime(Integer.parseInt(tokenLine[4]));
				token.setIntervalTime(Integer.parseInt(tokenLine[5]));
				token.setOtplen(Integer.parseInt(tokenLine[6]));
				token.setValiddate(tokenLine[7]);

				token.setAlgid(Integer.parseInt(tokenLine[8]));

				if (!"".equals(tokenLine[9])) {
					int index = Integer.parseInt(tokenLine[9]);
					// The index must lie within suiteList or get throws IndexOutOfBoundsException;
					// an empty field stores an empty suite.
					token.setSignSuite((String) suiteList.get(index));
				} else {
					token.setSignSuite("");
				}

				if (!"".equals(tokenLine[10])) {
					int index = Integer.parseInt(tokenLine[10]);
					token.setCvsSuite((String) suiteList.get(index));
				} else {
					token.setCvsSuite("");
				}

				if (!"".equals(tokenLine[11])) {
					int index = Integer.parseInt(tokenLine[11]);
					token.setCrSuite((String) suiteList.get(index));
				} else {
					token.setCrSuite("");
				}

				token.setPhysicaltype(Integer.parseInt(tokenLine[12]));

				// Only physical type 1 reads the two extra fields, which exist on 15-field lines.
				if (token.getPhysicaltype() == 1) {
					token.setPubkeyfactor(tokenLine[13]);
					token.setExttype(tokenLine[14]);
				} else {
					token.setPubkeyfactor("");
					token.setExttype("");
				}

				token.setDriftCount(0);
				token.setLocked(0);
				token.setLoginErrCnt(0);
				token.setLost(0);
				token.setLogout(0);
				token.setEnable(0);
				token.setLoginLockTime(0);

				if ("1".equalsIgnoreCase(tokenLine[0]) || "2".equalsIgnoreCase(tokenLine[0])) {
					token.setSyncwnd(20);
				} else {
					token.setSyncwnd(400);
				}

				// Deleting by token id first means re-importing a token replaces its stored
				// record.
				tokendao.deleteBo(TokenInfo.class, token.getToken());
				tokendao.createBo(token);
			}
		}
		return true;
	}

	/**
	 * Derives the DES key and IV from the MD5 digest of the license owner's bytes: bytes 0-7 form
	 * the key and bytes 8-15 the IV. The whole content is then decrypted. It returns null when no
	 * license record exists.
	 */
	private byte[] decryptContent() throws Exception {
		LicenseInfo info = licdao.getLicenseInfo();

		if (info == null) {
			return null;
		}

		byte digest[] = CommonFuns.md5(info.getStrOwner().getBytes());

		byte key[] = new byte[8];
		byte iv[] = new byte[8];
		for (int i = 0; i < 8; i++) {
			key[i] = digest[i];
			iv[i] = digest[i + 8];
		}

		return CommonFuns.DES_Decrypt(key, iv, content, 0, content.length);
	}

	/**
	 * The decrypted bytes are decoded with the platform default charset and split on CRLF. The
	 * suite line must parse before any token is written, because token lines look up suites by
	 * index.
	 */
	private boolean parseContent() throws Exception {
		if (content == null || content.length < 1)
			return false;

		byte[] decrypt = decryptContent();
		if (decrypt == null)
			return false;

		String strContent = new String(decrypt);

		String info[] = strContent.split("\r\n");

		if (!parseSuite(info[0]))
			return false;

		if (!parseToken32(info))
			return false;

		return true;
	}

	/**
	 * The buffer is sized from File.length. Only FileNotFoundException and IOException are turned
	 * into false; parse and DAO exceptions propagate to the caller.
	 */
	public boolean importToken(String strTnkFile) throws Exception {
		if (strTnkFile == null)
			return false;

		boolean flag = true;

		FileInputStream in = null;
		File f = new File(strTnkFile);
		long length = f.length();
		byte byteContent[] = new byte[(int) length];
		try {
			in = new FileInputStream(f);
			// The byte count from this single read, not the buffer size, is passed on as the data
			// length.
			int len = in.read(byteContent);
			flag = parseFileInfo(byteContent, len);
		} catch (FileNotFoundException e) {
			flag = false;
		} catch (IOException e) {
			flag = false;
		}

		// Failures while closing are ignored, so they never change the returned flag.
		if (in != null) {
			try {
				in.close();
			} catch (Exception e) {

			}
		}
		return flag;
	}

	/**
	 * Looks a token up by its id in the token store.
	 */
	public TokenInfo getTokenInfo(String token) throws Exception {
		return (TokenInfo) tokendao.findBoById(TokenInfo.class, token);
	}

}
