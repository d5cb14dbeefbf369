/*
 * Walks and orders the child elements of a DOM element, skipping text and other nodes. Every
 * method takes a null element and then finds nothing or does nothing, so lookups can go through
 * missing levels.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLUtil {

    public static Element getFirstChildElement(Element parent) {
        return parent == null ? null : nextElement(parent.getFirstChild(), null);
    }

    public static Element getNextSiblingElement(Element element) {
        return element == null ? null : nextElement(element.getNextSibling(), null);
    }

    public static Element getFirstChildElementWithName(Element parent, String name) {
        return parent == null ? null : nextElement(parent.getFirstChild(), name);
    }

    public static Element getNextSiblingElementWithName(Element element, String name) {
        return element == null ? null : nextElement(element.getNextSibling(), name);
    }

    /**
     * The first element from node on (node included) with the name, or with any name when name
     * is null. The name is compared with the local name of namespaced elements and with the node
     * name of the others.
     */
    private static Element nextElement(Node node, String name) {
        for (; node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                String n = node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
                if (name == null || name.equals(n)) {
                    return (Element) node;
                }
            }
        }
        return null;
    }

    /**
     * Moves the child elements with the given names behind the other children, in the order of
     * the names; children with the same name keep their order.
     */
    public static void reorderChildren(Element parent, String[] names) {
        for (int i = 0; parent != null && i < names.length; i++) {
            List children = new ArrayList();
            for (Element c = getFirstChildElementWithName(parent, names[i]); c != null;
                 c = getNextSiblingElementWithName(c, names[i])) {
                children.add(c);
            }
            for (int j = 0; j < children.size(); j++) {
                parent.appendChild((Element) children.get(j));
            }
        }
    }
}
