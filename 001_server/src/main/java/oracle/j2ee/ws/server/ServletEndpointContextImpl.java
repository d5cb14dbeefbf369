/*
 * The javax.xml.rpc.server.ServletEndpointContext handed to ServiceLifecycle.init of a service.
 * One instance serves an implementor for its whole life, while requests run concurrently, so the
 * message context and HTTP request of the call in progress are kept per thread; outside a call,
 * and for JMS requests, the request-bound methods answer null or false.
 */
package oracle.j2ee.ws.server;

import java.security.Principal;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.server.ServletEndpointContext;

public class ServletEndpointContextImpl extends EndpointContext implements ServletEndpointContext {

    private ServletContext servletContext;

    private J2EEImplementor implementor;

    private ThreadLocal messageContext = new ThreadLocal();

    private ThreadLocal request = new ThreadLocal();

    public ServletEndpointContextImpl(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    void bind(MessageContext messageContext, HttpServletRequest request) {
        this.messageContext.set(messageContext);
        this.request.set(request);
    }

    void unbind() {
        messageContext.remove();
        request.remove();
    }

    public void setImplementor(J2EEImplementor implementor) {
        this.implementor = implementor;
    }

    public MessageContext getMessageContext() {
        return (MessageContext) messageContext.get();
    }

    public Principal getUserPrincipal() {
        HttpServletRequest req = (HttpServletRequest) request.get();
        return req == null ? null : req.getUserPrincipal();
    }

    public HttpSession getHttpSession() {
        return getHttpSession(false);
    }

    /**
     * The session of the call in progress, created when asked for and none exists yet; null for a
     * call without an HTTP request.
     */
    HttpSession getHttpSession(boolean create) {
        HttpServletRequest req = (HttpServletRequest) request.get();
        return req == null ? null : req.getSession(create);
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public boolean isUserInRole(String role) {
        HttpServletRequest req = (HttpServletRequest) request.get();
        return req != null && req.isUserInRole(role);
    }
}
