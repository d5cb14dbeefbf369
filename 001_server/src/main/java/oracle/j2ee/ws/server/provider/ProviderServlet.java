/*
 * Binds an HTTP endpoint to a provider-style web service processor. During init it reads
 * oracle-webservices.xml and web.xml, finds the provider port linked to this servlet's name,
 * resolves that port's packaged WSDL and initializes a single ProviderProcessor, which the base
 * class later gets through getProcessor. For each SOAP request, initProcessorContext copies HTTP
 * transport details into a separate provider MessageContext and sets the SOAP version, taken from
 * the Content-Type, on that one shared processor for the request's thread. GET requests either
 * publish the WSDL, stream generated stub files from a test-page directory, or build a test page
 * from the WSDL model.
 */
package oracle.j2ee.ws.server.provider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.mdds.MddsModelFactoryImpl;
import oracle.j2ee.ws.server.MddsJsTestPage;
import oracle.j2ee.ws.server.MddsTestPageErrorHandler;
import oracle.j2ee.ws.server.ProcessorContext;
import oracle.j2ee.ws.server.ServerMessages;
import oracle.j2ee.ws.server.WebServiceException;
import oracle.j2ee.ws.server.WebServiceProcessor;
import oracle.j2ee.ws.server.WebServiceServlet;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.model.Model;
import oracle.webservices.model.Port;
import oracle.webservices.provider.MessageContext;

