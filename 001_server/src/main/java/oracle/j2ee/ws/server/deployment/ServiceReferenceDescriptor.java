/*
 * A client's service reference: its name, the WSDL file and the service in it, an optional WSDL
 * override that replaces the file, the handler chain, the ports the reference declares and the
 * ports settled for the runtime. The handler chain and port sets are the live ones.
 */
package oracle.j2ee.ws.server.deployment;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

public class ServiceReferenceDescriptor {

    private String name;
    private URL wsdlFileUrl;
    private QName serviceName;
    private URL wsdlOverride;
    private List handlerChain = new ArrayList();
    private Set portsInfo = new HashSet();
    private Set runtimePortsInfo = new HashSet();

    public ServiceReferenceDescriptor(String name, URL wsdlFileUrl, QName serviceName) {
        this.name = name;
        this.wsdlFileUrl = wsdlFileUrl;
        this.serviceName = serviceName;
    }

    public String getName() {
        return name;
    }

    public URL getWsdlFileUrl() {
        return wsdlFileUrl;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public boolean hasWsdlOverride() {
        return wsdlOverride != null;
    }

    public URL getWsdlOverride() {
        return wsdlOverride;
    }

    public void setWsdlOverride(URL wsdlOverride) {
        this.wsdlOverride = wsdlOverride;
    }

    public boolean hasHandlers() {
        return !handlerChain.isEmpty();
    }

    public List getHandlerChain() {
        return handlerChain;
    }

    public Set getPortsInfo() {
        return portsInfo;
    }

    public void removePortInfo(ServiceRefPortInfo portInfo) {
        portsInfo.remove(portInfo);
    }

    public Set getRuntimePortsInfo() {
        return runtimePortsInfo;
    }

    public void addRuntimePortInfo(ServiceRefPortInfo portInfo) {
        runtimePortsInfo.add(portInfo);
    }
}
