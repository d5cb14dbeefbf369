/*
 * Endpoint context of an implementor: besides what the transport binds per request it keeps named
 * properties that the processor sets, such as the endpoint URL of the last request.
 */
package oracle.j2ee.ws.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EndpointContext {

    private Map properties = Collections.synchronizedMap(new HashMap());

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }
}
