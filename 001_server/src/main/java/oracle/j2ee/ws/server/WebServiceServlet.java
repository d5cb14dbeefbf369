/*
 * Base servlet that turns HTTP requests into SOAP messages, hands them to the WebServiceProcessor
 * a subclass supplies through getProcessor, and writes the resulting message back as the HTTP
 * response. doPost drives the main path: initProcessorContext copies the headers and builds the
 * message through createSOAPMessage, the processor runs doService, and the finally block records
 * statistics and calls writeWebServiceResponse. The integer status kept in the ProcessorContext is
 * the shared state linking exception handling to the HTTP code chosen in setStatus. Form-encoded
 * posts go to the test page provider, and REST-style GET calls build a message from request
 * parameters using the model that initMddsModel builds from the endpoint WSDL. init must run
 * before any request so that messageFactory exists.
 */
package oracle.j2ee.ws.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.logging.Level;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.fault.InvalidMessageSOAPFaultException;
import oracle.j2ee.ws.common.soap.fault.SOAPFaultException;
import oracle.j2ee.ws.common.soap.fault.SOAPVersionMismatchExceptionFactory;
import oracle.j2ee.ws.common.streaming.XMLReader;
import oracle.j2ee.ws.common.streaming.XMLReaderFactory;
import oracle.j2ee.ws.common.util.AdaptorInputStream;
import oracle.j2ee.ws.common.util.AdaptorOutputStream;
import oracle.j2ee.ws.mdds.MddsModelFactoryImpl;
import oracle.j2ee.ws.mdds.SAAJEnvelopeBuilder;
import oracle.j2ee.ws.mdds.adt.ADTEnvelopeSerializer;
import oracle.j2ee.ws.mdds.tools.js.JavascriptStubGenerator;
import oracle.j2ee.ws.saaj.ContentTypeException;
import oracle.j2ee.ws.saaj.soap.InvalidSoapMessageException;
import oracle.j2ee.ws.saaj.soap.SOAPVersionMismatchException;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.HttpMessagePrototype;
import oracle.webservices.mdds.MddsErrorHandler;
import oracle.webservices.mdds.MddsException;
import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.mdds.adt.ComplexNode;
import oracle.webservices.mdds.adt.DataTreeFactory;
import oracle.webservices.mdds.adt.MessageNode;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;
import oracle.webservices.model.http.HttpPort;
import oracle.webservices.soap.VersionedMessageFactory;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This is the base class for all Web Service endpoints.
 * 
 */
public abstract class WebServiceServlet extends HttpServlet {
  /**
   * Read by getContentType to pick the response content type and passed to the version-mismatch
   * fault factory; this class reads it but does not assign it.
   */
  protected SOAPVersion soapVersion;

  /**
   * doPost calls this directly for every form-encoded POST without a null check, so it must be set
   * before such a request arrives; destroy releases it.
   */
  protected TestPageProvider testPageProvider;

  /**
   * Created in init; the cast lets createSOAPMessage choose the SOAP version per request through
   * createVersionedMessage.
   */
  protected VersionedMessageFactory messageFactory;

  protected ServletContext servletContext;

  /**
   * The model needed for generating Endpoint Stubs and MDDS test
   * pages
   */
  protected Model mddsModel;

  /**
   * Passed to the model factory in initMddsModel so modelling failures are collected;
   * displayErrorPage prints those errors in place of the stack trace when any exist.
   */
  protected MddsTestPageErrorHandler mddsErrorHandler;

  /**
   * Request attribute key under which setupInputStream stores its counting stream, so doPost can
   * read the byte count when the request had no Content-Length.
   */
  protected final static String ADAPTOR_INPUT_STREAM = "adaptor.input.stream";

  protected final static String CONFIGURATION_FILE = "/WEB-INF/oracle-webservices.xml";

  /**
   * Base constructor
   */
  public WebServiceServlet() {
    super();
  }

  /**
   * A SOAPException here goes through handleServletExceptions, which logs it and always throws, so
   * the servlet fails to start instead of running without a message factory.
   */
  public void init() throws ServletException {
    try {
      // The cast assumes the configured SAAJ implementation returns a VersionedMessageFactory; any
      // other factory fails here with ClassCastException.
      messageFactory = (VersionedMessageFactory) MessageFactory.newInstance();
      mddsErrorHandler = new MddsTestPageErrorHandler();
    } catch (SOAPException e) {
      handleServletExceptions(e);
    }
  }

  /**
   * Builds the model used by the REST GET paths and the stub generator; without a WSDL URL the
   * model is null, so those paths need an endpoint that has a WSDL.
   */
  protected void initMddsModel() throws MalformedURLException, MddsException,
    IOException, WSDLException {
    // generate a model for generating endpoint stubs
    MddsModelFactory modelFactory = new MddsModelFactoryImpl();
    // The handler is set before createModelFromWSDL runs so failures found while modelling are
    // recorded and can be shown later by displayErrorPage.
    modelFactory.setErrorHandler(mddsErrorHandler);

    URL wsdlURL = getProcessor().getEndpoint().getWSDL();
    mddsModel = (wsdlURL != null) ? modelFactory.createModelFromWSDL(wsdlURL
      .toExternalForm()) : null;
  }

  /**
   * Handles any exceptions thrown
   * 
   * @param msg
   *          Error message text for the exception
   */
  protected void handleServletExceptions(Throwable e, String msg)
    throws ServletException {
    // The log text is the port name, followed by ":" and the message when one is given; for
    // example port {urn:x}EchoPort with msg "bad" logs "{urn:x}EchoPort:bad", and with a null msg
    // only the port name.
    String errmsg = getPortName() + ((msg != null) ? (":" + msg) : "");
    ServerMessages.severeMsgServletException(errmsg, e);
    // Always throws, so no caller continues after this method returns.
    throw new ServletException(msg, e);
  }

  /**
   * Overload with no message text; the resulting ServletException carries a null message and only
   * wraps the cause.
   */
  protected void handleServletExceptions(Exception e) throws ServletException {
    handleServletExceptions(e, null);
  }

