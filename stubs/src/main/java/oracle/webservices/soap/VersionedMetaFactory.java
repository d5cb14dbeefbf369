/*
 * Stand-in for the SOAP stack's SAAJ meta factory, over saaj-impl's; registered as the
 * javax.xml.soap.SAAJMetaFactory service, so MessageFactory.newInstance(SOAP_1_1_PROTOCOL or
 * SOAP_1_2_PROTOCOL) also gives the stack's VersionedMessageFactory, whose messages know their
 * SOAP version. The dynamic protocol and the SOAP factories stay saaj-impl's.
 */
package oracle.webservices.soap;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;

import com.sun.xml.messaging.saaj.soap.SAAJMetaFactoryImpl;

import oracle.j2ee.ws.common.soap.SOAPVersion;

public class VersionedMetaFactory extends SAAJMetaFactoryImpl {

    protected MessageFactory newMessageFactory(String protocol) throws SOAPException {
        if (SOAPConstants.SOAP_1_1_PROTOCOL.equals(protocol)) {
            return new VersionedMessageFactory(SOAPVersion.SOAP_11.toString());
        }
        if (SOAPConstants.SOAP_1_2_PROTOCOL.equals(protocol)) {
            return new VersionedMessageFactory(SOAPVersion.SOAP_12.toString());
        }
        return super.newMessageFactory(protocol);
    }
}