public class ProviderServlet 
	extends WebServiceServlet {

    /**
     * Context-relative path of the web application descriptor, resolved with
     * servletContext.getResource by getWebXMLURL.
     */
    public static final String WEB_XML="/WEB-INF/web.xml";
    
    /**
     * Created once in init and returned by getProcessor, so every request goes through this one
     * instance; if no provider port matches, it stays created but never gets an endpoint or an
     * init call.
     */
    private ProviderProcessor processor;
  
    public void init() throws ServletException {
        
        // invoke -init in base class
        super.init();
		
		// retrieve information to initialize service
		ServletConfig servletConfig = getServletConfig();
		
		// Obtain the servlet context
		servletContext = servletConfig.getServletContext();
		
		// create and initialize processor. Other operations call
		// methods on processor.
		processor = new ProviderProcessor();
		
		// The port is matched by servlet name; returning early here also leaves testPageProvider
		// unassigned, because initTestPage is never reached.
		ProviderPort pPort = getProviderPort(servletConfig);
		if (pPort == null) {
		    ServerMessages.warningProviderPortNotFound(servletConfig.getServletName());
		    // we fall into a complete noop state. 
		    return;
		}
		// resolve the wsdl packaged for this port, if any
        URL wsdlURL = getWsdlURL(pPort);
		
        // intialize processor
        initializeProcessor(pPort, wsdlURL);
		
		// Standard servlet context attribute for the container's temp directory; it is handed to
		// initTestPage, and the default implementation does not use it.
		File tempDir = (File)getServletContext().getAttribute("javax.servlet.context.tempdir");
        
		// initialize test page
		initTestPage(tempDir);

		ServerMessages.fineMsgServletTrace("provider port :" + getPortName() + " initialised");
      
	}
	
	
	// sub-classes may override this to provide a different test-page generator
	protected void initTestPage(File tempDir) {
        // doGet calls doPage on this generator to render the test page.
        testPageProvider = new MddsJsTestPage();		
	}


    /**
     * Order matters: the endpoint, container context and WSDL URL are set before processor.init so
     * that init sees them; any exception from init goes through handleServletExceptions.
     */
    private void initializeProcessor(ProviderPort pPort, URL wsdlURL) throws ServletException {
        
        processor.setEndpoint(pPort);
        processor.getProviderConfig().setContainerContext(servletContext);
        processor.getProviderConfig().setWSDLURL(wsdlURL);
        pPort.setWSDL(wsdlURL);
        
        try {
            processor.init();
        } catch (Exception ie) {
            handleServletExceptions(ie,
			    "Provider processor failed to initialize");
        }
    }


    /**
     * Returns null when the provider description has no WSDL location or getResource finds nothing
     * there; a malformed location goes through handleServletExceptions.
     */
    private URL getWsdlURL(ProviderPort pPort) throws ServletException {
    	URL wsdlURL = null;
            try {
                if (pPort.getProviderDescription().hasWsdlFileLocation()) {
                    wsdlURL = servletContext.getResource(pPort.getProviderDescription().getWsdlFileLocation());
                }
            } catch (MalformedURLException me) {
                handleServletExceptions(me,"incorrect wsdl-location:");
            }
        return wsdlURL;
    }

    /**
     * The deployment descriptor is required: a malformed path and a missing resource are both
     * passed to handleServletExceptions, the missing case wrapped in an IOException.
     */
    private URL getDeploymentDescriptorURL() throws ServletException {
    	URL ddURL=null;
        try { 
            ddURL = servletContext.getResource(CONFIGURATION_FILE);
        } catch(MalformedURLException me) {
            handleServletExceptions(me,"could not resolve the location of : /WEB-INF/oracle-webservices.xml");
        }

        if (ddURL == null) {
            handleServletExceptions(new IOException("could not resolve the location of : /WEB-INF/oracle-webservices.xml"));
        }
        
        return ddURL;
        
    }

    /**
     * Unlike the deployment descriptor, a missing web.xml is not reported here; null is returned
     * and passed on to the factory.
     */
    private URL getWebXMLURL() throws ServletException {
        
    	URL ddURL=null;
        try { 
            ddURL = servletContext.getResource(WEB_XML);
        } catch(MalformedURLException me) {
            handleServletExceptions(me,"could not resolve the location of : "+WEB_XML);
        }

        
        return ddURL;
        
    }
    

	/**
	 * Returns null when no provider info was built or when no port has a servlet link equal to
	 * this servlet's name.
	 */
	private  ProviderPort getProviderPort(ServletConfig servletConfig) throws ServletException {
        ProviderPort pPort = null;
         
	    ProviderInfo pInfo = getProviderInfo();


        if (pInfo != null) {
    	    pPort = pInfo.getProviderPortByServletLink(servletConfig.getServletName());	    
        }
	    return pPort;
	}


    /**
     * Both descriptor URLs are resolved before parsing, so a missing oracle-webservices.xml is
     * reported first; any parse exception goes through handleServletExceptions.
     */
    private ProviderInfo getProviderInfo() throws ServletException {
        
        ProviderInfo pInfo=null;
        ProviderInfoFactory pInfoF = new ProviderInfoFactory();
        
        URL ddURL = getDeploymentDescriptorURL();
        URL webXMLURL = getWebXMLURL();
        
        try {
            pInfo = pInfoF.getProviderInfo(ddURL, webXMLURL);
        } catch(Exception e) {
            handleServletExceptions(e,"unable to parse packaged : /WEB-INF/oracle-webservices.xml");
        }
        return pInfo;
    }
    
    

    /**
     * Runs after the base class has built the SOAP message context, and stores the provider
     * context in it under PROVIDER_MSG_CTX so provider code can read the HTTP details.
     */
    protected void initProcessorContext(HttpServletRequest request, HttpServletResponse response, ProcessorContext processorContext) throws IOException, SOAPException, WebServiceException {
        super.initProcessorContext(request, response, processorContext);
        MessageContext providerMessageContext=new MessageContext();
        initProviderMessageContext(request, providerMessageContext);
        processorContext.getMessageContext().setProperty("PROVIDER_MSG_CTX", providerMessageContext);

        SOAPVersion requestsSOAPVersion = 
            getSOAPVersion(processorContext.getMessageContext().getMessage().getMimeHeaders());

        processor.setSOAPVersion(requestsSOAPVersion);
    }
    
    
    /**
     * The version comes only from the Content-Type header; an unrecognized type makes the lookup
     * throw a SOAPException instead of falling back to SOAP 1.1.
     */
    protected SOAPVersion getSOAPVersion(MimeHeaders headers) throws SOAPException {
        return SOAPVersion.getSOAPVersionForContentTypeFailIfUnknown(getContentType(headers));
    }


    protected WebServiceProcessor getProcessor() {
        return processor;
    }
    
    
    /**
     * getSession(false) never creates a session, so the session property can be null. Numeric
     * values are stored as strings, and the content length is "-1" when the request does not state
     * one. The SOAPAction property is null when the header is absent.
     */
    void initProviderMessageContext(HttpServletRequest request, MessageContext messageContext) throws IOException, SOAPException, WebServiceException {
			messageContext.setProperty("transport.http.ContextPath", request.getContextPath());
			messageContext.setProperty("transport.http.session", request.getSession(false));
			messageContext.setProperty("transport.http.requestUri", request.getRequestURI());
			messageContext.setProperty("transport.http.requestURL", request.getRequestURL());
			messageContext.setProperty("transport.http.cookies", request.getCookies());

			messageContext.setProperty("transport.http.remoteUser", request.getRemoteUser());
			messageContext.setProperty("transport.http.queryString", request.getQueryString());
			messageContext.setProperty("transport.http.servletPath", request
					.getServletPath());
			messageContext.setProperty("transport.http.authType", request
					.getAuthType());
			messageContext.setProperty("transport.http.pathInfo", request
					.getPathInfo());
			messageContext.setProperty("transport.http.pathTranslated",
					request.getPathTranslated());
        messageContext.setProperty("transport.http.userPrincipal", request.getUserPrincipal());
        messageContext.setProperty("transport.http.contentLength", Integer.toString(request.getContentLength()));
        messageContext.setProperty("transport.http.contentType", request.getContentType());
        messageContext.setProperty("transport.http.remoteAddress", request.getRemoteAddr());
        messageContext.setProperty("transport.http.remoteHost", request.getRemoteHost());
        messageContext.setProperty("transport.http.remotePort", Integer.toString(request.getRemotePort()));
        messageContext.setProperty("transport.http.httpSoapAction", request.getHeader("SOAPAction"));
		}
		
    /**
     * Handle a HTTP GET request.
     * If queryString = "WSDL" (case insensitive), generate WSDL for the providerSource
     *
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
    
		String queryString = request.getQueryString();
        InputStream is = null;
		String servletName = getServletName();

		// Only "WSDL" and the three stub names built from the servlet name go to the file branch,
		// ignoring case; for a servlet named Echo these are Echostub.js, Echostub.html and
		// Echotest.js. Any other query, or none, builds a test page.
		if (queryString == null || (!queryString.equalsIgnoreCase("WSDL") &&
			!queryString.equalsIgnoreCase(servletName + "stub.js") &&
			!queryString.equalsIgnoreCase(servletName + "stub.html") &&
			!queryString.equalsIgnoreCase(servletName + "test.js"))) {
			try {
				// Path info selects a dynamic processor; null means no provider at this path,
				// which yields the 404 page.
				ProviderProcessor dynamicProcessor = processor.getProviderProcessor(request.getPathInfo());
				if(dynamicProcessor != null) {
					// A processor that does not expose a test page gets a 403 with no body.
					if(dynamicProcessor.canExposeTestPage()) {
						MddsModelFactory modelFactory = new MddsModelFactoryImpl();
						mddsErrorHandler = new MddsTestPageErrorHandler();
						modelFactory.setErrorHandler(mddsErrorHandler);
						URL wsdlURL = processor.getProviderConfig().getWSDLURL(request.getPathInfo());
						File wsdlDir = getWsdlDir();
						// The model is parsed from the WSDL registered for this path, with
						// MddsTestPageErrorHandler collecting parse problems that are later passed
						// to doPage.
						Model model = (wsdlURL != null) ? modelFactory.createModelFromWSDL(wsdlURL.toExternalForm()) : null;
						WebServiceEndpointInfo endpoint = dynamicProcessor.getEndpoint();
						QName wsdlPort = endpoint.getWsdlPort();
						Port port = null;
						// The endpoint's declared WSDL port picks the matching port in the model;
						// without one, or without a match, the first port of the first service is
						// used.
						if (wsdlPort != null) {
							// Testing whether we know which WSDL port we must use.
							port = getCorrectPortFromModel(model, wsdlPort);
						}
						if (port == null) { port = model.getServices()[0].getPorts()[0]; }
						// Now we extract the prefix associated with the current port.
						String prefix = "";
						// EJB-backed endpoints use the service local name plus the endpoint name
						// as the prefix, for example service Calc with endpoint Port1 gives
						// CalcPort1; other endpoints use the servlet name.
						if (endpoint.implementedByEjbComponent()) {
							prefix = endpoint.getServiceName().getLocalPart() + endpoint.getEndpointName();
						} else {
							prefix = getServletName();
						}

						// Having the actual port and the prefix we generate js file(prefix-stub and prefix-test),
						// and finally we create the test page.
						generateJsFiles(wsdlDir, port, prefix);
						testPageProvider.doPage(request, response, model, mddsErrorHandler, port.getName().getLocalPart(), getEnabledInterceptors(request.getPathInfo()), prefix, false);

					} else {
						response.setStatus(HttpServletResponse.SC_FORBIDDEN);
					}
				} else {
					displayProviderNotFound(response);
				}
			} catch(Exception e) {
				// Test-page failures are logged at fine level and shown as an error page rather
				// than thrown.
				ServerMessages.fineMsgServletTestpageError(e.getMessage());
				displayErrorPage(request, response, e);
			}
		} else {
			File fileToStream = null;
			try {
				// WSDL is served only when the processor allows publishing; otherwise a "WSDL"
				// query matches none of the stub names below and ends on the 404 page.
				if (processor.canPublishWSDL() &&
					queryString.equalsIgnoreCase("WSDL")) {
					ProviderWSDLPresenter wsdlPresenter =
						new ProviderWSDLPresenter(servletContext);
					wsdlPresenter.handle(processor.getProviderConfig(),
						request, response);
				} else {

					// look up the processor for the path info before serving the stub files
					processor.getProviderProcessor(request.getPathInfo());

					File wsdlDir = getWsdlDir();
					if (wsdlDir != null) {
						if(queryString.equalsIgnoreCase(servletName + "stub.js")) {
							// Content type follows the requested file: plain text for the two
							// scripts, HTML for the stub page.
							response.setContentType("text/plain");
							fileToStream = new File(wsdlDir, servletName + "stub.js");
						} else if(queryString.equalsIgnoreCase(servletName + "stub.html")) {
							response.setContentType("text/html");
							fileToStream = new File(wsdlDir, servletName + "stub.html");
						} else if(queryString.equalsIgnoreCase(servletName + "test.js")) {
							response.setContentType("text/plain");
							fileToStream = new File(wsdlDir, servletName + "test.js");
						}
						if (fileToStream == null) {
							displayProviderNotFound(response);
						} else {
							// Send the file on the wire.
							OutputStream os = response.getOutputStream();
							is = new BufferedInputStream(new FileInputStream (fileToStream));
							// Copies in 1 KB chunks until read returns -1 at end of file.
							byte[] buffer = new byte[1024];
							int length = 0;
							do {
								length = is.read(buffer);
								if (length > 0) { os.write(buffer, 0, length); }
							} while(length > 0);
						}
					} else {
						response.setStatus(HttpServletResponse.SC_FORBIDDEN);
					}
				}
			} catch (Exception e) {
				// Unlike the test-page branch, failures here are wrapped and rethrown to the
				// container.
				throw new ServletException(e);
			} finally {
				// Only the file stream is closed here; the response output stream is left to the
				// container.
				if (is != null) {
					try { is.close(); } catch(IOException ignore) {}
				}
			}

		}

    }

	/**
	 * Prefers WEB-INF/testpage and creates it if it is absent; if creation fails, WEB-INF itself
	 * is used.
	 */
	private File getWsdlDir() {
		File wsdlDir = new File(servletContext.getRealPath("WEB-INF/testpage"));
		if(!wsdlDir.exists() && !wsdlDir.mkdir()) {
			wsdlDir = new File(servletContext.getRealPath("WEB-INF"));
		}

		return wsdlDir;
	}

	/**
	 * Lists the management features enabled for this path, checked in order reliability then
	 * security, for display on the test page.
	 */
	private List getEnabledInterceptors(String pathInfo) {
		ArrayList list = new ArrayList();
		if( processor.isManagementFeatureEnabled( pathInfo, "reliability" ))
			{
			list.add("reliability");
			}

		if( processor.isManagementFeatureEnabled( pathInfo, "security" ))
			{
			list.add("security");
			}

		return list;
	}

	/**
	 * Sets 404 and writes a small HTML page; used both for an unknown provider path and for an
	 * unmatched stub-file query.
	 */
	private void displayProviderNotFound(HttpServletResponse response)
		throws IOException {
		response.setStatus(HttpServletResponse.SC_NOT_FOUND);
		response.setContentType("text/html");

		PrintWriter out = response.getWriter();
		out.println("<html><head><title>WebService Not Found</title>");
		out.println("</head><body>");
		out.println("<h2> No WebService Provider is registered at this URL </h2>");
		out.println("</body></html>");

	}

	/**
	 * Permits extra path info after the servlet path; doGet and the processor lookups depend on it
	 * to pick a provider.
	 */
	protected boolean allowPathInfo() { return true; }
}
