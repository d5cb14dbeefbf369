/*
 * Process-wide singleton that maps endpoint URIs to WebServiceProcessor instances and each
 * processor to the class loader it was registered with. register stores the processor under both
 * the endpoint address URI and its subcontext URI, so a lookup by either finds it.
 * JmsMessageListener looks a processor up by urlPattern and then fetches its class loader. Every
 * method synchronizes on uriRegistry, and that lock guards both maps.
 */
package oracle.j2ee.ws.server;

import java.util.HashMap;

import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;

/**
 * Registry of web service processors.
 */
public class ProcessorRegistry {

    /**
     * One entry per processor, even if it is registered under several endpoints; deRegister
     * removes it whichever endpoint it is called with.
     */
    private HashMap classLoaderRegistry;

    private HashMap uriRegistry = new HashMap();

    private static volatile ProcessorRegistry instance;

    private ProcessorRegistry() {
        classLoaderRegistry = new HashMap();
    }

    /**
     * Creates the instance on first use under the class lock; later calls return the existing one.
     */
    public static ProcessorRegistry getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ProcessorRegistry.class) {
            if (instance == null) {
                instance = new ProcessorRegistry();
            }
        }
        return instance;
    }

    public void register(WebServiceEndpoint endpoint, WebServiceProcessor processor, ClassLoader classLoader) {
        synchronized (uriRegistry) {
            // HashMap.put replaces, so if two endpoints share a URI the later registration wins.
            uriRegistry.put(endpoint.getEndpointAddressUri(), processor);
            uriRegistry.put(endpoint.getEndpointAddressSubContextUri(), processor);
            classLoaderRegistry.put(processor, classLoader);
        }
    }

    public void deRegister(WebServiceEndpoint endpoint, WebServiceProcessor processor) {
        synchronized (uriRegistry) {
            // Removes by URI without checking which processor each URI currently maps to.
            uriRegistry.remove(endpoint.getEndpointAddressUri());
            uriRegistry.remove(endpoint.getEndpointAddressSubContextUri());
            classLoaderRegistry.remove(processor);
        }
    }

    public WebServiceProcessor getWebServiceProcessor(String uri) {
        synchronized (uriRegistry) {
            return (WebServiceProcessor) uriRegistry.get(uri);
        }
    }

    public ClassLoader getClassLoader(WebServiceProcessor aProcessor) {
        synchronized (uriRegistry) {
            return (ClassLoader) classLoaderRegistry.get(aProcessor);
        }
    }
}
