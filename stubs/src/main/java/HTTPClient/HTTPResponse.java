/*
 * Stand-in for the HTTP client library's response, over java.net.HttpURLConnection: status code,
 * reason line and body stream.
 */
package HTTPClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class HTTPResponse {

    private HttpURLConnection connection;

    HTTPResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    public int getStatusCode() throws IOException {
        return connection.getResponseCode();
    }

    public String getReasonLine() throws IOException {
        return connection.getResponseMessage();
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }
}