  /**
   * Called when the Servlet is taken out of service.
   * 
   */
  public void destroy() {

    // The test page provider is released before the processor, and both are checked for null so
    // destroy also works after a failed init.
    if (testPageProvider != null) {
      testPageProvider.destroy();
    }

    WebServiceProcessor processor = getProcessor();
    if (processor != null) {
      processor.destroy();
      ServerMessages.fineMsgServletDestroyed(processor.getEndpoint()
        .getWsdlPort());
    }
    processor = null;

  }

  /**
   * Handles a POST request.
   * 
   * @param request
   *          Client request
   * @param response
   *          Server response
   * 
   */
  protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws IOException {
    // The comparison is exact, so a form post whose content type carries parameters, such as
    // "application/x-www-form-urlencoded; charset=UTF-8", does not match and is treated as a SOAP
    // or REST request.
    if ("application/x-www-form-urlencoded".equals(request.getContentType())) {
      testPageProvider.doPage(request, response);
    } else {
      // create the processor context which will be used in subsequent calls
      ProcessorContext processorContext = new ProcessorContext();

      // first get the Web Service processor-- we need to use this a lot.
      WebServiceProcessor processor = getProcessor();

      // Set once the catch block has written the HTML bad-request page, so the finally block
      // returns without writing a second response over it.
      boolean processedBadRequest = false;

      // get the MBean this request is intended for
      WebServicePort mbean = WebServicesDescriptorRuntime
        .getMbean(processor.getEndpoint());
      // Stays 0 if initProcessorContext throws before recordStart; the finally block then passes 0
      // to recordAbort or recordStop.
      long dmsToken = 0;

      try {
        // initialize the processor context with the subset of the message
        // context which we can know at this time
        initProcessorContext(request, response, processorContext);

        // now it's official: the request is intended for the MBean
        dmsToken = processor.recordStart(mbean, dmsToken);

        // now actually call the Web Service
        processor.doService(processorContext);
      } catch (IOException e) {
        ServerMessages.severeMsgServletIoexception(getPortName(), e);
        ServerMessages.fineMsgServletTrace(e);
        // Rethrown after logging; the finally block still runs first and tries to record
        // statistics and write whatever message the context holds.
        throw e;
      } catch (Exception e) {
        // keep bad request (4), wrong content type (6) and endpoint not
        // found (3); anything else becomes an internal error (2)
        if (processorContext.getStatus() != 4
          && processorContext.getStatus() != 6
          && processorContext.getStatus() != 3) {
          // Any other status, including the initial one, becomes 2, which setStatus maps to 500;
          // for example a failure inside doService ends as 500, while a SOAPException during
          // message parsing keeps 4 and ends as 400.
          processorContext.setStatus(2);
        }

        ServerMessages.severeMsgServletException(getPortName(), e);
        ServerMessages.fineMsgServletTrace(e);

        // Only status 4, set by initProcessorContext for a general SOAPException, gets the HTML
        // bad-request page; other failures still go through writeWebServiceResponse in the finally
        // block.
        if (processorContext.getStatus() == 4) {
          processBadRequest(response, e);
          processedBadRequest = true;
        }
      } finally {
        // Returning here skips the statistics and response writing below, because
        // processBadRequest has already set the status and written the body.
        if (processorContext.getStatus() == 4
          && processedBadRequest) {
          return;
        }
        try {

          // stop/abort the request
          if (processor.hasFault(processorContext.getMessageContext())) {
            processor.recordAbort(mbean, dmsToken);
          } else {
            processor.recordStop(mbean, dmsToken);
          }

          // Sets the HTTP status from the context and writes the message; the returned length is 0
          // for a one-way exchange with no response message.
          long responseLength = writeWebServiceResponse(processorContext,
            response);
          processor.recordResponseSize(processorContext, responseLength);

          long requestLength = request.getContentLength();
          // -1 means the request had no Content-Length; the size is then taken from the counting
          // stream that setupInputStream stored as a request attribute.
          if (requestLength == -1l) {
            AdaptorInputStream adaptorStream = (AdaptorInputStream) request
              .getAttribute(ADAPTOR_INPUT_STREAM);
            // The count is used only when the stream reports that reading finished, so a partly
            // read body is not recorded; otherwise -1 is recorded.
            if (adaptorStream != null && adaptorStream.isReadingFinished()) {
              requestLength = adaptorStream.getLength();
            }
          }
          processor.recordRequestSize(processorContext, requestLength);

          // finally let's record the soap fault (if any) information
          processor.recordSOAPFaultEvent(processorContext);

        } catch (Exception e) {
          ServerMessages.fineMsgServletException(getPortName(), e);
          ServerMessages.fineMsgServletTrace(e);
          // Any failure while writing or recording falls back to an empty 500 response.
          writeEverythingElseFailedErrorResponse(response);
        }
      }
    }
  }

