/*
 * Stand-in for the SOAP stack's refusal of a document that is no SOAP envelope; it carries the
 * namespace URI of the root element found (empty for none).
 */
package oracle.j2ee.ws.saaj.soap;

import javax.xml.soap.SOAPException;

public class InvalidSoapMessageException extends SOAPException {

    private final String soapNamespaceURI;

    public InvalidSoapMessageException(String message, String soapNamespaceURI) {
        super(message);
        this.soapNamespaceURI = soapNamespaceURI;
    }

    public String getSoapNamespaceURI() {
        return soapNamespaceURI;
    }
}
