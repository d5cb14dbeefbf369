/*
 * The message context of one SOAP request: the current message (request, then reply or fault),
 * named properties shared by the servlet, processor, interceptors and tie, and a failure flag that
 * is set when the message in the context is a fault.
 */
package oracle.j2ee.ws.common.soap.message;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.soap.SOAPMessage;

public class SOAPMessageContext implements javax.xml.rpc.handler.soap.SOAPMessageContext {

    private SOAPMessage message;
    private final Map properties = new HashMap();
    private final String[] roles = new String[0];
    private boolean failure;

    public SOAPMessage getMessage() {
        return message;
    }

    public void setMessage(SOAPMessage message) {
        this.message = message;
    }

    public String[] getRoles() {
        return roles;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void removeProperty(String name) {
        properties.remove(name);
    }

    public boolean containsProperty(String name) {
        return properties.containsKey(name);
    }

    public Iterator getPropertyNames() {
        return properties.keySet().iterator();
    }

    public boolean isFailure() {
        return failure;
    }

    public void setFailure(boolean failure) {
        this.failure = failure;
    }
}
