/*
 * Provider used by ProviderEndpointTest: the example calculator, which at init also registers its
 * WSDL under the path info /extra, and tries to register a missing WSDL under /broken. A
 * <removeService/> request drops /extra again, an <otherVersion/> request gets an empty reply of
 * the other SOAP version, and <together/> requests wait for each other in pairs, then fail with
 * their query string and remote user.
 */
package oracle.j2ee.ws.server.provider;

import java.net.URL;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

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
    private static final CyclicBarrier PAIR = new CyclicBarrier( 2 );

    private ProviderConfig config;

    public void init( ProviderConfig config )
    {
        this.config = config;
        config.addService( "/extra", config.getWSDLURL( null ), null, null, null );
        try
        {
            config.addService( "/broken", new URL( config.getWSDLURL( null ), "missing.wsdl" ), null, null, null );
        }
        catch ( Exception expected )
        {
        }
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
            if ( "together".equals( name ) )
            {
                PAIR.await( 10, TimeUnit.SECONDS );
                throw new ProviderException( "query " + context.getProperty( "transport.http.queryString" )
                                             + ", user " + context.getProperty( "transport.http.remoteUser" ) );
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
        catch ( SOAPException | InterruptedException | BrokenBarrierException | TimeoutException e )
        {
            throw new ProviderException( e );
        }
    }
}
