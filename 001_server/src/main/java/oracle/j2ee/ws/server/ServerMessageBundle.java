/*
 * Supplies the server's log and error message texts as a resource bundle keyed by short code
 * strings. Each code is held in a package-private constant. The contents table pairs every
 * constant with its English pattern. getContents hands that table to ListResourceBundle, which
 * turns it into the lookup map behind getString and getObject. Callers in this package pass a
 * constant as the key and fill any numbered placeholders ({0}, {1}, ...) with their own arguments,
 * so each constant and its table row must be kept in step.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle under this class's fully qualified name. It relies on the
 * default ListResourceBundle behaviour: the table from getContents is read on the first lookup,
 * and each later getString call returns the pattern stored for the given code. Asking for a code
 * that has no row raises MissingResourceException.
 */
public class ServerMessageBundle extends ListResourceBundle {

  /**
   * Each constant is a compile-time constant, so the Java compiler copies its value into every
   * class that uses it. After changing a code here, recompile those classes or they keep the old
   * key. The lookup uses the string value, not the field name, so two constants with equal values
   * would share one table row.
   */
  static final String MSG_SERVLET_PRE_HANDLER                      = "J2EE WSS0001";
  static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION    = "J2EE WSS0002";
  /**
   * Takes two arguments: the port name and the message text, which starts on a new line because of
   * the embedded line break. With arguments "EchoPort" and "<env/>", java.text.MessageFormat
   * yields "The SOAP request for port: EchoPort is:" followed by a second line "<env/>". The
   * response code further down uses the same layout.
   */
  static final String MSG_SERVLET_REQUEST                          = "J2EE WSS0003";
  static final String MSG_SERVLET_UNREGISTER_ERROR                 = "J2EE WSS0004";
  /**
   * The pattern adds the trailing period after {1}. With arguments "EchoPort" and "timeout", the
   * result is "An error occurred for port: EchoPort: timeout.". The I/O variant below has the same
   * shape.
   */
  static final String MSG_SERVLET_EXCEPTION                        = "J2EE WSS0005";
  static final String MSG_SERVLET_TRACE                            = "J2EE WSS0006";
  static final String MSG_EJB_PRE_HANDLER_ERROR                    = "J2EE WSS0007";
  static final String MSG_SERVLET_DESTROYED                        = "J2EE WSS0008";
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE   = "J2EE WSS0009";
  /**
   * Shares the two-argument port/message layout with the request code above, with the word
   * "response" in place of "request".
   */
  static final String MSG_SERVLET_RESPONSE                         = "J2EE WSS0010";
  static final String MSG_ENDPOINT_FAILED_REGISTER                 = "J2EE WSS0011";
  static final String MSG_JMS_LISTENER_ERROR_INIT                  = "J2EE WSS0012";
  static final String MSG_EJB_PRE_HANDLER                          = "J2EE WSS0013";
  static final String MSG_SERVLET_POST_HANDLER_ERROR               = "J2EE WSS0014";
  /**
   * Its pattern has no placeholder, so any arguments a caller passes are not shown in the text.
   */
  static final String MSG_SERVLET_ONEWAY                           = "J2EE WSS0015";
  static final String MSG_JMS_LISTENER_RESOLVING_ENDPOINT          = "J2EE WSS0016";
  static final String MSG_SERVLET_INITIALIZED                      = "J2EE WSS0017";
  static final String MSG_JMS_LISTENER_ERROR_PROCESSING            = "J2EE WSS0018";
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST    = "J2EE WSS0019";
  /**
   * Its pattern ends in ": " and has no placeholder. Formatting it with arguments leaves them out,
   * so the detail has to be appended to the returned string by the caller.
   */
  static final String MSG_PRE_INVOKE_EXCEPTION                     = "J2EE WSS0020";
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT      = "J2EE WSS0021";
  static final String MSG_PROCESSOR_FAULT                          = "J2EE WSS0022";
  static final String MSG_SERVLET_POST_HANDLER                     = "J2EE WSS0023";
  static final String MSG_EJB_POST_HANDLER_ERROR                   = "J2EE WSS0024";
  static final String MSG_SERVLET_REGISTER_ERROR                   = "J2EE WSS0025";
  static final String MSG_SERVLET_IOEXCEPTION                      = "J2EE WSS0026";
  static final String MSG_PROCESSOR_EJBSERVICE                     = "J2EE WSS0027";
  static final String MSG_SERVLET_TESTPAGE_ERROR                   = "J2EE WSS0028";
  static final String MSG_SERVLET_PRE_HANDLER_ERROR                = "J2EE WSS0029";
  static final String MSG_EJB_POST_HANDLER                         = "J2EE WSS0030";
  /**
   * Expects four arguments, {0} through {3}, separated by single spaces after a fixed prefix. If
   * java.text.MessageFormat is given fewer arguments, the missing positions stay in the output as
   * literal text, for example "{3}".
   */
  static final String MSG_DSNAME                                   = "J2EE WSS0031";
  static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR         = "J2EE WSS0032";
  static final String MSG_METHOD_INVOKED                           = "J2EE WSS0033";
  static final String MSG_JNDI_LOOKUP_ERROR                        = "J2EE WSS0034";
  static final String MSG_SET_CONNECTION_ERROR1                    = "J2EE WSS0035";
  static final String MSG_SET_CONNECTION_ERROR2                    = "J2EE WSS0036";
  static final String MSG_CREATE_TARGET_ERROR                      = "J2EE WSS0037";
  /**
   * Joins two arguments with one space and adds no other text, so the meaning rests entirely on
   * what the caller passes.
   */
  static final String MSG_STACKTRACE                               = "J2EE WSS0038";
  static final String MSG_CLOSE_CONNECTION_ERROR                   = "J2EE WSS0039";
  static final String MSG_TARGET                                   = "J2EE WSS0040";
  /**
   * Its pattern is just "{0}", so the formatted result is the first argument's string form
   * unchanged. The general exception code two lines below behaves the same way.
   */
  static final String MSG_WS_DESCRIPTOR                            = "J2EE WSS0041";
  /**
   * Its pattern has no placeholder, so the text does not say which descriptor failed to load.
   */
  static final String MSG_LOAD_DDS_ERROR                           = "J2EE WSS0042";
  static final String MSG_EXCEPTION                                = "J2EE WSS0043";
  /**
   * Takes one argument, placed after "re-deploy", that names what needs to be deployed again.
   */
  static final String MSG_WSDL_CHANGED                             = "J2EE WSS0044";
  /**
   * Takes a single argument appended after "Malformed Request Message: ". An argument of "missing
   * Body" gives "Malformed Request Message: missing Body".
   */
  static final String MSG_MALFORMED                                = "J2EE WSS0045";
  static final String MSG_MESSAGE                                  = "J2EE WSS0046";
  static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER           = "J2EE WSS0047";
  static final String MSG_XSLT_TRANSFORMATION_FAILED               = "J2EE WSS0048";
  static final String MSG_ERROR_CREATING_TEMPLATE                  = "J2EE WSS0049";
  static final String MSG_FAILED_LOADING_PIPELINE                  = "J2EE WSS0050";
  static final String MSG_NON_JSR109                               = "J2EE WSS0051";
  static final String MSG_FAILED_DETERMINE_ID                      = "J2EE WSS0052";
  /**
   * Takes the WSDL location as its only argument, placed at the end of the sentence.
   */
  static final String CANNOT_READ_WSDL                             = "J2EE WSS0053";
  static final String MISSING_WEBSERVICESPROCESSOR                 = "J2EE WSS0054";
  static final String ERROR_DESTROYING_INTERCEPTORS                = "J2EE WSS0055";
  static final String ERROR_READING_SOAPENVELOPE                   = "J2EE WSS0056";
  static final String INVALID_PORT_CONFIGURATION                   = "J2EE WSS0057";
  static final String READING_WSM_CONFIG                           = "J2EE WSS0058";
  static final String READING_WSM_CONFIG_NO_VALIDATION             = "J2EE WSS0059";
  static final String WRITING_WSM_CONFIG                           = "J2EE WSS0060";
  static final String INTERNAL_JMX_ERROR                           = "J2EE WSS0061";
  /**
   * The identifier and the English text keep their own spelling, and callers refer to the
   * identifier exactly as written.
   */
  static final String XML_PARSER_CONFIGUARTION_ERROR               = "J2EE WSS0062";
  static final String STARTING_WSM_CONFIG_MANAGER                  = "J2EE WSS0063";
  static final String STOPPING_WSM_CONFIG_MANAGER                  = "J2EE WSS0064";
  static final String ERROR_CREATING_DEFAULT_CONFIGUARTION         = "J2EE WSS0065";
  static final String MISSING_PORT_INFO                            = "J2EE WSS0066";
  static final String ERROR_READING_CONFIG_FILE                    = "J2EE WSS0067";
  static final String ERROR_SERIALIZING_DEFAULT_CONFIG             = "J2EE WSS0068";
  /**
   * Takes two arguments: {0} is placed before the word "interceptor" and {1} after it.
   */
  static final String ERROR_SERIALIZING_GLOBAL_CONFIG              = "J2EE WSS0069";
  static final String ERROR_SERIALIZING_CONFIG                     = "J2EE WSS0070";
  static final String UNRECOGNIZED_CONFIGURATION_QNAME             = "J2EE WSS0071";
  static final String ERROR_WRITING_CONFIG                         = "J2EE WSS0072";
  /**
   * The warning, error and fatal parser codes all map to the same text. Only the code string tells
   * a reader of the output which severity was reported.
   */
  static final String PARSER_WARNING                               = "J2EE WSS0073";
  static final String PARSER_ERROR                                 = "J2EE WSS0074";
  static final String PARSER_FATAL_ERRORR                          = "J2EE WSS0075";
  /**
   * Takes the link name and then the port it resolved to. With "EchoLink" and "EchoPort" it gives
   * "port-component-link: EchoLink resolved to port: EchoPort".
   */
  static final String PORT_COMPONENT_LINK_RESOLVED                 = "J2EE WSS0076";
  /**
   * Expects two arguments, the link name and then further detail, joined by a single space.
   */
  static final String ERROR_RESOLVING_PORT_COMPONENT_LINK          = "J2EE WSS0077";
  /**
   * The pattern has two spaces between "in" and "app", and that spacing shows up unchanged in the
   * output.
   */
  static final String ALL_EJB_MODULES                              = "J2EE WSS0078";
  static final String EJB_ENDPOINT_PORT_FOUND                      = "J2EE WSS0079";
  /**
   * Takes the module name first and the application name second. The web-module variant below uses
   * the same order.
   */
  static final String LOOKING_FOR_EJB_MODULE                       = "J2EE WSS0080";
  static final String ALL_WEB_MODULES                              = "J2EE WSS0081";
  static final String WEB_ENDPOINT_PORT_FOUND                      = "J2EE WSS0082";
  static final String LOOKING_FOR_WEB_MODULE                       = "J2EE WSS0083";
  /**
   * Like MSG_EXCEPTION, the warning, config and severe codes use a bare "{0}" pattern, so they
   * pass the caller's text through while still carrying a code of their own.
   */
  static final String WARNING_MESSAGE                              = "J2EE WSS0084";
  static final String CONFIG_MESSAGE                               = "J2EE WSS0085";
  static final String SEVERE_MESSAGE                               = "J2EE WSS0086";
  /**
   * None of the four reliability texts takes more than one argument. Only the stored-message text
   * has a placeholder, where {0} names the stored message.
   */
  static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE    = "J2EE WSS0087";
  static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
  static final String MSG_RELIABILITY_HANDLER_INIT                 = "J2EE WSS0089";
  static final String MSG_RELIABILITY_HANDLER_DESTROY              = "J2EE WSS0090";
  static final String ERROR_INVOKING_IMPL                          = "J2EE WSS0091";
  static final String ERROR_CONFIGURE_PARSER                       = "J2EE WSS0092";
  static final String ERROR_PARSE_SCHEMA                           = "J2EE WSS0093";
  /**
   * The angle brackets around {0} are literal characters in the output. With arguments "foo" and
   * "config.xml", the result is "unknown tag <foo> in config.xml".
   */
  static final String UNKNOWN_TAG                                  = "J2EE WSS0094";
  /**
   * Takes the service-ref name first and the log name second.
   */
  static final String LOGGING_CLIENT_TRANSPORT                     = "J2EE WSS0095";
  static final String READING_CLIENT_WSM_CONFIG                    = "J2EE WSS0096";
  static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION  = "J2EE WSS0097";
  /**
   * Takes the port or operation name and then the reason. The operation code on the next line uses
   * the same two-argument order.
   */
  static final String ERROR_MODELING_PORT                          = "J2EE WSS0098";
  static final String ERROR_MODELING_OPERATION                     = "J2EE WSS0099";
  /**
   * Uses {0} twice; java.text.MessageFormat fills both places with the same first argument. With
   * "EchoServlet", the text reads "...servlet named EchoServlet. Please make sure
   * <provider-name>EchoServlet</provider-name> exists in oracle-webservices.xml.", keeping the
   * double space from the pattern. This pattern, like all the others, contains no apostrophes. A
   * new pattern formatted by MessageFormat would need to double any single quote for it to print.
   */
  static final String PROVIDER_PORT_NOT_FOUND                      = "J2EE WSS100";

