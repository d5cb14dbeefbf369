/*
 * Answers "?WSDL" for a provider endpoint: reads the WSDL registered for the request's path info
 * (the endpoint's own one when the path has none), sets the SOAP address of the endpoint's port
 * to the URL the request came to, and writes the document back as text/xml. Without a WSDL the
 * reply is 404. When no port is configured, every port of the service gets the address; when no
 * service is known, every service is searched.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.server.WSDL904Presenter;

public class ProviderWSDLPresenter
{
    /**
     * The WSDL is read through the URL that the config holds, so the context is not kept.
     */
    public ProviderWSDLPresenter( ServletContext servletContext )
    {
    }

    public void handle( ProviderConfigImpl config, HttpServletRequest request, HttpServletResponse response )
            throws IOException, WSDLException
    {
        String pathInfo = request.getPathInfo();
        URL wsdlURL = config.getWSDLURL( pathInfo );
        if ( wsdlURL == null )
        {
            response.sendError( HttpServletResponse.SC_NOT_FOUND, "no WSDL at " + request.getRequestURI() );
            return;
        }
        Definition definition = WSDLUtils.getWSDLDefinition( wsdlURL );
        QName serviceName = config.getWSDLService( pathInfo );
        QName portName = config.getWSDLPort( pathInfo );
        Service service = ( serviceName != null ) ? definition.getService( serviceName ) : null;
        Collection services = ( service != null ) ? Collections.singleton( service )
                                                  : definition.getServices().values();
        String address = request.getRequestURL().toString();
        for ( Iterator s = services.iterator(); s.hasNext(); )
        {
            for ( Iterator p = ( (Service)s.next() ).getPorts().values().iterator(); p.hasNext(); )
            {
                Port port = (Port)p.next();
                if ( portName == null || portName.getLocalPart().equals( port.getName() ) )
                    WSDL904Presenter.setAddress( port, address );
            }
        }
        response.setContentType( "text/xml; charset=UTF-8" );
        WSDLFactory.newInstance().newWSDLWriter().writeWSDL( definition, response.getOutputStream() );
    }
}
