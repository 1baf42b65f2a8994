/*
 * Fills Excel templates from realPath/file/doc/template with jxl and writes the result under
 * realPath/file/doc/download, returning that download path relative to realPath. Each export
 * method takes a Hashtable whose keys are placeholder texts such as "<姓名>". It finds the
 * first-sheet cell holding that exact text and replaces it with the mapped value. The three
 * voTo/orgVoTo/partyVoTo methods build such tables from value objects. filefillCard also expands
 * the "<家庭>" list into rows. orgExport and filefillCard can embed a bordered photo.
 * showExportWindow sends the browser a script that redirects to a viewer page for a given file
 * path.
 */
package com.meltevel.doc.util;

import com.meltevel.common.exception.SysException;
import com.meltevel.doc.pojo.vo.FamilyMemberVO;
import com.meltevel.doc.pojo.vo.OrgBasicInfoVO;
import com.meltevel.doc.pojo.vo.PartyOrgBasicInfoVO;
import com.meltevel.doc.pojo.vo.PersonBasicInfoVO;
import com.meltevel.qry.util.QueryUtil;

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
import java.util.ArrayList;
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

public class DocExcelExport {
	/**
	 * The logger is taken for QueryUtil, so debug output from this class appears under that
	 * logger's name.
	 */
	static Logger log = Logger.getLogger(QueryUtil.class);

