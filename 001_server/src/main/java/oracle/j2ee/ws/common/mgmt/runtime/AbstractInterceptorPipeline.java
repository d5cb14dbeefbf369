/*
 * A JAX-RPC handler that a processor runs around each call: for the request, the response and
 * the fault it asks the subclass for the message's interceptor chain (initRequestData, which also
 * puts the request data into the context) and passes the message through it. An exception out of
 * the request or response chain is kept in the context as the fault of the call and passed on.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.MessageContext;

public abstract class AbstractInterceptorPipeline implements Handler {

    /** Context property read by the processors when they check a call for a fault. */
    public static final String FAULT_EXCEPTION = "oracle.j2ee.ws.common.mgmt.interceptor.fault.exception";

    private static final QName[] NO_HEADERS = new QName[0];

    protected abstract InterceptorChain initRequestData(MessageContext context);

    public boolean handleRequest(MessageContext context) {
        try {
            return initRequestData(context).handleRequest(context);
        } catch (RuntimeException e) {
            context.setProperty(FAULT_EXCEPTION, e);
            throw e;
        }
    }

    public boolean handleResponse(MessageContext context) {
        try {
            return initRequestData(context).handleResponse(context);
        } catch (RuntimeException e) {
            context.setProperty(FAULT_EXCEPTION, e);
            throw e;
        }
    }

    public boolean handleFault(MessageContext context) {
        return initRequestData(context).handleFault(context);
    }

    public QName[] getHeaders() {
        return NO_HEADERS;
    }
}
