/*
 * Looks up message text by numeric code in one of three language tables from BaseMsgInit, through
 * a single shared instance.
 */
package com.belraren.msg;

import com.belraren.trans.LocaleConfig;
import com.mn.init.BaseMsgInit;

import java.io.Serializable;

public class MsgFactory implements Serializable {
	private static MsgFactory msgFactory = new MsgFactory();

	public static MsgFactory getInstance() {

		return msgFactory;
	}

	public String getMsg(int msgCode, String locale) {
		synchronized (Object.class) {
			String Msg = null;
			try {
				// Any locale besides ko and en, such as km, reads getMnMsgTable; a null locale
				// throws, is caught below, and null is returned.
				if (locale.equals(LocaleConfig.KO_LOCALE)) {// 한국어
					Msg = (String) BaseMsgInit.getKoMsgTable().get("" + msgCode);
				} else if (locale.equals(LocaleConfig.EN_LOCALE)) {// 영어
					Msg = (String) BaseMsgInit.getEnMsgTable().get("" + msgCode);
				} else {// 몽골어
					Msg = (String) BaseMsgInit.getMnMsgTable().get("" + msgCode);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return Msg;
		}
	}
}
