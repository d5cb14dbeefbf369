/*
 * The server side of a port: it takes a request from the message context, calls the operation on
 * its target (the servant that implements the port) and leaves the reply or fault in the context.
 */
package oracle.j2ee.ws.server;

import java.rmi.Remote;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

public interface Tie {

    void setTarget(Remote target);

    void handle(SOAPMessageContext messageContext) throws Exception;
}
