/*
 * DOM helpers of the web services runtime.
 */
package oracle.j2ee.ws.common.util.xml;

import oracle.j2ee.ws.common.mgmt.util.XMLUtil;

import org.w3c.dom.Element;

public class XmlUtil {

    /**
     * The first child of the element that is an element, skipping text, comments and the like;
     * null when there is none.
     */
    public static Element getFirstChildElement(Element element) {
        return XMLUtil.getFirstChildElement(element);
    }
}
