/*
 * Picks the request's language code: the lang parameter first, then the MN_LANG cookie read
 * through CookieUtil, then LocaleConfig.LOCALE, which is also the result for a null request.
 */
package com.belraren.trans;

import com.mn.util.CookieUtil;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Locale implements Serializable {
	private static Locale locale = new Locale();

	public static Locale getInstance() {
		return locale;
	}

	public String getLocale(HttpServletRequest req, HttpServletResponse res) {

		synchronized (Object.class) {
			String rvLocale = LocaleConfig.LOCALE;

			if (req != null) {
				if (req.getParameter("lang") != null) {
					// Any lang value is returned unchanged, without matching it against the
					// LocaleConfig IDs.
					rvLocale = req.getParameter("lang");
				} else {
					rvLocale = CookieUtil.getCookie(req, res, "MN_LANG");

					if (rvLocale == null) {
						rvLocale = LocaleConfig.LOCALE;
					}
				}
			}

			return rvLocale;
		}

	}
}
