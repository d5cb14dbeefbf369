/*
 * A SOAP 1.2 fault raised as an exception. The SOAP 1.1 code names Client and Server, which the
 * server uses for both versions, are written as their SOAP 1.2 names Sender and Receiver.
 */
package oracle.j2ee.ws.common.soap.fault;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

public class SOAP12FaultException extends SOAPFaultException {

    public SOAP12FaultException(QName faultCode, String faultString, String faultActor,
                                Detail detail) {
        super(faultCode, faultString, faultActor, detail, SOAPVersion.SOAP_12);
    }

    protected QName getFaultCodeForMessage() {
        QName code = getFaultCode();
        SOAPEnvelopeConstants constants =
            SOAPEnvelopeConstants.getSOAPEnvelopeConstants(SOAPVersion.SOAP_12);
        if (constants.getEnvelope().equals(code.getNamespaceURI())) {
            if ("Client".equals(code.getLocalPart())) {
                return constants.getQNameFaultCodeClient();
            }
            if ("Server".equals(code.getLocalPart())) {
                return constants.getQNameFaultCodeServer();
            }
        }
        return code;
    }
}
