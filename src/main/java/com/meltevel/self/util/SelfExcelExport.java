/*
 * Builds Excel downloads by copying a jxl template workbook and replacing placeholder text cells
 * such as "<姓名>" on its first sheet with values from a Hashtable. The two helpers voToHashtable
 * and HashtableForInfo2 build those tables, and the genExport, genExportForInfo2, genBakExport and
 * filefillCard methods take them and write a copy under the web root. Those four methods return
 * the copy's web-relative path. showExportWindow then sends the browser a page that redirects to a
 * print page carrying that path. getDateAll supplies the timestamp in each temporary file name.
 */
package com.meltevel.self.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.doc.pojo.vo.FamilyMemberVO;
import com.meltevel.emp.pojo.bo.PersonBO;
import com.meltevel.qry.util.QueryUtil;
import com.meltevel.self.pojo.vo.BasicOtherVO;
import com.meltevel.util.CodeUtil;

import common.Logger;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.imageio.ImageIO;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableFont;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class SelfExcelExport {
	static Logger log=Logger.getLogger(QueryUtil.class);

	/**
	 * The name has one-second resolution, so two exports for the same user within one second
	 * produce the same file name and the later one overwrites the earlier.
	 */
	public static String getDateAll() {   //获得当前 日期时间  组成一个字符串。  生成临时文件名
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(new java.util.Date());
	}
/**
 * 生成EXCEL文件  格式<??>
 * @param userID  用户登陆名
 * @param ht      要写入EXCEL的内容    key=<??>value
 * @param name    文件名
 * @param realPath  系统绝对位置
 * @param photo  照片的二进制文件
 * 
 */
	public static String genExport(String userID, Hashtable ht, String name,
			String realPath, byte[] photo) throws SysException {
		// Any failure here, such as a missing template, a template jxl cannot read or an
		// unwritable download folder, is wrapped in a SysException with code E1400004.
		try {
			String instanceId = userID + getDateAll();  
			if (instanceId == null || instanceId.equals(""))
				instanceId = "TempFile";
          // 设置临时文件名
			instanceId = instanceId + ".xls";

			
			// The template is read from file/self/template and the filled copy goes to
			// file/self/download, both under realPath.
			String old = realPath + "/file/self/template/" + name;
			String newfile = realPath + "/file/self/download/" + instanceId;
			File ofile = new File(old);
		
			FileInputStream fin = new FileInputStream(ofile);
			FileOutputStream fout = new FileOutputStream(newfile);
			// 取得文件模板
			Workbook template = Workbook.getWorkbook(fin);
			// 创建每次操作的文件
			WritableWorkbook xls = Workbook.createWorkbook(fout, template);    
			// Only the first sheet is searched, so placeholders on other sheets are left as they
			// are.
			WritableSheet sheet = xls.getSheet(0);
			Enumeration et = ht.keys();
			// 处理文件制表日期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setLenient(false);
			Date date = new Date();
			String dateStr = sdf.format(date);
			// findCell returns the first cell whose text equals the placeholder, or null when the
			// template has none, in which case the date line is skipped.
			Label lb2 = (Label) sheet.findCell("<制表日期>");
			if (lb2 != null)
				lb2.setString("制表日期：" + dateStr);
            // 照片处理
			String strPhoto = userID + getDateAll() + ".png";
			if (photo != null) {
				// Photo errors are only logged at debug level, so a corrupt or unreadable image
				// still yields a workbook, just without a picture.
				try {
					// 装入照片的二进制文件
					BufferedImage bi = ImageIO.read(new ByteArrayInputStream(
							photo));
					// 照片处理 ，加边框
					Graphics g = bi.createGraphics();
					g.setColor(Color.black);
					int x = bi.getWidth();
					int y = bi.getHeight();
					// These four lines draw a one-pixel black frame along the left, top, right and
					// bottom edges; coordinates past the image edge are clipped by Graphics.
					g.drawLine(0, 0, 0, y);
					g.drawLine(0, 0, x, 0);
					g.drawLine(x - 1, 0, x, y * 2);
					g.drawLine(0, y - 1, x * 2, y);
                  //	 生成照片
					String picpath = realPath + "/file/self/download/";
					File pic = new File(picpath, strPhoto);
					ImageIO.write(bi, "PNG", pic);
					// In jxl the arguments are column, row, column span and row span, so the photo
					// is anchored at column 8, row 2 (zero-based) and stretched over 1 column and
					// 4 rows.
					WritableImage image = new WritableImage(8, 2, 1, 4, pic);
					sheet.addImage(image);

				} catch (Exception e) {
					log.debug(e);
				}
			}
           // 开始写入EXCEL
			while (et.hasMoreElements()) {
				String key = (String) et.nextElement();
				Label lb = (Label) sheet.findCell(key);  // 查找该标签 <????>
				if (lb != null) {
					lb.setString((String) ht.get(key));
				}
			}
			// write must come before close on the writable workbook, or the output file is left
			// empty; the template and streams are closed after it.
			xls.write();
			xls.close();
			template.close();
			fin.close();
			fout.close();
			// 返回该文件的相对路径
			return "/file/self/download/" + instanceId;  
		} catch (Exception ie) {
			throw new SysException("E1400004", "读取文件错误", ie,SelfExcelExport.class);
		}

	}
	/**
	 * 生成EXCEL文件  格式<??>
	 * @param userID  用户登陆名
	 * @param ht      要写入EXCEL的内容    key=<??>value
	 * @param name    文件名
	 * @param realPath  系统绝对位置
	 * 
	 */	
		public static String genExportForInfo2(String userID, Hashtable ht, String name,
				String realPath) throws SysException {
			try {
				String instanceId = userID + getDateAll();  
				if (instanceId == null || instanceId.equals(""))
					instanceId = "TempFile";
	          // 设置临时文件名
				instanceId = instanceId + ".xls";

				
				// Same flow as genExport without the photo step, for templates filled from
				// HashtableForInfo2.
				String old = realPath + "/file/self/template/" + name;
				String newfile = realPath + "/file/self/download/" + instanceId;
				File ofile = new File(old);
			
				FileInputStream fin = new FileInputStream(ofile);
				FileOutputStream fout = new FileOutputStream(newfile);
				// 取得文件模板
				Workbook template = Workbook.getWorkbook(fin);
				// 创建每次操作的文件
				WritableWorkbook xls = Workbook.createWorkbook(fout, template);    
				WritableSheet sheet = xls.getSheet(0);
				Enumeration et = ht.keys();
				// 处理文件制表日期
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				sdf.setLenient(false);
				Date date = new Date();
				String dateStr = sdf.format(date);
				Label lb2 = (Label) sheet.findCell("<制表日期>");
				if (lb2 != null)
					lb2.setString("制表日期：" + dateStr);
	          // 开始写入EXCEL
				while (et.hasMoreElements()) {
					String key = (String) et.nextElement();
					Label lb = (Label) sheet.findCell(key);  // 查找该标签 <????>
					if (lb != null) {
						lb.setString((String) ht.get(key));
					}
				}
				xls.write();
				xls.close();
				template.close();
				fin.close();
				fout.close();
				// 返回该文件的相对路径
				return "/file/self/download/" + instanceId;  
			} catch (Exception ie) {
				throw new SysException("E1400004", "读取文件错误", ie, SelfExcelExport.class);
			}

		}
		/**
		 * 生成EXCEL文件  格式<??>
		 * @param userID  用户登陆名
		 * @param ht      要写入EXCEL的内容    key=<??>value
		 * @param name    文件名
		 * @param realPath  系统绝对位置
		 * 
		 */	
		public static String genBakExport(String userID, Hashtable ht, String name,
				String realPath) throws SysException {
			try {
				String instanceId = userID + getDateAll();  
				if (instanceId == null || instanceId.equals(""))
					instanceId = "TempFile";
	          // 设置临时文件名
				instanceId = instanceId + ".xls";

				
				// Unlike the methods above, this one reads the template straight from file/self
				// and writes to file/self/tmp, and it sets no table date.
				String old = realPath + "/file/self/" + name;
				String newfile = realPath + "/file/self/tmp/" + instanceId;
				File ofile = new File(old);
			
				FileInputStream fin = new FileInputStream(ofile);
				FileOutputStream fout = new FileOutputStream(newfile);
				// 取得文件模板
				Workbook template = Workbook.getWorkbook(fin);
				// 创建每次操作的文件
				WritableWorkbook xls = Workbook.createWorkbook(fout, template);    
				WritableSheet sheet = xls.getSheet(0);
				Enumeration et = ht.keys();
	          // 开始写入EXCEL
				while (et.hasMoreElements()) {
					String key = (String) et.nextElement();
					Label lb = (Label) sheet.findCell(key);  // 查找该标签 <????>
					if (lb != null) {
						lb.setString((String) ht.get(key));
					}
				}
				xls.write();
				xls.close();
				template.close();
				fin.close();
				fout.close();
				// 返回该文件的相对路径
				return "/file/self/tmp/" + instanceId;  
			} catch (Exception ie) {
				throw new SysException("E1400004", "读取文件错误", ie, SelfExcelExport.class);
			}

		}


/**
 * 填充登记卡：写入制表日期、照片、家庭成员列表及其他标签内容
 */
	public static String filefillCard(String userID, Hashtable ht, String name,
			String realPath, byte[] photo) throws SysException {
		// Same template flow as genBakExport (file/self to file/self/tmp), plus the table date, a
		// photo at column 7 and row 3, and the "<家庭>" list expansion.
		try {

			// 日期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setLenient(false);
			Date date = new Date();
			String dateStr = sdf.format(date);

			String instanceId = userID + getDateAll();
			if (instanceId == null || instanceId.equals(""))
				instanceId = "TempFile";
			// 设置临时文件名
			instanceId = instanceId + ".xls";
			

			String old = realPath + "/file/self/" + name;
			String newfile = realPath + "/file/self/tmp/" + instanceId;
			File ofile = new File(old);
			FileInputStream fin = new FileInputStream(ofile);
			
			FileOutputStream fout = new FileOutputStream(newfile);
			// 取得文件模板
			Workbook template = Workbook.getWorkbook(fin);
			// 创建每次操作的文件
			WritableWorkbook xls = Workbook.createWorkbook(fout, template);
			WritableSheet sheet = xls.getSheet(0);
			Enumeration et = ht.keys();
			WritableFont wf = new WritableFont(WritableFont.ARIAL, 9);
			Label lb2 = (Label) sheet.findCell("<制表日期>");
			if (lb2 != null)
				lb2.setString("制表日期：" + dateStr);
			String strPhoto = realPath + "/file/self/tmp/" + userID + getDateAll() + ".png";
			// 建立照片
			if (photo != null) {
				try {
					// 装入照片的二进制文件
					BufferedImage bi = ImageIO.read(new ByteArrayInputStream(
                              photo));
					// 照片处理 ，加边框
					Graphics g = bi.createGraphics();
					g.setColor(Color.black);
					int x = bi.getWidth();
					int y = bi.getHeight();
					g.drawLine(0, 0, 0, y);
					g.drawLine(0, 0, x, 0);
					g.drawLine(x - 1, 0, x, y * 2);
					g.drawLine(0, y - 1, x * 2, y);
                   //生成照片
					ImageIO.write(bi, "PNG", new File(strPhoto));
					File pic = new File(strPhoto);
					//指定照片位置
					WritableImage image = new WritableImage(7, 3, 1, 4, pic);
					sheet.addImage(image);

				} catch (Exception e) {
					log.debug(e);
				}
			}

			// Keys missing from the template are only logged; "<家庭>" is the one key whose value
			// must be a List of FamilyMemberVO rather than a String.
			while (et.hasMoreElements()) {
				String key = (String) et.nextElement();
				Label lb = (Label) sheet.findCell(key);
				if (lb != null && "<家庭>".equalsIgnoreCase(key)) {
					// Members are written one per row, starting on the placeholder's own row; for
					// example a placeholder on row 10 with three members fills rows 10, 11 and 12,
					// in columns 1 to 6.
					int row = lb.getRow();
					List tLst = (List) ht.get(key);
					if (null != tLst && tLst.size() > 0) {
						int len = tLst.size() + row;
						 System.out.println(">list size:>>"+tLst.size());
						for (int i = row; i < len; i++) {
							FamilyMemberVO vo = (FamilyMemberVO) tLst
									.get(i - row);
							// Only column 1 copies the placeholder cell's format; columns 2 to 6
							// get the default format.
							Label tlb1 = new Label(1, i, vo.getFamilyRelation(),lb.getCellFormat()) ; // 标签自动继承单元格格式
							sheet.addCell(tlb1);
							tlb1 = new Label(2, i, vo.getFamilyName());
							sheet.addCell(tlb1);
							tlb1 = new Label(3, i, vo.getFamilySex());
							sheet.addCell(tlb1);
							tlb1 = new Label(4, i, vo.getFamilyBirth());
							sheet.addCell(tlb1);
							tlb1 = new Label(5, i, vo.getFamilyPartyFigure());
							sheet.addCell(tlb1);
							tlb1 = new Label(6, i, vo.getFamilyWorkInfo());
							sheet.addCell(tlb1);
						}
					} else{
						// With no members, columns 1 to 6 of the placeholder row are overwritten
						// with empty strings, so the "<家庭>" text does not show in the output.
						for(int i=1;i<7;i++){
							Label tlb1;
							if(i==1){
								 tlb1 = new Label(i, row, "",lb.getCellFormat());
							}else{
								 tlb1 = new Label(i, row, "");
							}
							 sheet.addCell(tlb1);
						}
					
					}

				} else if (lb != null) {
					lb.setString((String) ht.get(key));
				} else {
					log.debug(">>没找到的key>" + key);
				}
			}
			xls.write();
			xls.close();
			template.close();
			fin.close();
			fout.close();
			return "/file/self/tmp/" + instanceId;
		} catch (Exception ie) {
			// The trace is printed before wrapping, so the cause appears on standard output as
			// well as inside the SysException.
			System.out.println("ddddddddddddd");
			ie.printStackTrace();
			throw new SysException("E1400004", "读取文件错误", ie,
					SelfExcelExport.class);
		}

	}

	/**
	 * Label.setString is always given text, never null: null becomes "".
	 */
	private static String filterNull(String s) {
		if (s == null)
			return "";
		return s;
	}

	/**
	 * Maps each list placeholder of the info template to the text already collected in the
	 * matching buffer; none of the buffers may be null, since toString is called on each.
	 */
	public static Hashtable  HashtableForInfo2(
			StringBuffer strFamilymember, 
			StringBuffer strStudylist, 
			StringBuffer strDegreelist,
			StringBuffer strProtechniclist, 
			StringBuffer strCompetencylist, 
			StringBuffer strWorkertechniclist,
			StringBuffer strQueryArmy){
		Hashtable ht = new Hashtable();

		ht.put("<家庭成员>", filterNull(strFamilymember.toString()));

		ht.put("<学历>", filterNull(strStudylist.toString()));
		
		ht.put("<学位>", filterNull(strDegreelist.toString()));

		ht.put("<专业技术资格>", filterNull(strProtechniclist.toString()));
		
		ht.put("<执业资格>", filterNull(strCompetencylist.toString()));
		
		ht.put("<工人技术等级>", filterNull(strWorkertechniclist.toString()));
		
		ht.put("<复转军人>", filterNull(strQueryArmy.toString()));
		
		return ht;
	}

	/**
	 * Builds the placeholder table for the personal card from the person record, the extra info
	 * and the pre-built résumé and post text. Coded fields such as sex, hometown and ethnicity
	 * pass through CodeUtil.interpertCode; org and department use the "OU" category. postList is
	 * not read.
	 */
	public static Hashtable voToHashtable(PersonBO bo, BasicOtherVO vo,
			List postList ,StringBuffer str, 
			StringBuffer strPost,
			String postType) {
		Hashtable ht = new Hashtable();
		// <姓名>
		ht.put("<姓名>", filterNull(bo.getName()));
		// <性别>
		ht.put("<性别>", filterNull(CodeUtil.interpertCode("", bo.getSex())));

		// <出生日期> d
		ht.put("<出生日期>", filterNull(bo.getBirth()));
		// <籍贯>
		ht.put("<籍贯>", filterNull(CodeUtil.interpertCode("", bo.getHomeTown())));
		// <政治面貌>
		ht.put("<政治面貌>", filterNull(CodeUtil.interpertCode("", bo.getPartyFigure())));
		// <入党时间> d
		ht.put("<入党时间>", filterNull((bo.getPartyTime())));
		// <出生地>
		ht.put("<出生地>", filterNull(CodeUtil.interpertCode("", bo.getHomePlace())));
		// <民族>
		ht.put("<民族>", filterNull(CodeUtil.interpertCode("", bo.getFolk())));
		// <婚姻状况>
		ht.put("<婚姻状况>",filterNull(CodeUtil.interpertCode("", bo.getMarriage())));
		// <工作时间> d
		ht.put("<工作时间>", filterNull((bo.getWorkTime())));
		// <来系统时间>d
		ht.put("<来系统时间>", filterNull((bo.getSysTime())));
		// <来本单位时间>d
		ht.put("<来本单位时间>", filterNull((bo.getUnitTime())));
		// <身份证号>
		ht.put("<身份证号>", filterNull(bo.getIdCard()));
		// 当前状态
		ht.put("<当前状态>", filterNull(CodeUtil.interpertCode("", bo.getState())));
		// 所在机构
		ht.put("<所在机构>", filterNull(CodeUtil.interpertCode("OU", bo.getOrgId())));
		// 所在部门
		ht.put("<所在部门>", filterNull(CodeUtil.interpertCode("OU", bo.getDeptId())));
		//岗位名称
		ht.put("<岗位名称>", filterNull(postType));
		// 工龄
		ht.put("<工龄>", filterNull(vo.getWorkYear()));
		// 行龄
		ht.put("<行龄>", filterNull(vo.getSysYear()));
		// 工资级别
		ht.put("<工资级别>", filterNull(vo.getPayLevel()));
		// 工资薪点
		ht.put("<工资薪点>", filterNull(vo.getPayPoint()));
		// 简历 
		ht.put("<简历>",filterNull(str.toString()));
		// 任职情况
		ht.put("<任职情况>",filterNull(strPost.toString()));

		return ht;
	}

	// 导出文件
	public static void showExportWindow(String filePath) throws IOException {
		// 导出打印文档
		FacesContext ctx = FacesContext.getCurrentInstance();
		// The page is declared as GBK-encoded HTML; only the script below is written.
		String contentType = "text/html;charset=gbk";

		HttpServletResponse response = (HttpServletResponse) ctx
				.getExternalContext().getResponse();
		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();

		StringBuffer buf = new StringBuffer();
		// The redirect replaces the current history entry, and filePath is appended to the e_path
		// query parameter exactly as given.
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		buf
				.append("window.location.replace('/pages/doc/LetterPrint.jsf?e_path="
						+ filePath + "');\n");
		buf.append("//-->\n");
		buf.append("</script>");
		out.print(buf.toString());

		out.flush();
		// Marks the JSF response as finished so no view is rendered after the script already
		// written.
		ctx.responseComplete();
	}

}
