/*
 * Immutable holder for the HttpApplication, web services descriptor, port name and interceptor
 * configuration URL; every field is set once in the constructor and only read through getters.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.http.HttpApplication;

import java.net.URL;

import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;

/**
 * Configuration that is required by a processor.
 */
public class ProcessorConfig {

    private HttpApplication application;

    private WebServicesDescriptor descriptor;

    private String portName;

    private URL interceptorConfig;

    /**
     * No argument is checked, so any field may hold null.
     */
    public ProcessorConfig(HttpApplication application, WebServicesDescriptor descriptor, String portName, URL interceptorConfig) {
        super();
        this.application = application;
        this.descriptor = descriptor;
        this.portName = portName;
        this.interceptorConfig = interceptorConfig;
    }

    public HttpApplication getApplication() {
        return application;
    }

    public WebServicesDescriptor getDescriptor() {
        return descriptor;
    }

    public String getPortName() {
        return portName;
    }

    public URL getInterceptorConfig() {
        return interceptorConfig;
    }
}
