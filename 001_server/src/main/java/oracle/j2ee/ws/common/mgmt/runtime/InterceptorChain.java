/*
 * The interceptors enabled on one port, in pipeline order. A request passes them first to last
 * and stops at the first that returns false; a response or fault passes them last to first.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import java.util.List;

import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.MessageContext;

public class InterceptorChain {

    private final List interceptors;

    public InterceptorChain(List interceptors) {
        this.interceptors = interceptors;
    }

    public boolean handleRequest(MessageContext context) {
        for (int i = 0; i < interceptors.size(); i++) {
            if (!((Handler) interceptors.get(i)).handleRequest(context)) {
                return false;
            }
        }
        return true;
    }

    public boolean handleResponse(MessageContext context) {
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            if (!((Handler) interceptors.get(i)).handleResponse(context)) {
                return false;
            }
        }
        return true;
    }

    public boolean handleFault(MessageContext context) {
        for (int i = interceptors.size() - 1; i >= 0; i--) {
            if (!((Handler) interceptors.get(i)).handleFault(context)) {
                return false;
            }
        }
        return true;
    }

    public void destroy() {
        for (int i = 0; i < interceptors.size(); i++) {
            ((Handler) interceptors.get(i)).destroy();
        }
    }
}
