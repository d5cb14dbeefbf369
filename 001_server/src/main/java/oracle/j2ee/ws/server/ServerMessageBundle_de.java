/*
 * Supplies German text for the web services server's log and error messages as a
 * java.util.ListResourceBundle. Each constant is a lookup key made of the prefix J2EE WSS and a
 * four-digit number. The contents table pairs every key with a German pattern whose {n} markers a
 * caller fills with arguments. ResourceBundle.getBundle picks this class by its _de suffix when
 * the requested locale is German, then calls getContents on first lookup to build a key map.
 * Because lookups go through that map, the order of rows doesn't matter, but every key value must
 * be unique.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * A key missing from the table is looked up in the parent bundle that ResourceBundle.getBundle
 * chains in. If no bundle in the chain has it, getObject throws MissingResourceException.
 */
public class ServerMessageBundle_de extends ListResourceBundle {

    /**
     * Keys are package-private compile-time constants, so the compiler copies their string values
     * into any class that names them, and changing a value means recompiling those classes.
     * Numbers 0001 to 0030 cover servlet and EJB handlers, request and response logging, MBean
     * registration, JMS listeners and the interceptor chains.
     */
    static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
    static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
    /**
     * Matches MSG_SERVLET_RESPONSE: {0} is the port and {1} the message text, which follows a line
     * break. With port EchoPort the first output line ends in "Port EchoPort lautet:" and the
     * message starts on the next line.
     */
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
    /**
     * This pattern has no placeholder and ends in a colon, so the caller has to supply whatever
     * detail follows it.
     */
    static final String MSG_PRE_INVOKE_EXCEPTION = "J2EE WSS0020";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT = "J2EE WSS0021";
    static final String MSG_PROCESSOR_FAULT = "J2EE WSS0022";
    static final String MSG_SERVLET_POST_HANDLER = "J2EE WSS0023";
    static final String MSG_EJB_POST_HANDLER_ERROR = "J2EE WSS0024";
    /**
     * Takes the endpoint as {0} and the error as {1}, while MSG_SERVLET_UNREGISTER_ERROR takes
     * only {0}, so a caller switching between them must change its argument list.
     */
    static final String MSG_SERVLET_REGISTER_ERROR = "J2EE WSS0025";
    static final String MSG_SERVLET_IOEXCEPTION = "J2EE WSS0026";
    static final String MSG_PROCESSOR_EJBSERVICE = "J2EE WSS0027";
    static final String MSG_SERVLET_TESTPAGE_ERROR = "J2EE WSS0028";
    static final String MSG_SERVLET_PRE_HANDLER_ERROR = "J2EE WSS0029";
    static final String MSG_EJB_POST_HANDLER = "J2EE WSS0030";

    /**
     * Numbers 0031 to 0040 hold text for a database-backed target. Several patterns begin with the
     * literal tag [J2EEDatabaseImplementor], and MSG_DSNAME takes four arguments, {0} through {3},
     * joined by single spaces.
     */
    static final String MSG_DSNAME = "J2EE WSS0031";
    static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR
            = "J2EE WSS0032";
    static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
    static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
    /**
     * Both keys share the same lead text. The first takes one argument and the second two, so the
     * caller chooses the key by how many values it has to report.
     */
    static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
    static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
    static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
    /**
     * MSG_STACKTRACE and MSG_MESSAGE map to the bare pattern "{0} {1}", and MSG_WS_DESCRIPTOR and
     * MSG_EXCEPTION map to "{0}". Their output therefore comes entirely from the arguments and
     * reads the same in every locale.
     */
    static final String MSG_STACKTRACE = "J2EE WSS0038";
    static final String MSG_CLOSE_CONNECTION_ERROR = "J2EE WSS0039";
    static final String MSG_TARGET = "J2EE WSS0040";

    static final String MSG_WS_DESCRIPTOR
            = "J2EE WSS0041";
    /**
     * Has no placeholder, so any arguments passed with it never appear in the text.
     */
    static final String MSG_LOAD_DDS_ERROR
            = "J2EE WSS0042";

    static final String MSG_EXCEPTION
            = "J2EE WSS0043";
    /**
     * {0} names what must be deployed again after the referenced WSDL file has changed.
     */
    static final String MSG_WSDL_CHANGED
            = "J2EE WSS0044";
    static final String MSG_MALFORMED
            = "J2EE WSS0045";
    static final String MSG_MESSAGE
            = "J2EE WSS0046";
    /**
     * Numbers 0047 to 0050 have no placeholders. They report XSLT transformer, template and
     * interceptor pipeline failures, so the cause has to travel separately from the message text.
     */
    static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER
            = "J2EE WSS0047";

