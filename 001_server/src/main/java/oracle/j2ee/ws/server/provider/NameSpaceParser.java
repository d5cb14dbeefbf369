/*
 * Reads a qualified name written as the text of a descriptor element, such as
 * <wsdl-port xmlns:ns="urn:echo">ns:EchoPort</wsdl-port>. The prefix is resolved against the
 * namespace declarations in scope of the element; a name without prefix takes the default
 * namespace in scope, or none, and an undeclared prefix gives no namespace.
 */
package oracle.j2ee.ws.server.provider;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

public class NameSpaceParser
{
    private QName qname;

    public NameSpaceParser( Node node )
    {
        String text = JavaxXMLUtils.getStringValue( node );
        int colon = text.indexOf( ':' );
        String prefix = ( colon > 0 ) ? text.substring( 0, colon ) : null;
        String uri = node.lookupNamespaceURI( prefix );
        qname = new QName( ( uri != null ) ? uri : "", text.substring( colon + 1 ) );
    }

    public QName getQName()
    {
        return qname;
    }
}
