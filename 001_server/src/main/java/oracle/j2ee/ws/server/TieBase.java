/*
 * The generic tie of a JAX-RPC port. It serves the operations that the deployment read from the
 * port's WSDL binding, in that order (the opcode is the index), and calls them on its target by
 * reflection: the operation's Java method is the public method of the target's class (or, before
 * a target is set, of the endpoint's implementation class) with the operation's local name. The
 * body's first element names the operation through its input type (the wrapper element, or the
 * rpc operation element); failing that, the SOAPAction header is looked up among the
 * soap:operation actions of the port's binding, as the deployment read them. Whether a multipart
 * request is streamed is the port's stream-attachments setting.
 */
package oracle.j2ee.ws.server;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.common.processor.model.OperationID;
import oracle.j2ee.ws.common.util.xml.XmlUtil;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServiceOperationInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TieBase extends StreamingHandler implements Tie {

    private WebServiceEndpoint endpoint;

    private List operations;

    private volatile Remote target;

    public TieBase(WebServiceEndpoint endpoint) {
        this.endpoint = endpoint;
        this.operations = new ArrayList(endpoint.getOperations());
    }

    public void setTarget(Remote target) {
        this.target = target;
    }

    /**
     * True when the port's element in oracle-webservices.xml says
     * <stream-attachments>true</stream-attachments>.
     */
    public boolean streamAttachments() {
        Element port = endpoint.getDescriptorElement();
        NodeList list = port == null ? null : port.getElementsByTagName("stream-attachments");
        return list != null && list.getLength() > 0
            && Boolean.valueOf(list.item(0).getTextContent().trim()).booleanValue();
    }

    public int getOpcodeForRequestMessage(SOAPMessage request) {
        try {
            Element body = XmlUtil.getFirstChildElement(request.getSOAPBody());
            if (body != null) {
                int opcode = operations.indexOf(endpoint.getOperationByInputType(new QName(
                    body.getNamespaceURI() == null ? "" : body.getNamespaceURI(), body.getLocalName())));
                if (opcode >= 0) {
                    return opcode;
                }
            }
        } catch (Exception e) {
            // no readable body: try the SOAPAction
        }
        String[] actions = request.getMimeHeaders().getHeader("SOAPAction");
        return actions == null ? -1 : operations.indexOf(getOperation(actions[0]));
    }

    /**
     * The operation whose soap:operation in the port's binding has this soapAction (quotes around
     * the header value are ignored), or null.
     */
    public OperationID getOperationID(String soapAction) {
        WebServiceOperationInfo op = getOperation(soapAction);
        return op == null ? null : new OperationID(op.getOperationName(), op.getInputName(), op.getOutputName());
    }

    private WebServiceOperationInfo getOperation(String soapAction) {
        String action = soapAction.trim();
        if (action.length() > 1 && action.startsWith("\"") && action.endsWith("\"")) {
            action = action.substring(1, action.length() - 1);
        }
        return endpoint.getOperationBySoapAction(action);
    }

    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        String name = ((WebServiceOperationInfo) operations.get(opcode)).getOperationName().getLocalPart();
        Remote servant = target;
        Class type = servant != null ? servant.getClass()
            : Class.forName(endpoint.getImplementationClassName(), true,
                            Thread.currentThread().getContextClassLoader());
        Method[] methods = type.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(name)) {
                return methods[i];
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    protected boolean isOneWay(int opcode) {
        return ((WebServiceOperationInfo) operations.get(opcode)).getOutputName() == null;
    }

    protected Object invoke(Method method, Object[] args) throws Exception {
        return method.invoke(target, args);
    }
}
