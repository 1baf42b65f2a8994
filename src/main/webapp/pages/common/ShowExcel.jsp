<%@ page contentType="application/vnd.ms-excel" pageEncoding="UTF-8" import="java.io.*,java.net.URLDecoder" %><%
	// 显示导出的Excel文件: 路径(相对web根)取自参数filename(DocExcelExport.showExportWindow, GBK编码)
	// 或会话属性e_path(BaseBackingBean.showExportFileWindow)
	String path = null;
	String query = request.getQueryString();
	if (query != null && query.startsWith("filename="))
		path = URLDecoder.decode(query.substring("filename=".length()), "GBK");
	if (path == null)
		path = (String) session.getAttribute("e_path");
	String real = path == null ? null : application.getRealPath(path);
	if (real == null || !new File(real).isFile()) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}
	File file = new File(real);
	response.setContentLength((int) file.length());
	InputStream in = new FileInputStream(file);
	OutputStream o = response.getOutputStream();
	byte[] buf = new byte[8192];
	for (int n; (n = in.read(buf)) > 0;)
		o.write(buf, 0, n);
	in.close();
	o.flush();
%>