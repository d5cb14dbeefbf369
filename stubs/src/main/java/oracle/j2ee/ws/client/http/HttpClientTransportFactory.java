/*
 * Stand-in for the JAX-RPC client runtime's HTTP transport factory: the served JAX-RPC
 * implementation's HTTP transport, whose message log is written to the given Logger, one INFO
 * record for each run of complete lines.
 */
package oracle.j2ee.ws.client.http;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;

public class HttpClientTransportFactory
        extends com.sun.xml.rpc.client.http.HttpClientTransportFactory {

    public HttpClientTransportFactory(final Logger log) {
        super(new ByteArrayOutputStream() {
            public synchronized void write(byte[] b, int off, int len) {
                super.write(b, off, len);
                byte[] all = toByteArray();
                int end = all.length;
                while (end > 0 && all[end - 1] != '\n') {
                    end--;
                }
                if (end > 0) {
                    log.info(new String(all, 0, end - 1));
                    reset();
                    super.write(all, end, all.length - end);
                }
            }
        });
    }
}
