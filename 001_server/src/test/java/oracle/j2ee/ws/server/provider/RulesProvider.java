/*
 * Provider used by ProviderEndpointTest: the example calculator, which at init also registers its
 * WSDL under the path info /extra. A <removeService/> request drops that path again, and an
 * <otherVersion/> request gets an empty reply of the other SOAP version.
 */
package oracle.j2ee.ws.server.provider;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import example.provider.CalculatorProvider;

import oracle.webservices.provider.MessageContext;
import oracle.webservices.provider.ProviderConfig;
import oracle.webservices.provider.ProviderException;

public class RulesProvider extends CalculatorProvider
{
    private ProviderConfig config;

    public void init( ProviderConfig config )
    {
        this.config = config;
        config.addService( "/extra", config.getWSDLURL( null ), null, null, null );
    }

    public SOAPMessage processMessage( SOAPMessage request, MessageContext context )
    {
        try
        {
            String name = firstChildElement( request.getSOAPBody() ).getLocalName();
            if ( "removeService".equals( name ) )
            {
                config.removeService( "/extra" );
                return reply( request, "removeServiceResponse", 0 );
            }
            if ( "otherVersion".equals( name ) )
            {
                boolean soap12 = SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE.equals(
                    request.getSOAPPart().getEnvelope().getNamespaceURI() );
                return MessageFactory.newInstance( soap12 ? SOAPConstants.SOAP_1_1_PROTOCOL
                                                          : SOAPConstants.SOAP_1_2_PROTOCOL ).createMessage();
            }
            return super.processMessage( request, context );
        }
        catch ( SOAPException e )
        {
            throw new ProviderException( e );
        }
    }
}
