/*
 * Stand-in for the SOAP stack's refusal of a request of the other SOAP version than the one asked
 * for, by its envelope namespace or its content type.
 */
package oracle.j2ee.ws.saaj.soap;

import javax.xml.soap.SOAPException;

public class SOAPVersionMismatchException extends SOAPException {

    public SOAPVersionMismatchException(String message) {
        super(message);
    }
}
