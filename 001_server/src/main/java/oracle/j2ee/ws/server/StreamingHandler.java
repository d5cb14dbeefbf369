/*
 * The SOAP dispatch of a tie, for document/literal wrapped and rpc/literal messages. The body's
 * first element selects the operation (getOpcodeForRequestMessage), its child elements are read
 * in order into the parameter types of the operation's Java method (getMethodForOpcode), the
 * method is invoked, and its result is written as the single child "result" of the element
 * <method name>Response in the request element's namespace (unqualified where the request's
 * parameters are), in a new message of the request's
 * SOAP version. A one-way operation leaves no reply but sets the OneWayMessage property. An
 * exception of the method is thrown on, for the processor to turn into a fault; a request that
 * names no operation or does not fit the method's parameters is a Client fault. Streamed reply
 * attachments that the endpoint added to the context's AttachmentsImpl are handed to the reply.
 */
package oracle.j2ee.ws.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.attachments.AttachmentsImpl;
import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.common.util.xml.XmlUtil;
import oracle.webservices.soap.VersionedMessageFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class StreamingHandler {

    /**
     * Whether a multipart request is read lazily, attachments after the envelope, which the
     * endpoint then reads in turn from the AttachmentsImpl in the message context.
     */
    public abstract boolean streamAttachments();

    /**
     * The index of the operation the request calls, or -1 when it names none.
     */
    public abstract int getOpcodeForRequestMessage(SOAPMessage request);

    public abstract Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException;

    protected abstract boolean isOneWay(int opcode);

    /**
     * Calls the method on the servant; exceptions of the method come as InvocationTargetException.
     */
    protected abstract Object invoke(Method method, Object[] args) throws Exception;

    public void handle(SOAPMessageContext messageContext) throws Exception {
        SOAPMessage request = messageContext.getMessage();
        Element wrapper = XmlUtil.getFirstChildElement(request.getSOAPBody());
        int opcode = getOpcodeForRequestMessage(request);
        if (opcode < 0 || wrapper == null) {
            String name = wrapper == null ? "an empty body"
                : new QName(wrapper.getNamespaceURI(), wrapper.getLocalName()).toString();
            throw new WebServiceException("No operation for " + name, "Client",
                "No operation for " + name);
        }
        Method method = getMethodForOpcode(opcode);
        Object[] args = readParameters(wrapper, method.getParameterTypes());
        Object result;
        try {
            result = invoke(method, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
        if (isOneWay(opcode)) {
            messageContext.setProperty("OneWayMessage", "true");
            return;
        }
        SOAPMessage reply = createResponse(request, wrapper, method, result);
        // streamed reply attachments that the endpoint added go out after the envelope
        Object attachments = messageContext.getProperty("oracle.j2ee.ws.attachments");
        if (attachments instanceof AttachmentsImpl
            && !((AttachmentsImpl) attachments).getOutgoingAttachments().isEmpty()) {
            reply.setProperty("OutgoingAttachments", ((AttachmentsImpl) attachments).getOutgoingAttachments());
        }
        messageContext.setMessage(reply);
    }

    private Object[] readParameters(Element wrapper, Class[] types) throws WebServiceException {
        List values = new ArrayList();
        for (Node n = wrapper.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                values.add(n.getTextContent());
            }
        }
        if (values.size() != types.length) {
            throw new WebServiceException("Operation " + wrapper.getLocalName() + " takes " + types.length
                + " parameters, the request has " + values.size(), "Client",
                "Operation " + wrapper.getLocalName() + " takes " + types.length + " parameters");
        }
        Object[] args = new Object[types.length];
        try {
            for (int i = 0; i < types.length; i++) {
                args[i] = toJava(((String) values.get(i)).trim(), types[i]);
            }
        } catch (IllegalArgumentException e) {
            throw new WebServiceException("Bad parameter value: " + e.getMessage(), "Client",
                "Bad parameter value: " + e.getMessage());
        }
        return args;
    }

    private static Object toJava(String text, Class type) {
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(text);
        } else if (type == byte.class || type == Byte.class) {
            return Byte.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            // xsd:boolean allows 1 and 0 besides true and false
            return Boolean.valueOf("true".equals(text) || "1".equals(text));
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == BigInteger.class) {
            return new BigInteger(text);
        }
        throw new IllegalArgumentException("unsupported parameter type " + type.getName());
    }

    private SOAPMessage createResponse(SOAPMessage request, Element wrapper, Method method,
                                       Object result) throws SOAPException {
        SOAPVersion version = SOAPVersion.getSOAPVersionForNamespace(
            request.getSOAPPart().getEnvelope().getNamespaceURI());
        SOAPMessage reply = (SOAPMessage) ((VersionedMessageFactory) MessageFactory.newInstance())
            .createVersionedMessage(version.toString());
        String ns = wrapper.getNamespaceURI() == null ? "" : wrapper.getNamespaceURI();
        String prefix = ns.length() == 0 ? "" : "ns0";
        SOAPElement response = reply.getSOAPBody().addChildElement(
            new QName(ns, method.getName() + "Response", prefix));
        if (method.getReturnType() != void.class && result != null) {
            // "result" takes the form of the request's parameters: unqualified when they are (as
            // the parts of rpc/literal), else in the request element's namespace.
            Element first = XmlUtil.getFirstChildElement(wrapper);
            QName name = first != null && first.getNamespaceURI() == null
                ? new QName("result") : new QName(ns, "result", prefix);
            response.addChildElement(name).addTextNode(String.valueOf(result));
        }
        reply.saveChanges();
        return reply;
    }
}
