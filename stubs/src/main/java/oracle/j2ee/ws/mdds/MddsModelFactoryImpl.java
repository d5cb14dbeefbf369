/*
 * Stand-in for the data layer's model factory: reads the WSDL with wsdl4j and builds the Model of
 * its services, ports (SOAP 1.1, SOAP 1.2 or HTTP bound) and operations. Each input message gets a
 * MessagePrototype from its parts: element parts are read from the schemas in <types> (a single
 * element part of complex type makes the operation document-literal wrapped), type parts of rpc
 * operations likewise; an input on an HTTP-bound port also gets the http:operation location. An
 * operation that cannot be modelled is reported to the error handler and its port is then reported
 * and left out; without a handler the first failure is thrown.
 */
package oracle.j2ee.ws.mdds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.Part;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.http.HTTPAddress;
import javax.wsdl.extensions.http.HTTPBinding;
import javax.wsdl.extensions.http.HTTPOperation;
import javax.wsdl.extensions.schema.Schema;
import javax.wsdl.extensions.schema.SchemaReference;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.wsdl.extensions.soap12.SOAP12Address;
import javax.wsdl.extensions.soap12.SOAP12Binding;
import javax.wsdl.extensions.soap12.SOAP12Body;
import javax.wsdl.extensions.soap12.SOAP12Operation;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.HttpMessagePrototype;
import oracle.webservices.mdds.MddsErrorHandler;
import oracle.webservices.mdds.MddsException;
import oracle.webservices.mdds.MddsModelFactory;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.Prototype;
import oracle.webservices.model.Message;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;
import oracle.webservices.model.http.HttpPort;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MddsModelFactoryImpl implements MddsModelFactory {
    private static final String XSD = "http://www.w3.org/2001/XMLSchema";

    private MddsErrorHandler errorHandler;

    /** The xsd:schema elements of the WSDL's types, of imported WSDLs and of schema imports. */
    private List schemas;

    public void setErrorHandler(MddsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public Model createModelFromWSDL(String wsdlURL) throws MddsException, WSDLException {
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        Definition definition = reader.readWSDL(wsdlURL);
        schemas = new ArrayList();
        collectSchemas(definition, new HashSet());

        List services = new ArrayList();
        for (Iterator s = definition.getAllServices().values().iterator(); s.hasNext();) {
            javax.wsdl.Service service = (javax.wsdl.Service) s.next();
            List ports = new ArrayList();
            for (Iterator p = service.getPorts().values().iterator(); p.hasNext();) {
                Port port = modelPort((javax.wsdl.Port) p.next(), service.getQName(), wsdlURL);
                if (port != null) {
                    ports.add(port);
                }
            }
            services.add(new Service(service.getQName(), (Port[]) ports.toArray(new Port[0])));
        }
        return new Model((Service[]) services.toArray(new Service[0]));
    }

    private void collectSchemas(Definition definition, Set seen) {
        if (!seen.add(definition)) {
            return;
        }
        if (definition.getTypes() != null) {
            for (Iterator i = definition.getTypes().getExtensibilityElements().iterator(); i.hasNext();) {
                Object element = i.next();
                if (element instanceof Schema) {
                    addSchema((Schema) element);
                }
            }
        }
        for (Iterator lists = definition.getImports().values().iterator(); lists.hasNext();) {
            for (Iterator i = ((List) lists.next()).iterator(); i.hasNext();) {
                Definition imported = ((Import) i.next()).getDefinition();
                if (imported != null) {
                    collectSchemas(imported, seen);
                }
            }
        }
    }

    private void addSchema(Schema schema) {
        if (schema == null || schemas.contains(schema.getElement())) {
            return;
        }
        schemas.add(schema.getElement());
        List references = new ArrayList(schema.getIncludes());
        for (Iterator lists = schema.getImports().values().iterator(); lists.hasNext();) {
            references.addAll((List) lists.next());
        }
        for (Iterator i = references.iterator(); i.hasNext();) {
            addSchema(((SchemaReference) i.next()).getReferencedSchema());
        }
    }

    private Port modelPort(javax.wsdl.Port wsdlPort, QName serviceName, String wsdlURL)
        throws MddsException {
        QName portName = new QName(serviceName.getNamespaceURI(), wsdlPort.getName());
        String where = "port " + wsdlPort.getName() + " of " + wsdlURL;
        Binding binding = wsdlPort.getBinding();
        String envelopeNamespace = null;
        String style = "document";
        boolean http = false;
        for (Iterator i = binding.getExtensibilityElements().iterator(); i.hasNext();) {
            Object ext = i.next();
            if (ext instanceof SOAPBinding) {
                envelopeNamespace = SOAPVersion.SOAP_11.getNamespace();
                style = ((SOAPBinding) ext).getStyle();
            } else if (ext instanceof SOAP12Binding) {
                envelopeNamespace = SOAPVersion.SOAP_12.getNamespace();
                style = ((SOAP12Binding) ext).getStyle();
            } else if (ext instanceof HTTPBinding) {
                http = true;
            }
        }
        String address = null;
        for (Iterator i = wsdlPort.getExtensibilityElements().iterator(); i.hasNext();) {
            Object ext = i.next();
            if (ext instanceof SOAPAddress) {
                address = ((SOAPAddress) ext).getLocationURI();
            } else if (ext instanceof SOAP12Address) {
                address = ((SOAP12Address) ext).getLocationURI();
            } else if (ext instanceof HTTPAddress) {
                address = ((HTTPAddress) ext).getLocationURI();
            }
        }

        List operations = new ArrayList();
        int failures = 0;
        for (Iterator i = binding.getBindingOperations().iterator(); i.hasNext();) {
            BindingOperation operation = (BindingOperation) i.next();
            try {
                operations.add(modelOperation(operation, envelopeNamespace,
                                              style == null ? "document" : style,
                                              serviceName.getNamespaceURI()));
            } catch (MddsException e) {
                failures++;
                report(new Operation(operation.getName(), "", null), null, e.getMessage(),
                       where);
            }
        }
        Port port = new Port(portName, address, (Operation[]) operations.toArray(new Operation[0]));
        if (envelopeNamespace == null && !http) {
            report(null, port, "binding " + binding.getQName() + " is neither SOAP nor HTTP", where);
            return null;
        }
        if (failures > 0) {
            report(null, port, failures + " operation(s) of port " + wsdlPort.getName()
                   + " cannot be modelled", where);
            return null;
        }
        if (http) {
            port.setExtension(HttpPort.EXTENSION_TYPE, new HttpPort());
        }
        return port;
    }

    private void report(Operation operation, Port port, String reason, String detail)
        throws MddsException {
        if (errorHandler == null) {
            throw new MddsException(reason + " (" + detail + ")");
        }
        if (operation != null) {
            errorHandler.failedToModelOperation(operation, reason, detail);
        } else {
            errorHandler.failedToModelPort(port, reason, detail);
        }
    }

    private Operation modelOperation(BindingOperation bindingOperation, String envelopeNamespace,
                                     String style, String targetNamespace) throws MddsException {
        String name = bindingOperation.getName();
        String soapAction = null;
        String location = null;
        for (Iterator i = bindingOperation.getExtensibilityElements().iterator(); i.hasNext();) {
            Object ext = i.next();
            String opStyle = null;
            if (ext instanceof SOAPOperation) {
                soapAction = ((SOAPOperation) ext).getSoapActionURI();
                opStyle = ((SOAPOperation) ext).getStyle();
            } else if (ext instanceof SOAP12Operation) {
                soapAction = ((SOAP12Operation) ext).getSoapActionURI();
                opStyle = ((SOAP12Operation) ext).getStyle();
            } else if (ext instanceof HTTPOperation) {
                location = ((HTTPOperation) ext).getLocationURI();
            }
            if (opStyle != null) {
                style = opStyle;
            }
        }
        // rpc wrappers are in the soap:body namespace of the input, else the WSDL's namespace
        String rpcNamespace = targetNamespace;
        if (bindingOperation.getBindingInput() != null) {
            for (Iterator i = bindingOperation.getBindingInput().getExtensibilityElements().iterator();
                 i.hasNext();) {
                Object ext = i.next();
                String ns = (ext instanceof SOAPBody) ? ((SOAPBody) ext).getNamespaceURI()
                    : (ext instanceof SOAP12Body) ? ((SOAP12Body) ext).getNamespaceURI() : null;
                if (ns != null) {
                    rpcNamespace = ns;
                }
            }
        }
        boolean rpc = "rpc".equals(style);
        javax.wsdl.Operation operation = bindingOperation.getOperation();
        if (operation.getInput() == null) {
            throw new MddsException("operation " + name + " has no input");
        }
        Message input = modelMessage(operation.getInput().getMessage(), envelopeNamespace,
                                     rpc ? new QName(rpcNamespace, name) : null);
        if (location != null) {
            input.setExtension(HttpMessagePrototype.EXTENSION_TYPE, new HttpMessagePrototype(location));
        }
        return new Operation(name, soapAction == null ? "" : soapAction, input);
    }

    private Message modelMessage(javax.wsdl.Message message, String envelopeNamespace,
                                 QName rpcWrapper) throws MddsException {
        MessagePrototype prototype = new MessagePrototype(envelopeNamespace, rpcWrapper);
        for (Iterator i = message.getOrderedParts(null).iterator(); i.hasNext();) {
            Part part = (Part) i.next();
            if (part.getElementName() != null) {
                prototype.addPart(part.getElementName(), elementPrototype(part.getElementName()), true);
            } else if (part.getTypeName() != null) {
                prototype.addPart(new QName("", part.getName()), typePrototype(part.getTypeName()), true);
            } else {
                throw new MddsException("part " + part.getName() + " of message " + message.getQName()
                                        + " has neither element nor type");
            }
        }
        prototype.setDocLitWrapped(rpcWrapper == null && prototype.getNumParts() == 1
                                   && prototype.getPartPrototype(0) instanceof ComplexPrototype);
        Message result = new Message();
        result.setExtension(MessagePrototype.EXTENSION_TYPE, prototype);
        return result;
    }

    private Prototype elementPrototype(QName name) throws MddsException {
        Element declaration = findGlobal("element", name);
        if (declaration == null) {
            throw new MddsException("element " + name + " is not declared in the WSDL's schema");
        }
        return declarationPrototype(declaration);
    }

    /** The prototype of an element declaration from its type attribute or its inline type. */
    private Prototype declarationPrototype(Element declaration) throws MddsException {
        String type = declaration.getAttribute("type");
        if (type.length() > 0) {
            return typePrototype(resolve(declaration, type));
        }
        List inline = children(declaration, "complexType");
        if (!inline.isEmpty()) {
            return complexPrototype((Element) inline.get(0), null);
        }
        return new AtomicPrototype(children(declaration, "simpleType").isEmpty()
                                   ? new QName(XSD, "anyType") : null);
    }

    private Prototype typePrototype(QName type) throws MddsException {
        if (XSD.equals(type.getNamespaceURI())) {
            return new AtomicPrototype(type);
        }
        Element complexType = findGlobal("complexType", type);
        if (complexType != null) {
            return complexPrototype(complexType, type);
        }
        if (findGlobal("simpleType", type) != null) {
            return new AtomicPrototype(type);
        }
        throw new MddsException("type " + type + " is not declared in the WSDL's schema");
    }

    /** Parts from the elements of a sequence or all; other content models are not modelled. */
    private ComplexPrototype complexPrototype(Element complexType, QName type) throws MddsException {
        ComplexPrototype prototype = new ComplexPrototype(type);
        Node schema = complexType;
        while (!"schema".equals(schema.getLocalName())) {
            schema = schema.getParentNode();
        }
        String namespace = "qualified".equals(((Element) schema).getAttribute("elementFormDefault"))
            ? ((Element) schema).getAttribute("targetNamespace") : "";
        for (Iterator i = children(complexType, null).iterator(); i.hasNext();) {
            Element content = (Element) i.next();
            String kind = content.getLocalName();
            if ("sequence".equals(kind) || "all".equals(kind)) {
                for (Iterator j = children(content, null).iterator(); j.hasNext();) {
                    Element element = (Element) j.next();
                    if (!"element".equals(element.getLocalName())) {
                        throw new MddsException("xsd:" + element.getLocalName() + where(type)
                                                + " is not supported");
                    }
                    boolean required = !"0".equals(element.getAttribute("minOccurs"));
                    if (element.hasAttribute("ref")) {
                        QName ref = resolve(element, element.getAttribute("ref"));
                        prototype.addPart(ref, elementPrototype(ref), required);
                    } else {
                        prototype.addPart(new QName(namespace, element.getAttribute("name")),
                                          declarationPrototype(element), required);
                    }
                }
            } else if (!"annotation".equals(kind) && !"attribute".equals(kind)) {
                throw new MddsException("xsd:" + kind + where(type) + " is not supported");
            }
        }
        return prototype;
    }

    private static String where(QName type) {
        return (type == null) ? " in an anonymous type" : " in type " + type;
    }

    private Element findGlobal(String kind, QName name) {
        for (Iterator i = schemas.iterator(); i.hasNext();) {
            Element schema = (Element) i.next();
            if (schema.getAttribute("targetNamespace").equals(name.getNamespaceURI())) {
                for (Iterator j = children(schema, kind).iterator(); j.hasNext();) {
                    Element declaration = (Element) j.next();
                    if (declaration.getAttribute("name").equals(name.getLocalPart())) {
                        return declaration;
                    }
                }
            }
        }
        return null;
    }

    /** The XML Schema child elements of parent, all of them or those with this local name. */
    private static List children(Element parent, String localName) {
        List result = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && XSD.equals(n.getNamespaceURI())
                && (localName == null || localName.equals(n.getLocalName()))) {
                result.add(n);
            }
        }
        return result;
    }

    private static QName resolve(Element context, String prefixedName) {
        int colon = prefixedName.indexOf(':');
        String prefix = (colon < 0) ? null : prefixedName.substring(0, colon);
        String namespace = context.lookupNamespaceURI(prefix);
        return new QName(namespace == null ? "" : namespace, prefixedName.substring(colon + 1));
    }
}
