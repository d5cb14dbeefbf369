/*
 * Serves SOAP requests for one JAX-RPC web service port. init builds the implementor cache and the
 * URL pattern registry. For JSR-109 endpoints it also loads a management interceptor pipeline by
 * reflection. doService hands each request to processRequest, inherited from WebServiceProcessor;
 * for stateful endpoints it first takes this processor's lock. The protected methods here supply
 * the request steps: implementor setup, tie invocation, interceptor chains and timing records. The
 * processor is also the OperationResolver that interceptors call to find which operation a message
 * targets, and it feeds fault and size counts to management MBeans until destroy releases
 * everything.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.ThreadState;
import com.evermind.server.http.HttpApplication;
import com.oracle.server.Invocation;

import java.rmi.Remote;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.server.ServiceLifecycle;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.mgmt.runtime.AbstractInterceptorPipeline;
import oracle.j2ee.ws.common.mgmt.runtime.OperationResolver;
import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.common.util.xml.XmlUtil;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;
import oracle.j2ee.ws.server.management.mbeans.WebServiceOperation;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;

import org.w3c.dom.Element;

public class JAXRPCProcessor extends WebServiceProcessor implements OperationResolver
{
  public static final String LOGGER_NAME = JAXRPCProcessor.class.getPackage().getName();
  /**
   * Bundle base name derived from the package, with ".Resources" appended.
   */
  public static final String RESOURCE_BUNDLE_NAME = LOGGER_NAME + ".Resources";

  /**
   * Set by init and cleared by destroy; getAppName reads the application name through it.
   */
  private HttpApplication application;

  /**
   * Holds the implementor reused across requests: getImplementor reads it first, and
   * createImplementor inserts a new one on a miss.
   */
  private J2EEImplementorCache implementors;

  /**
   *  The deployment descriptor for the Web Service associated with
   *  this processor.
   **/
  protected WebServicesDescriptor descriptor;

  /**
   * Fully qualified name of the server interceptor pipeline class
   * used for WS management.
   */
  private static final String WSM_SERVER_INTERCEPTOR_PIPELINE_CLASS_NAME =
    "oracle.j2ee.ws.server.mgmt.runtime.ServerInterceptorPipeline";

  /**
   *  Processes the SOAP request contained in the context.
   **/
  public void doService(ProcessorContext processorContext)
    throws SOAPException, WebServiceException
  {
    WebServiceEndpointInfo endpoint = getEndpoint();

    // Stateful endpoints go through the synchronized method, so requests on this processor run one
    // at a time; stateless endpoints run concurrently.
    if (WebServicesDescriptorRuntime.isStateful(endpoint))
    {
      // serialize the processing of messages for the same
      // stateful endpoint.
      processRequestSerialized(processorContext);
    }
    else
    {
      processRequest(processorContext);
    }

  }

  /**
   *  Synchronization ensures that stateful messages are processed one
   *  at a time for the same target endpoint.
   */

  private synchronized void processRequestSerialized(ProcessorContext processorContext)
    throws SOAPException, WebServiceException
  {
    // The lock is this processor's monitor, and each processor is initialized with a single port
    // name, so serialization is per endpoint.
    processRequest(processorContext);
  }

  /**
   * Returns 0 normally, 4 when the reply is a SOAP 1.2 sender fault, and 1 for a one-way message
   * without acknowledgement. The one-way check runs last, so a failed one-way message without ack
   * still ends with status 1 and no response.
   */
  protected int doRequestProcessing(ProcessorContext processorContext) throws Exception
  {
    int status = 0;

    J2EEImplementor implementor = null;

    SOAPMessageContext messageContext = processorContext.getMessageContext();

    WebServicePort mbean = null;

    try
    {
      WebServiceEndpoint endpoint = (WebServiceEndpoint) getEndpoint();

      // The new Invocation must be on the thread before setInvocation runs further down, because
      // setInvocation only reads the current invocation and fills it in.
      if (endpoint.isJsr109Compliant())
      {
        initializeInvocation();
      }
      else
      {
        ServerMessages.fineMsgNonJsr109();
      }

      mbean = WebServicesDescriptorRuntime.getMbean(endpoint);
      // A null mbean means no state check. Any state other than RUNNING rejects the request before
      // an implementor is fetched, so the finally block below is not reached.
      if (mbean != null && mbean.getstate() != WebServicePort.RUNNING)
      {
        throw new EndpointNotRunningException();
      }

      String scope = null;
      Remote servant = null;
      try
      {
        // Also binds the implementor's endpoint context to this message; the inner finally undoes
        // that on every path.
        implementor = getAndInitializeImplementor(processorContext, endpoint, messageContext);

        // The scope parameter may be absent, in which case neither branch below selects a servant.
        scope = (String) endpoint.getImplementorParamMap().get("scope");

        // Only stateful or session-database endpoints replace the tie's target. "session" reuses
        // the implementor's target for this endpoint, and "call" creates a fresh one per request.
        // Both comparisons ignore case; any other scope leaves the tie's current target unchanged.
        if (WebServicesDescriptorRuntime.isStateful(endpoint) ||
            WebServicesDescriptorRuntime.isSessionDatabase(endpoint))
        {
          ((ServletEndpointContextImpl) implementor.getContext()).setImplementor(implementor);
          if (scope != null)
          {
            if (scope.equalsIgnoreCase("session"))
            {
              servant = implementor.getTarget(endpoint);
            }
            else if (scope.equalsIgnoreCase("call"))
            {
              servant = implementor.createTarget();

              // The new target is initialized before it is set on the tie, so it has its context
              // before it handles the message. A ServiceException surfaces as
              // EndpointInitializationException.
              callInitIfImplementsServiceLifecycle(servant, implementor);
            }
          }

          if (servant != null)
          {
            implementor.getTie().setTarget(servant);
          }
        }

        if (endpoint.isJsr109Compliant())
        {
          setInvocation(implementor, messageContext);
        }

        invokeEndpointImplementation(processorContext, implementor);

        // Only the exact String "true" counts; a missing property or another value reads as false.
        boolean oneWayMessage = "true".equals(messageContext.getProperty("OneWayMessage"));
        boolean oneWayAck = "true".equals(messageContext.getProperty("OneWayAck"));

        if (messageContext.isFailure() && isMessageSOAP12SenderFault(messageContext.getMessage()))
        {
          status = 4;
        }

        // one-way message without acknowledgement: no response message
        if (oneWayMessage && !oneWayAck)
        {
          // Clearing the message means no response body is produced for this request.
          messageContext.setMessage(null);
          status = 1;
        }
      }
      finally
      {
        // if this is a SB call scope, then
        // do whatever lifecycle management is necessary, also when the call failed.
        cleanupSesssionStateForCallScopeRequest(endpoint, scope, servant);
        if (implementor != null)
        {
          processorContext.getContextualizer().clearEndpointContext(implementor.getContext());
        }
      }
    }
    catch (Exception e)
    {
      throw e;
    }

    return status;
  }

  /**
   * Only a stateful endpoint with call scope destroys its per-request servant. Session-database
   * endpoints and session scope keep theirs, and a null servant is ignored.
   */
  private void cleanupSesssionStateForCallScopeRequest(WebServiceEndpoint endpoint, String scope,
    Remote servant)
  {
    // if this is a SB call scope, then
    // do whatever lifecycle management is necessary.
    if (WebServicesDescriptorRuntime.isStateful(endpoint) &&
        scope != null && scope.equalsIgnoreCase("call"))
    {
      callDestroyIfImplementsServiceLifecycle(servant);
    }
  }

  private J2EEImplementor getAndInitializeImplementor(ProcessorContext processorContext,
    WebServiceEndpoint endpoint, SOAPMessageContext messageContext) throws WebServiceException
  {
    J2EEImplementor implementor = getImplementor(processorContext, endpoint);

    // put implementor in messageContext so that
    // it is visible to interceptors.
    messageContext.setProperty("oracle.j2ee.ws.server.http.Implementor", implementor);

    // The context is set up for this message before the endpoint URL is stored on it.
    processorContext.getContextualizer().setupEndpointContext(implementor.getContext(), messageContext);
    ((EndpointContext) implementor.getContext()).setProperty(ENDPOINT_URL,
      processorContext.getEndpointURL());

    return implementor;
  }

  /**
   *  Record the abort of a web method invocation.
   */
  protected void recordAbort(WebServicePort mbean, long dmsToken)
  {
    // A token of 0 means no start was recorded; recordStart(null, 0) returns 0, so a later stop or
    // abort does nothing.
    if (mbean != null && dmsToken != 0)
    {
      mbean.getPostPhaseEvent().abort(dmsToken);
    }
  }

  /**
   *  Record the end of a web method invocation.
   */
  protected void recordStop(WebServicePort mbean, long dmsToken)
  {
    if (mbean != null && dmsToken != 0)
    {
      mbean.getPostPhaseEvent().stop(dmsToken);
    }
  }

  /**
   *  Record the beginning of a web method invocation.
   */
  protected long recordStart(WebServicePort mbean, long dmsToken)
    throws EndpointNotRunningException
  {
    // With no mbean the token passed in is returned unchanged.
    if (mbean != null)
    {
      dmsToken = mbean.getPostPhaseEvent().start();
      mbean.setLastAccessTime();
    }
    return dmsToken;
  }

  /**
   * The tie writes its reply into the message context, so there is no response to return here.
   */
  protected SOAPMessage doEndpointProcessing(Object implementor,
    ProcessorContext processorContext)
    throws Exception
  {
    ((J2EEImplementor) implementor).getTie().handle(processorContext.getMessageContext());

    return null;
  }

  private void initializeInvocation()
  {
    // this is when an incoming web service request arrives
    ThreadState state = ThreadState.getCurrentState();
    // A fresh Invocation marked as a web service replaces whatever the thread held before.
    Invocation invocation = new Invocation();
    invocation.isWebService = true;
    state.setCurrentInvocation(invocation);
  }

  private void setInvocation(J2EEImplementor implementor, SOAPMessageContext messageContext)
  {
    ThreadState state = ThreadState.getCurrentState();
    // Relies on initializeInvocation having run on this thread, which doRequestProcessing ensures
    // for the JSR-109 endpoints that reach this method.
    Invocation invocation = state.getCurrentInvocation();

    // set the current invocation values
    invocation.setWebServiceTie(implementor.getTie());

    // if this is an ejb-service then set the homeInterface
    if (descriptor.isEjbWebService())
    {
      ServerMessages.fineMsgProcessorEjbservice();
      // The cast relies on the "ejb2.1" factory, which createImplementor chooses for EJB
      // descriptors, producing an Ejb21Implementor.
      invocation.abstractEjbHome = ((Ejb21Implementor) implementor).getHome();
      invocation.messageContext = messageContext;
    }
  }

  private boolean hasFault(SOAPMessage message)
  {
    // A null message, or a body that cannot be read, counts as no fault.
    boolean hasFault = false;

    if (message != null)
    {
      try
      {
        hasFault = message.getSOAPBody().hasFault();
      }
      catch (SOAPException e)
      {
        //do nothing
      }

    }
    return hasFault;
  }

  public boolean hasFault(SOAPMessageContext msgContext)
  {
    // Either fault property being set counts, as does the context's failure flag.
    boolean hasFault = (msgContext.getProperty(AbstractInterceptorPipeline.FAULT_EXCEPTION) != null
                        || msgContext.getProperty(GENERATED_SOAP_FAULT) != null);

    return (msgContext.isFailure() || hasFault);
  }

  protected boolean executeInterceptorRequestChain(ProcessorContext processorContext)
  {
    //Execute the interceptor request chain,
    //otherwise if there're no interceptors then just
    //set continue to true (by default) then continue
    //processing the web service.

    boolean doContinue = true;

    SOAPMessageContext messageContext = processorContext.getMessageContext();

    // Set URL pattern property.
    messageContext.setProperty(URL_PATTERN, processorContext.getURLPattern());

    messageContext.setProperty(ENDPOINT_URL, processorContext.getEndpointURL());

    // Without a pipeline, processing continues; otherwise the result of handleRequest is returned
    // unchanged.
    if (interceptor != null)
    {
      doContinue = interceptor.handleRequest(messageContext);
      ServerMessages.fineMsgProcessorInterceptorHandledRequest();
    }

    return doContinue;
  }

  protected void executeInterceptorResponseChain(ProcessorContext processorContext)
  {
    SOAPMessageContext messageContext = processorContext.getMessageContext();

    // Faulted responses skip the response chain; executeFaultInterceptorChain handles them
    // instead.
    if (interceptor != null && !hasFault(processorContext.getMessageContext()))
    {
      interceptor.handleResponse(messageContext);
      ServerMessages.fineMsgProcessorInterceptorHandledResponse();
    }

  }

  /**
   * Calls the fault chain classes if any.
   * @param processorContext
   */
  protected void executeFaultInterceptorChain(ProcessorContext processorContext)
  {
    //Execute the fault chain, if there is a fault.
    if (processorContext != null && processorContext.getMessageContext() != null && hasFault(processorContext.getMessageContext()))
    {
      // Statuses 1, 3, 4 and 5 are kept, and any other becomes 2. For example, a fault on status 0
      // becomes 2, while a SOAP 1.2 sender fault already marked 4 stays 4.
      int status = processorContext.getStatus();

      // update status if necessary
      switch (status)
      {
        case 1:
        case 3:
        case 4:
        case 5:
          break;

        default:
          status = 2;
          processorContext.setStatus(status);
          break;
      }

      if (interceptor != null)
      {
        // Exceptions from the fault chain are logged at fine level and not passed on, so fault
        // handling continues.
        try
        {
          interceptor.handleFault(processorContext.getMessageContext());
          ServerMessages.fineMsgProcessorInterceptorHandledFault();
        }
        catch (Exception e)
        {
          ServerMessages.fineMsgProcessorInterceptorFaultException(e);
        }
      }
    }

  }

  /**
   *  Get an implementor appropriate to the kind of endpoint
   *  described by the deployment descriptor, creating one
   *  if the cache has none.
   */
  protected J2EEImplementor getImplementor(ProcessorContext processorContext,
    WebServiceEndpoint endpoint) throws WebServiceException
  {
    // A cache miss creates and caches a new implementor, so later requests reuse it.
    J2EEImplementor implementor = implementors.getImplementor();
    if (implementor == null)
    {
      implementor = createImplementor(processorContext, endpoint);
    }

    return implementor;
  }


  protected J2EEImplementor createImplementor(ProcessorContext processorContext,
    WebServiceEndpoint endpoint) throws WebServiceException
  {
    // get implementor factory
    String factoryType;
    // An EJB descriptor always uses the "ejb2.1" factory, whatever type the endpoint declares;
    // other endpoints use their declared type, defaulting to "java".
    if (descriptor.isEjbWebService())
    {
      factoryType = "ejb2.1";
    }
    else
    {
      factoryType = endpoint.getImplementorType();
      if (factoryType == null)
      {
        factoryType = "java";
      }
    }

    ImplementorFactory factory = ImplementorFactoryFactory.getFactory(factoryType);

    // Each new implementor gets its own endpoint context from the contextualizer.
    Object endpointContext = processorContext.getContextualizer().createEndpointContext();

    // create implementor
    J2EEImplementor implementor = factory.createImplementor(endpointContext, endpoint);
    implementors.insert(implementor);

    return implementor;
  }

  /**
   * Calls init on the target if it implements ServiceLifecycle.
   *
   * @param  target  the thing to call init on
   */
  static void callInitIfImplementsServiceLifecycle(Remote target, J2EEImplementor implementor)
    throws EndpointInitializationException
  {
    // Targets that do not implement ServiceLifecycle, null included, are left alone.
    if (target instanceof ServiceLifecycle)
    {
      try
      {
        ((ServiceLifecycle) target).init(implementor.getContext());
      }
      catch (ServiceException e)
      {
        throw new EndpointInitializationException("The endpoint '" + target + "' failed to initialize", e);
      }
    }
  }

  /**
   * Calls destroy on the servant if it implements ServiceLifecycle.
   *
   * @param  servant  the thing to call destroy on
   */
  static void callDestroyIfImplementsServiceLifecycle(Remote servant)
  {
    // A null servant, as left by a request with no scope, is skipped.
    if (servant != null && servant instanceof ServiceLifecycle)
    {
      ((ServiceLifecycle) servant).destroy();
    }
  }

  /**
   *  Clean up.
   */
  public void destroy()
  {
    // Only the cached implementor's target is destroyed. The cache is invalidated and dropped only
    // when it held an implementor; the interceptor is destroyed either way.
    descriptor = null;

    if (implementors != null)
    {
      J2EEImplementor implementor = implementors.getImplementor();
      if(implementor != null)
      {
        Remote target = implementor.getTarget();
        if (target != null)
        {
          callDestroyIfImplementsServiceLifecycle(target);
        }
        implementors.invalidateCache();
        implementors = null;
      }
    }
    if (interceptor != null)
    {
      interceptor.destroy();
    }

    application = null;
  }

  public boolean canPublishWSDL()
  {
    WebServiceEndpoint endpoint = (WebServiceEndpoint) getEndpoint();
    // Without an endpoint the WSDL is never published.
    if (endpoint != null)
    {
      return endpoint.getExposeWsdl();
    }

    return false;
  }

  public boolean canExposeTestPage()
  {
    WebServiceEndpoint endpoint = (WebServiceEndpoint) getEndpoint();
    // Without an endpoint the test page is never exposed.
    if (endpoint != null)
    {
      return endpoint.getExposeTestPage();
    }

    return false;
  }

  public WebServicesDescriptor getDescriptor()
  {
    return descriptor;
  }

  public String getAppName()
  {
    return application.getApplication().getName();
  }

  public String getModuleName()
  {
    String modName = null;
    try
    {
      // The name comes from the EJB bundle or the web bundle, whichever implements the endpoint;
      // it is null if neither does. An InstantiationException is rethrown as unchecked.
      if (registry.getEndpoint().implementedByEjbComponent())
      {
        modName = registry.getEndpoint().getEjbBundle().getName();
      }
      else if (registry.getEndpoint().implementedByWebComponent())
      {
        modName = registry.getEndpoint().getWebBundle().getName();
      }
    }
    catch (InstantiationException e)
    {
      throw new RuntimeException(e);
    }
    return modName;
  }

  public String getPortName()
  {
    return portName;
  }

  public QName determineOperationQName(MessageContext messageContext)
  {
    QName qname = null;

    // Any resolution failure, including a warning already logged, shows up here as a null name.
    OperationID id = determineOperationID(messageContext);
    if (id != null)
    {
      qname = id.getOperationName();
    }
    return qname;
  }

  /**
   * Tries in order: the ID cached by an earlier call, a tie lookup by SOAPAction, the sole
   * operation of a single-operation endpoint, then the input type matching the body's first
   * element. For example, an endpoint exposing one operation always resolves to it, whatever the
   * message holds.
   */
  public OperationID determineOperationID(MessageContext messageContext)
  {
    OperationID operationID = (OperationID)messageContext.getProperty(WSM_OPERATION_ID);
    if (operationID == null)
    {
      J2EEImplementor implementor = (J2EEImplementor) messageContext.getProperty("oracle.j2ee.ws.server.http.Implementor");
      String soapAction = (String) messageContext.getProperty("oracle.j2ee.ws.server.http.SOAPAction");
      if (implementor != null && soapAction != null)
      {
        // Both the implementor and the SOAPAction must already be in the context;
        // getAndInitializeImplementor stores the implementor.
        operationID = ((TieBase)implementor.getTie()).getOperationID(soapAction);
      }
    }

    if (operationID == null)
    {
      // If only one method is exposed, that must be it.
      Collection operations = getEndpoint().getOperations();
      if (operations.size() == 1)
      {
        WebServiceOperationInfo wso = (WebServiceOperationInfo)operations.iterator().next();
        operationID = new OperationID(wso.getOperationName(), wso.getInputName(), wso.getOutputName());
      }
    }

    if (operationID == null)
    {
      // OK, not simple.  Might be RPC/Literal, so try using the first element
      // of the body.
      try
      {
        // get the SOAP message from the JAXRPC javax.xml.rpc.handler.MessageContext
        SOAPMessage soapMessage = ((javax.xml.rpc.handler.soap.SOAPMessageContext)messageContext).getMessage();
        if (soapMessage != null)
        {
          SOAPBody soapBody = soapMessage.getSOAPBody();
          if (soapBody != null)
          {
            // get first child element of body
            Element body = XmlUtil.getFirstChildElement(soapBody);
            if (body != null)
            {
              // get Qname for method (or type name if doc/lit)
              QName typeName = new QName(body.getNamespaceURI(), body.getLocalName());
              WebServiceOperationInfo wso = ((WebServiceEndpoint)getEndpoint()).getOperationByInputType(typeName);
              if (wso != null)
              {
                operationID = new OperationID(wso.getOperationName(), wso.getInputName(), wso.getOutputName());
              }
            }
          }
        }
      }
      catch (Exception e)
      {
        // give up; nothing more to try.
      }
    }

    // Caching lets later interceptors and the record methods reuse the result without repeating
    // the search.
    if (operationID != null)
    {
      // Cache it for the next interceptor
      messageContext.setProperty(WSM_OPERATION_ID, operationID);
    }
    else
    {
      // A failed lookup is not cached, so every later call repeats all the steps and warns again.
      ServerMessages.warningMsgFailedDetermineId();
    }

    return operationID;
  }

