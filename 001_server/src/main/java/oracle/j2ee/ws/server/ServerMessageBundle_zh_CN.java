/*
 * Supplies the Simplified Chinese (zh_CN) texts for the web-services server's log and error
 * messages through the standard ResourceBundle mechanism. Each static String constant is a lookup
 * key of the form "J2EE WSS00nn", and the line under it holds the English wording. The contents
 * table pairs every key with its translated MessageFormat pattern. ResourceBundle.getBundle
 * selects this class by its locale suffix and calls getContents, so keys in the table must match
 * the constants that other classes in the package pass in.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply getContents. The base class
 * builds its key-to-value map from that array on the first lookup and answers handleGetObject and
 * getKeys from it. Keys missing here are passed to whatever parent bundle getBundle chained above
 * this one. The class name must keep its _zh_CN suffix, and it needs a public no-argument
 * constructor (the implicit one here), because getBundle finds and creates locale bundles by name
 * through reflection. A null key or value in the table would make that first lookup throw
 * NullPointerException.
 */
public class ServerMessageBundle_zh_CN extends ListResourceBundle {
  /**
   * The string value, not the constant name, is the bundle key. Changing "J2EE WSS0001" changes
   * what every lookup matches. Renaming the identifier only touches references inside this
   * package, because the constants are package-private. Each value must stay distinct: if two
   * constants shared one string, the later row in contents would overwrite the earlier one in the
   * lookup map, and one message would quietly print the other's text. The numbering runs from
   * WSS0001 to WSS0099 with no gaps or repeats, so a new message takes the next free number and
   * needs both a constant and a matching row.
   */
  static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
  //  System configured servlet pre-handler: {0}
  static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
  //  The WebServicesManager Interceptor threw an exception while handling a failure: {0}
  static final String MSG_SERVLET_REQUEST = "J2EE WSS0003";
  //  The SOAP request for endpoint {0} is:\n{1}
  static final String MSG_SERVLET_UNREGISTER_ERROR = "J2EE WSS0004";
  //  Unable to unregister WebService MBean {0}
  static final String MSG_SERVLET_EXCEPTION = "J2EE WSS0005";
  //  Endpoint port {0} encountered an exception {1}.
  static final String MSG_SERVLET_TRACE = "J2EE WSS0006";
  //  ERROR stack trace {0}
  static final String MSG_EJB_PRE_HANDLER_ERROR = "J2EE WSS0007";
  //  An error occurred in a system configured ejb pre-handler: {0}
  static final String MSG_SERVLET_DESTROYED = "J2EE WSS0008";
  //  The JAXRPC servlet has been decommissioned for port: {0}.
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE = "J2EE WSS0009";
  //  The WebServicesManager Interceptor has run the response chain.
  static final String MSG_SERVLET_RESPONSE = "J2EE WSS0010";
  //  The SOAP response for endpoint {0} is:\n{1}
  static final String MSG_ENDPOINT_FAILED_REGISTER = "J2EE WSS0011";
  //  Error parsing Web service endpoint: {0}
  static final String MSG_JMS_LISTENER_ERROR_INIT = "J2EE WSS0012";
  //  Error initializing the jms listener: {0}
  static final String MSG_EJB_PRE_HANDLER = "J2EE WSS0013";
  //  System configured ejb pre-handler: {0}
  static final String MSG_SERVLET_POST_HANDLER_ERROR = "J2EE WSS0014";
  //  An error occurred in a system configured servlet post-handler: {0}
  static final String MSG_SERVLET_ONEWAY = "J2EE WSS0015";
  //  The Web service call is one way.
  static final String MSG_JMS_LISTENER_RESOLVING_ENDPOINT = "J2EE WSS0016";
  //  Resolving endpoint location: {0}
  static final String MSG_SERVLET_INITIALIZED = "J2EE WSS0017";
  //  The JAXRPC servlet has been initialized for port: {0}.
  static final String MSG_JMS_LISTENER_ERROR_PROCESSING = "J2EE WSS0018";
  //  Error while processing a SOAP message through jms: {0}
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST = "J2EE WSS0019";
  //  The WebServicesManager Interceptor has run the request chain.
  static final String MSG_PRE_INVOKE_EXCEPTION = "J2EE WSS0020";
  //  Exception during handler invocation: 
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT = "J2EE WSS0021";
  //  The WebServicesManager Interceptor has run the fault chain.
  static final String MSG_PROCESSOR_FAULT = "J2EE WSS0022";
  //  Inserted fault message for exception {0}
  static final String MSG_SERVLET_POST_HANDLER = "J2EE WSS0023";
  //  System configured servlet post-handler: {0}
  static final String MSG_EJB_POST_HANDLER_ERROR = "J2EE WSS0024";
  //  An error occurred in a system configured ejb post-handler: {0}
  static final String MSG_SERVLET_REGISTER_ERROR = "J2EE WSS0025";
  //  Unable to register Web service MBean for endpoint {0} due to: {1}
  static final String MSG_SERVLET_IOEXCEPTION = "J2EE WSS0026";
  //  Endpoint port {0} encountered an I/O exception {1}.
  static final String MSG_PROCESSOR_EJBSERVICE = "J2EE WSS0027";
  //  This Web service is an ejb Web service.
  static final String MSG_SERVLET_TESTPAGE_ERROR = "J2EE WSS0028";
  //  Error while trying to display test page: {0}
  static final String MSG_SERVLET_PRE_HANDLER_ERROR = "J2EE WSS0029";
  //  An error occurred in a system configured servlet pre-handler: {0}
  static final String MSG_EJB_POST_HANDLER = "J2EE WSS0030";
  //  System configured ejb post-handler: {0}
  static final String MSG_DSNAME = "J2EE WSS0031";
  //  [J2EEDatabaseImplementor] dsName {0} {1} {2} {3}
  static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR = "J2EE WSS0032";
  //  Error instantiating target class constructor {0} {1}
  static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
  //  [J2EEDatabaseImplementor] method invoked {0} {1}
  static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
  //  Error looking up jndi on target {0} {1}
  static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
  //  Error setting connection target {0}
  static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
  //  Error setting connection target {0} {1}
  static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
  //  Error creating target {0} {1}
  static final String MSG_STACKTRACE = "J2EE WSS0038";
  //  {0} {1}
  static final String MSG_CLOSE_CONNECTION_ERROR = "J2EE WSS0039";
  //  Error close connection {0}
  static final String MSG_TARGET = "J2EE WSS0040";
  //  [J2EEDatabaseImplementor] target {0} {1}
  static final String MSG_WS_DESCRIPTOR = "J2EE WSS0041";
  //  {0}
  static final String MSG_LOAD_DDS_ERROR = "J2EE WSS0042";
  //  Error loading DDs
  static final String MSG_EXCEPTION = "J2EE WSS0043";
  //  {0}
  static final String MSG_WSDL_CHANGED = "J2EE WSS0044";
  //  Referenced wsdl file has been modified, please redeploy {0}
  static final String MSG_MALFORMED = "J2EE WSS0045";
  //  Malformed request message: {0}
  static final String MSG_MESSAGE = "J2EE WSS0046";
  //  {0} {1}
  static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER = "J2EE WSS0047";
  //  Failed to create xslt transformer
  static final String MSG_XSLT_TRANSFORMATION_FAILED = "J2EE WSS0048";
  //  xslt transformation failed
  static final String MSG_ERROR_CREATING_TEMPLATE = "J2EE WSS0049";
  //  Error creating Template
  static final String MSG_FAILED_LOADING_PIPELINE = "J2EE WSS0050";
  //  Failed loading the Web Services Manager interceptor pipeline
  static final String MSG_NON_JSR109 = "J2EE WSS0051";
  //  non jsr109 runtime
  static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";
  //  Failed to determine operation id from soap message.
  static final String CANNOT_READ_WSDL = "J2EE WSS0053";
  //  Cannot preload webservice, cannot read WSDL {0}.
  static final String MISSING_WEBSERVICESPROCESSOR = "J2EE WSS0054";
  //  Failed initializing,  missing WebServicesProcessor.
  static final String ERROR_DESTROYING_INTERCEPTORS = "J2EE WSS0055";
  //  Error destroying interceptors {0}
  static final String ERROR_READING_SOAPENVELOPE = "J2EE WSS0056";
  //  Failed to read soap message {0}.
  static final String INVALID_PORT_CONFIGURATION = "J2EE WSS0057";
  //  Port configuration {0} invalid.
  static final String READING_WSM_CONFIG = "J2EE WSS0058";
  //  Reading WSM configuration file.
  static final String READING_WSM_CONFIG_NO_VALIDATION = "J2EE WSS0059";
  //  Reading WSM configuration file without validation.
  static final String WRITING_WSM_CONFIG = "J2EE WSS0060";
  //  Writing WSM configuration file.
  static final String INTERNAL_JMX_ERROR = "J2EE WSS0061";
  //  Internal JMX error {0}
  static final String XML_PARSER_CONFIGUARTION_ERROR = "J2EE WSS0062";
  //  XML parser configuration error {0}
  static final String STARTING_WSM_CONFIG_MANAGER = "J2EE WSS0063";
  //  Starting WSM configuration manager.
  static final String STOPPING_WSM_CONFIG_MANAGER = "J2EE WSS0064";
  //  Stopping WSM configuration manager.
  static final String ERROR_CREATING_DEFAULT_CONFIGUARTION = "J2EE WSS0065";
  //  Error creating default port configuration for listener {0}
  static final String MISSING_PORT_INFO = "J2EE WSS0066";
  //  Missing port information for service.
  static final String ERROR_READING_CONFIG_FILE = "J2EE WSS0067";
  //  Error reading configuration file {0}
  static final String ERROR_SERIALIZING_DEFAULT_CONFIG = "J2EE WSS0068";
  //  Error serializing default configuration {0}
  static final String ERROR_SERIALIZING_GLOBAL_CONFIG = "J2EE WSS0069";
  //  Error serializing the global configuration for {0} listener {1}
  static final String ERROR_SERIALIZING_CONFIG = "J2EE WSS0070";
  //  Error serializing configuration {0}
  static final String UNRECOGNIZED_CONFIGURATION_QNAME = "J2EE WSS0071";
  //  Unrecognized listener configuration: {0}
  static final String ERROR_WRITING_CONFIG = "J2EE WSS0072";
  //  Error writing configuration file {0}
  static final String PARSER_WARNING = "J2EE WSS0073";
  //  Error parsing wsmgmt configuration file {0}
  static final String PARSER_ERROR = "J2EE WSS0074";
  //  Error parsing wsmgmt configuration file {0}
  static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";
  //  Error parsing wsmgmt configuration file {0}
  static final String PORT_COMPONENT_LINK_RESOLVED = "J2EE WSS0076";
  //  Port component link: {0}  resolved to port: {1}
  static final String ERROR_RESOLVING_PORT_COMPONENT_LINK = "J2EE WSS0077";
  //  Error resolving port component link: {0} {1}
  static final String ALL_EJB_MODULES = "J2EE WSS0078";
  //  Looking for all ejb modules in application: {0}
  static final String EJB_ENDPOINT_PORT_FOUND = "J2EE WSS0079";
  //  Found endpoint port in ejb package {0}
  static final String LOOKING_FOR_EJB_MODULE = "J2EE WSS0080";
  //  Looking for ejb module {0} in application {1}
  static final String ALL_WEB_MODULES = "J2EE WSS0081";
  //  Looking for all Web modules in application: {0}
  static final String WEB_ENDPOINT_PORT_FOUND = "J2EE WSS0082";
  //  Found endpoint port in Web package {0}
  static final String LOOKING_FOR_WEB_MODULE = "J2EE WSS0083";
  //  Looking for Web module {0} in application {1}
  static final String WARNING_MESSAGE = "J2EE WSS0084";
  //  {0}
  static final String CONFIG_MESSAGE = "J2EE WSS0085";
  //  {0}
  static final String SEVERE_MESSAGE = "J2EE WSS0086";
  //  {0}
  static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";
  //  Duplicate message erased
  static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
  //  Storing new reliable message {0}
  static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
  //  Reliability handler initialized
  static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";
  //  Reliability handler destroyed
  static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";
  //  Error invoking impl {0} 
  static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
  //  Unable to configure parser: {0}
  static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
  //  Unable to parse schema {0}
  static final String UNKNOWN_TAG = "J2EE WSS0094";
  //  Tag <{0}> unknown in {1}
  static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
  //  Logging client-transport for service reference {0} to {1}
  static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
  //  Reading the client WSM configuration file.
  static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION = "J2EE WSS0097";
  //  Error creating client default port configuration for listener {0}
  static final String ERROR_MODELING_PORT = "J2EE WSS0098";
  //  Unable to model port: {0} for test page: {1}
  static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";
  //  Unable to model operation: {0} for test page: {1}