	/**
	 * Timestamp to the second, used as the temporary PNG name, so two photo exports in the same
	 * second write the same file name.
	 */
	public static String getDateAll() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdf.format(new Date());
	}

	/**
	 * Export 人员Excel
	 */
	public static String genExport(String userID, Hashtable ht, String name, String realPath) throws SysException {

		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			// File name is userID followed by a 14-digit timestamp; a null userID is appended as
			// the text "null".
			String instanceId = new StringBuffer().append(userID).append(sdf.format(new Date())).toString();

			if (instanceId == null || instanceId.equals(""))
				instanceId = "TempFile";
			instanceId = new StringBuffer().append(instanceId).append(".xls").toString();

			// The download directory must already exist, or FileOutputStream fails and the error
			// surfaces as SysException E1400003.
			String old = new StringBuffer().append(realPath).append("/file/doc/template/").append(name).toString();
			String newfile = new StringBuffer().append(realPath).append("/file/doc/download/").append(instanceId)
					.toString();
			File ofile = new File(old);

			FileInputStream fin = new FileInputStream(ofile);
			FileOutputStream fout = new FileOutputStream(newfile);
			// 创建工作簿对象，使用原来的文件作为模板
			Workbook template = Workbook.getWorkbook(fin);
			// 创建可用于写的工作簿
			WritableWorkbook xls = Workbook.createWorkbook(fout, template);
			// Only the first sheet is searched and filled.
			WritableSheet sheet = xls.getSheet(0);
			Enumeration et = ht.keys();

			while (et.hasMoreElements()) {
				String key = (String) et.nextElement();
				// findCell returns the first cell whose contents equal the key, or null; the cast
				// requires the placeholder to be a text cell, and keys with no matching cell are
				// skipped.
				Label lb = (Label) sheet.findCell(key);
				if (lb != null) {
					// Values must be Strings here; a non-String value fails the cast and ends the
					// export with the SysException below.
					lb.setString((String) ht.get(key));
				}
			}

			// 写入、关闭文件，释放内存
			xls.write();

			xls.close();
			template.close();
			fin.close();
			fout.close();

			// Relative path, in the same form showExportWindow accepts.
			return new StringBuffer().append("/file/doc/download/").append(instanceId).toString();
		} catch (Exception ie) {
			throw new SysException("E1400003", "读取文件错误（doc）", ie,
					DocExcelExport.class);
		}

	}

	/**
	 * Export org Excel
	 */
	public static String orgExport(String userID, Hashtable ht, String name, String realPath, byte[] photo)
			throws SysException {

		try {

			// The name depends only on userID, so repeated exports for one user overwrite the same
			// file.
			String instanceId = new StringBuffer().append(userID).append("_机构基本情况信息表.xls").toString();
			String old = new StringBuffer().append(realPath).append("/file/doc/template/").append(name).toString();
			String newfile = new StringBuffer().append(realPath).append("/file/doc/download/").append(instanceId)
					.toString();
			File ofile = new File(old);

			FileInputStream fin = new FileInputStream(ofile);
			FileOutputStream fout = new FileOutputStream(newfile);
			// 创建工作簿对象，使用原来的文件作为模板
			Workbook template = Workbook.getWorkbook(fin);
			// 创建可用于写的工作簿
			WritableWorkbook xls = Workbook.createWorkbook(fout, template);
			WritableSheet sheet = xls.getSheet(0);
			Enumeration et = ht.keys();

			String strPhoto = new StringBuffer().append(getDateAll()).append(".png").toString();
			if (photo != null) {
				try {

					// ImageIO.read returns null for an unrecognised format, so createGraphics then
					// throws and the photo is skipped by the catch below.
					BufferedImage bi = ImageIO.read(new ByteArrayInputStream(photo));
					// 设置边框
					Graphics g = bi.createGraphics();
					g.setColor(Color.black);
					int x = bi.getWidth();
					int y = bi.getHeight();
					// The four lines trace the left, top, right and bottom edges; for a 100x80
					// image the right line sits at x 99 and the bottom at y 79, and points past
					// the bounds are clipped.
					g.drawLine(0, 0, 0, y);
					g.drawLine(0, 0, x, 0);
					g.drawLine(x - 1, 0, x, y * 2);
					g.drawLine(0, y - 1, x * 2, y);
					// 临时图片名称


					File pic = new File(strPhoto);
					ImageIO.write(bi, "PNG", pic);
					// Anchored at column 2, row 16, spanning 7 columns and 2 rows.
					WritableImage image = new WritableImage(2, 16.0, 7, 2,
							pic);
					sheet.addImage(image);
				} catch (Exception imageEx) {
					// 没有照片不会有提示的
					log.debug(imageEx);
				}
			}

			// Text placeholders are filled after the image, so a photo failure never blocks them.
			while (et.hasMoreElements()) {
				String key = (String) et.nextElement();
				Label lb = (Label) sheet.findCell(key);
				if (lb != null) {
					lb.setString((String) ht.get(key));

				}
			}
			xls.write();

			xls.close();
			template.close();
			fin.close();
			fout.close();

			return new StringBuffer().append("/file/doc/download/").append(instanceId).toString();
		} catch (Exception ie) {
			throw new SysException("E1400003", "读取文件错误（doc）", ie,
					DocExcelExport.class);
		}

	}

	/**
	 * Export fillCard Excel
	 */
	public static String filefillCard(String userID, Hashtable ht, String name, String realPath, byte[] photo,
			String title) throws SysException {
		// Declared outside the try so the finally block can close whatever was opened.
		Workbook template = null;
		FileOutputStream fout = null;
		FileInputStream fin = null;
		WritableWorkbook xls = null;
		try {

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			sdf.setLenient(false);
			Date date = new Date();
			String dateStr = sdf.format(date);
			String old = new StringBuffer().append(realPath).append("/file/doc/template/").append(name).toString();
			// The output name is userID exactly, with no timestamp or extension added.
			String newfile = new StringBuffer().append(realPath).append("/file/doc/download/").append(userID)
					.toString();
			File ofile = new File(old);
	
			fin = new FileInputStream(ofile);
			fout = new FileOutputStream(newfile);
			// 创建工作簿对象，使用原来的文件作为模板
			template = Workbook.getWorkbook(fin);
			// 创建可用于写的工作簿
	
			xls = Workbook.createWorkbook(fout, template);
	
			WritableSheet sheet = xls.getSheet(0);
			Enumeration et = ht.keys();
	
			WritableFont font1 = new WritableFont(WritableFont.ARIAL, 9);

			// The header placeholder takes the caller's title, and the date placeholder takes a
			// label with today's date in yyyy-MM-dd form.
			Label lb3 = (Label) sheet.findCell("<表头>");
			if (lb3 != null) {
				lb3.setString((title));
			}
			Label lb2 = (Label) sheet.findCell("<制表日期>");
			if (lb2 != null) {
				lb2.setString(("制表日期：" + dateStr));
			}
			String strPhoto = new StringBuffer().append(getDateAll()).append(".png").toString();
	
			if (photo != null) {
				try {	
					BufferedImage bi = ImageIO.read(new ByteArrayInputStream(photo));
					// 设置边框
					Graphics g = bi.createGraphics();
					g.setColor(Color.black);
					int x = bi.getWidth();
					int y = bi.getHeight();
					g.drawLine(0, 0, 0, y);
					g.drawLine(0, 0, x, 0);
					g.drawLine(x - 1, 0, x, y * 2);
					g.drawLine(0, y - 1, x * 2, y);
					// 临时图片名称
					String picpath = new StringBuffer().append(realPath).append("/file/doc/download/").toString();					
					// Unlike orgExport, the temporary PNG goes into the download directory.
					File pic = new File(picpath, strPhoto);					
					ImageIO.write(bi, "PNG", pic);					
					// Anchored at column 7, row 2, one column wide and four rows tall.
					WritableImage image = new WritableImage(7.0, 2,
							1, 4.0, pic);
					sheet.addImage(image);
				} catch (Exception imageEx) {
					// 没有照片不会有提示的					
					log.debug(imageEx);
				}
			}
	
			while (et.hasMoreElements()) {
				String key = (String) et.nextElement();
				Label lb = (Label) sheet.findCell(key);
				// "<家庭>" maps to a List of FamilyMemberVO, as built by voToHashtable, rather than
				// a String.
				if (lb != null && "<家庭>".equalsIgnoreCase(key)) {
					int row = lb.getRow();
					Label tlb1;
					Label tlb2;
					Label tlb3;
					Label tlb4;
					Label tlb5;
					Label tlb6;
					List tLst = (List) ht.get(key);
					if (tLst != null && tLst.size() > 0) {
						// 这里是根据List的个数控制行数，首先第一列显示内容已经有了
						// 这时添加行操作
						int len = tLst.size() + row;
						for (int i = row; i < len; i++) {
							FamilyMemberVO vo = (FamilyMemberVO) tLst.get(i - row);
							// Only column 1 reuses the placeholder's cell format; columns 2 to 6
							// get the default format.
							tlb1 = new Label(1, i, vo.getFamilyRelation(), lb
									.getCellFormat());
							sheet.addCell(tlb1);
							tlb2 = new Label(2, i, vo.getFamilyName());
							sheet.addCell(tlb2);
							tlb3 = new Label(3, i, vo.getFamilySex());
							sheet.addCell(tlb3);
							tlb4 = new Label(4, i, vo.getFamilyBirth());
							sheet.addCell(tlb4);
							tlb5 = new Label(5, i, vo.getFamilyPartyFigure());
							sheet.addCell(tlb5);
							tlb6 = new Label(6, i, vo.getFamilyWorkInfo());
							sheet.addCell(tlb6);
						}
					} else {
						// 这里是空行补齐操作
						for (int i = 1; i < 7; i++) {
							if (i == 1) {
								tlb1 = new Label(i, row, "", lb.getCellFormat());
							} else {
								tlb1 = new Label(i, row, "");
							}
							sheet.addCell(tlb1);
						}
					}
				} else if (lb != null) {
					lb.setString((String) ht.get(key));
				} else {
					// Keys with no cell in the template are only logged.
					log.debug(new StringBuffer().append(">>没找到的key>").append(key).toString());
				}
			}

			xls.write();			

			// Streams are closed in the finally block, so the workbook is complete once the caller
			// receives this path.
			return new StringBuffer().append("/file/doc/download/").append(userID).toString();
		} catch (Exception ie) {
			throw new SysException("E1400004", "读取文件错误", ie,
					DocExcelExport.class);
		} finally {
			// Close errors are printed rather than thrown, so they cannot replace the returned
			// path or the SysException.
			try {
				if (xls != null) {
					xls.close();
				}
				if (template != null) {
					template.close();
				}
				if (fin != null) {
					fin.close();
				}
				if (fout != null) {
					fout.close();
				}

			} catch (Exception closeEx) {
				closeEx.printStackTrace();
			}
		}

	}

	/**
	 * Turns null into "" so every table value is a non-null String.
	 */
	private static String filterNull(String s) {
		if (s == null)
			return "";
		else
			return s;
	}

	/**
	 * 将vo内容转化为HashTable提升方法的重用性
	 */
	public static Hashtable voToHashtable(PersonBasicInfoVO bo) {
		// Keys must match the placeholder texts in the person template exactly.
		Hashtable ht = new Hashtable();
		// 基本信息的值
		ht.put("<姓名>", filterNull(bo.getName()));
		ht.put("<性别>", filterNull(bo.getSex()));
		ht.put("<出生日期>", filterNull(bo.getBirth()));
		ht.put("<籍贯>", filterNull(bo.getHomeTown()));
		ht.put("<政治面貌>", filterNull(bo.getPartyFigure()));
		ht.put("<入党时间>", filterNull(bo.getPartyTime()));
		ht.put("<出生地>", filterNull(bo.getHomePlace()));
		ht.put("<民族>", filterNull(bo.getFolk()));
		ht.put("<参加工作时间>", filterNull(bo.getWorkTime()));
		ht.put("<机构名称>", filterNull(bo.getOrgId()));
		ht.put("<来行时间>", filterNull(bo.getSysTime()));

		ht.put("<部门名称>", filterNull(bo.getDeptId()));
		ht.put("<现任职务>", filterNull(bo.getDuty()));
		ht.put("<职务等级>", filterNull(bo.getDutyRate()));
		ht.put("<任职时间>", filterNull(bo.getDutyStartDate()));
		ht.put("<任同职等职务时间>", filterNull(bo.getDutySameBeginDate()));

		ht.put("<专业技术资格>", filterNull(bo.getProTechnic()));

		ht.put("<全日制学历>", filterNull(bo.getStudyRecord()));
		ht.put("<全日制学位>", filterNull(bo.getDegree()));
		ht.put("<全日制毕业院校及专业>", filterNull(bo.getStudySchoolAndMajor()));

		ht.put("<在职学历>", filterNull(bo.getStudyRecordAW()));
		ht.put("<在职学位>", filterNull(bo.getDegreeAW()));
		ht.put("<在职毕业院校及专业>", filterNull(bo.getStudySchoolAndMajorAW()));

		// 简历
		if (bo.getResumeListString() == null && !"".equalsIgnoreCase(bo.getResumeListString())) {
			ht.put("<简历>", "");
			bo.setResumeListString("  ");
		} else {
			// 将简历中的<br>换成回车、&nbsp;换成空格,Excel不支持转义字符
			String t1 = filterNull(bo.getResumeListString().replaceAll("<br>", "\n"));
			ht.put("<简历>", t1.replaceAll("&nbsp;", " "));
		}


		// Any non-null list is stored as is, including an empty one; null becomes a new empty
		// list, which filefillCard blanks.
		if (bo.getFamilyList() != null && bo.getFamilyList().size() >= 0)

			ht.put("<家庭>", bo.getFamilyList());
		else
			ht.put("<家庭>", new ArrayList());

		ht.put("<身份证号>", filterNull(bo.getIdNum()));
		// getAddressvo() must not return null here.
		ht.put("<家庭住址>", filterNull(bo.getAddressvo().getHomeAddress()));

		return ht;
	}

	/**
	 * 组织基本vo
	 */
	public static Hashtable orgVoToHashtable(OrgBasicInfoVO bo) {

		// Keys must match the placeholders in the organisation template.
		Hashtable ht = new Hashtable();
		ht.put("<机构名称>", filterNull(bo.getName()));
		ht.put("<机构级别>", filterNull(bo.getLevel()));
		ht.put("<机构类别>", filterNull(bo.getOrgClass()));
		ht.put("<隶属关系>", filterNull(bo.getSubRelation()));
		ht.put("<负责人>", filterNull(bo.getManager()));
		ht.put("<设立时间>", filterNull(bo.getEstablishDate()));
		ht.put("<党组织情况>", filterNull(bo.getPartyBasicInfo()));
		ht.put("<所在地>", filterNull(bo.getAddress()));
		ht.put("<主管机构>", filterNull(bo.getSuperId()));
		ht.put("<通信地址>", filterNull(bo.getPostAddress()));
		ht.put("<邮编>", filterNull(bo.getPostCode()));
		ht.put("<电话>", filterNull(bo.getPhone()));

		ht.put("<逻辑删除标志>", filterNull(bo.getLogicDeleteFlag()));
		ht.put("<机构代码>", filterNull(bo.getOrgCode()));
		ht.put("<业务经营范围>", filterNull(bo.getBuzRange()));

		// 将网页上添加的<br>换成Excel里面的回车
		String t1 = filterNull(bo.getChangeInfo()).replaceAll("<br>", "\n");
		ht.put("<机构变动情况>", t1.replaceAll("&nbsp;", " "));// 将&nbsp;换成空格

		ht.put("<机构照片>", filterNull(bo.getPhoto()));

		return ht;
	}

	/**
	 * 党组织基本情况 vo
	 */
	public static Hashtable partyVoToHashtable(PartyOrgBasicInfoVO bo) {

		// Keys for the party organisation template.
		Hashtable ht = new Hashtable();
		ht.put("<名称>", filterNull(bo.getPartyName()));
		ht.put("<类别>", filterNull(bo.getPartyType()));
		ht.put("<设立时间>", filterNull(bo.getPartyEstablishDate()));
		ht.put("<所在机构名称>", filterNull(bo.getPartyMemberName()));
		// Only <br> is converted here; &nbsp; stays in the text.
		ht.put("<奖惩情况>", filterNull(bo.getPartyRewardInfo()).replaceAll("<br>", "\n"));
		ht.put("<民主评议情况>", filterNull(bo.getPartyDemoInfo()).replaceAll("<br>", "\n"));
		return ht;
	}

	/**
	 * 下载Excel
	 */
	public static void showExportWindow(String filePath) throws IOException {

		// Needs an active JSF request, since the response is taken from the current FacesContext.
		FacesContext ctx = FacesContext.getCurrentInstance();
		String contentType = "text/html;charset=gbk";

		HttpServletResponse response = (HttpServletResponse) ctx.getExternalContext().getResponse();

		response.setContentType(contentType);
		ServletOutputStream out = response.getOutputStream();

		StringBuffer buf = new StringBuffer();
		buf.append("<base target=\"_self\">\n");
		buf.append("<script type=\"text/javascript\">\n");
		buf.append("<!--\n");
		buf.append("window.location.replace('/pages/common/ShowExcel.jsp?filename=").append(
				new String(filePath.getBytes("GBK"), "ISO-8859-1")).append("');\n");
		buf.append("//-->\n");
		buf.append("</script>");

		out.print(buf.toString());
		out.flush();
		// Marks the response complete, so JSF renders no page after the script.
		ctx.responseComplete();
	}
}
