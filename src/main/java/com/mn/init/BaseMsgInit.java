/*
 * Lazily builds one shared SqlMapClient from the common iBATIS config, and loads the common
 * message data once, split into KO, EN and MN tables. Both are static and filled on first use
 * under the class lock, and every message getter goes through load(), so callers need no set-up
 * call.
 */
package com.mn.init;

import com.belraren.msg.MsgProgramId;
import com.belraren.trans.Translate;
import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.util.HashMap;

/**
 * 공통 SqlMapClient와 공통 다국어 Message table. 처음 사용할 때 읽어 들인다.
 */
public class BaseMsgInit {

	private static SqlMapClient sqlMap = null;

	private static HashMap koMsgTable = null;
	private static HashMap enMsgTable = null;
	private static HashMap mnMsgTable = null;

	/**
	 * commonSqlMapConfig.xml로 만든 SqlMapClient. 만들 수 없으면 null.
	 */
	public static synchronized SqlMapClient getSqlMapInstance() {
		// A null field means not built yet or the last build failed; a failure only prints its
		// stack trace and returns null, so the next call tries again.
		if (sqlMap == null) {
			try {
				sqlMap = SqlMapClientBuilder.buildSqlMapClient(Resources.getResourceAsReader("com/mn/sql/map/sqlconfig/commonSqlMapConfig.xml"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sqlMap;
	}

	public static HashMap getKoMsgTable() throws Exception {
		load();
		return koMsgTable;
	}

	public static HashMap getEnMsgTable() throws Exception {
		load();
		return enMsgTable;
	}

	public static HashMap getMnMsgTable() throws Exception {
		load();
		return mnMsgTable;
	}

	/* 공통 Message를 언어별로 한 번 읽어 둔다. */
	private static synchronized void load() throws Exception {
		// koMsgTable marks a finished load and is assigned last; if the data has no KO entry it
		// stays null and each later getter reloads.
		if (koMsgTable == null) {
			HashMap data = Translate.getInstance().getCommonTransData(MsgProgramId.COMMON_MSG);
			enMsgTable = (HashMap) data.get("EN");
			mnMsgTable = (HashMap) data.get("MN");
			koMsgTable = (HashMap) data.get("KO");
		}
	}
}
