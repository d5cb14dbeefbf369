/*
 * Stand-in for the SOAP stack's message, over saaj-impl: a SAAJ message that knows its SOAP
 * version. Its SOAP part builds the body as an element whose children are body elements
 * implementing XMLElement (the parser stand-in's element type), so callers can print a body
 * child or validate it against a schema. Everything else is saaj-impl's own message.
 */
package oracle.j2ee.ws.saaj.soap;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Validator;

import com.sun.xml.messaging.saaj.SOAPExceptionImpl;
import com.sun.xml.messaging.saaj.soap.SOAPDocument;
import com.sun.xml.messaging.saaj.soap.SOAPDocumentImpl;
import com.sun.xml.messaging.saaj.soap.impl.ElementImpl;
import com.sun.xml.messaging.saaj.soap.name.NameImpl;
import com.sun.xml.messaging.saaj.soap.ver1_1.Body1_1Impl;
import com.sun.xml.messaging.saaj.soap.ver1_1.BodyElement1_1Impl;
import com.sun.xml.messaging.saaj.soap.ver1_1.SOAPPart1_1Impl;
import com.sun.xml.messaging.saaj.soap.ver1_2.Body1_2Impl;
import com.sun.xml.messaging.saaj.soap.ver1_2.BodyElement1_2Impl;
import com.sun.xml.messaging.saaj.soap.ver1_2.SOAPPart1_2Impl;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLError;

import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Builds a saaj-impl message whose version checks, expected content type and SOAP part follow the
 * constant that getSOAPVersion returns in Soap11 or Soap12. getSOAPPart creates the part on first
 * use, and the part's PartDocument swaps only the envelope-namespace Body element for Body11 or
 * Body12. Their createBodyElement gives BodyElement11 or BodyElement12, whose print serializes the
 * DOM element through a JAXP Transformer as UTF-8 with no XML declaration. Their validateContent
 * runs the schema's JAXP Validator, records each error in the element's own XMLError and then
 * returns false, ignores warnings, and rethrows fatal errors.
 */
public abstract class MessageImpl extends com.sun.xml.messaging.saaj.soap.MessageImpl {

    protected MessageImpl() {
        super();
    }

    protected MessageImpl(MimeHeaders headers, InputStream in) throws SOAPExceptionImpl {
        super(headers, in);
    }

    /**
     * Reads no field: saaj-impl's constructor asks the version checks below while it reads.
     */
    public abstract SOAPVersion getSOAPVersion();

    public SOAPPart getSOAPPart() {
        if (soapPartImpl == null) {
            soapPartImpl = SOAPVersion.SOAP_12.equals(getSOAPVersion())
                ? new Part12(this) : new Part11(this);
        }
        return soapPartImpl;
    }

    protected boolean isCorrectSoapVersion(int contentTypeId) {
        return (contentTypeId
                & (SOAPVersion.SOAP_12.equals(getSOAPVersion()) ? SOAP1_2_FLAG : SOAP1_1_FLAG)) != 0;
    }

    protected String getExpectedContentType() {
        return getSOAPVersion().getContentType();
    }

    protected String getExpectedAcceptHeader() {
        return getExpectedContentType() + ", text/html, image/gif, image/jpeg, *; q=.2, */*; q=.2";
    }

    /**
     * An empty message of the version.
     */
    public static MessageImpl create(SOAPVersion version) {
        return SOAPVersion.SOAP_12.equals(version) ? (MessageImpl) new Soap12() : new Soap11();
    }

    /**
     * A message of the version read from the stream; saaj-impl refuses a content type of the
     * other version.
     */
    public static MessageImpl create(SOAPVersion version, MimeHeaders headers, InputStream in)
        throws SOAPExceptionImpl {
        return SOAPVersion.SOAP_12.equals(version)
            ? (MessageImpl) new Soap12(headers, in) : new Soap11(headers, in);
    }

    static final class Soap11 extends MessageImpl {
        Soap11() {
        }

        Soap11(MimeHeaders headers, InputStream in) throws SOAPExceptionImpl {
            super(headers, in);
        }

        public SOAPVersion getSOAPVersion() {
            return SOAPVersion.SOAP_11;
        }
    }

    static final class Soap12 extends MessageImpl {
        Soap12() {
        }

        Soap12(MimeHeaders headers, InputStream in) throws SOAPExceptionImpl {
            super(headers, in);
        }

        public SOAPVersion getSOAPVersion() {
            return SOAPVersion.SOAP_12;
        }
    }

