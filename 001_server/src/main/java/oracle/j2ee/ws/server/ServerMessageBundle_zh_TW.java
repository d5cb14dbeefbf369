/*
 * Supplies the Traditional Chinese (Taiwan) text for the web services server's log and error
 * messages as a java.util.ListResourceBundle. Each static constant is a message key of the form
 * "J2EE WSS00nn", and the contents table pairs every key with a pattern that may hold numbered
 * placeholders such as {0} and {1}. Whoever formats the message fills those placeholders with
 * arguments. When ResourceBundle.getBundle resolves this class for a Taiwan Chinese locale, the
 * inherited lookup calls getContents and answers getString or getObject from the pairs. The keys
 * are package-private, so code in the same package can name them instead of repeating the literal
 * codes.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is the locale part of the bundle name that ResourceBundle.getBundle matches,
 * so the package and class name must keep this form for locale lookup to find it. A key missing
 * from this table is passed to the parent bundle in the locale chain, if one is set. If no bundle
 * in the chain has the key, getString throws MissingResourceException.
 */
public class ServerMessageBundle_zh_TW extends ListResourceBundle {
    // messages
    static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
    /**
     * Keys are opaque codes, not the constant names. Across all constants they run from WSS0001 to
     * WSS0099 in declaration order, with no gap or repeat. A new message should take the next
     * unused code, and the same constant must also get a row in contents, or lookups for it fall
     * through to the parent bundle.
     */
    static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION = "J2EE WSS0002";
    /**
     * The request and response patterns put a newline before {1}, so the port appears on a header
     * line and the SOAP text on the next. For example, arguments ("p", "<Env/>") give the header
     * with p, then a line break, then a space and <Env/>.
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
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST =
        "J2EE WSS0019";
    /**
     * This pattern ends in a colon and a space and has no placeholder. Any arguments passed with
     * this key do not appear in the output.
     */
    static final String MSG_PRE_INVOKE_EXCEPTION = "J2EE WSS0020";
    static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT =
        "J2EE WSS0021";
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
     * The database-implementor keys from WSS0031 to WSS0040 use patterns that start with a literal
     * bracketed tag. MSG_DSNAME takes the most arguments, four, numbered {0} to {3}. When
     * java.text.MessageFormat is given fewer arguments than a pattern uses, it prints the unfilled
     * placeholder text as-is; with two arguments, "{2} {3}" stays in the output.
     */
    static final String MSG_DSNAME = "J2EE WSS0031";
    static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR = "J2EE WSS0032";
    static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
    static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
    /**
     * MSG_SET_CONNECTION_ERROR1 and MSG_SET_CONNECTION_ERROR2 share the same wording but take one
     * and two arguments, so the caller picks the key by how many details it has.
     */
    static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
    static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
    static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
    /**
     * MSG_STACKTRACE, MSG_WS_DESCRIPTOR, MSG_EXCEPTION and MSG_MESSAGE map to bare "{0}" or "{0}
     * {1}" patterns. They add no translated text, so the formatted output is only the argument
     * text, joined by a space when there are two.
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
     * From here on the constant names drop the MSG_ prefix, but the codes continue the same
     * sequence in the same bundle, so both styles are looked up the same way.
     */
    static final String CANNOT_READ_WSDL = "J2EE WSS0053";
    static final String MISSING_WEBSERVICESPROCESSOR = "J2EE WSS0054";
    static final String ERROR_DESTROYING_INTERCEPTORS = "J2EE WSS0055";
    static final String ERROR_READING_SOAPENVELOPE = "J2EE WSS0056";
    static final String INVALID_PORT_CONFIGURATION = "J2EE WSS0057";
    // Management messages
    static final String READING_WSM_CONFIG = "J2EE WSS0058";
    /**
     * The configuration-manager keys from WSS0058 to WSS0075 mostly take at most one argument,
     * usually a file or interceptor name. ERROR_SERIALIZING_GLOBAL_CONFIG is the exception: it
     * takes {0} for the interceptor and {1} for the error.
     */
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
     * PARSER_WARNING, PARSER_ERROR and PARSER_FATAL_ERRORR are three separate keys with their own
     * codes but identical pattern text in contents. In the formatted output only the code tells
     * the three cases apart.
     */
    static final String PARSER_WARNING = "J2EE WSS0073";
    static final String PARSER_ERROR = "J2EE WSS0074";
    static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";

