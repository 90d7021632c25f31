package com.mn.util;

import com.belraren.msg.MsgCode;
import com.belraren.msg.MsgFactory;
import com.belraren.trans.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Title:        JSWM Suite<br>
 */

 
public class PageWait{
	
	/**
	 * 대기처리루틴(DIV를 이용한 HTML생성)  <br>
	 * @param top null사용시 350px 
	 * @param left null사용시 390px 
	 * @param imgPath null사용시 /images/loader01.gif
	 * @return String
	 */
	
	
	public static String getWaiting(String top, String left, String imgPath) {
		
		// Null arguments fall back to these defaults. top and left are bare numbers, because "px"
		// is appended. For example, "120" gives "top: 120px".
		String m_top = "350";
		String m_left = "390";
		String image_path = "/images/loader01.gif";

		if(top != null) m_top = top;
		if(left != null) m_left = left;
		if(imgPath != null) image_path = imgPath;
		
		StringBuffer str = new StringBuffer();

		str.append("<div id=\"Waiting\" style=\"position: absolute;top: "+m_top +"px;left: "+ m_left+"px;\"> "); 
		str.append("<img src='"+image_path+"' alt='loading'>"); 
		str.append("</div> 	");

		return str.toString();
	}

	
	/**
	 * 확인 버튼이 있는 숨겨진 알림 대화상자 HTML을 생성한다. <br>
	 * @param request HttpServletRequest
	 * @param response HttpServletResponse
	 * @param functionName 확인 버튼 클릭 시 호출할 자바스크립트 함수명
	 * @return String
	 */
	
	public String confirmDlg(
			HttpServletRequest request,   
			HttpServletResponse response, 
			String functionName 
		){
			
		// The button label is message 10330 in the locale resolved from this request and response.
		String locale = Locale.getInstance().getLocale(request, response);
		MsgFactory msgFactory = MsgFactory.getInstance();
				
		StringBuffer str = new StringBuffer(); 
 
		//confirm alert
		str.append("<div id='modalalertdiv' style='display:none;'>");
		str.append("<div align='center' style='background: #F3F3F3; height: 100%; padding: 40px 0px 0px'>");
		str.append("<b></b>");
		str.append("<form id='check'>");
		  
		str.append("<span id='resultMsg' style='color: black; face='Arial' font-weight:'bold';'></span>"); 
		 
		str.append("<br></br>");
			 

		str.append("<div id='Btn_pop03' align='center'>");
		 
		str.append("<span title='confirm' class='button small white' style=\"float:right;\">");
		// "return false" after calling functionName keeps the "#" href from being followed.
		str.append("<a id='btn' href='#'  onClick='javascript:"+functionName+"(); return false;'><em>"+msgFactory.getMsg(MsgCode.MSG_10330,locale)+"</em></a></span>");
		  
		str.append("</div>");

		str.append("</form>");
		 
		str.append("</div>");
		str.append("</div>"); 

		return str.toString();
		
	}

}
