/*
 * The test page of a port as the servlets use it: the page itself (for a JAX-RPC port from the
 * model it was given at init, for a provider port from the model of the request), the answer to a
 * form submitted from that page, and the release of the page when the servlet is destroyed.
 */
package oracle.j2ee.ws.server;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.webservices.mdds.MddsException;
import oracle.webservices.model.Model;

public interface TestPageProvider {
    /** Invokes the operation of a submitted form and shows the reply. */
    void doPage(HttpServletRequest request, HttpServletResponse response) throws IOException;

    void doPage(HttpServletRequest request, HttpServletResponse response, List enabledInterceptors,
                boolean restSupport) throws IOException, MddsException;

    void doPage(HttpServletRequest request, HttpServletResponse response, Model model,
                MddsTestPageErrorHandler errorHandler, String portName, List enabledInterceptors,
                String filePrefix, boolean restSupport) throws IOException, MddsException;

    void destroy();
}
