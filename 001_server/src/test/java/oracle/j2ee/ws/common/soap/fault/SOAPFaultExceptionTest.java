/*
 * Fault messages: the SOAP 1.1 code names the server uses become their SOAP 1.2 names in a 1.2
 * fault, a version mismatch is answered in the port's version, and building a fault marks the
 * context as failed.
 */
package oracle.j2ee.ws.common.soap.fault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPFault;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;

import org.junit.Test;

public class SOAPFaultExceptionTest {

    @Test
    public void faultsAreWrittenInTheirVersion() throws Exception {
        SOAPMessageContext mc = new SOAPMessageContext();
        SOAPFault fault = new SOAP12FaultException(
            new QName(SOAPVersion.SOAP_12.getNamespace(), "Client", "env"), "bad", null, null)
            .createSOAPFaultForException(mc).getSOAPBody().getFault();
        assertEquals("env:Sender", fault.getFaultCode());
        assertEquals("bad", fault.getFaultString());
        assertTrue(mc.isFailure());

        fault = SOAPVersionMismatchExceptionFactory
            .getSOAPVersionMismatchException(new Exception("wrong"), SOAPVersion.SOAP_11)
            .createSOAPFaultForException(mc).getSOAPBody().getFault();
        assertEquals(SOAPVersion.SOAP_11.getNamespace(), fault.getFaultCodeAsQName().getNamespaceURI());
        assertEquals("VersionMismatch", fault.getFaultCodeAsQName().getLocalPart());
    }
}
