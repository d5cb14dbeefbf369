/*
 * The server's interceptor runtime: for each installed interceptor on each port it makes a
 * ServerInterceptorPortRuntime and, when the container has an MBean server, registers it there;
 * disposing of one unregisters it. JMX failures are logged and the runtime goes on without the
 * MBean.
 */
package oracle.j2ee.ws.server.mgmt.runtime.mbean;

import javax.management.JMException;
import javax.management.MBeanServer;

import oracle.j2ee.ws.common.mgmt.runtime.InterceptorPortRuntime;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorRuntime;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.server.mgmt.runtime.ConfigMessages;

public class ServerInterceptorRuntime extends InterceptorRuntime {

    protected InterceptorPortRuntime createInterceptorPort(String interceptorName, PortId portId) {
        ServerInterceptorPortRuntime runtime;
        try {
            runtime = new ServerInterceptorPortRuntime(interceptorName, portId, getContainer().getConfig());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        MBeanServer server = getContainer().getMBeanServer();
        if (server != null) {
            try {
                server.registerMBean(runtime, null);
            } catch (JMException e) {
                ConfigMessages.internalJMXError(e);
            }
        }
        return runtime;
    }

    protected void destroyInterceptorPort(InterceptorPortRuntime runtime) {
        MBeanServer server = getContainer().getMBeanServer();
        if (server != null) {
            try {
                server.unregisterMBean(((ServerInterceptorPortRuntime) runtime).getObjectName());
            } catch (JMException e) {
                ConfigMessages.internalJMXError(e);
            }
        }
    }
}
