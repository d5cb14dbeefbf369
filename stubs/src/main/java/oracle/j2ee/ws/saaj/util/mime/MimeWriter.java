/*
 * Stand-in for the SOAP stack's streaming MIME writer: writes a multipart body part by part,
 * each part's content in as many chunks as the caller likes. A part is "--boundary" CRLF, its
 * header lines, an empty line and its content followed by CRLF; endMessage writes the closing
 * "--boundary--" line. makeContentType gives the multipart/related Content-Type naming the
 * boundary and the envelope's type.
 */
package oracle.j2ee.ws.saaj.util.mime;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class MimeWriter {

    private final OutputStream out;
    private final byte[] boundary;
    private boolean inHeaders;

    public MimeWriter(OutputStream out, String boundary) throws IOException {
        this.out = out;
        this.boundary = ("--" + boundary).getBytes("ISO-8859-1");
    }

    /**
     * A boundary that no content is expected to contain.
     */
    public static String createBoundaryString() {
        return "----=_Part_" + UUID.randomUUID().toString().replace("-", "");
    }

    public static String makeContentType(String rootType, String boundary) {
        return "multipart/related; type=\"" + rootType + "\"; boundary=\"" + boundary + "\"";
    }

    /**
     * The body has no preamble, so nothing is written before the first part.
     */
    public void startMessage() {
    }

    public void startPart() throws IOException {
        out.write(boundary);
        writeLine("");
        inHeaders = true;
    }

    public void addHeader(String name, String value) throws IOException {
        writeLine(name + ": " + value);
    }

    public void streamBytes(byte[] bytes, int off, int len) throws IOException {
        endHeaders();
        out.write(bytes, off, len);
    }

    public void endPart() throws IOException {
        endHeaders();
        writeLine("");
    }

    public void endMessage() throws IOException {
        out.write(boundary);
        writeLine("--");
        out.flush();
    }

    private void endHeaders() throws IOException {
        if (inHeaders) {
            writeLine("");
            inHeaders = false;
        }
    }

    private void writeLine(String text) throws IOException {
        out.write((text + "\r\n").getBytes("ISO-8859-1"));
    }
}
