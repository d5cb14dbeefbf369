/*
 * Stand-in for the XML parser's schema failure: a schema that cannot be built.
 */
package oracle.xml.parser.schema;

public class XSDException extends Exception {

    public XSDException(String message, Throwable cause) {
        super(message, cause);
    }
}