  /**
   * Initialize the processor context.
   * 
   * @param request
   *          Client request
   * @param response
   *          Server response
   * @param processorContext
   *          Processor context for the Web Service
   * 
   */
  protected void initProcessorContext(HttpServletRequest request,
    HttpServletResponse response, ProcessorContext processorContext)
    throws IOException, SOAPException, WebServiceException {
    // Set before the message is built from the configured soapVersion; sendResponseMessage may
    // later replace it with the Content-Type header of the response message.
    response.setContentType(getContentType());

    // first put the MIME headers from the HTTP request into the SOAP message
    MimeHeaders headers = new MimeHeaders();

    // Each name is removed before its values are added, so a name listed twice is not duplicated,
    // while every value of a multi-valued header is kept in order.
    Enumeration names = request.getHeaderNames();
    while (names.hasMoreElements()) {
      String name = (String) names.nextElement();
      headers.removeHeader(name);

      Enumeration values = request.getHeaders(name);
      while (values.hasMoreElements()) {
        String value = (String) values.nextElement();
        headers.addHeader(name, value);
      }
    }

    // now create the actual message
    SOAPMessage message = null;
    // Captures the configured version before parsing so the version-mismatch fault can be built
    // for it.
    SOAPVersion tempSOAPVersion = soapVersion;
    try {
      message = createSOAPMessage(request, headers, processorContext);
      // The character set found while parsing is kept in the message context under a fixed
      // property name for later stages of the request.
      String charSet = (String) message
        .getProperty(SOAPMessage.CHARACTER_SET_ENCODING);
      if (charSet != null) {
        processorContext.getMessageContext().setProperty(
          "oracle.j2ee.ws.server.http.request.charset", charSet);
      }

    } catch (SOAPVersionMismatchException e) {
      // Status 2 maps to 500; the SOAP fault built here is stored as the context message, so after
      // doPost's catch keeps status 2 the finally block sends this fault as the response body.
      processorContext.setStatus(2);
      SOAPFaultException sfe = SOAPVersionMismatchExceptionFactory
        .getSOAPVersionMismatchException(e, tempSOAPVersion);
      message = sfe.createSOAPFaultForException(processorContext
        .getMessageContext());
      processorContext.getMessageContext().setMessage(message);
      throw sfe;
    } catch (InvalidSoapMessageException e) {
      processorContext.setStatus(2);
      // The fault uses the Client fault code of the SOAP version whose namespace the invalid
      // message carried, not the servlet's configured version.
      SOAPVersion sv = SOAPVersion.getSOAPVersionForNamespace(e
        .getSoapNamespaceURI());
      SOAPFaultException sfe = new InvalidMessageSOAPFaultException(
        SOAPEnvelopeConstants.getSOAPEnvelopeConstants(sv)
          .getQNameFaultCodeClient(), e.getMessage(), null, null, sv);
      message = sfe.createSOAPFaultForException(processorContext
        .getMessageContext());
      processorContext.getMessageContext().setMessage(message);
      throw sfe;
    } catch (ContentTypeException cte) {
      // Status 6 maps to 415 in setStatus.
      processorContext.setStatus(6);
      throw cte;
    } catch (SOAPException e) {
      // Status 4 makes doPost write the HTML bad-request page instead of a SOAP response.
      processorContext.setStatus(4);
      throw e;
    } catch (EndpointNotFoundException e) {
      // Status 3 maps to 404; createSOAPMessage throws this when path info is not allowed.
      processorContext.setStatus(3);
      throw e;
    }

    // Checking the level first avoids serializing the whole message when FINE logging is off.
    if (ServerMessages.isLoggable(Level.FINE)) {
      ServerMessages.fineMsgServletRequest(getPortName(),
        getMessageString(message));
    }

    // The message is stored only after a successful parse; the failure branches above store their
    // own fault message instead.
    processorContext.getMessageContext().setMessage(message);
  }

  protected SOAPMessage createSOAPMessage(HttpServletRequest request,
    MimeHeaders headers, ProcessorContext processorContext) throws IOException,
    SOAPException, WebServiceException {
    // The raw request stream is wrapped first so the size limit and byte counting cover everything
    // read afterwards.
    InputStream requestInputStream = request.getInputStream();

    // set up the adaptor input stream
    requestInputStream = setupInputStream(getProcessor().getEndpoint(),
      request, requestInputStream);

    SOAPMessage message;
    // The copier records the bytes isSoap consumes while peeking; the suture replays those bytes
    // and then continues with the wrapped stream, so the parser sees the body from its first byte.
    InputStreamCopier copyingStream = new InputStreamCopier(requestInputStream);
    boolean isSoap = isSoap(copyingStream);
    InputStreamSuture suture = new InputStreamSuture(copyingStream.getBytes(),
      requestInputStream);

    if (isSoap) {
      // check to see if pathInfo is allowed
      if (!allowPathInfo() && request.getPathInfo() != null) {
        throw new EndpointNotFoundException(request.getRequestURI());
      }

      // pass the request input stream to the saaj factory for parsing
      message = messageFactory.createVersionedMessage(headers,
        suture, getSOAPVersion(headers).toString());
    } else {
      // an XML document was received so strip out the XML and put it in the
      // soap body of the message
      Document xml = null;
      try {
        // To support REST, whatever the content type is,
        // we attempt to parse the content as an XML document
        processorContext.getMessageContext().setProperty("RestStyle", "true");
        DOMParser parser = new DOMParser();
        // The attribute is set to false on this parser before parse so it applies to the request
        // document.
        parser.setAttribute("oracle.xdkjava.security.resolveEntityDefault",
          Boolean.FALSE);
        parser.parse(suture);
        xml = parser.getDocument();
      } catch (SAXException saxe) {
        // Wrapping the parse error as a SOAPException makes initProcessorContext set status 4, so
        // malformed REST XML gets the bad-request page.
        throw new SOAPException(saxe);
      }

      message = messageFactory
        .createVersionedMessage(getSOAPVersion(headers).toString());
      // The parsed document becomes the body content of an otherwise empty message of the
      // subclass's SOAP version.
      message.getSOAPBody().addDocument(xml);

      // preserve the mime headers
      MimeHeaders newHeaders = message.getMimeHeaders();
      Iterator allHeaders = headers.getAllHeaders();
      while (allHeaders.hasNext()) {
        MimeHeader header = (MimeHeader) allHeaders.next();
        newHeaders.addHeader(header.getName(), header.getValue());
      }
    }

    // Get soap body to force loading of the soap body
    message.getSOAPBody();

    return message;
  }

  /**
   * Returns only the first Content-Type value; a missing or empty header throws SOAPException.
   */
  protected String getContentType(MimeHeaders headers) throws SOAPException {

    // get the content type header
    String[] contentTypes = headers.getHeader("Content-Type");
    if (contentTypes != null && contentTypes.length > 0) {
      return contentTypes[0];
    }

    throw new SOAPException("No Content-Type");
  }

