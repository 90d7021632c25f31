package com.mn.vo;

import java.util.HashMap;

/**
 * iBATIS에 넘기는 parameter와 조회 결과 row
 */
public class Entity extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	/**
	 * key의 값을 String으로 반환한다. 없으면 null.
	 */
	public String getString(String key) {
		Object value = get(key);
		return value == null ? null : value.toString();
	}
}
