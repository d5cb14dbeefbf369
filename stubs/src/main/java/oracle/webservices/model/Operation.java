/*
 * Stand-in for the model layer's operation of a bound port: its name, SOAP action and input
 * message (whose extensions hold the message prototypes).
 */
package oracle.webservices.model;

public class Operation {
    private final String operationName;
    private final String soapAction;
    private final Message inputMessage;

    public Operation(String operationName, String soapAction, Message inputMessage) {
        this.operationName = operationName;
        this.soapAction = soapAction;
        this.inputMessage = inputMessage;
    }

    public String getOperationName() {
        return operationName;
    }

    /** The soapAction of the binding operation, or "" when it has none. */
    public String getSoapAction() {
        return soapAction;
    }

    public Message getInputMessage() {
        return inputMessage;
    }
}
