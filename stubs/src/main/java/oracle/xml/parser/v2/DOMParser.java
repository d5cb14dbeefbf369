/*
 * Stand-in for the XML parser's DOM parser, over JAXP: parses a stream into a namespace-aware
 * document. With the attribute "oracle.xdkjava.security.resolveEntityDefault" set to false no
 * external entity or DTD is fetched; they resolve to nothing.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class DOMParser {

    private final Map attributes = new HashMap();
    private Document document;

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public void parse(InputStream in) throws XMLParseException, SAXException, IOException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder;
        try {
            builder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        // Errors are thrown rather than printed, as the default handler of the JDK parser does.
        builder.setErrorHandler(new DefaultHandler() {
            public void error(SAXParseException e) throws SAXException {
                throw e;
            }
        });
        if (Boolean.FALSE.equals(attributes.get("oracle.xdkjava.security.resolveEntityDefault"))) {
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
        }
        try {
            document = builder.parse(in);
        } catch (SAXParseException e) {
            throw new XMLParseException(e);
        }
    }

    public Document getDocument() {
        return document;
    }
}
