/*
 * Envelope namespace and standard fault code names of one SOAP version. SOAP 1.1 names the
 * client and server faults Client and Server, SOAP 1.2 names them Sender and Receiver; every
 * fault code QName uses the prefix "env".
 */
package oracle.j2ee.ws.common.soap;

import javax.xml.namespace.QName;

public class SOAPEnvelopeConstants {

    private static final SOAPEnvelopeConstants SOAP_11_CONSTANTS =
        new SOAPEnvelopeConstants(SOAPVersion.SOAP_11.getNamespace(), "Client", "Server");

    private static final SOAPEnvelopeConstants SOAP_12_CONSTANTS =
        new SOAPEnvelopeConstants(SOAPVersion.SOAP_12.getNamespace(), "Sender", "Receiver");

    private final String envelope;
    private final QName faultCodeClient;
    private final QName faultCodeServer;
    private final QName faultCodeVersionMismatch;

    private SOAPEnvelopeConstants(String envelope, String client, String server) {
        this.envelope = envelope;
        this.faultCodeClient = new QName(envelope, client, "env");
        this.faultCodeServer = new QName(envelope, server, "env");
        this.faultCodeVersionMismatch = new QName(envelope, "VersionMismatch", "env");
    }

    public static SOAPEnvelopeConstants getSOAPEnvelopeConstants(SOAPVersion version) {
        return SOAPVersion.SOAP_12.equals(version) ? SOAP_12_CONSTANTS : SOAP_11_CONSTANTS;
    }

    /**
     * The envelope namespace URI.
     */
    public String getEnvelope() {
        return envelope;
    }

    public QName getQNameFaultCodeClient() {
        return faultCodeClient;
    }

    public QName getQNameFaultCodeServer() {
        return faultCodeServer;
    }

    public QName getQNameFaultCodeVersionMismatch() {
        return faultCodeVersionMismatch;
    }
}
