<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.mn.util.StringUtil" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>Error</title>
</head>
<body>
<p><%= StringUtil.parseHtmlString(request.getParameter("errMsg")) %></p>
</body>
</html>
