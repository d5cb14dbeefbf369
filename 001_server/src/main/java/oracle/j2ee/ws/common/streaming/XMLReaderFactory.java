/*
 * Creates XMLReaders over input streams. With rejectDTDs a document type declaration is not
 * processed and no external entity is fetched.
 */
package oracle.j2ee.ws.common.streaming;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

public class XMLReaderFactory {

    /**
     * The factory holds no state, so one shared instance serves all callers.
     */
    private static final XMLReaderFactory INSTANCE = new XMLReaderFactory();

    public static XMLReaderFactory newInstance() {
        return INSTANCE;
    }

    public XMLReader createXMLReader(InputStream in, boolean rejectDTDs) {
        // Each call configures its own XMLInputFactory, so one caller's DTD settings do not reach
        // another caller's reader.
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, Boolean.TRUE);
        if (rejectDTDs) {
            // Without rejectDTDs, the StAX implementation's defaults for DTDs and external
            // entities apply.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        }
        try {
            return new XMLReader(factory.createXMLStreamReader(in));
        } catch (XMLStreamException e) {
            // A failure to open the stream surfaces as the same unchecked exception as later parse
            // failures.
            throw new XMLReaderException(e.getMessage(), e);
        }
    }
}
