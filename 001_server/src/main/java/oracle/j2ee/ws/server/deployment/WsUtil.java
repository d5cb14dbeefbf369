/*
 * Supports deploying web services and their client service references. It turns handler
 * descriptors into JAX-RPC HandlerInfo objects and adds them to a service's per-port handler
 * chains, finds ports and services in a processed WSDL Model by qualified name, builds a
 * javax.xml.rpc.Service from a reference's WSDL inside privileged actions, and fetches WSDL or
 * schema imports into a local directory on background threads. createConfiguredService
 * depends on privilegedGetServiceRefWsdl, configureHandlerChain depends on createHandlerInfo, and
 * download starts one thread per import, each of which calls justDownloading.
 */
package oracle.j2ee.ws.server.deployment;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.wsdl.Import;
import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceFactory;
import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.HandlerRegistry;

import oracle.j2ee.util.TraceLogger;
import oracle.j2ee.ws.client.StubBase;
import oracle.j2ee.ws.client.http.HttpClientTransportFactory;
import oracle.j2ee.ws.common.processor.model.Model;
import oracle.j2ee.ws.common.processor.model.Port;
import oracle.j2ee.ws.common.processor.model.Service;
import oracle.j2ee.ws.common.util.FileUtils;
import oracle.j2ee.ws.server.ServerMessages;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.ImportSchemaElement;
import oracle.j2ee.ws.wsdl.extensions.oracle.schema.IncludeSchemaElement;

/**
 * WsUtil.java 
 *
 * Web Service utilities
 */
public class WsUtil {

  private static final Logger s_logger
      = TraceLogger.getLogger(WsUtil.class);

  public static final String  CLIENT_TRANSPORT_LOG_PROPERTY
      = "oracle.webservice.client.transport.log";

  /**
   * Timeout in ms for downloading imports from the wsdl
   */
  public static final int WSDL_IMPORT_DOWNLOAD_TIMEOUT = 5000;

  /**
   * Reports the tag as a warning against the default deployment descriptor name; the two-argument
   * form lets the caller name the file instead.
   */
  public static void unknownTag(String tagName) {
    ServerMessages.warningUnknownTag(tagName, "oracle-webservices.xml");
  }

  public static void unknownTag(String tagName, String where) {
    ServerMessages.warningUnknownTag(tagName, where);
  }

  /**
   * Copies the handler's SOAP header QNames into an array in iteration order and its init params
   * into a new map, then loads the handler class through the given loader. A class the loader
   * cannot find ends the call with ClassNotFoundException.
   */
  public static HandlerInfo createHandlerInfo(WebServiceHandler handler, ClassLoader loader)
      throws Exception {
    QName[] headers = new QName[handler.getSoapHeaders().size()];
  
    int i = 0;
    for (Iterator iter = handler.getSoapHeaders().iterator(); iter.hasNext(); i++) {
      headers[i] = (QName) iter.next();
    }
  
    // The copy is a separate map, so the HandlerInfo does not hold the descriptor's own init-param
    // map.
    HashMap properties = new HashMap();
    for (Iterator iter = handler.getInitParams().entrySet().iterator();
          iter.hasNext();
         ) {
      Map.Entry next = (Map.Entry) iter.next();
      properties.put(next.getKey(), next.getValue());
    }

    Class handlerClass = loader.loadClass(handler.getHandlerClass());

    return new HandlerInfo(handlerClass, properties, headers);
  }

  /**
   * Returns the names of the classes returned by the get...() methods of the
   * given service interface that are not declared by javax.xml.rpc.Service
   * and whose return type is a subtype of java.rmi.Remote.
   */
  static public Collection getSEIsFromGeneratedService(Class generatedServiceInterface)
      throws Exception {
    Collection seis = new HashSet();

    // Example: if getFooPort() returns FooPortType and FooPortType extends java.rmi.Remote,
    // FooPortType's name is collected; getServiceName() returning QName is skipped because QName
    // is not Remote. Methods that return the same type collapse into one entry in the set.
    Method[] declaredMethods = generatedServiceInterface.getDeclaredMethods();
    for (int i = 0; i < declaredMethods.length; i++) {
      Method next = declaredMethods[i];
      Class returnType = next.getReturnType();

      if (next.getName().startsWith("get")
          && next.getDeclaringClass() != javax.xml.rpc.Service.class
          && java.rmi.Remote.class.isAssignableFrom(returnType)
          ) {
        seis.add(returnType.getName());
      }
    }

    return seis;
  }

