/*
 * A JSF backing bean that refreshes the department-leader and organisation-leader spreadsheets.
 * Each copies its file byte for byte from file/run/software to file/run/leadsoft under the web
 * root and shows a success message. A missing source file is skipped silently. Errors are printed
 * rather than thrown, so a failure of the first copy does not stop the second.
 */
package com.meltevel.self.util;

import com.meltevel.common.web.BaseBackingBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;

/**
 * <p>
 * 将部门领导、机构领导excel文件复制到指定路径
 * </p>
 */
public class putxls extends BaseBackingBean {

	/**
	 * 执行方法
	 */
	public void exe() {
		// 处理excel文件
		this.copyFileA();
		// Runs independently of copyFileA: each method catches its own exceptions.
		this.copyFileB();
	}

	// 系统文件路径
	public String gSysPath() {
		// Resolves the web application's real root through the current FacesContext, so it only
		// works during a JSF request; on any exception it returns null.
		try {
			FacesContext facescontent = FacesContext.getCurrentInstance();
			ExternalContext externalcontext = facescontent
					.getExternalContext();
			ServletContext context = (ServletContext) externalcontext
					.getContext();
			String realpath = context.getRealPath("/");
			String syspath = realpath + File.separator + "file";
			return syspath;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// 部门领导
	public void copyFileA() {
		try {
			int bytesum = 0;
			int byteread = 0;

			String syspath = this.gSysPath();
			String oldPath = syspath + "/run/software/" + "deptlead.xls";
			String newPath = syspath + "/run/leadsoft/" + "deptlead.xls";
			File oldfile = new File(oldPath);
			// 如果文件存在
			if (oldfile.exists()) {
				InputStream inStream = new FileInputStream(oldPath);
				// Opening the output stream creates or truncates the destination, so the old copy
				// is replaced entirely.
				FileOutputStream fs_build = new FileOutputStream(newPath);
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1) {
					// 字节数 文件大小
					bytesum += byteread;
					// 输出写
					fs_build.write(buffer, 0, byteread);
				}
				// The message is queued before the streams are closed.
				this.showMessageDetail("部门领导名单更新成功!");
				inStream.close();
				fs_build.close();
			}
		} catch (Exception e) {
			System.out.println("复制部门领导名单操作出错");
			e.printStackTrace();
		}

	}

	// 机构领导
	public void copyFileB() {
		try {
			int bytesum = 0;
			int byteread = 0;

			String syspath = this.gSysPath();
			String oldPath = syspath + "/run/software/" + "orglead.xls";
			String newPath = syspath + "/run/leadsoft/" + "orglead.xls";
			File oldfile = new File(oldPath);
			// 如果文件存在
			if (oldfile.exists()) {
				InputStream inStream = new FileInputStream(oldPath);
				FileOutputStream fs_build = new FileOutputStream(newPath);
				byte[] buffer = new byte[1444];
				while ((byteread = inStream.read(buffer)) != -1) {
					// 字节数 文件大小
					bytesum += byteread;
					// 输出写
					fs_build.write(buffer, 0, byteread);
				}
				this.showMessageDetail("机构领导名单更新成功!");
				inStream.close();
				fs_build.close();
			}
		} catch (Exception e) {
			System.out.println("机构领导名单操作出错");
			e.printStackTrace();
		}

	}
}
