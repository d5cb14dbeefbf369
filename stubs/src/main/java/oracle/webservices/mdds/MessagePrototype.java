/*
 * Stand-in for the data layer's prototype of a SOAP message: the message parts (document style:
 * the body elements; rpc style: the children of the operation wrapper element), the envelope
 * namespace of the port's SOAP version, and, for a document-literal wrapped operation, the
 * wrapper's parameters.
 */
package oracle.webservices.mdds;

import javax.xml.namespace.QName;

public class MessagePrototype extends ComplexPrototype {
    public static final String EXTENSION_TYPE = "oracle.webservices.mdds.MessagePrototype";

    private final String envelopeNamespace;
    private final QName rpcWrapper;
    private boolean docLitWrapped;

    /**
     * rpcWrapper is the rpc operation element, null for document style; envelopeNamespace is null
     * on a port that is not bound to SOAP.
     */
    public MessagePrototype(String envelopeNamespace, QName rpcWrapper) {
        super(null);
        this.envelopeNamespace = envelopeNamespace;
        this.rpcWrapper = rpcWrapper;
    }

    public String getEnvelopeNamespace() {
        return envelopeNamespace;
    }

    public QName getRpcWrapper() {
        return rpcWrapper;
    }

    /**
     * True for document style with one element part whose type is a structure: the operation's
     * parameters are then the children of that element.
     */
    public void setDocLitWrapped(boolean docLitWrapped) {
        this.docLitWrapped = docLitWrapped;
    }

    public boolean isDocLitWrapped() {
        return docLitWrapped;
    }

    /** The wrapper element's structure, whose parts are the operation's parameters. */
    public ComplexPrototype getWrappedParams() {
        return (ComplexPrototype) getPartPrototype(0);
    }
}
