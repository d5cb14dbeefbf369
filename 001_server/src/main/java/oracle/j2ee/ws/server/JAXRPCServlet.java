/*
 * Hosts one SOAP web-service endpoint as a servlet, building a JAXRPCProcessor from the deployment
 * descriptor at init and handing requests to it through the WebServiceServlet base class. init
 * must run first: it sets the processor, the SOAP version, the test-page model and MBeans that
 * every later call reads. On POST, createSOAPMessage can read a multipart request lazily, and
 * initProcessorContext then hands that reader to the attachments object. sendResponseMessage sends
 * any streamed outgoing attachments as hand-built MIME. doGet serves REST calls, the WSDL or
 * generated stub files, or the test page.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.http.HttpApplication;
import com.evermind.server.http.deployment.HttpApplicationDescriptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.management.MBeanServer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.attachments.AttachmentsImpl;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainer;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.util.AdaptorOutputStream;
import oracle.j2ee.ws.saaj.soap.StreamedAttachment;
import oracle.j2ee.ws.saaj.util.mime.MimeReader;
import oracle.j2ee.ws.saaj.util.mime.MimeWriter;
import oracle.j2ee.ws.server.deployment.WebService;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;
import oracle.j2ee.ws.server.management.mbeans.ExtendedModelMBean;
import oracle.j2ee.ws.server.management.mbeans.WebServiceOperation;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;
import oracle.j2ee.ws.server.mgmt.runtime.InterceptorContainerFactory;
import oracle.j2ee.ws.server.mgmt.runtime.mbean.ServerInterceptorPortRuntime;
import oracle.oc4j.admin.jmx.server.Oc4jMBeanServerFactory;
import oracle.webservices.model.Port;

/**
 * Overrides base-class hooks such as createSOAPMessage, initProcessorContext, sendResponseMessage,
 * getSOAPVersion and getProcessor, so the base request cycle runs against this servlet's single
 * processor and fixed SOAP version.
 */
public class JAXRPCServlet extends WebServiceServlet {
    /**
     * Context-relative path looked up with getResource in init. The Servlet API returns null when
     * no such resource exists, so the processor config can receive a null interceptor URL.
     */
    public static final String DEFAULT_INTERCEPTOR_CONFIG =
            "/WEB-INF/interceptor-config.xml";

    /**
     * Created in init only when the descriptor has to be loaded through WebServiceUtils. Otherwise
     * processGetWsdl creates it on the first WSDL request to an endpoint that is not JSR-109
     * compliant.
     */
    private WSDL904Presenter wsdlPresenter;

    /**
     * Set once in init and read by every request handler, by destroy and by the MBean helpers.
     */
    private JAXRPCProcessor processor;

