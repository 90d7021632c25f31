package com.belraren.trans;

/**
 * Multi-Language에 대한 Constant 모음
 * 
 */
public class LocaleConfig {

	/** Locale Class에서 cookie값 가져오는것이 실패했을 경우 Default */
	public static final String LOCALE = "mn";

	/** 한국어 Locale ID */
	public static final String KO_LOCALE = "ko";

	/** 영어 Locale ID */
	public static final String EN_LOCALE = "en";

	/** 몽골어 Locale ID */
	public static final String MN_LOCALE = "mn";

	/** 크메르어 Locale ID */
	public static final String KM_LOCALE = "km";

	/** 마케도니어어 Locale ID */
	public static final String MK_LOCALE = "mk";
        
        /** 서버쪽 Window Xml Debug Mode 구분 */
	public static final boolean LOCALE_W_DEBUG = true;

	/** 서버쪽 Application Xml Debug Mode 구분 */
	public static final boolean LOCALE_A_DEBUG = true;

}
