/*
 * Joins bytes already taken from a stream back onto the rest of it: reads first return the given
 * bytes, then whatever the stream still holds.
 */
package oracle.j2ee.ws.server;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;

public class InputStreamSuture extends SequenceInputStream {

    public InputStreamSuture(byte[] head, InputStream rest) {
        super(new ByteArrayInputStream(head), rest);
    }
}
