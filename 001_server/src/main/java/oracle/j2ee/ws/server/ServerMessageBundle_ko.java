/*
 * Supplies Korean message text for the server-side web service runtime as a
 * java.util.ListResourceBundle. Each constant is a message key made of "J2EE WSS" plus a
 * four-digit number. The contents table pairs every key with a Korean pattern whose numbered
 * placeholders, such as {0} and {1}, are filled from arguments by whoever formats the message.
 * ResourceBundle calls getContents when the bundle is first searched and indexes the rows by key,
 * so a key constant leads to its localized text through that table. Keys not found here fall
 * through to the bundle's parent chain.
 */
package oracle.j2ee.ws.server;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale through the _ko suffix on the base
 * name. It creates the class reflectively, which works because the class is public and has an
 * implicit public no-argument constructor.
 */
public class ServerMessageBundle_ko extends ListResourceBundle {
  /**
   * Keys are compile-time constants with package access, so callers in this package may have the
   * string values inlined. Every key must stay unique, because the lookup map keeps one entry per
   * key and a repeated key would leave only one of its texts reachable.
   */
  static final String MSG_SERVLET_PRE_HANDLER = "J2EE WSS0001";
  static final String MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION =
    "J2EE WSS0002";
  /**
   * MSG_SERVLET_REQUEST and MSG_SERVLET_RESPONSE take two arguments: the port as {0} and the SOAP
   * message as {1}, which the pattern places after a line break.
   */
  static final String MSG_SERVLET_REQUEST = "J2EE WSS0003";
  static final String MSG_SERVLET_UNREGISTER_ERROR = "J2EE WSS0004";
  static final String MSG_SERVLET_EXCEPTION = "J2EE WSS0005";
  static final String MSG_SERVLET_TRACE = "J2EE WSS0006";
  static final String MSG_EJB_PRE_HANDLER_ERROR = "J2EE WSS0007";
  static final String MSG_SERVLET_DESTROYED = "J2EE WSS0008";
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE =
    "J2EE WSS0009";
  static final String MSG_SERVLET_RESPONSE = "J2EE WSS0010";
  static final String MSG_ENDPOINT_FAILED_REGISTER = "J2EE WSS0011";
  /**
   * The three JMS listener keys each take one argument, {0}, shown after the colon in their text.
   */
  static final String MSG_JMS_LISTENER_ERROR_INIT = "J2EE WSS0012";
  static final String MSG_EJB_PRE_HANDLER = "J2EE WSS0013";
  static final String MSG_SERVLET_POST_HANDLER_ERROR = "J2EE WSS0014";
  static final String MSG_SERVLET_ONEWAY = "J2EE WSS0015";
  static final String MSG_JMS_LISTENER_RESOLVING_ENDPOINT = "J2EE WSS0016";
  static final String MSG_SERVLET_INITIALIZED = "J2EE WSS0017";
  static final String MSG_JMS_LISTENER_ERROR_PROCESSING = "J2EE WSS0018";
  static final String MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST =
    "J2EE WSS0019";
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
   * MSG_DSNAME, MSG_METHOD_INVOKED and MSG_TARGET carry a literal [J2EEDatabaseImplementor] tag
   * inside the pattern itself. MSG_DSNAME expects four arguments, {0} through {3}. When formatted
   * with java.text.MessageFormat, surplus arguments are ignored and a missing one prints as its
   * literal placeholder.
   */
  static final String MSG_DSNAME = "J2EE WSS0031";
  static final String MSG_INSTANTIATING_TARGET_CLASS_ERROR =
    "J2EE WSS0032";
  static final String MSG_METHOD_INVOKED = "J2EE WSS0033";
  static final String MSG_JNDI_LOOKUP_ERROR = "J2EE WSS0034";
  /**
   * Both connection-setting keys share the same leading text and differ only in arity: ERROR1
   * takes {0}, while ERROR2 takes {0} and {1}.
   */
  static final String MSG_SET_CONNECTION_ERROR1 = "J2EE WSS0035";
  static final String MSG_SET_CONNECTION_ERROR2 = "J2EE WSS0036";
  static final String MSG_CREATE_TARGET_ERROR = "J2EE WSS0037";
  /**
   * MSG_STACKTRACE, MSG_WS_DESCRIPTOR, MSG_EXCEPTION and MSG_MESSAGE have patterns made only of
   * placeholders, so their output is just the arguments. When there are two, they are joined by
   * one space; for example, "A" and "B" under MSG_MESSAGE give "A B".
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
  static final String MSG_FAILED_CREATE_XSLT_TRANSFORMER =
    "J2EE WSS0047";
  static final String MSG_XSLT_TRANSFORMATION_FAILED = "J2EE WSS0048";
  static final String MSG_ERROR_CREATING_TEMPLATE = "J2EE WSS0049";
  static final String MSG_FAILED_LOADING_PIPELINE = "J2EE WSS0050";
  static final String MSG_NON_JSR109 = "J2EE WSS0051";
  static final String MSG_FAILED_DETERMINE_ID = "J2EE WSS0052";
  /**
   * From here on the constant names drop the MSG_ prefix, but the key numbering continues without
   * a gap from WSS0053.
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
  static final String ERROR_CREATING_DEFAULT_CONFIGUARTION =
    "J2EE WSS0065";
  static final String MISSING_PORT_INFO = "J2EE WSS0066";
  static final String ERROR_READING_CONFIG_FILE = "J2EE WSS0067";
  static final String ERROR_SERIALIZING_DEFAULT_CONFIG =
    "J2EE WSS0068";
  static final String ERROR_SERIALIZING_GLOBAL_CONFIG = "J2EE WSS0069";
  static final String ERROR_SERIALIZING_CONFIG = "J2EE WSS0070";
  static final String UNRECOGNIZED_CONFIGURATION_QNAME =
    "J2EE WSS0071";
  static final String ERROR_WRITING_CONFIG = "J2EE WSS0072";
  /**
   * PARSER_WARNING, PARSER_ERROR and PARSER_FATAL_ERRORR map to identical Korean text, so only the
   * key, not the formatted output, distinguishes the three.
   */
  static final String PARSER_WARNING = "J2EE WSS0073";
  static final String PARSER_ERROR = "J2EE WSS0074";
  static final String PARSER_FATAL_ERRORR = "J2EE WSS0075";
  static final String PORT_COMPONENT_LINK_RESOLVED = "J2EE WSS0076";
  static final String ERROR_RESOLVING_PORT_COMPONENT_LINK =
    "J2EE WSS0077";
  /**
   * The module-search keys take the application as the last argument. The LOOKING_FOR variants
   * also take the module name as {0}, so they need two arguments where the ALL_ variants need one.
   */
  static final String ALL_EJB_MODULES = "J2EE WSS0078";
  static final String EJB_ENDPOINT_PORT_FOUND = "J2EE WSS0079";
  static final String LOOKING_FOR_EJB_MODULE = "J2EE WSS0080";
  static final String ALL_WEB_MODULES = "J2EE WSS0081";
  static final String WEB_ENDPOINT_PORT_FOUND = "J2EE WSS0082";
  static final String LOOKING_FOR_WEB_MODULE = "J2EE WSS0083";
  /**
   * WARNING_MESSAGE, CONFIG_MESSAGE and SEVERE_MESSAGE are pass-through patterns of {0}, so the
   * formatted text is exactly the single argument.
   */
  static final String WARNING_MESSAGE = "J2EE WSS0084";
  static final String CONFIG_MESSAGE = "J2EE WSS0085";
  static final String SEVERE_MESSAGE = "J2EE WSS0086";
  /**
   * Among the reliability handler keys, only NEW_RELIABLE_MESSAGE takes an argument, {0}, placed
   * where the storage target appears in the sentence.
   */
  static final String MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE =
    "J2EE WSS0087";
  static final String MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE =
    "J2EE WSS0088";
  static final String MSG_RELIABILITY_HANDLER_INIT = "J2EE WSS0089";
  static final String MSG_RELIABILITY_HANDLER_DESTROY = "J2EE WSS0090";
  static final String ERROR_INVOKING_IMPL = "J2EE WSS0091";
  static final String ERROR_CONFIGURE_PARSER = "J2EE WSS0092";
  static final String ERROR_PARSE_SCHEMA = "J2EE WSS0093";
  /**
   * UNKNOWN_TAG mentions {1} before {0} in the Korean sentence, but arguments are still matched by
   * index. With tag "foo" as {0} and "a.xml" as {1}, the text names a.xml first and then <foo>.
   */
  static final String UNKNOWN_TAG = "J2EE WSS0094";
  /**
   * LOGGING_CLIENT_TRANSPORT likewise places {1} ahead of the service reference {0} in its
   * pattern, so callers must pass the reference first regardless of display order.
   */
  static final String LOGGING_CLIENT_TRANSPORT = "J2EE WSS0095";
  static final String READING_CLIENT_WSM_CONFIG = "J2EE WSS0096";
  static final String ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION =
    "J2EE WSS0097";
  /**
   * ERROR_MODELING_PORT and ERROR_MODELING_OPERATION take the port or operation name as {0} and a
   * detail after the colon as {1}. WSS0099 is the highest key number defined here.
   */
  static final String ERROR_MODELING_PORT = "J2EE WSS0098";
  static final String ERROR_MODELING_OPERATION = "J2EE WSS0099";