    static final String MSG_XSLT_TRANSFORMATION_FAILED
            = "J2EE WSS0048";
    static final String MSG_ERROR_CREATING_TEMPLATE
            = "J2EE WSS0049";
    static final String MSG_FAILED_LOADING_PIPELINE
            = "J2EE WSS0050";

    static final String MSG_NON_JSR109 = "J2EE WSS0051";

    static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";

    /**
     * Constant names from here on drop the MSG_ prefix but keep the same key scheme. Only the
     * string value, not the constant name, decides which row a lookup finds.
     */
    static final String CANNOT_READ_WSDL =
            "J2EE WSS0053";

    static final String MISSING_WEBSERVICESPROCESSOR =
            "J2EE WSS0054";

    static final String ERROR_DESTROYING_INTERCEPTORS =
            "J2EE WSS0055";

    static final String ERROR_READING_SOAPENVELOPE =
            "J2EE WSS0056";

    static final String INVALID_PORT_CONFIGURATION =
            "J2EE WSS0057";

    /**
     * Numbers 0058 to 0072 cover reading, writing and serializing the WSM configuration file and
     * starting and stopping its configuration manager. ERROR_SERIALIZING_GLOBAL_CONFIG takes two
     * arguments, and the others take at most one.
     */
    static final String READING_WSM_CONFIG =
            "J2EE WSS0058";

    static final String READING_WSM_CONFIG_NO_VALIDATION =
            "J2EE WSS0059";

    static final String WRITING_WSM_CONFIG =
            "J2EE WSS0060";

    static final String INTERNAL_JMX_ERROR =
            "J2EE WSS0061";

    static final String XML_PARSER_CONFIGUARTION_ERROR =
            "J2EE WSS0062";

    static final String STARTING_WSM_CONFIG_MANAGER =
            "J2EE WSS0063";

    static final String STOPPING_WSM_CONFIG_MANAGER =
            "J2EE WSS0064";

    static final String ERROR_CREATING_DEFAULT_CONFIGUARTION =
            "J2EE WSS0065";

    static final String MISSING_PORT_INFO =
            "J2EE WSS0066";

    static final String ERROR_READING_CONFIG_FILE =
            "J2EE WSS0067";

    static final String ERROR_SERIALIZING_DEFAULT_CONFIG =
            "J2EE WSS0068";

    static final String ERROR_SERIALIZING_GLOBAL_CONFIG =
            "J2EE WSS0069";

    static final String ERROR_SERIALIZING_CONFIG =
            "J2EE WSS0070";

    static final String UNRECOGNIZED_CONFIGURATION_QNAME =
            "J2EE WSS0071";

    static final String ERROR_WRITING_CONFIG =
            "J2EE WSS0072";

    /**
     * These three keys map to the same German text, so the key, not the wording, tells them apart.
     */
    static final String PARSER_WARNING =
            "J2EE WSS0073";

    static final String PARSER_ERROR =
            "J2EE WSS0074";

    static final String PARSER_FATAL_ERRORR =
            "J2EE WSS0075";

    /**
     * {0} is the port-component-link value and {1} the port it resolved to. The error variant
     * below takes the link and a cause.
     */
    static final String PORT_COMPONENT_LINK_RESOLVED
            = "J2EE WSS0076";
    static final String ERROR_RESOLVING_PORT_COMPONENT_LINK
            = "J2EE WSS0077";

    /**
     * Numbers 0078 to 0083 trace a search through an application. The ALL_ keys take the
     * application name, the LOOKING_FOR_ keys take the module and then the application, and the
     * ENDPOINT_PORT_FOUND keys take the package where the port was found.
     */
    static final String ALL_EJB_MODULES
            = "J2EE WSS0078";
    static final String EJB_ENDPOINT_PORT_FOUND
            = "J2EE WSS0079";
    static final String LOOKING_FOR_EJB_MODULE
            = "J2EE WSS0080";

    static final String ALL_WEB_MODULES
            = "J2EE WSS0081";
    static final String WEB_ENDPOINT_PORT_FOUND
            = "J2EE WSS0082";
    static final String LOOKING_FOR_WEB_MODULE
            = "J2EE WSS0083";


    /**
     * All three map to the bare pattern "{0}" and differ only in their key, so the caller's text
     * passes through unchanged.
     */
    static final String WARNING_MESSAGE = "J2EE WSS0084";
    static final String CONFIG_MESSAGE = "J2EE WSS0085";
    static final String SEVERE_MESSAGE = "J2EE WSS0086";