/**
 * Increments counters to record the occurrence of a SOAPFault
 *
 * @param processorContext the processor context of the request
 */
  public void recordSOAPFaultEvent(ProcessorContext processorContext)
  {
    // A fault is counted on the port and also on its operation, found by the operation's local
    // name.
    if (hasFault(processorContext.getMessageContext()))
    {
      WebServiceEndpointInfo ep = getEndpoint();
      if (ep != null)
      {

        // increase fault count in WebServicePort
        WebServicePort port = WebServicesDescriptorRuntime.getMbean(ep);
        if (port != null)
        {
          port.faultOccurred();
        }


        // The operation counter is skipped when the operation cannot be determined; the port count
        // above still applies.
        QName on = determineOperationQName(processorContext.getMessageContext());
        if (on != null)
        {
          WebServiceOperation wso = WebServicesDescriptorRuntime.getMbean(ep, on.getLocalPart());
          if (wso != null)
          {
            wso.faultOccurred();
          }
        }
      }
    }
  }

  public void recordRequestSize(ProcessorContext processorContext, long requestSize)
  {
    WebServiceEndpointInfo ep = getEndpoint();
    if (ep != null)
    {
      // Request sizes are recorded per operation only, and only when the operation resolves.
      QName on = determineOperationQName(processorContext.getMessageContext());
      if (on != null)
      {
        WebServiceOperation wso = WebServicesDescriptorRuntime.getMbean(ep, on.getLocalPart());
        if (wso != null)
        {
          wso.updateRequestSize(requestSize);
        }
      }
    }
  }

  public void recordResponseSize(ProcessorContext processorContext, long responseSize)
  {
    WebServiceEndpointInfo ep = getEndpoint();
    if (ep != null)
    {
      // Response sizes are recorded per operation only, and only when the operation resolves.
      QName on = determineOperationQName(processorContext.getMessageContext());
      if (on != null)
      {
        WebServiceOperation wso = WebServicesDescriptorRuntime.getMbean(ep, on.getLocalPart());
        if (wso != null)
        {
          wso.updateResponseSize(responseSize);
        }
      }
    }
  }

  /**
   * Returns the endpoint for this processor.
   */
  public WebServiceEndpointInfo getEndpoint()
  {
    // The registry only exists once init has run.
    return registry.getEndpoint();
  }


  /**
   *  Initializes the processor from the given configuration.
   *
   *  @param  processorConfig  the application, descriptor and port name
   *  of this service.
   **/
  public void init(ProcessorConfig processorConfig) throws WebServiceException
  {


    // Order matters: the registry needs the descriptor, application and port name. The interceptor
    // comes last because it reads the endpoint through the registry and the descriptor attributes.
    application = processorConfig.getApplication();
    descriptor = processorConfig.getDescriptor();

    // only one portname per processor, but we still get arg.
    portName = processorConfig.getPortName();

    implementors = new J2EEImplementorCache();

    registry = new URLPatternRegistry();
    registry.registerURLPattern(descriptor, application, portName);

    createAntInitWsmgmtInterceptor();
  }

  private void createAntInitWsmgmtInterceptor()
  {
    if (getEndpoint().isJsr109Compliant())
    {
      try
      {
        // Loaded and initialized through the thread's context class loader. Any Throwable is
        // logged as a warning and leaves no interceptor.
        Class interceptorClass = Class.forName(WSM_SERVER_INTERCEPTOR_PIPELINE_CLASS_NAME,
          true, Thread.currentThread().getContextClassLoader());

        interceptor = (Handler) interceptorClass.newInstance();

        HandlerInfo handlerInfo = new HandlerInfo();
        HashMap handlerConfig = new HashMap();
        // The same object serves as the processor and as the operation resolver that interceptors
        // call.
        handlerConfig.put(WEB_SERVICE_PROCESSOR, this);
        handlerConfig.put(WSM_OPERATION_RESOLVER, this);
        Map attributes = descriptor.getAttributes();

        // Add OWSM config directory to attributes.
        attributes.put("oracle.j2ee.ws.mgmt.interceptor.application.directory", getOwsmConfigDir());

        // Save application attributes in a separate entry.
        handlerConfig.put("oracle.j2ee.ws.mgmt.interceptor.application.attributes", attributes);
        handlerInfo.setHandlerConfig(handlerConfig);
        interceptor.init(handlerInfo);
      }
      catch (Throwable t)
      {
        interceptor = null;
        ServerMessages.warningMsgFailedLoadingPipeline(t);
      }
    }
  }

  public void setSOAPVersion(SOAPVersion soapVersion)
  {
    this.soapVersion = soapVersion;
  }

  private static void dumpStackTrace(String message)
  {
    // The message becomes the trace's header, printed to standard error together with the current
    // call stack.
    Throwable t = new Throwable(message);
    t.fillInStackTrace();
    t.printStackTrace();
  }
}
