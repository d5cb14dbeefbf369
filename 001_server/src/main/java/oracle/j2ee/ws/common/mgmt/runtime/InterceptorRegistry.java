/*
 * The interceptors installed, by name, in the order they were given.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;

public class InterceptorRegistry {

    private final Map descriptors = new LinkedHashMap();

    public InterceptorRegistry(Iterable installed) {
        for (Iterator i = installed.iterator(); i.hasNext();) {
            InterceptorGlobalDescriptor d = (InterceptorGlobalDescriptor) i.next();
            descriptors.put(d.getName(), d);
        }
    }

    /**
     * @return the descriptor, or null when no interceptor of that name is installed
     */
    public InterceptorGlobalDescriptor getInterceptorDescriptorByName(String name) {
        return (InterceptorGlobalDescriptor) descriptors.get(name);
    }

    public Collection getInterceptorDescriptors() {
        return descriptors.values();
    }
}
