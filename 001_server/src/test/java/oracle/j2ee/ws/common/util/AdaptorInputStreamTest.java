/*
 * The counting request stream: a body within the limit is counted and reported finished only at
 * its end; one byte past the limit is refused.
 */
package oracle.j2ee.ws.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class AdaptorInputStreamTest {

    @Test
    public void countsUpToTheLimitAndRefusesMore() throws Exception {
        AdaptorInputStream in = new AdaptorInputStream(new ByteArrayInputStream(new byte[10]), 10);
        assertEquals(10, in.read(new byte[20]));
        assertFalse(in.isReadingFinished());
        assertEquals(-1, in.read());
        assertTrue(in.isReadingFinished());
        assertEquals(10, in.getLength());

        AdaptorInputStream over = new AdaptorInputStream(new ByteArrayInputStream(new byte[11]), 10);
        try {
            over.read(new byte[20]);
            fail("read past the limit");
        } catch (IOException expected) {
        }
    }
}