    public void init() throws ServletException {
        super.init();
        HttpApplication httpApplication =
                (HttpApplication) getServletContext();
        final HttpApplicationDescriptor descriptor =
                httpApplication.getConfig();
        WebServicesDescriptor dds;
        // dds is assigned either here or in the fallback branch; a failure in the fallback aborts
        // init, so dds is always set past this block.
        try {
            dds = descriptor.getWebServicesDescriptor();
        }
        // fall back when the descriptor class lacks getWebServicesDescriptor
        catch (NoSuchMethodError e) {
            // The fallback branch also creates the WSDL presenter eagerly. The direct path leaves
            // it null.
            try {
                dds = WebServiceUtils.getDescriptor(descriptor);
                this.wsdlPresenter = new WSDL904Presenter(getServletContext());
                ServerMessages.fineMsgWsDescriptor(dds.toString());
            } catch (Exception e1) {
                ServerMessages.wariningMsgLoadDdsError();
                throw new ServletException("Bad configuration ", e1);
            }
        }

        URL interceptorConfig = null;
        try {
            interceptorConfig =
                    getServletContext().getResource(DEFAULT_INTERCEPTOR_CONFIG);
        } catch (MalformedURLException mue) {
            throw new ServletException("Bad configuration url", mue);
        }

        ProcessorConfig pConfig =
                new ProcessorConfig(httpApplication, dds, this.getServletName(), interceptorConfig);
        this.processor = new JAXRPCProcessor();
        try {
            // The processor must be initialised before getEndpoint is used below for registration,
            // the SOAP version, the test page and MBeans.
            this.processor.init(pConfig);
        } catch (WebServiceException e) {
            // The failure is logged with the endpoint's WSDL port and then rethrown wrapped, so
            // the container sees init fail.
            ServerMessages.severeMsgServletException(this.processor.getEndpoint().getWsdlPort(), e);
            ServerMessages.fineMsgServletTrace(e);
            throw new ServletException(
                    "The processor failed to initialize", e);
        }

        WebServiceEndpoint endpoint = (WebServiceEndpoint) this.processor.getEndpoint();

        // Only JSR-109 compliant endpoints are registered, together with the thread's context
        // class loader; destroy removes them under the same test.
        if (endpoint.isJsr109Compliant()) {
            ProcessorRegistry.getInstance().register(endpoint,
                                                   this.processor,
                                                   Thread.currentThread().getContextClassLoader());
        }
        // Any version other than SOAP_11 maps to SOAP_12, so an unset or unknown version on the
        // endpoint is treated as SOAP 1.2. The chosen value stays fixed for every request, as
        // getSOAPVersion shows.
        soapVersion = SOAPVersion.SOAP_11.equals(endpoint.getSoapVersion()) ? SOAPVersion.SOAP_11 : SOAPVersion.SOAP_12;
        this.processor.setSOAPVersion(soapVersion);

        // For REST endpoints a failure while building the model aborts init. Otherwise the model
        // is built later inside initMddsTestPage, where failures are only logged.
        if (endpoint.isRestSupport()) {
            try {
                initMddsModel();
            } catch (Exception e) {
                throw new ServletException(e);
            }
        }

        // The servlet container supplies this temporary directory as a context attribute; the test
        // page writes its working files there.
        File tempDir =
                (File) this.getServletContext().getAttribute("javax.servlet.context.tempdir");
        initMddsTestPage(tempDir);


        // MBean registration failures are logged at fine level and do not stop the endpoint from
        // starting.
        try {
            registerWebServiceMBeans();
        } catch (Exception e) {
            ServerMessages.fineMsgServletRegisterError(endpoint.getWsdlPort(), 
                                                       e);
        }
        ServerMessages.fineMsgServletInitialized(endpoint.getWsdlPort());

        // Called last, after the test page and MBean registration have finished reading the
        // endpoint.
        endpoint.cleanUp();
    }

    /**
     * Builds the test-page provider and generates the JavaScript stub files beside the WSDL. The
     * file prefix is computed the same way as in doGet, so the generated names match the queries
     * doGet accepts.
     */
    private void initMddsTestPage(File tempDir) {
        WebServiceEndpoint we =
                (WebServiceEndpoint) this.processor.getEndpoint();
        WebService webService = we.getWebService();
        QName portName = we.getWsdlPort();
        String filePrefix = "";
        // EJB endpoints join the service's local name and the endpoint name: service "Hello" with
        // endpoint "Port1" gives prefix "HelloPort1". Servlet endpoints use the servlet name.
        if (we.implementedByEjbComponent()) {
            filePrefix =
                    we.getServiceName().getLocalPart() + we.getEndpointName();
        } else {
            filePrefix = getServletName();
        }
        try {

            // The model may already exist from the REST branch of init; building it again is
            // skipped.
            if (this.mddsModel == null) {
                initMddsModel();
            }
            Port port = getCorrectPortFromModel(mddsModel, portName);
            this.generateJsFiles(webService.getWsdlDir(), port, filePrefix);

        } catch (Exception e) {
            // Model or stub-file failures are only logged. The provider below is still created and
            // may get a null model, which doGet answers with the error page.
            ServerMessages.fineMsgServletTestpageError(e.getMessage());
        }

        this.testPageProvider = new MddsJsTestPage();
        ((MddsJsTestPage) this.testPageProvider).init(tempDir,
                                                      this.mddsModel, this.mddsErrorHandler,
                                                      portName.getLocalPart(),
                                                      filePrefix, this.processor.canPublishWSDL());
    }

    /**
     * Reverses the registry entry made in init, using the same JSR-109 test, before the base class
     * tears down.
     */
    public void destroy() {
        if (this.processor != null) {
            WebServiceEndpoint endpoint = (WebServiceEndpoint) this.processor.getEndpoint();
            if (endpoint != null && endpoint.isJsr109Compliant()) {
                ProcessorRegistry.getInstance().deRegister(endpoint,
                                                         this.processor);
            }
        }

        super.destroy();
    }

