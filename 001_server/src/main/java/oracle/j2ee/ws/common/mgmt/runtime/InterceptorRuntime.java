/*
 * The runtime side of the interceptor container: one PortRuntime per port set up, each holding
 * a runtime for every installed interceptor. The hosting server makes and disposes of those
 * interceptor port runtimes (createInterceptorPort, destroyInterceptorPort).
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;

public abstract class InterceptorRuntime {

    private InterceptorContainer container;
    private final Map ports = new HashMap();

    public void init(InterceptorContainer container) {
        this.container = container;
    }

    protected InterceptorContainer getContainer() {
        return container;
    }

    /**
     * Sets up the port unless it is already; either way returns its runtime.
     */
    public synchronized PortRuntime addPort(PortId portId) {
        PortRuntime port = (PortRuntime) ports.get(portId);
        if (port == null) {
            port = new PortRuntime(portId, container);
            for (Iterator i = container.getRegistry().getInterceptorDescriptors().iterator(); i.hasNext();) {
                String name = ((InterceptorGlobalDescriptor) i.next()).getName();
                port.addInterceptorPort(name, createInterceptorPort(name, portId));
            }
            ports.put(portId, port);
        }
        return port;
    }

    /**
     * @return the port's runtime, or null when the port is not set up
     */
    public synchronized PortRuntime getPort(PortId portId) {
        return (PortRuntime) ports.get(portId);
    }

    /**
     * @return the runtime of the interceptor on the port, or null when either is unknown
     */
    public synchronized InterceptorPortRuntime getInterceptorPort(String interceptorName, PortId portId) {
        PortRuntime port = getPort(portId);
        return port == null ? null : port.getInterceptorPort(interceptorName);
    }

    public synchronized void removePort(PortId portId) {
        PortRuntime port = (PortRuntime) ports.remove(portId);
        if (port != null) {
            destroyPort(port);
        }
    }

    public synchronized void destroy() {
        for (Iterator i = new ArrayList(ports.values()).iterator(); i.hasNext();) {
            destroyPort((PortRuntime) i.next());
        }
        ports.clear();
    }

    private void destroyPort(PortRuntime port) {
        port.destroy();
        for (Iterator i = port.getInterceptorPorts().iterator(); i.hasNext();) {
            destroyInterceptorPort((InterceptorPortRuntime) i.next());
        }
    }

    protected abstract InterceptorPortRuntime createInterceptorPort(String interceptorName, PortId portId);

    protected abstract void destroyInterceptorPort(InterceptorPortRuntime runtime);
}