  // Testing the first xml element and seeing if it matches
  // either the SOAP1.1 or the SOAP1.2 namespace
  protected boolean isSoap(InputStream inputStream) {

    // Quick exit if we are not doing REST to avoid unnecessary peek and
    // pushback.
    if (!getProcessor().getEndpoint().isRestSupport()) {
      return true;
    }

    // otherwise peek first element and see if it is either
    // SOAP1.1 or SOAP1.2 namespaces. If so, we will
    // treat as a web service call , else a REST call

    SOAPEnvelopeConstants soap11EnvelopeConstants = SOAPEnvelopeConstants
      .getSOAPEnvelopeConstants(SOAPVersion.SOAP_11);
    SOAPEnvelopeConstants soap12EnvelopeConstants = SOAPEnvelopeConstants
      .getSOAPEnvelopeConstants(SOAPVersion.SOAP_12);

    // The reader reads from the copying stream, so every byte it consumes is recorded for the
    // suture to replay.
    XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(
      inputStream, true);

    reader.nextElementContent(); // position on first element

    // Only the namespace URI of the root element is compared with the SOAP 1.1 and 1.2 envelope
    // namespaces; a root element in any other namespace, or in none, is handled as REST.
    if (soap11EnvelopeConstants.getEnvelope().equals(reader.getURI())
      || soap12EnvelopeConstants.getEnvelope().equals(reader.getURI())) {
      return true;
    }

    return false;
  }

  /**
   * Write Web Service response
   * 
   * @param processorContext
   *          Processor context for the Web Service
   * @param response
   *          Server response
   * @return the length of the response
   * 
   */
  protected long writeWebServiceResponse(ProcessorContext processorContext,
    HttpServletResponse response) throws IOException, SOAPException {
    // The status is set before any body is written, because headers must be in place before output
    // starts.
    setStatus(processorContext, response);

    // Should write response in case of only response messages -
    // one way should not write anything
    SOAPMessage message;
    // A null context message means one-way: nothing is written, the length is 0 and the status
    // comes only from setStatus, for example 202 for status 1.
    if ((message = getValidatedSOAPMessage(processorContext)) == null) {
      ServerMessages.fineMsgServletOneway();
      return 0L;
    }

    // NoEnvelope case for REST support
    boolean isRest = Boolean.valueOf(
      (String) processorContext.getMessageContext().getProperty("RestStyle"))
      .booleanValue();

    return sendResponseMessage(response, message, isRest);
  }

  protected void setStatus(ProcessorContext processorContext,
    HttpServletResponse response) {
    // Statuses without a case, such as 0, leave 200; both 2 and 5 map to 500.
    int status = HttpServletResponse.SC_OK;
    switch (processorContext.getStatus()) {
    case 1: // one way
      status = HttpServletResponse.SC_ACCEPTED;
      break;
    case 2: // internal error
      status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
      break;
    case 3: // endpoint not found
      status = HttpServletResponse.SC_NOT_FOUND;
      break;
    case 4: // bad request
      status = HttpServletResponse.SC_BAD_REQUEST;
      break;
    case 5:
      status = HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
      break;
    case 6: // wrong content type
      status = HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE;
      break;
    default:
      break;
    }

    response.setStatus(status);
  }

  protected SOAPMessage getValidatedSOAPMessage(
    ProcessorContext processorContext) throws SOAPException {
    SOAPMessage message = processorContext.getMessageContext().getMessage();
    if (message == null) {
      return null;
    }

    if (ServerMessages.isLoggable(Level.FINE)) {
      ServerMessages.fineMsgServletResponse(getProcessor().getEndpoint()
        .getWsdlPort(), getMessageString(message));
    }

    // saveChanges updates the message's MIME headers to match its content, so the headers
    // sendResponseMessage copies describe what is then written.
    if (message.saveRequired()) {
      message.saveChanges();
    }

    return message;
  }

  protected void invokeRESTFromGET(HttpServletRequest request,
    HttpServletResponse response) throws IOException {
    // The operation name is the path info minus its leading slash, so "/echo" invokes "echo"; the
    // path info must not be null.
    invokeRESTFromGET(request, response, request.getPathInfo().substring(1));
  }

  protected void invokeRESTFromGET(HttpServletRequest request,
    HttpServletResponse response, String operationName) throws IOException {
    // An unknown name gets an XML 404 body from writeGet404 instead of an invocation.
    Operation operation = getOperationFromModel(operationName);
    if (operation != null) {
      invokeOperation(operation, request, response);
    } else {
      writeGet404(response, operationName);
    }
  }

  protected Operation getOperationFromModel(String operationName) {
    // The service and port come from the endpoint's own WSDL names; mddsModel must have been
    // built, and the port is matched by local part only.
    Service service = mddsModel.getService(getProcessor().getEndpoint()
      .getWsdlService());
    Port port = service.getPort(getProcessor().getEndpoint().getWsdlPort()
      .getLocalPart());

    Operation[] operations = port.getOperations();

    // if there are multiple operations with the same name,
    // the first one is returned.
    for (int i = 0; i < operations.length; i++) {
      if (operations[i].getOperationName().equals(operationName)) {
        return operations[i];
      }
    }
    return null;
  }

  /**
   * Handles the case where there is an httpBinding defined with a location path
   * for an REST invoke using a GET request using the httpbinding location. We
   * search for all httpBindings, if found, then we search for the
   * corresponding location, and use that to find the operation to invoke.
   * Otherwise a 404 error response is written.
   */

