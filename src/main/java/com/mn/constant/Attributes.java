/*
 * Holds 33 distinct string keys as interface constants, so they are implicitly public static final
 * and any implementing class can use them unqualified. Because each value is a compile-time
 * constant, it is copied into every class that reads it, and changing a value means rebuilding
 * those classes.
 */
package com.mn.constant;

public interface Attributes {

    /**
     * Values are lower camel case forms of the constant names, so CREDENTIAL maps to "credential"
     * and LOGIN_DATETIME to "loginDateTime".
     */
    public static final String CREDENTIAL = "credential";
    public static final String LOGIN_DATETIME = "loginDateTime";

    public static final String USER = "user";
    public static final String NAVIGATOR = "navigator";
    
    public static final String ACTION_RESULT = "actionResult";
    public static final String NODE_TREE = "nodeTree";

    public static final String LOG_NODE_NAME = "logNodeName";
    public static final String LOG_NODE_TYPE = "logNodeType";

    public static final String NODE_INFO = "nodeInfo";
    public static final String CONTROL_NODE_INFO = "controlNodeInfo";
    public static final String REFRESH_NODE_INFO = "refreshNodeInfo";

    public static final String REMOTE_ADAPTER_NODE_INFO = "remoteAdapterNodeInfo";

    /**
     * Its value "raInfo" differs from "remoteAdapterNodeInfo" above, so the two name separate
     * entries.
     */
    public static final String RA_INFO = "raInfo";
    public static final String COMPONENT_INFO = "componentInfo";
    public static final String CHANNEL_INFO = "channelInfo";
    
    public static final String TOPOLOGY = "topology";

    public static final String HTTP_ADMIN = "httpAdmin";
    public static final String SOAP_ADMIN = "soapAdmin";

    public static final String NODE_MONITORING = "nodeMonitoring";
    public static final String TRANS_STATUS_ENTRY = "transStatusEntry";

    public static final String COMPONENT_MESSAGE = "componentMessage";
    public static final String CLIENT_MONITORING = "clientMonitoring";

    public static final String FAULT_STATUS_ENTRY = "faultStatusEntry";

    /**
     * The XML suffix stays upper case, so the exact key is "stringForXML", not "stringForXml".
     */
    public static final String STRING_FOR_XML = "stringForXML";
    
    public static final String PACKAGE_INFO = "packageInfo";
    public static final String OS_FOR_PACKAGE = "osForPackage";
    public static final String JDK_VERSION_FOR_PACKAGE = "jdkVersionForPackage";
    public static final String WAS_FOR_PACKAGE = "wasForPackage";
    public static final String WAS_VERSION_FOR_PACKAGE = "wasVersionForPackage";
    
    public static final String PACKAGE_DIST_INFO = "packageDistInfo";
    public static final String PACKAGE_INFO_LIST = "packageInfoList";
 
    public static final String SLA_MAIL_HISTORY = "slaMailHistory";
    public static final String SLA_CONFIG = "slaConfig";
}
