/*
 * Carries one request through a WebServiceProcessor: the SOAP message context (created with the
 * context and holding the request, later the reply), the processing status that the servlet maps
 * to an HTTP status (0 ok, 1 one-way, 2 internal error, 3 endpoint not found, 4 bad request,
 * 5 endpoint disabled, 6 wrong content type), the URL pattern and endpoint URL of the request, and
 * the contextualizer that binds the transport's context to the endpoint context.
 */
package oracle.j2ee.ws.server;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

public class ProcessorContext {

    private SOAPMessageContext messageContext = new SOAPMessageContext();

    private int status;

    private String urlPattern;

    private String endpointURL;

    private ServletContextualizer contextualizer;

    public SOAPMessageContext getMessageContext() {
        return messageContext;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getURLPattern() {
        return urlPattern;
    }

    public void setURLPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public String getEndpointURL() {
        return endpointURL;
    }

    public void setEndpointURL(String endpointURL) {
        this.endpointURL = endpointURL;
    }

    public ServletContextualizer getContextualizer() {
        return contextualizer;
    }

    public void setContextualizer(ServletContextualizer contextualizer) {
        this.contextualizer = contextualizer;
    }
}
