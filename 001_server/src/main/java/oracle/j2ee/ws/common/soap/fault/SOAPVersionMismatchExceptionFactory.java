/*
 * Turns a version mismatch found while reading a request into the VersionMismatch fault of the
 * SOAP version the port speaks.
 */
package oracle.j2ee.ws.common.soap.fault;

import oracle.j2ee.ws.common.soap.SOAPEnvelopeConstants;
import oracle.j2ee.ws.common.soap.SOAPVersion;

public class SOAPVersionMismatchExceptionFactory {

    public static SOAPFaultException getSOAPVersionMismatchException(Exception e,
                                                                     SOAPVersion soapVersion) {
        SOAPEnvelopeConstants constants =
            SOAPEnvelopeConstants.getSOAPEnvelopeConstants(soapVersion);
        if (SOAPVersion.SOAP_12.equals(soapVersion)) {
            return new SOAP12FaultException(constants.getQNameFaultCodeVersionMismatch(),
                                            e.getMessage(), null, null);
        }
        return new SOAP11FaultException(constants.getQNameFaultCodeVersionMismatch(),
                                        e.getMessage(), null, null);
    }
}
