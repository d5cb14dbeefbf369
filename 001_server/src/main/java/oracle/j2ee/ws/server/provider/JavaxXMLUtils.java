/*
 * Small DOM helpers for reading the deployment descriptors: the trimmed text of a node, an
 * attribute value, and the test for nodes that carry no descriptor data.
 */
package oracle.j2ee.ws.server.provider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class JavaxXMLUtils
{
    /**
     * The text content of the node with surrounding white space removed; for example
     * "<wsdl-file> a.wsdl </wsdl-file>" gives "a.wsdl", an empty element gives "".
     */
    public static String getStringValue( Node node )
    {
        String text = node.getTextContent();
        return ( text != null ) ? text.trim() : null;
    }

    /**
     * True for DOM text, comment and similar nodes, whose names start with "#", and for an "id"
     * node.
     */
    public static boolean isCommentOrID( String name )
    {
        return name.startsWith( "#" ) || name.equals( "id" );
    }

    /**
     * The named attribute of an element, or null when the node is no element or lacks it.
     */
    public static String getNodeAttribute( Node node, String name )
    {
        if ( !( node instanceof Element ) || !( (Element)node ).hasAttribute( name ) )
            return null;
        return ( (Element)node ).getAttribute( name );
    }
}
