/*
 * Stand-in for the HTTP client library's connection to one server, over
 * java.net.HttpURLConnection: GET requests with an optional proxy, a timeout and the
 * user-interaction flag; stop() drops the connection last opened.
 */
package HTTPClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * Each Get opens a new java.net.HttpURLConnection on the constructor's host, port and protocol,
 * using the stored proxy, timeout and interaction flag; stop disconnects only the connection from
 * the most recent Get.
 */
public class HTTPConnection {

    private URL server;
    private String proxyHost;
    private int proxyPort;
    private int timeout;
    private boolean allowUserInteraction;
    private HttpURLConnection current;

    public HTTPConnection(URL url) {
        this.server = url;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyServer(String host, int port) {
        proxyHost = host;
        proxyPort = port;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAllowUserInteraction(boolean allow) {
        allowUserInteraction = allow;
    }

    public HTTPResponse Get(String file) throws IOException {
        URL url = new URL(server.getProtocol(), server.getHost(), server.getPort(), file);
        current = (HttpURLConnection) (proxyHost == null
                ? url.openConnection()
                : url.openConnection(new Proxy(Proxy.Type.HTTP,
                        new InetSocketAddress(proxyHost, proxyPort))));
        current.setConnectTimeout(timeout);
        current.setReadTimeout(timeout);
        current.setAllowUserInteraction(allowUserInteraction);
        current.setRequestMethod("GET");
        return new HTTPResponse(current);
    }

    public void stop() {
        if (current != null) {
            current.disconnect();
        }
    }
}
