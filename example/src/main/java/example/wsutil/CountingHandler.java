/*
 * Client-side JAX-RPC handler of the service reference example: counts the requests it sees and
 * remembers the name of the body element of the last one.
 */
package example.wsutil;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.soap.SOAPElement;

public class CountingHandler extends GenericHandler {

    public static int requests;
    public static String lastOperation;

    private QName[] headers;

    public void init(HandlerInfo info) {
        headers = info.getHeaders();
    }

    public QName[] getHeaders() {
        return headers;
    }

    public boolean handleRequest(MessageContext context) {
        try {
            SOAPElement body = (SOAPElement) ((SOAPMessageContext) context).getMessage()
                .getSOAPBody().getChildElements().next();
            lastOperation = body.getElementName().getLocalName();
        } catch (Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e);
        }
        requests++;
        return true;
    }
}
