/*
 * Thrown when an endpoint's implementation cannot be set up: its class cannot be loaded or
 * created, or its ServiceLifecycle.init fails.
 */
package oracle.j2ee.ws.server;

public class EndpointInitializationException extends WebServiceException {

    public EndpointInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
