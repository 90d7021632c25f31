package com.belraren.msg;

/**
 * Program별 다국어 Message 구분 ID class
 * 
 */
public class MsgProgramId {

	/** Common  다국어 Message Program ID */
	public static final String COMMON_MSG = "CO_COMMON_MSG";
}
