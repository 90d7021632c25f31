package com.mn.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

public class DateUtil {

	/**
	 * Checks against yyyy-MM-dd, so it accepts only a zero-padded date such as "2023-05-01".
	 */
	public static void check(String sCheckDate) throws Exception {
		check(sCheckDate, "yyyy-MM-dd");
	}

	/**
	 * Returns normally only when sCheckDate is a real date written exactly in sFormat. Otherwise
	 * it throws ParseException.
	 */
	public static void check(String sCheckDate, String sFormat) throws ParseException {
		if (sCheckDate == null) {
			throw new NullPointerException("date string to check is null");
		}
		if (sFormat == null) {
			throw new NullPointerException("format string to check date is null");
		}

		// Locale.ENGLISH fixes how month and day names in sFormat are matched, whatever the JVM
		// default locale is.
		SimpleDateFormat formatter = new SimpleDateFormat(sFormat, Locale.ENGLISH);
		java.util.Date date = null;
		try {
			// The formatter is lenient by default, so "2023-02-30" parses as March 2. Parsing also
			// stops after a valid prefix, so trailing text is ignored here.
			date = formatter.parse(sCheckDate);
		} catch (ParseException pe) {
			// The format is added to the message, and the original error offset is kept.
			throw new ParseException(pe.getMessage() + " with format \"" + sFormat + "\"", pe.getErrorOffset());
		}

		// The round trip rejects rolled-over dates ("2023-03-02" is not "2023-02-30") and trailing
		// text. It also rejects unpadded input: "2023-5-1" formats back as "2023-05-01".
		if (!formatter.format(date).equals(sCheckDate)) {
			// Offset 0 because the round trip cannot tell where the mismatch is.
			throw new ParseException("Out of bound date:\"" + sCheckDate + "\" with format \"" + sFormat + "\"", 0);
		}
	}

//	오라클 to_date()의 인자로 넣기 위한 문자열 생성 ( 문자열 데이터 하나를 인자로 받음 )
	public static String getStrDate(String date) {
		// Builds an Oracle to_date(...) expression. Input of 19 or more characters is cut to 19:
		// "2023-05-01 12:34:56.789" becomes "2023-05-01 12:34:56". Input of 11 to 18 characters
		// keeps its first 10 plus midnight, and shorter input gets " 00:00:00" appended as-is.
		date = StringUtil.retSpace(date);

		String result = null;
		String in_date = null;
		if (date.length() >= 19){
			in_date = date.substring(0, 19);
		} else if (date.length() > 10){
			in_date = date.substring(0, 10) + " 00:00:00";
		} else {
			in_date = date + " 00:00:00";
		}

		// Quotes are doubled so the value cannot end the SQL literal early.
		result = "to_date('" + toSqlLiteralText(in_date) + "'" + "," + "'yyyy-mm-dd hh24:mi:ss')";
		
		// This runs after the build and overrides it. Otherwise empty input would become "
		// 00:00:00".
		if(date.length() == 0){
			result = "to_date('','')";
		}		

		return result;
	}
	// 년-월-일 시분 까지 되는 메서드(to_date시 넣어주기 위함)
	public static String getStrDate2(String date) {
		// Minute precision: "2023-05-01 12:34:56" is cut to "2023-05-01 12:34", and shorter input
		// gets " 00:00".
		date = StringUtil.retSpace(date);

		String result = null;
		String in_date = null;
		if (date.length() >= 16){
			in_date = date.substring(0, 16);
		} else if (date.length() > 10){
			in_date = date.substring(0, 10) + " 00:00";
		} else {
			in_date = date + " 00:00";
		}

		result = "to_date('" + toSqlLiteralText(in_date) + "'" + "," + "'yyyy-mm-dd hh24:mi')";
		
		if(date.length() == 0){
			result = "to_date('','')";
		}		

		return result;
	}
	