    /**
     * Numbers 0087 to 0090 belong to the reliability interceptor. Of these, only the new-message
     * key takes an argument, {0}.
     */
    static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";

    static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";

    static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";

    static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";

    static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";

    static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";

    static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";

    /**
     * {0} is wrapped in angle brackets. Passing tag name foo and file config.xml yields
     * "unbekanntes Tag <foo> in config.xml".
     */
    static final String UNKNOWN_TAG = "J2EE WSS0094";
    
    /**
     * {0} is the service-ref and {1} the log that receives the client transport output.
     */
    static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
    static final String READING_CLIENT_WSM_CONFIG =
            "J2EE WSS0096";
    
    static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION =
            "J2EE WSS0097";
    
    /**
     * Both test-page keys take the name of the port or operation as {0} and the cause as {1}.
     */
    static final String ERROR_MODELING_PORT = "J2EE WSS0098";
    static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";


    /**
     * Each row is a two-element array holding the key and then the German pattern, as
     * ListResourceBundle requires. A null key or value makes it throw NullPointerException while
     * building its map. If two rows ever shared a key, the later row would replace the earlier
     * one. Non-ASCII letters are written as backslash-u escapes, which the compiler turns into
     * characters. If the patterns are formatted with java.text.MessageFormat, an apostrophe added
     * to the text must be doubled to print.
     */
    static final Object[][] contents = {
        {MSG_SERVLET_PRE_HANDLER, "Vom System konfigurierter Servlet-Pre-Handler: {0}"},
        {MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION,
         "Der Web Services Management Interceptor hat w\u00e4hrend der Fehlerverarbeitung eine Exception generiert: {0}"},
        {MSG_SERVLET_REQUEST, "Der SOAP-Request f\u00fcr Port {0} lautet:\n {1}"},
        {MSG_SERVLET_UNREGISTER_ERROR,
         "Aufheben der Registrierung von Web Service-MBeans {0} nicht erfolgreich"},
        {MSG_SERVLET_EXCEPTION, "Exception f\u00fcr Port {0}: {1}."},
        {MSG_SERVLET_TRACE, "Fehler-Stack Trace: {0}"},
        {MSG_EJB_PRE_HANDLER_ERROR, "Fehler bei vom System konfigurierten EJB-Pre-Handler: {0}"},
        {MSG_SERVLET_DESTROYED, "Das JAXRPC-Servlet wurde f\u00fcr den Port {0} gel\u00f6scht."},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE,
         "Der Web Services Management Interceptor hat die Antwortkette ausgef\u00fchrt"},
        {MSG_SERVLET_RESPONSE, "Die SOAP-Response f\u00fcr Port {0} lautet:\n {1}"},
        {MSG_ENDPOINT_FAILED_REGISTER,
         "Fehler beim L\u00f6sen von Web Service-Endpunkt: {0}"},
        {MSG_JMS_LISTENER_ERROR_INIT,
         "Fehler beim Initialisieren von JMS-Listenern: {0}"},
        {MSG_EJB_PRE_HANDLER, "Vom System konfigurierter EJB-Pre-Handler: {0}"},
        {MSG_SERVLET_POST_HANDLER_ERROR, "Fehler bei vom System konfigurierten Servlet-Post-Handler: {0}"},

