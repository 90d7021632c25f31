/*
 * Pins down DateUtil: strict parsing in check, the to_date SQL text built by the getStrDate
 * variants, formats of the current date, day arithmetic and leap years, and adding and removing
 * separators. Current-date cases compute their expected value with SimpleDateFormat and Calendar
 * at run time, so the two reads must fall on the same day.
 */
package com.mn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class DateUtilTest {

	/**
	 * Passes only if check throws ParseException whose message names the format in double quotes;
	 * a normal return fails with the date as message.
	 */
	private static void assertRejected(String date, String format) {
		try {
			DateUtil.check(date, format);
			fail(date);
		} catch (ParseException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("with format \"" + format + "\""));
		}
	}

	@Test
	public void checkAcceptsOnlyRealDatesInTheFormat() throws Exception {
		// The one-argument form accepts yyyy-MM-dd; 2024-02-29 is a real leap day.
		DateUtil.check("2024-02-29");
		DateUtil.check("01/05/2023", "dd/MM/yyyy");
		// Rejected: a day that does not exist, trailing text, single-digit month and day under MM
		// and dd, and text with no date.
		assertRejected("2023-02-30", "yyyy-MM-dd");
		assertRejected("2023-05-01x", "yyyy-MM-dd");
		assertRejected("2023-5-1", "yyyy-MM-dd");
		assertRejected("May", "yyyy-MM-dd");
	}

	@Test
	public void toDateTexts() {
		String sec = "','yyyy-mm-dd hh24:mi:ss')";
		// Full date-time input is cut to 19 characters, dropping milliseconds; shorter input keeps
		// only its date part plus 00:00:00, and single quotes are doubled. Empty and null give
		// to_date('','').
		assertEquals("to_date('2023-05-01 12:34:56" + sec, DateUtil.getStrDate("2023-05-01 12:34:56.789"));
		assertEquals("to_date('2023-05-01 00:00:00" + sec, DateUtil.getStrDate("2023-05-01 12"));
		assertEquals("to_date('2023-05-01 00:00:00" + sec, DateUtil.getStrDate("2023-05-01"));
		assertEquals("to_date('20''23 00:00:00" + sec, DateUtil.getStrDate("20'23"));
		assertEquals("to_date('','')", DateUtil.getStrDate(""));
		assertEquals("to_date('','')", DateUtil.getStrDate((String) null));

		String min = "','yyyy-mm-dd hh24:mi')";
		// getStrDate2 works the same to the minute: 16 characters, or the date plus 00:00.
		assertEquals("to_date('2023-05-01 12:34" + min, DateUtil.getStrDate2("2023-05-01 12:34:56"));
		assertEquals("to_date('2023-05-01 00:00" + min, DateUtil.getStrDate2("2023-05-01 12"));
		assertEquals("to_date('2023-05-01 00:00" + min, DateUtil.getStrDate2("2023-05-01"));
		assertEquals("to_date('','')", DateUtil.getStrDate2(""));

		// getStrDate3 keeps 13 characters, date and hour, yet uses the seconds format; a shorter
		// time gives the date plus 00, a bare date plus 00:00.
		assertEquals("to_date('2023-05-01 12" + sec, DateUtil.getStrDate3("2023-05-01 12:34"));
		assertEquals("to_date('2023-05-01 00" + sec, DateUtil.getStrDate3("2023-05-01 1"));
		assertEquals("to_date('2023-05-01 00:00" + sec, DateUtil.getStrDate3("2023-05-01"));
		assertEquals("to_date('','')", DateUtil.getStrDate3(""));

		// getStrDate4 completes a short value with 23:59:59, the last second of the day, instead
		// of midnight; x'y shows the quote doubled.
		assertEquals("to_date('2023-05-01 12:34:56" + sec, DateUtil.getStrDate4("2023-05-01 12:34:56"));
		assertEquals("to_date('2023-05-01 23:59:59" + sec, DateUtil.getStrDate4("2023-05-01 12"));
		assertEquals("to_date('2023-05-01 23:59:59" + sec, DateUtil.getStrDate4("2023-05-01"));
		assertEquals("to_date('x''y 23:59:59" + sec, DateUtil.getStrDate4("x'y"));
		assertEquals("to_date('','')", DateUtil.getStrDate4(""));
	}

	@Test
	public void currentDateFormats() {
		// Today's date is read when the test runs and compared in both dashed and undashed forms.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		assertEquals(today, DateUtil.getCurr());
		assertEquals(today, DateUtil.getDate("-"));
		assertEquals(today.replace("-", ""), DateUtil.getDate(""));
		assertEquals(today.replace("-", ""), DateUtil.getDate());
		assertTrue(DateUtil.getStrDate().matches("to_date\\('\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d','yyyy-mm-dd hh24:mi:ss'\\)"));
		assertTrue(DateUtil.getCurrDate().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}"));
		assertTrue(DateUtil.getTimeStampString().matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d:\\d\\d:\\d\\d:\\d{3}"));
		assertEquals(Integer.parseInt(today.substring(0, 4)), DateUtil.getYear());

		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -1);
		// getPreDate(-1, "/") gives the date one month back as dd/MM/yyyy with that separator.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()), DateUtil.getPreDate(-1, "/"));
		cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 3);
		cal.add(Calendar.MONTH, 1);
		// The expected value adds 3 days and then 1 month; near month ends the order changes the
		// result.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()), DateUtil.getCurr_Before_after(3, 1));
	}

	@Test
	public void dateArithmetic() throws Exception {
		// The result is end minus start, so an earlier end is negative: 2023-03-01 to 2023-02-28
		// is -1.
		assertEquals(10, DateUtil.getDiffDays("20230501", "20230511", "yyyyMMdd"));
		assertEquals(-1, DateUtil.getDiffDays("2023-03-01", "2023-02-28", "yyyy-MM-dd"));
		// Days roll over months and years: 2023-01-30 plus 5 is 2023-02-04; the four-argument form
		// also reformats, 20240229 plus 1 giving 2024/03/01.
		assertEquals("2023-02-04", DateUtil.getAddDay("2023-01-30", "yyyy-MM-dd", 5));
		assertEquals("2024/03/01", DateUtil.getAddDay("20240229", "yyyyMMdd", "yyyy/MM/dd", 1));
		assertEquals("2022-12-31", DateUtil.getAddDay("2023-01-01", "yyyy-MM-dd", -1));
		// February has 29 days in 2024 and 2000 but 28 in 1900: a year divisible by 100 is not
		// leap unless divisible by 400, and isYunYear follows the same rule.
		assertEquals(29, DateUtil.getMonthlyDayCount(2024, 2));
		assertEquals(28, DateUtil.getMonthlyDayCount(1900, 2));
		assertEquals(29, DateUtil.getMonthlyDayCount(2000, 2));
		assertEquals(30, DateUtil.getMonthlyDayCount(2023, 11));
		assertEquals(31, DateUtil.getMonthlyDayCount(2023, 12));
		assertTrue(DateUtil.isYunYear(2024));
		assertFalse(DateUtil.isYunYear(1900));
		assertTrue(DateUtil.isYunYear(2000));
		assertFalse(DateUtil.isYunYear(2023));
	}

	@Test
	public void reformatting() {
		// setDateForm splits an 8-digit date with the separator, returns the 7-digit value
		// unchanged and null as empty; setDateStr strips each character listed in its second
		// argument.
		assertEquals("2023-05-01", DateUtil.setDateForm("20230501", "-"));
		assertEquals("2023051", DateUtil.setDateForm("2023051", "-"));
		assertEquals("", DateUtil.setDateForm(null, "-"));
		assertEquals("20230501", DateUtil.setDateStr("2023--05-01", "-"));
		assertEquals("20230501", DateUtil.setDateStr("2023/05.01", "/."));
		assertEquals("", DateUtil.setDateStr("", "-"));
	}
}
