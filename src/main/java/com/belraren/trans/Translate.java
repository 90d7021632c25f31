/*
 * Loads screen texts for a program ID from the database through an iBATIS SqlMapClient and returns
 * them keyed by OBJECT_ID. doTranslate hands off to getTransData, which normalizes the locale,
 * runs one per-language statement and reshapes each row's text by PROGRAM_TYPE. getCommonTransData
 * runs a single statement and fills KO, MN and EN maps together. Both take the client from
 * BaseMsgInit, start a transaction, commit after reading and end it in finally.
 */
package com.belraren.trans;

import com.belraren.msg.MsgProgramId;
import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.mn.init.BaseMsgInit;
import com.mn.util.StringUtil;
import com.mn.vo.Entity;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Application의 다국어 처리를 위한 Translate POJO
 * 
 */
public class Translate {

	/**
	 * Created when the class loads; the class has no instance fields, so every caller can share
	 * this object.
	 */
	private static Translate instance = new Translate();

	public static Translate getInstance() {
		return instance;
	}

	/**
	 * Application 전환시 Multi Language 처리 method
	 * 
	 * @param programId -
	 *            전환 Program ID
	 * @param locale -
	 *            한국어, 몽골어, 영어
	 * @param req -
	 *            javax.servlet.http.HttpServletRequest
	 * @param res -
	 *            javax.servlet.http.HttpServletResponse
	 * @return HashMap 다국어화된 데이타
	 * @exception javax.servlet.ServletException
	 *                servlet나 filter에서 던지는 예외
	 * @exception java.io.IOException
	 *                servlet나 filter의 입출력시 나는 예외
	 */

	public HashMap<String, String> doTranslate(String programId, String locale, HttpServletRequest req,
			HttpServletResponse res) throws ServletException, IOException, Exception {

		// Raw HashMap because getTransData builds an untyped map; its exceptions reach the caller
		// unchanged, and req and res are not read here.
		HashMap hsht = null;

		try {
			hsht = getTransData(programId, locale);
		} catch (Exception e) {
			throw e;
		}
		return hsht;
	}

