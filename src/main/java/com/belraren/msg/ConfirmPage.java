/*
 * Writes small HTML and JavaScript responses that show a message and then run a follow-up browser
 * action. The public alert methods build that action with getAfterUrl and emit an alert() call,
 * either inside a script element or as bare lines. printMessage instead looks up a localized
 * message by code and writes a form that submits itself, with the action, to
 * /inform/confirmPage.jsp. The three int fields are mode flags passed down so getAfterUrl and the
 * alert writer can vary their output, and nothing is kept between calls.
 */
package com.belraren.msg;

import com.belraren.trans.Locale;
import com.mn.util.StringUtil;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConfirmPage {

	/**
	 * Mode flags compared by value: scriptAlert wraps the alert in a script element, onlyAlert
	 * does not, and returnFlag makes getAfterUrl use location.href for ACTION_TYPE03 and append "
	 * return;" to the snippet.
	 */
	private static int scriptAlert = 1;
	private static int onlyAlert = 2;
	private static int returnFlag = 3;

	public static void printAlertMessage(String message, boolean nextAction, String action, String afterActionUrl,
			HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// When nextAction is false no follow-up is built and ret_url stays null.
		String ret_url = null;
		if (nextAction)
			ret_url = getAfterUrl(action, afterActionUrl, scriptAlert, request);
		printAlertMessage(message, ret_url, response, scriptAlert);
	}

	/**
	 * Same flow as printAlertMessage, but the alert and follow-up are written as bare JavaScript
	 * lines with no surrounding script element.
	 */
	public static void onlyAlertMessage(String message, boolean nextAction, String action, String afterActionUrl,
			HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String ret_url = null;

		if (nextAction)
			ret_url = getAfterUrl(action, afterActionUrl, onlyAlert, request);

		printAlertMessage(message, ret_url, response, onlyAlert);
	}

	public static void printMessage(int msg_tag, String action, String disp_msg_yn, String afterActionUrl, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		message(msg_tag, action, disp_msg_yn, afterActionUrl, request, response);
	}

	/**
	 * Resolves the text for msg_tag in the request's locale and hands it to printHtml together
	 * with the follow-up snippet.
	 */
	private static void message(int msg_tag, String action, String disp_msg_yn, String afterActionUrl, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		String url = "";
		String errMessage = "";
		int messageTag = MsgCode.MSG_POP_20020;

		// MSG_POP_20020 is kept as the default only when StringUtil.isNull reports msg_tag as
		// null.
		if (!StringUtil.isNull(msg_tag))
			messageTag = msg_tag;

		// With no target URL the follow-up only closes the window, and no action lookup is done.
		if (afterActionUrl == null) {
			url = "self.close(); return;";
		} else {
			url = getAfterUrl(action, afterActionUrl, returnFlag, request);
		}

		// A failed lookup is logged and leaves an empty message instead of aborting the page.
		try {
			errMessage = StringUtil.retSpace(MsgFactory.getInstance().getMsg(messageTag, Locale.getInstance().getLocale(request, response)));
		} catch (Exception e) {
			errMessage = "";
			e.printStackTrace();
		}

		// By argument order the resolved text fills the form's title field and disp_msg_yn fills
		// its message field.
		printHtml(errMessage, disp_msg_yn, url, request, response);
	}

	/**
	 * Maps an action code to a JavaScript snippet whose target is the context path plus
	 * afterActionUrl, escaped for a double-quoted JS string. Unknown codes return null, and action
	 * must not be null because equals is called on it. Example: ACTION_TYPE03 with context /app,
	 * URL /list.do and returnFlag gives location.href="/app/list.do"; return;.
	 */
	private static String getAfterUrl(String action, String afterActionUrl, int flag, HttpServletRequest request) {
		String ret_url = null;
		String context_path = request.getContextPath();
		String target = escapeScript(context_path + afterActionUrl);

		if (action.equals(MsgCode.ACTION_TYPE00)) {
			ret_url = "self.close();";
		} else if (action.equals(MsgCode.ACTION_TYPE01)) {
			ret_url = new StringBuilder("opener.location=\"").append(target).append(
					"\"; self.close();").toString();
		} else if (action.equals(MsgCode.ACTION_TYPE02)) {
			ret_url = new StringBuilder("opener.parent.location=\"").append(target).append(
					"\"; self.close();").toString();
		} else if (action.equals(MsgCode.ACTION_TYPE03)) {
			if (flag == returnFlag) {
				ret_url = new StringBuilder("location.href=\"").append(target).append("\";").toString();
			} else {
				ret_url = new StringBuilder("window.location=\"").append(target).append("\";").toString();
			}
		} else if (action.equals(MsgCode.ACTION_TYPE04)) {
			ret_url = "history.back();";
		} else if (action.equals(MsgCode.ACTION_TYPE05)) {
			ret_url = "window.opener.location.reload(); self.close();";
		} else if (action.equals(MsgCode.ACTION_TYPE06)) {
			ret_url = new StringBuilder("history.back(); opener.location=\"").append(target).append("\";").toString();
		} else if (action.equals(MsgCode.ACTION_TYPE07)) {
			ret_url = "opener.openerFunction(); self.close();";
		} else if (action.equals(MsgCode.ACTION_TYPE7A)) {
			ret_url = new StringBuilder("opener.openerFunction(").append("'").append(target).append("')").append("; ").append("self").append(".")
					.append("close();").toString();
		} else if (action.equals(MsgCode.ACTION_TYPE08)) {
			// Tries to move the opener's top window and close this one; if that throws, the catch
			// moves this window's own top to the target instead.
			ret_url = new StringBuilder("try{ opener.top.location=\"").append(target).append("\"; self.close(); }").append("catch(e){")
																   .append(" top.location=\"").append(target).append("\";").append("}").toString();
		}

		// Only the printMessage path gets the trailing return, and a null snippet stays null.
		if (flag == returnFlag && ret_url != null) {
			ret_url = new StringBuffer(ret_url).append(" return;").toString();
		}

		return ret_url;
	}

	/**
	 * Escapes all three values with StringUtil.parseHtmlString before placing them in
	 * single-quoted hidden inputs, then emits a page that submits the form as soon as its script
	 * runs.
	 */
	private static void printHtml(String tmp_title, String tmp_msg, String toUrl, HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String url = StringUtil.parseHtmlString(toUrl);
		String message = StringUtil.parseHtmlString(tmp_msg);
		String title = StringUtil.parseHtmlString(tmp_title);

		PrintWriter out = response.getWriter();

		// The context menu is disabled, and the key handler below cancels F5 (116) and Ctrl with N
		// or R (78, 82) while the page is shown.
		out.println("<body oncontextmenu='return false'>");
		out.println(new StringBuilder("<form name='form' action='").append(request.getContextPath()).append("/inform/confirmPage.jsp").append("'>").toString());
		out.println(new StringBuilder("<input  type='hidden' name='title' value='").append(title).append("'>").toString());
		out.println(new StringBuilder("<input  type='hidden' name='message' value='").append(message).append("'>").toString());
		out.println(new StringBuilder("<input  type='hidden' name='toUrl' value='").append(url).append("'>").toString());
		out.println("</form>");
		out.println("<script language='javascript'>");
		out.println("document.onkeydown= fn_break;");
		out.println(" function fn_break(){                                                            ");
		out.println(" \tif(event.keyCode == '116')                                                    ");
		out.println(" \t{                                                                             ");
		out.println(" \t\tevent.keyCode=2;                                                            ");
		out.println(" \t\treturn false;                                                               ");
		out.println(" \t}else if(event.ctrlKey&&(event.keyCode == '78' || event.keyCode =='82')){     ");
		out.println(" \t\treturn false;                                                               ");
		out.println(" \t}                                                                             ");
		out.println(" }                                                                               ");
		// Submits at once; the form has no method, so the three fields go to confirmPage.jsp as
		// GET query parameters.
		out.println("form.submit()");
		out.println("</script>");
		out.println(" </body>                                                                            ");
	}

	/**
	 * Single quotes become spaces before escaping, so "it's done" shows as "it s done".
	 * Content-Type is set to UTF-8 HTML only if the response has none yet.
	 */
	private static void printAlertMessage(String message, String url, HttpServletResponse response, int type) throws IOException, ServletException {
		String tmp_msg = message;

		if (tmp_msg.indexOf("'") > -1) {
			tmp_msg = tmp_msg.replace('\'', ' ');
		}

		if (!response.containsHeader("Content-Type"))
			response.setContentType("text/html; charset=UTF-8");

		PrintWriter out = response.getWriter();

		if (type == scriptAlert)
			out.println("<script language='javascript'>");
		
		out.println(new StringBuilder("\talert('").append(escapeScript(tmp_msg)).append("');").toString());
		// The follow-up snippet runs right after the user dismisses the blocking alert.
		out.println(url);
		
		if (type == scriptAlert)
			out.println("</script>");
	}

	private static String escapeScript(String value) {
		if (value == null)
			return null;
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003C"); break;
			case '>': sb.append("\\u003E"); break;
			case '&': sb.append("\\u0026"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default:
				if (c < 0x20)
					sb.append(String.format("\\u%04X", (int) c));
				else
					sb.append(c);
			}
		}
		return sb.toString();
	}

}
