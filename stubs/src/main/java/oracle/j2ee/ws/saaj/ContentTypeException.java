/*
 * Stand-in for the SOAP stack's refusal of a request whose content type is neither XML nor
 * multipart.
 */
package oracle.j2ee.ws.saaj;

import javax.xml.soap.SOAPException;

public class ContentTypeException extends SOAPException {

    public ContentTypeException(String message) {
        super(message);
    }
}