  /**
   * Scans services and then their ports in iteration order and returns the first port whose name
   * matches, or null. When two services contain ports with the same name, the earlier service's
   * port is returned.
   */
  static public Port getPortFromModel(Model model, QName portName) {
    for (Iterator serviceIter = model.getServices(); serviceIter.hasNext();) {
      Service next = (Service) serviceIter.next();

      for (Iterator portIter = next.getPorts(); portIter.hasNext();) {
        Port nextPort = (Port) portIter.next();

        if (portsEqual(nextPort, portName)) {
          return nextPort;
        }
      }
    }

    return null;
  }

  /**
   * Uses the same scan and match rule as getPortFromModel but returns the service that encloses
   * the port, or null.
   */
  static public Service getServiceForPort(Model model, QName thePortName) {
    Iterator serviceIter = model.getServices();

    while (serviceIter.hasNext()) {
      Service nextService = (Service) serviceIter.next();

      for (Iterator portIter = nextService.getPorts(); portIter.hasNext();) {
        Port nextPort = (Port) portIter.next();

        if (portsEqual(nextPort, thePortName)) {
          return nextService;
        }
      }
    }

    return null;
  }

  /**
   * QName equality compares the namespace URI and the local part. A null candidate throws
   * NullPointerException, while a port with a null name simply gives false.
   */
  static public boolean portsEqual(Port port, QName candidatePortName) {
    return candidatePortName.equals(port.getName());
  }

  /**
   * Only the first service whose name matches adds its ports. If no service matches, the result is
   * an empty set, never null.
   */
  static public Collection getAllPortsForService(Model model, QName serviceName) {
    Collection ports = new HashSet();

    for (Iterator serviceIter = model.getServices(); serviceIter.hasNext();) {
      Service next = (Service) serviceIter.next();

      if (serviceName.equals(next.getName())) {
        ports.addAll(next.getPortsList());
        break;
      }
    }

    return ports;
  }

  /**
   * Merges the ports of every service into one set, so ports that are equal by Port.equals appear
   * once.
   */
  static public Collection getAllPorts(Model aModel) {
    Collection ports = new HashSet();

    for (Iterator serviceIter = aModel.getServices(); serviceIter.hasNext();) {
      Service next = (Service) serviceIter.next();
      ports.addAll(next.getPortsList());
    }

    return ports;
  }