  /**
   * Each row is a two-element array of key and pattern. ListResourceBundle requires the first
   * element to be a String, and the second, here always a String, is what getString returns. Row
   * order does not affect lookup, which goes through a map; the rows simply follow key-number
   * order, one row per constant. A key left out of this table would be looked up in parent bundles
   * instead, and if it were absent there too, getString would throw MissingResourceException.
   */
  static final Object[][] contents = {
      { MSG_SERVLET_PRE_HANDLER,
        "시스템 구성 서블릿 사전 처리기: {0}" },
      { MSG_PROCESSOR_INTERCEPTOR_FAULT_EXCEPTION,
        "웹 서비스 관리 인터셉터에서 결함 처리 중 예외 사항 발생: {0}" },
      { MSG_SERVLET_REQUEST, "{0} 포트에 대한 SOAP 요청:\n {1}" },
      { MSG_SERVLET_UNREGISTER_ERROR,
        "웹 서비스 MBean {0} 등록 해제를 실패했습니다." },
      { MSG_SERVLET_EXCEPTION,
        "{0} 포트에 대한 예외 사항 발생:{1}." },
      { MSG_SERVLET_TRACE, "오류 스택 추적: {0}" },
      { MSG_EJB_PRE_HANDLER_ERROR,
        "시스템이 구성한 ejb 사전 처리기에 오류 발생: {0}" },
      { MSG_SERVLET_DESTROYED,
        "JAXRPC 서블릿이 {0} 포트에 대해 삭제되었습니다." },
      { MSG_PROCESSOR_INTERCEPTOR_HANDLED_RESPONSE,
        "웹 서비스 관리 인터셉터에서 응답 체인을 실행했습니다." },
      { MSG_SERVLET_RESPONSE, "{0} 포트에 대한 SOAP 응답:\n {1}" },
      { MSG_ENDPOINT_FAILED_REGISTER, "웹 서비스 끝점을 분석하는 중 오류 발생: {0}" },
      { MSG_JMS_LISTENER_ERROR_INIT,
        "jms 리스너를 초기화하는 중 오류 발생: {0}" },
      { MSG_EJB_PRE_HANDLER, "시스템 구성 ejb 사전 처리기: {0}" },
      { MSG_SERVLET_POST_HANDLER_ERROR,
        "시스템이 구성한 서블릿 사후 처리기에 오류 발생: {0}" },
      { MSG_SERVLET_ONEWAY, "웹 서비스 호출이 단방향입니다." },
      { MSG_JMS_LISTENER_RESOLVING_ENDPOINT, "끝점 위치 분석 중: {0}" },
      { MSG_SERVLET_INITIALIZED,
        "JAXRPC 서블릿이 {0} 포트에 대해 초기화되었습니다." },
      { MSG_JMS_LISTENER_ERROR_PROCESSING,
        "jms를 초과하는 soap 메시지를 처리하는 중 오류 발생: {0}" },
      { MSG_PROCESSOR_INTERCEPTOR_HANDLED_REQUEST,
        "웹 서비스 관리 인터셉터에서 요청 체인을 실행했습니다." },
      { MSG_PRE_INVOKE_EXCEPTION,
        "처리기를 호출하는 중 오류 발생: " },
      { MSG_PROCESSOR_INTERCEPTOR_HANDLED_FAULT,
        "웹 서비스 관리 인터셉터에서 결함 체인을 실행했습니다." },
      { MSG_PROCESSOR_FAULT,
        "{0} 예외 사항에 대한 결함 메시지가 발생했습니다." },
      { MSG_SERVLET_POST_HANDLER,
        "시스템 구성 서블릿 사후 처리기: {0}" },
      { MSG_EJB_POST_HANDLER_ERROR,
        "시스템이 구성한 ejb 사후 처리기에 오류 발생: {0}" },
      { MSG_SERVLET_REGISTER_ERROR,
        "{0} 끝점에 대한 웹 서비스 MBean 등록을 실패했습니다. 오류: {1}" },
      { MSG_SERVLET_IOEXCEPTION,
        "{0} 포트에 대한 I/O 예외 사항 발생: {1}." },
      { MSG_PROCESSOR_EJBSERVICE, "웹 서비스가 ejb 웹 서비스입니다." },
      { MSG_SERVLET_TESTPAGE_ERROR,
        "테스트 페이지를 표시하려는 중 오류 발생: {0}" },
      { MSG_SERVLET_PRE_HANDLER_ERROR,
        "시스템이 구성한 서블릿 사전 처리기에서 오류 발생: {0}" },
      { MSG_EJB_POST_HANDLER, "시스템 구성 ejb 사후 처리기: {0}" },
      { MSG_DSNAME, "[J2EEDatabaseImplementor] dsName {0} {1} {2} {3}" },
      { MSG_INSTANTIATING_TARGET_CLASS_ERROR,
        "대상 클래스 생성자 {0} {1}을(를) 인스턴스화하는 중 오류가 발생했습니다." },
      { MSG_METHOD_INVOKED,
        "[J2EEDatabaseImplementor] 메소드에서 {0} {1}을(를) 호출했습니다." },
      { MSG_JNDI_LOOKUP_ERROR,
        "대상 {0} {1}에서 JNDI 조회를 수행하는 중 오류가 발생했습니다." },
      { MSG_SET_CONNECTION_ERROR1,
        "접속 대상을 설정하는 중 오류 발생: {0}" },
      { MSG_SET_CONNECTION_ERROR2,
        "접속 대상을 설정하는 중 오류 발생: {0} {1}" },
      { MSG_CREATE_TARGET_ERROR,
        "대상을 생성하는 중 오류 발생: {0} {1}" },
      { MSG_STACKTRACE, "{0} {1}" },
      { MSG_CLOSE_CONNECTION_ERROR,
        "접속을 종료하는 중 오류 발생: {0}" },
      { MSG_TARGET, "[J2EEDatabaseImplementor] 대상 {0} {1}" },
      { MSG_WS_DESCRIPTOR, "{0}" },
      { MSG_LOAD_DDS_ERROR,
        "DD를 로드하는 중 오류가 발생했습니다." },
      { MSG_EXCEPTION, "{0}" },
      { MSG_WSDL_CHANGED,
        "참조한 wsdl 파일이 변경되었습니다. {0}을(를) 재배치하십시오." },
      { MSG_MALFORMED, "잘못된 형식의 요청 메시지: {0}" },
      { MSG_MESSAGE, "{0} {1}" },
      { MSG_FAILED_CREATE_XSLT_TRANSFORMER,
        "xslt 변환기를 생성할 수 없습니다." },
      { MSG_XSLT_TRANSFORMATION_FAILED,
        "xslt 변환을 실패했습니다." },
      { MSG_ERROR_CREATING_TEMPLATE,
        "템플리트를 작성하는 중 오류 발생" },
      { MSG_FAILED_LOADING_PIPELINE,
        "웹 서비스 관리 인터셉터 파이프라인을 로드할 수 없습니다." },
      { MSG_NON_JSR109, "비jsr109 런타임" },
      { MSG_FAILED_DETERMINE_ID,
        "SOAP 메시지에서 작업 ID를 확인할 수 없습니다." },
      { CANNOT_READ_WSDL,
        "웹 서비스를 프로비전할 수 없어 WSDL {0}을(를) 읽을 수 없습니다." },
      { MISSING_WEBSERVICESPROCESSOR,
        "초기화할 수 없어 WebServicesProcessor가 누락되었습니다." },
      { ERROR_DESTROYING_INTERCEPTORS,
        "{0} 인터셉터를 삭제하는 중 오류 발생" },
      { ERROR_READING_SOAPENVELOPE,
        "SOAP 메시지 {0}을(를) 읽을 수 없습니다." },
      { INVALID_PORT_CONFIGURATION,
        "포트 구성 {0}이(가) 부적합합니다." },
      { READING_WSM_CONFIG, "WSM 구성 파일을 읽는 중입니다." },
      { READING_WSM_CONFIG_NO_VALIDATION,
        "검증 없이 WSM 구성 파일을 읽는 중입니다." },
      { WRITING_WSM_CONFIG, "WSM 구성 파일에 쓰는 중입니다." },
      { INTERNAL_JMX_ERROR, "내부 JMX 오류 {0}" },
      { XML_PARSER_CONFIGUARTION_ERROR,
        "XML 구문 분석기 구성 오류 {0}" },
      { STARTING_WSM_CONFIG_MANAGER,
        "WSM 구성 관리자 시작 중" },
      { STOPPING_WSM_CONFIG_MANAGER,
        "WSM 구성 관리자 정지 중" },
      { ERROR_CREATING_DEFAULT_CONFIGUARTION,
        "{0} 인터셉터에 대한 기본 포트 구성을 생성하는 중 오류 발생" },
      { MISSING_PORT_INFO,
        "서비스에 대한 포트 정보가 누락되었습니다." },
      { ERROR_READING_CONFIG_FILE,
        "구성 파일 {0}을(를) 읽는 중 오류 발생" },
      { ERROR_SERIALIZING_DEFAULT_CONFIG,
        "기본 구성 {0}을(를) 직렬화하는 중 오류 발생" },
      { ERROR_SERIALIZING_GLOBAL_CONFIG,
        "{0} 인터셉터 {1}에 대한 전역 구성을 직렬화하는 중 오류 발생" },
      { ERROR_SERIALIZING_CONFIG,
        "{0} 구성을 직렬화하는 중 오류 발생" },
      { UNRECOGNIZED_CONFIGURATION_QNAME,
        "알 수 없는 인터셉터 구성: {0}" },
      { ERROR_WRITING_CONFIG,
        "구성 파일 {0}에 쓰는 중 오류 발생" },
      { PARSER_WARNING,
        "wsmgmt 구성 파일 {0}의 구문을 분석하는 중 오류 발생" },
      { PARSER_ERROR,
        "wsmgmt 구성 파일 {0}의 구문을 분석하는 중 오류 발생" },
      { PARSER_FATAL_ERRORR,
        "wsmgmt 구성 파일 {0}의 구문을 분석하는 중 오류 발생" },
      { PORT_COMPONENT_LINK_RESOLVED,
        "포트 구성 요소 링크 {0}이(가) {1} 포트로 분석되었습니다." },
      { ERROR_RESOLVING_PORT_COMPONENT_LINK,
        "port-component-link를 분석하는 중 오류 발생: {0} {1}" },
      { ALL_EJB_MODULES,
        "응용 프로그램에서 모든 ejb 모듈을 찾는 중: {0}" },
      { EJB_ENDPOINT_PORT_FOUND, "ejb 패키지에서 발견한 끝점 포트: {0}" },
      { LOOKING_FOR_EJB_MODULE,
        "응용 프로그램에서 ejb 모듈 {0}을(를) 찾는 중: {1}" },
      { ALL_WEB_MODULES,
        "응용 프로그램에서 웹 모듈을 찾는 중: {0}" },
      { WEB_ENDPOINT_PORT_FOUND, "웹 패키지에서 발견한 끝점 포트: {0}" },
      { LOOKING_FOR_WEB_MODULE,
        "응용 프로그램에서 웹 모듈 {0}을(를) 찾는 중: {1}" },
      { WARNING_MESSAGE, "{0}" },
      { CONFIG_MESSAGE, "{0}" },
      { SEVERE_MESSAGE, "{0}" },
      { MSG_RELIABILITY_HANDLER_DUPLICATE_MESSAGE,
        "중복되는 메시지가 제거되었습니다." },
      { MSG_RELIABILITY_HANDLER_NEW_RELIABLE_MESSAGE,
        "신뢰할 수 있는 새 메시지를 {0}에 저장하는 중입니다." },
      { MSG_RELIABILITY_HANDLER_INIT,
        "신뢰성 인터셉터가 초기화되었습니다." },
      { MSG_RELIABILITY_HANDLER_DESTROY,
        "신뢰성 인터셉터가 삭제되었습니다." },
      { ERROR_INVOKING_IMPL, "impl {0}을(를) 호출하는 중 오류 발생" },
      { ERROR_CONFIGURE_PARSER, "구문 분석기를 구성할 수 없음: {0}" },
      { ERROR_PARSE_SCHEMA, "스키마의 구문을 분석할 수 없음: {0}" },
      { UNKNOWN_TAG, "{1}에 알 수 없는 <{0}> 태그가 있음" },
      { LOGGING_CLIENT_TRANSPORT,
        "{1}을(를) 기록하기 위해 서비스 참조 {0}에 대한 클라이언트 전송을 기록하는 중입니다." },
      { READING_CLIENT_WSM_CONFIG,
        "클라이언트 WSM 구성 파일을 읽는 중입니다." },
      { ERROR_CREATING_CLIENT_DEFAULT_CONFIGUARTION,
        "{0} 인터셉터에 대한 클라이언트 기본 포트 구성을 생성하는 중 오류가 발생했습니다." },
      { ERROR_MODELING_PORT,
        "테스트 페이지에 대한 {0} 포트를 모델링할 수 없음: {1}" },
      { ERROR_MODELING_OPERATION,
        "테스트 페이지에 대한 {0} 작업을 모델링할 수 없음: {1}" },
  };

  /**
   * ListResourceBundle calls this when it first needs a lookup. It returns the static array
   * itself, built once at class initialization, so every call yields the same object.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
