/*
 * A JAX-RPC handler named in a service reference: its class, its init params, the SOAP headers it
 * processes, and the local names of the ports it is for (none meaning every port). The
 * collections are the live ones, so a reader of the descriptor fills them.
 */
package oracle.j2ee.ws.server.deployment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class WebServiceHandler {

    private String handlerClass;
    private Map initParams = new HashMap();
    private Collection soapHeaders = new ArrayList();
    private Collection portNames = new ArrayList();

    public WebServiceHandler(String handlerClass) {
        this.handlerClass = handlerClass;
    }

    public String getHandlerClass() {
        return handlerClass;
    }

    public Map getInitParams() {
        return initParams;
    }

    public Collection getSoapHeaders() {
        return soapHeaders;
    }

    public Collection getPortNames() {
        return portNames;
    }
}