    /**
     * WSS0076 to WSS0083 cover resolving port-component links and searching the EJB and web
     * modules of an application for the endpoint port. PORT_COMPONENT_LINK_RESOLVED takes the link
     * as {0} and the resolved port as {1}.
     */
    static final String PORT_COMPONENT_LINK_RESOLVED = "J2EE WSS0076";
    static final String ERROR_RESOLVING_PORT_COMPONENT_LINK = "J2EE WSS0077";
    static final String ALL_EJB_MODULES = "J2EE WSS0078";
    static final String EJB_ENDPOINT_PORT_FOUND = "J2EE WSS0079";
    /**
     * The LOOKING_FOR_EJB_MODULE and LOOKING_FOR_WEB_MODULE patterns place {1} before {0}.
     * Arguments are matched by index, not by position in the text, so with ("m", "app") the module
     * m still fills {0} and the application app fills {1}.
     */
    static final String LOOKING_FOR_EJB_MODULE = "J2EE WSS0080";
    static final String ALL_WEB_MODULES = "J2EE WSS0081";
    static final String WEB_ENDPOINT_PORT_FOUND = "J2EE WSS0082";
    static final String LOOKING_FOR_WEB_MODULE = "J2EE WSS0083";

    /**
     * WARNING_MESSAGE, CONFIG_MESSAGE and SEVERE_MESSAGE all map to a bare "{0}" pattern. They
     * differ only by code, so the output is the argument text unchanged.
     */
    static final String WARNING_MESSAGE = "J2EE WSS0084";
    static final String CONFIG_MESSAGE = "J2EE WSS0085";
    static final String SEVERE_MESSAGE = "J2EE WSS0086";

    /**
     * MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE takes one argument for the stored message. The
     * duplicate-message, init and destroy keys take none.
     */
    static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE = "J2EE WSS0087";
    static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE = "J2EE WSS0088";
    static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
    static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";
    static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";
    static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
    static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
    /**
     * The UNKNOWN_TAG pattern takes the tag as {0}, wrapped in literal angle brackets, and the
     * place it was found as {1}. The brackets have no meaning to MessageFormat, so ("x", "a.xml")
     * prints a.xml first and then <x>.
     */
    static final String UNKNOWN_TAG = "J2EE WSS0094";
    static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
    static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
    static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION = "J2EE WSS0097";
    static final String ERROR_MODELING_PORT = "J2EE WSS0098";
    static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";

