/*
 * Checks the HTML that PageUtil builds for result counts and page navigation. Links carry the
 * request's parameters without page_no, URL-encoded and joined with &amp;. Pages come in blocks,
 * with first-page and previous-block buttons before them and next-block and last-page buttons
 * after, shown as off images when there is nowhere to go. Variants write href links,
 * javascript:pageGo calls or calls to a named function.
 */
package com.mn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belraren.msg.MsgFactory;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class PageUtilTest {

	@Test
	public void resultCountsFillTheirPlaceholders() {
		MsgFactory msg = MsgFactory.getInstance();
		// 25 rows at 10 per page on page 2 give three pages; the page number shows with a leading
		// space.
		assertEquals("<div id=\"total\">Total: <span style=\"color:#b73f3a; font-weight:normal;\">25</span>"
				+ " / Page: <span style=\"color:#15669f; font-weight:normal;\"> 2</span>"
				+ " / Pages: <span style=\"color:#15669f; font-weight:normal;\">3</span>&nbsp</div>",
				PageUtil.getPageResult(msg, "en", 25, "2", 10));
		assertEquals("<div id=\"total\">Results: <span style=\"color:#b73f3a; font-weight:normal;\">7</span>&nbsp</div>",
				PageUtil.countResult(msg, "en", 7));
	}

	@Test
	public void pageCountIsAtLeastOne() {
		// Pages is rows over page size rounded up, but at least 1: 0 rows give 1, 20 rows give 2.
		String empty = PageUtil.getPageResult(MsgFactory.getInstance(), "en", 0, "1", 10);
		assertEquals(true, empty.contains("Pages: <span style=\"color:#15669f; font-weight:normal;\">1</span>"));
		String exact = PageUtil.getPageResult(MsgFactory.getInstance(), "en", 20, "1", 10);
		assertEquals(true, exact.contains("Pages: <span style=\"color:#15669f; font-weight:normal;\">2</span>"));
	}

	private static void assertHas(String html, String... parts) {
		for (String part : parts) {
			assertTrue(part + " in " + html, html.contains(part));
		}
	}

	/**
	 * page_no=3 is the current page; the other parameters reappear in the links, t twice and q as
	 * q=a+b%26c.
	 */
	private static MockHttpServletRequest listRequest() {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/app/list.do");
		req.addParameter("q", "a b&c");
		req.addParameter("page_no", "3");
		req.addParameter("t", "x", "y");
		return req;
	}

	@Test
	public void pageLinksCarryTheRequestParameters() {
		// 250 rows at 10 per page give 25 pages; page 3 is in block 1 to 10, so both previous
		// buttons are off, 3 is a highlighted span and 11 is the next-block link.
		String html = PageUtil.getNextPageIndexes(listRequest(), null, 250, 10, 3);
		String url = "/app/list.do?q=a+b%26c&amp;t=x&amp;t=y&amp;page_no=";
		assertHas(html, "<div id=\"paging\"><ul>", "btn_prev02_off.gif", "btn_prev01_off.gif",
				"<a href='" + url + "1' title='1'>1</a>", "<span style=\"color:#b73f3a; font-weight:bold;\">3</span>",
				"<a href='" + url + "10' title='10'>10</a>", "<a href='" + url + "11' class='page02'>",
				"<a href='" + url + "25'><img src=\"/images/btn/btn_next02.gif\"");
		// Nothing past the next-block target is linked.
		assertFalse(html.contains("page_no=12"));
	}

	@Test
	public void pageLinksByBlock() {
		// Page 15 of 25: init goes to 1, previous-block to 10, pages 11 to 20 are listed and
		// next-block points to 21.
		String later = PageUtil.getNextPageIndexes("l?", "250", "10", "15");
		assertHas(later, "<a href='l?page_no=1'><img src=\"/images/btn/btn_prev02.gif\" alt=\"init\">",
				"<a href='l?page_no=10'><img src=\"/images/btn/btn_prev01.gif\"", "title='11'>11</a>",
				"title='20'>20</a>", "<a href='l?page_no=21' class='page02'>");
		// In the last block, 21 to 25, both next buttons are off and no link passes page 25.
		String last = PageUtil.getNextPageIndexes("l?", "250", "10", "25");
		assertHas(last, "title='21'>21</a>", "btn_next01_off.gif", "btn_next02_off.gif");
		assertFalse(last.contains("page_no=26"));
		// With 1500 rows the blocks hold 5 pages: page 7 lists 6 to 10, previous goes to 5 and
		// next to 11.
		String big = PageUtil.getNextPageIndexes("l?", "1500", "10", "7");
		assertHas(big, "page_no=5'><img src=\"/images/btn/btn_prev01.gif\" alt=\"previous 5\"", "title='6'>6</a>",
				"title='10'>10</a>", "<a href='l?page_no=11' class='page02'>");
		assertFalse(big.contains("title='11'"));
		// A single page, or empty inputs, give only the empty paging div.
		assertEquals("<div id=\"paging\"></div>\r\n", PageUtil.getNextPageIndexes("l?", "10", "10", "1"));
		assertEquals("<div id=\"paging\"></div>\r\n", PageUtil.getNextPageIndexes("l?", "", "", ""));
	}

	@Test
	public void topPageLinks() {
		// Five rows fit one page, so the top div is empty; otherwise links go to the given path,
		// not the request URI.
		assertEquals("<div id=\"pagingTop\"></div>\r\n", PageUtil.getNextPageIndexesTop(listRequest(), "/x.do", 5, 10, 1));
		assertHas(PageUtil.getNextPageIndexesTop(listRequest(), "/x.do", 250, 10, 12), "<div id=\"pagingTop\"><ul>",
				"<a href='/x.do?q=a+b%26c&amp;t=x&amp;t=y&amp;page_no=1'>", "page_no=10'>");
	}

	@Test
	public void scriptPageLinks() {
		// The pageGo variant takes ints and marks pages with onclick or javascript: hrefs.
		String html = PageUtil.getNextPageIndexes(250, 10, 15);
		assertHas(html, "onclick=\"pageGo('1');\"", "<a href=\"javascript:pageGo('10');\">",
				"<a href=\"javascript:pageGo('12');\" title='12'>12</a>", "<a href=\"javascript:pageGo('21');\">",
				"onclick=\"pageGo('25');\"");
		assertEquals("<div id=\"paging\"></div>\r\n", PageUtil.getNextPageIndexes(3, 10, 1));
	}

	@Test
	public void functionPageLinksLinkInitAndFollowing() {
		// The function variant calls goPage with unquoted page numbers.
		String html = PageUtil.getNextFuncIndexes("goPage", "250", "10", "15");
		assertHas(html, "<a href='javascript:goPage(1);'><img src=\"/images/btn/btn_prev02.gif\" alt=\"init\"></a>",
				"<a href='javascript:goPage(10);'><img src=\"/images/btn/btn_prev01.gif\"",
				"<a href='javascript:goPage(12);'>12</a>",
				"<a href='javascript:goPage(21);'><img src=\"/images/btn/btn_next01.gif\"",
				"<a href='javascript:goPage(25);'><img src=\"/images/btn/btn_next02.gif\"");
		// Equal counts of opening and closing a tags show each link is closed, and init appears
		// just once.
		assertEquals(html.split("<a ", -1).length, html.split("</a>", -1).length);
		assertEquals(1, html.split("btn_prev02.gif", -1).length - 1);
	}

	@Test
	public void urlsLeaveOutPageNo() {
		MockHttpServletRequest req = listRequest();
		req.addParameter("n", "<'k'>");
		// getUrl drops page_no, encodes each value and ends with &amp;; given a page, it adds
		// another &amp; before page_no, hence the doubled separator.
		assertEquals("/x.do?q=a+b%26c&amp;t=x&amp;t=y&amp;n=%3C%27k%27%3E&amp;", PageUtil.getUrl(req, "/x.do"));
		assertEquals("/x.do?q=a+b%26c&amp;t=x&amp;t=y&amp;n=%3C%27k%27%3E&amp;&amp;page_no=4", PageUtil.getUrl(req, "/x.do", "4"));
		// With a list of names, only those are URL-encoded and the rest HTML-escaped, so <'k'>
		// becomes &lt;&#39;k&#39;&gt;; a null list encodes none, leaving q=a b&amp;c.
		assertEquals("/x.do?q=a+b%26c&amp;t=x&amp;t=y&amp;n=&lt;&#39;k&#39;&gt;&amp;", PageUtil.getUrl(req, "/x.do", new String[] {"q"}));
		assertEquals("/x.do?q=a b&amp;c&amp;t=x&amp;t=y&amp;n=&lt;&#39;k&#39;&gt;&amp;", PageUtil.getUrl(req, "/x.do", (String[]) null));
	}
}