    protected void initProcessorContext(HttpServletRequest req,
                                        HttpServletResponse res,
                                        ProcessorContext ctx) throws IOException, SOAPException,
                                                                     WebServiceException {
        // The URL pattern, contextualizer and endpoint URL are set before the base class builds
        // the message context.
        ctx.setURLPattern(req.getServletPath());
        ctx.setContextualizer(new ServletContextualizer(getServletContext(),
                                                      req, res));
        ctx.setEndpointURL(req.getRequestURL().toString());

        super.initProcessorContext(req, res, ctx);
        // After the base call the message exists. The first SOAPAction header value, if any, is
        // copied into a context property so later steps can read it without the MIME headers.
        String[] soapActions =
        ctx.getMessageContext().getMessage().getMimeHeaders().getHeader("SOAPAction");
        if (soapActions != null && soapActions.length > 0) {
            ctx.getMessageContext().setProperty("oracle.j2ee.ws.server.http.SOAPAction",
                                           soapActions[0]);
        }

        // The reader is present only when createSOAPMessage took the streamed-attachment path.
        // That path also stored the AttachmentsImpl under "oracle.j2ee.ws.attachments", so the
        // cast and lookup here rely on both having happened.
        MimeReader mimeReader =
                (MimeReader) ctx.getMessageContext().getMessage().getProperty("IncomingAttachments");
        if (mimeReader != null) {
            ((AttachmentsImpl) ctx.getMessageContext().getProperty("oracle.j2ee.ws.attachments")).setMimeReader(mimeReader);
        }
        // Sets the same request URL as before the base call, so the final value matches the actual
        // request whatever the base class stored.
        ctx.setEndpointURL(req.getRequestURL().toString());

        // The message is turned into a string only when fine logging is on, since that work is
        // skipped otherwise.
        if (ServerMessages.isLoggable(Level.FINE)) {
            ServerMessages.fineMsgServletRequest(this.processor.getEndpoint().getWsdlPort(),
                                                 getMessageString(ctx.getMessageContext().getMessage()));
        }
    }


    /**
     * Reads only the first MIME part, the SOAP envelope, and leaves the reader after it, so the
     * remaining parts can be read later as the attachments are used.
     */
    private SOAPMessage readRequestWithStreamedAttachments(final InputStream httpIn,
                                                           final ContentType ct) throws IOException,
                                                                                        SOAPException {
        MimeReader mimeReader =
            new MimeReader(httpIn, ct.getParameter("boundary"));
        InputStream envInputStream = mimeReader.nextPart();
        // The envelope part's own headers become the SOAP message's MIME headers; the outer
        // multipart Content-Type is not passed on.
        MimeHeaders headers = new MimeHeaders();
        for (Iterator headerNameIter =
                     mimeReader.getHeaderNames().iterator();
             headerNameIter.hasNext(); ) {
            String headerName = (String) headerNameIter.next();
            headers.addHeader(headerName,
                              mimeReader.getHeader(headerName));
        }

        SOAPMessage message =
            this.messageFactory.createMessage(headers, envInputStream);
        // Stored on the message so initProcessorContext can move the reader into the attachments
        // object.
        message.setProperty("IncomingAttachments", mimeReader);
        return message;
    }

    /**
     * Returns a length from whichever path writes the response. A non-empty "OutgoingAttachments"
     * list on the message selects the hand-built multipart writer; a null or empty list uses the
     * base class.
     */
    protected long sendResponseMessage(HttpServletResponse res,
                                       SOAPMessage msg, final boolean isRest) throws IOException,
                                                                                            SOAPException {
        List streamedAttachments =
            (List) msg.getProperty("OutgoingAttachments");
        if (streamedAttachments != null &&
            streamedAttachments.size() > 0) {
            return streamResponseMessageAndAttachments(res,
                                                       msg, streamedAttachments);
        }


        return super.sendResponseMessage(res, msg, isRest);

    }

    /**
     * Ignores the request headers and returns the version fixed in init.
     */
    protected SOAPVersion getSOAPVersion(final MimeHeaders mimeHeaders) {
        return soapVersion;
    }

    protected WebServiceProcessor getProcessor() {
        return this.processor;
    }

