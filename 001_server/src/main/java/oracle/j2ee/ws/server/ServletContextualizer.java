/*
 * Binds a request that came over HTTP to the endpoint context of the implementor serving it.
 * createEndpointContext makes the ServletEndpointContextImpl an implementor keeps for its life;
 * setupEndpointContext binds this request's message context and HTTP request to it on the current
 * thread, so the service sees them through ServletEndpointContext while the call runs, and
 * clearEndpointContext unbinds them afterwards.
 */
package oracle.j2ee.ws.server;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

public class ServletContextualizer {

    private ServletContext servletContext;

    private HttpServletRequest request;

    public ServletContextualizer(ServletContext servletContext, HttpServletRequest request,
                                 HttpServletResponse response) {
        this.servletContext = servletContext;
        this.request = request;
    }

    public Object createEndpointContext() {
        return new ServletEndpointContextImpl(servletContext);
    }

    public void setupEndpointContext(Object endpointContext, SOAPMessageContext messageContext) {
        ((ServletEndpointContextImpl) endpointContext).bind(messageContext, request);
    }

    public void clearEndpointContext(Object endpointContext) {
        ((ServletEndpointContextImpl) endpointContext).unbind();
    }
}
