/*
 * Localises text for three language codes using the login language of the user stored in the
 * session. LoadStrings fills stringMap from pipe-separated files in the web application's
 * resources folder, and LoadParamters has a DAO bean fill parameterMap; the lookup methods only
 * read these shared static maps, so the loaders must run first. Each lookup uses the current
 * language's variant when it is non-empty and otherwise falls back to a base value or a caller
 * default.
 */
package com.meltevel.sys.configuration;

import com.meltevel.common.pojo.vo.User;
import com.meltevel.common.web.SysContext;
import com.meltevel.sys.cache.SysCacheTool;
import com.meltevel.sys.dao.ParameterDAO;
import com.meltevel.sys.pojo.bo.ParameterBO;
import com.meltevel.sys.pojo.bo.StringTableBO;
import com.meltevel.user.pojo.bo.ModuleBO;
import com.meltevel.user.pojo.bo.OperateBO;
import com.meltevel.util.CodeUtil;
import com.meltevel.util.CommonFuns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

public class LanguageSupport {
	public static String CN = "zh_cn";
	public static String TW = "zh_tw";
	public static String EN = "en_us";

	public static HashMap stringMap = new HashMap();
	public static HashMap parameterMap = new HashMap();

	/**
	 * Needs a current FacesContext on the calling thread; getSession(true) creates a session if
	 * none exists, and CN is used when there is no logged-in user.
	 */
	public static String getCurrentLanguage() {
		String lang = LanguageSupport.CN;
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance()
				.getExternalContext().getSession(true);
		if (session != null) {
			User user = (User) session.getAttribute("USER_INFO");
			if (user != null) {
				// A null login language matches none of the codes, so the lookups below fall back
				// to their base values.
				lang = user.getLoginLang();
			}
		}
		return lang;
	}

