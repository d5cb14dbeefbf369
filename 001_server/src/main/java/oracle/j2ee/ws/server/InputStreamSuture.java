/*
 * Joins bytes already taken from a stream back onto the rest of it: reads first return the given
 * bytes, then whatever the stream still holds.
 */
package oracle.j2ee.ws.server;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSuture extends InputStream {

    private byte[] head;

    private int pos;

    private InputStream rest;

    public InputStreamSuture(byte[] head, InputStream rest) {
        this.head = head;
        this.rest = rest;
    }

    public int read() throws IOException {
        if (pos < head.length) {
            return head[pos++] & 0xff;
        }
        return rest.read();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos < head.length) {
            int n = Math.min(len, head.length - pos);
            System.arraycopy(head, pos, b, off, n);
            pos += n;
            return n;
        }
        return rest.read(b, off, len);
    }

    public void close() throws IOException {
        rest.close();
    }
}