  protected void invokeRESTFromGETUsingHTTPBindings(HttpServletRequest request,
    HttpServletResponse response) throws IOException {
    // The path after the slash is compared exactly with each http:operation location, for example
    // "/orders/list" matches location "orders/list".
    String operationURL = request.getPathInfo().substring(1);
    Service service = mddsModel.getService(getProcessor().getEndpoint()
      .getWsdlService());

    Port[] ports = service.getPorts();
    for (int i = 0; i < ports.length; i++) {
      // Only ports carrying an HTTP binding extension are searched, and the first matching
      // location wins.
      HttpPort httpPort = (HttpPort) ports[i].getExtension(
        HttpPort.EXTENSION_TYPE, false);
      if (httpPort != null) {
        Operation[] operations = ports[i].getOperations();
        for (int j = 0; j < operations.length; j++) {
          HttpMessagePrototype httpMessage = (HttpMessagePrototype) operations[j]
            .getInputMessage().getExtension(HttpMessagePrototype.EXTENSION_TYPE,
              false);
          if (httpMessage != null) {
            if (httpMessage.getLocation().equals(operationURL)) {
              // The matched operation is resolved again by name on the endpoint's own port through
              // getOperationFromModel, not on ports[i].
              invokeRESTFromGET(request, response, operations[j]
                .getOperationName());
              return; // invoke found
            }
          }
        }
      }
    }

    // if we get here, then no operation with httpBinding and location is
    // defined for this service.

    writeGet404(response, operationURL);

  }

  /**
   * Builds the request message from URL parameters, runs it through the processor with a fresh
   * context and writes the reply without an envelope; failures are printed to standard error and
   * answered with an empty 500 response.
   */
  protected void invokeOperation(Operation operation,
    HttpServletRequest request, HttpServletResponse response) {
    try {
      SAAJEnvelopeBuilder envelope = buildSOAPMessageFromURL(operation, request);
      SOAPMessage message = envelope.getMessage();
      String urlPattern = request.getServletPath();

      try {
        // Fixed to UTF-8 XML; writeRESTFault later replaces it with plain text/xml and status 500
        // when the reply is a fault.
        response.setContentType("text/xml; charset=\"UTF-8\"");

        // create the processor context which will be used in subsequent calls
        ProcessorContext processorContext = new ProcessorContext();
        processorContext.getMessageContext().setMessage(message);
        processorContext.setURLPattern(urlPattern);

        // getSession creates a session when the request has none, because the servlet context is
        // taken from it.
        ServletContextualizer servletContextualizer = new ServletContextualizer(
          request.getSession().getServletContext(), request, response);
        processorContext.setContextualizer(servletContextualizer);

        // first get the Web Service processor-- we need to use this a lot.
        WebServiceProcessor processor = getProcessor();

        // The request size is measured by serializing the built message, since no HTTP body was
        // read for this GET.
        processor.recordRequestSize(processorContext, getSOAPMessageSize(
          message));

        try {
          // now actually call the Web Service
          processor.doService(processorContext);
        } catch (EndpointNotRunningException e) {
          // ignored; the message is read from the context below
        }

        // Read again because doService may replace the request message with the response or a
        // fault.
        message = processorContext.getMessageContext().getMessage();

        processor.recordResponseSize(processorContext,
          getSOAPMessageSize(message));

        // finally let's record the soap fault (if any) information
        processor.recordSOAPFaultEvent(processorContext);

        // A null message writes no body, leaving the default status and an empty response.
        if (message != null) {
          AdaptorOutputStream out = new AdaptorOutputStream(response
            .getOutputStream());
          writeRestResponse(message, response, out);
          response.setContentLength((int) out.getLength());
        }

      } catch (Exception e) {
        e.printStackTrace();
        writeEverythingElseFailedErrorResponse(response);
      }

    } catch (Exception e) {
      e.printStackTrace();
      writeEverythingElseFailedErrorResponse(response);
    }

  }

  private SAAJEnvelopeBuilder buildSOAPMessageFromURL(Operation operation,
    HttpServletRequest request) throws SOAPException, MddsException {
    // The input message's prototype decides the shape of the data tree that the serializer turns
    // into a SOAP envelope.
    MessagePrototype prototype = (MessagePrototype) operation.getInputMessage()
      .getExtension(MessagePrototype.EXTENSION_TYPE);

    SAAJEnvelopeBuilder envelope = new SAAJEnvelopeBuilder();
    ADTEnvelopeSerializer serializer = new ADTEnvelopeSerializer();

    DataTreeFactory dataTreeFactory = DataTreeFactory.newInstance();
    MessageNode messageNode = dataTreeFactory.createMessageNode();

    // For a wrapped document-literal operation the parameters go into one complex node stored as
    // part 0; otherwise each part sits directly on the message node.
    if (prototype.isDocLitWrapped()) {
      ComplexNode paramNode = dataTreeFactory
        .createComplexNode();
      messageNode.setPart(prototype.getPartName(0), paramNode);
      setParams(prototype.getWrappedParams(), paramNode, request);
    } else {
      setParams(prototype, messageNode, request);
    }

    serializer.serialize(prototype, messageNode, envelope);

    return envelope;
  }

  /**
   * Only atomic parts are filled, each from the request parameter of the same name; for example
   * part "qty" with "?qty=5" gets "5", and an absent parameter gives a null value.
   */
  private void setParams(ComplexPrototype complexPrototype,
    ComplexNode complexNode, HttpServletRequest request) {
    int numParts = complexPrototype.getNumParts();

    for (int i = 0; i < numParts; i++) {
      Prototype partPrototype = complexPrototype.getPartPrototype(i);
      if (partPrototype instanceof AtomicPrototype) {
        String partName = complexPrototype.getPartName(i);
        String parameter = request.getParameter(partName);
        complexNode.setPart(partName, parameter);
      }
    }
  }

  /**
   * Serializes into a counting stream with no target just to measure the byte size; a null message
   * or a write that did not finish gives 0.
   */
  private long getSOAPMessageSize(SOAPMessage msg) {
    long rtn = 0;

    if (msg != null) {
      AdaptorOutputStream aos = new AdaptorOutputStream(null);
      try {
        msg.writeTo(aos);
        aos.close();
      } catch (Exception soapException) {
      }
      if (aos.isWritingFinished()) {
        rtn = aos.getLength();
      }
    }

    return rtn;
  }