	/**
	 * Returns a map whose keys "KO", "MN" and "EN" each hold an OBJECT_ID-to-text map; a query
	 * with no rows still yields the three empty maps.
	 */
	public HashMap<String, String> getCommonTransData(String programId) throws Exception {
		String ko_nm = "";
		String mn_nm = "";
		String en_nm = "";

		SqlMapClient sqlMap = null;
		HashMap retHash = new HashMap();
		HashMap koHash = new HashMap();
		HashMap mnHash = new HashMap();
		HashMap enHash = new HashMap();

		try {
			Entity entity = new Entity();
			entity.put("PROGRAM_ID", programId);

			sqlMap = BaseMsgInit.getSqlMapInstance();
			if (sqlMap == null) {
				throw new Exception("Base SqlMap Connection is Null");
			}
			sqlMap.startTransaction();

			List list = sqlMap.queryForList("trans.sql.trnasLang", entity);
			int n = list.size();
			for (int i = 0; i < n; i++) {
				Entity tmp = (Entity) list.get(i);
				// javascript rows read the KOREPLANG, MNREPLANG and ENREPLANG columns, while every
				// other type reads KO_NM, MN_NM and EN_NM; only java and jsp rows also go through
				// StringUtil.n2br.
				if ("javascript".equals(tmp.getString("PROGRAM_TYPE"))) {
					ko_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("KOREPLANG")));
					mn_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("MNREPLANG")));
					en_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("ENREPLANG")));
				} else {
					if ("java".equals(tmp.getString("PROGRAM_TYPE")) || "jsp".equals(tmp.getString("PROGRAM_TYPE"))) {
						ko_nm = StringUtil.nbsp2space(StringUtil.n2br(StringUtil.retSpace(tmp.getString("KO_NM"))));
						mn_nm = StringUtil.nbsp2space(StringUtil.n2br(StringUtil.retSpace(tmp.getString("MN_NM"))));
						en_nm = StringUtil.nbsp2space(StringUtil.n2br(StringUtil.retSpace(tmp.getString("EN_NM"))));
					} else {
						ko_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("KO_NM")));
						mn_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("MN_NM")));
						en_nm = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("EN_NM")));
					}
				}
				// A later row with the same OBJECT_ID overwrites the earlier text in each of the
				// three maps.
				koHash.put(tmp.getString("OBJECT_ID"), ko_nm);
				mnHash.put(tmp.getString("OBJECT_ID"), mn_nm);
				enHash.put(tmp.getString("OBJECT_ID"), en_nm);
			}
			retHash.put("KO", koHash);
			retHash.put("MN", mnHash);
			retHash.put("EN", enHash);
			sqlMap.commitTransaction();

			return retHash;
		} catch (Exception ex) {
			// Any failure, including the null-client check, is rethrown wrapped in a new Exception
			// with the original as its cause.
			throw new Exception(ex);
		} finally {
			if (sqlMap != null) {
				sqlMap.endTransaction();
			}
		}
	}

	/**
	 * 다국어에 해당하는 언어 DB조회
	 * 
	 * @param programId -
	 *            전환 Program ID
	 * @param loc -
	 *            한국어, 몽골어, 영어
	 * @return HashMap 다국어화된 데이타
	 * @exception java.lang.Exception
	 */
	private HashMap<String, String> getTransData(String programId, String loc) throws Exception {
		List list = null;
                
                String rtnValue = null;
		
                String locale = null;
                
		HashMap hash = new HashMap();

		SqlMapClient sqlMap = null;

		Entity entity = new Entity();
		entity.put("PROGRAM_ID", programId);
                
                // Null, the text "null" and the empty string fall back to LocaleConfig.LOCALE
                // ("mn"); other values are lower-cased, so "KO" selects the Korean statement.
                if(loc == null || "null".equals(loc) || "".equals(loc) ){
                    locale = LocaleConfig.LOCALE;
                }else{
                    locale = loc.toLowerCase();
                }
		
		try {
			sqlMap = BaseMsgInit.getSqlMapInstance();
			if (sqlMap == null) {
				throw new Exception("Base SqlMap Connection is Null");
			}
			sqlMap.startTransaction();

			// Locales other than ko, mn, km and mk, for example "en" or "fr", run the English
			// statement.
			if (LocaleConfig.KO_LOCALE.equals(locale)) {// 한국어
				list = sqlMap.queryForList("trans.sql.trnasLang_KO", entity);
			} else if (LocaleConfig.MN_LOCALE.equals(locale)) {// 몽골어
				list = sqlMap.queryForList("trans.sql.trnasLang_MN", entity);
			} else if (LocaleConfig.KM_LOCALE.equals(locale)) {// 크메르어
                                list = sqlMap.queryForList("trans.sql.trnasLang_KM", entity);
			} else if (LocaleConfig.MK_LOCALE.equals(locale)) {// 마케도니아어
                                list = sqlMap.queryForList("trans.sql.trnasLang_MK", entity);
			} else {// 그외
				list = sqlMap.queryForList("trans.sql.trnasLang_EN", entity);
			}

			int n = list.size();

			for (int i = 0; i < n; i++) {
				Entity tmp = (Entity) list.get(i);

				// Each row here has one text column: REPLANG for javascript, LANG otherwise, with
				// n2br applied only to java and jsp rows.
				if ("javascript".equals(tmp.getString("PROGRAM_TYPE"))) {
					rtnValue = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("REPLANG")));
				} else if ("java".equals(tmp.getString("PROGRAM_TYPE")) || "jsp".equals(tmp.getString("PROGRAM_TYPE"))) {
					rtnValue = StringUtil.nbsp2space(StringUtil.n2br(StringUtil.retSpace(tmp.getString("LANG"))));
				} else {
                                    rtnValue = StringUtil.nbsp2space(StringUtil.retSpace(tmp.getString("LANG")));
				}

				hash.put(tmp.getString("OBJECT_ID"), rtnValue);
			}

			sqlMap.commitTransaction();

			return hash;
		} catch (Exception ex) {
			throw new Exception(ex);
		} finally {
			if (sqlMap != null) {
				sqlMap.endTransaction();
			}
		}
	}
        
        /**
         * Assigned only by main in this class.
         */
        public static SqlMapClient commonSql  = null;
	
	/**
	 * TEST BED
	 * @param args args
	 */
	public static void main(String[] args) {
		// Builds a client into commonSql from the classpath config, then runs the common-message
		// lookup in English and discards the result; any error is printed.
		try {
			Reader reader = Resources.getResourceAsReader("com/mn/sql/map/sqlconfig/commonSqlMapConfig.xml");
			commonSql =SqlMapClientBuilder.buildSqlMapClient(reader);
                        
			Translate translate = new Translate();
                        translate.getTransData(MsgProgramId.COMMON_MSG,LocaleConfig.EN_LOCALE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