  static final Object [][] contents = {
      {MSG_SERVLET_PRE_HANDLER,"\u7cfb\u7edf\u914d\u7f6e\u7684 servlet \u9884\u5904\u7406\u7a0b\u5e8f\u003a {0}"},
      {MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION,"Web \u670d\u52a1\u7ba1\u7406\u4fa6\u542c\u7a0b\u5e8f\u5728\u6545\u969c\u5904\u7406\u671f\u95f4\u751f\u6210\u4e86\u5f02\u5e38\u9519\u8bef\u003a {0}"},
      {MSG_SERVLET_REQUEST,"\u5bf9\u7aef\u53e3 {0} \u7684 SOAP \u8bf7\u6c42\u4e3a\u003a\n{1}"},
      {MSG_SERVLET_UNREGISTER_ERROR,"\u65e0\u6cd5\u6ce8\u9500 Web \u670d\u52a1 MBean {0}"},
      {MSG_SERVLET_EXCEPTION,"\u7aef\u53e3 {0} \u51fa\u73b0\u5f02\u5e38\u9519\u8bef\u003a {1}\u3002"},
      {MSG_SERVLET_TRACE,"\u9519\u8bef\u5806\u6808\u8ddf\u8e2a\u003a {0}"},
      {MSG_EJB_PRE_HANDLER_ERROR,"\u7cfb\u7edf\u914d\u7f6e\u7684 ejb \u9884\u5904\u7406\u7a0b\u5e8f\u4e2d\u51fa\u73b0\u9519\u8bef\u003a {0}"},
      {MSG_SERVLET_DESTROYED,"JAXRPC servlet \u5df2\u4e0d\u53ef\u7528\u4e8e\u7aef\u53e3\u003a {0}\u3002"},
      {MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE,"Web \u670d\u52a1\u7ba1\u7406\u4fa6\u542c\u7a0b\u5e8f\u5df2\u8fd0\u884c\u54cd\u5e94\u94fe"},
      {MSG_SERVLET_RESPONSE,"\u7aef\u53e3 {0} \u7684 SOAP \u54cd\u5e94\u4e3a\u003a\n{1}"},
      {MSG_ENDPOINT_FAILED_REGISTER,"\u89e3\u6790 Web \u670d\u52a1\u7aef\u70b9\u65f6\u51fa\u9519\u003a {0}"},
      {MSG_JMS_LISTENER_ERROR_INIT,"\u521d\u59cb\u5316 jms \u76d1\u542c\u7a0b\u5e8f\u65f6\u51fa\u9519\u003a {0}"},
      {MSG_EJB_PRE_HANDLER,"\u7cfb\u7edf\u914d\u7f6e\u7684 ejb \u9884\u5904\u7406\u7a0b\u5e8f\u003a {0}"},
      {MSG_SERVLET_POST_HANDLER_ERROR,"\u7cfb\u7edf\u914d\u7f6e\u7684 servlet \u540e\u671f\u5904\u7406\u7a0b\u5e8f\u4e2d\u51fa\u73b0\u9519\u8bef\u003a {0}"},
      {MSG_SERVLET_ONEWAY,"Web \u670d\u52a1\u8c03\u7528\u662f\u5355\u5411\u7684\u3002"},
      {MSG_JMS_LISTENER_RESOLVING_ENDPOINT,"\u6b63\u5728\u89e3\u6790\u7aef\u70b9\u4f4d\u7f6e\u003a {0}"},
      {MSG_SERVLET_INITIALIZED,"\u5df2\u4e3a\u7aef\u53e3\u521d\u59cb\u5316 JAXRPC servlet\u003a {0}\u3002"},
      {MSG_JMS_LISTENER_ERROR_PROCESSING,"\u901a\u8fc7 jms \u5904\u7406 SOAP \u6d88\u606f\u65f6\u51fa\u9519\u003a {0}"},
      {MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST,"Web \u670d\u52a1\u7ba1\u7406\u4fa6\u542c\u7a0b\u5e8f\u5df2\u8fd0\u884c\u8bf7\u6c42\u94fe"},
      {MSG_PRE_INVOKE_EXCEPTION,"\u5904\u7406\u7a0b\u5e8f\u8c03\u7528\u671f\u95f4\u51fa\u9519\u003a "},
      {MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT,"Web \u670d\u52a1\u7ba1\u7406\u4fa6\u542c\u7a0b\u5e8f\u5df2\u8fd0\u884c\u6545\u969c\u94fe"},
      {MSG_PROCESSOR_FAULT,"\u5df2\u63d2\u5165\u5f02\u5e38\u9519\u8bef {0} \u7684\u9519\u8bef\u6d88\u606f"},
      {MSG_SERVLET_POST_HANDLER,"\u7cfb\u7edf\u914d\u7f6e\u7684 servlet \u540e\u671f\u5904\u7406\u7a0b\u5e8f\u003a {0}"},
      {MSG_EJB_POST_HANDLER_ERROR,"\u7cfb\u7edf\u914d\u7f6e\u7684 ejb \u540e\u671f\u5904\u7406\u7a0b\u5e8f\u4e2d\u51fa\u73b0\u9519\u8bef\u003a {0}"},
      {MSG_SERVLET_REGISTER_ERROR,"\u65e0\u6cd5\u6ce8\u518c\u7aef\u70b9 {0} \u7684 Web \u670d\u52a1 MBean, \u9519\u8bef\u4e3a\u003a {1}"},
      {MSG_SERVLET_IOEXCEPTION,"\u7aef\u53e3 {0} \u53d1\u751f I/O \u5f02\u5e38\u9519\u8bef\u003a {1}\u3002"},
      {MSG_PROCESSOR_EJBSERVICE,"\u8be5 Web \u670d\u52a1\u662f\u4e00\u4e2a ejb Web \u670d\u52a1"},
      {MSG_SERVLET_TESTPAGE_ERROR,"\u5728\u5c1d\u8bd5\u663e\u793a\u6d4b\u8bd5\u9875\u65f6\u51fa\u73b0\u9519\u8bef\u003a {0}"},
      {MSG_SERVLET_PRE_HANDLER_ERROR,"\u7cfb\u7edf\u914d\u7f6e\u7684 servlet \u9884\u5904\u7406\u7a0b\u5e8f\u4e2d\u51fa\u73b0\u9519\u8bef\u003a {0}"},
      {MSG_EJB_POST_HANDLER,"\u7cfb\u7edf\u914d\u7f6e\u7684 ejb \u540e\u671f\u5904\u7406\u7a0b\u5e8f\u003a {0}"},
      {MSG_DSNAME,"[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}"},
      {MSG_INSTANTIATING_TARGET_CLASS_ERROR,"\u5b9e\u4f8b\u5316\u76ee\u6807\u7c7b\u6784\u9020\u5668 {0} {1} \u65f6\u51fa\u9519"},
      {MSG_METHOD_INVOKED,"[J2EEDatabaseImplementor] \u65b9\u6cd5\u5df2\u8c03\u7528 {0} {1}"},
      {MSG_JNDI_LOOKUP_ERROR,"\u5728\u76ee\u6807 {0} {1} \u4e0a\u67e5\u627e JNDI \u65f6\u51fa\u9519"},
      {MSG_SET_CONNECTION_ERROR1,"\u8bbe\u7f6e\u8fde\u63a5\u76ee\u6807\u65f6\u51fa\u9519\u003a {0}"},
      {MSG_SET_CONNECTION_ERROR2,"\u8bbe\u7f6e\u8fde\u63a5\u76ee\u6807\u65f6\u51fa\u9519\u003a {0} {1}"},
      {MSG_CREATE_TARGET_ERROR,"\u521b\u5efa\u76ee\u6807\u65f6\u51fa\u9519\u003a {0} {1}"},
      {MSG_STACKTRACE,"{0} {1}"},
      {MSG_CLOSE_CONNECTION_ERROR,"\u5173\u95ed\u8fde\u63a5\u65f6\u51fa\u9519\u003a {0}"},
      {MSG_TARGET,"[J2EEDatabaseImplementor] \u76ee\u6807 {0} {1}"},
      {MSG_WS_DESCRIPTOR,"{0}"},
      {MSG_LOAD_DDS_ERROR,"\u52a0\u8f7d DD \u65f6\u51fa\u9519"},
      {MSG_EXCEPTION,"{0}"},
      {MSG_WSDL_CHANGED,"\u5df2\u66f4\u6539\u5f15\u7528\u7684 wsdl \u6587\u4ef6, \u8bf7\u91cd\u65b0\u90e8\u7f72 {0}"},
      {MSG_MALFORMED,"\u683c\u5f0f\u9519\u8bef\u7684\u8bf7\u6c42\u6d88\u606f\u003a {0}"},
      {MSG_MESSAGE,"{0} {1}"},
      {MSG_FAILED_CREATE_XSLT_TRANSFORMER,"\u65e0\u6cd5\u521b\u5efa xslt \u53d8\u6362\u5668"},
      {MSG_XSLT_TRANSFORMATION_FAILED,"xslt \u8f6c\u6362\u5931\u8d25"},
      {MSG_ERROR_CREATING_TEMPLATE,"\u521b\u5efa\u6a21\u677f\u65f6\u51fa\u9519"},
      {MSG_FAILED_LOADING_PIPELINE,"\u65e0\u6cd5\u52a0\u8f7d Web \u670d\u52a1\u7ba1\u7406\u4fa6\u542c\u7a0b\u5e8f\u7ba1\u9053"},
      {MSG_NON_JSR109,"\u975e jsr109 \u8fd0\u884c\u65f6\u95f4"},
      {MSG_FAILED_DETERMINE_ID,"\u65e0\u6cd5\u4ece SOAP \u6d88\u606f\u786e\u5b9a\u64cd\u4f5c ID\u3002"},
      {CANNOT_READ_WSDL,"\u65e0\u6cd5\u9884\u914d Web \u670d\u52a1, \u65e0\u6cd5\u8bfb\u53d6 WSDL {0}"},
      {MISSING_WEBSERVICESPROCESSOR,"\u65e0\u6cd5\u521d\u59cb\u5316, WebServicesProcessor \u7f3a\u5931"},
      {ERROR_DESTROYING_INTERCEPTORS,"\u7834\u574f\u4fa6\u542c\u7a0b\u5e8f {0} \u65f6\u51fa\u9519"},
      {ERROR_READING_SOAPENVELOPE,"\u65e0\u6cd5\u8bfb\u53d6 SOAP \u6d88\u606f {0}"},
      {INVALID_PORT_CONFIGURATION,"\u7aef\u53e3\u914d\u7f6e {0} \u65e0\u6548"},
      {READING_WSM_CONFIG,"\u6b63\u5728\u8bfb\u53d6 WSM \u914d\u7f6e\u6587\u4ef6\u3002"},
      {READING_WSM_CONFIG_NO_VALIDATION,"\u6b63\u5728\u8bfb\u53d6 WSM \u914d\u7f6e\u6587\u4ef6, \u4e0d\u7ecf\u8fc7\u9a8c\u8bc1\u3002"},
      {WRITING_WSM_CONFIG,"\u6b63\u5728\u5199\u5165 WSM \u914d\u7f6e\u6587\u4ef6\u3002"},
      {INTERNAL_JMX_ERROR,"\u5185\u90e8 JMX \u9519\u8bef {0}"},
      {XML_PARSER_CONFIGUARTION_ERROR,"XML \u8bed\u6cd5\u5206\u6790\u5668\u914d\u7f6e\u9519\u8bef {0}"},
      {STARTING_WSM_CONFIG_MANAGER,"\u6b63\u5728\u542f\u52a8 WSM \u914d\u7f6e\u7ba1\u7406\u5668"},
      {STOPPING_WSM_CONFIG_MANAGER,"\u6b63\u5728\u505c\u6b62 WSM \u914d\u7f6e\u7ba1\u7406\u5668"},
      {ERROR_CREATING_DEFAULT_CONFIGUARTION,"\u521b\u5efa\u4fa6\u542c\u7a0b\u5e8f {0} \u7684\u9ed8\u8ba4\u7aef\u53e3\u914d\u7f6e\u65f6\u51fa\u9519"},
      {MISSING_PORT_INFO,"\u670d\u52a1\u7684\u7aef\u53e3\u4fe1\u606f\u7f3a\u5931\u3002"},
      {ERROR_READING_CONFIG_FILE,"\u8bfb\u53d6\u914d\u7f6e\u6587\u4ef6 {0} \u65f6\u51fa\u9519"},
      {ERROR_SERIALIZING_DEFAULT_CONFIG,"\u5c06\u9ed8\u8ba4\u914d\u7f6e {0} \u4e32\u884c\u5316\u65f6\u51fa\u9519"},
      {ERROR_SERIALIZING_GLOBAL_CONFIG,"\u5c06 {0} \u4fa6\u542c\u7a0b\u5e8f {1} \u7684\u5168\u5c40\u914d\u7f6e\u4e32\u884c\u5316\u65f6\u51fa\u9519"},
      {ERROR_SERIALIZING_CONFIG,"\u5c06\u914d\u7f6e {0} \u4e32\u884c\u5316\u65f6\u51fa\u9519"},
      {UNRECOGNIZED_CONFIGURATION_QNAME,"\u65e0\u6cd5\u8bc6\u522b\u7684\u4fa6\u542c\u7a0b\u5e8f\u914d\u7f6e\u003a {0}"},
      {ERROR_WRITING_CONFIG,"\u5199\u5165\u914d\u7f6e\u6587\u4ef6 {0} \u65f6\u51fa\u9519"},
      {PARSER_WARNING,"\u5bf9 wsmgmt \u914d\u7f6e\u6587\u4ef6 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519"},
      {PARSER_ERROR,"\u5bf9 wsmgmt \u914d\u7f6e\u6587\u4ef6 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519"},
      {PARSER_FATAL_ERRORR,"\u5bf9 wsmgmt \u914d\u7f6e\u6587\u4ef6 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519"},
      {PORT_COMPONENT_LINK_RESOLVED,"\u7aef\u53e3\u7ec4\u4ef6\u94fe\u63a5\u003a {0} \u89e3\u6790\u4e3a\u7aef\u53e3\u003a {1}"},
      {ERROR_RESOLVING_PORT_COMPONENT_LINK,"\u89e3\u6790\u7aef\u53e3\u7ec4\u4ef6\u94fe\u63a5\u65f6\u51fa\u9519\u003a {0} {1}"},
      {ALL_EJB_MODULES,"\u6b63\u5728\u67e5\u9605\u5e94\u7528\u7a0b\u5e8f {0} \u4e2d\u7684\u6240\u6709 ejb \u6a21\u5757"},
      {EJB_ENDPOINT_PORT_FOUND,"\u5728 ejb \u7a0b\u5e8f\u5305 {0} \u4e2d\u627e\u5230\u7aef\u70b9\u7aef\u53e3"},
      {LOOKING_FOR_EJB_MODULE,"\u5728\u5e94\u7528\u7a0b\u5e8f {1} \u4e2d\u67e5\u627e ejb \u6a21\u5757 {0}"},
      {ALL_WEB_MODULES,"\u5728\u5e94\u7528\u7a0b\u5e8f {0} \u4e2d\u67e5\u770b\u6240\u6709 Web \u6a21\u5757"},
      {WEB_ENDPOINT_PORT_FOUND,"\u5728 Web \u7a0b\u5e8f\u5305 {0} \u4e2d\u627e\u5230\u7aef\u70b9\u7aef\u53e3"},
      {LOOKING_FOR_WEB_MODULE,"\u5728\u5e94\u7528\u7a0b\u5e8f {1} \u4e2d\u67e5\u627e Web \u6a21\u5757 {0}"},
      {WARNING_MESSAGE,"{0}"},
      {CONFIG_MESSAGE,"{0}"},
      {SEVERE_MESSAGE,"{0}"},
      {MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE,"\u91cd\u590d\u7684\u6d88\u606f\u5df2\u6e05\u9664"},
      {MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE,"\u6b63\u5728\u5b58\u50a8\u65b0\u7684\u53ef\u9760\u6d88\u606f {0}"},
      {MSG_RELIABILITY_HANDLER_INIT,"\u53ef\u9760\u6027\u4fa6\u542c\u7a0b\u5e8f\u5df2\u521d\u59cb\u5316"},
      {MSG_RELIABILITY_HANDLER_DESTROY,"\u53ef\u9760\u6027\u4fa6\u542c\u7a0b\u5e8f\u5df2\u9500\u6bc1"},
      {ERROR_INVOKING_IMPL,"\u8c03\u7528 impl {0} \u65f6\u51fa\u9519 "},
      {ERROR_CONFIGURE_PARSER,"\u65e0\u6cd5\u914d\u7f6e\u8bed\u6cd5\u5206\u6790\u5668\u003a {0}"},
      {ERROR_PARSE_SCHEMA,"\u65e0\u6cd5\u5bf9\u65b9\u6848 {0} \u8fdb\u884c\u8bed\u6cd5\u5206\u6790"},
      {UNKNOWN_TAG,"{1} \u4e2d\u7684\u6807\u8bb0 <{0}> \u672a\u77e5"},
      {LOGGING_CLIENT_TRANSPORT,"\u6b63\u5728\u5c06\u670d\u52a1\u5f15\u7528 {0} \u7684\u5ba2\u6237\u673a\u4f20\u8f93\u8bb0\u5f55\u5230\u65e5\u5fd7 {1} \u4e2d"},
      {READING_CLIENT_WSM_CONFIG,"\u6b63\u5728\u8bfb\u53d6\u5ba2\u6237\u673a WSM \u914d\u7f6e\u6587\u4ef6\u3002"},
      {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION,"\u521b\u5efa\u4fa6\u542c\u7a0b\u5e8f {0} \u7684\u5ba2\u6237\u673a\u9ed8\u8ba4\u7aef\u53e3\u914d\u7f6e\u65f6\u51fa\u9519"},
      {ERROR_MODELING_PORT,"\u65e0\u6cd5\u4e3a\u6d4b\u8bd5\u9875: {1} \u7684\u7aef\u53e3 {0} \u5efa\u7acb\u6a21\u578b"},
      {ERROR_MODELING_OPERATION,"\u65e0\u6cd5\u4e3a\u6d4b\u8bd5\u9875: {1} \u7684\u64cd\u4f5c {0} \u5efa\u7acb\u6a21\u578b"}

  };

  /**
   * Returns the rows that ListResourceBundle turns into its lookup map, each one {key, pattern}.
   * Patterns use java.text.MessageFormat numbering, which follows argument index, not position in
   * the text. A translated row may therefore reorder its placeholders. LOOKING_FOR_EJB_MODULE,
   * LOOKING_FOR_WEB_MODULE, UNKNOWN_TAG and both ERROR_MODELING rows put {1} ahead of {0}. A
   * caller still passes arguments in the English order, for example the module name as argument 0
   * and the application as argument 1. A row that dropped or renumbered a placeholder would leave
   * that argument out of the printed message.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
