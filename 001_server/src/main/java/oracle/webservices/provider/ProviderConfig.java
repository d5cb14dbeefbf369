/*
 * What a provider sees of its endpoint's configuration: the WSDL location and service, the
 * container context (the servlet context of the web application), the string properties of the
 * descriptor, and the services the provider registers itself under further path infos.
 */
package oracle.webservices.provider;

import java.net.URL;

import javax.xml.namespace.QName;

public interface ProviderConfig
{
    /**
     * The WSDL of the service registered under pathInfo, else the endpoint's own WSDL.
     */
    URL getWSDLURL( String pathInfo );

    QName getWSDLService();

    Object getContainerContext();

    String getProperty( String name );

    /**
     * Registers a service under a path info below the servlet's mapping; wsdlPort, serviceQName
     * and policy may be null.
     */
    void addService( String pathInfo, URL wsdlURL, QName wsdlPort, QName serviceQName, Object policy )
            throws ProviderException;

    void removeService( String pathInfo );
}
