/*
 * The registry of the interceptors installed in the server: the InterceptorGlobalDescriptor
 * services that the class loader of this class finds (java.util.ServiceLoader), read once.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import java.util.ServiceLoader;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorRegistry;

public class ServerInterceptorRegistry extends InterceptorRegistry {

    private static ServerInterceptorRegistry registry;

    private ServerInterceptorRegistry() {
        super(ServiceLoader.load(InterceptorGlobalDescriptor.class,
                                 ServerInterceptorRegistry.class.getClassLoader()));
    }

    public static synchronized InterceptorRegistry getRegistry() {
        if (registry == null) {
            registry = new ServerInterceptorRegistry();
        }
        return registry;
    }
}