    /**
     * Writes the envelope as the first MIME part and then one part per streamed attachment,
     * copying each attachment stream in 1024-byte chunks instead of holding it in memory.
     */
    private long streamResponseMessageAndAttachments(HttpServletResponse res,
                                                     SOAPMessage msg,
                                                     List streamedAttachments) throws IOException,
                                                                                      SOAPException {
        HashMap headerVals = new HashMap();
        String envelopeContentType = "text/xml";
        MimeHeaders mimeHeaders = msg.getMimeHeaders();
        // Multi-valued headers are joined with commas: values "a" and "b" give "a,b". Keys go into
        // a HashMap, so a name returned more than once keeps one entry, and header order is not
        // kept.
        for (Iterator it = mimeHeaders.getAllHeaders(); it.hasNext(); ) {
            MimeHeader header = (MimeHeader) it.next();
            String[] values = mimeHeaders.getHeader(header.getName());
            StringBuffer concat = new StringBuffer();
            for (int i = 0; i < values.length; i++) {
                if (i != 0)
                    concat.append(',');
                concat.append(values[i]);

            }
            headerVals.put(header.getName(), concat.toString());
            // Parameters are dropped from the envelope type, so "text/xml; charset=utf-8" becomes
            // "text/xml". If the value cannot be parsed, the exception is swallowed and the
            // default "text/xml" stays.
            if ("content-type".equalsIgnoreCase(header.getName())) {
                try {
                    ContentType contentType =
                            new ContentType(header.getValue());
                    envelopeContentType =
                            contentType.getPrimaryType() + "/" + contentType.getSubType();
                } catch (Exception e) {
                }
            }
        }

        byte[] buff = new byte[1024];
        OutputStream httpOut = res.getOutputStream();

        AdaptorOutputStream out = new AdaptorOutputStream(httpOut);

        // The same boundary goes into the response Content-Type header and the MIME writer. The
        // header is set before any body bytes are written, while it can still take effect.
        String boundary = MimeWriter.createBoundaryString();
        String contentType =
            MimeWriter.makeContentType(envelopeContentType, boundary);
        res.setHeader("Content-Type", contentType);

        MimeWriter mimeWriter = new MimeWriter(out, boundary);
        mimeWriter.startMessage();
        // write a new mime part for the soap envelope
        mimeWriter.startPart();
        // The envelope part carries the message's own headers, with values joined as above.
        for (Iterator iter = headerVals.entrySet().iterator();
             iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            mimeWriter.addHeader((String) entry.getKey(),
                                 (String) entry.getValue());
        }
        //write body...
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The envelope is serialised fully into memory before it is written; only the attachments
        // are streamed.
        msg.writeTo(baos);
        mimeWriter.streamBytes(baos.toByteArray(), 0, baos.size());
        mimeWriter.endPart();
        //write streamed parts...
        for (Iterator attIter = streamedAttachments.iterator();
             attIter.hasNext(); ) {
            StreamedAttachment streamedAttachment =
                (StreamedAttachment) attIter.next();
            mimeWriter.startPart();

            mimeWriter.addHeader("Content-Type",
                                 streamedAttachment.getContentType());
            mimeWriter.addHeader("Content-Id",
                                 streamedAttachment.getId());
            InputStream attStream =
                    streamedAttachment.getAttachmentStream();
            int len = 0;
            // Reading stops when read returns -1; a read of zero bytes writes nothing and the loop
            // goes on. The attachment stream is closed however the copy ends.
            try {
                while (len > -1) {
                    len = attStream.read(buff);
                    if (len > 0)
                        mimeWriter.streamBytes(buff, 0, len);
                }
            } finally {
                attStream.close();
            }
            mimeWriter.endPart();
        }
        mimeWriter.endMessage();
        // Flushed and closed before getLength, so the returned count covers everything written
        // through the adaptor.
        out.flush();
        out.close();
        return out.getLength();
    }

