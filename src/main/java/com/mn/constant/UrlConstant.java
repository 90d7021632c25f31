/*
 * Builds base URLs for several web applications by joining HTTP, DOMAIN and a port, then appending
 * context paths, and lists shared web folders and /EDOCS file-system directories. Every value
 * comes from literals joined with +, so each is a compile-time constant.
 */
package com.mn.constant;

/**
 * 경로관련 Constant
 * 
 */
public class UrlConstant {

	/* http | https */
	public static final String HTTP = "http://";
	
    public static final String DOMAIN = "www.procure.example";
    public static final String C_DOMAIN = "procure.example";
    /**
     * PORT is not used by the URLs below; MAIN_URL and URL_PT leave the port out, so they rely on
     * the http default.
     */
    public static final String PORT = "80";
    public static final String PORT_BID = "8081";
    public static final String PORT_CATA = "8082";
    public static final String PORT_SHOP = "8083";
    public static final String PORT_EXMS = "8084";
    public static final String PORT_USEMN = "8085";
    public static final String PORT_COM = "8088";

    public static final String MAIN_URL = HTTP+DOMAIN;
    // Default URL
    public static final String URL_PT = HTTP+DOMAIN;
    
    public static final String URL_BID = HTTP+DOMAIN+":"+PORT_BID;
    public static final String URL_CATA = HTTP+DOMAIN+":"+PORT_CATA;
    public static final String URL_SHOP = HTTP+DOMAIN+":"+PORT_SHOP;
    public static final String URL_EXMS = HTTP+DOMAIN+":"+PORT_EXMS;
    public static final String URL_USEMN = HTTP+DOMAIN+":"+PORT_USEMN;
    public static final String URL_COM = HTTP+DOMAIN+":"+PORT_COM;

    public static final String URL_PT_CTX = HTTP+DOMAIN+"/portal";
    public static final String URL_USEMN_CTX = HTTP+DOMAIN+":"+PORT_USEMN+"/usemn";
    public static final String URL_BID_CTX = HTTP+DOMAIN+":"+PORT_BID+"/bid";
    public static final String URL_CATA_CTX = HTTP+DOMAIN+":"+PORT_CATA+"/cata";
    public static final String URL_SHOP_CTX = HTTP+DOMAIN+":"+PORT_SHOP+"/shop";
    public static final String URL_EXMS_CTX = HTTP+DOMAIN+":"+PORT_EXMS+"/exms";
    public static final String URL_COM_CTX = HTTP+DOMAIN+":"+PORT_COM+"/comApp";
    
    // context name
    public static final String CSS = "/css";
    public static final String CSS_COM = "/css/com";
    public static final String IMG = "/images";
    public static final String JS = "/js";
    public static final String JS_COM = "/js/com";
    public static final String HTML = "/html";
    public static final String ERROR = "/error";
    public static final String XSL = "/xsl";
    
    public static final String XML_PATH = "/EDOCS/exms/data";
    
    // XML PATH
    public static final String EDOCS_XML = "/EDOCS/xml/";
    /**
     * These EDOCS_ paths end in "/", so a file name can be appended directly, while XML_PATH above
     * cannot.
     */
    public static final String EDOCS_TEMPLATE = "/EDOCS/xml/template/";
    public static final String EDOCS_XSD = "/EDOCS/xml/xsd/";
    public static final String EDOCS_XSL = "/EDOCS/xml/xsl/";
    public static final String EDOCS_CATEGORY = "/EDOCS/xml/category/";
    
    /**
     * Each per-application attach folder below sits under ATTACH_FILEPATH and also ends in "/".
     */
    public static final String ATTACH_FILEPATH = "/EDOCS/attach/";

    public static final String ATTACH_TMP_FILEPATH = "/EDOCS/attach/tmp/";
    public static final String ATTACH_BID_FILEPATH = "/EDOCS/attach/bid/";
    public static final String ATTACH_PORTAL_FILEPATH = "/EDOCS/attach/portal/";
    public static final String ATTACH_CATA_FILEPATH = "/EDOCS/attach/cata/";
    public static final String ATTACH_SHOP_FILEPATH = "/EDOCS/attach/shop/";
    public static final String ATTACH_USEMN_FILEPATH = "/EDOCS/attach/usemn/";     

}
