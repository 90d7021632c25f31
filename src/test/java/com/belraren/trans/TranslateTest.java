/*
 * Exercises Translate against real CO_TRANS_LANG rows in a local PostgreSQL test database: four
 * rows under one program id are inserted before the class runs and deleted after it. The expected
 * maps show how doTranslate and getCommonTransData pick a column and rewrite its text according to
 * PROGRAM_TYPE.
 */
package com.belraren.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TranslateTest {

	private static final String PROGRAM = "TEST_TRANSLATE";

	private static Connection connection() throws Exception {
		return DriverManager.getConnection("jdbc:postgresql://localhost:5432/test", "postgres", "");
	}

	@BeforeClass
	public static void addRows() throws Exception {
		// Clearing first keeps the inserts from meeting rows left by an earlier run.
		removeRows();
		String[][] rows = {
			// OBJECT_ID, PROGRAM_TYPE, *_NM text, *REPLANG text
			{"js", "javascript", "a&nbsp;b\nc", "js&nbsp;x\ny"},
			{"java", "java", "a&nbsp;b\r\nc", "r"},
			{"jsp", "jsp", "a\nb", "r"},
			{"etc", "xml", "a&nbsp;b\nc", "r"},
		};
		try (Connection con = connection(); PreparedStatement ps = con.prepareStatement(
				"INSERT INTO CO_TRANS_LANG (PROGRAM_ID, OBJECT_ID, PROGRAM_TYPE, KO_NM, KOREPLANG, MN_NM, MNREPLANG, EN_NM, ENREPLANG,"
				+ " KM_NM, KMREPLANG, MK_NM, MKREPLANG) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			String[] langs = {"ko", "mn", "en", "km", "mk"};
			for (String[] row : rows) {
				ps.setString(1, PROGRAM);
				ps.setString(2, row[0]);
				ps.setString(3, row[1]);
				for (int i = 0; i < langs.length; i++) {
					// Each language gets its own prefixed copy, so ko:, mn: and so on show which
					// column was read; _NM and REPLANG columns alternate from parameter 4.
					ps.setString(4 + 2 * i, langs[i] + ":" + row[2]);
					ps.setString(5 + 2 * i, langs[i] + ":" + row[3]);
				}
				ps.executeUpdate();
			}
		}
	}

	@AfterClass
	public static void removeRows() throws Exception {
		try (Connection con = connection(); PreparedStatement ps = con.prepareStatement("DELETE FROM CO_TRANS_LANG WHERE PROGRAM_ID = ?")) {
			ps.setString(1, PROGRAM);
			ps.executeUpdate();
		}
	}

	/**
	 * javascript rows read REPLANG with &nbsp; made a space; java and jsp read _NM with line
	 * breaks made <br>, and java also loses &nbsp;; xml only loses &nbsp;. For en, java gives en:a
	 * b<br>c.
	 */
	private static Map<String, String> expected(String lang) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("js", lang + ":js x\ny");
		map.put("java", lang + ":a b<br>c");
		map.put("jsp", lang + ":a<br>b");
		map.put("etc", lang + ":a b\nc");
		return map;
	}

	@Test
	public void doTranslateReadsTheLocaleColumnsByProgramType() throws Exception {
		Translate translate = Translate.getInstance();
		// Case is ignored; null, the text null and empty map to mn; an unknown code such as fr
		// maps to en.
		String[][] cases = {{"ko", "ko"}, {"KO", "ko"}, {"mn", "mn"}, {null, "mn"}, {"null", "mn"}, {"", "mn"},
				{"km", "km"}, {"mk", "mk"}, {"en", "en"}, {"fr", "en"}};
		for (String[] c : cases) {
			assertEquals(c[0], expected(c[1]), translate.doTranslate(PROGRAM, c[0], null, null));
		}
		// An unknown program yields an empty map, not null.
		assertEquals(new HashMap<String, String>(), translate.doTranslate("NO_SUCH_PROGRAM", "en", null, null));
	}

	@Test
	public void commonTransDataHoldsKoMnEn() throws Exception {
		Map data = Translate.getInstance().getCommonTransData(PROGRAM);
		// Only KO, MN and EN are loaded, though km and mk columns exist.
		assertEquals(3, data.size());
		assertEquals(expected("ko"), data.get("KO"));
		assertEquals(expected("mn"), data.get("MN"));
		assertEquals(expected("en"), data.get("EN"));
	}

	@Test
	public void testBedBuildsItsClientFromTheConfig() {
		// main must leave the static commonSql client built.
		Translate.main(new String[0]);
		assertNotNull(Translate.commonSql);
	}
}
