/*
 * The test page of a port, built from the port's model: a form per operation with a text field
 * for each simple input parameter, links to the WSDL (when it may be published) and to the
 * generated JavaScript stub files, the enabled interceptors and, on a REST port, the REST form of
 * each call (a GET to <port URL>/<operation> with the parameters in the query). Submitting a form
 * posts it, form-encoded, back to the port's URL; doPage then builds the operation's SOAP request
 * from the fields, sends it to the port and shows the reply. A field left empty sends no value for
 * its parameter. The page also loads the stub and test scripts, so each form can be sent from the
 * browser as well.
 */
package oracle.j2ee.ws.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import oracle.j2ee.ws.mdds.SAAJEnvelopeBuilder;
import oracle.j2ee.ws.mdds.adt.ADTEnvelopeSerializer;
import oracle.webservices.mdds.AtomicPrototype;
import oracle.webservices.mdds.ComplexPrototype;
import oracle.webservices.mdds.MddsException;
import oracle.webservices.mdds.MessagePrototype;
import oracle.webservices.mdds.adt.ComplexNode;
import oracle.webservices.mdds.adt.DataTreeFactory;
import oracle.webservices.mdds.adt.MessageNode;
import oracle.webservices.model.Model;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;
import oracle.webservices.model.Service;

public class MddsJsTestPage implements TestPageProvider {
    /** Name of the hidden form field that names the operation of a submitted form. */
    static final String OPERATION_FIELD = "_operation";

    private Model model;
    private String portName;
    private String filePrefix;
    private boolean publishWSDL;

    public void init(File tempDir, Model model, MddsTestPageErrorHandler errorHandler,
                     String portName, String filePrefix, boolean publishWSDL) {
        this.model = model;
        this.portName = portName;
        this.filePrefix = filePrefix;
        this.publishWSDL = publishWSDL;
    }

    /**
     * The page of a provider port, whose model is built per request; it is kept for the forms
     * submitted from that page.
     */
    public void doPage(HttpServletRequest request, HttpServletResponse response, Model model,
                       MddsTestPageErrorHandler errorHandler, String portName,
                       List enabledInterceptors, String filePrefix, boolean restSupport)
        throws IOException, MddsException {
        this.model = model;
        this.portName = portName;
        this.filePrefix = filePrefix;
        doPage(request, response, model, portName, filePrefix, enabledInterceptors, restSupport);
    }

    public void doPage(HttpServletRequest request, HttpServletResponse response,
                       List enabledInterceptors, boolean restSupport)
        throws IOException, MddsException {
        doPage(request, response, model, portName, filePrefix, enabledInterceptors, restSupport);
    }

    /** A port that is not in the model (it could not be modelled) throws MddsException. */
    private void doPage(HttpServletRequest request, HttpServletResponse response, Model model,
                        String portName, String filePrefix, List enabledInterceptors,
                        boolean restSupport)
        throws IOException, MddsException {
        Port port = getPort(model, portName);
        if (port == null) {
            throw new MddsException("Port " + portName + " could not be modelled");
        }
        String uri = request.getRequestURI();
        response.setContentType("text/html; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>" + escape(portName) + " Web Service</title>");
        out.println("<script src=\"" + uri + "?" + filePrefix + "stub.js\"></script>");
        out.println("<script src=\"" + uri + "?" + filePrefix + "test.js\"></script>");
        out.println("</head><body><h1>" + escape(portName) + "</h1><p>");
        if (publishWSDL) {
            out.println("<a href=\"" + uri + "?WSDL\">WSDL</a> |");
        }
        out.println("<a href=\"" + uri + "?" + filePrefix + "stub.js\">JavaScript stub</a> |");
        out.println("<a href=\"" + uri + "?" + filePrefix + "stub.html\">its documentation</a> |");
        out.println("<a href=\"" + uri + "?" + filePrefix + "test.js\">test script</a></p>");
        StringBuffer interceptors = new StringBuffer();
        for (Iterator i = enabledInterceptors.iterator(); i.hasNext();) {
            interceptors.append(interceptors.length() > 0 ? ", " : "").append(i.next());
        }
        out.println("<p>Enabled interceptors: "
                    + (interceptors.length() > 0 ? escape(interceptors.toString()) : "none") + "</p>");
        out.println("<p>A field left empty sends no value for its parameter.</p>");

        Operation[] operations = port.getOperations();
        for (int i = 0; i < operations.length; i++) {
            String name = operations[i].getOperationName();
            String id = identifier(portName + "_" + name);
            ComplexPrototype params = getParams(operations[i]);
            out.println("<h2>" + escape(name) + "</h2>");
            out.println("<form method=\"post\" action=\"" + uri + "\">");
            out.println("<input type=\"hidden\" name=\"" + OPERATION_FIELD + "\" value=\"" + escape(name) + "\">");
            StringBuffer query = new StringBuffer();
            writeFields(out, params, query);
            out.println("<input type=\"submit\" value=\"Invoke\"> <input type=\"button\""
                        + " value=\"Invoke from JavaScript\" onclick=\""
                        + identifier(portName + "_test_" + name) + "(this.form, '" + id + "_result')\">");
            out.println("</form><pre id=\"" + id + "_result\"></pre>");
            if (restSupport) {
                out.println("<p>REST: GET " + escape(uri + "/" + name + "?" + query) + "</p>");
                out.println("<form method=\"get\" action=\"" + uri + "/" + escape(name) + "\">");
                writeFields(out, params, null);
                out.println("<input type=\"submit\" value=\"Invoke with REST\"></form>");
            }
        }
        out.println("</body></html>");
    }

