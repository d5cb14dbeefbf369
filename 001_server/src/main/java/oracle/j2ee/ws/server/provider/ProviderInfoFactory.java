/*
 * Builds a ProviderInfo from two XML files: the oracle-webservices deployment descriptor and the
 * module's web.xml. getProviderInfo parses both into DOM elements and records each servlet-mapping
 * from web.xml as servlet name to URL pattern. Only then does it walk the descriptor, turning
 * every provider-description into a ProviderDescription and every provider-port into a
 * ProviderPort whose pathInfo is looked up by its servlet-link. Unknown child elements inside a
 * description, port or servlet-mapping stop parsing with NoSuchElementException. The servlet map
 * and the ProviderInfo are fields, so repeated calls on one factory add to the same result.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ProviderInfoFactory
{

    private final String TAG_OR_WEBSERVICES = "oracle-webservices";
    /**
     * Keyed by servlet-name with the url-pattern as value, e.g. EchoServlet to /echo; a later
     * mapping with the same servlet name replaces the earlier one.
     */
    private Map servletMappings = new HashMap();
    private ProviderInfo providerInfo;
    /**
     * Read once per factory from the ws.provider.debug system property; "true" in any case turns
     * on printing the result to standard output.
     */
    private boolean LOG_IT = System.getProperty( "ws.provider.debug", "false" ).equalsIgnoreCase( "true" );

    public ProviderInfoFactory()
    {
	providerInfo = new ProviderInfo();
    }


    public ProviderInfo getProviderInfo( URL deploymentDescriptor, URL webXml )
	    throws IOException, SAXException
    {
	Element providerElement = getElement( deploymentDescriptor );

	// The descriptor's root name is checked before web.xml is touched, so a wrong file fails
	// without reading web.xml.
	verifyDocumentType( providerElement.getNodeName() );

	Element webXMLElement = getElement( webXml );
	// web.xml must be parsed before the descriptor, because parseProviderPort resolves each port's
	// pathInfo from servletMappings as it goes.
	parseRootNodeOfWebXML( webXMLElement );

	parseRootNode( providerElement );

	if ( LOG_IT )
	    System.out.println( providerInfo );

	return providerInfo;
    }


    /**
     *@param  urlOfResource                 the URL of the XML document
     *@return                               the document element, or null if no document was parsed
     *@exception  IOException               if the resource can not be read
     *@exception  org.xml.sax.SAXException                                thrown
     *      if there is an error attempting to parse the document
     */
    private Element getElement( URL urlOfResource )
	    throws IOException, SAXException
    {

	XMLParser parser = new XMLParser( urlOfResource );

	Document document = parser.getDocument();
	Element element = null;
	// A null document from the parser gives a null result, while a document without a root element
	// is an error.
	if ( document != null )
	{
	    element = document.getDocumentElement();
	    if ( element == null )
	    {
		throw new RuntimeException( "Error parsing " + urlOfResource.getFile() + ", empty document" );
	    }
	}
	return element;
    }


    /**
     *  Verify that the oracle-webservices document type is correct. If it is
     *  not, throw a runtime exception
     *
     *@param  type  the name of the root element
     */
    private void verifyDocumentType( String type )
    {
	// The comparison ignores case, so a root named Oracle-WebServices is accepted.
	if ( !type.equalsIgnoreCase( TAG_OR_WEBSERVICES ) )
	{
	    throw new RuntimeException( "oracle-webservices.xml file expected but found " + type );
	}

    }


    private void parseRootNode( Node node )
    {
	// Each root attribute goes to parseRootNodeValue, whose body is empty, so attributes have no
	// effect.
	NamedNodeMap map = node.getAttributes();

	if ( map != null )
	{
	    int length = map.getLength();
	    for ( int i = 0; i < length; i++ )
	    {
		Node item = map.item( i );
		String name = item.getNodeName();
		String value = item.getNodeValue();
		parseRootNodeValue( name, value );
	    }
	}

	// now look for child nodes.
	NodeList nodes = node.getChildNodes();
	String nodeName = null;
	for ( int i = 0; i < nodes.getLength(); i++ )
	{
	    nodeName = nodes.item( i ).getNodeName();

	    // Names starting with "#" belong to DOM text, comment and similar nodes; of the remaining
	    // elements only provider-description is used, and others are passed over without error.
	    if ( !nodeName.startsWith( "#" ) )
	    {
		if ( nodeName.equals( "provider-description" ) )
		    providerInfo.addProviderDescription( parseMainNode( nodes.item( i ) ) );
	    }
	}
    }


    /**
     *  Parse the <provider-description> tags
     *
     *@param  parent                        the provider-description node
     *@return                               the parsed description
     */
    private ProviderDescription parseMainNode( Node parent )
    {
	Node node;
	String name, value, atName;
	ProviderDescription pd = new ProviderDescription();
	ProviderPort pp;

	NameSpaceParser ns;
	NodeList nodes = parent.getChildNodes();
	for ( int i = 0; i < nodes.getLength(); i++ )
	{
	    node = nodes.item( i );
	    name = node.getNodeName();
	    value = JavaxXMLUtils.getStringValue( node );

	    // Nodes for which isCommentOrID returns true are skipped; every other child must carry one
	    // of the names below.
	    if ( !JavaxXMLUtils.isCommentOrID( name ) )
	    {
		if ( name.equals( "provider-description-name" ) )
		{
		    pd.setDescriptionName( value );
		}
		else if ( name.equals( "wsdl-file" ) )
		{
		    pd.setWsdlFileLocation( value );
		}
		else if ( name.equals( "wsdl-service-name" ) )
		{
		    ns = new NameSpaceParser( node );
		    pd.setService( ns.getQName() );
		}
		else if ( name.equals( "property" ) )
		{
		    atName = JavaxXMLUtils.getNodeAttribute( node, "name" );
		    pd.setProperty( atName, value );
		}
		else if ( name.equals( "provider-port" ) )
		{
		    // The port gets a back reference to its description before it is added, so code
		    // holding only the port can reach the description.
		    pp = parseProviderPort( node );
		    pp.setProviderDescription( pd );
		    pd.addProviderPort( pp );
		}
		else
		    throw new NoSuchElementException( "element <" + name + " not recognized" );
	    }
	}

	return pd;
    }


    /**
     *  Parse the provider port element
     *
     *@param  parent                        the provider-port node
     *@return                               the parsed provider port
     */
    private ProviderPort parseProviderPort( Node parent )
    {
	Node node;
	String name, value, atName;
	ProviderPort pp = new ProviderPort();

	NameSpaceParser ns;
	NodeList nodes = parent.getChildNodes();
	for ( int i = 0; i < nodes.getLength(); i++ )
	{
	    node = nodes.item( i );
	    name = node.getNodeName();
	    value = JavaxXMLUtils.getStringValue( node );

	    if ( !JavaxXMLUtils.isCommentOrID( name ) )
	    {
		if ( name.equals( "provider-name" ) )
		    pp.setProviderName( value );
		else if ( name.equals( "wsdl-port" ) )
		{
		    ns = new NameSpaceParser( node );
		    pp.setWsdlPort( ns.getQName() );
		}
		else if ( name.equals( "implementation-class" ) )
		{
		    pp.setImplementationClassName( value );
		}
		else if ( name.equals( "expose-wsdl" ) )
		{
		    // Boolean.valueOf yields true only for "true" in any case; any other text, or null,
		    // gives false.
		    pp.setExposeWSDL( Boolean.valueOf( value ) );
		}
		else if ( name.equals( "expose-testpage" ) )
		{
		    pp.setExposeTestPage( Boolean.valueOf( value ) );
		}
		else if ( name.equals( "servlet-link" ) )
		    pp.setServletLink( value );
		else if ( name.equals( "property" ) )
		{
		    atName = JavaxXMLUtils.getNodeAttribute( node, "name" );
		    pp.setProperty( atName, value );
		}
		else if ( name.equals( "policy" ) )
		{
		    pp.setDescriptorElement( (Element)node );
		}
		else if ( name.equals( "max-request-size" ) )
        {
            // A missing or blank value leaves the size unset; a value such as "1048576" is stored
            // as that number, and an unparsable one such as "1MB" becomes -1 so the port stays
            // valid.
            if ((value != null) && (value.trim().length() > 0))
            {
                try
                {
                    pp.setMaxRequestSize( Long.parseLong( value ) );  
                } catch (Exception e)
                {
                    // just ignore and forget about the invalid max-request-size
                    // If we throw a exception here, the whole provider-port will be invalid.
                    pp.setMaxRequestSize( -1L );
                }
            }
        }
		else
		    throw new NoSuchElementException( "element <" + name + " not recognized" );
	    }
	}

	// The servlet-link must equal a servlet-name from web.xml; with no match, or no servlet-link
	// at all, pathInfo is set to null.
	pp.setPathInfo( (String)servletMappings.get( pp.getServletLink() ) );

	return pp;
    }


    /**
     *  This is called with each attribute encountered in the oracle-webservices
     *  root node.
     *
     *@param  name   the attribute name
     *@param  value  the attribute value
     */
    private void parseRootNodeValue( String name, String value )
    {
    }


    /**
     *  Parse the web.xml root node
     *
     *@param  parent                        the web.xml root node
     */
    private void parseRootNodeOfWebXML( Node parent )
    {
	Node node;
	String name;

	NodeList nodes = parent.getChildNodes();
	for ( int i = 0; i < nodes.getLength(); i++ )
	{
	    node = nodes.item( i );
	    name = node.getNodeName();

	    if ( !JavaxXMLUtils.isCommentOrID( name ) )
	    {
		// Only servlet-mapping children matter here; servlets, filters and other web.xml elements
		// are ignored.
		if ( name.equals( "servlet-mapping" ) )
		{
		    ServletMapping servletMapping = parseServletMapping( node );
		    servletMappings.put( servletMapping.getServletName(), servletMapping.getURLPattern() );
		}
	    }
	}
    }


    /**
     *  Parse a servlet-mapping element
     *
     *@param  parent                        the servlet-mapping node
     *@return                               the parsed servlet mapping
     */
    private ServletMapping parseServletMapping( Node parent )
    {
	Node node;
	String name, value;
	ServletMapping smap = new ServletMapping();

	NodeList nodes = parent.getChildNodes();
	if ( nodes != null )
	{
	    for ( int i = 0; i < nodes.getLength(); i++ )
	    {
		node = nodes.item( i );
		name = node.getNodeName();
		value = JavaxXMLUtils.getStringValue( node );

		// Only names starting with "#" are skipped here, so any other child besides the two names
		// below throws.
		if ( !name.startsWith( "#" ) )
		{
		    if ( name.equals( "servlet-name" ) )
		    {
			smap.setServletName( value );
		    }
		    else if ( name.equals( "url-pattern" ) )
		    {
			smap.setURLPattern( value );
		    }
		    else
		    {
			throw new NoSuchElementException( "servlet-mapping with unknown subtag: " + name );
		    }
		}
	    }
	}

	return smap;
    }
}
