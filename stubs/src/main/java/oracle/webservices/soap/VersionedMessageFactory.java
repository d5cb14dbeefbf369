/*
 * Stand-in for the SOAP stack's message factory, over saaj-impl; registered as the
 * javax.xml.soap.MessageFactory service, so MessageFactory.newInstance() returns it (and
 * VersionedMetaFactory hands it out for newInstance(protocol) as well). It makes
 * messages of a SOAP version asked for by number ("1.1", "1.2"), or, without a number, of the
 * version the Content-Type names. Reading a request it refuses, with the stack's typed exceptions:
 * a content type that is neither XML nor multipart (ContentTypeException), a content type or
 * envelope of the other SOAP version (SOAPVersionMismatchException), a document whose root is no
 * SOAP envelope (InvalidSoapMessageException with the root's namespace). A missing or unparsable
 * Content-Type and XML that cannot be parsed give a plain SOAPException.
 */
package oracle.webservices.soap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.mail.internet.ContentType;
import javax.mail.internet.ParseException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.saaj.ContentTypeException;
import oracle.j2ee.ws.saaj.soap.InvalidSoapMessageException;
import oracle.j2ee.ws.saaj.soap.MessageImpl;
import oracle.j2ee.ws.saaj.soap.SOAPVersionMismatchException;

public class VersionedMessageFactory extends MessageFactory {

    /** The version of createMessage(): SOAP 1.1, or the one VersionedMetaFactory was asked for. */
    private final String version;

    public VersionedMessageFactory() {
        this(SOAPVersion.SOAP_11.toString());
    }

    public VersionedMessageFactory(String version) {
        this.version = version;
    }

    public SOAPMessage createMessage() throws SOAPException {
        return createVersionedMessage(version);
    }

    public SOAPMessage createMessage(MimeHeaders headers, InputStream in)
        throws IOException, SOAPException {
        ContentType ct = parseContentType(headers);
        String type = "multipart".equalsIgnoreCase(ct.getPrimaryType())
            ? ct.getParameter("type") : ct.getBaseType();
        SOAPVersion version = SOAPVersion.SOAP_12.getContentType().equalsIgnoreCase(type)
            ? SOAPVersion.SOAP_12 : SOAPVersion.SOAP_11;
        return createVersionedMessage(headers, in, version.toString());
    }

    public SOAPMessage createVersionedMessage(String version) throws SOAPException {
        return MessageImpl.create(toVersion(version));
    }

    public SOAPMessage createVersionedMessage(MimeHeaders headers, InputStream in, String version)
        throws IOException, SOAPException {
        SOAPVersion soapVersion = toVersion(version);
        ContentType ct = parseContentType(headers);
        String primary = ct.getPrimaryType().toLowerCase();
        String sub = ct.getSubType().toLowerCase();
        boolean multipart = "multipart".equals(primary);
        if (!multipart && !sub.equals("xml") && !sub.endsWith("+xml")) {
            throw new ContentTypeException("Unsupported Content-Type: " + ct);
        }
        String base = ct.getBaseType().toLowerCase();
        String soapType = multipart ? ct.getParameter("type") : base;
        SOAPVersion other = SOAPVersion.SOAP_12.equals(soapVersion)
            ? SOAPVersion.SOAP_11 : SOAPVersion.SOAP_12;
        if (other.getContentType().equalsIgnoreCase(soapType)) {
            throw new SOAPVersionMismatchException("Content-Type " + soapType + " where SOAP "
                + soapVersion + " is expected");
        }
        if (!multipart && !soapVersion.getContentType().equals(base)) {
            // Any other XML type, such as application/xml, is read as the asked version.
            headers = withContentType(headers, soapVersion.getContentType()
                + (ct.getParameter("charset") != null ? "; charset=" + ct.getParameter("charset") : ""));
        }
        MessageImpl message = MessageImpl.create(soapVersion, headers, in);
        checkEnvelope(message);
        return message;
    }

    private static SOAPVersion toVersion(String version) {
        return SOAPVersion.SOAP_12.toString().equals(version) ? SOAPVersion.SOAP_12 : SOAPVersion.SOAP_11;
    }

    private static ContentType parseContentType(MimeHeaders headers) throws SOAPException {
        String[] values = headers.getHeader("Content-Type");
        if (values == null || values.length == 0) {
            throw new SOAPException("No Content-Type");
        }
        try {
            return new ContentType(values[0]);
        } catch (ParseException e) {
            throw new SOAPException("Invalid Content-Type: " + values[0], e);
        }
    }

    private static MimeHeaders withContentType(MimeHeaders headers, String contentType) {
        MimeHeaders copy = new MimeHeaders();
        for (Iterator it = headers.getAllHeaders(); it.hasNext(); ) {
            MimeHeader header = (MimeHeader) it.next();
            if (!"Content-Type".equalsIgnoreCase(header.getName())) {
                copy.addHeader(header.getName(), header.getValue());
            }
        }
        copy.addHeader("Content-Type", contentType);
        return copy;
    }

    /**
     * Reads the root element of the SOAP part from saaj-impl's buffered copy, which reading the
     * content again rewinds for the real parse.
     */
    private static void checkEnvelope(MessageImpl message) throws SOAPException {
        Source content = message.getSOAPPart().getContent();
        if (!(content instanceof StreamSource) || ((StreamSource) content).getInputStream() == null) {
            return;
        }
        String namespace;
        String localName;
        try {
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            XMLStreamReader reader =
                factory.createXMLStreamReader(((StreamSource) content).getInputStream());
            while (reader.getEventType() != XMLStreamConstants.START_ELEMENT) {
                reader.next();
            }
            namespace = reader.getNamespaceURI() == null ? "" : reader.getNamespaceURI();
            localName = reader.getLocalName();
        } catch (XMLStreamException e) {
            throw new SOAPException("Unable to parse the SOAP envelope: " + e.getMessage(), e);
        } finally {
            message.getSOAPPart().getContent();
        }
        if (!"Envelope".equals(localName)
            || !(SOAPVersion.SOAP_11.getNamespace().equals(namespace)
                 || SOAPVersion.SOAP_12.getNamespace().equals(namespace))) {
            throw new InvalidSoapMessageException("The root element {" + namespace + "}" + localName
                + " is no SOAP envelope", namespace);
        }
        if (!message.getSOAPVersion().getNamespace().equals(namespace)) {
            throw new SOAPVersionMismatchException("A SOAP envelope in " + namespace
                + " where SOAP " + message.getSOAPVersion() + " is expected");
        }
    }
}
