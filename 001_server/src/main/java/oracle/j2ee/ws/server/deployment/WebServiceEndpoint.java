/*
 * One port component of a web service, as the descriptors describe it. From webservices.xml: its
 * name, its WSDL port and the servlet or session bean that implements it (servlet-link or
 * ejb-link). From its port-component element in oracle-webservices.xml (a setting missing there
 * is looked up on the webservice-description element): implementation-class, implementor type
 * and params, expose-wsdl, expose-testpage, rest-support, jsr109-compliant, max-request-size,
 * endpoint-address-uri and the JNDI names jms-connection-factory and jms-destination; that element is also the
 * descriptor element with the management settings. From the WSDL: service, binding style, SOAP
 * version and operations with their SOAP actions. The address sub-context is set from the servlet
 * mapping at deployment.
 */
package oracle.j2ee.ws.server.deployment;

import com.evermind.server.http.deployment.HttpApplicationDescriptor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.soap.SOAPVersion;

import org.w3c.dom.Element;

/**
 * The constructor takes only what webservices.xml says about the port, and initDeployment then
 * fills in the rest from oracle-webservices.xml and the shared WSDL Definition, so every getter
 * apart from the name, WSDL port and links answers null or its default until initDeployment has
 * run. initDeployment builds two lookups over the same OperationInfo objects: the operations list,
 * in binding order, whose index serves as the opcode, and the soapActions map. A tie uses these to
 * find an operation by the request's body element or by its SOAPAction header. The address
 * sub-context is set separately after deployment, and getEndpointAddressUri falls back to it.
 */
public class WebServiceEndpoint implements WebServiceEndpointInfo {

    private WebService webService;

    private String name;

    private QName wsdlPort;

    private String servletLink;

    private String ejbLink;

    /**
     * The port-component element of oracle-webservices.xml, kept so that management settings such
     * as stream-attachments can be read from it later.
     */
    private Element descriptorElement;

    private String implementationClassName;

    private String implementorType;

    /**
     * Keyed by each param's name attribute; when a name appears twice, the later param replaces
     * the earlier one.
     */
    private Map implementorParams = new HashMap();

    private boolean exposeWsdl = true;

    private boolean exposeTestPage = true;

    private boolean restSupport;

    private boolean jsr109Compliant = true;

    /**
     * Stays -1 when max-request-size is set on neither the port nor the description.
     */
    private long maxRequestSize = -1;

    private String endpointAddressUri;

    private String endpointAddressSubContextUri;

    private String jndiConnectionFactoryName;

    private String jndiDestinationName;

    /**
     * Set to the service in the WSDL that holds the port; it stays null until initDeployment runs.
     */
    private QName serviceName;

    /**
     * Keeps this default when the soap:binding element gives no style.
     */
    private String style = "document";

    /**
     * Stays null when the binding has neither a SOAP 1.1 nor a SOAP 1.2 binding element.
     */
    private SOAPVersion soapVersion;

    /**
     * The list index of an operation is its opcode, so the order must follow the binding.
     */
    private List operations = new ArrayList();

    /**
     * soapAction URI of a soap:operation to its operation.
     */
    private Map soapActions = new HashMap();

    private Object runtimeData;

    WebServiceEndpoint(WebService webService, Element element) {
        this.webService = webService;
        name = WebServicesDescriptor.text(element, "port-component-name");
        Element portElement = WebServicesDescriptor.child(element, "wsdl-port");
        String port = portElement.getTextContent().trim();
        int colon = port.indexOf(':');
        String prefix = colon < 0 ? null : port.substring(0, colon);
        // A value of "tns:Echo" gives the prefix "tns", resolved against the declarations in scope
        // on the wsdl-port element. With no colon, indexOf gives -1, so the prefix is null, which
        // yields the default namespace, and substring(0) keeps the whole text.
        wsdlPort = new QName(portElement.lookupNamespaceURI(prefix), port.substring(colon + 1));
        Element bean = WebServicesDescriptor.child(element, "service-impl-bean");
        servletLink = WebServicesDescriptor.text(bean, "servlet-link");
        ejbLink = WebServicesDescriptor.text(bean, "ejb-link");
    }

