/*
 * Checks the order getLocale applies: the lang parameter first, then the MN_LANG cookie, then mn,
 * which is also the answer for a null request.
 */
package com.belraren.trans;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class LocaleTest {

	@Test
	public void langParameterWinsOverCookieOverDefault() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		MockHttpServletResponse res = new MockHttpServletResponse();
		Locale locale = Locale.getInstance();
		assertEquals("mn", locale.getLocale(req, res));
		// The OTHER cookie is ignored; only MN_LANG is read.
		req.setCookies(new Cookie("OTHER", "ko"), new Cookie("MN_LANG", "en"));
		assertEquals("en", locale.getLocale(req, res));
		req.setParameter("lang", "ko");
		assertEquals("ko", locale.getLocale(req, res));
		assertEquals("mn", locale.getLocale(null, res));
	}
}
