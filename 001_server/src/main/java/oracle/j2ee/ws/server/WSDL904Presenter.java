/*
 * Answers "?WSDL" for a port that is not JSR-109 compliant: reads the port's WSDL, sets the SOAP
 * address of the endpoint's port to the URL the request came to, and writes the document back as
 * text/xml. setAddress is shared with the provider's WSDL presenter.
 */
package oracle.j2ee.ws.server;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.factory.WSDLFactory;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;
import oracle.j2ee.ws.server.provider.WSDLUtils;

public class WSDL904Presenter {
    /** The WSDL is read through the endpoint's own URL, so the context is not kept. */
    public WSDL904Presenter(ServletContext servletContext) {
    }

    public void handle(WebServiceEndpointInfo endpoint, HttpServletRequest request,
                       HttpServletResponse response) throws IOException, WSDLException {
        Definition definition = WSDLUtils.getWSDLDefinition(endpoint.getWSDL());
        Service service = definition.getService(endpoint.getWsdlService());
        Port port = (service == null) ? null : service.getPort(endpoint.getWsdlPort().getLocalPart());
        if (port != null) {
            setAddress(port, request.getRequestURL().toString());
        }
        response.setContentType("text/xml; charset=UTF-8");
        WSDLFactory.newInstance().newWSDLWriter().writeWSDL(definition, response.getOutputStream());
    }

    /**
     * Sets the location of the port's SOAP 1.1 or 1.2 address.
     */
    public static void setAddress(Port port, String address) {
        for (Iterator i = port.getExtensibilityElements().iterator(); i.hasNext();) {
            Object element = i.next();
            if (element instanceof SOAPAddress) {
                ((SOAPAddress) element).setLocationURI(address);
            } else if (element instanceof SOAP12Address) {
                ((SOAP12Address) element).setLocationURI(address);
            }
        }
    }
}
