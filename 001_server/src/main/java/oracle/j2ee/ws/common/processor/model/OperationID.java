/*
 * Identifies a WSDL operation a request calls. It is made from the operation's qualified name and
 * the names of its input and output messages; the processors cache one in the message context
 * once they have resolved the operation, and read the operation's name back from it.
 */
package oracle.j2ee.ws.common.processor.model;

import javax.xml.namespace.QName;

public class OperationID {

    private QName operationName;

    public OperationID(QName operationName, String inputName, String outputName) {
        this.operationName = operationName;
    }

    public QName getOperationName() {
        return operationName;
    }
}