        {MSG_SERVLET_ONEWAY, "Der Web Service wurde aufgerufen."},
        {MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "Endpunkt-Speicherort {0} wird gel\u00f6st"},
        {MSG_SERVLET_INITIALIZED, "Das JAXRPC-Servlet wurde f\u00fcr den Port {0} initialisiert."},
        {MSG_JMS_LISTENER_ERROR_PROCESSING,
         "Fehler beim Verarbeiten von SOAP-Nachricht \u00fcber JMS: {0}"},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST,
         "Der Web Services Management Interceptor hat die Anforderungskette ausgef\u00fchrt"},
        {MSG_PRE_INVOKE_EXCEPTION, "Fehler beim Handler-Aufruf:"},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT,
         "Der Web Services Management Interceptor hat die Fehlerkette ausgef\u00fchrt"},
        {MSG_PROCESSOR_FAULT, "Eingef\u00fcgte Fehlernachricht f\u00fcr Exception {0}"},
        {MSG_SERVLET_POST_HANDLER, "Vom System konfigurierter Servlet-Post-Handler: {0}"},
        {MSG_EJB_POST_HANDLER_ERROR, "Fehler bei vom System konfigurierten EJB-Post-Handler: {0}"},
        {MSG_SERVLET_REGISTER_ERROR,
         "Registrieren von Web Service-MBeans f\u00fcr Endpunkt {0} nicht erfolgreich. Fehler: {1}"},
        {MSG_SERVLET_IOEXCEPTION, "E/A-Exception f\u00fcr Port {0}: {1}."},
        {MSG_PROCESSOR_EJBSERVICE,
         "Der Web Service ist ein EJB-Web Service"},
        {MSG_SERVLET_TESTPAGE_ERROR, "Fehler beim Anzeigen der Testseite: {0}"},
        {MSG_SERVLET_PRE_HANDLER_ERROR, "Fehler bei vom System konfigurierten Servlet-Pre-Handler: {0}"},
        {MSG_EJB_POST_HANDLER, "Vom System konfigurierter EJB-Post-Handler: {0}"},
        {MSG_DSNAME, "[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}"},
        {MSG_INSTANTIATING_TARGET_CLASS_ERROR,
         "Fehler beim Instanziieren von Zielklassen-Konstruktor {0} {1}"},
        {MSG_METHOD_INVOKED, "[J2EEDatabaseImplementor]-Methode aufgerufen {0} {1}"},
        {MSG_JNDI_LOOKUP_ERROR, "Fehler bei JNDI-Lookup bei Ziel {0} {1}"},
        {MSG_SET_CONNECTION_ERROR1, "Fehler beim Festlegen von Verbindungsziel: {0}"},
        {MSG_SET_CONNECTION_ERROR2, "Fehler beim Festlegen von Verbindungsziel: {0} {1}"},
        {MSG_CREATE_TARGET_ERROR, "Fehler beim Erstellen von Ziel: {0} {1}"},
        {MSG_STACKTRACE, "{0} {1}"},
        {MSG_CLOSE_CONNECTION_ERROR, "Fehler beim Trennen von Verbindung: {0}"},
        {MSG_TARGET, "[J2EEDatabaseImplementor]-Ziel {0} {1}"},
        {MSG_WS_DESCRIPTOR, "{0}"},
        {MSG_LOAD_DDS_ERROR, "Fehler beim Laden von DDs"},
        {MSG_EXCEPTION, "{0}"},
        {MSG_WSDL_CHANGED,
         "Die referenzierte WSDL-Datei wurde ge\u00e4ndert. Stellen Sie {0} erneut bereit."},
        {MSG_MALFORMED, "Fehlerhafte Anforderungsnachricht: {0}"},
        {MSG_MESSAGE, "{0} {1}"},

        {MSG_FAILED_CREATE_XSLT_TRANSFORMER,
         "Erstellen von XSLT-Transformer nicht m\u00f6glich"},
        {MSG_XSLT_TRANSFORMATION_FAILED,
         "XSLT-Transformation nicht erfolgreich"},
        {MSG_ERROR_CREATING_TEMPLATE, "Fehler beim Erstellen von Template"},
        {MSG_FAILED_LOADING_PIPELINE,
         "Laden von Pipeline f\u00fcr Web Services Management Interceptor nicht m\u00f6glich"},
        {MSG_NON_JSR109, "Keine jsr109-Laufzeit"},
        {MSG_FAILED_DETERMINE_ID,
         "Bestimmen der Vorgangs-ID aus SOAP-Nachricht nicht m\u00f6glich."},
        {CANNOT_READ_WSDL,
         "Bereitstellung von Web Service durch Provisioning nicht m\u00f6glich. Lesen von WSDL-Datei {0} nicht m\u00f6glich"},
        {MISSING_WEBSERVICESPROCESSOR, "Initialisieren nicht m\u00f6glich. WebServicesProcessor fehlt"},

        {ERROR_DESTROYING_INTERCEPTORS, "Fehler beim L\u00f6schen von Interceptor {0}"},
        {ERROR_READING_SOAPENVELOPE,
         "Lesen von SOAP-Nachricht {0} nicht m\u00f6glich"},

        {INVALID_PORT_CONFIGURATION, "Ung\u00fcltige Port-Konfiguration {0}"},

        {READING_WSM_CONFIG, "WSM-Konfigurationsdatei wird gelesen."},
        {READING_WSM_CONFIG_NO_VALIDATION,
         "Die WSM-Konfigurationsdatei wird ohne Validierung gelesen."},
        {WRITING_WSM_CONFIG,
         "WSM-Konfigurationsdatei wird geschrieben."},
        {INTERNAL_JMX_ERROR, "Interner JMX-Fehler {0}"},
        {XML_PARSER_CONFIGUARTION_ERROR, "Fehler bei der Konfiguration von XML-Parser {0}"},
        {STARTING_WSM_CONFIG_MANAGER, "WSM Configuration Manager wird gestartet"},
        {STOPPING_WSM_CONFIG_MANAGER, "WSM Configuration Manager wird gestoppt"},
        {ERROR_CREATING_DEFAULT_CONFIGUARTION,
         "Fehler beim Erstellen der Standard-Port-Konfiguration f\u00fcr Interceptor {0}"},
        {MISSING_PORT_INFO, "Port-Informationen f\u00fcr Service fehlen."},
        {ERROR_READING_CONFIG_FILE, "Fehler beim Lesen von Konfigurationsdatei {0}"},
        {ERROR_SERIALIZING_DEFAULT_CONFIG, "Fehler beim Serialisieren von Standardkonfiguration {0}"},
        {ERROR_SERIALIZING_GLOBAL_CONFIG,
         "Fehler beim Serialisieren von globaler Konfiguration f\u00fcr {0} Interceptor {1}"},
        {ERROR_SERIALIZING_CONFIG, "Fehler beim Serialisieren von Konfiguration {0}"},
        {UNRECOGNIZED_CONFIGURATION_QNAME, "Unbekannte Interceptor-Konfiguration: {0}"},
        {ERROR_WRITING_CONFIG, "Fehler beim Schreiben von Konfigurationsdatei {0}"},

        {PARSER_WARNING, "Fehler beim Parsen von WSMGMT-Konfigurationsdatei {0}"},
        {PARSER_ERROR, "Fehler beim Parsen von WSMGMT-Konfigurationsdatei {0}"},
        {PARSER_FATAL_ERRORR, "Fehler beim Parsen von WSMGMT-Konfigurationsdatei {0}"},
        {PORT_COMPONENT_LINK_RESOLVED, "port-component-link: {0} in Port {1} gel\u00f6st"},
        {ERROR_RESOLVING_PORT_COMPONENT_LINK, "Fehler beim L\u00f6sen von port-component-link: {0} {1}"},

        {ALL_EJB_MODULES, "Alle ejb-modules in Anwendung {0} werden gepr\u00fcft"},
        {EJB_ENDPOINT_PORT_FOUND, "Endpunkt-Port in EJB-Package {0} gefunden"},
        {LOOKING_FOR_EJB_MODULE, "ejb-module {0} in Anwendung {1} wird gepr\u00fcft"},

        {ALL_WEB_MODULES, "Alle web-modules in Anwendung {0} werden gepr\u00fcft"},
        {WEB_ENDPOINT_PORT_FOUND, "Endpunkt-Port in Web-Package {0} gefunden"},
        {LOOKING_FOR_WEB_MODULE, "web-module {0} in Anwendung {1} wird gepr\u00fcft"},

        {WARNING_MESSAGE, "{0}"},
        {CONFIG_MESSAGE, "{0}"},
        {SEVERE_MESSAGE, "{0}"},
        {MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE,
         "Mehrfach vorhandene Nachricht wurde entfernt"},
        {MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE,
         "Neue Reliability-Nachricht wird gespeichert {0}"},
        {MSG_RELIABILITY_HANDLER_INIT,
         "Der Reliability Interceptor wurde initialisiert"},
        {MSG_RELIABILITY_HANDLER_DESTROY,
         "Der Reliability Interceptor wurde gel\u00f6scht"},
        {ERROR_INVOKING_IMPL, "Fehler beim Aufrufen der Implementierung {0}"},
        {ERROR_CONFIGURE_PARSER, "Konfigurieren von Parser {0} nicht m\u00f6glich"},
        {ERROR_PARSE_SCHEMA, "Parsen von Schema {0} nicht m\u00f6glich"},
        {UNKNOWN_TAG, "unbekanntes Tag <{0}> in {1}"},
        {LOGGING_CLIENT_TRANSPORT, "Logging von Client-Transport f\u00fcr service-ref {0} in Log {1} wird ausgef\u00fchrt"},
        {READING_CLIENT_WSM_CONFIG,
         "Client-WSM-Konfigurationsdatei wird gelesen."},
        {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION,
         "Fehler beim Erstellen der Client-Standard-Port-Konfiguration f\u00fcr Interceptor {0}"},
        {ERROR_MODELING_PORT, "Port {0} f\u00fcr die Testseite kann nicht modelliert werden: {1}"},
        {ERROR_MODELING_OPERATION, "Vorgang {0} f\u00fcr die Testseite kann nicht modelliert werden: {1}"}
    };


    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it
     * builds its lookup map, and the static initializer fills the array before any instance of
     * this class exists.
     */
    protected Object[][] getContents() {
        return contents;
    }

}
