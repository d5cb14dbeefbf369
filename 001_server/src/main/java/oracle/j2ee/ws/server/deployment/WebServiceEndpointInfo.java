/*
 * What the server asks of one web service endpoint (port), whatever model describes it: its names,
 * WSDL, implementation, operations, limits and the runtime data slot that management state hangs on.
 * WebServiceEndpoint answers it from the deployment descriptors, ProviderPort for provider ports.
 */
package oracle.j2ee.ws.server.deployment;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public interface WebServiceEndpointInfo {

    String getEndpointName();

    String getWebServiceName();

    String getImplementationClassName();

    String getImplementorType();

    QName getServiceName();

    QName getWsdlService();

    QName getWsdlPort();

    boolean isJsr109Compliant();

    boolean isRestSupport();

    boolean implementedByEjbComponent();

    Element getDescriptorElement();

    URL getWSDL() throws MalformedURLException;

    String getEndpointAddressSubContextUri();

    long getMaxRequestSize();

    Collection getOperations();

    Object getRuntimeData();

    void setRuntimeData(Object runtimeData);
}
