/*
 * Server-side handler pipeline that ties one web service port to the shared interceptor container.
 * The no-argument constructor acquires the container from InterceptorContainerFactory, and destroy
 * releases it, so each pipeline holds one reference. init reads the processor, the operation
 * resolver and the attributes from the handler config. It then derives the PortId, loads the port
 * and operation interceptor settings from the endpoint's descriptor XML into the container's
 * config, and registers the port and its operations. For each request, initRequestData copies
 * those objects into the message context, flags a disabled endpoint and returns the port's
 * interceptor chain from the container runtime.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;
import oracle.j2ee.ws.common.mgmt.runtime.AbstractInterceptorPipeline;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorChain;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorConfig;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainer;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorRegistry;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorRuntime;
import oracle.j2ee.ws.common.mgmt.runtime.OperationId;
import oracle.j2ee.ws.common.mgmt.runtime.OperationResolver;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.mgmt.runtime.PortRuntime;
import oracle.j2ee.ws.common.mgmt.util.XMLUtil;
import oracle.j2ee.ws.server.WebServiceProcessor;
import oracle.j2ee.ws.server.WebServicesDescriptorRuntime;
import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;
import oracle.j2ee.ws.server.management.mbeans.WebServicePort;

import org.w3c.dom.Element;

public class ServerInterceptorPipeline extends AbstractInterceptorPipeline {

  /**
   * These fields are filled by init and read on every request; endpoint and portId stay null when
   * init returns early.
   */
  InterceptorContainer container;
  InterceptorConfig    config;
  WebServiceProcessor  processor;
  WebServiceEndpointInfo endpoint;
  PortId               portId;
  OperationResolver    resolver;
  Map                  attributes;
  HandlerInfo          info;
  
  public ServerInterceptorPipeline() {
    this(InterceptorContainerFactory.acquireInstance());
  }
  
  /**
   * The config is taken from the container once, so the container passed in must not be null.
   */
  public ServerInterceptorPipeline(InterceptorContainer container) {
    this.container = container;
    this.config = container.getConfig();
  }

  public void init(HandlerInfo info) {
    this.info = info;
    
    // Missing keys give null; a value of another type throws ClassCastException when cast.
    processor = (WebServiceProcessor) info.getHandlerConfig().get(WebServiceProcessor.WEB_SERVICE_PROCESSOR);
    resolver = (OperationResolver) info.getHandlerConfig().get(WebServiceProcessor.WSM_OPERATION_RESOLVER);
    attributes = (Map) info.getHandlerConfig().get("oracle.j2ee.ws.mgmt.interceptor.application.attributes");
    // Without a processor or an endpoint, init stops here: no descriptor is parsed and no port or
    // operation is set up.
    if (processor == null) {
      return;
    }
    endpoint = processor.getEndpoint();
    if (endpoint == null) {
      return;
    }
    
    // portId must be set before parsing, because the parse methods pass it into every config call.
    portId = createPortId(endpoint);
    parsePortDescriptorElement(endpoint.getDescriptorElement());
    // The port is registered before its operations.
    container.setupPort(portId);
    setupOperations();
  }

  public void destroy() {
    InterceptorContainerFactory.releaseInstance(container);
  }

  public String getRole() {
    return "Server";
  }

  //setup
  private void setupOperations() {
    // Each operation is registered under an OperationId built from that operation's own endpoint.
    Iterator operations = endpoint.getOperations().iterator();
    while(operations.hasNext()) { 
      WebServiceOperationInfo opInfo = (WebServiceOperationInfo) operations.next();
      container.setupOperation(createOperationId(opInfo));
    }
  }

  //parse
  private void parsePortDescriptorElement(Element elem) {
    if (elem != null) {
      // The port-level runtime settings are parsed first, then each operation element in document
      // order.
      Element portRuntime = XMLUtil.getFirstChildElementWithName(elem, "runtime");
      parsePortRuntimeElement(portRuntime);
      Element operationsElement = XMLUtil.getFirstChildElementWithName(elem, "operations");
      Element operationElement = XMLUtil.getFirstChildElementWithName(operationsElement, "operation");
      while(operationElement != null) {
        parseOperationElement(operationElement); 
        operationElement = XMLUtil.getNextSiblingElementWithName(operationElement, "operation");
      }
    }
  }

  private void parsePortRuntimeElement(Element runtimeElem) {
    if (runtimeElem != null) {
      // Each child element of runtime is named after an interceptor; names the registry does not
      // know are skipped without error.
      Element interceptorElem = XMLUtil.getFirstChildElement(runtimeElem);
      while (interceptorElem != null) {
        String name = interceptorElem.getNodeName();
        if (isValidInterceptorName(name)) {
          config.setPortConfig(name, portId, interceptorElem, true);
        }
        interceptorElem = XMLUtil.getNextSiblingElement(interceptorElem);
      }
      // By DOM rules, a missing enabled attribute reads as an empty string, which parses to an
      // empty pipeline.
      String enabled = runtimeElem.getAttribute("enabled");
      String[] pipeline = parsePipeline(enabled);
      config.setPipeline(portId, pipeline, true);
    }
  }

  private void parseOperationElement(Element operationElement) {
    if (operationElement != null) {
      // An operation is keyed by its name together with its input and output names, so overloads
      // sharing one name get separate OperationIds.
      String operationName = operationElement.getAttribute("name");
      String inputName     = operationElement.getAttribute("inputName");
      String outputName    = operationElement.getAttribute("outputName");
      OperationId opId = new OperationId(portId, operationName, inputName, outputName);
      Element runtime = XMLUtil.getFirstChildElementWithName(operationElement, "runtime");
      if (runtime != null) {
        Element interceptorElem = XMLUtil.getFirstChildElement(runtime);
        while (interceptorElem != null) {
          String name = interceptorElem.getNodeName();
          if (isValidInterceptorName(name)) {
            config.setOperationConfig(name, opId, interceptorElem, true);
          }
          interceptorElem = XMLUtil.getNextSiblingElement(interceptorElem);
        }
      }
    }
  }
  
  /**
   * StringTokenizer splits on whitespace and merges runs of it: "a  b" gives {"a", "b"}, and blank
   * text gives a zero-length array. countTokens sizes the array exactly.
   */
  private String[] parsePipeline(String txt) {
    StringTokenizer parser =new StringTokenizer(txt);
    String[] strings = new String[parser.countTokens()];
    int index = 0;
    while (parser.hasMoreTokens()) {
      strings[index++] = parser.nextToken();
    }
    return strings;
  }
  
  //create these
  private PortId createPortId(WebServiceEndpointInfo endpoint) {
      // The application and module names come from the processor, while the service and endpoint
      // names and the EJB flag come from the endpoint argument.
      return new PortId(processor.getAppName(),
                        processor.getModuleName(),
                        endpoint.getWebServiceName(),
                        endpoint.getEndpointName(), 
                        endpoint.implementedByEjbComponent()) ;
  }

  private OperationId createOperationId(WebServiceOperationInfo info) {
    // getLocalPart drops the namespace of the operation's QName.
    return new OperationId(createPortId(info.getEndpoint()),
                           info.getOperationName().getLocalPart(), 
                           info.getInputName(),
                           info.getOutputName());
                    
  }
  
  @Override
  protected InterceptorChain initRequestData(MessageContext context) {
    // Each property is set only when it is non-null, so absent values leave the context untouched.
    if (processor != null) {
      context.setProperty(WebServiceProcessor.WEB_SERVICE_PROCESSOR, processor);
    }
    
    if (resolver != null) { 
      context.setProperty(WebServiceProcessor.WSM_OPERATION_RESOLVER, resolver);
    }
    
    if (attributes != null) { 
      context.setProperty("oracle.j2ee.ws.mgmt.interceptor.application.attributes", attributes);
    }
    
    // The disabled flag is only ever set to TRUE; an enabled endpoint leaves the property unset.
    if (!isServiceEnabled()) {
       context.setProperty("oracle.j2ee.ws.common.mgmt.interceptor.endpoint.disabled", Boolean.TRUE);
    }
    
    // The chain is looked up per request from the container runtime for this port, using the
    // HandlerInfo saved by init.
    InterceptorRuntime runtime = container.getRuntime(); 
    PortRuntime  portRuntime = runtime.getPort(portId);
    return portRuntime.getInterceptorChain(info);
  }
  
  private static boolean isValidInterceptorName(String name) {
    // The registry is looked up on every check, and a name counts as valid only if a descriptor is
    // registered under it.
    InterceptorRegistry registry = ServerInterceptorRegistry.getRegistry();
    InterceptorGlobalDescriptor descriptor = registry.getInterceptorDescriptorByName(name);
    return descriptor != null;
  }
  
  private boolean isServiceEnabled() {
    // the endpoint counts as disabled when its mbean reports a state other than RUNNING
    boolean isEnabled= true;
    // When no MBean is found, the endpoint is treated as enabled.
    WebServicePort wsp = WebServicesDescriptorRuntime.getMbean(this.endpoint);
    if (wsp != null) {
      int state = wsp.getstate();
      if (state != WebServicePort.RUNNING) {
        isEnabled = false;
      }
    }
    return isEnabled;
  }
  
}
