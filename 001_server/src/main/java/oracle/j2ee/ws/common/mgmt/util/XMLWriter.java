/*
 * Writes a DOM element with its attributes and content as XML text. In pretty form each element
 * starts a line, indented by its depth, and text of white space only between elements is left
 * out, so a document read back and written again keeps its layout. Characters outside ASCII are
 * written as character references, so the text is right whatever the writer's encoding.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.io.PrintWriter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XMLWriter {

    private final PrintWriter out;
    private final boolean pretty;

    public XMLWriter(PrintWriter out, boolean pretty) {
        this.out = out;
        this.pretty = pretty;
    }

    public void writeElement(Element element) {
        write(element, 0);
    }

    private void write(Element e, int depth) {
        indent(depth);
        out.print('<');
        out.print(e.getNodeName());
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            out.print(' ' + a.getName() + "=\"" + escape(a.getValue()) + '"');
        }
        boolean elements = XMLUtil.getFirstChildElement(e) != null;
        boolean content = false;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            content |= n.getNodeType() == Node.ELEMENT_NODE || isText(n, elements);
        }
        if (!content) {
            out.print("/>");
            newLine();
            return;
        }
        out.print('>');
        if (elements) {
            newLine();
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                write((Element) n, depth + 1);
            } else if (isText(n, elements)) {
                out.print(escape(n.getNodeValue()));
            }
        }
        if (elements) {
            indent(depth);
        }
        out.print("</" + e.getNodeName() + '>');
        newLine();
    }

    private boolean isText(Node n, boolean betweenElements) {
        return (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
            && !(pretty && betweenElements && n.getNodeValue().trim().length() == 0);
    }

    private void indent(int depth) {
        for (int i = 0; pretty && i < depth; i++) {
            out.print("    ");
        }
    }

    private void newLine() {
        if (pretty) {
            out.println();
        }
    }

    private static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            default:
                if (c > 126 || (c < 32 && c != '\n' && c != '\t')) {
                    int cp = s.codePointAt(i);
                    sb.append("&#").append(cp).append(';');
                    i += Character.charCount(cp) - 1;
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }
}
