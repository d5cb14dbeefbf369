/*
 * Stand-in for the XML parser's parse failure: a SAXParseException with its position.
 */
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException {

    public XMLParseException(SAXParseException cause) {
        super(cause.getMessage(), cause.getPublicId(), cause.getSystemId(),
              cause.getLineNumber(), cause.getColumnNumber(), cause);
    }
}
