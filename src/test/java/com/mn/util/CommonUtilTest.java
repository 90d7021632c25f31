package com.mn.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockJspWriter;

public class CommonUtilTest {

	private static final String TRICKY = "it's \"<b>\" C:\\users\\x";

	@Test
	public void alertScriptsEscapeEveryCharacter() throws Exception {
		MockHttpServletResponse res = new MockHttpServletResponse();
		CommonUtil.promptAlertMessage(res, TRICKY);
		assertEquals("<script language='javascript'>\nalert('it\\u0027s \\u0022\\u003cb\\u003e\\u0022 C:\\u005cusers\\u005cx');\n</script>\n",
				res.getContentAsString());
		assertEquals("text/html;charset=utf-8", res.getContentType());

		String expected = "<script> alert(\"it\\u0027s \\u0027\\u003cb\\u003e\\u0027 C:\\u005cusers\\u005cx\");</script>";
		StringWriter text = new StringWriter();
		CommonUtil.msgBox(new PrintWriter(text, true), TRICKY);
		assertEquals(expected, text.toString().trim());
		StringWriter jsp = new StringWriter();
		CommonUtil.msgBox(new MockJspWriter(jsp), TRICKY);
		assertEquals(expected, jsp.toString().trim());
	}

	@Test
	public void base64RoundTripsWithOffsets() throws Exception {
		assertEquals("YWJj", new String(CommonUtil.encode("xxabc".getBytes(), 2, 3)));
		assertEquals("YWI=", new String(CommonUtil.encode("ab".getBytes())));
		assertArrayEquals("ab".getBytes(), CommonUtil.decode("..YWI=..".toCharArray(), 2, 4));
		assertArrayEquals("abc".getBytes(), CommonUtil.decode("YW\nJj".toCharArray()));
		String text = "Сайн уу, 안녕 a+b/c";
		assertEquals(text, CommonUtil.getDecodedString(CommonUtil.getEncodedString(text)));
		assertEquals(text, CommonUtil.getDecodedString(CommonUtil.getEncodedString(new StringBuffer(text))).toString());
		assertEquals("YQ==", CommonUtil.getEncodedString("a"));
		assertEquals("", CommonUtil.getDecodedString(""));
		assertEquals("a b/ü", CommonUtil.urldecode("a+b%2f%C3%BC"));
	}

	@Test
	public void psDecode() {
		assertEquals("Hello!", CommonUtil.PS_Decode("SGVsbG8h"));
		assertEquals("한A", CommonUtil.PS_Decode("x9FB"));
		assertEquals("Hi", CommonUtil.PS_Decode("SGk="));
		assertEquals("H", CommonUtil.PS_Decode("SA=="));
		assertEquals("", CommonUtil.PS_Decode(""));
		assertEquals("abc", CommonUtil.PS_Decode("abc"));
	}

	@Test
	public void keysAndChecksums() {
		assertTrue(CommonUtil.makeUnikey().matches("S\\d{18}A"));
		assertTrue(CommonUtil.makeUnikey("P", "_Z").matches("P\\d{18}_Z"));
		Set<String> keys = new HashSet<String>();
		for (int i = 0; i < 20; i++)
			keys.add(i % 2 == 0 ? CommonUtil.makeUnikey() : CommonUtil.makeUnikey("S", "A"));
		assertEquals(20, keys.size());
		assertEquals(0x6F91, CommonUtil.makeCRC("123456789".getBytes()));
		assertEquals(0x8B8F, CommonUtil.makeCRC(new byte[] {(byte) 0x80}));
		byte[] bytes = {(byte) 0xC7, (byte) 0xD1, 0x41, (byte) 0xFF};
		assertEquals(CommonUtil.makeCRC(bytes), CommonUtil.makeCRC(bytes, 0xFFFF));
		assertEquals(CommonUtil.makeCRC(bytes), CommonUtil.makeCRC(new byte[] {0x41, (byte) 0xFF}, CommonUtil.makeCRC(new byte[] {(byte) 0xC7, (byte) 0xD1})));
		assertEquals(0xEACC, CommonUtil.makeCRC(bytes));
	}

	@Test
	public void likeFragments() {
		String field = "\tLOWER(TRANSLATE(NM,'aeiounu?AEIOUNU','áéíóúñü¿ÁÉÍÓÚÑÜ')) \tLIKE ";
		String tr = ",'aeiounu?AEIOUNU','áéíóúñü¿ÁÉÍÓÚÑÜ'))";
		assertEquals(field + "'%'||LOWER(TRANSLATE(?" + tr + "||'%' ", CommonUtil.likeIn("NM"));
		assertEquals(field + "'%'||LOWER(TRANSLATE(nvl(?,'%')" + tr + "||'%' ", CommonUtil.likeNvl("NM"));
		assertEquals(field + "'%'||LOWER(TRANSLATE(?" + tr + " ", CommonUtil.likePre("NM"));
		assertEquals(field + "'%'||LOWER(TRANSLATE('o''k'" + tr + " ", CommonUtil.likePre("NM", "o'k"));
		assertEquals(field + "LOWER(TRANSLATE(?" + tr + "||'%' ", CommonUtil.likeTail("NM"));
		assertEquals(field + "LOWER(TRANSLATE('o''k'" + tr + "||'%' ", CommonUtil.likeTail("NM", "o'k"));
	}

	@Test
	public void requestAndUrlHelpers() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setRemoteAddr("10.0.0.3");
		assertEquals("10.0.0.3", CommonUtil.getIP(req));
		req.addHeader("WL-Proxy-Client-IP", "10.0.0.2");
		assertEquals("10.0.0.2", CommonUtil.getIP(req));
		req.addHeader("x-forwarded-for", "10.0.0.1");
		assertEquals("10.0.0.1", CommonUtil.getIP(req));

		assertTrue(CommonUtil.dotCheck("/a/../b"));
		assertTrue(CommonUtil.dotCheck(""));
		assertFalse(CommonUtil.dotCheck("/a/b.txt"));

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/hello", exchange -> {
			byte[] body = ("hello " + exchange.getRequestMethod()).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			assertEquals("hello POST", new CommonUtil().getURLContent("http://127.0.0.1:" + server.getAddress().getPort() + "/hello"));
		} finally {
			server.stop(0);
		}
		assertEquals("body", new CommonUtil().getResponse(new ByteArrayInputStream("body".getBytes())));

		Connection conn = DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "postgres", "");
		CommonUtil.close(conn);
		assertTrue(conn.isClosed());
		CommonUtil.close(null);
	}
}
