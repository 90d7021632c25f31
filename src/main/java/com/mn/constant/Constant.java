/*
 * Groups integer result codes, String.format patterns for document paths under /EDOCS, and fixed
 * directories.
 */
package com.mn.constant;

/**
 * IM-BPM Constant
 * 
 */
public class Constant {

    public static final String SVR_ID =  "A";

    /**
     * The four codes are distinct, so OK (0) can be told apart from SUCCESS (1).
     */
    public static final int FAIL = -1;
    public static final int SUCCESS = 1;
    public static final int NOTSUCCESS = -2;
    public static final int OK = 0;
	
    /**
     * Precision truncates each %s: String.format(EX_XML_DOCS, "ABCDEFGH", "XYZ", "WV", "doc")
     * gives "/EDOCS/exms/ABCD/XY/WV/xml/doc.xml"; %d needs an integer argument.
     */
    public static final String EX_MIME_DOCS  = "/EDOCS/exms/%.4s/%.2s/%.2s/mime/%s.mime";
    public static final String EX_SOAP_DOCS  = "/EDOCS/exms/%.4s/%.2s/%.2s/soap/%s.soap";
    public static final String EX_XML_DOCS   = "/EDOCS/exms/%.4s/%.2s/%.2s/xml/%s.xml";
    public static final String EX_ATTACH_DOCS= "/EDOCS/exms/%.4s/%.2s/%.2s/attach/%s.%d";

    public static final String BID_MIME_DOCS  = "/EDOCS/bid/%.4s/%.2s/%.2s/%s/mime/%s.mime";
    public static final String BID_SOAP_DOCS  = "/EDOCS/bid/%.4s/%.2s/%.2s/%s/soap/%s.soap";
    public static final String BID_XML_DOCS   = "/EDOCS/bid/%.4s/%.2s/%.2s/%s/xml/%s.xml";
    public static final String BID_ATTACH_DOCS= "/EDOCS/bid/%.4s/%.2s/%.2s/%s/attach/%s.%d";

    public static final String SCRIPT_FILE_MAKE = "/EDOCS/exms/script/";
    public static final String FILE_UPLOAD_DIR = "/EDOCS/exms/upload";
    public static final String FILE_DOWN_DIR = "/EDOCS/exms/download";
}