  /**
   * Copies the message's MIME headers to the HTTP response, then writes the body and returns its
   * length; a SOAP reply with a Content-Length header returns that value, otherwise the bytes are
   * counted as they are written.
   */
  protected long sendResponseMessage(HttpServletResponse response,
    SOAPMessage message, boolean isRest) throws IOException, SOAPException {
    Iterator iterator = message.getMimeHeaders().getAllHeaders();

    long contentLength = -1;

    while (iterator.hasNext()) {
      MimeHeader header = (MimeHeader) iterator.next();
      try {
        // the Content-Length header is mapped separately
        if ("Content-Length".equalsIgnoreCase(header.getName())) {
          // For SOAP the header value is the exact body length; for REST only part of the message
          // is written, so the value is used just as the buffer size.
          if (!isRest) {
            contentLength = Long.valueOf(header.getValue()).longValue();
            response.setContentLength((int) contentLength);
          } else {
            response.setBufferSize((int) Long.valueOf(header.getValue())
              .longValue());
          }
        } else {
          response.setHeader(header.getName(), header.getValue());
        }
      } catch (NumberFormatException e) {
        // An unparsable Content-Length value, such as "abc", is logged and skipped, and the body
        // is then counted instead.
        ServerMessages.warningMsgServletTrace(e);
      }
    }

    // when no content length is known, count the bytes written
    OutputStream os = response.getOutputStream();
    // For REST contentLength always stays -1, so REST replies are always counted and their length
    // set after writing.
    if (contentLength == -1) {
      os = new AdaptorOutputStream(response.getOutputStream());
    }

    if (isRest) {
      // do custom writing of message, if message is a fault,
      // then translate into REST style http error message.
      writeRestResponse(message, response, os);
    } else {
      message.writeTo(os);
    }

    if (contentLength == -1) {
      contentLength = ((AdaptorOutputStream) os).getLength();
      if (isRest) {
        response.setContentLength((int) contentLength);
      }
      // Closing the counting wrapper also closes the response stream; the known-length branch
      // leaves it open for the container.
      os.close();
    }

    return contentLength;

  }

  private void writeRestResponse(SOAPMessage message,
    HttpServletResponse response, OutputStream outStream) throws SOAPException,
    IOException {

    // A fault body is turned into an error document; otherwise only the first element child of the
    // body is printed, and text or other nodes before it are skipped.
    if (message.getSOAPBody().hasFault()) {
      writeRESTFault(response, message, outStream);
    } else {
      // write a response with no envelope and no body.
      Iterator children = message.getSOAPBody().getChildElements();
      while (children.hasNext()) {
        Node child = (Node) children.next();
        if (child.getNodeType() == Node.ELEMENT_NODE) {
          // The cast assumes the SAAJ implementation's body elements are XDK XMLElement nodes,
          // which can print themselves to a stream.
          XMLElement responseElement = (XMLElement) child;
          responseElement.print(outStream);
          break;
        }
      }
    }
  }

  private long writeRESTFault(HttpServletResponse response,
    SOAPMessage message, OutputStream outStream) throws IOException,
    SOAPException {
    // Status and content type set here replace the values set earlier by the caller.
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    response.setContentType("text/xml");

    StringBuffer buffer = new StringBuffer();
    buffer.append("<error>");
    buffer.append(message.getSOAPBody().getFault().getFaultString());
    buffer.append("</error>");

    outStream.write(buffer.toString().getBytes());
    // Returns the number of characters in the buffer, which is not necessarily the number of bytes
    // written.
    return buffer.length();
  }

  protected long writeGetNotSupported(HttpServletResponse response)
    throws IOException {
    // Status 500 with a short HTML page; the returned value is the character count of the page
    // without the line separator println adds.
    response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    PrintWriter out = response.getWriter();
    response.setContentType("text/html");

    StringBuffer buffer = new StringBuffer();

    buffer.append("<HTML><HEAD><TITLE>");
    buffer.append("Web Service");
    buffer.append("</TITLE></HEAD><BODY><H2>");
    buffer.append("HTTP GET Not Supported");
    buffer.append("</H2>");

    buffer.append("</BODY></HTML>");

    out.println(buffer.toString());

    return buffer.length();
  }

  protected long writeGet404(HttpServletResponse response,
    String operationName) throws IOException {
    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
    PrintWriter out = response.getWriter();
    response.setContentType("text/xml");

    StringBuffer buffer = new StringBuffer();

    buffer.append("<error>");
    // The name is escaped before it goes into the XML body; for example "a<b" appears as
    // "operation a&lt;b not found".
    buffer.append("operation " + escapeMarkup(operationName) + " not found");
    buffer.append("</error>");

    out.println(buffer.toString());
    return buffer.length();
  }

  protected void writeEverythingElseFailedErrorResponse(
    HttpServletResponse servletResponse) {
    // Only the status and a zero length are set; no body is written.
    servletResponse.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    // this would indicate we had error before we could write the data
    servletResponse.setContentLength(0);

  }

  /**
   * Returns a SOAP message represented as a string
   * 
   * @param message
   *          The SOAP message to stringify
   * @return The SOAP message converted to a string
   * 
   */
  protected String getMessageString(SOAPMessage message) {
    // Serializes the whole message into memory and decodes it with the platform default charset;
    // any failure returns an empty string so logging is never interrupted.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    try {
      message.writeTo(outputStream);
      return new String(outputStream.toByteArray());
    } catch (Exception e) {
    }

