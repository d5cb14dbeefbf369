/*
 * Describes one installed interceptor: the name under which ports enable it (in the pipeline of
 * the port's runtime element) and keep its settings (the element of that name), and how to make
 * an instance of it for a port's interceptor chain.
 */
package oracle.j2ee.ws.common.mgmt;

import javax.xml.rpc.handler.Handler;

public interface InterceptorGlobalDescriptor {

    String getName();

    /**
     * @return a new, not yet initialized interceptor
     */
    Handler createInterceptor();
}
