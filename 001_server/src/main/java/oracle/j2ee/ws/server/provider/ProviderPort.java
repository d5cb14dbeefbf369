/*
 * ProviderPort holds the configuration of one provider-based web service endpoint and answers the
 * WebServiceEndpointInfo queries about it. Setters fill it in, and several getters then read from
 * the ProviderConfig and ProviderDescription it is given, so those two must be set before
 * getWsdlService, getServiceName, hasFinalWsdl or getWsdlFileAsFile is called, or a
 * NullPointerException follows. Operations build up in a list of ProviderOperation objects that
 * each point back to this port, and named properties come from PropertiesContainer.
 */
package oracle.j2ee.ws.server.provider;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.wsdl.Operation;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.webservices.provider.ProviderConfig;

import org.w3c.dom.Element;

/**
 * This is a prog-model config class.
 */

public class ProviderPort extends PropertiesContainer implements WebServiceEndpointInfo {

  private Element policy;

  /**
   * Holds ProviderOperation objects appended by addOperation; getOperations hands out this same
   * list, so changes made through it reach this port.
   */
  private List operations =new ArrayList();
  private Object m_runtimeData;
  private ProviderConfig m_providerConfig;
  private ProviderDescription providerDescription;
  private QName m_binding;
  private QName wsdlPort;
  // name of the implentation class (provider)
  private String implementationClass;
  private String m_pathInfo;
  /**
   * Stays "document" until setStyle is called.
   */
  private String m_style = "document";
  private String m_webServiceName;
  private String providerName;
  private String servletLink;
  private URL wsdl;
  private boolean exposeTestPage = true;
  private boolean exposeWSDL = true;
  /**
   * Stays -1 until setMaxRequestSize is called.
   */
  private long maxRequestSize = -1;

  public ProviderPort() {
      super();
      // Creates the inherited properties table, so toString can call properties.size() and
      // getPropertyNames without a null check.
      properties = new Properties();
  }

  public ProviderPort(String webServiceName) {
      // Goes through the no-arg constructor so the properties table is always created.
      this();
      m_webServiceName = webServiceName;
  }

  public void setBinding(QName binding) {
      m_binding = binding;
  }

  public String getPathInfo() {
      return m_pathInfo;
  }

  public void setPathInfo(String pathInfo) {
      m_pathInfo=pathInfo;
  }

  public ProviderDescription getProviderDescription(){
    return providerDescription;
  }

  public void setProviderDescription(ProviderDescription pd){
    providerDescription = pd;
  }

  public String getImplementationClassName() {
      return implementationClass;
  }

  public void setImplementationClassName(String className) {
      implementationClass = className;
  }

  public String getProviderName() {
    return providerName;
  }

  /**
   * The endpoint name is the provider name, which getEndpointAddressSubContextUri also uses when
   * no path info is set.
   */
  public String getEndpointName() {
    return getProviderName();
  }

  public boolean isRestSupport() {
    return false;
  }

  public void setProviderName(String name) {
    providerName = name;
  }

  public String getServletLink() {
    return servletLink;
  }

  public void setServletLink(String name) {
    servletLink = name;
  }

  public QName getWsdlService() {
    // Needs setProviderDescription to have been called first, since providerDescription starts as
    // null.
    return providerDescription.getService();
  }

  public QName getWsdlPort() {
      return wsdlPort;
  }

  public void setWsdlPort(QName newWsdlPort) {
      wsdlPort = newWsdlPort;
  }

  public boolean isJsr109Compliant() {
    return true;
  }

  public String getWebServiceName() {
      return m_webServiceName;
  }

  public boolean implementedByEjbComponent() {
      return false;
  }

  public Element getDescriptorElement() {
      return policy;
  }

  public boolean hasFinalWsdl() {
      // Looks up the WSDL by this port's path info and needs setProviderConfig to have been called
      // first.
      return m_providerConfig.getWSDLURL(m_pathInfo) != null;
  }