  /**
   * The contents of this <code>ResourceBundle</code>
   */
  static final Object[][] contents = {
    { MSG_SERVLET_PRE_HANDLER, "System configured servlet pre-handler: {0}" },
    { MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION, "The webservices management interceptor generated an exception during fault handling: {0}" },
    { MSG_SERVLET_REQUEST, "The SOAP request for port: {0} is:\n{1}" },
    { MSG_SERVLET_UNREGISTER_ERROR, "Failed to unregister the web service MBeans {0}" },
    { MSG_SERVLET_EXCEPTION, "An error occurred for port: {0}: {1}." },
    { MSG_SERVLET_TRACE, "The error stack trace: {0}" },
    { MSG_EJB_PRE_HANDLER_ERROR, "Error in system configured ejb prehandler: {0}" },
    { MSG_SERVLET_DESTROYED, "The JAXRPC servlet has been destroyed for port: {0}." },
    { MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE, "The webservices management interceptor ran the response chain" },
    { MSG_SERVLET_RESPONSE, "The SOAP response for port: {0} is:\n{1}" },
    { MSG_ENDPOINT_FAILED_REGISTER, "Error in resolving the webservice endpoint:{0}" },
    { MSG_JMS_LISTENER_ERROR_INIT, "Error initialising jms listeners: {0}" },
    { MSG_EJB_PRE_HANDLER, "System configured ejb prehandler: {0}" },
    { MSG_SERVLET_POST_HANDLER_ERROR, "Error in system configured servlet post-handler: {0}" },
    { MSG_SERVLET_ONEWAY, "The webservice invocation was one way." },
    { MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "Resolving endpoint location :{0}" },
    { MSG_SERVLET_INITIALIZED, "The JAXRPC servlet has been initialized for port :{0}." },
    { MSG_JMS_LISTENER_ERROR_PROCESSING, "Error processing soap message over jms :{0}" },
    { MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST, "The webservices management interceptor ran the request chain" },
    { MSG_PRE_INVOKE_EXCEPTION, "Error during handler invocation: " },
    { MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT, "The webservices management interceptor ran the fault chain" },
    { MSG_PROCESSOR_FAULT, "Inserted fault message for exception {0}" },
    { MSG_SERVLET_POST_HANDLER, "System configured servlet post-handler: {0}" },
    { MSG_EJB_POST_HANDLER_ERROR, "Error in system configured ejb post-handler: {0}" },
    { MSG_SERVLET_REGISTER_ERROR, "Failed to register the web service MBeans for endpoint: {0} the error is: {1}" },
    { MSG_SERVLET_IOEXCEPTION, "An I/O error occurred for port: {0}: {1}." },
    { MSG_PROCESSOR_EJBSERVICE, "The webservice is an ejb webservice" },
    { MSG_SERVLET_TESTPAGE_ERROR, "Error occurred while trying to display the test page: {0}" },
    { MSG_SERVLET_PRE_HANDLER_ERROR, "Error in system configured servlet pre-handler: {0}" },
    { MSG_EJB_POST_HANDLER, "System configured ejb post-handler: {0}" },
    { MSG_DSNAME, "[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}" },
    { MSG_INSTANTIATING_TARGET_CLASS_ERROR, "Error instantiating target class constructor {0} {1}" },
    { MSG_METHOD_INVOKED, "[J2EEDatabaseImplementor] method invoked {0} {1}" },
    { MSG_JNDI_LOOKUP_ERROR, "Error doing JNDI lookup on target {0} {1}" },
    { MSG_SET_CONNECTION_ERROR1, "Error setting connection target: {0}" },
    { MSG_SET_CONNECTION_ERROR2, "Error setting connection target: {0} {1}" },
    { MSG_CREATE_TARGET_ERROR, "Error creating target: {0} {1}" },
    { MSG_STACKTRACE, "{0} {1}" },
    { MSG_CLOSE_CONNECTION_ERROR, "Error closing connection: {0}" },
    { MSG_TARGET, "[J2EEDatabaseImplementor] target {0} {1}" },
    { MSG_WS_DESCRIPTOR, "{0}" },
    { MSG_LOAD_DDS_ERROR, "Error happened while loading the DDs" },
    { MSG_EXCEPTION, "{0}" },
    { MSG_WSDL_CHANGED, "The referenced wsdl file has changed, please re-deploy {0}" },
    { MSG_MALFORMED, "Malformed Request Message: {0}" },
    { MSG_MESSAGE, "{0} {1}" },
    { MSG_FAILED_CREATE_XSLT_TRANSFORMER, "Cannot create xslt transformer" },
    { MSG_XSLT_TRANSFORMATION_FAILED, "xslt transformation failed" },
    { MSG_ERROR_CREATING_TEMPLATE, "Error creating the template" },
    { MSG_FAILED_LOADING_PIPELINE, "Unable to load the webservices management interceptor pipeline" },
    { MSG_NON_JSR109, "non jsr109 run time" },
    { MSG_FAILED_DETERMINE_ID, "Unable to determine operation id from SOAP Message." },
    { CANNOT_READ_WSDL, "Unable to provision web service, cannot read WSDL {0}" },
    { MISSING_WEBSERVICESPROCESSOR, "Unable to initialize, missing WebServicesProcessor" },
    { ERROR_DESTROYING_INTERCEPTORS, "Error destroying interceptors {0}" },
    { ERROR_READING_SOAPENVELOPE, "Unable to read SOAP message {0}" },
    { INVALID_PORT_CONFIGURATION, "Invalid port configuration {0}" },
    { READING_WSM_CONFIG, "Reading WSM config file." },
    { READING_WSM_CONFIG_NO_VALIDATION, "Reading WSM config file without validation." },
    { WRITING_WSM_CONFIG, "Writing WSM config file." },
    { INTERNAL_JMX_ERROR, "Internal JMX error {0}" },
    { XML_PARSER_CONFIGUARTION_ERROR, "XML parser configuartion error {0}" },
    { STARTING_WSM_CONFIG_MANAGER, "Starting WSM Config Manager" },
    { STOPPING_WSM_CONFIG_MANAGER, "Stopping WSM Config Manager" },
    { ERROR_CREATING_DEFAULT_CONFIGUARTION, "Error creating default port configuration for interceptor {0}" },
    { MISSING_PORT_INFO, "Missing port info for service." },
    { ERROR_READING_CONFIG_FILE, "Error reading config file {0}" },
    { ERROR_SERIALIZING_DEFAULT_CONFIG, "Error serializing default config {0}" },
    { ERROR_SERIALIZING_GLOBAL_CONFIG, "Error serializing global configuration for {0} interceptor {1}" },
    { ERROR_SERIALIZING_CONFIG, "Error serializing configuration {0}" },
    { UNRECOGNIZED_CONFIGURATION_QNAME, "Unrecognized interceptor configuration: {0}" },
    { ERROR_WRITING_CONFIG, "Error writing config file {0}" },
    { PARSER_WARNING, "Error parsing wsmgmt configuration file {0}" },
    { PARSER_ERROR, "Error parsing wsmgmt configuration file {0}" },
    { PARSER_FATAL_ERRORR, "Error parsing wsmgmt configuration file {0}" },
    { PORT_COMPONENT_LINK_RESOLVED, "port-component-link: {0} resolved to port: {1}" },
    { ERROR_RESOLVING_PORT_COMPONENT_LINK, "error resolving port-component-link: {0} {1}" },
    { ALL_EJB_MODULES, "looking at all ejb-modules in  app: {0}" },
    { EJB_ENDPOINT_PORT_FOUND, "endpoint port found in ejb package: {0}" },
    { LOOKING_FOR_EJB_MODULE, "looking for ejb-module: {0} in app: {1}" },
    { ALL_WEB_MODULES, "looking at all web-modules in app: {0}" },
    { WEB_ENDPOINT_PORT_FOUND, "endpoint port found in web package: {0}" },
    { LOOKING_FOR_WEB_MODULE, "looking for web-module: {0} in app: {1}" },
    { WARNING_MESSAGE, "{0}" },
    { CONFIG_MESSAGE, "{0}" },
    { SEVERE_MESSAGE, "{0}" },
    { MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE, "Duplicate message was eliminated" },
    { MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE, "New reliable message is being stored {0}" },
    { MSG_RELIABILITY_HANDLER_INIT, "The Reliability Interceptor was initialized" },
    { MSG_RELIABILITY_HANDLER_DESTROY, "The Reliability Interceptor was destroyed" },
    { ERROR_INVOKING_IMPL, "Error invoking impl {0}" },
    { ERROR_CONFIGURE_PARSER, "Unable to configure parser: {0}" },
    { ERROR_PARSE_SCHEMA, "Unable to parse schema: {0}" },
    { UNKNOWN_TAG, "unknown tag <{0}> in {1}" },
    { LOGGING_CLIENT_TRANSPORT, "Logging client transport for service-ref {0} to log {1}" },
    { READING_CLIENT_WSM_CONFIG, "Reading Client WSM config file." },
    { ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION, "Error creating client default port configuration for interceptor {0}" },
    { ERROR_MODELING_PORT, "Unable to model port {0} for the test page: {1}" },
    { ERROR_MODELING_OPERATION, "Unable to model operation {0} for the test page: {1}" },
    { PROVIDER_PORT_NOT_FOUND, "Unable to find provider port that is associated with the servlet named {0}. Please make sure  <provider-name>{0}</provider-name> exists in oracle-webservices.xml." }
    };

  /*
   * @see java.util.ListResourceBundle#getContents();
   */
  protected Object[][] getContents() {
    // Returns the static table itself rather than a new array. ListResourceBundle reads it once,
    // when it builds its lookup map, and expects every row to hold a String key and a non-null
    // value.
    return contents;
  }

}
