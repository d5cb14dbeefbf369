/*
 * Supplies the Japanese text for the web-service server's log and error messages as a
 * java.util.ListResourceBundle. Each message has a package-visible constant whose value, a code of
 * the form "J2EE WSSnnnn", is the real lookup key, and the contents table pairs every such key
 * with its localized pattern. getContents hands that table to the base class, which builds its
 * key-to-text map from it on first lookup. ResourceBundle.getBundle picks this class for a
 * Japanese locale by its _ja name suffix, and a key absent here falls back to whatever parent
 * bundle the loader links in.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every instance serves the same static table, so the class adds only the
 * key constants and the getContents override to what ListResourceBundle already does.
 */
public class ServerMessageBundle_ja extends ListResourceBundle {

    /**
     * Keys for the servlet, EJB handler, JMS listener and interceptor-processor messages. Each
     * constant is a compile-time String constant, so javac copies its value into every class that
     * uses it; changing a code here means recompiling those callers, or they keep looking up the
     * old key. Lookup goes by the code string, not by the constant name, which is why the codes
     * run from 0001 to 0099 with no number used twice.
     */
    static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
    static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
    static final String MSG_SERVLET_REQUEST = "J2EE WSS0003";
    static final String MSG_SERVLET_UNREGISTER_ERROR = "J2EE WSS0004";
    static final String MSG_SERVLET_EXCEPTION = "J2EE WSS0005";
    static final String MSG_SERVLET_TRACE = "J2EE WSS0006";
    static final String MSG_EJB_PRE_HANDLER_ERROR = "J2EE WSS0007";
    static final String MSG_SERVLET_DESTROYED = "J2EE WSS0008";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE = "J2EE WSS0009";
    static final String MSG_SERVLET_RESPONSE = "J2EE WSS0010";
    static final String MSG_ENDPOINT_FAILED_REGISTER = "J2EE WSS0011";
    static final String MSG_JMS_LISTENER_ERROR_INIT = "J2EE WSS0012";
    static final String MSG_EJB_PRE_HANDLER = "J2EE WSS0013";
    static final String MSG_SERVLET_POST_HANDLER_ERROR = "J2EE WSS0014";
    static final String MSG_SERVLET_ONEWAY = "J2EE WSS0015";
    static final String MSG_JMS_LISTENER_RESOLVING_ENDPOINT = "J2EE WSS0016";
    static final String MSG_SERVLET_INITIALIZED = "J2EE WSS0017";
    static final String MSG_JMS_LISTENER_ERROR_PROCESSING = "J2EE WSS0018";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST = "J2EE WSS0019";
    static final String MSG_PRE_INVOKE_EXCEPTION = "J2EE WSS0020";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT = "J2EE WSS0021";
    static final String MSG_PROCESSOR_FAULT = "J2EE WSS0022";
    static final String MSG_SERVLET_POST_HANDLER = "J2EE WSS0023";
    static final String MSG_EJB_POST_HANDLER_ERROR = "J2EE WSS0024";
    static final String MSG_SERVLET_REGISTER_ERROR = "J2EE WSS0025";
    static final String MSG_SERVLET_IOEXCEPTION = "J2EE WSS0026";
    static final String MSG_PROCESSOR_EJBSERVICE = "J2EE WSS0027";
    static final String MSG_SERVLET_TESTPAGE_ERROR = "J2EE WSS0028";
    static final String MSG_SERVLET_PRE_HANDLER_ERROR = "J2EE WSS0029";
    static final String MSG_EJB_POST_HANDLER = "J2EE WSS0030";

    /**
     * Keys for database-target messages; several of their patterns in the table begin with the
     * literal prefix [J2EEDatabaseImplementor], which is part of the stored text rather than
     * something added at lookup. MSG_DSNAME takes four arguments: when formatted with
     * java.text.MessageFormat and the values a, b, c, d, it gives "[J2EEDatabaseImplementor]
     * dsName a b c d". MSG_STACKTRACE maps to "{0} {1}", so it only joins two caller-supplied
     * values with a single space.
     */
    static final String MSG_DSNAME = "J2EE WSS0031";
    static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR = "J2EE WSS0032";
    static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
    static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
    static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
    static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
    static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
    static final String MSG_STACKTRACE = "J2EE WSS0038";
    static final String MSG_CLOSE_CONNECTION_ERROR = "J2EE WSS0039";
    static final String MSG_TARGET = "J2EE WSS0040";


