/*
 * Stand-in for the SOAP stack's streaming MIME reader: reads the parts of a multipart body one
 * after the other straight from the stream, without holding a part in memory. nextPart skips
 * whatever is left of the current part (and, the first time, the preamble), reads the next part's
 * headers and returns a stream of its content that ends at the next boundary; null once the
 * closing boundary "--boundary--" has been read. getHeaderNames/getHeader give the headers of the
 * part last returned.
 */
package oracle.j2ee.ws.saaj.util.mime;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MimeReader {

    private final PushbackInputStream in;

    /**
     * CRLF "--" boundary: what ends every part. The stream start counts as a line start, so the
     * first boundary line needs no CRLF before it.
     */
    private final byte[] delimiter;

    private Map headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    private PartInputStream current;

    private boolean last;

    public MimeReader(InputStream in, String boundary) throws IOException {
        if (boundary == null) {
            throw new IOException("No MIME boundary");
        }
        this.delimiter = ("\r\n--" + boundary).getBytes("ISO-8859-1");
        this.in = new PushbackInputStream(new BufferedInputStream(in), delimiter.length + 2);
        this.in.unread(new byte[] { '\r', '\n' });
        // the preamble is read like a part that nobody wants
        this.current = new PartInputStream();
    }

    public InputStream nextPart() throws IOException {
        skipCurrent();
        if (last) {
            return null;
        }
        headers = readHeaders();
        current = new PartInputStream();
        return current;
    }

    public Set getHeaderNames() {
        return headers.keySet();
    }

    public String getHeader(String name) {
        return (String) headers.get(name);
    }

    private void skipCurrent() throws IOException {
        byte[] buffer = new byte[1024];
        while (current.read(buffer, 0, buffer.length) != -1) {
        }
    }

    private Map readHeaders() throws IOException {
        Map result = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        String name = null;
        for (String line = readLine(); line.length() > 0; line = readLine()) {
            if ((line.charAt(0) == ' ' || line.charAt(0) == '\t') && name != null) {
                result.put(name, result.get(name) + " " + line.trim());
            } else {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    throw new IOException("Bad MIME header line: " + line);
                }
                name = line.substring(0, colon).trim();
                result.put(name, line.substring(colon + 1).trim());
            }
        }
        return result;
    }

    /**
     * A line without its CRLF (or LF); the end of the stream ends the line too.
     */
    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            throw new IOException("MIME stream ends before the closing boundary");
        }
        String s = line.toString("ISO-8859-1");
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * The content of one part: ends where the delimiter starts. After the delimiter, "--" marks
     * the last part; otherwise the rest of the boundary line is skipped.
     */
    private class PartInputStream extends InputStream {
        private boolean ended;

        public int read() throws IOException {
            if (ended) {
                return -1;
            }
            int b = in.read();
            if (b == -1) {
                throw new IOException("MIME stream ends before the closing boundary");
            }
            if (b != delimiter[0]) {
                return b;
            }
            byte[] rest = new byte[delimiter.length - 1];
            int n = 0;
            while (n < rest.length) {
                int c = in.read();
                if (c == -1) {
                    break;
                }
                rest[n++] = (byte) c;
                if (c != delimiter[n]) {
                    break;
                }
            }
            if (n == rest.length && rest[n - 1] == delimiter[n]) {
                endPart();
                return -1;
            }
            in.unread(rest, 0, n);
            return b;
        }

        public int read(byte[] buffer, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            int count = 0;
            while (count < len) {
                int b = read();
                if (b == -1) {
                    break;
                }
                buffer[off + count++] = (byte) b;
            }
            return count == 0 ? -1 : count;
        }

        private void endPart() throws IOException {
            ended = true;
            int c1 = in.read();
            int c2 = in.read();
            if (c1 == '-' && c2 == '-') {
                last = true;
                return;
            }
            if (c2 != -1) {
                in.unread(c2);
            }
            if (c1 != -1) {
                in.unread(c1);
            }
            readLine();
        }
    }
}
