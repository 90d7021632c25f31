<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" import="com.mn.util.StringUtil" %>
<%
	// ConfirmPage.printHtml: title is the looked-up message, message is disp_msg_yn ("N" runs the step at once),
	// toUrl is the follow-up script, ending in "return;".
	String title = StringUtil.parseHtmlString(request.getParameter("title"));
	String message = request.getParameter("message");
%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><%= title %></title>
<script type="text/javascript">
function fn_next() {
<%= StringUtil.retSpace(request.getParameter("toUrl")) %>
}
</script>
</head>
<% if ("N".equals(message)) { %>
<body onload="fn_next();">
<% } else { %>
<body>
<p><%= title %></p>
<button type="button" onclick="fn_next();">OK</button>
<% } %>
</body>
</html>
