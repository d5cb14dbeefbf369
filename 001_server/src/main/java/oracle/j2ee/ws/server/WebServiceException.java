/*
 * Checked exception of the web services server. Besides its message and cause it may carry the
 * SOAP fault code and fault string that WebServiceProcessor.insertSOAPFault puts into the fault
 * it returns for it; when only a message is given, the message is also the fault string and the
 * fault code is left to the processor (Server).
 */
package oracle.j2ee.ws.server;

public class WebServiceException extends Exception {

    private String faultCode;

    private String faultString;

    public WebServiceException(String message) {
        super(message);
        faultString = message;
    }

    public WebServiceException(String message, Throwable cause) {
        super(message, cause);
        faultString = message;
    }

    public WebServiceException(String message, String faultCode, String faultString) {
        super(message);
        this.faultCode = faultCode;
        this.faultString = faultString;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFaultString() {
        return faultString;
    }
}
