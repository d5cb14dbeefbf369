/*
 * Example provider: answers the document-literal requests of CalculatorProvider.wsdl by computing
 * the result from the request body. <add><a>2</a><b>3</b></add> gets <addResponse><result>5
 * </result></addResponse>, and <divide> the integer quotient; a division by zero or an unknown
 * request raises ProviderException, which the client gets as a fault. The reply is a new message
 * of the request's SOAP version.
 */
package example.provider;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.webservices.provider.MessageContext;
import oracle.webservices.provider.Provider;
import oracle.webservices.provider.ProviderConfig;
import oracle.webservices.provider.ProviderException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CalculatorProvider implements Provider
{
    public static final String NS = "urn:example:provider";

    public void init( ProviderConfig config )
    {
    }

    public SOAPMessage processMessage( SOAPMessage request, MessageContext context )
    {
        try
        {
            Element operation = firstChildElement( request.getSOAPBody() );
            String name = ( operation != null ) ? operation.getLocalName() : null;
            int a = intValue( operation, "a" );
            int b = intValue( operation, "b" );
            int result;
            if ( "add".equals( name ) )
                result = a + b;
            else if ( "divide".equals( name ) && b != 0 )
                result = a / b;
            else if ( "divide".equals( name ) )
                throw new ProviderException( "division by zero" );
            else
                throw new ProviderException( "unknown request " + name );
            return reply( request, name + "Response", result );
        }
        catch ( SOAPException e )
        {
            throw new ProviderException( e );
        }
    }

    public void destroy()
    {
    }

    /**
     * A new message of the request's SOAP version whose body holds <name><result>value</result>.
     */
    protected SOAPMessage reply( SOAPMessage request, String name, int value ) throws SOAPException
    {
        String envelope = request.getSOAPPart().getEnvelope().getNamespaceURI();
        SOAPMessage reply = MessageFactory.newInstance(
            SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE.equals( envelope ) ? SOAPConstants.SOAP_1_2_PROTOCOL
                                                                     : SOAPConstants.SOAP_1_1_PROTOCOL ).createMessage();
        SOAPElement element = reply.getSOAPBody().addChildElement( name, "calc", NS );
        element.addChildElement( "result" ).addTextNode( Integer.toString( value ) );
        reply.saveChanges();
        return reply;
    }

    protected static Element firstChildElement( Node parent )
    {
        for ( Node node = parent.getFirstChild(); node != null; node = node.getNextSibling() )
        {
            if ( node instanceof Element )
                return (Element)node;
        }
        return null;
    }

    /**
     * The number in the named child element; a missing one counts as 0.
     */
    private static int intValue( Element parent, String name )
    {
        for ( Node node = ( parent != null ) ? parent.getFirstChild() : null; node != null; node = node.getNextSibling() )
        {
            if ( node instanceof Element && name.equals( node.getLocalName() ) )
                return Integer.parseInt( node.getTextContent().trim() );
        }
        return 0;
    }
}
