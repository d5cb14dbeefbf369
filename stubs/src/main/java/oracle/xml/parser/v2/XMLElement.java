/*
 * Stand-in for the XML parser's element type: a DOM element that can print itself and validate
 * its content against a schema. Body elements of the SOAP stack stand-in's messages implement it.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import oracle.xml.parser.schema.XMLSchema;

import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

public interface XMLElement extends Element {

    /**
     * Writes the element with its content as UTF-8 XML, without an XML declaration.
     */
    void print(OutputStream out) throws IOException;

    /**
     * The errors recorded by the last validateContent.
     */
    XMLError getXMLError();

    /**
     * True when the element is valid against the schema; each validity error is recorded in
     * getXMLError. A content that cannot be read at all throws SAXParseException.
     */
    boolean validateContent(XMLSchema schema) throws SAXParseException, IOException;
}
