/*
 * The streamed attachments of one call. Incoming ones are the MIME parts after the envelope of a
 * request read with streaming: each call of nextIncomingAttachment reads the next part from the
 * request stream, skipping what is left of the one before, so an attachment's stream must be
 * read before the next one is asked for. Outgoing ones are what the endpoint adds for the reply;
 * the tie hands them to the reply message, which the servlet then writes as MIME parts after the
 * envelope.
 */
package oracle.j2ee.ws.common.attachments;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.j2ee.ws.saaj.soap.StreamedAttachment;
import oracle.j2ee.ws.saaj.util.mime.MimeReader;

public class AttachmentsImpl {

    private MimeReader mimeReader;

    private final List outgoingAttachments = new ArrayList();

    public void setMimeReader(MimeReader mimeReader) {
        this.mimeReader = mimeReader;
    }

    /**
     * The next attachment of the request, or null when there is none left or the request was not
     * read with streaming. Its Content-Id keeps its angle brackets.
     */
    public StreamedAttachment nextIncomingAttachment() throws IOException {
        if (mimeReader == null) {
            return null;
        }
        InputStream part = mimeReader.nextPart();
        if (part == null) {
            return null;
        }
        return new StreamedAttachment(mimeReader.getHeader("Content-Id"),
                                      mimeReader.getHeader("Content-Type"), part);
    }

    public void addOutgoingAttachment(StreamedAttachment attachment) {
        outgoingAttachments.add(attachment);
    }

    public List getOutgoingAttachments() {
        return outgoingAttachments;
    }
}
