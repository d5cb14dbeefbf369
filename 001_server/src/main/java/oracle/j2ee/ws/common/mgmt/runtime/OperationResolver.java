/*
 * Finds the operation that a message is addressed to; web service processors implement it and
 * hand themselves to the interceptors through the message context.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import javax.xml.namespace.QName;
import javax.xml.rpc.handler.MessageContext;

import oracle.j2ee.ws.common.processor.model.OperationID;

public interface OperationResolver {

    /**
     * @return the name of the operation, or null when it cannot be told
     */
    QName determineOperationQName(MessageContext messageContext);

    /**
     * @return the id of the operation, or null when it cannot be told
     */
    OperationID determineOperationID(MessageContext messageContext);
}
