<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.mn.util.StringUtil" %>
<%-- InformPage.goInform has already escaped msg and toUrl with StringUtil.parseHtmlString. --%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><%= StringUtil.retSpace(request.getParameter("msg")) %></title>
</head>
<body>
<p><%= StringUtil.retSpace(request.getParameter("msg")) %></p>
<a href="<%= StringUtil.retSpace(request.getParameter("toUrl")) %>">OK</a>
</body>
</html>
