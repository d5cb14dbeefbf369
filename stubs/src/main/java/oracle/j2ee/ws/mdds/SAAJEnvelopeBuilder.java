/*
 * Stand-in for the data layer's builder of SAAJ envelopes: makes an empty SOAP message of the
 * version that an envelope namespace names, through the server's versioned message factory, for
 * ADTEnvelopeSerializer to fill, and hands the message out.
 */
package oracle.j2ee.ws.mdds;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.webservices.soap.VersionedMessageFactory;

public class SAAJEnvelopeBuilder {
    private SOAPMessage message;

    /** Starts a new message; a null namespace gives SOAP 1.1. Returns its body. */
    public SOAPBody startEnvelope(String envelopeNamespace) throws SOAPException {
        VersionedMessageFactory factory = (VersionedMessageFactory) MessageFactory.newInstance();
        message = (SOAPMessage) factory.createVersionedMessage(
            SOAPVersion.getSOAPVersionForNamespace(envelopeNamespace).toString());
        return message.getSOAPBody();
    }

    public SOAPMessage getMessage() {
        return message;
    }
}