	// 년-월-일 시 까지 되는 메서드(to_date시 넣어주기 위함)
	public static String getStrDate3(String date) {
		// Keeps at most the date and hour: "2023-05-01 12:34" is cut to "2023-05-01 12".
		date = StringUtil.retSpace(date);

		String result = null;
		String in_date = null;
		if (date.length() >= 13){
			in_date = date.substring(0, 13);
		} else if (date.length() > 10){
			in_date = date.substring(0, 10) + " 00";
		} else {
			in_date = date + " 00:00";
		}

		result = "to_date('" + toSqlLiteralText(in_date) + "'" + "," + "'yyyy-mm-dd hh24:mi:ss')";
		
		if(date.length() == 0){
			result = "to_date('','')";
		}		

		return result;
	}
	
	/**
	 * <pre> 년-월-일 23:59:59 형식으로 만들어주는 메서드 
	 * </pre>
	 * @param date
	 * @return
	 */
	public static String getStrDate4(String date) {
		// Fills in the last second of the day, e.g. "2023-05-01" becomes "2023-05-01 23:59:59", so
		// a bare date used as an upper bound covers the whole day.
		date = StringUtil.retSpace(date);

		String result = null;
		String in_date = null;
		if (date.length() >= 19){
			in_date = date.substring(0, 19);
		} else if (date.length() > 10){
			in_date = date.substring(0, 10) + " 23:59:59";
		} else {
			in_date = date + " 23:59:59";
		}

		result = "to_date('" + toSqlLiteralText(in_date) + "'" + "," + "'yyyy-mm-dd hh24:mi:ss')";
		
		if(date.length() == 0){
			result = "to_date('','')";
		}		

		return result;
	}
	
	
	// SQL 문자열 리터럴 안에 들어갈 수 있도록 작은따옴표를 두 번 씀
	private static String toSqlLiteralText(String value) {
		// Only single quotes are handled, and value must not be null.
		return value.replace("'", "''");
	}

	// 시스템 현재 날짜와 시간
	public static String getStrDate() {
		
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String re = sdf.format(today);
		result = "to_date('" + re + "'" + "," + "'yyyy-mm-dd hh24:mi:ss')";
	
		return result;
	}	

	// 시스템 현재 일시 가져와서 문자열로 리턴
	public static String getCurrDate() {
		String result = null;
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");		
		result = sdf.format(today);
		return result;
	}

	// 시스템 현재 일시 가져와서 문자열로 리턴
	public static String getCurrDate2() {
		String result = null;
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		result = sdf.format(today);
		return result;
	}

	// 시스템 현재 일시에서 dd만큼 더하거나 빼서 문자열로 리턴
	public static String getCurr_Before_after(int addD) {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		dateTime.add(Calendar.DATE,addD);
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		result = sdf.format(today);

		return result;
	}

	/**
	*
	* 시스템 현재 날짜에서 dd일, mm월 만큼 더하거나 빼서 문자열로 리턴
	*
	* @param addD int day
	* @param addM int month
	* @return string
	*/
	public static String getCurr_Before_after(int addD, int addM) {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		// The day is added before the month, and the order changes results. From Jan 30 with
		// addD=1, addM=1 the date goes to Jan 31, then clamps to Feb 28/29. The reverse order
		// would give Mar 1.
		dateTime.add(Calendar.DATE,addD);
		dateTime.add(Calendar.MONTH,addM);
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		result = sdf.format(today);

		return result;
	}

	/**
	 *
	 * 시스템 현재 날짜에서 dd일, mm월, yy년 만큼 더하거나 빼서 문자열로 리턴
	 *
	 * @param addD int day
	 * @param addM int month
	 * @param addY int year
	 * @return string yyyy-MM-dd 날짜형식
	 */
	public static String getCurr_Before_after(int addD, int addM, int addY) {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		// The year step goes last, so a Feb 29 reached by the earlier steps clamps to Feb 28 in a
		// non-leap year.
		dateTime.add(Calendar.DATE,addD);
		dateTime.add(Calendar.MONTH,addM);
		dateTime.add(Calendar.YEAR,addY);
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		result = sdf.format(today);

		return result;
	}
	
