/*
 * Static logging facade for the web-service management runtime. Each method forwards to exactly
 * one ServerMessages call, and the prefix of that call (fine, warning or severe) fixes the level,
 * so callers such as InterceptorConfigImpl never pick a level themselves.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import javax.management.JMException;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.mgmt.ConfigException;
import oracle.j2ee.ws.server.ServerMessages;

import org.xml.sax.SAXParseException;

public class ConfigMessages {

    /**
     * Logged by InterceptorConfigImpl.load before its first parse attempt.
     */
    public static void readingConfigFile() {
        ServerMessages.fineReadingConfigFile();
    }

    /**
     * Logged only when a validating parse has failed and load is about to retry without
     * validation.
     */
    public static void readingConfigFileWithoutValidation() {
        ServerMessages.fineReadingConfigFileWithoutValidation();
    }

    public static void writingConfigFile() {
        ServerMessages.fineWritingConfigFile();
    }

    public static void internalJMXError(JMException je) {
        ServerMessages.severeInternalJMXError(je);
    }

    public static void parserConfigurationError(Throwable ce) {
        ServerMessages.severeParserConfigurationError(ce);
    }

    public static void startingConfigManager() {
        ServerMessages.fineStartingConfigManager();
    }

    public static void stoppingConfigManager() {
        ServerMessages.fineStoppingConfigManager();
    }

    public static void errorCreatingDefaultConfiguartion(
            ConfigException ce) {
        ServerMessages.severeErrorCreatingDefaultConfiguartion(ce);
    }

    public static void missingPortInfoForService() {
        ServerMessages.severeMissingPortInfoForService();
    }

    /**
     * load reports here any failure that survives both parse attempts; the previously loaded
     * document stays in use.
     */
    public static void errorReadingConfigFile(Exception e) {
        ServerMessages.severeErrorReadingConfigFile(e);
    }

    public static void errorSerializationDefaultConfiguration(
            ConfigException ce) {
        ServerMessages.severeErrorSerializationDefaultConfiguration(ce);
    }

    public static void errorSerializingGlobalConfiguration(
            String config, ConfigException ce) {
        ServerMessages.severeErrorSerializingGlobalConfiguration(config, ce);
    }

    public static void errorSerializingConfiguration(ConfigException ce) {
        ServerMessages.severeErrorSerializingConfiguration(ce);
    }

    public static void unrecognizedConfigurationQName(QName name) {
        ServerMessages.warningUnrecognizedConfigurationQName(name);
    }

    /**
     * store reports both write failures and failures while closing the file here.
     */
    public static void errorWritingConfigFile(Exception e) {
        ServerMessages.severeErrorWritingConfigFile(e);
    }

    /**
     * Called from InterceptorConfigImpl's error handler, which is installed only on validating
     * parsers.
     */
    public static void parserWarning(SAXParseException spe) {
        ServerMessages.warningParserWarning(spe);
    }

    /**
     * Reported through a warning-level ServerMessages method, like parserWarning and
     * parserFatalError.
     */
    public static void parserError(SAXParseException spe) {
        ServerMessages.warningParserError(spe);
    }

    public static void parserFatalError(SAXParseException spe) {
        ServerMessages.warningParserFatalError(spe);
    }

    public static void readingClientConfigFile() {
        ServerMessages.fineReadingClientConfigFile();
    }

    public static void errorCreatingDefaultClientConfiguartion(Exception ce) {
        ServerMessages.severeErrorCreatingClientDefaultConfiguartion(ce);
    }

}
