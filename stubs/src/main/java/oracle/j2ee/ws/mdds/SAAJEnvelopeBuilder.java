/*
 * Stand-in for the data layer's builder of SAAJ envelopes: makes an empty SOAP message (the SOAP
 * stack's MessageImpl) of the version that an envelope namespace names, for ADTEnvelopeSerializer
 * to fill, and hands the message out.
 */
package oracle.j2ee.ws.mdds;

import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.saaj.soap.MessageImpl;

public class SAAJEnvelopeBuilder {
    private SOAPMessage message;

    /** Starts a new message; a null namespace gives SOAP 1.1. Returns its body. */
    public SOAPBody startEnvelope(String envelopeNamespace) throws SOAPException {
        message = MessageImpl.create(SOAPVersion.getSOAPVersionForNamespace(envelopeNamespace));
        return message.getSOAPBody();
    }

    public SOAPMessage getMessage() {
        return message;
    }
}
