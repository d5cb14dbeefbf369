/*
 * Stand-in for the host's web application: the servlet context of a deployed web module. It is
 * Jetty's own web app context (WebAppContext.Context), installed as the context that the module's
 * servlets and listeners get, and adds the module's descriptor and the application it belongs to.
 */
package com.evermind.server.http;

import com.evermind.server.Application;
import com.evermind.server.http.deployment.HttpApplicationDescriptor;

import org.eclipse.jetty.webapp.WebAppContext;

public class HttpApplication extends WebAppContext.Context {

    private HttpApplicationDescriptor config;

    private Application application;

    public HttpApplication(WebAppContext webApp, HttpApplicationDescriptor config, Application application) {
        webApp.super();
        this.config = config;
        this.application = application;
    }

    public HttpApplicationDescriptor getConfig() {
        return config;
    }

    public Application getApplication() {
        return application;
    }
}
