/*
 * File and stream helpers of the web services runtime: pipe copies a stream to its end.
 */
package oracle.j2ee.ws.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies every byte of in to out until in ends; neither stream is closed.
     */
    public static void pipe(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }
}
