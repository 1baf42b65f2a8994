<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsf/core" prefix="f" %>
<%@ taglib uri="http://java.sun.com/jsf/html" prefix="h" %>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8"><title>后台队列</title></head>
<body>
<f:view>
	<h:form id="queueForm">
		<h:outputText value="#{queueListBackingBean.pageInit}"/>
		<h:messages showDetail="true" showSummary="true"/>
		<h:outputText value="状态"/>
		<h:selectOneMenu id="taskStatus" value="#{queueListBackingBean.taskStatus}">
			<f:selectItem itemValue="" itemLabel="全部"/>
			<f:selectItem itemValue="W" itemLabel="等待执行"/>
			<f:selectItem itemValue="R" itemLabel="正在执行"/>
			<f:selectItem itemValue="F" itemLabel="已经完成"/>
			<f:selectItem itemValue="E" itemLabel="执行错误"/>
		</h:selectOneMenu>
		<f:verbatim><label><input type="radio" name="flag" value="UNIT" ${param.flag != 'ALL' ? 'checked' : ''}/>本单位</label><label><input type="radio" name="flag" value="ALL" ${param.flag == 'ALL' ? 'checked' : ''}/>所有单位</label></f:verbatim>
		<h:commandButton id="query" value="查询" action="#{queueListBackingBean.queryQueue}"/>
		<h:commandButton id="delete" value="删除" action="#{queueListBackingBean.deleteQueue}"/>
		<h:commandButton id="reactive" value="重新执行" action="#{queueListBackingBean.reactiveQueue}"/>
		<h:dataTable id="queueList" value="#{queueListBackingBean.queueList}" var="q" border="1">
			<h:column>
				<f:facet name="header"><h:outputText value="选择"/></f:facet>
				<h:outputText escape="false" value="<input type='checkbox' name='queueId' value='#{q.queueId}'/>"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="任务"/></f:facet>
				<h:outputText value="#{q.taskClassPath}"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="状态"/></f:facet>
				<h:outputText value="#{q.taskStatus}"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="入队时间"/></f:facet>
				<h:outputText value="#{q.queueTimeStr}"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="激活时间"/></f:facet>
				<h:outputText value="#{q.activeTimeStr}"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="开始时间"/></f:facet>
				<h:outputText value="#{q.runTimeStr}"/>
			</h:column>
			<h:column>
				<f:facet name="header"><h:outputText value="用时"/></f:facet>
				<h:outputText value="#{q.finishTimeStr}"/>
			</h:column>
		</h:dataTable>
		<h:outputText value="第#{pageVO.currentPage}/#{pageVO.totalPage}页 共#{pageVO.totalRecord}条 "/>
		<h:commandLink id="prev" action="#{queueListBackingBean.queryQueue}" rendered="#{empty pageVO || pageVO.currentPage > 1}">
			<h:outputText value="上一页"/>
			<f:param name="currentPage" value="#{pageVO.currentPage - 1}"/>
		</h:commandLink>
		<h:commandLink id="next" action="#{queueListBackingBean.queryQueue}" rendered="#{empty pageVO || pageVO.currentPage < pageVO.totalPage}">
			<h:outputText value="下一页"/>
			<f:param name="currentPage" value="#{pageVO.currentPage + 1}"/>
		</h:commandLink>
	</h:form>
</f:view>
</body>
</html>