    /**
     * Checks run in a fixed order: extra path info first (a REST call, or a not-supported reply),
     * then the WSDL or stub-file queries, then the test page. A request carrying both path info
     * and "?WSDL" is therefore treated as REST.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException,
                                                                                 IOException {
        String query = req.getQueryString();
        String filePrefix;
        // Must produce the same prefix as initMddsTestPage, or the stub-file queries below will
        // not match the generated files.
        if (this.processor.getEndpoint().implementedByEjbComponent()) {
            filePrefix =
                    this.processor.getEndpoint().getServiceName().getLocalPart() +
                    this.processor.getEndpoint().getEndpointName();
        } else {
            filePrefix = getServletName();
        }
        if (req.getPathInfo() != null) {
            if (this.processor.getEndpoint().isRestSupport()) {
                this.invokeRESTFromGET(req, res);
            } else {
                this.writeGetNotSupported(res);
            }
        }
        else if (query != null &&
                 (query.equalsIgnoreCase("WSDL") ||
                  query.equalsIgnoreCase(filePrefix +
                                         "stub.js") ||
                  query.equalsIgnoreCase(filePrefix + "stub.html") ||
                  query.equalsIgnoreCase(filePrefix +
                                         "test.js"))) {
            this.processGetWsdl(query, res, req, filePrefix);
        } else {
            // When the test page is not allowed, the reply is 403 with no body. A null model means
            // generation failed in init, so the error page is shown instead.
            if (this.processor.canExposeTestPage()) {
                if (this.mddsModel == null) {
                    this.displayErrorPage(req, res, null);
                } else {
                    try {
                        this.testPageProvider.doPage(req, res,
                                                     this.getEnabledInterceptors(),
                                                     this.processor.getEndpoint().isRestSupport());
                    } catch (Exception e) {
                        ServerMessages.fineMsgServletTestpageError(e.getMessage());
                        this.displayErrorPage(req, res, e);
                    }
                }
            } else
                res.setStatus(HttpServletResponse.SC_FORBIDDEN);
        }
    }

    /**
     * Any failure while serving the WSDL or a stub file is wrapped in ServletException.
     */
    private void processGetWsdl(String query, HttpServletResponse res,
                                HttpServletRequest req,
                                String filePrefix) throws ServletException {
        try {
            WebServiceEndpoint endpoint =
                (WebServiceEndpoint) this.processor.getEndpoint();
            // For JSR-109 endpoints only the "WSDL" query is refused when publishing is off; the
            // stub and test files are still served. Other endpoints pass every query to the
            // presenter, but only when publishing is allowed.
            if (endpoint.isJsr109Compliant()) {
                if (!this.processor.canPublishWSDL() &&
                        query.equalsIgnoreCase("WSDL"))
                    res.setStatus(HttpServletResponse.SC_FORBIDDEN);
                else
                    this.updateEndpointAddresses(res, req, endpoint, query,
                                                 filePrefix);
            } else {
                if (this.wsdlPresenter == null)
                    this.wsdlPresenter =
                            new WSDL904Presenter(getServletContext());
                if (this.processor.canPublishWSDL())
                    wsdlPresenter.handle(endpoint, req, res);
                else
                    res.setStatus(HttpServletResponse.SC_FORBIDDEN);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    /**
     * Picks the file to send from the query and streams it with every address placeholder replaced
     * by the current request's scheme, host, port and context.
     */
    private void updateEndpointAddresses(HttpServletResponse res,
                                         HttpServletRequest req,
                                         WebServiceEndpoint endpoint,
                                         String query,
                                         String filePrefix) throws IOException {
        // "text/xml" is the default for the WSDL itself; the stub branches replace it with their
        // own type.
        res.setContentType("text/xml");
        File fileToStream = null;
        File wsdlFile = endpoint.getWebService().getWsdlFileAsFile();
        if (query.equalsIgnoreCase(filePrefix +
                                   "stub.js")) {
            res.setContentType("text/plain");
            // Stub and test files are read from the WSDL file's own directory, where
            // initMddsTestPage generated them.
            fileToStream =
                    new File(wsdlFile.getParentFile(), filePrefix + "stub.js");
        } else if (query.equalsIgnoreCase(filePrefix +
                                          "stub.html")) {
            res.setContentType("text/html");
            fileToStream =
                    new File(wsdlFile.getParentFile(), filePrefix + "stub.html");
        } else if (query.equalsIgnoreCase(filePrefix +
                                          "test.js")) {
            res.setContentType("text/plain");
            fileToStream =
                    new File(wsdlFile.getParentFile(), filePrefix + "test.js");
        } else {
            fileToStream = wsdlFile;
        }

        InputStream is = null;

        try {
            is =
                    new BufferedInputStream(new FileInputStream(fileToStream));
            String dynamicPartOfUrl = getDynamicPartOfUrl(req);
            replacePattern(res.getOutputStream(),
                           "${oracle.scheme.host.port.and.context}", dynamicPartOfUrl,
                           is);
        } finally {
            // A failure while closing the input is ignored, so it cannot hide an earlier exception
            // or a finished response.
            if (is != null)
                try {
                    is.close();
                } catch (IOException e) {
                }
        }

    }

    private String getDynamicPartOfUrl(HttpServletRequest req) {
        String contextPath = req.getContextPath();
        String scheme = req.getScheme();
        String serverName = req.getServerName();
        int serverPort = req.getServerPort();
        return getDynamicPartOfUrl(scheme, serverName, serverPort,
                                   contextPath);
    }

    String getDynamicPartOfUrl(String scheme, String serverName,
                               int serverPort,
                               String contextPath) {
        if (!contextPath.startsWith("/")) {
            contextPath = "/" + contextPath;
        }
        String serverPortString = ":" + serverPort;
        if (scheme.equalsIgnoreCase("http") && serverPort == 80)
            serverPortString = "";
        else if (scheme.equalsIgnoreCase("https") && serverPort == 443)
            serverPortString = "";
        return scheme + "://" + serverName + serverPortString + contextPath;
    }

    /**
     * Copies the input to the output one byte at a time and writes the replacement wherever the
     * whole pattern appears. Both strings become bytes in the platform default charset.
     */
    void replacePattern(OutputStream os, String from, String to,
                        InputStream is) throws IOException {
        byte[] pattern = from.getBytes();
        byte[] newpattern = to.getBytes();
        int patternCounter = 0;
        // read returns -1 at end of stream, which ends the loop; every other value is a single
        // byte from 0 to 255.
        for (int i = 0; (i = is.read()) > -1; ) {
            if (i == pattern[patternCounter]) {
                patternCounter++;
                // After a full match the replacement is written instead of the matched bytes:
                // pattern "${x}" on input "a${x}b" writes "a", then the replacement, then "b".
                if (patternCounter == pattern.length) {
                    os.write(newpattern, 0, newpattern.length);
                    patternCounter = 0;
                }
            }
            // reset the pattern counter
            else {
                // That's not a total match so we flush the pattern we matched
                // until now
                if (patternCounter > 0)
                    os.write(pattern, 0, patternCounter);
                // and then flush the current character
                os.write(i);
                // The counter is reset, so matching starts again with the next byte; the byte just
                // written is not tried as the start of a new match.
                patternCounter = 0;
            }
        }
    }

    /**
     * Checks only the "reliability" and "security" interceptors, always in that order. The list
     * goes to the test page.
     */
    private List getEnabledInterceptors() {
        ArrayList list = new ArrayList();
        if (isInterceptorEnabled("reliability"))
            list.add("reliability");
        if (isInterceptorEnabled("security"))
            list.add("security");
        return list;
    }

    private boolean isInterceptorEnabled(String interceptorName) {
        InterceptorContainer interceptorContainer =
            InterceptorContainerFactory.acquireInstance();
        WebServiceEndpoint endpoint =
            (WebServiceEndpoint) this.processor.getEndpoint();
        // The port is identified by application, module, service name, endpoint name and the EJB
        // flag, the same values the MBeans are built from.
        PortId portId =
            new PortId(this.processor.getAppName(), this.processor.getModuleName(),
                       endpoint.getWebService().getWebServiceName(),
                       endpoint.getEndpointName(),
                       endpoint.implementedByEjbComponent());
        ServerInterceptorPortRuntime pr =
            (ServerInterceptorPortRuntime) interceptorContainer.getRuntime()
                .getInterceptorPort(interceptorName, portId);
        // An interceptor with no runtime for this port counts as disabled.
        if (pr == null)
            return false;
        return pr.isenabled();
    }

    protected void registerWebServiceMBeans() throws Exception {
        registerWebServiceMBean((WebServiceEndpoint) this.processor.getEndpoint());
    }

    protected void registerWebServiceMBean(WebServiceEndpoint endpoint) throws Exception {
        // Registration is skipped only when the system property is exactly "false"; an unset
        // property or any other value registers the MBeans.
        if (!"false".equals(System.getProperty("oracle.ws.mbeans",
                                               "true"))) {
            String moduleName = this.processor.getModuleName();
            String appName = this.processor.getAppName();
            MBeanServer ms = Oc4jMBeanServerFactory.getMBeanServer();
            WebServicePort wsPort =
                new WebServicePort(endpoint.getEndpointName(), moduleName,
                                   appName, endpoint.implementedByEjbComponent(),
                                   endpoint);
            safeRegisterMBean(ms, wsPort);
            // The port MBean is recorded against the endpoint before its operation MBeans are
            // added.
            WebServicesDescriptorRuntime.setMbean(endpoint, wsPort);
            registerWebServiceOperationMBeans(endpoint);
        }
    }

    protected void registerWebServiceOperationMBeans(WebServiceEndpoint endpoint) throws Exception {
        // One MBean per operation. An exception on any of them stops the loop and reaches init,
        // where it is only logged, so earlier registrations remain.
        for (Iterator ops = endpoint.getOperations().iterator();
             ops.hasNext(); ) {
            WebServiceOperationInfo op =
                (WebServiceOperationInfo) ops.next();
            registerWebServiceOperationMBean(endpoint, op);
        }
    }

    protected void registerWebServiceOperationMBean(WebServiceEndpoint endpoint,
                                                    WebServiceOperationInfo operation) throws Exception {
        String moduleName = this.processor.getModuleName();
        String appName = this.processor.getAppName();
        MBeanServer ms = Oc4jMBeanServerFactory.getMBeanServer();
        WebServiceOperation wsOperation =
            new WebServiceOperation(operation.getOperationName().getLocalPart(),
                                    operation.getInputName(),
                                    operation.getOutputName(),
                                    operation.getUse(),
                                    endpoint.getEndpointName(),
                                    moduleName, appName, endpoint.implementedByEjbComponent(),
                                    endpoint);
        safeRegisterMBean(ms, wsOperation);
        WebServicesDescriptorRuntime.addMbean(endpoint, wsOperation);
    }

    protected void safeRegisterMBean(MBeanServer mbeanServer,
                                     ExtendedModelMBean modelMbean) throws Exception {
        // Locks on the shared server instance, so registrations from servlets using the same
        // server run one at a time. Passing a null name follows JMX, where the MBean itself must
        // supply its object name when registered.
        synchronized (mbeanServer) {
            mbeanServer.registerMBean(modelMbean, null);
        }
    }

    /**
     * Returns false to the base class, so this servlet does not accept extra path info as an
     * endpoint selector.
     */
    protected boolean allowPathInfo() {
        return false;
    }
    protected SOAPMessage createSOAPMessage(HttpServletRequest request, MimeHeaders headers, ProcessorContext processorContext) throws IOException, SOAPException, WebServiceException {
        final Tie tie = this.processor.getImplementor(processorContext, 
                                                      (WebServiceEndpoint) this.processor.getEndpoint()).getTie();
        SOAPMessage msg;
        // Streaming is used only when the tie is a StreamingHandler that asks for it and the
        // request is multipart. Otherwise the base class builds the whole message.
        if( tie instanceof  StreamingHandler && ((StreamingHandler) tie).streamAttachments() ) {
            // The attachments object is placed in the context before the message is read;
            // initProcessorContext later looks it up and gives it the MIME reader.
            AttachmentsImpl attachments = new AttachmentsImpl();
            processorContext.getMessageContext().setProperty("oracle.j2ee.ws.attachments", 
                                                             attachments);
            ContentType contentType = null;
            String ctString = null;
            try {
                ctString = getContentType(headers);
                contentType = new ContentType(ctString);
            } catch (ParseException e) {
                // An unparsable Content-Type is reported as a SOAPException with the raw header
                // value. A null header value is also reported this way.
                throw new SOAPException("Invalid Content-Type: " + ctString, e);
            }
            if (contentType.getPrimaryType().equalsIgnoreCase("multipart")) {
                InputStream requestInputStream = request.getInputStream();
                // Whatever stream setupInputStream returns replaces the raw request stream before
                // the MIME parts are read.
                requestInputStream = 
                        setupInputStream(this.processor.getEndpoint(), request, 
                                         requestInputStream);
                msg = readRequestWithStreamedAttachments(requestInputStream, contentType);
            } else {
                msg = super.createSOAPMessage(request,headers, processorContext);
            } 
        }
        else {
            msg = super.createSOAPMessage(request,headers, processorContext);
        }
        // The return value is not used. The call makes the body be obtained now, so a
        // SOAPException from it comes out of this method, not later in processing.
        msg.getSOAPBody();
        return msg;
    }
}
