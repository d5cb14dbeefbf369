/*
 * One port of a service reference: the service endpoint interface the client uses and the WSDL
 * port it is bound to; either may be missing.
 */
package oracle.j2ee.ws.server.deployment;

import javax.xml.namespace.QName;

public class ServiceRefPortInfo {

    private String serviceEndpointInterface;
    private QName wsdlPort;

    public ServiceRefPortInfo(String serviceEndpointInterface, QName wsdlPort) {
        this.serviceEndpointInterface = serviceEndpointInterface;
        this.wsdlPort = wsdlPort;
    }

    public boolean hasServiceEndpointInterface() {
        return serviceEndpointInterface != null;
    }

    public String getServiceEndpointInterface() {
        return serviceEndpointInterface;
    }

    public void setServiceEndpointInterface(String serviceEndpointInterface) {
        this.serviceEndpointInterface = serviceEndpointInterface;
    }

    public boolean hasWsdlPort() {
        return wsdlPort != null;
    }
}