  /**
     * Get the javax.xml.rpc.Service.
     *
     */
  static public javax.xml.rpc.Service createConfiguredService(
	ServiceReferenceDescriptor serviceRef)
      throws Exception {
    javax.xml.rpc.Service service = null;

    try {
      // The WSDL URL is resolved first, and its PrivilegedActionException is handled by the same
      // catch below.
      final URL wsdlFileURL = privilegedGetServiceRefWsdl(serviceRef);
      final QName serviceName = serviceRef.getServiceName();
      final ServiceFactory serviceFactory = ServiceFactory.newInstance();

      // createService runs in doPrivileged so that reading the WSDL is checked against this code's
      // permissions rather than its callers'.
      service = (javax.xml.rpc.Service)
          AccessController.doPrivileged(
              new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  return serviceFactory.createService(wsdlFileURL, serviceName);
                }
              });

    } catch (PrivilegedActionException pae) {
      // Whatever checked exception run threw, or privilegedGetServiceRefWsdl passed on, becomes
      // the cause of a plain Exception.
      Exception e = new Exception();
      e.initCause(pae.getCause());
      throw e;
      
    }

    return service;
  }

  static public URL privilegedGetServiceRefWsdl(
	final ServiceReferenceDescriptor serviceRef)
      throws PrivilegedActionException {
    try {
      return (URL)
          AccessController.doPrivileged(
              new PrivilegedExceptionAction() {
                // When the reference has a WSDL override, it takes precedence over the WSDL file
                // URL.
                public Object run() throws Exception {
                  return serviceRef.hasWsdlOverride() 
                      ? serviceRef.getWsdlOverride()
                      : serviceRef.getWsdlFileUrl(); // local or remote
                }
              });
  
    } catch (PrivilegedActionException pae) {
      // The error is logged only when FINE logging is on, and it is always rethrown unchanged.
      if (s_logger.isLoggable(Level.FINE)) {
        s_logger.severe("Error reading WSDL: " + pae);
      }      
      throw pae;
    }
  }

  public static void configureHandlerChain(
         ServiceReferenceDescriptor serviceRef,
         javax.xml.rpc.Service service, 
         Iterator ports,
         ClassLoader loader)
      throws Exception {
    // A reference with no handlers leaves every chain untouched.
    if (!serviceRef.hasHandlers()) return;
  
    HandlerRegistry registry = service.getHandlerRegistry();
  
    while (ports.hasNext()) {
      QName nextPort = (QName) ports.next();
      // JAX-RPC's HandlerRegistry returns the live chain list, so adding to it configures the
      // port. Calling this method twice for the same port appends the handlers a second time.
      List handlerChain = registry.getHandlerChain(nextPort);
      
      for (Iterator iter = serviceRef.getHandlerChain().iterator();
           iter.hasNext();
          ) {
        WebServiceHandler nextHandler = (WebServiceHandler) iter.next();
        
        Collection portNames = nextHandler.getPortNames();
        // Only the local part is compared. Example: a handler listing "EchoPort" is added for a
        // port whose local part is EchoPort in any namespace, and a handler with no port names
        // goes on every port.
        if (portNames.isEmpty() 
            || portNames.contains(nextPort.getLocalPart())) {
          HandlerInfo handlerInfo = createHandlerInfo(nextHandler, loader);
  
          handlerChain.add(handlerInfo);
        }
      }
    }
  }

  /**
   * Sets a transport factory bound to transportLog only on stubs that extend StubBase and leaves
   * other stubs as they are. Any Throwable, errors included, is reported as a warning instead of
   * propagating.
   */
  public static void setClientTransportLog(
	ServiceReferenceDescriptor serviceRef,
	Stub stub,
	Logger transportLog) {
    try {
      HttpClientTransportFactory transportFactory
            = new HttpClientTransportFactory(transportLog);
      if (stub instanceof StubBase) {
        ((StubBase) stub)._setTransportFactory(transportFactory);

        ServerMessages.fineLoggingClientTransport(
            serviceRef.getName(), transportLog);
      }
    } catch (Throwable t) {
      ServerMessages.warningException(t);
    }
  }

  /**
   * Resolves each entry to a URL on the calling thread, then starts a separate download thread for
   * it and returns without waiting. Entries other than WSDL imports or schema import/include
   * elements throw JAXRPCException.
   */
  public static void download(final File dir, Collection imports) throws MalformedURLException {
    for (Iterator urlIt = imports.iterator(); urlIt.hasNext(); ) {
      final URL url;
      try {
        Object importOrInclude = urlIt.next();
        String locationURI;
        if( importOrInclude instanceof Import ) {
          locationURI = ((Import) importOrInclude).getLocationURI();
        } else if( importOrInclude instanceof ImportSchemaElement) {
          locationURI = ((ImportSchemaElement) importOrInclude).getSchemaLocation();
        } else if( importOrInclude instanceof IncludeSchemaElement) {
          locationURI = ((IncludeSchemaElement) importOrInclude).getSchemaLocation();
        } else {
          throw new JAXRPCException("unexpected type: "+importOrInclude.getClass().getName());
        }
        // A relative location such as types.xsd has no protocol, so this throws
        // MalformedURLException. That ends the loop, but threads already started for earlier
        // entries keep running.
        url = new URL(locationURI);
      } catch (MalformedURLException me) {
        if (s_logger.isLoggable(Level.FINE)) 
          s_logger.log(Level.WARNING, "Error downloading import: URL not recognized" + me.getLocalizedMessage(), me);
        throw me;
      }
      Runnable r = new Runnable() {
        public void run() {
          try {
              justDownloading(dir,url);
              return;
          } catch (Exception e) {
              // The failure is rethrown inside the thread, so it ends only that download and never
              // reaches the caller of download.
              RuntimeException re = new RuntimeException(e.getMessage());
              if (s_logger.isLoggable(Level.FINE)) 
                s_logger.log(Level.FINE, e.getLocalizedMessage(), e);
              re.initCause(e);
              throw re;
          }
        }

      };
      // The thread name includes the URL so that each download can be identified.
      Thread downloadThread = new Thread(r, "wsdl-import-download :"+url.toString());
      downloadThread.start();
    }
  }

  public static void justDownloading(File dir, URL url) throws Exception {
    OutputStream os = null;
    HTTPConnection con = null;
    File file = new File(dir, new File(url.getFile()).getName());
    try {
      os = new BufferedOutputStream(new FileOutputStream(file));
      con = new HTTPConnection(url);
      // The http.proxyHost and http.proxyPort system properties are used only when the connection
      // has no proxy of its own. A non-numeric port throws NumberFormatException.
      if( con.getProxyHost() == null ) {
        String proxy_host = System.getProperty("http.proxyHost");
        String proxy_port = System.getProperty("http.proxyPort");
        if( proxy_host != null && proxy_port != null ) {
          con.setProxyServer( proxy_host, Integer.parseInt(proxy_port));
        } else {
          if (s_logger.isLoggable(Level.FINE)) 
            s_logger.warning("Proxy information not set, download of external imports may fail.");
        }
      }
      con.setTimeout( WsUtil.WSDL_IMPORT_DOWNLOAD_TIMEOUT);
      con.setAllowUserInteraction(false);
      // Sends the path and query of the URL. Any status other than 200, redirects included, counts
      // as a failure.
      HTTPResponse rsp = con.Get(url.getFile());
      if( rsp.getStatusCode() != HttpURLConnection.HTTP_OK ) {
        throw new RuntimeException("[error] failed to get external import , wsdl will not be published properly" + url.toString() +":" +rsp.getReasonLine());
      }
      FileUtils.pipe( rsp.getInputStream(), os );
    } finally {
      // Errors while closing the file are ignored so that con.stop still runs.
      try { if( os != null ) os.close(); } catch( Exception e ) { }
      if( con != null ) con.stop();
    }
  }

  /**
   * Returns true if more than one port has only a wsdl port or more than one
   * has only a service endpoint interface. If exactly one of each exists, the
   * wsdl-only port takes over the other's interface and becomes a runtime port.
   */
  public static boolean moreThanOneWsdlPort(ServiceReferenceDescriptor desc, Set setOfPorts) {
    // Counting happens only for two or more ports; with zero or one port both counts stay zero and
    // false is returned without changes. A port that has both a WSDL port and an interface, or
    // neither, is counted in neither total.
    int numberOfWsdlPorts = 0, numberOfSei = 0;
    Iterator it = setOfPorts.iterator();
    ServiceRefPortInfo clientManagedPort = null, containerManagedPort = null;
    if (setOfPorts.size() > 1) {
      while (it.hasNext()) {
        ServiceRefPortInfo portInfo = (ServiceRefPortInfo) it.next();
        if (portInfo.hasWsdlPort() && !portInfo.hasServiceEndpointInterface()) {
          numberOfWsdlPorts++;
          clientManagedPort = portInfo;
        }
        if (portInfo.hasServiceEndpointInterface() && !portInfo.hasWsdlPort()) {
          numberOfSei++;
          containerManagedPort = portInfo;
        }
      }
    }
    // This check comes before the merge, so a set with more than one such port is never changed.
    if (numberOfWsdlPorts > 1 || numberOfSei > 1) {
      return true;
    }
    // Example: port A has only a WSDL port and port B only an interface, giving counts of 1 and 1.
    // A takes B's interface, is added as a runtime port and is removed from the port list, while B
    // stays.
    if (numberOfWsdlPorts == 1 && numberOfSei == 1) {
      clientManagedPort.setServiceEndpointInterface(containerManagedPort.getServiceEndpointInterface());
      desc.addRuntimePortInfo(clientManagedPort);
      desc.removePortInfo(clientManagedPort);
    }
    return false;
  }
  
  public static void makeDirs(File dir) throws IOException {
    // An existing path is accepted even if it is a regular file rather than a directory.
    if (!dir.exists()) {
      if (!dir.mkdirs()) {
        throw new IOException("Could not create "+dir);
      }
    }
  }

}
