/*
 * The incoming attachments of a streamed request: read part by part on demand, an unread part
 * skipped, bytes that only begin like a boundary kept, and none after the closing boundary.
 */
package oracle.j2ee.ws.common.attachments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import oracle.j2ee.ws.saaj.soap.StreamedAttachment;
import oracle.j2ee.ws.saaj.util.mime.MimeReader;

import org.junit.Test;

public class AttachmentsImplTest {

    @Test
    public void readsPartsAfterTheEnvelopeOnDemand() throws Exception {
        // The part headers are spelled "Content-ID" and "Content-Id", and both ids are read, so
        // the header name is matched without regard to case. The last part holds "\r\n--b\r\n" and
        // "-\r", which begin like the delimiter "\r\n--b1" but then differ, so they must stay in
        // the body.
        String body = "preamble\r\n--b1\r\nContent-Type: text/xml\r\n\r\n<env/>\r\n"
            + "--b1\r\nContent-Type: text/plain\r\nContent-ID: <a>\r\n\r\nnot read\r\n"
            + "--b1\r\nContent-Type: application/octet-stream\r\nContent-Id: <b>\r\n\r\n"
            + "x\r\n--b\r\n-\r\r\n--b1--\r\nepilogue";
        MimeReader reader = new MimeReader(new ByteArrayInputStream(body.getBytes("ISO-8859-1")), "b1");
        // The envelope part is consumed here, before the reader is handed over, so the first
        // attachment is the part after it.
        assertEquals("<env/>", new String(reader.nextPart().readAllBytes(), "ISO-8859-1"));
        AttachmentsImpl attachments = new AttachmentsImpl();
        attachments.setMimeReader(reader);

        // The body of this part is never read, so the next call has to skip past it to reach the
        // second part.
        StreamedAttachment first = attachments.nextIncomingAttachment();
        assertEquals("<a>", first.getId());
        StreamedAttachment second = attachments.nextIncomingAttachment();
        assertEquals("<b>", second.getId());
        assertEquals("application/octet-stream", second.getContentType());
        assertArrayEquals("x\r\n--b\r\n-\r".getBytes("ISO-8859-1"), second.getAttachmentStream().readAllBytes());
        // After the closing "--b1--" the reader yields no part, and the epilogue is not taken for
        // one.
        assertNull(attachments.nextIncomingAttachment());
    }
}
