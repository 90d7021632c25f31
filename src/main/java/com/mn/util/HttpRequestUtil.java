/*
 * Builds HTML fragments as strings for servlet pages: a centered loading-image table and a hidden
 * confirm dialog whose button calls a named JavaScript function. Neither method reads its request
 * or response arguments; each only assembles markup and returns it.
 */
package com.mn.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HttpRequestUtil {
	
	/*******
	 * loading page
	 * @param req
	 * @param res
	 * @return
	 */
	public String loading(HttpServletRequest req,HttpServletResponse res){
		
		StringBuffer str = new StringBuffer();
		
		str.append("<table width=90% border=0 cellspacing=0 cellpadding=0>");
		str.append("<tr><td align=center valign=middle ><br><br><br><br><br>");
		str.append("<img src='/images/loaderA64.gif' width='64' height='64'><br><br><br><br><br>");		
		str.append("</td></tr>");
		str.append("</table>");
		
		return str.toString();
		
	}
	
	public String comfirmDlg(HttpServletRequest req,String functionName){
		
		StringBuffer str = new StringBuffer();
		
		str.append("<div id='modalalertdiv' style='display:none;'>");
			str.append("<div style='background: #F3F3F3; height: 100%; padding: 5px'>");
			str.append("<b></b>");
			str.append("<form id='check'>");
			str.append("<span id='resultMsg' style='color: black; font-weight:normal;'></span>");
			str.append("<br></br>");
			str.append("<div id='Btn_pop03' >"); 
			// functionName is pasted verbatim into the onclick handler, so it must name a callable
			// zero-argument JavaScript function; "return false" keeps the '#' link from
			// navigating.
			str.append("\t <a id='btn' href='#' onclick='javascript:"+functionName+"(); return false;'><em>Confirm</em></a>");
			str.append("</div>");
			str.append("</form>");
			str.append("</div>");
		str.append("</div>");

		return str.toString();
		
	}	

}
