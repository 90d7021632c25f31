/*
 * Builds HTML fragments for paged list screens: a summary line from localized messages, and a
 * navigation bar showing one block of page numbers with first/previous-block and next-block/last
 * buttons. Bar links take one of three forms: hrefs built by getUrl that repeat the current
 * request's parameters with a new page_no, calls to a client-side pageGo function, or calls to a
 * JavaScript function the caller names. All bar builders share the same arithmetic: blocks of 10
 * page numbers, 5 when there are more than 1000 rows, and a page count rounded up. The
 * request-based overloads resolve the base URL, then delegate to the string overloads, which parse
 * their numbers and read "" as 0. Every method is static and no state is kept between calls.
 */
package com.mn.util;

import com.belraren.msg.MsgCode;
import com.belraren.msg.MsgFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

/**
 * Title:        JSWM Suite<br>
 */

 
public class PageUtil {
  
   /**
     * 페이징영엑의 결과문구를 표시한다. (전체:?건/현재:?페이지/페이지수:? 6/1 2 3 4 5) <br>
     * @param msgFactory 메시지팩토리
     * @param locale 로케일
     * @param totalCount 총카운트
     * @param page_no 현재호출페이지
     * @param page_size 페이지당출력건수
     * @return String
     */
    public static String getPageResult(MsgFactory msgFactory, String locale, int totalCount, String page_no, int page_size) {
        // Three styled spans go to StringUtil.replace together with "{0}" and message MSG_10159
        // for the locale: the total count, the current page exactly as given, and the page count.
        StringBuffer sReturn = new StringBuffer("");
        sReturn.append("<div id=\"total\">");
        // The page count rounds up and is at least 1: 25 rows of 10 give 3, 20 give 2, and 0 give
        // 1. A page_size of 0 throws ArithmeticException from the % operation.
        sReturn.append(StringUtil.replace(msgFactory.getMsg(MsgCode.MSG_10159,locale), "{0}", (new StringBuilder("<span style=\"color:#b73f3a; font-weight:normal;\">")).append(Integer.toString(totalCount)).append("</span>").toString(), (new StringBuilder("<span style=\"color:#15669f; font-weight:normal;\"> ")).append(page_no).append("</span>").toString(), (new StringBuilder("<span style=\"color:#15669f; font-weight:normal;\">")).append(Integer.toString(totalCount % page_size != 0 ? (totalCount / page_size + 1) : (totalCount / page_size == 0 ? 1 : (totalCount / page_size)))).append("</span>").toString()));

        sReturn.append("&nbsp");
        sReturn.append("</div>");
        return sReturn.toString();
    }
    
    
    /**
     * 조회결과 문구를 표시한다. <br>
     * @param totalCount 총카운트
     * @return String
     */
    public static String countResult(MsgFactory msgFactory, String locale, int totalCount) {
        // Uses the same div wrapper as getPageResult, but passes message MSG_10169 to
        // StringUtil.replace with "{0}" and only the styled total count.
        StringBuffer sReturn = new StringBuffer("");
        sReturn.append("<div id=\"total\">");
        sReturn.append(StringUtil.replace(msgFactory.getMsg(MsgCode.MSG_10169,locale), "{0}", (new StringBuilder("<span style=\"color:#b73f3a; font-weight:normal;\">")).append(Integer.toString(totalCount)).append("</span>").toString()));
        sReturn.append("&nbsp");
        sReturn.append("</div>");
        return sReturn.toString();
    }

    
    /**
     * 넘어갈 페이지 인덱스를 표시한다. (◀1 2 3 4 5 ▶) <br>
     * @param req HttpServletRequest 
     * @param className jsp/html파일명
     * @param totalRow 전체row수
     * @param page_size 페이지당출력건수
     * @param page_no 현재호출페이지
     * @return String
     */
    public static String getNextPageIndexes(HttpServletRequest req,
                                            String className,
                                            int totalRow,
                                            int page_size,
                                            int page_no) {
        // With no className the links point back to the request URI itself, so the same page is
        // requested again with a different page_no.
        if (className == null) {
            className = req.getRequestURI();
        }
        // The getUrl result always ends in "?" or "&amp;", which lets the string overload append
        // "page_no=N" directly.
        String url = PageUtil.getUrl(req, className);
        // The ints become strings only so that the string overload can parse them back; the
        // resulting bar sits in a div with id "paging".
        return getNextPageIndexes(url, ""+totalRow, ""+page_size, ""+page_no);
    }
    
    
    