	/**
	 * Finds the web application root by locating the loaded LoginBackingBean class file and
	 * cutting its path before WEB-INF, e.g. /srv/app/WEB-INF/classes/com/... gives /srv/app/. Any
	 * failure, including a path without WEB-INF (substring with -1 throws), returns an empty
	 * string.
	 */
	private static String getRunPath() {
		try {
			Class cls = Class
					.forName("com.meltevel.user.web.LoginBackingBean");
			ClassLoader loader = cls.getClassLoader();
			URL url = loader
					.getResource("com/meltevel/user/web/LoginBackingBean.class");
			String path = url.getPath();
			int pos = path.indexOf("file:");
			if (pos >= 0) {
				path = path.substring(pos + 5);
			}
			pos = path.indexOf("WEB-INF");
			path = path.substring(0, pos);
			// Plus signs are first escaped to %2B so URLDecoder keeps them instead of turning them
			// into spaces, while %20 and other escapes are decoded.
			path = URLDecoder.decode(path.replaceAll("\\+", "%2B"), "UTF-8");
			// On backslash-separator systems the forward slashes are converted so later
			// File.separator concatenation stays consistent.
			if (File.separator.equals("\\")) {
				path = path.replaceAll("/", "\\\\");
			}
			return path;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Errors from getting the bean or loading are swallowed, leaving parameterMap in whatever
	 * state the DAO left it.
	 */
	public static void LoadParamters() {
		try {
			ParameterDAO dao = (ParameterDAO) (SysContext
					.getBean("sys_parameterDAO"));
			dao.loadParamap(parameterMap);
		} catch (Exception e) {

		}
	}

	/**
	 * Unknown keys give an empty string; otherwise the base value passed through
	 * CommonFuns.filterNull is returned unless the current language's variant is non-empty.
	 */
	public static String getParaValue(String key) {
		String result = "";
		ParameterBO pb = (ParameterBO) parameterMap.get(key);
		if (pb == null)
			return "";
		String lang = LanguageSupport.getCurrentLanguage();
		result = CommonFuns.filterNull(pb.getValue());
		if (LanguageSupport.CN.equals(lang) && pb.getValueCN() != null
				&& !"".equals(pb.getValueCN())) {
			result = pb.getValueCN();
		} else if (LanguageSupport.TW.equals(lang) && pb.getValueTW() != null
				&& !"".equals(pb.getValueTW())) {
			result = pb.getValueTW();
		} else if (LanguageSupport.EN.equals(lang) && pb.getValueEN() != null
				&& !"".equals(pb.getValueEN())) {
			result = pb.getValueEN();
		}
		return result;
	}

	/**
	 * Clears the map and reloads it from the fixed file list; missing files are skipped, and when
	 * a file throws partway only the rest of that file is lost, keeping entries already read. A
	 * later file overrides an earlier one for the same id.
	 */
	public static void LoadStrings() {
		LanguageSupport.stringMap.clear();

		String[] files = "BBGL.TXT,BXGL.TXT,CXGL.TXT,GWGL.TXT,HTGL.TXT,JGGL.TXT,JXGL.TXT,KQGL.TXT,NXGL.TXT,PXGL.TXT,RYGL.TXT,XCGL.TXT,XTGL.TXT,YXGL.TXT,ZPGL.TXT,YGZZ.TXT,BUJLZZ.TXT,JGJLZZ.TXT,ZJLZZ.TXT,GLGJ.TXT,LBYP.TXT,RYDP.TXT,MKZF.TXT,ZXXX.TXT,SJJH.TXT,COMMON.TXT"
				.split(",");
		String actpath = getRunPath();
		if (!actpath.endsWith(File.separator)) {
			actpath += File.separator;
		}
		actpath += "resources" + File.separator;
		for (int i = 0; i < files.length; i++) {
			String fileName = actpath + files[i];
			try {
				File f = new File(fileName);
				if (f.exists()) {
					BufferedReader br = new BufferedReader(new FileReader(f));
					String lineData;
					while ((lineData = br.readLine()) != null) {
						if (lineData.startsWith("#"))
							continue;
						// Each non-comment line must be id|cn|tw|en, e.g. MSG1|a|b|Save.
						// String.split drops trailing empty fields, so an empty line or one ending
						// in '|' has under four fields, throws, and stops reading that file.
						String[] data = lineData.split("\\|");
						StringTableBO tablebo = new StringTableBO();
						tablebo.setStrID(data[0]);
						tablebo.setStrCN(data[1]);
						tablebo.setStrTW(data[2]);
						tablebo.setStrEN(data[3]);
						stringMap.put(data[0], tablebo);
					}
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Inserts a language suffix before the extension: for TW logo.gif becomes path+logo_tw.gif,
	 * for EN logo_en.gif, otherwise unchanged. Only the first two dot-separated parts are used, so
	 * a.b.gif becomes a_tw.b, and a name without a dot throws for TW or EN.
	 */
	public static String getImg(String path, String file) {
		String result = path + file;
		String lang = LanguageSupport.getCurrentLanguage();
		if (LanguageSupport.TW.equals(lang)) {
			String[] para = file.split("\\.");
			result = path + para[0] + "_tw." + para[1];
		} else if (LanguageSupport.EN.equals(lang)) {
			String[] para = file.split("\\.");
			result = path + para[0] + "_en." + para[1];
		}
		return result;
	}

	public static String getResource(String id, String defaultValue) {
		String lang = LanguageSupport.getCurrentLanguage();
		return getResource(id, defaultValue, lang);
	}

	/**
	 * Returns defaultValue when the id is unknown or the language's string is null or empty;
	 * unlike getParaValue there is no base string in between.
	 */
	public static String getResource(String id, String defaultValue, String lang) {
		String result = defaultValue;
		StringTableBO st = (StringTableBO) stringMap.get(id);
		if (st != null) {
			if (LanguageSupport.CN.equals(lang) && st.getStrCN() != null
					&& !"".equals(st.getStrCN())) {
				result = st.getStrCN();
			} else if (LanguageSupport.TW.equals(lang) && st.getStrTW() != null
					&& !"".equals(st.getStrTW())) {
				result = st.getStrTW();
			} else if (LanguageSupport.EN.equals(lang) && st.getStrEN() != null
					&& !"".equals(st.getStrEN())) {
				result = st.getStrEN();
			}
		}
		return result;
	}

	public static String translateObjectName(String dict_num, Object o) {
		return translateObjectName(dict_num, o, LanguageSupport
				.getCurrentLanguage());
	}

	/**
	 * Resolves the id through SysCacheTool to a module or operation object before translating; any
	 * other dictionary type returns the id unchanged.
	 */
	public static String translateObjectName(String dict_num, String id,
			String lang) {
		if (CodeUtil.TYPE_MODULEID.equals(dict_num)) {
			return translateObjectName(dict_num, SysCacheTool.findModule(id),
					lang);
		} else if (CodeUtil.TYPE_OPERATER.equals(dict_num)) {
			return translateObjectName(dict_num, SysCacheTool.findOperate(id),
					lang);
		}
		return id;
	}

	/**
	 * A null object, such as an id missing from the cache, gives an empty string. dict_num decides
	 * the cast, so o must be a ModuleBO for module ids or an OperateBO for operations, and any
	 * other dict_num gives an empty string.
	 */
	public static String translateObjectName(String dict_num, Object o,
			String lang) {
		if (o == null)
			return "";
		String result = "";
		if (CodeUtil.TYPE_MODULEID.equals(dict_num)) {
			ModuleBO obj = (ModuleBO) o;
			result = CommonFuns.filterNull(obj.getModuleName());
			if (LanguageSupport.CN.equals(lang) && obj.getModuleNameCN() != null
					&& !"".equals(obj.getModuleNameCN())) {
				result = obj.getModuleNameCN();
			} else if (LanguageSupport.TW.equals(lang)
					&& obj.getModuleNameTW() != null
					&& !"".equals(obj.getModuleNameTW())) {
				result = obj.getModuleNameTW();
			} else if (LanguageSupport.EN.equals(lang)
					&& obj.getModuleNameEN() != null
					&& !"".equals(obj.getModuleNameEN())) {
				result = obj.getModuleNameEN();
			}
		} else if (CodeUtil.TYPE_OPERATER.equals(dict_num)) {
			OperateBO obj = (OperateBO) o;
			result = CommonFuns.filterNull(obj.getOperateName());
			if (LanguageSupport.CN.equals(lang)
					&& obj.getOperateNameCN() != null
					&& !"".equals(obj.getOperateNameCN())) {
				result = obj.getOperateNameCN();
			} else if (LanguageSupport.TW.equals(lang)
					&& obj.getOperateNameTW() != null
					&& !"".equals(obj.getOperateNameTW())) {
				result = obj.getOperateNameTW();
			} else if (LanguageSupport.EN.equals(lang)
					&& obj.getOperateNameEN() != null
					&& !"".equals(obj.getOperateNameEN())) {
				result = obj.getOperateNameEN();
			}
		}
		return result;
	}
}
