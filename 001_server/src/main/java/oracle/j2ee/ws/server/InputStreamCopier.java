/*
 * Passes a stream through and keeps a copy of every byte read from it, so that a reader that peeks
 * at the start of a request can be followed by one that reads it from its first byte (see
 * InputStreamSuture).
 */
package oracle.j2ee.ws.server;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamCopier extends FilterInputStream {

    private ByteArrayOutputStream copy = new ByteArrayOutputStream();

    public InputStreamCopier(InputStream in) {
        super(in);
    }

    public int read() throws IOException {
        int b = in.read();
        if (b != -1) {
            copy.write(b);
        }
        return b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0) {
            copy.write(b, off, n);
        }
        return n;
    }

    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    public boolean markSupported() {
        return false;
    }

    /**
     * The bytes read so far.
     */
    public byte[] getBytes() {
        return copy.toByteArray();
    }
}
