/*
 * Redirects the browser to the application's /error/errorPage.jsp, passing the error text as a
 * UTF-8 URL-encoded errMsg query parameter.
 */
package com.belraren.msg;

import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ErrorPage extends HttpServlet {

	/**
	 * errMsg must not be null, since URLEncoder.encode rejects it.
	 */
	public static void goError(String errMsg, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.sendRedirect(new StringBuilder(String.valueOf(request.getContextPath())).append("/error/errorPage.jsp?errMsg=").append(URLEncoder.encode(errMsg, "utf-8")).toString());
	}

}