    /** One text field per simple parameter; the query, when given, gets "name=...&" for each. */
    private void writeFields(PrintWriter out, ComplexPrototype params, StringBuffer query) {
        out.println("<table>");
        for (int i = 0; i < params.getNumParts(); i++) {
            String name = escape(params.getPartName(i));
            if (params.getPartPrototype(i) instanceof AtomicPrototype) {
                out.println("<tr><td>" + name + "</td><td><input type=\"text\" name=\"" + name
                            + "\"></td></tr>");
                if (query != null) {
                    query.append(query.length() > 0 ? "&" : "").append(params.getPartName(i)).append("=...");
                }
            } else {
                out.println("<tr><td>" + name + "</td><td>(structure: not set by this page)</td></tr>");
            }
        }
        out.println("</table>");
    }

    /**
     * Sends the operation of the submitted form, with the form's values, to the port's URL and
     * shows the HTTP status and the reply.
     */
    public void doPage(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Port port = getPort(model, portName);
        Operation operation = null;
        String name = request.getParameter(OPERATION_FIELD);
        Operation[] operations = (port == null) ? new Operation[0] : port.getOperations();
        for (int i = 0; i < operations.length; i++) {
            if (operations[i].getOperationName().equals(name)) {
                operation = operations[i];
            }
        }
        if (operation == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "No operation " + name);
            return;
        }
        response.setContentType("text/html; charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<html><head><title>" + escape(name) + " reply</title></head><body>");
        out.println("<h1>" + escape(portName) + ": " + escape(name) + "</h1>");
        try {
            SOAPMessage message = buildMessage(operation, request);
            message.saveChanges();
            HttpURLConnection connection =
                (HttpURLConnection) new URL(request.getRequestURL().toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Iterator i = message.getMimeHeaders().getAllHeaders(); i.hasNext();) {
                MimeHeader header = (MimeHeader) i.next();
                connection.setRequestProperty(header.getName(), header.getValue());
            }
            connection.setRequestProperty("SOAPAction", "\"" + operation.getSoapAction() + "\"");
            message.writeTo(connection.getOutputStream());
            int status = connection.getResponseCode();
            InputStream in = (status < 400) ? connection.getInputStream() : connection.getErrorStream();
            String reply = in == null ? "" : new String(in.readAllBytes(), "UTF-8");
            out.println("<p>HTTP status " + status + "</p><pre>" + escape(reply) + "</pre>");
        } catch (Exception e) {
            out.println("<p>The call failed: " + escape(String.valueOf(e.getMessage())) + "</p>");
        }
        out.println("<p><a href=\"" + request.getRequestURI() + "\">Back to the test page</a></p>");
        out.println("</body></html>");
    }

    /** The request message with the simple parameters taken from the form's fields. */
    private SOAPMessage buildMessage(Operation operation, HttpServletRequest request)
        throws SOAPException, MddsException {
        MessagePrototype prototype = (MessagePrototype) operation.getInputMessage()
            .getExtension(MessagePrototype.EXTENSION_TYPE);
        DataTreeFactory factory = DataTreeFactory.newInstance();
        MessageNode messageNode = factory.createMessageNode();
        ComplexNode paramNode = messageNode;
        if (prototype.isDocLitWrapped()) {
            paramNode = factory.createComplexNode();
            messageNode.setPart(prototype.getPartName(0), paramNode);
        }
        ComplexPrototype params = prototype.isDocLitWrapped() ? prototype.getWrappedParams() : prototype;
        for (int i = 0; i < params.getNumParts(); i++) {
            if (params.getPartPrototype(i) instanceof AtomicPrototype) {
                String value = request.getParameter(params.getPartName(i));
                paramNode.setPart(params.getPartName(i),
                                  (value == null || value.length() == 0) ? null : value);
            }
        }
        SAAJEnvelopeBuilder envelope = new SAAJEnvelopeBuilder();
        new ADTEnvelopeSerializer().serialize(prototype, messageNode, envelope);
        return envelope.getMessage();
    }

    private static Port getPort(Model model, String portName) {
        Service[] services = (model == null) ? new Service[0] : model.getServices();
        for (int i = 0; i < services.length; i++) {
            if (services[i].getPort(portName) != null) {
                return services[i].getPort(portName);
            }
        }
        return null;
    }

    public void destroy() {
        model = null;
    }

    /** The input parameters: the wrapper's children when wrapped, else the message parts. */
    static ComplexPrototype getParams(Operation operation) {
        MessagePrototype message = (MessagePrototype) operation.getInputMessage()
            .getExtension(MessagePrototype.EXTENSION_TYPE);
        return message.isDocLitWrapped() ? message.getWrappedParams() : message;
    }

    /** The JavaScript name the stub generator gives an XML name. */
    static String identifier(String name) {
        return name.replaceAll("[^A-Za-z0-9_$]", "_");
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;");
    }
}
