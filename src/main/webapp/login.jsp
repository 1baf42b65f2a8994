<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"><title>登录</title></head>
<body>
<f:view>
	<h:form id="loginForm">
		<h:messages showDetail="true" showSummary="false"/>
		<h:panelGrid columns="2">
			<h:outputText value="登录名"/>
			<h:inputText id="loginName" value="#{loginBackingBean.loginName}"/>
			<h:outputText value="密码"/>
			<h:inputSecret id="password" value="#{loginBackingBean.password}"/>
		</h:panelGrid>
		<h:commandButton id="login" value="登录" action="#{loginBackingBean.login}"/>
	</h:form>
</f:view>
</body>
</html>
