/*
 * Shutdown hook of the interceptor container, loaded through the host's InterruptProtocol: when
 * the server shuts down it destroys the container, which stores the configuration a last time.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

public class InterceptorContainerHooks implements Runnable {

    public void run() {
        InterceptorContainerFactory.destroyInstance();
    }
}
