/*
 * A pull reader over an XML stream, built on StAX. nextElementContent moves to the next start or
 * end tag (skipping text, comments and processing instructions), or to the end of the stream;
 * getURI gives the namespace of the element there. Parse failures surface as XMLReaderException.
 */
package oracle.j2ee.ws.common.streaming;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XMLReader {

    private final XMLStreamReader reader;

    XMLReader(XMLStreamReader reader) {
        this.reader = reader;
    }

    public void nextElementContent() {
        try {
            while (reader.hasNext()) {
                reader.next();
                if (reader.isStartElement() || reader.isEndElement()) {
                    return;
                }
            }
        } catch (XMLStreamException e) {
            throw new XMLReaderException(e.getMessage(), e);
        }
    }

    /**
     * The namespace URI of the current element; the empty string for an element in no namespace,
     * null when the reader is on no element.
     */
    public String getURI() {
        if (!reader.isStartElement() && !reader.isEndElement()) {
            return null;
        }
        String uri = reader.getNamespaceURI();
        return uri == null ? "" : uri;
    }
}
