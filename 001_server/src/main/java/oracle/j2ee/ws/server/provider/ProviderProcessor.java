/*
 * Runs a pluggable message provider as a SOAP endpoint: it fills a provider configuration from the
 * endpoint description and its WSDL, loads the implementation class reflectively, checks the
 * configured WSDL service and port names, and then builds an interceptor pipeline and statistics
 * hooks. setEndpoint must be called before init, and init runs in a fixed order: fill the config,
 * create and init the provider, validate, then configure management. If validation fails, the
 * instance is torn down and management is never configured. For each request, doRequestProcessing
 * picks a processor by HTTP path info, records request and operation statistics, optionally
 * validates the body against the WSDL schema, calls the provider and installs its response.
 * Operation IDs are resolved once per message and cached in a message-context property for later
 * statistics calls. The provider instance, the configuration and the endpoint are shared by all of
 * these paths.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.mgmt.runtime.OperationResolver;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.common.util.WSDLTypesToXMLSchema;
import oracle.j2ee.ws.common.util.xml.XmlUtil;
import oracle.j2ee.ws.saaj.soap.MessageImpl;
import oracle.j2ee.ws.server.EndpointNotRunningException;
import oracle.j2ee.ws.server.ProcessorContext;
import oracle.j2ee.ws.server.ServerMessages;
import oracle.j2ee.ws.server.WebServiceException;
import oracle.j2ee.ws.server.WebServiceProcessor;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;
import oracle.j2ee.ws.server.provider.management.ProviderInterceptorPipeline;
import oracle.j2ee.ws.server.provider.management.ProviderInterceptorPipelineManager;
import oracle.webservices.provider.MessageContext;
import oracle.webservices.provider.Provider;
import oracle.webservices.provider.ProviderException;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

/**
 * This class represents  a web container Provider instance.
 * The container instantiates and initalizes a Provider instance and dispatches
 * to the processMessage method.
 */