    /**
     * Keys for descriptor, WSDL and request-parsing messages. MSG_WS_DESCRIPTOR and MSG_EXCEPTION
     * map to the bare pattern "{0}", so the whole visible text is the first argument. MSG_MESSAGE
     * maps to "{0} {1}" and likewise only joins two arguments. An entry of this kind gives the log
     * a stable code while the wording comes from the caller.
     */
    static final String MSG_WS_DESCRIPTOR = "J2EE WSS0041";
    static final String MSG_LOAD_DDS_ERROR = "J2EE WSS0042";
    static final String MSG_EXCEPTION = "J2EE WSS0043";
    static final String MSG_WSDL_CHANGED = "J2EE WSS0044";
    static final String MSG_MALFORMED = "J2EE WSS0045";
    static final String MSG_MESSAGE = "J2EE WSS0046";

    /**
     * Keys for XSLT transformer and template messages; their patterns have no placeholder, so any
     * arguments passed with them do not appear in the output.
     */
    static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER = "J2EE WSS0047";
    static final String MSG_XSLT_TRANSFORMATION_FAILED = "J2EE WSS0048";
    static final String MSG_ERROR_CREATING_TEMPLATE = "J2EE WSS0049";

    /**
     * Keys for interceptor pipeline loading, the non-JSR109 runtime note and the failure to find
     * an operation id in a SOAP message; none of these patterns takes an argument.
     */
    static final String MSG_FAILED_LOADING_PIPELINE = "J2EE WSS0050";
    static final String MSG_NON_JSR109 = "J2EE WSS0051";
    static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";

    /**
     * From here the constant names drop the MSG_ prefix, but the codes keep counting on from 0053
     * in the same sequence. Only the code string matters to lookup, so the name style has no
     * effect on which text is found.
     */
    static final String CANNOT_READ_WSDL = "J2EE WSS0053";
    static final String MISSING_WEBSERVICESPROCESSOR = "J2EE WSS0054";
    static final String ERROR_DESTROYING_INTERCEPTORS = "J2EE WSS0055";

    /**
     * Its pattern has one placeholder, {0}, which the caller fills with the SOAP message that
     * could not be read.
     */
    static final String ERROR_READING_SOAPENVELOPE = "J2EE WSS0056";

    /**
     * Keys for reading, writing and validating the WSM configuration and for the configuration
     * manager's start and stop. The three PARSER_ keys each take the configuration file in {0}, so
     * a caller can log any parser level with the same single argument.
     * ERROR_SERIALIZING_GLOBAL_CONFIG is the only one here with two placeholders: {0} comes before
     * the interceptor text and {1} after it.
     */
    static final String INVALID_PORT_CONFIGURATION = "J2EE WSS0057";
    static final String READING_WSM_CONFIG = "J2EE WSS0058";
    static final String READING_WSM_CONFIG_NO_VALIDATION = "J2EE WSS0059";
    static final String WRITING_WSM_CONFIG = "J2EE WSS0060";
    static final String INTERNAL_JMX_ERROR = "J2EE WSS0061";
    static final String XML_PARSER_CONFIGUARTION_ERROR = "J2EE WSS0062";
    static final String STARTING_WSM_CONFIG_MANAGER = "J2EE WSS0063";
    static final String STOPPING_WSM_CONFIG_MANAGER = "J2EE WSS0064";
    static final String ERROR_CREATING_DEFAULT_CONFIGUARTION = "J2EE WSS0065";
    static final String MISSING_PORT_INFO = "J2EE WSS0066";
    static final String ERROR_READING_CONFIG_FILE = "J2EE WSS0067";
    static final String ERROR_SERIALIZING_DEFAULT_CONFIG = "J2EE WSS0068";
    static final String ERROR_SERIALIZING_GLOBAL_CONFIG = "J2EE WSS0069";
    static final String ERROR_SERIALIZING_CONFIG = "J2EE WSS0070";
    static final String UNRECOGNIZED_CONFIGURATION_QNAME = "J2EE WSS0071";
    static final String ERROR_WRITING_CONFIG = "J2EE WSS0072";
    static final String PARSER_WARNING = "J2EE WSS0073";
    static final String PARSER_ERROR = "J2EE WSS0074";
    static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";


