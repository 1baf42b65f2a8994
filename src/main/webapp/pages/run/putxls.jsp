<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"><title>领导名单更新</title></head>
<body>
<f:view>
	<h:form id="putxlsForm">
		<h:messages showDetail="true" showSummary="false"/>
		<h:commandButton id="exe" value="更新领导名单" action="#{putxls.exe}"/>
	</h:form>
</f:view>
</body>
</html>
