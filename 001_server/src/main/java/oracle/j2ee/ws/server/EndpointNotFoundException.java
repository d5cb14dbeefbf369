/*
 * Thrown when a request names no endpoint that this servlet serves, e.g. a SOAP POST with extra
 * path info; the servlet answers it with status 404.
 */
package oracle.j2ee.ws.server;

public class EndpointNotFoundException extends WebServiceException {

    public EndpointNotFoundException(String uri) {
        super("Endpoint not found: " + uri, "Client", "Endpoint not found: " + uri);
    }
}