	// 현재 날짜를 "yyyy, MMM de d de EEE" 형식으로 리턴
	public static String getCurrFull() {
		String result = null;
		String reE, reD, reM, reY;
		
//		요일
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		// EEE and MMM use the default locale, so the names follow the JVM locale, e.g. "2023, May
		// de 1 de Mon".
		SimpleDateFormat sdf1 = new SimpleDateFormat("EEE");
		reE = sdf1.format(today);

//		일
		SimpleDateFormat sdf2 = new SimpleDateFormat("d");
		reD = sdf2.format(today);
		
//		월
		SimpleDateFormat sdf3 = new SimpleDateFormat("MMM");
		reM = sdf3.format(today);
		
//		년
		SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy");
		reY = sdf4.format(today);
		
		result = reY +", " + reM + " de " + reD + " de " + reE;

		return result;
	}	
	
	// 시스템 현재 날짜 가져와서 문자열로 리턴
	public static String getCurr() {
		String result = null;

		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");		
		result = sdf.format(today);

		return result;
	}	
	
	// 시스템 현재 날짜의 년도 가져오기
	public static String getCurrYear() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");		
		result = sdf.format(today);

		return result;
	}	
	
	// 시스템 현재 날짜의 월 가져오기
	public static String getCurrMonth() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("MM");		
		result = sdf.format(today);

		return result;
	}	
	
	// 시스템 현재 날짜의 일 가져오기
	public static String getCurrDay() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("dd");		
		result = sdf.format(today);

		return result;
	}	
	
	// 시스템 현재 시간(문자열로) 실행결과  08:10:40 PM 
	public static String getCurrTime12() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss aaa");
		result = sdf.format(today);

		return result;
	}

	// 시스템 현재 시간(문자열로) 실행결과  12:00:00
	public static String getCurrTime() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		result = sdf.format(today);

		return result;
	}
	
	// 시스템 현재 시간(문자열로) 실행결과  120000
	public static String getCurrStrTime() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
		result = sdf.format(today);

		return result;
	}
	
	// 시스템 현재 시간의 시
	public static String getCurrHour() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("HH");
		result = sdf.format(today);
		
		return result;
	}
	
	// 시스템 현재 시간의 분
	public static String getCurrMinute() {
		String result = null;
		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat("mm");
		result = sdf.format(today);

		return result;
	}

	// 해당 월의 날짜수(최대 일자)
	public static int getMonthlyDayCount(int Year, int Month) {
		int Max = 0;
		// Month is 1-based. Any value other than 2, 4, 6, 9 or 11 returns 31, including
		// out-of-range values.
		if (Month == 4 || Month == 6 || Month == 9 || Month == 11) {
			Max = 30;
		} else if (Month == 2) {
			Max = 28;
			if (isYunYear(Year) == true) {
				Max = 29;
			}
		} else {
			Max = 31;
		}
		return Max;
	}

	/**
	 * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
	 */
	public static boolean isYunYear(int Year) {
		boolean ck = false;
		if (Year % 4 == 0) {
			if (Year % 100 == 0) {
				if (Year % 400 == 0) {
					ck = true;
				}
			} else {
				ck = true;
			}
		}
		return ck;
	}	
	
	//yyyyMMdd HH:mm:ss로 받고 싶을때
	public static String getDateTime() {
		long currentTimes = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		Date date = new Date(currentTimes);
		return format.format(date);
	}
	
	//yyyyMMddHHmmss로 받고 싶을때
	public static String getDateTimeStr() {
		long currentTimes = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date(currentTimes);
		return format.format(date);
	}
	
	/*
	 * Returns date string in "yyyy-mm-dd" format
	 */
	public static String getDateString() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
				Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}
	
	//시스템 현재 시간을 밀리초로 가져옴
	public static long getCurrTimeMill() {
		return System.currentTimeMillis();
	}
	
	/**
	 *  yyyyMMdd 형식의 현재 날짜
	 */
	public static String getDate() {
			long currentTimes = System.currentTimeMillis();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			Date date = new Date(currentTimes);
			return format.format(date);
	}
	
	public static String getDate(String gubun) {
			long currentTimes = System.currentTimeMillis();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			Date date = new Date(currentTimes);		
			String dmy = format.format(date);					
			// gubun goes between the parts: "-" gives "2023-05-01", and "" gives "20230501".
			dmy = dmy.substring(0,4)+gubun+dmy.substring(4,6)+gubun+dmy.substring(6,8);
			return dmy;
	}		
		
	/**
	 *  현재 날짜에서 value 개월만큼 이동한 날짜 (dd구분자MM구분자yyyy)
	 */
	public static String getPreDate(int value, String gubun){
		Calendar cal = Calendar.getInstance();
		// Shifting months clamps the day, so Mar 31 with value -1 gives Feb 28/29.
		cal.add(Calendar.MONTH, value);
		
		String rMonth = "";
		String year = cal.get(Calendar.YEAR) + "";
		String month = (cal.get(Calendar.MONTH) + 1) +"";
		String day = cal.get(Calendar.DAY_OF_MONTH) + "";
		// Day and month are padded: with "/" the result looks like "01/05/2023".
		rMonth = month.length() == 1 ? "0" + month : month;
		day = day.length() == 1 ? "0" + day : day;
		
		String date = day + gubun + rMonth + gubun + year;
			
		return  date;
	}	
	