    /**
     * Reads the settings of oracle-webservices.xml and the WSDL data of this port.
     */
    void initDeployment(Element serviceElement, Element portElement, Definition definition)
            throws InstantiationException {
        descriptorElement = portElement;
        // For an EJB port the class is the bean's ejb-class, and any implementation-class setting
        // is then ignored.
        implementationClassName = ejbLink != null
            ? webService.getDescriptor().getEjbClass(ejbLink)
            : setting(serviceElement, portElement, "implementation-class");
        Element implementor = WebServicesDescriptor.child(portElement, "implementor");
        // A port-level implementor element replaces the description-level one entirely, so params
        // from the two levels are never merged.
        if (implementor == null) {
            implementor = WebServicesDescriptor.child(serviceElement, "implementor");
        }
        if (implementor != null) {
            // DOM getAttribute returns an empty string rather than null when the attribute is
            // absent.
            implementorType = implementor.getAttribute("type");
            for (Iterator i = WebServicesDescriptor.children(implementor, "param").iterator(); i.hasNext(); ) {
                Element param = (Element) i.next();
                implementorParams.put(param.getAttribute("name"), param.getTextContent().trim());
            }
        }
        exposeWsdl = flag(serviceElement, portElement, "expose-wsdl", exposeWsdl);
        exposeTestPage = flag(serviceElement, portElement, "expose-testpage", exposeTestPage);
        restSupport = flag(serviceElement, portElement, "rest-support", restSupport);
        jsr109Compliant = flag(serviceElement, portElement, "jsr109-compliant", jsr109Compliant);
        String value = setting(serviceElement, portElement, "max-request-size");
        if (value != null) {
            // Text that is not a decimal long throws NumberFormatException, which is unchecked and
            // so passes out of initDeployment.
            maxRequestSize = Long.parseLong(value);
        }
        endpointAddressUri = setting(serviceElement, portElement, "endpoint-address-uri");
        jndiConnectionFactoryName = setting(serviceElement, portElement, "jms-connection-factory");
        jndiDestinationName = setting(serviceElement, portElement, "jms-destination");

        Port port = null;
        // Only services whose namespace equals the port's namespace are searched, and the loop
        // stops at the first one that has a port with this local name. serviceName may briefly
        // name a matching service that lacks the port, but it is overwritten when the search goes
        // on or the exception below is thrown.
        for (Iterator i = definition.getServices().values().iterator(); i.hasNext() && port == null; ) {
            Service service = (Service) i.next();
            if (service.getQName().getNamespaceURI().equals(wsdlPort.getNamespaceURI())) {
                port = service.getPort(wsdlPort.getLocalPart());
                serviceName = service.getQName();
            }
        }
        if (port == null) {
            throw new InstantiationException("No port " + wsdlPort + " in " + webService.getWsdlFileAsFile());
        }
        Binding wsdlBinding = port.getBinding();
        // If both SOAP 1.1 and 1.2 binding elements are present, the later one decides the version
        // and, when it has a style, the style.
        for (Iterator i = wsdlBinding.getExtensibilityElements().iterator(); i.hasNext(); ) {
            Object ext = i.next();
            if (ext instanceof SOAPBinding) {
                soapVersion = SOAPVersion.SOAP_11;
                style = ((SOAPBinding) ext).getStyle() != null ? ((SOAPBinding) ext).getStyle() : style;
            } else if (ext instanceof SOAP12Binding) {
                soapVersion = SOAPVersion.SOAP_12;
                style = ((SOAP12Binding) ext).getStyle() != null ? ((SOAP12Binding) ext).getStyle() : style;
            }
        }
        for (Iterator i = wsdlBinding.getBindingOperations().iterator(); i.hasNext(); ) {
            BindingOperation bop = (BindingOperation) i.next();
            Operation op = bop.getOperation();
            String use = null;
            String bodyNamespace = null;
            // use and bodyNamespace stay null when the binding input is missing or carries no
            // soap:body.
            if (bop.getBindingInput() != null) {
                for (Iterator j = bop.getBindingInput().getExtensibilityElements().iterator(); j.hasNext(); ) {
                    Object ext = j.next();
                    if (ext instanceof SOAPBody) {
                        use = ((SOAPBody) ext).getUse();
                        bodyNamespace = ((SOAPBody) ext).getNamespaceURI();
                    } else if (ext instanceof SOAP12Body) {
                        use = ((SOAP12Body) ext).getUse();
                        bodyNamespace = ((SOAP12Body) ext).getNamespaceURI();
                    }
                }
            }
            // The body's first element names the operation: the element of the input's first
            // part for document style, the operation in the body namespace for rpc style.
            QName inputType = null;
            if ("rpc".equals(style)) {
                // For rpc style, a soap:body namespace of "urn:calc" and an operation "add" give
                // {urn:calc}add; without a namespace the QName has the empty namespace.
                inputType = new QName(bodyNamespace != null ? bodyNamespace : "", op.getName());
            } else if (!op.getInput().getMessage().getOrderedParts(null).isEmpty()) {
                // A part declared by type rather than element has a null element name, and an
                // input with no parts leaves inputType null. In either case
                // getOperationByInputType cannot match the operation, and only its SOAPAction can
                // select it.
                inputType = ((Part) op.getInput().getMessage().getOrderedParts(null).get(0)).getElementName();
            }
            // The output message name is null for an operation without output, which is how a tie
            // detects a one-way operation.
            OperationInfo info = new OperationInfo(new QName(definition.getTargetNamespace(), op.getName()),
                op.getInput().getMessage().getQName().getLocalPart(),
                op.getOutput() != null ? op.getOutput().getMessage().getQName().getLocalPart() : null,
                inputType, use);
            operations.add(info);
            for (Iterator j = bop.getExtensibilityElements().iterator(); j.hasNext(); ) {
                Object ext = j.next();
                String action = ext instanceof SOAPOperation ? ((SOAPOperation) ext).getSoapActionURI()
                    : ext instanceof SOAP12Operation ? ((SOAP12Operation) ext).getSoapActionURI() : null;
                // Empty or absent soapActions are not mapped; when two operations share an action,
                // the later operation in the binding wins.
                if (action != null && action.length() > 0) {
                    soapActions.put(action, info);
                }
            }
        }
    }

