package com.mn.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Cookie 처리 Utility
 */
public class CookieUtil {

	/**
	 * 요청에 담긴 name cookie의 값을 반환한다. 없으면 null.
	 */
	public static String getCookie(HttpServletRequest req, HttpServletResponse res, String name) {
		Cookie[] cookies = req.getCookies();
		if (cookies != null) {
			for (int i = 0; i < cookies.length; i++) {
				if (name.equals(cookies[i].getName())) {
					return cookies[i].getValue();
				}
			}
		}
		return null;
	}
}