/**
	 * Returns formated date string in the specified format
	 */
	public static String formatDate(java.util.Date d, String dateFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
		return formatter.format(d);
	}

	/**
	 * Returns formated date string in the passed format
	 */
	public static String formatDate(String dateFormat) {		
		Calendar dateTime = Calendar.getInstance();
		java.util.Date today = dateTime.getTime();
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
		return formatter.format(today);
	}

	/**
	 * Returns current day
	 */
	public static int getDay() {
		return getNumberByPattern("dd");
	}

	/**
	 * Formats the current date according to the specified date/time
	 * pattern
	 * 
	 * @param pattern
	 * @return String
	 */
	public static String getFormatString(String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}

	/**
	 * Returns current month
	 */
	public static int getMonth() {
		return getNumberByPattern("MM");
	}

	/**
	 * Returns the current date formatted with the specified date/time
	 * pattern, as a number
	 */
	public static int getNumberByPattern(String pattern) {
		// The pattern must format to digits only, or parseInt throws NumberFormatException. "05"
		// for dd gives 5.
		SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
		String dateString = formatter.format(new java.util.Date());
		return Integer.parseInt(dateString);
	}

	/**
	 * Returns short date string in yyyyMMdd format e.g. 20030220
	 */
	public static String getShortDateString() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}

	/**
	 * Returns the time from date in HHmmss format e.g.211030
	 */
	public static String getShortTimeString() {
		SimpleDateFormat formatter = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}

	/**
	 * Returns the timestamp in yyyy-MM-dd-HH:mm:ss:SSS format
	 */
	public static String getTimeStampString() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}

	/**
	 * Returns the time from date in HH:mm:ss format e.g.21:10:30
	 */
	public static String getTimeString() {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
		return formatter.format(new java.util.Date());
	}

	/**
	 * Returns current year
	 */
	public static int getYear() {
		return getNumberByPattern("yyyy");
	}
	
    /**
     * <pre> 현재 날짜와 엔터 날짜간의 날짜 차이를 구함
     * 
     * </pre>
     * @param curr (현재날자)
     * @param next (엔터날자)
     * @param format (날자 포맷 yyyyMMdd, yyyy-MM-dd)
     * @return 날짜 차이 
     * @throws ParseException
     */
    public static long getDiffDays(String curr, String next, String format) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
        // Milliseconds divided by 86400 and then 1000 give whole days truncated toward zero. 36
        // hours gives 1, and next before curr gives a negative value.
        return ((df.parse(next).getTime() - df.parse(curr).getTime()) / 86400) / 1000;
    }
    
    /**
     * 지정된 일자와 지정된 숫자만큼 증가된 날짜를 반환한다.
     * @param strDate :  증가 기준일자
     * @param dateFormat : 형식
     * @param days : 증가일자
     * @return
     * @throws Exception
     */
    public static java.util.Date getIncrementDays(String strDate
    		, String dateFormat, int days) throws Exception {    	
        SimpleDateFormat formatter = null;
        
        Calendar calendar = new GregorianCalendar();

        int year, month, day = 0;
        String tempStr = null;
        
		formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
		
		try {
	        ParsePosition pos = new ParsePosition(0); 
	        java.util.Date tmpDate = formatter.parse(strDate,pos);
	        // Normalizing to yyyy-MM-dd lets the fixed substring offsets below work for any input
	        // format.
	        tempStr = formatDate(tmpDate,"yyyy-MM-dd");
		} catch (Exception e){
			throw e;
		}        
        
        try{
	        year = Integer.parseInt(tempStr.substring(0, 4));
	        month = Integer.parseInt(tempStr.substring(5, 7));
	        day = Integer.parseInt(tempStr.substring(8, 10));
        } catch (Exception e){
        	throw e;
        }

        // The lenient calendar rolls an overflowing day into the following months: Jan 30 plus 5
        // is day 35, which becomes Feb 4. Hour, minute and second stay at the current time,
        // because the calendar started at now.
        calendar.set(year, month - 1, day + days);
        return calendar.getTime();
    }
    
    /**
     * 지정된 일자와 지정된 숫자만큼 증가된 날짜를 반환한다.
     * @param strDate :  증가 기준일자
     * @param fromFormat : 입력 형식
     * @param toFormat : 반환 형식
     * @param days : 증가일자
     * @return
     * @throws Exception
     */
    public static String getAddDay(String strDate, String fromFormat, String toFormat, int days) throws Exception {    	
        
    	return formatDate(getIncrementDays(strDate, fromFormat, days), toFormat);        
    }
    
    /**
     * 지정된 일자와 지정된 숫자만큼 증가된 날짜를 반환한다.
     * @param strDate :  증가 기준일자
     * @param fromFormat : 형식
     * @param days : 증가일자
     * @return
     * @throws Exception
     */
    public static String getAddDay(String strDate, String fromFormat,
    		int days) throws Exception {    	
        
    	// The result uses the same format as the input.
    	return formatDate(getIncrementDays(strDate, fromFormat, days), fromFormat);        
    }

    /**
     * 현재의 밀리세컨드를 기준으로 날짜형식과 포멧을 쓸수 있게 해준다.
     * @param currentTimeMillis : 변경하고자 하는 밀리세컨드
     * @param toFormat : 형식
     * @return
     * @throws Exception
     */
    public static String getCovDateFromCurrentTimeMillis(
    		long currentTimeMillis, String toFormat) throws Exception {
    	// Zero returns null instead of a formatted epoch.
    	if(currentTimeMillis == 0) {
    		return  null;
    	}
        // 1000 * 60 * 60 * 9 = 32,400,000, which still fits in int arithmetic.
        long result = currentTimeMillis;
        // 9시간만큼 밀리초 더하기 - timezone 이 틀리는 경우가 있다.
        result += 1000 * 60 * 60 * 9;
        SimpleDateFormat sdfNow = new SimpleDateFormat(toFormat, Locale.ENGLISH);
        String strNow = sdfNow.format(new java.util.Date(result));
        
        return strNow;
    }
    
	/**
	 * @desc 날짜 구분자로 일자 포멧 변경
	 * @param d 날짜(8자리)
	 * @param s 구분자
	 * @return 변경된 날짜
	 */
	public static String setDateForm(String d, String s) {
		String form = "";
		// Null or empty gives "". Only exactly 8 characters are split, e.g. "20230501" with "-"
		// gives "2023-05-01". Other lengths come back unchanged.
		if (d == null || d.length() <= 0) {
			return "";
		} else {
			if (d.length() == 8) {
				form = d.substring(0, 4) + s + d.substring(4, 6) + s
						+ d.substring(6, 8);
			} else {
				form = d;
			}
		}
		return form;
	}
	
	/**
	 * @desc 날짜 구분자를 삭제
	 * @param d 날짜(00-00-00)
	 * @param s 구분자
	 * @return 변경된 날짜
	 */
	public static String setDateStr(String d, String s) {
		StringBuffer form = new StringBuffer("");
		if (d == null || d.length() <= 0) {
			return "";
		} else {
			// Each character of s is a separate delimiter, and runs of delimiters yield no empty
			// tokens: "2023--05-01" with "-" gives "20230501".
			StringTokenizer st = new StringTokenizer(d, s);
			while(st.hasMoreTokens()) {
				form.append(st.nextToken());
			}
		}
		return form.toString();
	}    
	
}
