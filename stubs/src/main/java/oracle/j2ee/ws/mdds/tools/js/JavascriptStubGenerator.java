/*
 * Stand-in for the data layer's JavaScript stub generator: writes, for one port of the model, a
 * JavaScript client with one function per operation (named prefix + operation, one argument per
 * input parameter) that posts the SOAP request to the port's address with XMLHttpRequest and hands
 * back the reply document, plus an HTML page documenting those functions.
 */
package oracle.j2ee.ws.mdds.tools.js;

import java.io.PrintWriter;

import javax.xml.namespace.QName;

import oracle.j2ee.ws.common.soap.SOAPVersion;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

public class JavascriptStubGenerator {
    private final Port port;
    private final String prefix;
    private final PrintWriter stubWriter;
    private final PrintWriter docWriter;

    public JavascriptStubGenerator(Model model, Port port, String prefix, PrintWriter stubWriter,
                                   PrintWriter docWriter) {
        this.port = port;
        this.prefix = prefix;
        this.stubWriter = stubWriter;
        this.docWriter = docWriter;
    }

    public void generateStub() {
        String name = port.getName().getLocalPart();
        stubWriter.println("// JavaScript client of port " + name + "; see the stub.html page.");
        stubWriter.println("var " + prefix + "address = " + literal(port.getAddress()) + ";");
        stubWriter.println("function " + prefix + "escape(v) {");
        stubWriter.println("  return String(v).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');");
        stubWriter.println("}");
        stubWriter.println("function " + prefix + "element(ns, name, content) {");
        stubWriter.println("  if (content == null) return '';");
        stubWriter.println("  var tag = ns ? 'ns1:' + name : name;");
        stubWriter.println("  return '<' + tag + (ns ? ' xmlns:ns1=\"' + ns + '\"' : '') + '>' + content + '</' + tag + '>';");
        stubWriter.println("}");
        stubWriter.println("function " + prefix + "call(envelopeNs, soapAction, body) {");
        stubWriter.println("  var request = new XMLHttpRequest();");
        stubWriter.println("  request.open('POST', " + prefix + "address, false);");
        stubWriter.println("  if (envelopeNs == '" + SOAPVersion.SOAP_12.getNamespace() + "') {");
        stubWriter.println("    request.setRequestHeader('Content-Type', 'application/soap+xml; charset=UTF-8; action=\"' + soapAction + '\"');");
        stubWriter.println("  } else {");
        stubWriter.println("    request.setRequestHeader('Content-Type', 'text/xml; charset=UTF-8');");
        stubWriter.println("    request.setRequestHeader('SOAPAction', '\"' + soapAction + '\"');");
        stubWriter.println("  }");
        stubWriter.println("  request.send('<env:Envelope xmlns:env=\"' + envelopeNs + '\"><env:Body>' + body + '</env:Body></env:Envelope>');");
        stubWriter.println("  return request.responseXML;");
        stubWriter.println("}");

        docWriter.println("<html><head><title>JavaScript stub of " + name + "</title></head><body>");
        docWriter.println("<h1>JavaScript stub of port " + name + "</h1>");
        docWriter.println("<p>Each function posts its SOAP request to " + port.getAddress()
                          + " and returns the reply as an XML document (the SOAP envelope). An"
                          + " argument left null is not sent; a structured parameter takes the"
                          + " XML content of its element as a string.</p><ul>");

        Operation[] operations = port.getOperations();
        for (int i = 0; i < operations.length; i++) {
            generateFunction(operations[i]);
        }
        docWriter.println("</ul></body></html>");
    }

    private void generateFunction(Operation operation) {
        MessagePrototype message = (MessagePrototype) operation.getInputMessage()
            .getExtension(MessagePrototype.EXTENSION_TYPE);
        ComplexPrototype params = message.isDocLitWrapped() ? message.getWrappedParams() : message;
        QName wrapper = message.isDocLitWrapped() ? message.getPartElementName(0)
            : message.getRpcWrapper();

        StringBuffer args = new StringBuffer();
        StringBuffer body = new StringBuffer("''");
        StringBuffer doc = new StringBuffer();
        for (int i = 0; i < params.getNumParts(); i++) {
            String arg = identifier(params.getPartName(i));
            QName element = params.getPartElementName(i);
            boolean atomic = !(params.getPartPrototype(i) instanceof ComplexPrototype);
            args.append(i > 0 ? ", " : "").append(arg);
            body.append(" + " + prefix + "element(" + literal(element.getNamespaceURI()) + ", "
                        + literal(element.getLocalPart()) + ", "
                        + (atomic ? arg + " == null ? null : " + prefix + "escape(" + arg + ")" : arg)
                        + ")");
            QName type = params.getPartPrototype(i).getType();
            doc.append("<li>" + params.getPartName(i) + ": "
                       + (atomic ? (type == null ? "simple value" : type.getLocalPart()) : "structure (XML)")
                       + (params.isPartRequired(i) ? "" : ", optional") + "</li>");
        }
        String content = body.toString();
        if (wrapper != null) {
            content = prefix + "element(" + literal(wrapper.getNamespaceURI()) + ", "
                + literal(wrapper.getLocalPart()) + ", " + content + ")";
        }
        String function = prefix + identifier(operation.getOperationName());
        stubWriter.println("function " + function + "(" + args + ") {");
        stubWriter.println("  return " + prefix + "call(" + literal(message.getEnvelopeNamespace())
                           + ", " + literal(operation.getSoapAction()) + ", " + content + ");");
        stubWriter.println("}");

        docWriter.println("<li><code>" + function + "(" + args + ")</code> calls operation "
                          + operation.getOperationName() + "<ul>" + doc + "</ul></li>");
    }

    /** A JavaScript name made of the XML name's letters, digits and underscores. */
    private static String identifier(String name) {
        return name.replaceAll("[^A-Za-z0-9_$]", "_");
    }

    private static String literal(String s) {
        if (s == null) {
            return "null";
        }
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