    return "";
  }

  /**
   * Get the content type
   * 
   * @return The SOAP content type
   * 
   */
  protected String getContentType() {
    String returnType;

    // Only SOAP 1.1 gives text/xml; any other value, including null, gives application/soap+xml.
    if (soapVersion == SOAPVersion.SOAP_11) {
      returnType = "text/xml";
    } else {
      returnType = "application/soap+xml";
    }

    return returnType;
  }

  protected void displayErrorPage(HttpServletRequest request,
    HttpServletResponse response, Exception e) throws IOException {
    PrintWriter out = response.getWriter();

    String servletPath = request.getServletPath();
    // The WSDL link is built from the context path plus the servlet path with "?WSDL" appended.
    String requestURI = request.getContextPath() + servletPath;

    // write the first part of the page
    response.setContentType("text/html");

    out.println("<html><head><title>" + servletPath + " Web Service</title>");

    out
      .println("<style type=\"text/css\">A:link { font-family: Arial, Helvetica, sans-serif; color:#663300; background-color : #FFFFFF;}A:active { font-family: Arial, Helvetica, sans-serif; color:#ff6600; background-color : #FFFFFF;}A:visited { font-family: Arial, Helvetica, sans-serif; color:#996633; background-color : #FFFFFF;}A.navigation:link{font-family: Arial, Helvetica, sans-serif;font-size:65%;color:#996633;background-color : #FFFFFF;}A.navigation:active{ font-family: Arial, Helvetica, sans-serif; font-size:65%; color:#996633; background-color : #FFFFFF;}A.navigation:visited{ font-family: Arial, Helvetica, sans-serif; font-size:65%; color:#996633; background-color : #FFFFFF;}BODY, P, LI, UL, OL { font-family: Arial, Helvetica, sans-serif; font-size:11pt; color:#000000; background-color : #FFFFFF;}H1 { font-family: Arial, Helvetica, sans-serif; font-size:150%; color:#336699; background-color : #FFFFFF; border : solid #CCCC99; border-width : 0px 0px 2px 0px; width : 100%;}H2 {font-family: Arial, Helvetica, sans-serif; font-size:120%; color:#336699; background-color : #FFFFFF; border : solid #cccc99; border-width : 0px 0px 2px 0px; width : 100%;}H3 {font-family: Arial, Helvetica, sans-serif;font-size:110%;color:#336699;background-color : #FFFFFF;width : 100%;}H4 {font-family: Arial, Helvetica, sans-serif;font-size:11pt;color:#000000;background-color : #FFFFFF;font-weight: bold;width : 100%;}P.indent {text-indent: 9%;}table.borders {border : 1% solid #BDB76B;}TR {text-align : left;vertical-align : top;}TH {font-family: Arial, Helvetica, sans-serif;font-size: 11pt;color:#000000;font-weight: bold;}TD {font-family: Arial, Helvetica, sans-serif;font-size: 11pt;color:#000000;}.mediumtext {font-size:80%;}.smalltext {font-size:75%;}.tinytext {font-size:70%;}p.warning {color:#ff0000;display: block;font-family: Arial, Helvetica, Geneva, sans-serif;font-size: 95%;}p.doc {font-size: 95%;}pre {font-family: \"Courier New\", Courier, mono;font-size: 95%;}ul {list-style: outside;}ol {list-style: outside;}.GUITag {font-family: Arial, Helvetica, Geneva, sans-serif;font-size: 95%;font-weight: bold;font-style: normal;}</style>");

    out.println("</head><body>");

    // write the error message
    out.println("<h2> Cannot Test this Web Service using the Test Page </h2>");
    out.println();
    WebServiceEndpointInfo endpoint = getProcessor().getEndpoint();
    if (endpoint == null) {
      out.print("<h3>Unknown Endpoint");
    } else {
      out
        .print("<h3>Endpoint Name : " + endpoint.getEndpointName());
    }

    out.print(" (<a href=\"" + requestURI + "?WSDL" + "\">"
      + "Service Description" + "</a>) </h3>");

    // Collected modelling errors replace the stack trace when present; with no handler or no
    // recorded errors the exception's stack trace is printed into the page.
    if (mddsErrorHandler != null) {
      if (mddsErrorHandler.hasErrors()) {
        out.println("<p> " + mddsErrorHandler.getAllErrors());
      } else {
        // we have no errors to report, so print the original exception
        e.printStackTrace(out);
      }
    } else {
      e.printStackTrace(out);
    }
    out.println("<p><i>You can test the Web Service using a Java client.</i></p>");
    out.println();

    out.println("</body></html>");
  }

  /**
   * Processes the bad request.
   * 
   * @param response
   *          HttpServletResponse
   * @param e
   *          Exception
   * 
   */
  protected void processBadRequest(HttpServletResponse response, Exception e)
    throws IOException {

    // The status is set before writing, and the content length is set from the returned character
    // count.
    response.setStatus(HttpServletResponse.SC_BAD_REQUEST);

    // Write the bad request html response
    long len = writeBadRequestResponse(response, e.getMessage());

    // Set the content length
    response.setContentLength((int) len);
  }

  /**
   * Writes the HTML page for bad request response.
   * 
   * @param response
   *          HttpServletResponse
   * @param errMsg
   *          - String - Error message text for the bad request
   * 
   * @return the size of the data written
   * 
   */
  protected long writeBadRequestResponse(HttpServletResponse response,
    String errMsg) throws IOException {
    PrintWriter out = response.getWriter();
    response.setContentType("text/html");

    StringBuffer buffer = new StringBuffer();

    buffer.append("<HTML><HEAD><TITLE>");
    buffer.append("Web Service");
    buffer.append("</TITLE></HEAD><BODY><H1>");
    buffer.append("Bad Request");
    buffer.append("</H1>");
    buffer.append("<PRE>");
    // The message is escaped before it goes into the page; a null message makes escapeMarkup
    // return null, which StringBuffer appends as the text "null".
    buffer.append(escapeMarkup(errMsg));
    buffer.append("</PRE>");

    buffer.append("</BODY></HTML>");

    // print, not println: processBadRequest sets the returned length as the Content-Length.
    out.print(buffer.toString());

    return buffer.length();
  }

  /**
   * Escapes markup characters so that text can be written into an HTML or
   * XML response. Returns null for null text.
   */
  private static String escapeMarkup(String text) {
    // Each of the five markup characters becomes an entity and everything else is kept; for
    // example "a<b&'" becomes "a&lt;b&amp;&#39;".
    if (text == null) {
      return null;
    }
    StringBuffer escaped = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
      case '<':
        escaped.append("&lt;");
        break;
      case '>':
        escaped.append("&gt;");
        break;
      case '&':
        escaped.append("&amp;");
        break;
      case '"':
        escaped.append("&quot;");
        break;
      case '\'':
        escaped.append("&#39;");
        break;
      default:
        escaped.append(c);
        break;
      }
    }
    return escaped.toString();
  }

  protected String getPortName() {
    // Falls back from the WSDL port QName to the endpoint name, and to an empty string when there
    // is no processor or endpoint.
    String portName = "";
    WebServiceProcessor processor = getProcessor();
    if (processor != null) {
      WebServiceEndpointInfo endpoint = processor.getEndpoint();
      if (endpoint != null) {
        QName wsdlPort = endpoint.getWsdlPort();
        if (wsdlPort != null) {
          portName = wsdlPort.toString();
        } else {
          portName = endpoint.getEndpointName();
        }
      }
    }

    return portName;
  }

  /**
   * Method that returns the SoapVersion that the subclass supports.
   * 
   */
  protected abstract SOAPVersion getSOAPVersion(MimeHeaders headers)
    throws SOAPException;

  /**
   * gets the processor for this client type.
   * 
   */
  abstract protected WebServiceProcessor getProcessor();

  /**
   * Subclasses control whether path info is allowed in the request URI
   * 
   */
  abstract protected boolean allowPathInfo();

  protected InputStream setupInputStream(WebServiceEndpointInfo info,
    HttpServletRequest request, InputStream requestInputStream)
    throws IOException {
    InputStream stream = requestInputStream;
    // A positive limit is checked against a known Content-Length before any read, for example
    // limit 1000 with length 1500 throws IOException; with an unknown length the stream is wrapped
    // with the limit instead.
    long maxRequestSize = info.getMaxRequestSize();
    if (maxRequestSize > 0) {
      long contentLength = request.getContentLength();
      if (contentLength != -1) {
        if (contentLength > maxRequestSize) {
          throw new IOException("Request too large (max = " + maxRequestSize
            + " bytes)");
        }
      } else {
        stream = new AdaptorInputStream(stream, maxRequestSize);
        request.setAttribute(ADAPTOR_INPUT_STREAM, stream);
      }
    } else {
      // With no limit the stream is wrapped only when the length is unknown, so doPost can still
      // count the bytes read.
      if (request.getContentLength() == -1) {
        stream = new AdaptorInputStream(stream);
        request.setAttribute(ADAPTOR_INPUT_STREAM, stream);
      }
    }
    return stream;
  }

  protected void generateJsFiles(File dir, Port port, String filePrefix)
    throws IOException {
    // create stub.js and stub.html
    File stubFile = new File(dir, filePrefix + "stub.js");
    // Files are named from the prefix, for example prefix "Echo" gives Echostub.js, Echostub.html
    // and Echotest.js; existing files are overwritten because FileOutputStream truncates them.
    File docFile = new File(dir, filePrefix + "stub.html");
    stubFile.createNewFile();
    docFile.createNewFile();

    PrintWriter stubWriter = new PrintWriter(new FileOutputStream(stubFile));
    PrintWriter docWriter;
    try {
      docWriter = new PrintWriter(new FileOutputStream(docFile));
    } catch (IOException e) {
      stubWriter.close();
      throw e;
    }

    try {
      // JavaScript names are prefixed with the port's local name and an underscore; a generator
      // failure is only logged at FINE, and the writers are still flushed and closed.
      JavascriptStubGenerator stubGenerator = new JavascriptStubGenerator(
        mddsModel, port, port.getName().getLocalPart() + "_", stubWriter,
        docWriter);
      stubGenerator.generateStub();
    } catch (Exception e) {
      ServerMessages.fineMsgServletTestpageError(e.getMessage());
    }

    docWriter.flush();
    docWriter.close();
    stubWriter.flush();
    stubWriter.close();

    // create test.js
    File testPageFile = new File(dir, filePrefix + "test.js");
    testPageFile.createNewFile();
    PrintWriter writer = new PrintWriter(new FileOutputStream(testPageFile));

    try {
      // test.js is written with its own writer after the stub files are closed; a failure leaves a
      // partly written or empty file.
      MddsTestPageJsGenerator testPageJsGenerator = new MddsTestPageJsGenerator(
        writer);
      testPageJsGenerator.generateTestJsWithLib(port);
    } catch (Exception e) {
      ServerMessages.fineMsgServletTestpageError(e.getMessage());
    }
    writer.flush();
    writer.close();
  }

  protected Port getCorrectPortFromModel(Model model, QName portName) {
    // Returns the first port in any service whose full QName equals portName, or null when none
    // matches.
    Service[] services = model.getServices();
    for (int i = 0; i < services.length; i++) {
      Port[] ports = services[i].getPorts();
      for (int j = 0; j < ports.length; j++) {
        if (ports[j].getName().equals(portName)) {
          return ports[j];
        }
      }
    }
    return null;
  }

  /**
   * Implements a simple MDDS error handler.
   */

  static class MddsErrorHandlerImpl implements MddsErrorHandler {

    /**
     * Each failure overwrites the previous reason and detail, so only the most recent failure is
     * kept.
     */
    String reason;
    String detail;

    /**
     * Records the failure and logs it at FINE; this implementation never throws the declared
     * MddsException.
     */
    public void failedToModelOperation(Operation operation, String reason,
      String detail) throws MddsException {
      this.reason = reason;
      this.detail = detail;

      ServerMessages.fineErrorModelingOperation(operation.getOperationName(),
        reason);
    }

    public void failedToModelPort(Port port, String reason, String detail)
      throws MddsException {
      this.reason = reason;
      this.detail = detail;

      ServerMessages.fineErrorModelingPort(port.getName().getLocalPart(),
        reason);

    }

    public String getReason() {
      return reason;
    }

    public String getDetail() {
      return detail;
    }

    /**
     * True once any failure has supplied a reason or a detail.
     */
    public boolean hasError() {
      return reason != null || detail != null;
    }
  }

} // End class
