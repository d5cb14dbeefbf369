/*
 * Counts the bytes written through it to an optional target stream; with a null target it only
 * counts, which measures a message's size. isWritingFinished turns true when the stream is
 * closed.
 */
package oracle.j2ee.ws.common.util;

import java.io.IOException;
import java.io.OutputStream;

public class AdaptorOutputStream extends OutputStream {

    private final OutputStream out;
    private long length;
    private boolean writingFinished;

    public AdaptorOutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        if (out != null) {
            out.write(b);
        }
        length++;
    }

    public void write(byte[] b, int off, int len) throws IOException {
        if (out != null) {
            out.write(b, off, len);
        }
        length += len;
    }

    public void flush() throws IOException {
        if (out != null) {
            out.flush();
        }
    }

    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
        writingFinished = true;
    }

    public long getLength() {
        return length;
    }

    public boolean isWritingFinished() {
        return writingFinished;
    }
}
