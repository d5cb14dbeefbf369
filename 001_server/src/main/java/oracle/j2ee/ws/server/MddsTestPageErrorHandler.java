/*
 * Collects what the model factory cannot model while it builds the test page's model from a
 * port's WSDL, so that the servlet's error page can list those failures instead of a stack trace.
 * Each failure is also logged at FINE; none stops the modelling.
 */
package oracle.j2ee.ws.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.webservices.mdds.MddsErrorHandler;
import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

public class MddsTestPageErrorHandler implements MddsErrorHandler {
    private final List errors = new ArrayList();

    public void failedToModelOperation(Operation operation, String reason, String detail) {
        ServerMessages.fineErrorModelingOperation(operation.getOperationName(), reason);
        errors.add("Operation " + operation.getOperationName() + ": " + reason + " (" + detail + ")");
    }

    public void failedToModelPort(Port port, String reason, String detail) {
        ServerMessages.fineErrorModelingPort(port.getName().getLocalPart(), reason);
        errors.add("Port " + port.getName().getLocalPart() + ": " + reason + " (" + detail + ")");
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    /** The failures in the order they were found, as HTML lines with their markup escaped. */
    public String getAllErrors() {
        StringBuffer all = new StringBuffer();
        for (Iterator i = errors.iterator(); i.hasNext();) {
            all.append(MddsJsTestPage.escape((String) i.next())).append("<br>\n");
        }
        return all.toString();
    }
}
