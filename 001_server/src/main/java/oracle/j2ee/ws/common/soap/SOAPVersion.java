/*
 * The two SOAP versions a port can speak. Each value knows its envelope namespace and its content
 * type, so a version can be found from a namespace URI or from a Content-Type header; toString
 * gives the version number ("1.1" or "1.2"), the form the versioned message factory takes.
 */
package oracle.j2ee.ws.common.soap;

import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;

public final class SOAPVersion {

    public static final SOAPVersion SOAP_11 =
        new SOAPVersion("1.1", SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "text/xml");

    public static final SOAPVersion SOAP_12 =
        new SOAPVersion("1.2", SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "application/soap+xml");

    private final String version;
    private final String namespace;
    private final String contentType;

    private SOAPVersion(String version, String namespace, String contentType) {
        this.version = version;
        this.namespace = namespace;
        this.contentType = contentType;
    }

    /**
     * The SOAP 1.2 envelope namespace gives SOAP_12; any other namespace, including null, gives
     * SOAP_11.
     */
    public static SOAPVersion getSOAPVersionForNamespace(String namespaceURI) {
        return SOAP_12.namespace.equals(namespaceURI) ? SOAP_12 : SOAP_11;
    }

    /**
     * Only the media type counts, parameters and case are ignored: "text/xml; charset=utf-8" gives
     * SOAP_11, "application/soap+xml" SOAP_12; any other type throws SOAPException.
     */
    public static SOAPVersion getSOAPVersionForContentTypeFailIfUnknown(String contentType)
        throws SOAPException {
        String type = (contentType == null) ? "" : contentType;
        int semi = type.indexOf(';');
        if (semi >= 0) {
            type = type.substring(0, semi);
        }
        type = type.trim().toLowerCase();
        if (SOAP_11.contentType.equals(type)) {
            return SOAP_11;
        }
        if (SOAP_12.contentType.equals(type)) {
            return SOAP_12;
        }
        throw new SOAPException("Unknown SOAP content type: " + contentType);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getContentType() {
        return contentType;
    }

    public String toString() {
        return version;
    }
}
