/*
 * A SOAP fault raised as an exception: fault code, fault string, actor and detail of one SOAP
 * version. createSOAPFaultForException builds the fault message of that version and marks the
 * message context as failed; the caller puts the message into the context.
 */
package oracle.j2ee.ws.common.soap.fault;

import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

import org.w3c.dom.Node;

public abstract class SOAPFaultException extends javax.xml.rpc.soap.SOAPFaultException {

    private final SOAPVersion soapVersion;

    protected SOAPFaultException(QName faultCode, String faultString, String faultActor,
                                 Detail detail, SOAPVersion soapVersion) {
        super(faultCode, faultString, faultActor, detail);
        this.soapVersion = soapVersion;
    }

    /**
     * The fault code as written into the fault; SOAP 1.2 renames some codes.
     */
    protected QName getFaultCodeForMessage() {
        return getFaultCode();
    }

    public SOAPMessage createSOAPFaultForException(SOAPMessageContext mc) throws SOAPException {
        String protocol = SOAPVersion.SOAP_12.equals(soapVersion)
            ? SOAPConstants.SOAP_1_2_PROTOCOL : SOAPConstants.SOAP_1_1_PROTOCOL;
        SOAPMessage message = MessageFactory.newInstance(protocol).createMessage();
        SOAPFault fault = message.getSOAPBody().addFault();
        fault.setFaultCode(getFaultCodeForMessage());
        // A missing fault string (an exception without a message) is written as empty text.
        fault.setFaultString(getFaultString() != null ? getFaultString() : "");
        if (getFaultActor() != null) {
            fault.setFaultActor(getFaultActor());
        }
        if (getDetail() != null) {
            Detail detail = fault.addDetail();
            for (Iterator it = getDetail().getDetailEntries(); it.hasNext(); ) {
                detail.appendChild(detail.getOwnerDocument().importNode((Node) it.next(), true));
            }
        }
        message.saveChanges();
        mc.setFailure(true);
        return message;
    }
}
