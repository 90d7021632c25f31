/*
 * Checks that SafeBufferedReader splits on \r, \n and \r\n alike, then returns null.
 */
package com.mn.util;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;

public class SafeBufferedReaderTest {

	private static void assertLines(String text, String... lines) throws Exception {
		SafeBufferedReader reader = new SafeBufferedReader(new StringReader(text), 2);
		for (String line : lines) {
			assertEquals(line, reader.readLine());
		}
		assertEquals(null, reader.readLine());
	}

	@Test
	public void eachBreakEndsOneLine() throws Exception {
		assertLines("a\rb\nc\r\nd", "a", "b", "c", "d");
		assertLines("ab\r\n\r\ncd\n\n", "ab", "", "cd", "");
		// \n followed by \r\n counts as two breaks, and a final break adds no trailing empty line.
		assertLines("a\r\rb\n\r\n", "a", "", "b", "");
		// U+3000 comes back as an ordinary space.
		assertLines("x\u3000y\r\n", "x y");
		assertLines("");
	}
}
