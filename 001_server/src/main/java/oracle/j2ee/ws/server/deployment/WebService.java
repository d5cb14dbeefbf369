/*
 * One webservice-description of a module: its name, its WSDL file and its port components
 * (WebServiceEndpoint). initDeployment reads the WSDL with wsdl4j and hands every endpoint the
 * parsed definition and its element of oracle-webservices.xml.
 */
package oracle.j2ee.ws.server.deployment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import org.w3c.dom.Element;

/**
 * Deployment runs in two steps: the constructor reads the webservices.xml element and creates one
 * WebServiceEndpoint per port-component, and initDeployment must then run before any endpoint is
 * used, parsing the WSDL once and passing that same Definition to each endpoint along with its own
 * element of oracle-webservices.xml.
 */
public class WebService {

    private WebServicesDescriptor descriptor;

    private String name;

    private File wsdlFile;

    private List endpoints = new ArrayList();

    WebService(WebServicesDescriptor descriptor, Element element) {
        this.descriptor = descriptor;
        name = WebServicesDescriptor.text(element, "webservice-description-name");
        // The wsdl-file path is resolved against the deployment context directory of the
        // descriptor.
        wsdlFile = new File(descriptor.getDeploymentContext(), WebServicesDescriptor.text(element, "wsdl-file"));
        // Endpoints are kept in the order of their port-component elements.
        for (Iterator i = WebServicesDescriptor.children(element, "port-component").iterator(); i.hasNext(); ) {
            endpoints.add(new WebServiceEndpoint(this, (Element) i.next()));
        }
    }

    void initDeployment(Element oracleElement) throws InstantiationException {
        Definition definition;
        try {
            WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
            reader.setFeature("javax.wsdl.verbose", false);
            // The WSDL is parsed once here, and every endpoint of this description shares the
            // resulting Definition.
            definition = reader.readWSDL(wsdlFile.getPath());
        } catch (Exception e) {
            // Any read or parse failure becomes the InstantiationException that deployment
            // declares, with the original exception kept as its cause.
            InstantiationException ie = new InstantiationException("Cannot read " + wsdlFile + ": " + e);
            ie.initCause(e);
            throw ie;
        }
        for (Iterator i = endpoints.iterator(); i.hasNext(); ) {
            WebServiceEndpoint ep = (WebServiceEndpoint) i.next();
            // The description's element is passed as the fallback for settings the port-component
            // element lacks; the port-component element is the child named after the endpoint.
            ep.initDeployment(oracleElement,
                WebServicesDescriptor.namedChild(oracleElement, "port-component", ep.getEndpointName()), definition);
        }
    }

    WebServicesDescriptor getDescriptor() {
        return descriptor;
    }

    public String getWebServiceName() {
        return name;
    }

    public Collection getEndpoints() {
        return endpoints;
    }

    public File getWsdlFileAsFile() {
        return wsdlFile;
    }

    public File getWsdlDir() {
        // This is null when the WSDL path has no parent directory.
        return wsdlFile.getParentFile();
    }
}
