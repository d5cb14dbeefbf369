/*
 * The runtime of one port in the interceptor container: the runtime of each installed
 * interceptor on it and its interceptor chain. The chain is made from the port's pipeline in
 * the configuration, skipping names that no installed interceptor has, and is made again (the
 * old one destroyed) whenever the pipeline differs from the one it was made from, so a pipeline
 * changed by a setter or by a reload of the file applies to the next message.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;

public class PortRuntime {

    private final PortId portId;
    private final InterceptorContainer container;
    private final Map interceptorPorts = new LinkedHashMap();
    private String[] chainNames;
    private InterceptorChain chain;

    public PortRuntime(PortId portId, InterceptorContainer container) {
        this.portId = portId;
        this.container = container;
    }

    synchronized void addInterceptorPort(String name, InterceptorPortRuntime runtime) {
        interceptorPorts.put(name, runtime);
    }

    public synchronized InterceptorPortRuntime getInterceptorPort(String name) {
        return (InterceptorPortRuntime) interceptorPorts.get(name);
    }

    synchronized Collection getInterceptorPorts() {
        return new ArrayList(interceptorPorts.values());
    }

    /**
     * @param info handed to the init of each interceptor when the chain is made
     */
    public synchronized InterceptorChain getInterceptorChain(HandlerInfo info) {
        String[] names = container.getConfig().getPipeline(portId);
        if (chain == null || !Arrays.equals(names, chainNames)) {
            destroy();
            List interceptors = new ArrayList();
            for (int i = 0; i < names.length; i++) {
                InterceptorGlobalDescriptor d =
                    container.getRegistry().getInterceptorDescriptorByName(names[i]);
                if (d != null) {
                    Handler interceptor = d.createInterceptor();
                    interceptor.init(info);
                    interceptors.add(interceptor);
                }
            }
            chain = new InterceptorChain(interceptors);
            chainNames = names;
        }
        return chain;
    }

    synchronized void destroy() {
        if (chain != null) {
            chain.destroy();
            chain = null;
        }
    }
}
