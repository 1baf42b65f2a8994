/*
 * Provides small file-system helpers: taking the file name from a path that uses either separator,
 * testing for a regular file, and writing or copying files. Before writing or copying,
 * makeParentDirs makes sure the target's parent directories exist.
 */
package com.meltevel.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具
 */
public class FileUtil {

	private FileUtil() {
	}

	/**
	 * 取路径中的文件名部分, "/" 与 "\" 都作为分隔符(浏览器可能上传完整的Windows路径)
	 */
	public static String parseFileName(String path) {
		if (path == null)
			return null;
		// Taking the later of the two separators handles mixed paths: "C:\a/b\c.txt" yields
		// "c.txt", and a path with neither separator comes back unchanged.
		int pos = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
		return pos >= 0 ? path.substring(pos + 1) : path;
	}

	/**
	 * 文件是否存在
	 */
	public static boolean fileExists(String path) {
		// A directory gives false because only isFile is tested.
		return path != null && new File(path).isFile();
	}

	/**
	 * 将内容写入文件(覆盖),上级目录不存在时创建
	 */
	public static void createFile(byte[] content, String path) throws IOException {
		File file = new File(path);
		makeParentDirs(file);
		OutputStream out = new FileOutputStream(file);
		try {
			// Null content still creates the file or truncates it to zero length.
			if (content != null)
				out.write(content);
		} finally {
			out.close();
		}
	}

	/**
	 * 复制文件 src -> dst(覆盖),目标上级目录不存在时创建
	 */
	public static void FileCopy(String src, String dst) throws IOException {
		File target = new File(dst);
		makeParentDirs(target);
		InputStream in = new FileInputStream(src);
		try {
			OutputStream out = new FileOutputStream(target);
			// The nested finally blocks close the output before the input, and each stream is
			// closed even if copying or the other close fails.
			try {
				byte[] buf = new byte[8192];
				int n;
				while ((n = in.read(buf)) != -1)
					out.write(buf, 0, n);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	/** 创建上级目录 */
	private static void makeParentDirs(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		// mkdirs also returns false when another thread created the directory first, so the second
		// isDirectory check treats that case as success.
		if (parent != null && !parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory())
			throw new IOException("无法创建目录: " + parent.getPath());
	}
}
