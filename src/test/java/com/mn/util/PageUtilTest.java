package com.mn.util;

import static org.junit.Assert.assertEquals;

import com.belraren.msg.MsgFactory;

import org.junit.Test;

public class PageUtilTest {

	@Test
	public void resultCountsFillTheirPlaceholders() {
		MsgFactory msg = MsgFactory.getInstance();
		assertEquals("<div id=\"total\">Total: <span style=\"color:#b73f3a; font-weight:normal;\">25</span>"
				+ " / Page: <span style=\"color:#15669f; font-weight:normal;\"> 2</span>"
				+ " / Pages: <span style=\"color:#15669f; font-weight:normal;\">3</span>&nbsp</div>",
				PageUtil.getPageResult(msg, "en", 25, "2", 10));
		assertEquals("<div id=\"total\">Results: <span style=\"color:#b73f3a; font-weight:normal;\">7</span>&nbsp</div>",
				PageUtil.countResult(msg, "en", 7));
	}

	@Test
	public void pageCountIsAtLeastOne() {
		String empty = PageUtil.getPageResult(MsgFactory.getInstance(), "en", 0, "1", 10);
		assertEquals(true, empty.contains("Pages: <span style=\"color:#15669f; font-weight:normal;\">1</span>"));
		String exact = PageUtil.getPageResult(MsgFactory.getInstance(), "en", 20, "1", 10);
		assertEquals(true, exact.contains("Pages: <span style=\"color:#15669f; font-weight:normal;\">2</span>"));
	}
}
