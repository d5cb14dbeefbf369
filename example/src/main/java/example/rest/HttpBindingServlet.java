/*
 * Example servlet of a port whose WSDL service also has a port bound with http:binding: a GET with
 * a path (/calc-http/sum?a=2&b=3) runs the operation whose http:operation location is that path,
 * and answers with the bare result element; everything else is handled as on any JAX-RPC port.
 */
package example.rest;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.j2ee.ws.server.JAXRPCServlet;

public class HttpBindingServlet extends JAXRPCServlet {
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        if (request.getPathInfo() != null) {
            invokeRESTFromGETUsingHTTPBindings(request, response);
        } else {
            super.doGet(request, response);
        }
    }
}
