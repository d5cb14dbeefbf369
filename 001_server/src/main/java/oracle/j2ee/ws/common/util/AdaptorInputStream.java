/*
 * Counts the bytes read from a request stream and, when given a limit, refuses to read past it
 * with an IOException. isReadingFinished turns true once the underlying stream has reported its
 * end, so the count is then the whole body length.
 */
package oracle.j2ee.ws.common.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AdaptorInputStream extends FilterInputStream {

    private final long maxLength;
    private long length;
    private boolean readingFinished;

    public AdaptorInputStream(InputStream in) {
        this(in, -1);
    }

    /**
     * A maxLength of zero or less means no limit.
     */
    public AdaptorInputStream(InputStream in, long maxLength) {
        super(in);
        this.maxLength = maxLength;
    }

    public int read() throws IOException {
        int b = super.read();
        count(b == -1 ? -1 : 1);
        return b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        count(n);
        return n;
    }

    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        count((int) skipped);
        return skipped;
    }

    /**
     * Marking is not supported, so a reset can never make bytes count twice.
     */
    public boolean markSupported() {
        return false;
    }

    private void count(int n) throws IOException {
        if (n == -1) {
            readingFinished = true;
            return;
        }
        length += n;
        if (maxLength > 0 && length > maxLength) {
            throw new IOException("Request too large (max = " + maxLength + " bytes)");
        }
    }

    public long getLength() {
        return length;
    }

    public boolean isReadingFinished() {
        return readingFinished;
    }
}
