/*
 * Redirects to the application's /inform/informPage.jsp, carrying a message and a follow-up URL as
 * query parameters.
 */
package com.belraren.msg;

import com.mn.util.StringUtil;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class InformPage {

	/**
	 * Both values are HTML-escaped by parseHtmlString first and then UTF-8 URL-encoded, so the JSP
	 * receives the HTML-escaped forms once the query string is decoded.
	 */
	public static void goInform(String tmpMsg, String url, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String toUrl = StringUtil.parseHtmlString(url);
		String msg = StringUtil.parseHtmlString(tmpMsg);

		response.sendRedirect(new StringBuilder(String.valueOf(request.getContextPath())).append("/inform/informPage.jsp?msg=").append(URLEncoder.encode(msg, "utf-8"))
			.append("&toUrl=").append(URLEncoder.encode(toUrl, "utf-8")).toString());
	}

}
