/*
 * Parses the XML document at a URL into a namespace-aware DOM with JAXP. A null URL gives no
 * document, so getDocument returns null.
 */
package oracle.j2ee.ws.server.provider;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XMLParser
{
    private Document document;

    public XMLParser( URL url ) throws IOException, SAXException
    {
        if ( url == null )
            return;
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware( true );
        InputStream in = url.openStream();
        try
        {
            document = factory.newDocumentBuilder().parse( in, url.toExternalForm() );
        }
        catch ( ParserConfigurationException e )
        {
            throw new SAXException( e );
        }
        finally
        {
            in.close();
        }
    }

    public Document getDocument()
    {
        return document;
    }
}
