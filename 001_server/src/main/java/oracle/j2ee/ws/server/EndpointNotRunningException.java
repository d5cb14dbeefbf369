/*
 * Thrown when a request reaches an endpoint whose management state is not running; the processor
 * turns it into a fault with status 5.
 */
package oracle.j2ee.ws.server;

public class EndpointNotRunningException extends WebServiceException {

    public EndpointNotRunningException() {
        super("The endpoint is not running");
    }
}
