/*
 * Supplies the Brazilian Portuguese message texts for the web-service server runtime as a
 * java.util.ListResourceBundle. Each message has a package-visible key constant of the form "J2EE
 * WSS00NN", and the contents table pairs every key with its translated text. When
 * ResourceBundle.getBundle is asked for a pt_BR locale, it finds this class by its locale suffix
 * and calls getContents to build a key-to-text lookup. A key missing here is then looked up in the
 * parent bundles by the standard fallback chain. The texts carry MessageFormat-style placeholders
 * such as {0} and {1}; the bundle returns them unformatted, so callers must supply arguments in
 * the order the placeholders expect.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written; lookup, caching and
 * parent fallback come from the library. The class name must keep the _pt_BR suffix for getBundle
 * to pick it for that locale.
 */
public class ServerMessageBundle_pt_BR extends ListResourceBundle {
    /**
     * Each constant is a compile-time String constant, so code that uses it gets the value copied
     * into its own class file. Changing a key value therefore means recompiling every class in the
     * package that refers to it. Every key must stay distinct, because lookup goes by the string
     * value, not by the field name. The numbers continue without gaps from here to the last key.
     */
    static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
    static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
    /**
     * The text for this key puts a newline before {1}, so the second argument starts on its own
     * line.
     */
    static final String MSG_SERVLET_REQUEST = "J2EE WSS0003";
    static final String MSG_SERVLET_UNREGISTER_ERROR = "J2EE WSS0004";
    static final String MSG_SERVLET_EXCEPTION = "J2EE WSS0005";
    static final String MSG_SERVLET_TRACE = "J2EE WSS0006";
    static final String MSG_EJB_PRE_HANDLER_ERROR = "J2EE WSS0007";
    static final String MSG_SERVLET_DESTROYED = "J2EE WSS0008";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE = "J2EE WSS0009";
    static final String MSG_SERVLET_RESPONSE = "J2EE WSS0010";
    /**
     * The text here takes one argument, the endpoint; the constant name does not match what the
     * text says, so choose it by its text.
     */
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
     * This text has no placeholder and ends in a colon, so any argument a caller passes is ignored
     * by formatting.
     */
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
     * This text takes four arguments, {0} through {3}, joined by single spaces. For example,
     * formatting with a, b, c, d gives "[J2EEDatabaseImplementor] NomeDs a b c d".
     */
    static final String MSG_DSNAME = "J2EE WSS0031";
    static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR = "J2EE WSS0032";
    static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
    static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
    /**
     * This key and the next share the same leading text; the next one adds a second argument, {1}.
     */
    static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
    static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
    static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
    /**
     * The text is only "{0} {1}", with no translated words. Formatting with "x" and "y" gives "x
     * y", so all the wording comes from the caller.
     */
    static final String MSG_STACKTRACE = "J2EE WSS0038";
    static final String MSG_CLOSE_CONNECTION_ERROR = "J2EE WSS0039";
    static final String MSG_TARGET = "J2EE WSS0040";
    /**
     * Maps to "{0}" alone, so the result is just the first argument as a string.
     */
    static final String MSG_WS_DESCRIPTOR = "J2EE WSS0041";
    /**
     * This text has no placeholder, so no detail from the caller appears in the message.
     */
    static final String MSG_LOAD_DDS_ERROR = "J2EE WSS0042";
    static final String MSG_EXCEPTION = "J2EE WSS0043";
    static final String MSG_WSDL_CHANGED = "J2EE WSS0044";
    static final String MSG_MALFORMED = "J2EE WSS0045";
    /**
     * Like the stack-trace key, this joins two arguments with a space and adds no words of its
     * own.
     */
    static final String MSG_MESSAGE = "J2EE WSS0046";
    static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER = "J2EE WSS0047";
    static final String MSG_XSLT_TRANSFORMATION_FAILED = "J2EE WSS0048";
    static final String MSG_ERROR_CREATING_TEMPLATE = "J2EE WSS0049";
    static final String MSG_FAILED_LOADING_PIPELINE = "J2EE WSS0050";
    static final String MSG_NON_JSR109 = "J2EE WSS0051";
    static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";
    /**
     * Keys from here on drop the MSG_ prefix but keep the same "J2EE WSS" numbering. The prefix
     * has no effect on lookup.
     */
    static final String CANNOT_READ_WSDL = "J2EE WSS0053";
    static final String MISSING_WEBSERVICESPROCESSOR = "J2EE WSS0054";
    static final String ERROR_DESTROYING_INTERCEPTORS = "J2EE WSS0055";
    static final String ERROR_READING_SOAPENVELOPE = "J2EE WSS0056";
    static final String INVALID_PORT_CONFIGURATION = "J2EE WSS0057";
    /**
     * These two texts take no arguments and differ only in the phrase saying the file is read
     * without validation.
     */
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
    /**
     * The text takes two arguments: {0} comes before the word for interceptor and {1} after it, so
     * callers must keep that order.
     */
    static final String ERROR_SERIALIZING_GLOBAL_CONFIG = "J2EE WSS0069";
    static final String ERROR_SERIALIZING_CONFIG = "J2EE WSS0070";
    static final String UNRECOGNIZED_CONFIGURATION_QNAME = "J2EE WSS0071";
    static final String ERROR_WRITING_CONFIG = "J2EE WSS0072";
    /**
     * This key and the next two map to the same text, which takes one argument.
     */
    static final String PARSER_WARNING = "J2EE WSS0073";
    static final String PARSER_ERROR = "J2EE WSS0074";
    static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";
    /**
     * Its text has two spaces before {1}; formatting keeps both.
     */
    static final String PORT_COMPONENT_LINK_RESOLVED = "J2EE WSS0076";
    static final String ERROR_RESOLVING_PORT_COMPONENT_LINK = "J2EE WSS0077";
    static final String ALL_EJB_MODULES = "J2EE WSS0078";
    static final String EJB_ENDPOINT_PORT_FOUND = "J2EE WSS0079";
    /**
     * This text and the web-module one that follows take the module as {0} and the application as
     * {1}.
     */
    static final String LOOKING_FOR_EJB_MODULE = "J2EE WSS0080";
    static final String ALL_WEB_MODULES = "J2EE WSS0081";
    static final String WEB_ENDPOINT_PORT_FOUND = "J2EE WSS0082";
    static final String LOOKING_FOR_WEB_MODULE = "J2EE WSS0083";
    /**
     * The three texts from here each map to "{0}", so the message is whatever the caller passes.
     */
    static final String WARNING_MESSAGE = "J2EE WSS0084";
    static final String CONFIG_MESSAGE = "J2EE WSS0085";
    static final String SEVERE_MESSAGE = "J2EE WSS0086";
    /**
     * Its text takes no arguments. The next key's text adds {0} after the word for stored.
     */
    static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";
    static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
    static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
    static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";
    static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";
    static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
    static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
    /**
     * In the text the angle brackets around {0} are literal, so a tag name "x" formats as "<x>".
     * MessageFormat treats only braces and single quotes as special.
     */
    static final String UNKNOWN_TAG = "J2EE WSS0094";
    /**
     * This text takes the service reference as {0} and the log as {1}.
     */
    static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
    static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
    static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION = "J2EE WSS0097";
    /**
     * This text and the next take the port or operation as {0} and the failure detail as {1}.
     */
    static final String ERROR_MODELING_PORT = "J2EE WSS0098";
    static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";
    /**
     * Each row is a two-element array, key first and text second. Row order does not affect
     * lookup. ListResourceBundle throws NullPointerException when it loads the rows if a key or
     * text is null. No text contains a single quote; MessageFormat would treat one as the start of
     * quoted text and would not replace the placeholders after it. A new message needs both a new
     * constant above and a matching row here.
     */
    static final Object[][] contents = {
        {MSG_SERVLET_PRE_HANDLER, "O sistema configurou pré-handler de servlet: {0}"},
        {MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION,"O interceptador de gerenciamento do Web services gerou uma exceção durante o tratamento da falha: {0}"},
        {MSG_SERVLET_REQUEST, "A solicitação SOAP para a porta:{0} é :\n{1}"},
        {MSG_SERVLET_UNREGISTER_ERROR, "Falha para cancelar o registro MBeans do Web Service {0}"},
        {MSG_SERVLET_EXCEPTION, "Ocorreu uma exceção para a porta: {0}: {1}."},
        {MSG_SERVLET_TRACE, "O rastreamento de pilha do erro: {0}"},
        {MSG_EJB_PRE_HANDLER_ERROR, "Erro no pré-handler ejb configurado no sistema: {0}"},
        {MSG_SERVLET_DESTROYED, "O servlet JAXRPC foi destruído para a porta: {0}."},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE, "O interceptador de gerenciamento processou a cadeia de resposta"},
        {MSG_SERVLET_RESPONSE, "A resposta SOAP para a porta: {0} é:\n {1}"},
        {MSG_ENDPOINT_FAILED_REGISTER, "Erro na resolução do ponto final do Web service:{0}"},
        {MSG_JMS_LISTENER_ERROR_INIT, "Erro ao inicializar listeners jms: {0}"},
        {MSG_EJB_PRE_HANDLER, "Pré-handler ejb configurado pelo sistema: {0}"},
        {MSG_SERVLET_POST_HANDLER_ERROR, "Erro no pós-handler de servlet configurado pelo sistema: {0}"},
        {MSG_SERVLET_ONEWAY, "A chamada do Web service foi em apenas uma direção."},
        {MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "Resolvendo localização do ponto final: {0}"},
        {MSG_SERVLET_INITIALIZED, "O servlet JAXRPC foi inicializado para a porta :{0}."},
        {MSG_JMS_LISTENER_ERROR_PROCESSING, "Erro ao processar mensagem soap sobre jms: {0}"},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST, "O interceptador de gerenciamento processou a cadeia de solicitação"},
        {MSG_PRE_INVOKE_EXCEPTION, "Erro durante chamada de handler:"},
        {MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT, "O interceptador de gerenciamento do Web services processou a cadeia de falha"},
        {MSG_PROCESSOR_FAULT, "Mensagem de falha inserida para exceção {0}"},
        {MSG_SERVLET_POST_HANDLER, "Pós-handler de servlet configurado pelo sistema: {0}"},
        {MSG_EJB_POST_HANDLER_ERROR, "Erro no pós-handler ejb configurado pelo sistema: {0}"},
        {MSG_SERVLET_REGISTER_ERROR, "Falha ao registrar MBeans do Web service para o ponto final: {0} o erro é: {1}"},
        {MSG_SERVLET_IOEXCEPTION, "Ocorreu uma exceção de Entrada/Saída para a porta: {0}: {1}"},
        {MSG_PROCESSOR_EJBSERVICE, "O Web service é um Web service ejb"},
        {MSG_SERVLET_TESTPAGE_ERROR, "Erro ao tentar exibir a página de teste: {0}"},
        {MSG_SERVLET_PRE_HANDLER_ERROR, "Error no pré-handler de servlet configurado pelo sistema: {0}"},
        {MSG_EJB_POST_HANDLER, "Pós-handler ejb configurado pelo sistema: {0}"},
        {MSG_DSNAME, "[J2EEDatabaseImplementor] NomeDs {0} {1} {2} {3}"},
        {MSG_INSTANTIATING_TARGET_CLASS_ERROR, "Erro ao instanciar o construtor da classe de destino {0} {1}"},
        {MSG_METHOD_INVOKED, "[J2EEDatabaseImplementor] método chamado {0} {1}"},
        {MSG_JNDI_LOOKUP_ERROR, "Erro ao pesquisar JNDI no destino {0} {1}"},
        {MSG_SET_CONNECTION_ERROR1, "Erro ao definir destino da conexão: {0}"},
        {MSG_SET_CONNECTION_ERROR2, "Erro ao definir destino da conexão: {0} {1}"},
        {MSG_CREATE_TARGET_ERROR, "Erro ao criar destino: {0} {1}"}, {MSG_STACKTRACE, "{0} {1}"},
        {MSG_CLOSE_CONNECTION_ERROR, "Erro ao fechar conexão: {0}"},
        {MSG_TARGET, "[J2EEDatabaseImplementor] alvo {0} {1}"}, {MSG_WS_DESCRIPTOR, "{0}"},
        {MSG_LOAD_DDS_ERROR, "O erro ao carregar os DDs"}, {MSG_EXCEPTION, "{0}"},
        {MSG_WSDL_CHANGED, "O arquivo wsdl referenciado foi alterado; redisponibilize {0}"},
        {MSG_MALFORMED, "Mensagem de Solicitação com Formato Incorreto: {0}"},
        {MSG_MESSAGE, "{0} {1}"},
        {MSG_FAILED_CREATE_XSLT_TRANSFORMER, "Não é possível criar transformador de xslt"},
        {MSG_XSLT_TRANSFORMATION_FAILED, "Transformação de xslt falhou"},
        {MSG_ERROR_CREATING_TEMPLATE, "Erro ao criar gabarito"},
        {MSG_FAILED_LOADING_PIPELINE, "Não é possível carregar pipeline do interceptador de gerenciamento do Web services"},
        {MSG_NON_JSR109, "jsr109 não relacionado a runtime"},
        {MSG_FAILED_DETERMINE_ID, "Não é possível determinar id da operação na Mensagem SOAP"},
        {CANNOT_READ_WSDL, "Não é possível provisionar o Web service; não é possível ler WSDL {0}"},
        {MISSING_WEBSERVICESPROCESSOR, "Não é possível inicializar; WebServicesProcessor não encontrado"},
        {ERROR_DESTROYING_INTERCEPTORS, "Erro ao destruir interceptadores {0}"},
        {ERROR_READING_SOAPENVELOPE, "Não é possível ler mensagem SOAP {0}"},
        {INVALID_PORT_CONFIGURATION, "Configuração da porta inválida {0}"},
        {READING_WSM_CONFIG, "Lendo arquivo de configuração WSM."},
        {READING_WSM_CONFIG_NO_VALIDATION, "Lendo arquivo de configuração WSM sem validação."},
        {WRITING_WSM_CONFIG, "Gravando informações no arquivo de configuração WSM."},
        {INTERNAL_JMX_ERROR, "Erro interno JMX {0}"},
        {XML_PARSER_CONFIGUARTION_ERROR, "Erro de configuração do parser XML {0}"},
        {STARTING_WSM_CONFIG_MANAGER, "Iniciando Gerenciador de Configuração WSM"},
        {STOPPING_WSM_CONFIG_MANAGER, "Interrompendo Gerenciador de Configuração WSM"},
        {ERROR_CREATING_DEFAULT_CONFIGUARTION, "Erro ao criar configuração de porta default para o interceptador {0}"},
        {MISSING_PORT_INFO, "Informações de porta não encontradas para o serviço."},
        {ERROR_READING_CONFIG_FILE, "Erro ao ler o arquivo de configuração {0}"},
        {ERROR_SERIALIZING_DEFAULT_CONFIG, "Erro ao serializar configuração default {0}"},
        {ERROR_SERIALIZING_GLOBAL_CONFIG, "Erro ao serializar configuração global para {0} interceptador {1}"},
        {ERROR_SERIALIZING_CONFIG, "Erro ao serializar a configuração {0}"},
        {UNRECOGNIZED_CONFIGURATION_QNAME, "Configuração de interceptador não reconhecida: {0}"},
        {ERROR_WRITING_CONFIG, "Erro ao gravar informações no arquivo de configuração {0}"},
        {PARSER_WARNING, "Erro efetuar parse do arquivo de configuração wssmgmt {0}"},
        {PARSER_ERROR, "Erro efetuar parse do arquivo de configuração wssmgmt {0}"},
        {PARSER_FATAL_ERRORR, "Erro efetuar parse do arquivo de configuração wssmgmt {0}"},
        {PORT_COMPONENT_LINK_RESOLVED, "link entre porta e componente: {0} resolvido para a porta:  {1}"},
        {ERROR_RESOLVING_PORT_COMPONENT_LINK, "erro ao resolver link entre componente e porta: {0} {1}"},
        {ALL_EJB_MODULES, "verificando todos os módulos ejb na aplicação: {0}"},
        {EJB_ENDPOINT_PORT_FOUND, "porta de ponto final no pacote ejb: {0}"},
        {LOOKING_FOR_EJB_MODULE, "procurando módulo ejb: {0} na aplicação: {1}"},
        {ALL_WEB_MODULES, "verificando todos os módulos Web na aplicação: {0}"},
        {WEB_ENDPOINT_PORT_FOUND, "porta de ponto final encontrada no pacote Web : {0}"},
        {LOOKING_FOR_WEB_MODULE, "procurando módulo Web: {0} na aplicação: {1}"},
        {WARNING_MESSAGE, "{0}"},
        {CONFIG_MESSAGE, "{0}"},
        {SEVERE_MESSAGE, "{0}"},
        {MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE, "Mensagem duplicada eliminada"},
        {MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE, "Nova mensagem confiável está sendo armazenada {0}"},
        {MSG_RELIABILITY_HANDLER_INIT, "O Interceptador de Confiabilidade foi inicializado"},
        {MSG_RELIABILITY_HANDLER_DESTROY, "O Interceptador de Confiabilidade foi destruído"},
        {ERROR_INVOKING_IMPL, "Erro ao chamar impl {0}"},
        {ERROR_CONFIGURE_PARSER, "Não é possível configurar o parser: {0}"},
        {ERROR_PARSE_SCHEMA, "Não é possível efetuar parse do esquema: {0}"},
        {UNKNOWN_TAG, "tag <{0}> desconhecida em {1}"},
        {LOGGING_CLIENT_TRANSPORT, "Registrando transporte de cliente para a referência de serviço {0} no log {1}"},
        {READING_CLIENT_WSM_CONFIG, "Lendo arquivo de configuração WSM do Cliente."},
        {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION, "Erro ao criar configuração de porta default do cliente para o interceptador {0}"},
        {ERROR_MODELING_PORT, "Não é possível modelar a porta {0} para a página de teste: {1}"},
        {ERROR_MODELING_OPERATION, "Não é possível modelar a operação {0} para a página de teste: {1}"}
    };
	/**
	 * Returns the localized strings
	 */
	protected Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it when a
		// key is first looked up and keeps its own lookup map.
		return contents;
	}
}
