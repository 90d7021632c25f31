/*
 * Checks HTML snippets from PageWait and HttpRequestUtil: the waiting box's default and given
 * position and image, a confirm button labelled by a language cookie, and the loading image and
 * hidden modal confirm box.
 */
package com.mn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class PageWaitTest {

	@Test
	public void waitingBoxUsesDefaultsForNull() {
		// All-null arguments give top 350px, left 390px and loader01.gif; given values replace
		// each, in argument order.
		assertEquals("<div id=\"Waiting\" style=\"position: absolute;top: 350px;left: 390px;\"> "
				+ "<img src='/images/loader01.gif' alt='loading'></div> \t", PageWait.getWaiting(null, null, null));
		assertTrue(PageWait.getWaiting("120", "80", "/img/w.gif").contains("top: 120px;left: 80px;\"> <img src='/img/w.gif'"));
	}

	@Test
	public void confirmBoxLabelFollowsTheCookieLanguage() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		// MN_LANG set to "ko" selects the Korean label.
		req.setCookies(new Cookie("MN_LANG", "ko"));
		String box = new PageWait().confirmDlg(req, new MockHttpServletResponse(), "doSave");
		assertTrue(box, box.contains("<a id='btn' href='#'  onClick='javascript:doSave(); return false;'><em>확인</em></a>"));
	}

	@Test
	public void httpRequestUtilBoxes() {
		HttpRequestUtil util = new HttpRequestUtil();
		assertTrue(util.loading(null, null).contains("<img src='/images/loaderA64.gif' width='64' height='64'>"));
		String box = util.comfirmDlg(null, "doSave");
		assertTrue(box.startsWith("<div id='modalalertdiv' style='display:none;'>"));
		// A null first argument still yields the English label.
		assertTrue(box.contains("onclick='javascript:doSave(); return false;'><em>Confirm</em>"));
	}
}
