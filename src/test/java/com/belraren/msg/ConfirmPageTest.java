/*
 * Checks the script and HTML that ConfirmPage, ErrorPage and InformPage write or redirect to, and
 * the per-language lookup in MsgFactory, using Spring mock requests. Alert cases compare the whole
 * script for each action code. Message-page cases look for the hidden form fields that carry the
 * title, the message and the follow-up script. Error and inform cases compare redirect URLs.
 */
package com.belraren.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ConfirmPageTest {

	/**
	 * Context path /app is what the expected URLs show in front of each relative target such as
	 * /list.do.
	 */
	private MockHttpServletRequest request() {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setContextPath("/app");
		return req;
	}

	/**
	 * Alerts with message Saved and the boolean flag true, and returns only the written body.
	 */
	private String alert(String action, String url) throws Exception {
		MockHttpServletResponse res = new MockHttpServletResponse();
		ConfirmPage.printAlertMessage("Saved", true, action, url, request(), res);
		return res.getContentAsString();
	}

	@Test
	public void alertRunsTheStepOfEachActionCode() throws Exception {
		// Each row pairs an action code with the script step expected after the alert; 7A passes
		// the target URL into opener.openerFunction, while 7 calls it with no argument.
		String[][] steps = {
			{"0", "self.close();"},
			{"1", "opener.location=\"/app/list.do\"; self.close();"},
			{"2", "opener.parent.location=\"/app/list.do\"; self.close();"},
			{"3", "window.location=\"/app/list.do\";"},
			{"4", "history.back();"},
			{"5", "window.opener.location.reload(); self.close();"},
			{"6", "history.back(); opener.location=\"/app/list.do\";"},
			{"7", "opener.openerFunction(); self.close();"},
			{"7A", "opener.openerFunction('/app/list.do'); self.close();"},
			{"8", "try{ opener.top.location=\"/app/list.do\"; self.close(); }catch(e){ top.location=\"/app/list.do\";}"},
		};
		// The action code is the assertion message, so a failure names the code that broke.
		for (String[] step : steps) {
			assertEquals(step[0], "<script language='javascript'>\n\talert('Saved');\n" + step[1] + "\n</script>\n",
					alert(step[0], "/list.do"));
		}
	}

	@Test
	public void alertEscapesMessageAndTarget() throws Exception {
		MockHttpServletResponse res = new MockHttpServletResponse();
		ConfirmPage.onlyAlertMessage("it's <b>", true, "1", "/x.do?a=\"1\"", request(), res);
		assertEquals("\talert('it s \\u003Cb\\u003E');\nopener.location=\"/app/x.do?a=\\\"1\\\"\"; self.close();\n",
				res.getContentAsString());
		assertEquals("text/html; charset=UTF-8", res.getContentType());

		res = new MockHttpServletResponse();
		ConfirmPage.printAlertMessage("Saved", false, "1", "/list.do", request(), res);
		// With the flag false, the step line reads null instead of the close script for code 1.
		assertTrue(res.getContentAsString().contains("alert('Saved');\nnull\n"));
	}

	@Test
	public void messagePageCarriesTheTextInTheRequestLanguage() throws Exception {
		MockHttpServletRequest req = request();
		req.setParameter("lang", "en");
		MockHttpServletResponse res = new MockHttpServletResponse();
		ConfirmPage.printMessage(10330, "3", "Y", "/list.do", req, res);
		String page = res.getContentAsString();
		assertTrue(page, page.contains("<form name='form' action='/app/inform/confirmPage.jsp'>"));
		assertTrue(page.contains("name='title' value='Confirm'"));
		assertTrue(page.contains("name='message' value='Y'"));
		// Code 10330 with lang=en gives the title Confirm; action 3 becomes a location.href step,
		// HTML-escaped because it sits in a single-quoted value.
		assertTrue(page.contains("name='toUrl' value='location.href=&quot;/app/list.do&quot;; return;'"));
		assertTrue(page.contains("form.submit()"));
	}

	@Test
	public void messagePageFallsBackTo20020AndClosesWithoutUrl() throws Exception {
		MockHttpServletRequest req = request();
		req.setParameter("lang", "ko");
		MockHttpServletResponse res = new MockHttpServletResponse();
		res.setCharacterEncoding("UTF-8");
		// Setting UTF-8 on the response lets the Korean title read back intact; action 0 with a
		// null URL gives toUrl self.close(); return;.
		ConfirmPage.printMessage(0, "0", "N", null, req, res);
		String page = res.getContentAsString();
		assertTrue(page, page.contains("name='title' value='처리되었습니다.'"));
		assertTrue(page.contains("name='toUrl' value='self.close(); return;'"));

		res = new MockHttpServletResponse();
		// Action 9, which has no step, leaves toUrl empty.
		ConfirmPage.printMessage(0, "9", "N", "/list.do", req, res);
		assertTrue(res.getContentAsString().contains("name='toUrl' value=''"));
	}

	@Test
	public void errorAndInformPagesGetTheEncodedText() throws Exception {
		MockHttpServletResponse res = new MockHttpServletResponse();
		ErrorPage.goError("Not found: a&b", request(), res);
		// errMsg is form-encoded: a space becomes +, : becomes %3A and & becomes %26.
		assertEquals("/app/error/errorPage.jsp?errMsg=Not+found%3A+a%26b", res.getRedirectedUrl());

		res = new MockHttpServletResponse();
		InformPage.goInform("<b>Done</b>", "/list.do?a=1&b=2", request(), res);
		// msg and toUrl are HTML-escaped and then URL-encoded, so < arrives as %26lt%3B and the &
		// in the target as %26amp%3B.
		assertEquals("/app/inform/informPage.jsp?msg=%26lt%3Bb%26gt%3BDone%26lt%3B%2Fb%26gt%3B&toUrl=%2Flist.do%3Fa%3D1%26amp%3Bb%3D2",
				res.getRedirectedUrl());
		assertFalse(res.getRedirectedUrl().contains("<"));
	}

	@Test
	public void msgFactoryReadsTheTableOfTheLocale() {
		MsgFactory msg = MsgFactory.getInstance();
		assertEquals("확인", msg.getMsg(10330, "ko"));
		assertEquals("Confirm", msg.getMsg(10330, "en"));
		assertEquals("Батлах", msg.getMsg(10330, "mn"));
		// An unlisted locale such as fr gets the mn text; unknown code 1 and a null locale both
		// give null.
		assertEquals("Батлах", msg.getMsg(10330, "fr"));
		assertEquals(null, msg.getMsg(1, "en"));
		assertEquals(null, msg.getMsg(10330, null));
	}
}