    /**
     * Each row is a {key, pattern} pair. ListResourceBundle expects exactly two elements per row,
     * a String key and a non-null value, and throws when it loads rows that break this. Row order
     * does not matter. If a key appeared twice, the later row would win with no error.
     * MessageFormat treats a single quote as the start of quoted text, so a literal quote added to
     * any pattern must be written as two quotes.
     */
    static final Object[][] contents = {
                              { MSG_SERVLET_PRE_HANDLER,"系統設定的 Servlet 預先處理程式: {0}"},
                              { MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION,"Web 服務管理攔截器在處理錯誤時產生異常狀況: {0}"},
                              { MSG_SERVLET_REQUEST,"連接埠 {0} 的 SOAP 要求:\n {1}"},
                              { MSG_SERVLET_UNREGISTER_ERROR,"無法取消註冊 Web 服務 MBean {0}"},
                              { MSG_SERVLET_EXCEPTION,"連接埠 {0} 發生異常狀況: {1}."},
                              { MSG_SERVLET_TRACE,"錯誤堆疊追蹤: {0}"},
                              { MSG_EJB_PRE_HANDLER_ERROR,
                                "系統設定的 EJB 預先處理程式發生錯誤: {0}"},
                              { MSG_SERVLET_DESTROYED,"已刪除連接埠 {0} 的 JAXRPC Servlet."},
                              { MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE,"Web 服務管理攔截器已執行回應鏈結"},
                              { MSG_SERVLET_RESPONSE,"連接埠 {0} 的 SOAP 回應:\n {1}"},
                              { MSG_ENDPOINT_FAILED_REGISTER,"解析 Web 服務終止點時發生錯誤: {0}"},
                              { MSG_JMS_LISTENER_ERROR_INIT,"起始 JMS 監聽器時發生錯誤: {0}" },
                              { MSG_EJB_PRE_HANDLER,"系統設定的 EJB 預先處理程式: {0}"},
                              { MSG_SERVLET_POST_HANDLER_ERROR,"系統設定的 servlet 後續處理程式發生錯誤: {0}"},
                              { MSG_SERVLET_ONEWAY,"Web 服務呼叫為單向呼叫."},
                              { MSG_JMS_LISTENER_RESOLVING_ENDPOINT,"解析終止點位置: {0}"},
                              { MSG_SERVLET_INITIALIZED,"已起始連接埠: {0} 的 JAXRPC servlet."},
                              { MSG_JMS_LISTENER_ERROR_PROCESSING,"處理 JMS 上的 SOAP 訊息時發生錯誤: {0}"},
                              { MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST,"Web 服務管理攔截器已執行要求鏈結"},
                              { MSG_PRE_INVOKE_EXCEPTION, "呼叫處理程式時發生錯誤: "},
                              { MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT,"Web 服務管理攔截器已執行錯誤鏈結"},
                              { MSG_PROCESSOR_FAULT,"異常狀況 {0} 的插入錯誤訊息"},
                              { MSG_SERVLET_POST_HANDLER,"系統設定的 Servlet 後續處理程式: {0}"},
                              { MSG_EJB_POST_HANDLER_ERROR,"系統設定的 ejb 後續處理程式發生錯誤: {0}"},
                              { MSG_SERVLET_REGISTER_ERROR,"無法註冊終止點 {0} 的 Web 服務 MBean, 錯誤為: {1}"},
                              { MSG_SERVLET_IOEXCEPTION,"連接埠 {0} 發生 I/O 異常狀況: {1}."},
                              { MSG_PROCESSOR_EJBSERVICE,"該 Web 服務為 ejb Web 服務"},
                              { MSG_SERVLET_TESTPAGE_ERROR,"嘗試顯示測試頁面時發生錯誤: {0}"},
                              { MSG_SERVLET_PRE_HANDLER_ERROR,"系統設定的 servlet 預先處理程式發生錯誤: {0}"},
                              { MSG_EJB_POST_HANDLER,"系統設定的 EJB 後續處理程式: {0}"},
                              { MSG_DSNAME,
                                "[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}"},
                              { MSG_INSTANTIATING_TARGET_CLASS_ERROR,
                                "建立目標類別建構子 {0} {1} 時發生錯誤"},
                              { MSG_METHOD_INVOKED,
                                "[J2EEDatabaseImplementor] 方法已呼叫 {0} {1}"},
                              { MSG_JNDI_LOOKUP_ERROR,
                                "在目標 {0} {1} 上執行 JNDI 查詢時發生錯誤"},
                              { MSG_SET_CONNECTION_ERROR1,
                                "設定連線目標時發生錯誤: {0}"},
                              { MSG_SET_CONNECTION_ERROR2,
                                "設定連線目標時發生錯誤: {0} {1}"},
                              { MSG_CREATE_TARGET_ERROR,
                                "建立目標時發生錯誤: {0} {1}"},
                              { MSG_STACKTRACE, "{0} {1}"},
                              { MSG_CLOSE_CONNECTION_ERROR,
                                "關閉連線時發生錯誤: {0}"},
                              { MSG_TARGET,
                                "[J2EEDatabaseImplementor] 目標 {0} {1}"},
                              { MSG_WS_DESCRIPTOR,
                                "{0}"},
                              { MSG_LOAD_DDS_ERROR,
                                "載入「建置描述區」時發生錯誤" },
                              { MSG_EXCEPTION,
                                "{0}"},
                              { MSG_WSDL_CHANGED, "參照的 WSDL 檔案已經變更, 請重新建置 {0}"},
                              { MSG_MALFORMED,
                                "格式錯誤的要求訊息: {0}"},
                              { MSG_MESSAGE, "{0} {1}"},
                              { MSG_FAILED_CREATE_XSLT_TRANSFORMER,
                                "無法建立 xslt 轉換器" },
                              { MSG_XSLT_TRANSFORMATION_FAILED,
                                "xslt 轉換失敗" },
                              { MSG_ERROR_CREATING_TEMPLATE,
                                "建立樣板時發生錯誤" },
                              { MSG_FAILED_LOADING_PIPELINE,
                                "無法載入 Web 服務管理攔截器管線" },
                              { MSG_NON_JSR109, "非 jsr109 程式實際執行"},
                              { MSG_FAILED_DETERMINE_ID,
                                "無法從「SOAP 訊息」判斷作業 ID."},
                              { CANNOT_READ_WSDL,
                                "無法啟動設定 Web 服務, 無法讀取 WSDL {0}"},
                              { MISSING_WEBSERVICESPROCESSOR,
                                "無法起始, 遺漏 WebServicesProcessor"},
                              { ERROR_DESTROYING_INTERCEPTORS,
                                "刪除攔截器 {0} 時發生錯誤"},
                              { ERROR_READING_SOAPENVELOPE,
                                "無法讀取 SOAP 訊息 {0}"},
                              { INVALID_PORT_CONFIGURATION,
                                "連接埠組態 {0} 無效"},
                              { READING_WSM_CONFIG,
                                "讀取 WSM 組態檔."},
                              { READING_WSM_CONFIG_NO_VALIDATION,
                                "讀取 WSM 組態檔而不驗證."},
                              { WRITING_WSM_CONFIG,
                                "寫入 WSM 組態檔."},
                              { INTERNAL_JMX_ERROR,
                                "內部 JMX 錯誤 {0}"},
                              { XML_PARSER_CONFIGUARTION_ERROR,
                                "XML 剖析器組態錯誤 {0}"},
                              { STARTING_WSM_CONFIG_MANAGER,
                                "啟動 WSM 組態管理員"},
                              { STOPPING_WSM_CONFIG_MANAGER,
                                "停止 WSM 組態管理員"},
                              {  ERROR_CREATING_DEFAULT_CONFIGUARTION,
                                "建立攔截器 {0} 的預設連接埠組態時發生錯誤"},
                              { MISSING_PORT_INFO,
                                "遺漏服務的連接埠資訊."},
                              { ERROR_READING_CONFIG_FILE,
                                "讀取組態檔 {0} 時發生錯誤"},
                              { ERROR_SERIALIZING_DEFAULT_CONFIG,
                                "序列化預設組態 {0} 時發生錯誤"},
                              { ERROR_SERIALIZING_GLOBAL_CONFIG,
                                "序列化 {0} 攔截器的全域組態時發生 {1} 錯誤"},
                              { ERROR_SERIALIZING_CONFIG,
                                "序列化組態 {0} 時發生錯誤"},
                              { UNRECOGNIZED_CONFIGURATION_QNAME,
                                "無法辨識的攔截器組態: {0}"},
                              { ERROR_WRITING_CONFIG,
                                "寫入組態檔 {0} 時發生錯誤"},
                              { PARSER_WARNING,
                                "剖析 wsmgmt 組態檔 {0} 時發生錯誤"},
                              { PARSER_ERROR,
                                "剖析 wsmgmt 組態檔 {0} 時發生錯誤"},
                              { PARSER_FATAL_ERRORR,
                                "剖析 wsmgmt 組態檔 {0} 時發生錯誤"},
                              { PORT_COMPONENT_LINK_RESOLVED,
                                "port-component-link: {0} 已解析為連接埠: {1}"},
                              { ERROR_RESOLVING_PORT_COMPONENT_LINK,
                                "解析 port-component-link 時發生錯誤: {0} {1}" },
                              { ALL_EJB_MODULES,
                                 "查看以下應用程式中的所有 ejb-module: {0}"},
                              { EJB_ENDPOINT_PORT_FOUND,
                                 "在以下的 EJB 套裝程式中發現終止點連接埠: {0}"},
                              { LOOKING_FOR_EJB_MODULE,
                                 "在應用程式 {1} 中尋找 ejb-module {0}"},
                              { ALL_WEB_MODULES,
                                 "查看以下應用程式中的所有 web-module: {0}"},
                              { WEB_ENDPOINT_PORT_FOUND,
                                 "在以下的 Web 套裝程式中發現終止點連接埠: {0}"},
                              { LOOKING_FOR_WEB_MODULE,
                                 "在應用程式 {1} 中尋找 web-module {0}"},
                              { WARNING_MESSAGE,
                                 "{0}"},
                               { CONFIG_MESSAGE,
                                 "{0}"},
                              { SEVERE_MESSAGE,
                                 "{0}"},
                               { MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE,
                                 "已刪除重複訊息" },
                               { MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE,
                                 "已儲存新的可靠訊息 {0}" },
                                                   { MSG_RELIABILITY_HANDLER_INIT,
                                 "已起始「可靠性攔截器」" },
                               { MSG_RELIABILITY_HANDLER_DESTROY,
                                 "已刪除「可靠性攔截器」" },
                                {ERROR_INVOKING_IMPL,
                                 "呼叫 impl {0} 時發生錯誤" },
                                 {ERROR_CONFIGURE_PARSER,
                                  "無法設定剖析器: {0}"  },
                                {ERROR_PARSE_SCHEMA,
                                "無法剖析綱要: {0}" },
                                {UNKNOWN_TAG,
                                   "{1} 中有不明的標記 <{0}>"},
                                   {LOGGING_CLIENT_TRANSPORT,
                                   "將 service-ref {0} 的從屬端傳輸記錄至日誌 {1}"},
                               { READING_CLIENT_WSM_CONFIG,
                                 "讀取從屬端 WSM 組態檔."},
                              {ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION,
                                  "建立攔截器 {0} 的從屬端預設連接埠組態時發生錯誤"},
                               { ERROR_MODELING_PORT,
                                 "無法製作以下測試頁面的連接埠 {0} 模型: {1}" },
                                 { ERROR_MODELING_OPERATION,
                                 "無法製作以下測試頁面的作業 {0} 模型: {1}" }
                          };

    /**
     * ListResourceBundle calls this method lazily, on the first lookup or key listing of a bundle
     * instance, and copies the pairs into its own map. Changes made to the array after that point
     * are not seen by that instance.
     */
    protected Object[][] getContents()
    {
        // The same static array object is returned on every call and is shared by all instances of
        // this class, so callers must treat it as read-only.
        return contents;
    }
}
