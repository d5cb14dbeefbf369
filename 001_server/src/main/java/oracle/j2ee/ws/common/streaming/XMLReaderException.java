/*
 * Unchecked failure of an XMLReader: the stream is no well-formed XML or cannot be read.
 */
package oracle.j2ee.ws.common.streaming;

public class XMLReaderException extends RuntimeException {

    public XMLReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
