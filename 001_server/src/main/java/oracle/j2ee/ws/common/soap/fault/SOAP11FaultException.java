/*
 * A SOAP 1.1 fault raised as an exception.
 */
package oracle.j2ee.ws.common.soap.fault;

import javax.xml.namespace.QName;
import javax.xml.soap.Detail;

import oracle.j2ee.ws.common.soap.SOAPVersion;

public class SOAP11FaultException extends SOAPFaultException {

    public SOAP11FaultException(QName faultCode, String faultString, String faultActor,
                                Detail detail) {
        // The version is fixed to SOAP 1.1, so createSOAPFaultForException builds a SOAP 1.1
        // message and writes the fault code unchanged.
        super(faultCode, faultString, faultActor, detail, SOAPVersion.SOAP_11);
    }
}
