/*
 * A pull reader over an XML stream, built on StAX. nextElementContent moves to the next start or
 * end tag (skipping text, comments and processing instructions) and returns the state it stopped
 * on; getURI gives the namespace of the element there. Parse failures surface as
 * XMLReaderException.
 */
package oracle.j2ee.ws.common.streaming;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader {

    public static final int BOF = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int EOF = 5;

    private final XMLStreamReader reader;
    private int state = BOF;

    XMLReader(XMLStreamReader reader) {
        this.reader = reader;
    }

    public int nextElementContent() {
        try {
            while (reader.hasNext()) {
                int event = reader.next();
                if (event == XMLStreamConstants.START_ELEMENT) {
                    return state = START;
                }
                if (event == XMLStreamConstants.END_ELEMENT) {
                    return state = END;
                }
            }
            return state = EOF;
        } catch (XMLStreamException e) {
            throw new XMLReaderException(e.getMessage(), e);
        }
    }

    /**
     * The namespace URI of the current element; the empty string for an element in no namespace,
     * null when the reader is on no element.
     */
    public String getURI() {
        if (state != START && state != END) {
            return null;
        }
        String uri = reader.getNamespaceURI();
        return uri == null ? "" : uri;
    }
}
