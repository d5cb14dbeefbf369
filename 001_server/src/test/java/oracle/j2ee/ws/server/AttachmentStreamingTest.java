/*
 * Streamed attachments through the example app: the attachment port echoes a large attachment
 * as a multipart reply, a multipart request to a port without streaming takes the ordinary path,
 * and an unparsable Content-Type on the streaming port gets the bad-request page.
 */
package oracle.j2ee.ws.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import javax.mail.BodyPart;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AttachmentStreamingTest {

    /**
     * One launcher with the example webapp under "/ws" is shared by every test here; it is started
     * once before them and stopped after them all.
     */
    private static Launcher launcher;
    private static String ws;

    @BeforeClass
    public static void start() throws Exception {
        launcher = JAXRPCServletTest.startLauncher("example/webapp", "/ws");
        ws = launcher.getBaseURL("/ws");
    }

    @AfterClass
    public static void stop() throws Exception {
        launcher.stop();
    }

    /**
     * Builds a multipart/related body with the boundary "part-boundary": an envelope part whose
     * Body holds envelopeBody, then one octet-stream part with Content-Id <in@test> holding the
     * raw bytes, then the closing delimiter. The Content-Type sent with it must name the same
     * boundary.
     */
    private static byte[] multipart(String envelopeBody, byte[] attachment) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("--part-boundary\r\nContent-Type: text/xml; charset=utf-8\r\n\r\n"
            + "<S:Envelope xmlns:S=\"http://schemas.xmlsoap.org/soap/envelope/\"><S:Body>"
            + envelopeBody + "</S:Body></S:Envelope>\r\n--part-boundary\r\n"
            + "Content-Type: application/octet-stream\r\nContent-Id: <in@test>\r\n\r\n").getBytes("UTF-8"));
        out.write(attachment);
        out.write("\r\n--part-boundary--\r\n".getBytes("UTF-8"));
        return out.toByteArray();
    }

    /**
     * Status, Content-Type and body of a POST.
     */
    private static Object[] post(String path, String contentType, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ws + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", contentType);
        c.getOutputStream().write(body);
        int status = c.getResponseCode();
        // HttpURLConnection throws from getInputStream for statuses of 400 and above, so the error
        // stream is read instead. That stream can be null when there is no body, and then an empty
        // array is returned.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        byte[] reply = in == null ? new byte[0] : in.readAllBytes();
        return new Object[] { Integer.valueOf(status), c.getContentType(), reply };
    }

    @Test
    public void echoesLargeAttachmentAsMultipartReply() throws Exception {
        // This is 300 KiB of random bytes from a fixed seed, so the content is the same on every
        // run.
        byte[] attachment = new byte[300 * 1024];
        new Random(6).nextBytes(attachment);
        // bytes that begin like the boundary inside the attachment
        System.arraycopy("\r\n--part-boundar".getBytes("UTF-8"), 0, attachment, 1000, 16);
        Object[] reply = post("/attachments", "multipart/related; type=\"text/xml\"; boundary=part-boundary",
            multipart("<a:echo xmlns:a=\"http://example/attachments\"/>", attachment));
        assertEquals(Integer.valueOf(200), reply[0]);

        // Parsing the reply's Content-Type checks its base type, and the same header's boundary
        // parameter lets MimeMultipart split the body below.
        ContentType type = new ContentType((String) reply[1]);
        assertEquals("multipart/related", type.getBaseType());
        MimeMultipart parts = new MimeMultipart(new ByteArrayDataSource((byte[]) reply[2], (String) reply[1]));
        assertEquals(2, parts.getCount());
        String envelope = new String(parts.getBodyPart(0).getInputStream().readAllBytes(), "UTF-8");
        // The reply envelope carries the attachment's length, here 300 * 1024 = 307200, as element
        // text.
        assertTrue(envelope, envelope.contains(">" + attachment.length + "</"));
        BodyPart returned = parts.getBodyPart(1);
        assertEquals("<echo@example>", returned.getHeader("Content-Id")[0]);
        assertEquals("application/octet-stream", returned.getContentType());
        // Equality byte for byte, including the planted "\r\n--part-boundar" at offset 1000, shows
        // the attachment came back unaltered.
        assertArrayEquals(attachment, returned.getInputStream().readAllBytes());
    }

    @Test
    public void multipartToPortWithoutStreamingTakesOrdinaryPath() throws Exception {
        // The calculator port reads the add from the envelope part, and the ">5</" in the reply
        // shows that the extra "hello" part did not get in the way.
        Object[] reply = post("/calc", "multipart/related; type=\"text/xml\"; boundary=part-boundary",
            multipart("<c:add xmlns:c=\"http://example/calculator\"><c:a>2</c:a><c:b>3</c:b></c:add>",
                      "hello".getBytes("UTF-8")));
        assertEquals(Integer.valueOf(200), reply[0]);
        assertTrue(new String((byte[]) reply[2], "UTF-8").contains(">5</"));
    }

    @Test
    public void unparsableContentTypeGetsBadRequestPage() throws Exception {
        // The bare "multipart" has no subtype and no boundary, so the streaming port cannot parse
        // the Content-Type and answers 400 with its bad-request page.
        Object[] reply = post("/attachments", "multipart", multipart("", new byte[1]));
        assertEquals(Integer.valueOf(400), reply[0]);
        assertTrue(new String((byte[]) reply[2], "UTF-8").contains("Bad Request"));
    }
}
