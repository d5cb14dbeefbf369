/*
 * Looks after one file: opens it for reading or writing (one stream at a time, released by
 * closeFile) and tells its listeners when the file changes on disk by other hands.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileManager {

    void addFileListener(FileListener listener);

    boolean fileExists();

    InputStream readFile() throws IOException;

    /**
     * Opens the file for writing, making its directory when missing.
     */
    OutputStream writeFile() throws IOException;

    /**
     * Closes the stream last opened, if it is still open.
     */
    void closeFile() throws IOException;
}