public class ProviderProcessor extends WebServiceProcessor
    implements OperationResolver
{
    /**
     * Implementation instance. getProvider creates it lazily when null, and destroy or a failed
     * validation in init sets it back to null.
     */
    private Provider provider;
    /**
     * Configuration handed to the provider's init; it holds properties, WSDL names, per-path
     * services and interceptor pipelines. destroy sets it to null.
     */
    private ProviderConfigImpl providerConfig = new ProviderConfigImpl();
    /**
     * Endpoint description. It must be set through setEndpoint before init, because init and most
     * lookups dereference it.
     */
    private ProviderPort pPort;
    /**
     * SOAP version of the request that the current thread processes, since concurrent requests to
     * this one processor may differ in version.
     */
    private ThreadLocal requestSOAPVersion = new ThreadLocal();
    
    public ProviderProcessor()
    {
    }

    /**
     * The application and module names are stored as ordinary properties before init copies the
     * endpoint's own properties into the same config.
     */
    public ProviderProcessor(String appName, String moduleName)
    {
        this();
        providerConfig.setProperty(ProviderConfigImpl.PROVIDER_APP_NAME, appName);
        providerConfig.setProperty(ProviderConfigImpl.PROVIDER_MODULE_NAME, moduleName);
    }

    /**
     * The config must be complete before initProvider, since the provider receives it in its init
     * call.
     */
    public void init() throws Exception
    {
        initProviderConfig(pPort);
        initProvider();
        try
        {
            // On a validation failure the provider and config are released and the provider
            // reference cleared before rethrowing, so configureProviderManagement is never
            // reached.
            doValidations();
        }
        catch(Exception e)
        {
            destroy();
            provider = null;
            throw e;
        }
        // Runs only after validation succeeds, because it resolves the binding through the service
        // and port names that validation may have filled in.
        configureProviderManagement();
    }

    public void setEndpoint(ProviderPort pPort)
    {
        this.pPort = pPort;
    }

    public WebServiceEndpointInfo getEndpoint()
    {
        return pPort;
    }

    /**
     * @return the providerConfig
     */
    public ProviderConfigImpl getProviderConfig()
    {
        return providerConfig;
    }
    
    /**
     * Loads the class through the current thread's context class loader, so the class must be
     * visible to the loader of whichever thread first calls this. Passing true to forName runs
     * static initializers before the no-argument constructor is invoked.
     */
    private void initProvider() throws ClassNotFoundException, InstantiationException,
            IllegalAccessException
    {
        provider =
                (Provider) Class.forName(pPort.getImplementationClassName(),
                        true, Thread.currentThread().getContextClassLoader()).newInstance();
        // Any exception from the provider's init propagates, and provider remains assigned to the
        // new instance.
        provider.init(providerConfig);
    }
    
    protected void setProvider(Provider provider)
    {
        this.provider = provider;
    }
    
    /**
     * Lazy accessor. When provider is null it initializes it and calls itself again, which returns
     * the newly assigned instance on the second pass.
     */
    protected Provider getProvider() throws ClassNotFoundException, InstantiationException,
            IllegalAccessException
    {
        if (provider != null)
        {
            return provider;
        }
        else
        {
            initProvider();
            return getProvider();
        }
    }
    
    /**
     * Links port and config both ways, then resolves the WSDL port and service names, which may
     * mean reading the WSDL, before copying properties.
     */
    private void initProviderConfig(ProviderPort pPort)
            throws WSDLException, IOException
    {
        pPort.setProviderConfig(providerConfig);
        providerConfig.setProviderPort(pPort);
        providerConfig.setProviderName(pPort.getProviderName());
        providerConfig.setWSDLPort(getPortQName(pPort));
        providerConfig.setWSDLLocation(pPort.getProviderDescription()
                .getWsdlFileLocation());
        providerConfig.setWSDLService(getServiceQName(pPort));
        
        // String type properties expected.
        Iterator itr = pPort.getProviderDescription().getPropertyNames();
        // Description-level properties are copied first and port-level properties second, so port
        // values are applied after description values with the same name.
        while (itr.hasNext())
        {
            String apName = (String) itr.next();
            providerConfig.setProperty(apName, pPort
                    .getProviderDescription().getProperty(apName));
        }
        
        itr = pPort.getPropertyNames();
        while (itr.hasNext())
        {
            String apName = (String) itr.next();
            providerConfig.setProperty(apName, pPort.getProperty(apName));
        }
    }
    
    
    
    /**
     * When the description names no service, the first service in the WSDL is used and written
     * back to the description, so later calls skip parsing the WSDL. A null definition leaves the
     * result null.
     */
    private QName getServiceQName(ProviderPort pPort)
            throws IOException, WSDLException
    {
        QName serviceName = pPort.getProviderDescription().getService();
        if (serviceName == null)
        {
            Definition definition = WSDLUtils.getWSDLDefinition(providerConfig
                    .getWSDLURL(pPort.getPathInfo()));
            if (definition != null)
            {
                Service service = (Service) definition.getServices().values()
                        .iterator().next();
                serviceName = service.getQName();
                pPort.getProviderDescription().setService(serviceName);
            }
        }
        return serviceName;
    }
    
    /**
     * When no port is configured, the first port of the first WSDL service is used.
     */
    private QName getPortQName(ProviderPort pPort) throws IOException,
            WSDLException
    {
        // get the port name.
        QName portName = pPort.getWsdlPort();
        
        if (portName == null)
        {
            Definition definition = WSDLUtils.getWSDLDefinition(providerConfig
                    .getWSDLURL(pPort.getPathInfo()));
            if (definition != null)
            {
                Service service = (Service) definition.getServices().values()
                        .iterator().next();
                Port port = (Port) service.getPorts().values().iterator().next();
                // The namespace comes from the service's QName and the local part from the port
                // name. For example, service {urn:a}Svc with port P yields {urn:a}P, which is then
                // cached on the endpoint.
                portName = new QName(service.getQName().getNamespaceURI(), port
                        .getName());
                pPort.setWsdlPort(portName);
            }
        }
        return portName;
    }
    
    /**
     * Stores the binding QName of the configured port on the endpoint, then registers an
     * interceptor pipeline keyed by this endpoint's PortId. WSDL and I/O errors are rethrown
     * wrapped in ProviderException, which this method does not declare.
     */
    private void configureProviderManagement()
    {
        try
        {
            Definition definition = WSDLUtils.getWSDLDefinition(providerConfig
                    .getWSDLURL(pPort.getPathInfo()));
            if (definition != null)
            {
                // The service is looked up by its full QName, but the port is looked up only by
                // its local name within that service.
                pPort.setBinding(definition.getService(
                        getServiceQName(pPort))
                        .getPort(getPortName(definition)).getBinding()
                        .getQName());
                
                providerConfig.setProviderInterceptorPipeline(ProviderInterceptorPipelineManager
                        .getInstance().createProviderInterceptorPipeline(
                                getPortId(definition), this, definition));
            }
        }
        catch (WSDLException e)
        {
            throw new ProviderException(e);
        }
        catch(IOException e)
        {
           throw new ProviderException(e);
        }
    }
    
    /**
     * Combines the platform-derived application and module names with the WSDL service and port
     * names.
     */
    private PortId getPortId(Definition definition)
    {
        return new PortId(getAppName(), getModuleName(),
                getServiceName(definition), getPortName(definition), false);
    }
    
    /**
     * Only the local part of a configured port is used; otherwise it falls back to the first port
     * of the first service.
     */
    private String getPortName(Definition definition)
    {
        String portName = null;
        QName portQName = getEndpoint().getWsdlPort();
        if (portQName != null)
        {
            portName = portQName.getLocalPart();
        }
        else
        {
            Service service = (Service) definition.getServices().values()
                    .iterator().next();
            Port port = (Port) service.getPorts().values().iterator().next();
            portName = port.getName();
        }
        return portName;
    }
    
    /**
     * When the endpoint has no service name, the local part of the first WSDL service is used and
     * stored on the endpoint for later calls.
     */
    private String getServiceName(Definition definition)
    {
        String serviceName = getEndpoint().getWebServiceName();
        if (serviceName == null)
        {
            Service service = (Service) definition.getServices().values()
                    .iterator().next();
            serviceName = service.getQName().getLocalPart();
            ((ProviderPort) getEndpoint()).setWebServiceName(serviceName);
        }
        return serviceName;
    }
    /**
     * Every path-specific service in the path-info map is validated first, then the default
     * configuration under a null path.
     */
    private void doValidations() throws WebServiceException,
            IOException, WSDLException
    {
        Iterator pathIterator = providerConfig.getPathInfoServiceMap().keySet().iterator();
        while(pathIterator.hasNext()) {
            validateWSDL((String)pathIterator.next());
        }
        validateWSDL(null);
    }

    /**
     * Three cases are checked. A configured service must exist in the WSDL and, if a port is also
     * set, contain that port. A port set without a service must be found in some service, whose
     * name is then recorded. Without a WSDL URL, neither name may be configured.
     */
    private void validateWSDL(String pathInfo) throws WebServiceException,
            IOException, WSDLException
    {
        URL wsdlURL = providerConfig.getWSDLURL(pathInfo);
        if (wsdlURL != null)
        {
            Definition definition = WSDLUtils.getWSDLDefinition(wsdlURL);
            Port port = null;  
            QName serviceName = providerConfig.getWSDLService(pathInfo);
            // validate given service name with wsdl.
            if (serviceName != null)
            {
                // make sure service name under wsdl.
                Service service;
                // Service lookup uses the full QName, so a namespace mismatch fails here even when
                // the local part matches.
                if ((service = definition.getService(serviceName)) == null)
                {
                    throw new WebServiceException(
                            "wsdl-service-name : " + serviceName
                                    + " could not be found inside static wsdl"
                                    + wsdlURL, "Server", "wsdl-service-name : "
                                            + serviceName
                                            + " could not be found inside  wsdl "
                                            + wsdlURL);
                }
                // check for wsdl-port under the wsdl-service.
                QName portQName = providerConfig.getWSDLPort(pathInfo);
                if (portQName != null)
                {
                    // The port is matched by local part only; the namespace of the configured port
                    // QName is ignored.
                    port = service.getPort(providerConfig.getWSDLPort(pathInfo)
                            .getLocalPart());
                    if (port == null)
                    {
                        throw new WebServiceException("wsdl-port : "
                                + portQName
                                + " could not be found inside static wsdl"
                                + wsdlURL, "Server",
                                "wsdl-port : "
                                        + portQName
                                        + " could not be found inside wsdl "
                                        + wsdlURL);
                    }
                }
            }
            else
            {
                // Only a port is configured, so the services are searched in map iteration order
                // and the first one containing a port with that local name wins.
                QName portQName = providerConfig.getWSDLPort(pathInfo);
                boolean exists = false;
                port = null;
                if (portQName != null)
                {
                    // this is bad case, where wsdl-port is given but not wsdl-service 
                    // make sure wsdl-port exists under one of the wsdl-service.

                    Iterator serviceIt = definition.getServices().entrySet()
                            .iterator();
                    // a wsdl without services is accepted
                    if (!serviceIt.hasNext())
                    {
                        // A WSDL with no services passes validation without any service name being
                        // recorded.
                        return;
                    }
                    while (serviceIt.hasNext())
                    {
                        Map.Entry serviceEntry = (Map.Entry) serviceIt.next();
                        Service service = (Service) serviceEntry.getValue();
                        if ((port = service.getPort(providerConfig.getWSDLPort(pathInfo)
                                .getLocalPart())) != null)
                        {
                            // fill wsdl-service-name
                            exists = true;
                            // For a path-specific configuration, the DynamicService entry from the
                            // map is updated with the found service and registered again under the
                            // same path. The default configuration is set directly.
                            if(pathInfo != null)
                            {
                                ProviderConfigImpl.DynamicService serviceI = (ProviderConfigImpl.DynamicService)providerConfig.getPathInfoServiceMap().get(pathInfo); 
                                serviceI.setWSDLService(service.getQName());
                                providerConfig.addService(pathInfo, serviceI);
                            }
                            else
                            {
                                providerConfig.setWSDLService(service.getQName());
                            }
                            break;
                        }
                    }
                    if (!exists)
                    {
                        throw new WebServiceException("wsdl-port : "
                                + portQName
                                + " could not be found inside  wsdl"
                                + wsdlURL, "Server", "wsdl-port : "
                                + portQName
                                + " could not be found inside wsdl "
                                + wsdlURL);
                    }
                }
            }
        }
        else
        {
            // With no WSDL location, a configured port or service name is rejected, while
            // configuring neither is accepted.
            if (providerConfig.getWSDLPort(pathInfo) != null || providerConfig.getWSDLService(pathInfo) != null)
            {
                throw new WebServiceException("wsdl location (wsdl-file) should be specified if either a wsdl-port or wsdl-service-name is specified",
                        "Server",
                        "wsdl location (wsdl-file) should be specified if either a wsdl-port or wsdl-service-name is specified ");
            }
            // no port or service or wsdl url. Accept
        }
    }
    
    /**
     * Sets the SOAP version of the request that the current thread processes.
     */
    public void setSOAPVersion(SOAPVersion soapVersion)
    {
        requestSOAPVersion.set(soapVersion);
    }

    protected SOAPVersion getSOAPVersion()
    {
        return (SOAPVersion) requestSOAPVersion.get();
    }
    
    @Override
    protected int doRequestProcessing(ProcessorContext processorContext) throws Exception
    {
        // Stays 0 unless the provider returns a different message that is a SOAP 1.2 sender fault,
        // in which case 4 is returned.
        int status = 0; 
        long requestStatsToken = -1;
        long operationStatsToken = -1;
        Provider wsp = null;
        ProviderPlatformStatisticsAdapter statsAdapter = null;
        // Resolve the processor for the request's path info.
        ProviderProcessor processor = getProviderProcessor(getPathInfo(processorContext));

        // The resolved processor's endpoint is the one charged in all statistics calls below.
        WebServiceEndpointInfo endpoint = processor.getEndpoint();
        
        try {
            // The statistics adapter is chosen by the platform named in this instance's config.
            // Each record*Start call receives the current token (initially -1) and returns the
            // token used by the matching stop or abort.
            statsAdapter =
                    ProviderPlatformManager.getProviderPlatformAdapter(
                            getProviderConfig().getPlatform())
                            .getStatisticsAdapter();
            requestStatsToken =
                    statsAdapter.recordRequestStart(endpoint, requestStatsToken);
            
            try
            {
                // The provider always comes from this instance, even when a path-specific
                // processor was resolved above. That processor is used only for endpoint and
                // operation lookups.
                wsp = getProvider();
            }
            catch (ClassNotFoundException cnf)
            {
                // Reflective loading failures are turned into SOAPException, so they reach the
                // outer catch and record a request abort.
                throw new SOAPException("provider class not found",cnf);
            }
            catch (IllegalAccessException iae)
            {
                throw new SOAPException("provider cannot be instantiated", iae);
            }
            catch (InstantiationException ite)
            {
                throw new SOAPException("provider cannot be instantiated", ite);
            }

            
            // Expose the url-pattern to the provider.
            processorContext.getMessageContext()
                    .setProperty(URL_PATTERN,
                            processorContext.getURLPattern());
            SOAPMessage reqMsg = processorContext.getMessageContext()
                    .getMessage();
            // The provider-level message context is stored as a property of the SOAP message
            // context. Both the schema check and the path-info lookups depend on it being present.
            MessageContext msgCtx =
                    (MessageContext) processorContext.getMessageContext()
                    .getProperty("PROVIDER_MSG_CTX");
            // Validates the first body element against the WSDL types before the provider runs.
            // This is a no-op unless the validation property is enabled.
            schemaValidateContent(getSOAPBodyElement(reqMsg), msgCtx);
            // invoke process message on Provider class.
            SOAPMessage respMsg = null;
            try {
                // Determining the operation here also caches the OperationID in the message
                // context, so later size and stop records reuse it.
                operationStatsToken = statsAdapter.recordOperationStart(endpoint, 
                        processor.determineOperationQName(processorContext
                                .getMessageContext()), operationStatsToken);
                // Delegates to the base class, which receives the provider instance as the
                // implementor.
                respMsg = invokeEndpointImplementation(processorContext, wsp);
                // The processor and endpoint are resolved again after the provider runs, so the
                // stop record uses the path info as it stands after invocation.
                processor = getProviderProcessor(getPathInfo(processorContext));
                endpoint = processor.getEndpoint();
                statsAdapter.recordOperationStop(endpoint, 
                        processor.determineOperationQName(processorContext
                                .getMessageContext()), operationStatsToken);
            } catch (ProviderException e) {
                // Only a ProviderException records an operation abort. Other exceptions skip this
                // and reach the outer catch, which records a request abort only.
                statsAdapter.recordOperationAbort(endpoint, 
                        processor.determineOperationQName(processorContext
                                .getMessageContext()), operationStatsToken);
                throw e;
            }
            if (respMsg != null)
            {
                // If the provider returned the request message itself, only saveRequired is called
                // on it. A different message is version-checked, checked for a fault, and
                // installed in the context.
                if (!respMsg.equals(reqMsg))
                {
                    // The version check runs only when the response is the MessageImpl
                    // implementation. A SOAP 1.1 request answered with a SOAP 1.2 message, for
                    // example, produces a VersionMismatch fault.
                    if (respMsg instanceof MessageImpl)
                    {
                        //Version of incoming SOAPMessage and message returned 
                        //by provider should be same.
                        if (!((MessageImpl) respMsg).getSOAPVersion().equals(
                                ((MessageImpl) reqMsg).getSOAPVersion()))
                        {
                            throw new WebServiceException(
                                    "the version of incoming SOAP message does not match the one returned from provider: "
                                            + providerConfig.getProviderName(),
                                    "VersionMismatch",
                                    "the version of incoming SOAP message does not match the one returned from provider: "
                                            + providerConfig.getProviderName());
                        }
                    }
                    if (isMessageSOAP12SenderFault(respMsg))
                    {
                        status = 4;
                    }
                    respMsg.saveRequired();
                    processorContext.getMessageContext().setMessage(respMsg);
                }
                else
                {
                    reqMsg.saveRequired();
                }
            }
            else
            {
                // A null response from the provider clears the message in the context.
                processorContext.getMessageContext().setMessage(null);
            }
            statsAdapter.recordRequestStop(endpoint, requestStatsToken);
        }
        catch(Exception e)
        {
            // Any failure in the block, including validation and version faults, records a request
            // abort before being rethrown.
            statsAdapter.recordRequestAbort(endpoint, requestStatsToken);
            throw e;
        }
        return status;
    }
    
    /**
     * Both overloads read the path info from the provider message context. They assume the
     * PROVIDER_MSG_CTX property is set.
     */
    private String getPathInfo(ProcessorContext processorContext)
    {
        return (String) ((MessageContext) processorContext.getMessageContext().getProperty(
                                    "PROVIDER_MSG_CTX")).getProperty(
                                            "transport.http.pathInfo");
    }
    
    private String getPathInfo(javax.xml.rpc.handler.MessageContext msgContext)
    {
        return (String) ((MessageContext) msgContext.getProperty(
                "PROVIDER_MSG_CTX")).getProperty("transport.http.pathInfo");
    }
    
    /**
     * Returns the first child of the body that is a SOAPBodyElement, skipping text and other
     * nodes, or null if the body has none.
     */
    private SOAPElement getSOAPBodyElement(SOAPMessage reqMsg)
            throws SOAPException
    {
        SOAPElement soapBodyElem = null;
        Iterator itor = reqMsg.getSOAPPart().getEnvelope().getBody()
                .getChildElements();
        Object elem = null;
        while (itor.hasNext() && soapBodyElem == null)
        {
            elem = itor.next();
            if (elem instanceof SOAPBodyElement)
            {
                soapBodyElem = (SOAPElement) elem;
            }
        }

        return soapBodyElem;
    }
    
    /**
     * The statistics hooks inherited from the base class are left empty or return -1. Request and
     * operation statistics go through the platform statistics adapter instead.
     */
    protected void recordAbort(WebServicePort mbean, long dmsToken)
    {
    }
    
    protected void recordStop(WebServicePort mbean, long dmsToken)
    {
    }

    protected long recordStart(WebServicePort mbean, long dmsToken)
            throws EndpointNotRunningException
    {
        return -1L;
    }

    /**
     * Reports no fault for any message.
     */
    @Override
    public boolean hasFault(SOAPMessageContext messageContext)
    {
        return false;
    }
    
    /**
     * Schema validation is off unless the property parses as true under Boolean.valueOf, which
     * ignores case. For example, "TRUE" enables it and "yes" does not.
     */
    private void schemaValidateContent(SOAPElement req,
            MessageContext msgCtx) throws WebServiceException, WSDLException,
            IOException
    {
        boolean schemaValidateContents = false;
        String flag = null;
        if ((flag = providerConfig.getProperty("oracle.webservices.provider.validateSoapSchema")) != null)
        {
            schemaValidateContents = Boolean.valueOf(flag);
        }
        if (schemaValidateContents)
        {
            
            Object pathInfo = msgCtx.getProperty("transport.http.pathInfo");
            // The WSDL is chosen by the request's path info, so each path can validate against its
            // own document.
            Definition defn = WSDLUtils.getWSDLDefinition(providerConfig.getWSDLURL((String) pathInfo));
            if (defn == null)
            {
                throw new WebServiceException("soap payload can not be schema validated without a wsdl defnintion", 
                        "Client", "soap payload can not be schema validated without a wsdl defnintion");
            }
            // A schema is built from the WSDL types section. If no schema results, or the request
            // has no body element, validation is skipped.
            XMLSchema schema = WSDLTypesToXMLSchema.createXMLSchemaFromWSDLTypes(defn);
            if (schema != null && req != null)
            {
                try
                {
                    try
                    {
                        // Clears any errors left from earlier parsing so they do not affect this
                        // validation. Failures while resetting are ignored.
                        if (((XMLElement) req).getXMLError() != null)
                        {
                            ((XMLElement) req).getXMLError().reset();
                        }
                    }catch (Exception e) {
                        // ignore it
                    }
                    // The body element must be an XMLElement. A false result and a
                    // SAXParseException both produce a Client fault.
                    if (!((XMLElement) req).validateContent(schema))
                    {
                        throw new WebServiceException("incomming payload is NOT schema validatable", "Client", 
                                "incomming payload is NOT schema validatable");
                    }
                }
                catch (SAXParseException se)
                {
                    throw new WebServiceException("incomming payload is NOT schema validatable: "+se.getMessage(), "Client", 
                            "incomming payload is NOT schema validatable: "+se.getMessage());
                }
            }
        }
    }

    /**
     * Destroys the provider and cleans up the config if present, then drops both references.
     * Afterwards any method that reads providerConfig has no config to use.
     */
    public void destroy()
    {
        if (provider != null)
        {
            provider.destroy();
        }
        if(providerConfig != null)providerConfig.cleanUp();
        
        providerConfig = null;
        provider = null;
    }
    /**
     * Without an endpoint, neither the WSDL nor the test page is exposed.
     */
    boolean canPublishWSDL()
    {
        if(pPort == null) return false;
        return pPort.isExposeWSDL();
    }
    
    boolean canExposeTestPage()
    {
        if(pPort == null) return false;
        return pPort.isExposeTestPage();
    }
    
    @Override
    public String getAppName()
    {
        // The application and module names come from the platform adapter for the configured
        // platform, rather than from the properties set in the constructor.
        return ProviderPlatformManager.getProviderPlatformAdapter(
                getProviderConfig().getPlatform()).getApplicationName(
                getProviderConfig());
    }
    
    @Override
    public String getModuleName()
    {
        return ProviderPlatformManager.getProviderPlatformAdapter(
                getProviderConfig().getPlatform()).getModuleName(
                getProviderConfig());
    }
    
    @Override
    public void recordRequestSize(ProcessorContext processorContext,
            long requestSize)
    {
        // Sizes are charged to this processor's endpoint and to the operation resolved, or taken
        // from the cache, in the message context.
        ProviderPlatformManager.getProviderPlatformAdapter(
                getProviderConfig().getPlatform()).getStatisticsAdapter()
                .recordRequestSize(
                        getEndpoint(),
                        determineOperationQName(processorContext
                                .getMessageContext()), requestSize);
    }

    @Override
    public void recordResponseSize(ProcessorContext processorContext,
            long responseSize)
    {
        ProviderPlatformManager.getProviderPlatformAdapter(
                getProviderConfig().getPlatform()).getStatisticsAdapter()
                .recordResponseSize(
                        getEndpoint(),
                        determineOperationQName(processorContext
                                .getMessageContext()), responseSize);
    }

    /**
     * SOAP fault events are not recorded for provider endpoints.
     */
    @Override
    public void recordSOAPFaultEvent(ProcessorContext processorContext)
    {
    }

    @Override
    protected boolean executeInterceptorRequestChain(
            ProcessorContext processorContext)
    {
        SOAPMessageContext messageContext = processorContext.getMessageContext();
        // The url-pattern property is set here before the request interceptors run, and
        // doRequestProcessing sets it again before invoking the provider.
        processorContext.getMessageContext().setProperty(
                URL_PATTERN, processorContext.getURLPattern());
        return getProviderInterceptorPipeline(messageContext)
                .executeRequestInterceptorChain(messageContext);
    }
    
    /**
     * Selects the interceptor pipeline registered for the request's path info. When there is no
     * path info, null is passed through as the key.
     */
    private ProviderInterceptorPipeline getProviderInterceptorPipeline(
            SOAPMessageContext messageContext)
    {
        MessageContext providerMsgContext = (MessageContext) messageContext.getProperty(
                "PROVIDER_MSG_CTX"); 
        return providerConfig
        .getProviderInterceptorPipeline((String)providerMsgContext.getProperty("transport.http.pathInfo"));
    }

    @Override
    protected void executeInterceptorResponseChain(
            ProcessorContext processorContext)
    {
        SOAPMessageContext messageContext = processorContext.getMessageContext();
        getProviderInterceptorPipeline(messageContext)
                .executeResponseInterceptorChain(messageContext);
    }
    
    @Override
    protected void executeFaultInterceptorChain(
            ProcessorContext processorContext)
    {
        getProviderInterceptorPipeline(processorContext.getMessageContext())
                .executeInterceptorFaultChain(
                        processorContext.getMessageContext());
    }

    /**
     * Returns the operation name from the resolved OperationID, or null when none could be
     * determined.
     */
    public QName determineOperationQName(javax.xml.rpc.handler.MessageContext messageContext)
    {   
        QName qname = null;
        OperationID id = determineOperationID(messageContext);
        if (id != null)
        {
            qname = id.getOperationName();
        }
        return qname;
    }

    /**
     * Resolution order: a cached ID in the message context, then the only operation if the
     * endpoint has exactly one, then an operation whose name matches the first body element. A
     * found ID is cached under the same property; otherwise a warning is logged and null is
     * returned.
     */
    public OperationID determineOperationID(javax.xml.rpc.handler.MessageContext messageContext)
    {
        OperationID operationID = (OperationID) messageContext.getProperty(
                WSM_OPERATION_ID);
        if (operationID == null)
        {
            Collection operations = getEndpoint().getOperations();
            if(operations.size() == 1)
            {
                WebServiceOperationInfo wso = (WebServiceOperationInfo)operations.iterator().next();
                operationID = new OperationID(
                        wso.getOperationName(),
                        wso.getInputName(), 
                        wso.getOutputName());
            }
        }
        if(operationID == null)
        {
            // Special case for Provider - if an operation QName can be obtained from the name of the
            // body element, then set the operationQName
            try
            {
                // The cast requires a SOAP message context. Any exception in this block, including
                // a failed cast, simply leaves the ID null.
                SOAPMessage soapMessage = ((javax.xml.rpc.handler.soap.SOAPMessageContext) messageContext)
                                                .getMessage();
                if (soapMessage != null)
                {
                    SOAPBody soapBody = soapMessage.getSOAPBody();
                    if (soapBody != null)
                    {
                        Element body = XmlUtil.getFirstChildElement(soapBody);
                        if (body != null)
                        {
                            // The QName is built with no namespace from the element's local name.
                            // Because QName equality compares namespace and local part, a body
                            // element getQuote matches an operation named getQuote with an empty
                            // namespace but not {urn:x}getQuote.
                            QName typeName = new QName(body.getLocalName());
                            WebServiceOperationInfo wso = getOperationByBodyName(typeName);
                            if (wso != null)
                            {
                                operationID = new OperationID(
                                            wso.getOperationName(),
                                            wso.getInputName(),
                                            wso.getOutputName());
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // Ignore
            }
        }
        if(operationID != null)
        {
            messageContext.setProperty(
                    WSM_OPERATION_ID, operationID);
        }
        else
        {
            ServerMessages.warningMsgFailedDetermineId();
        }
        return operationID;
    }
    
    /**
     * Linear search over the endpoint's operations. It returns null when opName is null or no
     * operation name equals it.
     */
    private WebServiceOperationInfo getOperationByBodyName(QName opName) {
        Collection operations = getEndpoint().getOperations();
        WebServiceOperationInfo wso = null;
        if(opName != null) {
            Iterator itor = operations.iterator();
            while(itor.hasNext()) {
                wso = (WebServiceOperationInfo)itor.next();
                if(opName.equals(wso.getOperationName()))
                    return wso;
                else
                    wso = null;
            }
        }
        return wso;
    }

    /**
     * A null path info means the default endpoint, which is this instance. Otherwise the processor
     * attached to that path's pipeline is returned.
     */
    protected ProviderProcessor getProviderProcessor(String pathInfo)
            throws IOException, WSDLException
    {
        if (pathInfo == null)
            return this;
        else
        {
            return providerConfig.getProviderInterceptorPipeline(
                    pathInfo).getProcessor();
        }
    }
    
    /**
     * Checks the pipeline registered under a null path info.
     */
    public boolean isManagementFeatureEnabled(String interceptorName)
    {
        return isManagementFeatureEnabled(null, interceptorName);
    }

    public boolean isManagementFeatureEnabled(String pathInfo, String interceptorName)
    {
        return providerConfig.getProviderInterceptorPipeline(pathInfo)
                .isManagementFeatureEnabled(interceptorName);
    }

    public String getOwsmConfigDir() {
        return super.getOwsmConfigDir();
    }
    
    /**
     * The implementor must be a Provider. It receives the current SOAP message along with the
     * provider-level message context stored under PROVIDER_MSG_CTX.
     */
    @Override
    protected SOAPMessage doEndpointProcessing(Object implementor,
            ProcessorContext processorContext) throws Exception
    {
        Provider provider = (Provider) implementor;
        SOAPMessageContext messageContext = processorContext.getMessageContext();
        return provider.processMessage(messageContext.getMessage(),
                (MessageContext) messageContext.getProperty(
                    "PROVIDER_MSG_CTX"));
    }
}
