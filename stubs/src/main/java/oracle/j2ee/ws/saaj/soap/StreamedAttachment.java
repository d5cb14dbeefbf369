/*
 * Stand-in for the SOAP stack's streamed attachment: one MIME part given by its Content-Id,
 * Content-Type and a stream of its bytes, read once.
 */
package oracle.j2ee.ws.saaj.soap;

import java.io.InputStream;

public class StreamedAttachment {

    private final String id;
    private final String contentType;
    private final InputStream attachmentStream;

    public StreamedAttachment(String id, String contentType, InputStream attachmentStream) {
        this.id = id;
        this.contentType = contentType;
        this.attachmentStream = attachmentStream;
    }

    public String getId() {
        return id;
    }

    public String getContentType() {
        return contentType;
    }

    public InputStream getAttachmentStream() {
        return attachmentStream;
    }
}
