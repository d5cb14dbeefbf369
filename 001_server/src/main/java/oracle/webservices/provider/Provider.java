/*
 * The interface that a provider implementation is written against. The container creates the
 * class named in the deployment descriptor with its no-argument constructor, calls init once with
 * the endpoint's configuration, hands every SOAP request to processMessage together with the HTTP
 * details of the call, and calls destroy when the endpoint is taken out of service.
 */
package oracle.webservices.provider;

import javax.xml.soap.SOAPMessage;

public interface Provider
{
    /**
     * Called once before the first request; the config stays valid until destroy.
     */
    void init( ProviderConfig config ) throws ProviderException;

    /**
     * Returns the reply to send back: a new message, the request itself, or null for no reply.
     */
    SOAPMessage processMessage( SOAPMessage request, MessageContext context ) throws ProviderException;

    void destroy();
}
