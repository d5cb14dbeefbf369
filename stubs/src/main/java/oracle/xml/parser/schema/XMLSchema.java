/*
 * Stand-in for the XML parser's schema object, over javax.xml.validation: one schema built from
 * one or more schema documents.
 */
package oracle.xml.parser.schema;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

public class XMLSchema {

    private final Schema schema;

    public XMLSchema(Source[] schemaDocuments) throws XSDException {
        try {
            schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(schemaDocuments);
        } catch (SAXException e) {
            throw new XSDException(e.getMessage(), e);
        }
    }

    public Schema getSchema() {
        return schema;
    }
}
