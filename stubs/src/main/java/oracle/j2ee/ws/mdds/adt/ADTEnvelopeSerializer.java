/*
 * Stand-in for the data layer's serializer of data trees into SOAP envelopes: walks a MessageNode
 * along its MessagePrototype and writes one body element per part (inside the operation element for
 * rpc style), structures as nested elements and atomic values as text. A part without a value is
 * left out.
 */
package oracle.j2ee.ws.mdds.adt;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

import oracle.j2ee.ws.mdds.SAAJEnvelopeBuilder;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.adt.ComplexNode;
import oracle.webservices.mdds.adt.MessageNode;

public class ADTEnvelopeSerializer {
    public void serialize(MessagePrototype prototype, MessageNode messageNode,
                          SAAJEnvelopeBuilder envelope) throws SOAPException {
        SOAPElement parent = envelope.startEnvelope(prototype.getEnvelopeNamespace());
        if (prototype.getRpcWrapper() != null) {
            parent = addChild(parent, prototype.getRpcWrapper());
        }
        writeParts(prototype, messageNode, parent);
    }

    private void writeParts(ComplexPrototype prototype, ComplexNode node, SOAPElement parent)
        throws SOAPException {
        for (int i = 0; i < prototype.getNumParts(); i++) {
            Object value = node.getPart(prototype.getPartName(i));
            if (value == null) {
                continue;
            }
            SOAPElement child = addChild(parent, prototype.getPartElementName(i));
            if (prototype.getPartPrototype(i) instanceof ComplexPrototype) {
                writeParts((ComplexPrototype) prototype.getPartPrototype(i), (ComplexNode) value, child);
            } else {
                child.addTextNode(value.toString());
            }
        }
    }

    private static SOAPElement addChild(SOAPElement parent, QName name) throws SOAPException {
        if (name.getNamespaceURI().length() == 0) {
            return parent.addChildElement(name.getLocalPart());
        }
        return parent.addChildElement(name.getLocalPart(), "ns0", name.getNamespaceURI());
    }
}
