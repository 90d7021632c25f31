package com.mn.util;

/**
 * 문자열 처리 Utility
 */
public class StringUtil {

	/**
	 * 값이 없는 숫자(0)인지 확인한다.
	 */
	public static boolean isNull(int value) {
		return value == 0;
	}

	/**
	 * null은 ""로, 그 외의 값은 그대로 반환한다.
	 */
	public static String retSpace(String value) {
		return value == null ? "" : value;
	}

	/**
	 * &, <, >, ", ' 를 entity로 바꾸어 작은따옴표 속성값 안에 넣을 수 있게 한다. null은 ""이다.
	 */
	public static String parseHtmlString(String value) {
		StringBuilder sb = new StringBuilder();
		String text = retSpace(value);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * "&nbsp;"를 공백으로 바꾼다.
	 */
	public static String nbsp2space(String value) {
		return value.replace("&nbsp;", " ");
	}

	/**
	 * 줄바꿈("\r\n", "\n")을 "<br>"로 바꾼다.
	 */
	public static String n2br(String value) {
		return value.replace("\r\n", "<br>").replace("\n", "<br>");
	}

	/**
	 * pattern이 나올 때마다 values를 차례로 넣는다. values가 모자라면 마지막 값이 나머지를 채우므로,
	 * 값이 하나이면 모든 pattern이 그 값으로 바뀐다.
	 */
	public static String replace(String text, String pattern, String... values) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		int from = 0;
		int n = 0;
		for (int idx = text.indexOf(pattern); idx > -1; idx = text.indexOf(pattern, from)) {
			sb.append(text, from, idx).append(values[Math.min(n++, values.length - 1)]);
			from = idx + pattern.length();
		}
		return sb.append(text.substring(from)).toString();
	}
}