    static final class Part11 extends SOAPPart1_1Impl {
        Part11(MessageImpl message) {
            super(message);
            document = new PartDocument(this, SOAPVersion.SOAP_11);
        }
    }

    static final class Part12 extends SOAPPart1_2Impl {
        Part12(MessageImpl message) {
            super(message);
            document = new PartDocument(this, SOAPVersion.SOAP_12);
        }
    }

    /**
     * Creates the SOAP Body of its version as a Body11/Body12; every other element as saaj-impl
     * does.
     */
    static final class PartDocument extends SOAPDocumentImpl {
        private final SOAPVersion version;

        PartDocument(com.sun.xml.messaging.saaj.soap.SOAPPartImpl part, SOAPVersion version) {
            super(part);
            this.version = version;
        }

        public Element createElementNS(String namespaceURI, String qualifiedName) {
            if (version.getNamespace().equals(namespaceURI)
                && "Body".equals(NameImpl.getLocalNameFromTagName(qualifiedName))) {
                String prefix = NameImpl.getPrefixFromTagName(qualifiedName);
                if (prefix == null) {
                    prefix = NameImpl.SOAP_ENVELOPE_PREFIX;
                }
                return SOAPVersion.SOAP_12.equals(version)
                    ? (Element) new Body12(this, prefix) : new Body11(this, prefix);
            }
            return super.createElementNS(namespaceURI, qualifiedName);
        }
    }

    static final class Body11 extends Body1_1Impl {
        Body11(SOAPDocumentImpl ownerDocument, String prefix) {
            super(ownerDocument, prefix);
        }

        protected SOAPBodyElement createBodyElement(Name name) {
            return new BodyElement11(((SOAPDocument) getOwnerDocument()).getDocument(), name);
        }

        protected SOAPBodyElement createBodyElement(QName name) {
            return new BodyElement11(((SOAPDocument) getOwnerDocument()).getDocument(), name);
        }
    }

    static final class Body12 extends Body1_2Impl {
        Body12(SOAPDocumentImpl ownerDocument, String prefix) {
            super(ownerDocument, prefix);
        }

        protected SOAPBodyElement createBodyElement(Name name) {
            return new BodyElement12(((SOAPDocument) getOwnerDocument()).getDocument(), name);
        }

        protected SOAPBodyElement createBodyElement(QName name) {
            return new BodyElement12(((SOAPDocument) getOwnerDocument()).getDocument(), name);
        }
    }

    static final class BodyElement11 extends BodyElement1_1Impl implements XMLElement {
        private final XMLError xmlError = new XMLError();

        BodyElement11(SOAPDocumentImpl ownerDoc, Name name) {
            super(ownerDoc, name);
        }

        BodyElement11(SOAPDocumentImpl ownerDoc, QName name) {
            super(ownerDoc, name);
        }

        public void print(OutputStream out) throws IOException {
            MessageImpl.print(this, out);
        }

        public XMLError getXMLError() {
            return xmlError;
        }

        public boolean validateContent(XMLSchema schema) throws SAXParseException, IOException {
            return validate(this, xmlError, schema);
        }
    }

    static final class BodyElement12 extends BodyElement1_2Impl implements XMLElement {
        private final XMLError xmlError = new XMLError();

        BodyElement12(SOAPDocumentImpl ownerDoc, Name name) {
            super(ownerDoc, name);
        }

        BodyElement12(SOAPDocumentImpl ownerDoc, QName name) {
            super(ownerDoc, name);
        }

        public void print(OutputStream out) throws IOException {
            MessageImpl.print(this, out);
        }

        public XMLError getXMLError() {
            return xmlError;
        }

        public boolean validateContent(XMLSchema schema) throws SAXParseException, IOException {
            return validate(this, xmlError, schema);
        }
    }

    static void print(ElementImpl element, OutputStream out) throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(element.getDomElement()), new StreamResult(out));
        } catch (TransformerException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Validity errors are recorded and make the result false; a fatal error is thrown.
     */
    static boolean validate(ElementImpl element, final XMLError xmlError, XMLSchema schema)
        throws SAXParseException, IOException {
        final boolean[] valid = { true };
        Validator validator = schema.getSchema().newValidator();
        validator.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) {
            }

            public void error(SAXParseException e) {
                xmlError.error(e);
                valid[0] = false;
            }

            public void fatalError(SAXParseException e) throws SAXParseException {
                throw e;
            }
        });
        try {
            validator.validate(new DOMSource(element.getDomElement()));
        } catch (SAXParseException e) {
            throw e;
        } catch (SAXException e) {
            throw new SAXParseException(e.getMessage(), null, e);
        }
        return valid[0];
    }
}
