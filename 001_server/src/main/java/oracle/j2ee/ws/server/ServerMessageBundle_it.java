/*
 * Supplies the Italian texts for the web services server messages as a
 * java.util.ListResourceBundle. Each static key string serves both as the lookup key and as the
 * message ID, and the contents table pairs it with a localized pattern that may hold {0}, {1}
 * placeholders. ResourceBundle.getBundle picks this class by its _it suffix when the requested
 * locale is Italian. A later getString or getObject with one of the keys returns the raw pattern,
 * and the caller supplies the placeholder values. The only state is the static contents table,
 * which the bundle reads through getContents to build its key lookup.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written, because ListResourceBundle provides key lookup, getKeys and
 * the fallback to a parent bundle. A key that has no row in contents is searched in the parent
 * chain that getBundle links, and if no bundle has it, getString throws MissingResourceException.
 * getBundle creates the class by reflection, so it needs a public no-argument constructor; the
 * implicit one of this public class serves.
 */
public class ServerMessageBundle_it
        extends ListResourceBundle {
    /**
     * Keys are package-private compile-time constants, so code in this package can name them and
     * the compiler copies the text into the caller. The IDs run from WSS0001 to WSS0099 in
     * declaration order, so a new message takes the next free number. It also needs its own row in
     * contents, or a lookup for it falls through to the parent bundles. Two constants with the
     * same value would leave only one of their texts reachable.
     */
    static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
    static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
    static final String MSG_SERVLET_REQUEST = "J2EE WSS0003";
    static final String MSG_SERVLET_UNREGISTER_ERROR = "J2EE WSS0004";
    /**
     * Under java.text.MessageFormat a doubled apostrophe prints one literal apostrophe. With
     * ("p1", "boom") this pattern yields "Si è verificata un'eccezione per la porta: p1: boom.",
     * where the colon after p1 is literal text.
     */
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
     * This pattern expects four arguments. If java.text.MessageFormat is given fewer, each
     * unmatched placeholder is printed as its literal text. For example, ("a", "b") yields "... a
     * b {2} {3}".
     */
    static final String MSG_DSNAME = "J2EE WSS0031";
    static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR = "J2EE WSS0032";
    static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
    static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
    static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
    static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
    static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
    /**
     * MSG_STACKTRACE, MSG_WS_DESCRIPTOR, MSG_EXCEPTION and MSG_MESSAGE map to patterns made only
     * of placeholders, so the output is just the arguments. For example, ("x", "y") on "{0} {1}"
     * gives "x y", and the ID is the only fixed part of the message.
     */
    static final String MSG_STACKTRACE = "J2EE WSS0038";
    static final String MSG_CLOSE_CONNECTION_ERROR = "J2EE WSS0039";
    static final String MSG_TARGET = "J2EE WSS0040";
    static final String MSG_WS_DESCRIPTOR = "J2EE WSS0041";
    static final String MSG_LOAD_DDS_ERROR = "J2EE WSS0042";
    static final String MSG_EXCEPTION = "J2EE WSS0043";
    static final String MSG_WSDL_CHANGED = "J2EE WSS0044";
    static final String MSG_MALFORMED = "J2EE WSS0045";
    static final String MSG_MESSAGE = "J2EE WSS0046";
    static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER = "J2EE WSS0047";
    static final String MSG_XSLT_TRANSFORMATION_FAILED = "J2EE WSS0048";
    static final String MSG_ERROR_CREATING_TEMPLATE = "J2EE WSS0049";
    static final String MSG_FAILED_LOADING_PIPELINE = "J2EE WSS0050";
    static final String MSG_NON_JSR109 = "J2EE WSS0051";
    static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";
    /**
     * From here on the constant names drop the MSG_ prefix, but they follow the same scheme: each
     * one needs a row in contents that uses it as its key.
     */
    static final String CANNOT_READ_WSDL = "J2EE WSS0053";
    static final String MISSING_WEBSERVICESPROCESSOR = "J2EE WSS0054";
    static final String ERROR_DESTROYING_INTERCEPTORS = "J2EE WSS0055";
    static final String ERROR_READING_SOAPENVELOPE = "J2EE WSS0056";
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
    /**
     * PARSER_WARNING, PARSER_ERROR and PARSER_FATAL_ERRORR keep separate IDs, so a reader of the
     * log can tell the three cases apart even when the texts match.
     */
    static final String PARSER_WARNING = "J2EE WSS0073";
    static final String PARSER_ERROR = "J2EE WSS0074";
    static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";
    /**
     * This pattern has two placeholders, {0} and {1}. With ("link", "portA") it reads
     * "collegamento al componente della porta: link risolto nella porta: portA".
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
     * WARNING_MESSAGE, CONFIG_MESSAGE and SEVERE_MESSAGE all map to the single-placeholder pattern
     * "{0}". The text is the caller's argument alone, and only the ID differs between them.
     */
    static final String WARNING_MESSAGE = "J2EE WSS0084";
    static final String CONFIG_MESSAGE = "J2EE WSS0085";
    static final String SEVERE_MESSAGE = "J2EE WSS0086";
    static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";
    static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
    static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
    static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";
    static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";
    static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
    static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
    /**
     * The angle brackets have no special meaning in java.text.MessageFormat. With ("x", "f.xml")
     * this gives "Tag sconosciuta <x> in f.xml".
     */
    static final String UNKNOWN_TAG = "J2EE WSS0094";
    /**
     * The values appear in the order given, so {0} comes first and {1} second. With ("svc",
     * "out.log") the text reads "... per il riferimento a servizio svc al log out.log".
     */
    static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
    static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
    static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION = "J2EE WSS0097";
    static final String ERROR_MODELING_PORT = "J2EE WSS0098";
    static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";

    /**
     * Each row is a key and pattern pair, and its key must be one of the constants above. Keys are
     * looked up by value, so the order of rows does not matter. ListResourceBundle throws
     * NullPointerException while building its lookup if any row holds a null key or a null value.
     * Long texts are split into literals joined by +, which the compiler merges into one constant
     * per row.
     */
    static final Object[][] contents = {
            {MSG_SERVLET_PRE_HANDLER, "Pre-handler del servlet configurato dal sistema: {0}"},
            {MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION, "L''interceptor di gestione dei servizi Web ha " +
                    "generato un''eccezione durante la gestione degli errori: {0}"},
            {MSG_SERVLET_REQUEST, "La richiesta SOAP per la porta: {0} \u00E8:\n{1}"},
            {MSG_SERVLET_UNREGISTER_ERROR, "Annullamento della registrazione degli MBean {0} del servizio " +
                    "Web non riuscito"},
            {MSG_SERVLET_EXCEPTION, "Si \u00E8 verificata un''eccezione per la porta: {0}: {1}."},
            {MSG_SERVLET_TRACE, "Stack trace degli errori: {0}"},
            {MSG_EJB_PRE_HANDLER_ERROR, "Errore nel pre-handler EJB configurato dal sistema: {0}"},
            {MSG_SERVLET_DESTROYED, "Il servlet JAXRPC \u00E8 stato eliminato per la porta: {0}."},
            {MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE, "L'interceptor di gestione dei servizi Web ha " +
                    "eseguito la catena di risposte"},
            {MSG_SERVLET_RESPONSE, "La risposta SOAP per la porta: {0} \u00E8:\n{1}"},
            {MSG_ENDPOINT_FAILED_REGISTER, "Errore durante la risoluzione dell''endpoint del servizio Web: {0}"},
            {MSG_JMS_LISTENER_ERROR_INIT, "Errore durante l''inizializzazione dei listener JMS: {0}"},
            {MSG_EJB_PRE_HANDLER, "Pre-handler EJB configurato dal sistema: {0}"},
            {MSG_SERVLET_POST_HANDLER_ERROR, "Errore nel post-handler del servlet configurato dal sistema: {0}"},
            {MSG_SERVLET_ONEWAY, "Il richiamo del servizio Web \u00E8 stato unidirezionale."},
            {MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "Risoluzione in corso della posizione endpoint: {0}"},
            {MSG_SERVLET_INITIALIZED, "Il servlet JAXRPC \u00E8 stato inizializzato per la porta: {0}."},
            {MSG_JMS_LISTENER_ERROR_PROCESSING, "Errore durante l''elaborazione del messaggio SOAP su JMS: {0}"},
            {MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST, "L'interceptor di gestione dei servizi Web ha " +
                    "eseguito la catena di richieste"},
            {MSG_PRE_INVOKE_EXCEPTION, "Errore durante il richiamo dell'handler:"},
            {MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT, "L'interceptor di gestione dei servizi Web ha " +
                    "eseguito la catena degli errori"},
            {MSG_PROCESSOR_FAULT, "Messaggio di errore inserito per l''eccezione {0}"},
            {MSG_SERVLET_POST_HANDLER, "Post-handler del servlet configurato dal sistema: {0}"},
            {MSG_EJB_POST_HANDLER_ERROR, "Errore nel post-handler EJB configurato dal sistema: {0}"},
            {MSG_SERVLET_REGISTER_ERROR, "Registrazione degli MBean " +
                    "del servizio Web non riuscita per l''endpoint: {0}. L''errore \u00E8: {1}"},
            {MSG_SERVLET_IOEXCEPTION, "Si \u00E8 verificata un''eccezione di I/O per la porta: {0}: {1}."},
            {MSG_PROCESSOR_EJBSERVICE, "Il servizio Web \u00E8 un servizio Web EJB"},
            {MSG_SERVLET_TESTPAGE_ERROR, "Si \u00E8 verificato un errore durante il tentativo di" +
                    " visualizzare la pagina di test: {0}"},
            {MSG_SERVLET_PRE_HANDLER_ERROR, "Errore nel pre-handler del servlet configurato dal sistema: {0}"},
            {MSG_EJB_POST_HANDLER, "Post-handler EJB configurato dal sistema: {0}"},
            {MSG_DSNAME, "Nome origine dati [J2EEDatabaseImplementor] {0} {1} {2} {3}"},
            {MSG_INSTANTIATING_TARGET_CLASS_ERROR, "Errore durante la creazione di un''istanza del " +
                    "constructor della classe di destinazione {0} {1}"},
            {MSG_METHOD_INVOKED, "Metodo [J2EEDatabaseImplementor] richiamato {0} {1}"},
            {MSG_JNDI_LOOKUP_ERROR, "Errore durante l''esecuzione della ricerca JNDI nella destinazione {0}" +
                    " {1}"},
            {MSG_SET_CONNECTION_ERROR1, "Errore durante l''impostazione della destinazione di connessione: {0}"},
            {MSG_SET_CONNECTION_ERROR2, "Errore durante l''impostazione della destinazione di connessione: {0} {1}"},
            {MSG_CREATE_TARGET_ERROR, "Errore durante la creazione della destinazione: {0} {1}"},
            {MSG_STACKTRACE, "{0} {1}"},
            {MSG_CLOSE_CONNECTION_ERROR, "Errore durante la chiusura della connessione: {0}"},
            {MSG_TARGET, "Destinazione [J2EEDatabaseImplementor] {0} {1}"},
            {MSG_WS_DESCRIPTOR, "{0}"},
            {MSG_LOAD_DDS_ERROR, "Si \u00E8 verificato un errore durante il caricamento dei DD"},
            {MSG_EXCEPTION, "{0}"},
            {MSG_WSDL_CHANGED, "Il file WSDL di riferimento \u00E8 stato modificato. Distribuire nuovamente" +
                    " {0}."},
            {MSG_MALFORMED, "Messaggio di richiesta con formato non valido: {0}"},
            {MSG_MESSAGE, "{0} {1}"},

            {MSG_FAILED_CREATE_XSLT_TRANSFORMER, "Impossibile creare il trasformatore XSLT"},
            {MSG_XSLT_TRANSFORMATION_FAILED, "Trasformazione XSLT non riuscita"},
            {MSG_ERROR_CREATING_TEMPLATE, "Errore durante la creazione del modello"},
            {MSG_FAILED_LOADING_PIPELINE, "Impossibile caricare la pipeline dell'interceptor di gestione dei servizi Web"},
            {MSG_NON_JSR109,"ora di esecuzione non jsr109"},
            {MSG_FAILED_DETERMINE_ID, "Impossibile determinare l'ID dell'operazione dal messaggio SOAP."},
            {CANNOT_READ_WSDL, "Impossibile attivare il servizio Web. Impossibile leggere il WSDL {0}"},
            {MISSING_WEBSERVICESPROCESSOR, "Impossibile inizializzare. WebServicesProcessor mancante."},
            {ERROR_DESTROYING_INTERCEPTORS, "Errore durante l''eliminazione degli interceptor {0}"},
            {ERROR_READING_SOAPENVELOPE, "Impossibile leggere il messaggio SOAP {0}"},
            {INVALID_PORT_CONFIGURATION, "Configurazione {0} della porta non valida"},
            {READING_WSM_CONFIG, "Lettura del file di configurazione WSM in corso."},
            {READING_WSM_CONFIG_NO_VALIDATION, "Lettura in corso del file di configurazione WSM senza convalida."},
            {WRITING_WSM_CONFIG, "Scrittura in corso del file di configurazione WSM."},
            {INTERNAL_JMX_ERROR, "Errore JMX interno {0}"},
            {XML_PARSER_CONFIGUARTION_ERROR, "Errore di configurazione del parser XML {0}"},
            {STARTING_WSM_CONFIG_MANAGER, "Avvio di WSM Config Manager in corso"},
            {STOPPING_WSM_CONFIG_MANAGER, "Arresto di WSM Config Manager in corso"},
            {ERROR_CREATING_DEFAULT_CONFIGUARTION, "Errore durante la creazione della configurazione " +
                    "della porta predefinita per l''interceptor {0}"},
            {MISSING_PORT_INFO, "Informazioni sulla porta per il servizio mancanti."},
            {ERROR_READING_CONFIG_FILE, "Errore durante la lettura del file di configurazione {0}"},
            {ERROR_SERIALIZING_DEFAULT_CONFIG, "Errore durante la serializzazione della " +
                    "configurazione predefinita {0}"},
            {ERROR_SERIALIZING_GLOBAL_CONFIG, "Errore durante la serializzazione della " +
                    "configurazione globale per l''interceptor {0} {1}"},
            {ERROR_SERIALIZING_CONFIG, "Errore durante la serializzazione della configurazione {0}"},
            {UNRECOGNIZED_CONFIGURATION_QNAME, "Configurazione dell''interceptor non riconosciuta: {0}"},
            {ERROR_WRITING_CONFIG, "Errore durante la scrittura del file di configurazione {0}"},
            {PARSER_WARNING, "Errore durante l''analisi del file di configurazione wsmgmt {0}"},
            {PARSER_ERROR, "Errore durante l''analisi del file di configurazione wsmgmt {0}"},
            {PARSER_FATAL_ERRORR, "Errore durante l''analisi del file di configurazione wsmgmt {0}"},
            {PORT_COMPONENT_LINK_RESOLVED, "collegamento al componente della porta: {0} risolto nella porta: {1}"
            },
            {ERROR_RESOLVING_PORT_COMPONENT_LINK, "errore durante la risoluzione del collegamento al " +
                    "componente della porta: {0} {1}"},
            {ALL_EJB_MODULES, "ricerca in corso di tutti i moduli EJB nell''applicazione: {0}"},
            {EJB_ENDPOINT_PORT_FOUND, "porta dell''endpoint trovata nel package EJB: {0}"},
            {LOOKING_FOR_EJB_MODULE, "ricerca in corso del modulo EJB: {0} nell''applicazione: {1}"},
            {ALL_WEB_MODULES, "ricerca in corso di tutti i moduli Web nell''applicazione: {0}"},
            {WEB_ENDPOINT_PORT_FOUND, "porta dell''endpoint trovata nel package Web: {0}"},
            {LOOKING_FOR_WEB_MODULE, "ricerca in corso del modulo Web: {0} nell''applicazione: {1}"},
            {WARNING_MESSAGE, "{0}"},
            {CONFIG_MESSAGE, "{0}"},
            {SEVERE_MESSAGE, "{0}"},
            {MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE, "Il messaggio duplicato \u00E8 stato eliminato."},
            {MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE, "Il nuovo messaggio affidabile sta per " +
                    "essere memorizzato {0}"},

            {MSG_RELIABILITY_HANDLER_INIT, "Interceptor di affidabilit\u00E0 inizializzato"},
            {MSG_RELIABILITY_HANDLER_DESTROY, "Interceptor di affidabilit\u00E0 eliminato"},

            {ERROR_INVOKING_IMPL,"Errore durante il richiamo dell''implementazione {0}"},
            {ERROR_CONFIGURE_PARSER,"Impossibile configurare il parser: {0}"},
            {ERROR_PARSE_SCHEMA,"Impossibile analizzare lo schema: {0}"},
            {UNKNOWN_TAG,"Tag sconosciuta <{0}> in {1}"},
            {LOGGING_CLIENT_TRANSPORT,"Esecuzione in corso del log del trasporto client per il " +
                    "riferimento a servizio {0} al log {1}"},
            {READING_CLIENT_WSM_CONFIG,"Lettura del file di configurazione WSM client in corso."},
	   {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION,"Errore durante la creazione della configurazione "+
              "della porta predefinita client per l''interceptor {0}"},
	   {ERROR_MODELING_PORT,"Impossibile modellare la porta {0} per la pagina di test: {1}"},
	   {ERROR_MODELING_OPERATION,"Impossibile modellare l''operazione {0} per la pagina di test: {1}"},
        };

    /**
     * Hands back the static table itself; no rows are built per call. ListResourceBundle turns
     * these pairs into its key lookup, and handleGetObject then answers from that lookup.
     */
    protected Object[][] getContents() {
        // The same array instance is returned on every call, so every instance of this bundle
        // shares the one set of rows.
        return contents;
    }
}