    private static String setting(Element serviceElement, Element portElement, String name) {
        // The port-component element is read first, and the webservice-description element is read
        // only when the port lacks the setting.
        String value = WebServicesDescriptor.text(portElement, name);
        return value != null ? value : WebServicesDescriptor.text(serviceElement, name);
    }

    /**
     * The boolean setting, or the default when it is not set.
     */
    private static boolean flag(Element serviceElement, Element portElement, String name, boolean dflt) {
        String value = setting(serviceElement, portElement, name);
        // Boolean.valueOf is true only for "true" in any case, so a setting of "yes" or "1" gives
        // false rather than the default.
        return value != null ? Boolean.valueOf(value).booleanValue() : dflt;
    }

    public WebService getWebService() {
        return webService;
    }

    public String getEndpointName() {
        return name;
    }

    public String getWebServiceName() {
        return webService.getWebServiceName();
    }

    /**
     * The servlet, or for an EJB port the session bean, that implements this port.
     */
    public String getLinkName() {
        return servletLink != null ? servletLink : ejbLink;
    }

    public String getImplementationClassName() {
        return implementationClassName;
    }

    public String getImplementorType() {
        return implementorType;
    }

    public Map getImplementorParamMap() {
        return implementorParams;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public QName getWsdlService() {
        // Gives the same value as getServiceName.
        return serviceName;
    }

    public QName getWsdlPort() {
        return wsdlPort;
    }

    public SOAPVersion getSoapVersion() {
        return soapVersion;
    }

    /**
     * False for a port served the way of the older (pre JSR-109) web services.
     */
    public boolean isJsr109Compliant() {
        return jsr109Compliant;
    }

    public boolean isRestSupport() {
        return restSupport;
    }

    public boolean getExposeWsdl() {
        return exposeWsdl;
    }

    public boolean getExposeTestPage() {
        return exposeTestPage;
    }

    public long getMaxRequestSize() {
        return maxRequestSize;
    }

    public boolean implementedByEjbComponent() {
        return ejbLink != null;
    }

    public boolean implementedByWebComponent() {
        return servletLink != null;
    }

    /**
     * The module that holds the session bean of an EJB port.
     */
    public HttpApplicationDescriptor getEjbBundle() throws InstantiationException {
        // Both this and getWebBundle return the module of the whole descriptor.
        return webService.getDescriptor().getModule();
    }

    /**
     * The web module that holds the servlet of this port.
     */
    public HttpApplicationDescriptor getWebBundle() throws InstantiationException {
        return webService.getDescriptor().getModule();
    }

    public Element getDescriptorElement() {
        return descriptorElement;
    }

    public String getJndiConnectionFactoryName() {
        return jndiConnectionFactoryName;
    }

    public String getJndiDestinationName() {
        return jndiDestinationName;
    }

    public URL getWSDL() throws MalformedURLException {
        // A file: URL for the WSDL file, built through toURI so the path is escaped.
        return webService.getWsdlFileAsFile().toURI().toURL();
    }

    /**
     * The endpoint-address-uri of oracle-webservices.xml, else the address sub-context.
     */
    public String getEndpointAddressUri() {
        // With endpoint-address-uri "/calc" this answers "/calc" whatever the servlet mapping is;
        // without it, this answers the sub-context, which is null until
        // setEndpointAddressSubContextUri has been called.
        return endpointAddressUri != null ? endpointAddressUri : endpointAddressSubContextUri;
    }

    public String getEndpointAddressSubContextUri() {
        return endpointAddressSubContextUri;
    }

    public void setEndpointAddressSubContextUri(String uri) {
        endpointAddressSubContextUri = uri;
    }

    public Collection getOperations() {
        // The returned list is the live one, in binding order.
        return operations;
    }

    /**
     * The operation whose input is recognised by the given body element name, or null.
     */
    public WebServiceOperationInfo getOperationByInputType(QName type) {
        for (Iterator i = operations.iterator(); i.hasNext(); ) {
            WebServiceOperationInfo op = (WebServiceOperationInfo) i.next();
            // The first operation in binding order wins; operations with a null input type never
            // match, because QName.equals is false for null.
            if (type.equals(op.getInputType())) {
                return op;
            }
        }
        return null;
    }

    /**
     * The operation whose soap:operation has this soapAction, or null.
     */
    public WebServiceOperationInfo getOperationBySoapAction(String soapAction) {
        // Only an exact match is found, so callers must strip surrounding quotes from a SOAPAction
        // header first.
        return (WebServiceOperationInfo) soapActions.get(soapAction);
    }

    public Object getRuntimeData() {
        return runtimeData;
    }

    public void setRuntimeData(Object runtimeData) {
        this.runtimeData = runtimeData;
    }

    /**
     * Called once the servlet has initialised this port. Everything kept here is read again while
     * requests are served, so nothing is released.
     */
    public void cleanUp() {
    }

    /**
     * This is an inner class, not a static one, so getEndpoint can return the enclosing endpoint.
     */
    private class OperationInfo implements WebServiceOperationInfo {
        private QName operationName;
        private String inputName;
        private String outputName;
        private QName inputType;
        private String use;

        OperationInfo(QName operationName, String inputName, String outputName, QName inputType, String use) {
            this.operationName = operationName;
            this.inputName = inputName;
            this.outputName = outputName;
            this.inputType = inputType;
            this.use = use;
        }

        public WebServiceEndpointInfo getEndpoint() {
            return WebServiceEndpoint.this;
        }

        public QName getOperationName() {
            return operationName;
        }

        public String getInputName() {
            return inputName;
        }

        public String getOutputName() {
            return outputName;
        }

        public QName getInputType() {
            return inputType;
        }

        public String getUse() {
            return use;
        }
    }
}