  public File getWsdlFileAsFile() {
      // If no WSDL URL is found for the path info this throws a NullPointerException, so
      // hasFinalWsdl should be checked first; the File is built from the file part of the URL.
      return new File(m_providerConfig.getWSDLURL(m_pathInfo).getFile());
  }

  public String getImplementorType() {
      return "java-class";
  }

  public String getEndpointAddressSubContextUri() {
    // For example, "svc" becomes "/svc" and "/svc" is returned unchanged; with null path info and
    // provider name "Echo" the result is "/Echo".
    if (m_pathInfo != null)
      return m_pathInfo.startsWith("/") ? m_pathInfo : "/" + m_pathInfo;
    return "/" + getEndpointName();
  }

  public String getStyle() {
      return m_style;
  }

  public void setStyle(String style) {
      m_style = style;
  }

  public Object getRuntimeData() {
      return m_runtimeData;
  }

  public void setRuntimeData(Object webServiceEndpointRuntimeData) {
      m_runtimeData = webServiceEndpointRuntimeData;
  }

  public QName getServiceName() {
      // Reads the service from ProviderConfig, while getWsdlService reads it from
      // ProviderDescription, so the two can differ.
      return m_providerConfig.getWSDLService();
  }

  public QName getBinding() {
      return m_binding;
  }

  public void setDescriptorElement(Element policy) {
      this.policy = policy;
  }

  public void setExposeTestPage(boolean exposeTP) {
      this.exposeTestPage = exposeTP;
  }

  public boolean isExposeTestPage() {
      return exposeTestPage;
  }
  public void setExposeWSDL(boolean exposeWSDL) {
	  this.exposeWSDL = exposeWSDL;
  }

  public boolean isExposeWSDL() {
	  return this.exposeWSDL;
  }
  
  public long getMaxRequestSize() {
	    return maxRequestSize;
   }
  
  public void setMaxRequestSize(long maxRequestSize) {
	    this.maxRequestSize = maxRequestSize;
   }

  public void setWSDL(URL url) {
    this.wsdl = url;
  }

  /**
   * Returns the URL stored by setWSDL as it is, and stays null until that is called.
   */
  public URL getWSDL() throws MalformedURLException {
    return this.wsdl;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\n[debug]------");
    sb.append("\n[debug]ProviderPort");
    sb.append("\n[debug]  wsdlPort : " + wsdlPort);
    sb.append("\n[debug]  implementationClass : " + implementationClass);
    sb.append("\n[debug]  providerName : " + providerName);
    sb.append("\n[debug]  servletLink : " + servletLink);
    // With no properties set, the output stops after the four fixed fields.
    if (properties.size() == 0) {
      return sb.toString();
    }
    Iterator itr = getPropertyNames();
    while (itr.hasNext()){
      String apName = (String)itr.next();
      sb.append("\n[debug]------Property");
      sb.append("name : " + apName + " value : " + getProperty(apName));
    }
    return sb.toString();
  }

  public Collection getOperations() {
    return operations;
  }

  public void addOperation(String operationName, Operation op) {
    // The operation's QName carries only the local name with no namespace, and a one-way operation
    // with no output gets a null output message name.
    ProviderOperation providerOp= new ProviderOperation(this,new QName(op.getName()),
                              op.getInput().getMessage().getQName().getLocalPart(),
                              op.getOutput()!=null?op.getOutput().getMessage().getQName().getLocalPart():null,
                              null);
    operations.add(providerOp);
  }

  public void addOperation(QName name) {
    // Only the name is known here, so the message names and the last argument are null.
    operations.add(new ProviderOperation(this,name,null,null,null));
  }

  public void setWebServiceName(String webServiceName) {
    m_webServiceName=webServiceName;
  }

  public void setProviderConfig(ProviderConfigImpl providerConfig) {
    // Takes ProviderConfigImpl but keeps it as a ProviderConfig; every WSDL lookup in this class
    // uses it.
    m_providerConfig=providerConfig;
  }

}
