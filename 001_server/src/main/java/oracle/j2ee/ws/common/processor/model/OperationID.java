/*
 * Identifies a WSDL operation by its qualified name together with the names of its input and
 * output messages, so overloaded operations that share a name stay apart. The processors cache
 * one in the message context once they have resolved the operation a request calls.
 */
package oracle.j2ee.ws.common.processor.model;

import javax.xml.namespace.QName;

public class OperationID {

    private QName operationName;
    private String inputName;
    private String outputName;

    public OperationID(QName operationName, String inputName, String outputName) {
        this.operationName = operationName;
        this.inputName = inputName;
        this.outputName = outputName;
    }

    public QName getOperationName() {
        return operationName;
    }
}