    /**
     * Keys for resolving port-component-link entries against the application's EJB and web
     * modules. Argument order matters: PORT_COMPONENT_LINK_RESOLVED takes the link in {0} and the
     * port it resolved to in {1}, and LOOKING_FOR_EJB_MODULE and LOOKING_FOR_WEB_MODULE take the
     * module in {0} and the application in {1}. The ALL_ and _FOUND keys take a single argument.
     */
    static final String PORT_COMPONENT_LINK_RESOLVED = "J2EE WSS0076";
    static final String ERROR_RESOLVING_PORT_COMPONENT_LINK = "J2EE WSS0077";
    static final String ALL_EJB_MODULES = "J2EE WSS0078";
    static final String EJB_ENDPOINT_PORT_FOUND = "J2EE WSS0079";
    static final String LOOKING_FOR_EJB_MODULE = "J2EE WSS0080";
    static final String ALL_WEB_MODULES = "J2EE WSS0081";
    static final String WEB_ENDPOINT_PORT_FOUND = "J2EE WSS0082";
    static final String LOOKING_FOR_WEB_MODULE = "J2EE WSS0083";

    /**
     * Pass-through keys whose patterns are exactly "{0}", giving a fixed code for warning, config
     * and severe text that is built entirely by the caller.
     */
    static final String WARNING_MESSAGE = "J2EE WSS0084";
    static final String CONFIG_MESSAGE = "J2EE WSS0085";
    static final String SEVERE_MESSAGE = "J2EE WSS0086";

    /**
     * Keys for the reliability interceptor's init, destroy and duplicate-message notices; only
     * MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE has a placeholder, which comes at the end of
     * its pattern.
     */
    static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";
    static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
    static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
    static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";

    /**
     * Takes one argument, the implementation that failed to run, placed right after the literal
     * IMPL in the pattern.
     */
    static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";

    /**
     * Keys for parser and schema setup and for the client-side WSM configuration. UNKNOWN_TAG puts
     * {1} before {0} in its text and wraps {0} in angle brackets. So with the arguments ("port",
     * "config") the output names "config" first and shows "<port>" after it. The tag is still
     * passed first even though it is printed second.
     */
    static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
    static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
    static final String UNKNOWN_TAG = "J2EE WSS0094";
    static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
    static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
    static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION = "J2EE WSS0097";

    /**
     * Keys for test-page modeling failures; both take the port or operation in {0} and the cause
     * in {1}.
     */
    static final String ERROR_MODELING_PORT =  "J2EE WSS0098";
    static final String ERROR_MODELING_OPERATION =  "J2EE WSS0099";

