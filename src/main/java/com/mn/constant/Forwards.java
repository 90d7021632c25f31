/*
 * Names forward targets as string constants; most are plain names, but LoadActivites holds a .do
 * path starting with a slash.
 */
package com.mn.constant;

public interface Forwards {

    /**
     * These values are inlined into the classes that use them, so changing one needs those classes
     * recompiled.
     */
    public static final String ERROR = "Error";
    public static final String SUCCESS = "Success";
    public static final String FAILURE = "Failure";
    public static final String LOGIN = "Login";
    public static final String AUTH_REQUIRED = "AuthRequired";

    /********************** WorkForm Action **********************/
    public static final String WORKFORM_FRAME = "WorkFormFrame";
    public static final String START_PROCESS = "StartProcess";

    /********************** Process Action **********************/
    public static final String LoadActivites = "/loadActivityTreeXml.do";
    public static final String EXCEL = "Excel";

    /********************** Session Action **********************/
    public static final String AUTHORITY_REQUIRED = "AuthorityRequired";

}
