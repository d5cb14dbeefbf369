/*
 * Builds one schema from the schemas inlined in a WSDL's types section. Each schema element is
 * copied into a document of its own, carrying the namespace declarations in scope at its place in
 * the WSDL (prefixes declared on wsdl:definitions stay resolvable).
 */
package oracle.j2ee.ws.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.Types;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.schema.Schema;
import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;

import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XSDException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WSDLTypesToXMLSchema {

    /**
     * Null when the WSDL has no types section or no inline schema in it.
     */
    public static XMLSchema createXMLSchemaFromWSDLTypes(Definition definition)
        throws WSDLException {
        Types types = definition.getTypes();
        if (types == null) {
            return null;
        }
        List sources = new ArrayList();
        for (Iterator it = types.getExtensibilityElements().iterator(); it.hasNext(); ) {
            Object element = it.next();
            if (element instanceof Schema) {
                sources.add(new DOMSource(standAlone(((Schema) element).getElement()),
                                          definition.getDocumentBaseURI()));
            }
        }
        if (sources.isEmpty()) {
            return null;
        }
        try {
            return new XMLSchema((Source[]) sources.toArray(new Source[sources.size()]));
        } catch (XSDException e) {
            throw new WSDLException(WSDLException.INVALID_WSDL, e.getMessage(), e);
        }
    }

    private static Document standAlone(Element schema) throws WSDLException {
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            doc = factory.newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new WSDLException(WSDLException.CONFIGURATION_ERROR, e.getMessage(), e);
        }
        Element copy = (Element) doc.importNode(schema, true);
        doc.appendChild(copy);
        // Declarations nearer the schema win, so ancestors are walked upwards and a prefix already
        // declared is kept.
        for (Node n = schema.getParentNode(); n instanceof Element; n = n.getParentNode()) {
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr attr = (Attr) attrs.item(i);
                if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())
                    && !copy.hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attr.getLocalName())) {
                    copy.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, attr.getName(),
                                        attr.getValue());
                }
            }
        }
        return doc;
    }
}
