/*
 * DOM helpers of the web services runtime.
 */
package oracle.j2ee.ws.common.util.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlUtil {

    /**
     * The first child of the node that is an element, skipping text, comments and the like; null
     * when there is none.
     */
    public static Element getFirstChildElement(Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) child;
            }
        }
        return null;
    }
}
