/*
 * Writes the server's log messages through java.util.logging. Each static method stands for one
 * code of ServerMessageBundle and logs it at the level that its name says (fine, warning, severe),
 * with its arguments filled into the pattern. The logger carries the bundle, so the localized
 * bundles apply by the default locale; a Throwable argument is also attached to the record.
 */
package oracle.j2ee.ws.server;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Log messages of the web services server.
 */
public class ServerMessages {

    /**
     * Name under which the logger is looked up; the formatter's records carry it as their logger
     * name, so handlers and levels configured for this name govern every message below.
     */
    static final String LOGGER_NAME = "oracle.j2ee.ws.server";

    /**
     * Created once when the class initializes, with ServerMessageBundle's class name as its
     * resource bundle name. Logger.getLogger throws IllegalArgumentException if a logger of this
     * name already exists with a different bundle name, and that would fail the class's
     * initialization.
     */
    private static final Logger logger =
        Logger.getLogger(LOGGER_NAME, ServerMessageBundle.class.getName());

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private ServerMessages() {
    }

    /**
     * Lets a caller skip building costly arguments, such as a serialized message, when the level
     * would discard them anyway.
     */
    public static boolean isLoggable(Level level) {
        return logger.isLoggable(level);
    }

    /**
     * Builds the record by hand instead of calling logger.log(level, msg, params) so that the
     * message stays a bundle key and the bundle travels with the record; a formatter then looks
     * the key up for the default locale and fills its placeholders from the parameters.
     */
    private static void log(Level level, String key, Object[] args) {
        // Returning before any record is built keeps disabled levels, FINE by default, almost
        // free.
        if (!logger.isLoggable(level)) {
            return;
        }
        // The message is the key from ServerMessageBundle, not text; without a bundle a formatter
        // would print the bare key.
        LogRecord record = new LogRecord(level, key);
        record.setLoggerName(logger.getName());
        // Both the bundle object and its name are set so that formatters and handlers that use
        // either one can localize the key.
        record.setResourceBundle(logger.getResourceBundle());
        record.setResourceBundleName(logger.getResourceBundleName());
        // Parameters fill the pattern in order: fineErrorModelingOperation("getQuote", "no
        // binding") gives {0} = getQuote and {1} = no binding.
        record.setParameters(args);
        // Every method below passes an array, empty when the message has no arguments, so this
        // loop may run zero times but never sees null. When several arguments are Throwables each
        // overwrites the last: for {e1, e2} only e2 is attached.
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Throwable) {
                record.setThrown((Throwable) args[i]);
            }
        }
        // The logger still applies its filter and hands the record to its handlers and, by
        // default, to those of parent loggers.
        logger.log(record);
    }

    /**
     * Called by MddsTestPageErrorHandler once per operation that cannot be modelled, with the
     * operation's name and the reason; the detail goes only to the handler's error list.
     */
    public static void fineErrorModelingOperation(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.ERROR_MODELING_OPERATION, new Object[] {arg0, arg1});
    }

    /**
     * Same as the operation message, with the port's local name as the first argument.
     */
    public static void fineErrorModelingPort(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.ERROR_MODELING_PORT, new Object[] {arg0, arg1});
    }

    public static void fineLoggingClientTransport(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.LOGGING_CLIENT_TRANSPORT, new Object[] {arg0, arg1});
    }

    public static void fineMsgJmsListenerErrorInit(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_JMS_LISTENER_ERROR_INIT, new Object[] {arg0});
    }

    public static void fineMsgJmsListenerResolvingEndpoint(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_JMS_LISTENER_RESOLVING_ENDPOINT, new Object[] {arg0});
    }

    /**
     * Messages without arguments pass an empty array, so the record has no parameters and no
     * thrown.
     */
    public static void fineMsgNonJsr109() {
        log(Level.FINE, ServerMessageBundle.MSG_NON_JSR109, new Object[] {});
    }

    public static void fineMsgProcessorEjbservice() {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_EJBSERVICE, new Object[] {});
    }

    /**
     * If the fault argument is a Throwable, its stack trace is attached to the record as well as
     * filled into the pattern.
     */
    public static void fineMsgProcessorFault(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_FAULT, new Object[] {arg0});
    }

    public static void fineMsgProcessorInterceptorFaultException(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION, new Object[] {arg0});
    }

    public static void fineMsgProcessorInterceptorHandledFault() {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT, new Object[] {});
    }

    public static void fineMsgProcessorInterceptorHandledRequest() {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST, new Object[] {});
    }

    public static void fineMsgProcessorInterceptorHandledResponse() {
        log(Level.FINE, ServerMessageBundle.MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE, new Object[] {});
    }

    public static void fineMsgServletDestroyed(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_DESTROYED, new Object[] {arg0});
    }

    /**
     * Shares its key with severeMsgServletException; the two differ only in level, so the same
     * text can be logged at FINE or SEVERE.
     */
    public static void fineMsgServletException(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_EXCEPTION, new Object[] {arg0, arg1});
    }

    public static void fineMsgServletInitialized(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_INITIALIZED, new Object[] {arg0});
    }

    public static void fineMsgServletOneway() {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_ONEWAY, new Object[] {});
    }

    public static void fineMsgServletRegisterError(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_REGISTER_ERROR, new Object[] {arg0, arg1});
    }

    public static void fineMsgServletRequest(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_REQUEST, new Object[] {arg0, arg1});
    }

    public static void fineMsgServletResponse(Object arg0, Object arg1) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_RESPONSE, new Object[] {arg0, arg1});
    }

    public static void fineMsgServletTestpageError(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_TESTPAGE_ERROR, new Object[] {arg0});
    }

    /**
     * Shares MSG_SERVLET_TRACE with warningMsgServletTrace, which logs the same pattern at
     * WARNING.
     */
    public static void fineMsgServletTrace(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_SERVLET_TRACE, new Object[] {arg0});
    }

    public static void fineMsgWsDescriptor(Object arg0) {
        log(Level.FINE, ServerMessageBundle.MSG_WS_DESCRIPTOR, new Object[] {arg0});
    }

    /**
     * Logs READING_CLIENT_WSM_CONFIG, the client counterpart of fineReadingConfigFile's
     * READING_WSM_CONFIG.
     */
    public static void fineReadingClientConfigFile() {
        log(Level.FINE, ServerMessageBundle.READING_CLIENT_WSM_CONFIG, new Object[] {});
    }

    public static void fineReadingConfigFile() {
        log(Level.FINE, ServerMessageBundle.READING_WSM_CONFIG, new Object[] {});
    }

    /**
     * A separate key from READING_WSM_CONFIG, so a log can show whether the configuration was read
     * with or without validation.
     */
    public static void fineReadingConfigFileWithoutValidation() {
        log(Level.FINE, ServerMessageBundle.READING_WSM_CONFIG_NO_VALIDATION, new Object[] {});
    }

    public static void fineStartingConfigManager() {
        log(Level.FINE, ServerMessageBundle.STARTING_WSM_CONFIG_MANAGER, new Object[] {});
    }

    public static void fineStoppingConfigManager() {
        log(Level.FINE, ServerMessageBundle.STOPPING_WSM_CONFIG_MANAGER, new Object[] {});
    }

    public static void fineWritingConfigFile() {
        log(Level.FINE, ServerMessageBundle.WRITING_WSM_CONFIG, new Object[] {});
    }

    /**
     * SEVERE is on by default, so unlike the FINE messages these reach the handlers without any
     * configuration.
     */
    public static void severeCannotReadWSDL(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.CANNOT_READ_WSDL, new Object[] {arg0});
    }

    public static void severeErrorCreatingClientDefaultConfiguartion(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION, new Object[] {arg0});
    }

    public static void severeErrorCreatingDefaultConfiguartion(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_CREATING_DEFAULT_CONFIGUARTION, new Object[] {arg0});
    }

    public static void severeErrorReadingConfigFile(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_READING_CONFIG_FILE, new Object[] {arg0});
    }

    public static void severeErrorSerializationDefaultConfiguration(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_SERIALIZING_DEFAULT_CONFIG, new Object[] {arg0});
    }

    public static void severeErrorSerializingConfiguration(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_SERIALIZING_CONFIG, new Object[] {arg0});
    }

    /**
     * Two arguments; whichever of them is a Throwable is attached to the record as its thrown.
     */
    public static void severeErrorSerializingGlobalConfiguration(Object arg0, Object arg1) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_SERIALIZING_GLOBAL_CONFIG, new Object[] {arg0, arg1});
    }

    public static void severeErrorWritingConfigFile(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.ERROR_WRITING_CONFIG, new Object[] {arg0});
    }

    public static void severeInternalJMXError(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.INTERNAL_JMX_ERROR, new Object[] {arg0});
    }

    /**
     * Takes no argument, so the record names no service or port.
     */
    public static void severeMissingPortInfoForService() {
        log(Level.SEVERE, ServerMessageBundle.MISSING_PORT_INFO, new Object[] {});
    }

    public static void severeMissingWebServiceProcessor() {
        log(Level.SEVERE, ServerMessageBundle.MISSING_WEBSERVICESPROCESSOR, new Object[] {});
    }

    public static void severeMsgEndpointFailedRegister(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.MSG_ENDPOINT_FAILED_REGISTER, new Object[] {arg0});
    }

    /**
     * Same key as fineMsgServletException, logged at SEVERE.
     */
    public static void severeMsgServletException(Object arg0, Object arg1) {
        log(Level.SEVERE, ServerMessageBundle.MSG_SERVLET_EXCEPTION, new Object[] {arg0, arg1});
    }

    /**
     * When the second argument is the IOException itself, its stack trace goes with the record.
     */
    public static void severeMsgServletIoexception(Object arg0, Object arg1) {
        log(Level.SEVERE, ServerMessageBundle.MSG_SERVLET_IOEXCEPTION, new Object[] {arg0, arg1});
    }

    public static void severeParserConfigurationError(Object arg0) {
        log(Level.SEVERE, ServerMessageBundle.XML_PARSER_CONFIGUARTION_ERROR, new Object[] {arg0});
    }

    /**
     * Logs MSG_LOAD_DDS_ERROR at WARNING with no arguments; the method name is kept as it stands,
     * since callers refer to it.
     */
    public static void wariningMsgLoadDdsError() {
        log(Level.WARNING, ServerMessageBundle.MSG_LOAD_DDS_ERROR, new Object[] {});
    }

    public static void warningErrorDestroyingInterceptors(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.ERROR_DESTROYING_INTERCEPTORS, new Object[] {arg0});
    }

    public static void warningErrorReadingSOAPEnvelope(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.ERROR_READING_SOAPENVELOPE, new Object[] {arg0});
    }

    /**
     * A general message: the single argument fills {0}, and when it is a Throwable it is also
     * attached.
     */
    public static void warningException(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.MSG_EXCEPTION, new Object[] {arg0});
    }

    public static void warningInvalidPortConfiguration(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.INVALID_PORT_CONFIGURATION, new Object[] {arg0});
    }

    public static void warningMsgFailedDetermineId() {
        log(Level.WARNING, ServerMessageBundle.MSG_FAILED_DETERMINE_ID, new Object[] {});
    }

    public static void warningMsgFailedLoadingPipeline(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.MSG_FAILED_LOADING_PIPELINE, new Object[] {arg0});
    }

    public static void warningMsgJmsListenerErrorProcessing(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.MSG_JMS_LISTENER_ERROR_PROCESSING, new Object[] {arg0});
    }

    /**
     * WARNING form of the trace message that fineMsgServletTrace logs at FINE.
     */
    public static void warningMsgServletTrace(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.MSG_SERVLET_TRACE, new Object[] {arg0});
    }

    /**
     * The three parser messages, warnings, errors and fatal errors, each take one argument and are
     * all logged at WARNING, so none of them is reported as SEVERE.
     */
    public static void warningParserError(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.PARSER_ERROR, new Object[] {arg0});
    }

    public static void warningParserFatalError(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.PARSER_FATAL_ERRORR, new Object[] {arg0});
    }

    public static void warningParserWarning(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.PARSER_WARNING, new Object[] {arg0});
    }

    /**
     * Logged at WARNING instead of thrown, so the caller goes on after a provider port is not
     * found.
     */
    public static void warningProviderPortNotFound(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.PROVIDER_PORT_NOT_FOUND, new Object[] {arg0});
    }

    /**
     * Two arguments fill {0} and {1} of the UNKNOWN_TAG pattern in the order given.
     */
    public static void warningUnknownTag(Object arg0, Object arg1) {
        log(Level.WARNING, ServerMessageBundle.UNKNOWN_TAG, new Object[] {arg0, arg1});
    }

    /**
     * Last of the methods; any new code added to ServerMessageBundle needs a method here of the
     * same form, choosing its level in the name.
     */
    public static void warningUnrecognizedConfigurationQName(Object arg0) {
        log(Level.WARNING, ServerMessageBundle.UNRECOGNIZED_CONFIGURATION_QNAME, new Object[] {arg0});
    }
}