    /**
     * 넘어갈 페이지 인덱스를 표시한다. (◀1 2 3 4 5 ▶) <br>
     * @param req HttpServletRequest 
     * @param className jsp/html파일명
     * @param totalRow 전체row수
     * @param page_size 페이지당출력건수
     * @param page_no 현재호출페이지
     * @return String
     */
    public static String getNextPageIndexesTop(HttpServletRequest req,
                                            String className,
                                            int totalRow,
                                            int page_size,
                                            int page_no) {
        // Works like getNextPageIndexes(HttpServletRequest, ...), except that it delegates to the
        // Top string overload, whose wrapper div has id "pagingTop".
        if (className == null) {
            className = req.getRequestURI();
        }
        String url = PageUtil.getUrl(req, className);

        return getNextPageIndexesTop(url, ""+totalRow, ""+page_size, ""+page_no);
    }
    
    

    /**
     * 넘어갈 페이지 인덱스를 표시한다. (◀1 2 3 4 5 ▶) <br>
     * @param url 호출URI
     * @param str_totalRow 전체row수
     * @param str_pageSize 페이지당출력건수
     * @param str_pageNo 현재호출페이지
     * @return String
     */
    public static String getNextPageIndexesTop(String url, String str_totalRow, String str_pageSize, String str_pageNo) {

        StringBuffer sReturn     = new StringBuffer("");
        // This prefix is empty, so every button image path is root-relative, e.g.
        // /images/btn/btn_next01.gif.
        String       ptUrl       = "";

        // An empty string counts as 0. Any other non-numeric text throws NumberFormatException,
        // and null throws NullPointerException from equals.
        int totalRow = str_totalRow.equals("")?0:Integer.parseInt(str_totalRow);
        int page_size = str_pageSize.equals("")?0:Integer.parseInt(str_pageSize);
        int page_no = str_pageNo.equals("")?0:Integer.parseInt(str_pageNo);
         
        int divPage = 10;
        int startPage = 0;
        int endPage = 0;
        int totalPage = 0;
        
         // Sets how many page links a block holds: 10, or 5 once there are more than 1000 rows.
         // The same value is the step of the previous/next-block buttons and appears in their alt
         // text.
         if (totalRow > 1000) {
            divPage = 5;
        }

        // When everything fits on one page, no bar is needed and an empty div is returned. This
        // test runs before the division below, so totalRow 0 with page_size 0 still returns here,
        // while page_size 0 with any rows throws ArithmeticException at totalPage.
        if (totalRow <= page_size) {
            return sReturn.append("<div id=\"pagingTop\"></div>\r\n").toString();
        }
        
        // Both branches give the first page of the block that holds page_no, i.e.
        // ((page_no-1)/divPage)*divPage+1. With divPage 10, page 10 gives (9/10)*10+1 = 1 and page
        // 11 gives 11. A page_no of 0 also yields 1, because integer division truncates toward
        // zero.
        if (page_no % divPage == 0) {
            startPage = ((page_no-1) / divPage) * divPage + 1; 
        } else {
            startPage = (page_no / divPage) * divPage + 1;
        }
        
        // Ceiling division: 95 rows at 10 per page give 9 + 1 = 10 pages, and 90 rows give 9.
        totalPage = totalRow / page_size + ((totalRow % page_size) == 0 ? 0 : 1);
    
        // A full block is shown when at least divPage pages exist from startPage on; otherwise the
        // block stops at the last page. With totalPage 23, startPage 11 gives endPage 20 and
        // startPage 21 gives 23.
        if ((totalPage - startPage) >= divPage) {
            endPage = startPage + (divPage - 1 );
        } else {
            endPage = totalPage;
        }
 
        sReturn.append("<div id=\"pagingTop\"><ul>\r\n");
        sReturn.append("<li> \r\n");
  
            
        // The first and previous-block buttons are live only beyond the first block. Previous goes
        // to startPage-1, the last page of the block before: on page 14 with divPage 10 it targets
        // 10. Otherwise disabled images are drawn with no link.
        if (page_no > divPage) {
            sReturn.append("<a href='" + url + "page_no=" + 1 + "'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02.gif\" alt=\"init\"></a>&nbsp;");
            sReturn.append("<a href='" + url + "page_no=" + (startPage - 1) + "'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01.gif\" alt=\"previous " + divPage + "\"></a>&nbsp;");
        } else {//if first page, present image off  
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02_off.gif\" alt=\"init\">&nbsp;");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01_off.gif\" alt=\"previous " + divPage + "\">&nbsp;");
        }

        // The current page is drawn as a bold span instead of a link. A page_no outside
        // startPage..endPage leaves every number linked.
        for (int i = startPage; i <= endPage; i++) {
            if (i == page_no)
                sReturn.append(" <span style=\"color:#b73f3a; font-weight:bold;\">" + i + "</span>"+"&nbsp;&nbsp;");
            else
                sReturn.append(" <a href='" + url + "page_no=" + i + "' title='"+i+"'>" + i + "</a>"+"&nbsp;&nbsp;");
        }
        
        // The next and last buttons are live unless this block already ends at the last page. Next
        // targets endPage+1, the first page of the following block, and last targets totalPage.
        if (endPage != totalPage) {
            sReturn.append("&nbsp;<a href='" + url + "page_no=" + (endPage + 1) + "' class='page02'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_next01.gif\" alt=\"following " + divPage + "\"></a>");
            sReturn.append("&nbsp;<a href='" + url + "page_no=" + totalPage + "'>");
            sReturn.append( "<img src=\"" + ptUrl + "/images/btn/btn_next02.gif\" alt=\"last\"></a>");
        } else {
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next01_off.gif\" alt=\"following " + divPage + "\">");
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next02_off.gif\" alt=\"last\">");
        }

        sReturn.append("    </li>\r\n");

        sReturn.append("</ul>\r\n");
        sReturn.append("</div>");

        return sReturn.toString();
    }
    
    
   

    /**
     * 넘어갈 페이지 인덱스를 표시한다. (◀1 2 3 4 5 ▶) <br>
     * @param url 호출URI
     * @param str_totalRow 전체row수
     * @param str_pageSize 페이지당출력건수
     * @param str_pageNo 현재호출페이지
     * @return String
     */
    public static  String getNextPageIndexes(String url, String str_totalRow, String str_pageSize, String str_pageNo) {

        // Uses the same parsing, block arithmetic and button rules as getNextPageIndexesTop and
        // differs only in the wrapper div id "paging", so keep the two in step when changing
        // either.
        StringBuffer sReturn     = new StringBuffer("");
        String       ptUrl       = "";

        int totalRow = str_totalRow.equals("")?0:Integer.parseInt(str_totalRow);
        int page_size = str_pageSize.equals("")?0:Integer.parseInt(str_pageSize);
        int page_no = str_pageNo.equals("")?0:Integer.parseInt(str_pageNo);
         
        int divPage = 10;
        int startPage = 0;
        int endPage = 0;
        int totalPage = 0;
        
         if (totalRow > 1000) {
            divPage = 5;
        }

        // Returns an empty bar when there is one page or less, before the division that computes
        // totalPage.
        if (totalRow <= page_size) {
            return sReturn.append("<div id=\"paging\"></div>\r\n").toString();
        }
        
        if (page_no % divPage == 0) {
            startPage = ((page_no-1) / divPage) * divPage + 1; 
        } else {
            startPage = (page_no / divPage) * divPage + 1;
        }
        
        totalPage = totalRow / page_size + ((totalRow % page_size) == 0 ? 0 : 1);
     
    
        if ((totalPage - startPage) >= divPage) {
            endPage = startPage + (divPage - 1 );
        } else {
            endPage = totalPage;
        }
 

        sReturn.append("<div id=\"paging\"><ul>\r\n");
        sReturn.append("<li> \r\n");
           
            
        // url must already end in "?" or "&amp;", because "page_no=" is appended to it directly;
        // getUrl output meets this.
        if (page_no > divPage) {
            sReturn.append("<a href='" + url + "page_no=" + 1 + "'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02.gif\" alt=\"init\"></a>&nbsp;");
            sReturn.append("<a href='" + url + "page_no=" + (startPage - 1) + "'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01.gif\" alt=\"previous " + divPage + "\"></a>&nbsp;");
        } else {//if first page, present image off  
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02_off.gif\" alt=\"init\">&nbsp;");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01_off.gif\" alt=\"previous " + divPage + "\">&nbsp;");
        }

        for (int i = startPage; i <= endPage; i++) {
            if (i == page_no)
                sReturn.append(" <span style=\"color:#b73f3a; font-weight:bold;\">" + i + "</span>"+"&nbsp;&nbsp;");
            else
                sReturn.append(" <a href='" + url + "page_no=" + i + "' title='"+i+"'>" + i + "</a>"+"&nbsp;&nbsp;");
        }
        
        if (endPage != totalPage) {
            sReturn.append("&nbsp;<a href='" + url + "page_no=" + (endPage + 1) + "' class='page02'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_next01.gif\" alt=\"following " + divPage + "\"></a>");
            sReturn.append("&nbsp;<a href='" + url + "page_no=" + totalPage + "'>");
            sReturn.append( "<img src=\"" + ptUrl + "/images/btn/btn_next02.gif\" alt=\"last\"></a>");
        } else {
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next01_off.gif\" alt=\"following " + divPage + "\">");
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next02_off.gif\" alt=\"last\">");
        }

        sReturn.append("    </li>\r\n");

        sReturn.append("</ul>\r\n");
        sReturn.append("</div>");
        return sReturn.toString();
    }
    
 
    /**
     * 넘어갈 페이지 인덱스를 표시한다. (◀1 2 ▶) <br>
     * @param totalCount 총카운트
     * @param LINE_OF_PAGE 페이지당라인수
     * @param pageNo 현재호출페이지
     * @return String
     */
    public static String getNextPageIndexes(int totalCount, int LINE_OF_PAGE, int pageNo) {
        // Links call a client-side JavaScript function pageGo with the page number as a quoted
        // string, so the page that includes this bar must define pageGo. No URL or request is
        // involved.
        StringBuffer sReturn = new StringBuffer("");
        String ptUrl = "";

        if (totalCount <= LINE_OF_PAGE) {
            return sReturn.append("<div id=\"paging\"></div>\r\n").toString();
        }

        //===================================================
        // 페이징 HTML생성
        //===================================================
        int divPage = 10;
        int startPage = 0;
        int endPage = 0;
        int totalPage = 0;

        // Unlike the other builders, totalPage is computed before divPage is chosen, and divPage
        // depends on totalCount. Neither value feeds the other, so the order does not change the
        // result.
        totalPage = totalCount / LINE_OF_PAGE + (totalCount % LINE_OF_PAGE == 0 ? 0 : 1);

        if (totalCount > 1000) {
            divPage = 5;
        }
        if (pageNo % divPage == 0){
            startPage = ((pageNo-1) / divPage) * divPage + 1;
        } else {
            startPage = (pageNo / divPage) * divPage + 1;
        }

        if ((totalPage - startPage) >= divPage) {
            endPage = startPage + (divPage - 1);
        } else {
            endPage = totalPage;
        }
        
        // Raises a zero page count or end page to 1, so the last-page target and the endPage !=
        // totalPage test below never use page 0.
        totalPage = (totalPage == 0 ? 1 : totalPage);
        endPage = (endPage == 0 ? 1 : endPage);
        
        sReturn.append("<div id=\"paging\"><ul>\r\n");
        sReturn.append("<li> \r\n");

        // Here the first button is an image with an onclick instead of an anchor. Targets are
        // passed as strings: from page 14 the previous button calls pageGo('10').
        if (pageNo > divPage) {
 
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02.gif\" alt=\"init\" style='cursor:hand' onclick=\"pageGo('1');\">&nbsp;");
            sReturn.append("<a href=\"javascript:pageGo('" + (startPage - 1) + "');\"><img src=\"" + ptUrl + "/images/btn/btn_prev01.gif\" alt=\"previous " + divPage + "\" ></a>&nbsp&nbsp;");
        } else { // if first page, present image off
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02_off.gif\"  alt=\"init\" >&nbsp;");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01_off.gif\" alt=\"previous " + divPage + "\" >&nbsp;&nbsp;");
            
        }
 

        for (int i = startPage; i <= endPage; i++) {
            if (i == pageNo){
                sReturn.append(" <span style=\"color:#b73f3a; font-weight:bold\">" + i + "</span>"+"&nbsp;&nbsp;");
            } else{
                sReturn.append(" <a href=\"javascript:pageGo('" + i + "');\" title='"+i+"'>" + i + "</a>"+"&nbsp;&nbsp;");
            }
        }

        if (endPage != totalPage) {
            sReturn.append("&nbsp;<a href=\"javascript:pageGo('" + (endPage + 1) + "');\"><img src=\"" + ptUrl + "/images/btn/btn_next01.gif\" alt=\"following " + divPage + "\"></a>");
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next02.gif\" alt=\"last\" style='cursor:hand' onclick=\"pageGo('" + totalPage + "');\">");
        } else {
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next01_off.gif\" alt=\"following " + divPage + "\">");
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next02_off.gif\" alt=\"last\">");
        }

        sReturn.append("     </li>\r\n");
        sReturn.append("</ul>\r\n");
        sReturn.append("</div>");
        return sReturn.toString();
    }
   

  
 
    
    /**
     * function 명을 쓰고 넘어갈 페이지 인덱스를 표시한다. (◀1 2 3 4 5 ▶) <br>
     * @param funcNm 함수명
     * @param str_totalRow 전체row수
     * @param str_pageSize 페이지당출력건수
     * @param str_pageNo 현재호출페이지
     * @return String
     */
    public static String  getNextFuncIndexes(String funcNm, String str_totalRow, String str_pageSize, String str_pageNo) {

        // Uses the same arithmetic as getNextPageIndexes(String, ...), but each link is a
        // javascript: href that calls funcNm with the page number as an unquoted argument: funcNm
        // "search" and page 3 give javascript:search(3);. funcNm is written out as given.
        StringBuffer sReturn     = new StringBuffer("");
        String       ptUrl       = "";

        int totalRow = str_totalRow.equals("")?0:Integer.parseInt(str_totalRow);
        int page_size = str_pageSize.equals("")?0:Integer.parseInt(str_pageSize);
        int page_no = str_pageNo.equals("")?0:Integer.parseInt(str_pageNo);
         
        int divPage = 10;
        int startPage = 0;
        int endPage = 0;
        int totalPage = 0;
        
        if (totalRow > 1000) {
            divPage = 5;
        }

        // As in the url-based builders, divPage is chosen before this early return, which emits an
        // empty paging div when all rows fit on one page.
        if (totalRow <= page_size) {
            return sReturn.append("<div id=\"paging\"></div>\r\n").toString();
        }
        
        if (page_no % divPage == 0) {
            startPage = ((page_no-1) / divPage) * divPage + 1; 
        } else {
            startPage = (page_no / divPage) * divPage + 1;
        }
        
        totalPage = totalRow / page_size + ((totalRow % page_size) == 0 ? 0 : 1);
    
    
        if ((totalPage - startPage) >= divPage) {
            endPage = startPage + (divPage - 1 );
        } else {
            endPage = totalPage;
        }

        sReturn.append("<div id=\"paging\"><ul>\r\n");
        sReturn.append("<li> \r\n");
            

        if (page_no > divPage) {
            sReturn.append("<a href='javascript:" + funcNm + "(" + 1 + ");'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02.gif\" alt=\"init\"></a>&nbsp;");
            sReturn.append("<a href='javascript:" + funcNm + "(" + (startPage - 1) + ");'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01.gif\" alt=\"previous " + divPage + "\"></a>&nbsp;");
        } else {//if first page, present image off  
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev02_off.gif\" alt=\"init\">&nbsp;");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_prev01_off.gif\" alt=\"previous " + divPage + "\">&nbsp;");
        }

        for (int i = startPage; i <= endPage; i++) {
            if (i == page_no)
                sReturn.append(" <span style=\"color:#b73f3a; font-weight:bold;\">" + i + "</span>"+"&nbsp;&nbsp;");
            else
                sReturn.append(" <a href='javascript:" + funcNm + "(" + i + ");'>" + i + "</a>"+"&nbsp;&nbsp;");
        }

        if (endPage != totalPage) {
            sReturn.append("&nbsp;<a href='javascript:" + funcNm + "(" + (endPage + 1) + ");'>");
            sReturn.append("<img src=\"" + ptUrl + "/images/btn/btn_next01.gif\" alt=\"following " + divPage + "\"></a>");
            sReturn.append("&nbsp;<a href='javascript:" + funcNm + "(" + totalPage + ");'>");
            sReturn.append( "<img src=\"" + ptUrl + "/images/btn/btn_next02.gif\" alt=\"last\"></a>");
        } else {
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next01_off.gif\" alt=\"following " + divPage + "\">");
            sReturn.append("&nbsp;<img src=\"" + ptUrl + "/images/btn/btn_next02_off.gif\" alt=\"last\">");
        }

        sReturn.append("    </li>\r\n");

        sReturn.append("</ul>\r\n");
        sReturn.append("</div>");
        return sReturn.toString();
    }
    
    /**
    * 게시물 리스트 요청했을 때 넘어온 파라미터를 조합하여 재구성
    * @return 파라미터
    * @param req HttpServletRequest
    * @param className jsp/html파일명
    */
    public static String getUrl(HttpServletRequest req, String className) {
        // Result looks like "className?name=value&amp;name=value&amp;". Every pair is followed by
        // "&amp;", so "page_no=N" can be appended directly. Multi-valued parameters repeat the
        // name once per value.
        StringBuffer result = new StringBuffer();
        // The page name is HTML-escaped because the bar builders put the whole result inside a
        // quoted href attribute.
        result.append(escapeAttr(className) + "?");

        // Parameters come in the order the servlet container enumerates them, so the rebuilt query
        // string may not match the original order.
        Enumeration names = req.getParameterNames();
        String temp = null;
        String[] values = null;
        String value_tmp = null;
        while (names.hasMoreElements()) {
            temp = (String)(names.nextElement());
            //page_no is appended separately by the caller, so skip it
            if ( temp.equals("page_no") ) {
                continue;
            }
            values = req.getParameterValues(temp);

            for (int i = 0, n = values.length; i < n; i++) {
             try {
              // Each value goes through StringUtil.retSpace and is then URL-encoded as UTF-8, so
              // spaces become + and non-ASCII text becomes %XX bytes. Parameter names are only
              // HTML-escaped, not URL-encoded.
              value_tmp = URLEncoder.encode(StringUtil.retSpace(values[i]), "utf-8");
             }
             catch (UnsupportedEncodingException e) {
              // Every Java platform must support UTF-8, so this fallback, which HTML-escapes the
              // raw value instead, is not expected to be reached.
              value_tmp = escapeAttr(values[i]);
             }
                result.append(escapeAttr(temp) + "=" + value_tmp + "&amp;");
            }
        }

        return result.toString();
    }

    /**
     * 게시물 리스트 요청했을 때 넘어온 파라미터를 조합하여 재구성
     * @return 파라미터
     * @param req HttpServletRequest
     * @param className jsp/html파일명
     * @param encodeKey URL 인코딩할 파라미터명
     */
    public static String getUrl(HttpServletRequest req, String className, String[] encodeKey) {
        // Unlike the two-argument form, this one URL-encodes values only for the names listed in
        // encodeKey; every other value is only HTML-escaped.
        StringBuffer result = new StringBuffer();
        result.append(escapeAttr(className) + "?");

        Enumeration names = req.getParameterNames();
        String temp = null;
        String[] values = null;
        // Serves as a set of names to encode: only its keys are looked up and the stored value is
        // never read. A null or empty encodeKey leaves isEncodeCheck false, so every value is only
        // HTML-escaped.
        Hashtable encodeNeedKeyHash = new Hashtable();
        boolean isEncodeCheck = false;
        if (encodeKey != null && encodeKey.length > 0) {
            isEncodeCheck = true;
                    for (int i=0, n=encodeKey.length; i<n; i++) {
                encodeNeedKeyHash.put(encodeKey[i], "imsi");
            }
        }

        while (names.hasMoreElements()) {
            temp = (String)(names.nextElement());
            //page_no is appended separately by the caller, so skip it
            if ( temp.equals("page_no") ) {
                continue;
            }
            values = req.getParameterValues(temp);

            if (isEncodeCheck) {
                for (int i = 0, n = values.length; i < n; i++) {
                    if (encodeNeedKeyHash.containsKey(temp)) {
                        // The one-argument URLEncoder.encode uses the platform default charset,
                        // whereas the two-argument getUrl uses UTF-8, so non-ASCII values can
                        // encode differently between the two.
                        result.append(escapeAttr(temp) + "=" + URLEncoder.encode(StringUtil.retSpace(values[i])) + "&amp;");
                    } else {
                        result.append(escapeAttr(temp) + "=" + escapeAttr(values[i]) + "&amp;");
                    }
                }
            } else {
                for (int i = 0, n = values.length; i < n; i++) {
                    result.append(escapeAttr(temp) + "=" + escapeAttr(values[i]) + "&amp;");
                }
            }
        }
        return result.toString();
    }

    /**
     * Escapes &, <, >, " and ' so the text can sit inside an attribute quoted with either quote
     * mark. For example, a&b'c becomes a&amp;b&#39;c. Null is returned as null.
     */
    private static String escapeAttr(String s) {
        if (s == null) {
            return null;
        }
        return StringUtil.parseHtmlString(s);
    }

    /**
    * 게시물 리스트 요청했을 때 넘어온 파라미터를 조합하여 재구성
    * @return 파라미터
    * @param req HttpServletRequest
    * @param className jsp/html파일명
    * @param page_no 현재호출페이지
    */
    public static String getUrl(HttpServletRequest req, String className, String page_no) {
        // getUrl already ends in "?" or "&amp;", so the result has an empty pair before page_no:
        // list.jsp with q=a gives list.jsp?q=a&amp;&amp;page_no=3.
        return getUrl(req, className)+"&amp;page_no="+page_no;
    }
    
    
    
    public static void main(String[] args) {
        
   
    }
}