    /**
     * Table of key and pattern pairs that ListResourceBundle turns into its lookup map. Each row
     * must be a two-element array whose first element is a String key; a null key or value makes
     * the base class throw NullPointerException when it loads the table. If a key appeared twice,
     * only one of its two texts would be reachable. Numbered braces such as {0} and {1} mark the
     * arguments a formatter inserts in order. In MSG_SERVLET_REQUEST and MSG_SERVLET_RESPONSE a
     * newline comes before {1}, so the SOAP message text starts on its own line after the port
     * name given in {0}. Rows whose pattern is only placeholders are pass-through entries.
     */
    static final Object[][] contents = {
            { MSG_SERVLET_PRE_HANDLER, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30d7\u30ea\u30cf\u30f3\u30c9\u30e9: {0}" },
            { MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION, "Web\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u3067\u30d5\u30a9\u30eb\u30c8\u306e\u51e6\u7406\u4e2d\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_SERVLET_REQUEST, "\u30dd\u30fc\u30c8{0}\u306eSOAP\u8981\u6c42\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059:\n{1}" },
            { MSG_SERVLET_UNREGISTER_ERROR, "Web\u30b5\u30fc\u30d3\u30b9MBean {0}\u306e\u767b\u9332\u89e3\u9664\u306b\u5931\u6557\u3057\u307e\u3057\u305f" },
            { MSG_SERVLET_EXCEPTION, "\u30dd\u30fc\u30c8{0}\u306b\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {1}\u3002" },
            { MSG_SERVLET_TRACE, "\u30a8\u30e9\u30fc\u30fb\u30b9\u30bf\u30c3\u30af\u30fb\u30c8\u30ec\u30fc\u30b9: {0}" },
            { MSG_EJB_PRE_HANDLER_ERROR, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210EJB\u30d7\u30ea\u30cf\u30f3\u30c9\u30e9\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_SERVLET_DESTROYED, "\u30dd\u30fc\u30c8{0}\u306eJAXRPC\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u306f\u7834\u68c4\u3055\u308c\u307e\u3057\u305f\u3002" },
            { MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE, "Web\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u306f\u30ec\u30b9\u30dd\u30f3\u30b9\u30fb\u30c1\u30a7\u30fc\u30f3\u3092\u5b9f\u884c\u3057\u307e\u3057\u305f" },
            { MSG_SERVLET_RESPONSE, "\u30dd\u30fc\u30c8{0}\u306eSOAP\u30ec\u30b9\u30dd\u30f3\u30b9\u306f\u6b21\u306e\u3068\u304a\u308a\u3067\u3059:\n{1}" },
            { MSG_ENDPOINT_FAILED_REGISTER, "Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u306e\u89e3\u6c7a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_JMS_LISTENER_ERROR_INIT, "JMS\u30ea\u30b9\u30ca\u30fc\u306e\u521d\u671f\u5316\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_EJB_PRE_HANDLER, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u306eEJB\u30d7\u30ea\u30cf\u30f3\u30c9\u30e9: {0}" },
            { MSG_SERVLET_POST_HANDLER_ERROR, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30cf\u30f3\u30c9\u30e9\u5f8c\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_SERVLET_ONEWAY, "Web\u30b5\u30fc\u30d3\u30b9\u8d77\u52d5\u306f\u4e00\u65b9\u5411\u3067\u3057\u305f\u3002" },
            { MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u30fb\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u89e3\u6c7a\u4e2d: {0}" },
            { MSG_SERVLET_INITIALIZED, "\u30dd\u30fc\u30c8{0}\u306eJAXRPC\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u304c\u521d\u671f\u5316\u3055\u308c\u307e\u3057\u305f\u3002" },
            { MSG_JMS_LISTENER_ERROR_PROCESSING, "JMS\u3067SOAP\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST, "Web\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u306f\u8981\u6c42\u30c1\u30a7\u30fc\u30f3\u3092\u5b9f\u884c\u3057\u307e\u3057\u305f" },
            { MSG_PRE_INVOKE_EXCEPTION, "\u30cf\u30f3\u30c9\u30e9\u306e\u8d77\u52d5\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: "},
            { MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT, "Web\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u306f\u30d5\u30a9\u30eb\u30c8\u30fb\u30c1\u30a7\u30fc\u30f3\u3092\u5b9f\u884c\u3057\u307e\u3057\u305f" },
            { MSG_PROCESSOR_FAULT, "\u4f8b\u5916{0}\u306e\u30d5\u30a9\u30eb\u30c8\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u633f\u5165\u3057\u307e\u3057\u305f" },
            { MSG_SERVLET_POST_HANDLER, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30dd\u30b9\u30c8\u30cf\u30f3\u30c9\u30e9: {0}" },
            { MSG_EJB_POST_HANDLER_ERROR, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210EJB\u30dd\u30b9\u30c8\u30cf\u30f3\u30c9\u30e9\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_SERVLET_REGISTER_ERROR, "\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8{0}\u306eWeb\u30b5\u30fc\u30d3\u30b9MBean\u767b\u9332\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30a8\u30e9\u30fc\u306f{1}\u3067\u3059" },
            { MSG_SERVLET_IOEXCEPTION, "I/O\u4f8b\u5916\u304c\u30dd\u30fc\u30c8{0}\u306b\u767a\u751f\u3057\u307e\u3057\u305f: {1}\u3002" },
            { MSG_PROCESSOR_EJBSERVICE, "Web\u30b5\u30fc\u30d3\u30b9\u306fEJB Web\u30b5\u30fc\u30d3\u30b9\u3067\u3059" },
            { MSG_SERVLET_TESTPAGE_ERROR, "\u30c6\u30b9\u30c8\u30fb\u30da\u30fc\u30b8{0}\u306e\u8868\u793a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
            { MSG_SERVLET_PRE_HANDLER_ERROR, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30d7\u30ea\u30cf\u30f3\u30c9\u30e9\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_EJB_POST_HANDLER, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210EJB\u30dd\u30b9\u30c8\u30cf\u30f3\u30c9\u30e9: {0}" },
            { MSG_DSNAME, "[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}" },
            { MSG_INSTANTIATING_TARGET_CLASS_ERROR, "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30af\u30e9\u30b9\u30fb\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf{0} {1}\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
            { MSG_METHOD_INVOKED, "[J2EEDatabaseImplementor]\u30e1\u30bd\u30c3\u30c9\u304c{0} {1}\u3092\u8d77\u52d5\u3057\u307e\u3057\u305f" },
            { MSG_JNDI_LOOKUP_ERROR, "\u30bf\u30fc\u30b2\u30c3\u30c8{0} {1}\u3067JNDI\u53c2\u7167\u3092\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
            { MSG_SET_CONNECTION_ERROR1, "\u63a5\u7d9a\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u8a2d\u5b9a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_SET_CONNECTION_ERROR2, "\u63a5\u7d9a\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u8a2d\u5b9a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0} {1}" },
            { MSG_CREATE_TARGET_ERROR, "\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0} {1}" },
            { MSG_STACKTRACE, "{0} {1}" },
            { MSG_CLOSE_CONNECTION_ERROR, "\u63a5\u7d9a\u306e\u30af\u30ed\u30fc\u30ba\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0}" },
            { MSG_TARGET, "[J2EEDatabaseImplementor]\u30bf\u30fc\u30b2\u30c3\u30c8{0} {1}" },

            {MSG_WS_DESCRIPTOR, "{0}"},
            {MSG_LOAD_DDS_ERROR, "DD\u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {MSG_EXCEPTION, "{0}"},
            {MSG_WSDL_CHANGED, "\u53c2\u7167\u3055\u308c\u305fWSDL\u30d5\u30a1\u30a4\u30eb\u306f\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002{0}\u3092\u518d\u914d\u5e03\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
            {MSG_MALFORMED, "\u4e0d\u6b63\u306a\u8981\u6c42\u30e1\u30c3\u30bb\u30fc\u30b8: {0}"},
            {MSG_MESSAGE, "{0} {1}"},

            {MSG_FAILED_CREATE_XSLT_TRANSFORMER, "XSLT\u30c8\u30e9\u30f3\u30b9\u30d5\u30a9\u30fc\u30de\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093"},
            {MSG_XSLT_TRANSFORMATION_FAILED, "XSLT\u5909\u63db\u306f\u5931\u6557\u3057\u307e\u3057\u305f"},
            {MSG_ERROR_CREATING_TEMPLATE, "\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},

            {MSG_FAILED_LOADING_PIPELINE, "Web\u30b5\u30fc\u30d3\u30b9\u7ba1\u7406\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u30fb\u30d1\u30a4\u30d7\u30e9\u30a4\u30f3\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093"},
            {MSG_NON_JSR109, "\u975eJSR109\u30e9\u30f3\u30bf\u30a4\u30e0"},
            {MSG_FAILED_DETERMINE_ID, "\u30aa\u30da\u30ec\u30fc\u30b7\u30e7\u30f3ID\u3092SOAP\u30e1\u30c3\u30bb\u30fc\u30b8\u304b\u3089\u5224\u5225\u3067\u304d\u307e\u305b\u3093\u3002"},

            {CANNOT_READ_WSDL, "Web\u30b5\u30fc\u30d3\u30b9\u3092\u30d7\u30ed\u30d3\u30b8\u30e7\u30cb\u30f3\u30b0\u3067\u304d\u307e\u305b\u3093\u3002WSDL {0}\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3002"},
            {MISSING_WEBSERVICESPROCESSOR, "\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093\u3002WebServicesProcessor\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
            {ERROR_DESTROYING_INTERCEPTORS, "\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf{0}\u306e\u7834\u68c4\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},

            {ERROR_READING_SOAPENVELOPE, "SOAP\u30e1\u30c3\u30bb\u30fc\u30b8{0}\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093"},

            {INVALID_PORT_CONFIGURATION, "\u30dd\u30fc\u30c8\u69cb\u6210{0}\u304c\u7121\u52b9\u3067\u3059"},
            {READING_WSM_CONFIG, "WSM\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u8fbc\u307f\u4e2d\u3067\u3059\u3002"},
            {READING_WSM_CONFIG_NO_VALIDATION, "WSM\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u8a3c\u305b\u305a\u306b\u8aad\u307f\u8fbc\u3093\u3067\u3044\u307e\u3059\u3002"},
            {WRITING_WSM_CONFIG, "WSM\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u66f8\u8fbc\u307f\u4e2d\u3067\u3059\u3002"},
            {INTERNAL_JMX_ERROR, "\u5185\u90e8JMX\u30a8\u30e9\u30fc{0}"},
            {XML_PARSER_CONFIGUARTION_ERROR, "XML\u30d1\u30fc\u30b5\u30fc\u69cb\u6210\u30a8\u30e9\u30fc{0}"},
            {STARTING_WSM_CONFIG_MANAGER, "WSM\u69cb\u6210\u30de\u30cd\u30fc\u30b8\u30e3\u3092\u8d77\u52d5\u4e2d\u3067\u3059"},
            {STOPPING_WSM_CONFIG_MANAGER, "WSM\u69cb\u6210\u30de\u30cd\u30fc\u30b8\u30e3\u3092\u505c\u6b62\u3057\u3066\u3044\u307e\u3059"},
            {ERROR_CREATING_DEFAULT_CONFIGUARTION, "\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf{0}\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30dd\u30fc\u30c8\u69cb\u6210\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {MISSING_PORT_INFO, "\u30b5\u30fc\u30d3\u30b9\u306e\u30dd\u30fc\u30c8\u60c5\u5831\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
            {ERROR_READING_CONFIG_FILE, "\u69cb\u6210\u30d5\u30a1\u30a4\u30eb{0}\u306e\u8aad\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {ERROR_SERIALIZING_DEFAULT_CONFIG, "\u30c7\u30d5\u30a9\u30eb\u30c8\u69cb\u6210{0}\u306e\u30b7\u30ea\u30a2\u30eb\u5316\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {ERROR_SERIALIZING_GLOBAL_CONFIG, "{0}\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf{1}\u306e\u30b0\u30ed\u30fc\u30d0\u30eb\u69cb\u6210\u306e\u30b7\u30ea\u30a2\u30eb\u5316\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {ERROR_SERIALIZING_CONFIG, "\u69cb\u6210{0}\u306e\u30b7\u30ea\u30a2\u30eb\u5316\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {UNRECOGNIZED_CONFIGURATION_QNAME, "\u8a8d\u8b58\u3055\u308c\u306a\u3044\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u69cb\u6210: {0}"},
            {ERROR_WRITING_CONFIG, "\u69cb\u6210\u30d5\u30a1\u30a4\u30eb{0}\u306e\u66f8\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {PARSER_WARNING, "wsmgmt\u69cb\u6210\u30d5\u30a1\u30a4\u30eb{0}\u306e\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
            {PARSER_ERROR, "wsmgmt\u69cb\u6210\u30d5\u30a1\u30a4\u30eb{0}\u306e\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
            {PARSER_FATAL_ERRORR, "wsmgmt\u69cb\u6210\u30d5\u30a1\u30a4\u30eb{0}\u306e\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },

            {PORT_COMPONENT_LINK_RESOLVED, "port-component-link{0}\u306f\u30dd\u30fc\u30c8{1}\u306b\u6c7a\u5b9a\u3057\u307e\u3057\u305f"},
            {ERROR_RESOLVING_PORT_COMPONENT_LINK, "port-component-link{0}\u306e\u89e3\u6c7a\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {1}"},
            {ALL_EJB_MODULES, "\u3059\u3079\u3066\u306eejb-module\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{0}\u3067\u53c2\u7167\u4e2d\u3067\u3059"},
            {EJB_ENDPOINT_PORT_FOUND, "EJB\u30d1\u30c3\u30b1\u30fc\u30b8{0}\u306b\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u30fb\u30dd\u30fc\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f"},
            {LOOKING_FOR_EJB_MODULE, "ejb-module{0}\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{1}\u3067\u691c\u7d22\u4e2d\u3067\u3059"},
            {ALL_WEB_MODULES, "\u3059\u3079\u3066\u306eweb-module\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{0}\u3067\u53c2\u7167\u4e2d\u3067\u3059"},
            {WEB_ENDPOINT_PORT_FOUND, "Web\u30d1\u30c3\u30b1\u30fc\u30b8{0}\u306b\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u30fb\u30dd\u30fc\u30c8\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f"},
            {LOOKING_FOR_WEB_MODULE, "web-module{0}\u3092\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3{1}\u3067\u691c\u7d22\u4e2d\u3067\u3059"},
            {WARNING_MESSAGE, "{0}"},
            { CONFIG_MESSAGE, "{0}"},
            { SEVERE_MESSAGE, "{0}"},
            { MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE, "\u91cd\u8907\u3057\u305f\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"},
            { MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE, "\u65b0\u898f\u306e\u4fe1\u983c\u3067\u304d\u308b\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u4fdd\u5b58\u4e2d\u3067\u3059 {0}"},
            {MSG_RELIABILITY_HANDLER_INIT, "\u30ea\u30e9\u30a4\u30a2\u30d3\u30ea\u30c6\u30a3\u30fb\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u306f\u521d\u671f\u5316\u3055\u308c\u307e\u3057\u305f"},
            {MSG_RELIABILITY_HANDLER_DESTROY, "\u30ea\u30e9\u30a4\u30a2\u30d3\u30ea\u30c6\u30a3\u30fb\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf\u306f\u7834\u68c4\u3055\u308c\u307e\u3057\u305f"},
            {ERROR_INVOKING_IMPL, "IMPL{0}\u306e\u8d77\u52d5\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {ERROR_CONFIGURE_PARSER, "\u30d1\u30fc\u30b5\u30fc\u3092\u69cb\u6210\u3067\u304d\u307e\u305b\u3093: {0}"},
            {ERROR_PARSE_SCHEMA, "\u30b9\u30ad\u30fc\u30de\u3092\u89e3\u6790\u3067\u304d\u307e\u305b\u3093: {0}"},
            {UNKNOWN_TAG, "{1}\u5185\u306b\u4e0d\u660e\u306a\u30bf\u30b0<{0}>\u304c\u3042\u308a\u307e\u3059"},
            {LOGGING_CLIENT_TRANSPORT, "service-ref {0}\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c8\u30e9\u30f3\u30b9\u30dd\u30fc\u30c8\u3092\u30ed\u30b0{1}\u306b\u8a18\u9332\u4e2d\u3067\u3059"},
            {READING_CLIENT_WSM_CONFIG, "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8WSM\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u8fbc\u307f\u4e2d\u3067\u3059\u3002"},
            {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION, "\u30a4\u30f3\u30bf\u30fc\u30bb\u30d7\u30bf{0}\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30dd\u30fc\u30c8\u69cb\u6210\u306e\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
            {ERROR_MODELING_PORT, "\u30c6\u30b9\u30c8\u30fb\u30da\u30fc\u30b8\u306e\u30dd\u30fc\u30c8{0}\u3092\u30e2\u30c7\u30eb\u5316\u3067\u304d\u307e\u305b\u3093: {1}"},
            {ERROR_MODELING_OPERATION, "\u30c6\u30b9\u30c8\u30fb\u30da\u30fc\u30b8\u306e\u64cd\u4f5c{0}\u3092\u30e2\u30c7\u30eb\u5316\u3067\u304d\u307e\u305b\u3093: {1}"}

    };

    /**
     * Called by ListResourceBundle the first time a key is looked up in this bundle, which then
     * keeps its own map. Because the same static array is returned on every call, all instances
     * read from one shared table.
     */
    protected Object[][] getContents() {
        return contents;
    }
}
