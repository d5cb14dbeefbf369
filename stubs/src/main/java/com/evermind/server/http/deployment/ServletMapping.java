/*
 * Stand-in for the host's servlet mapping: one servlet-mapping of a web module's web.xml, a
 * servlet name with one of its URL patterns.
 */
package com.evermind.server.http.deployment;

public class ServletMapping {

    private String servletName;

    private String urlPattern;

    public ServletMapping(String servletName, String urlPattern) {
        this.servletName = servletName;
        this.urlPattern = urlPattern;
    }

    public String getServletName() {
        return servletName;
    }

    public String getURLPattern() {
        return urlPattern;
    }
}
