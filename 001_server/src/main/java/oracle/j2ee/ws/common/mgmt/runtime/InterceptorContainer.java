/*
 * The one container of the interceptors: it joins the registry of installed interceptors, the
 * configuration and the runtime, and sets up the ports and operations that are deployed.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import javax.management.MBeanServer;

public interface InterceptorContainer {

    void initializeContainer();

    void destroyContainer();

    InterceptorRegistry getRegistry();

    InterceptorConfig getConfig();

    InterceptorRuntime getRuntime();

    /**
     * @return the server that runtime MBeans are registered in, or null when there are none
     */
    MBeanServer getMBeanServer();

    void setupPort(PortId portId);

    void setupOperation(OperationId operationId);
}
