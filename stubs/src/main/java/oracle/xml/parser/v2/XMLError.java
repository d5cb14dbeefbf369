/*
 * Stand-in for the XML parser's error record: the errors found while checking a node.
 */
package oracle.xml.parser.v2;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXParseException;

public class XMLError {

    private final List errors = new ArrayList();

    public void error(SAXParseException e) {
        errors.add(e);
    }

    public void reset() {
        errors.clear();
    }
}
