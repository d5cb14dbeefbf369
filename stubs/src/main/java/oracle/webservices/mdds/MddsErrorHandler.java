/*
 * Stand-in for the data layer's error handler: told of each operation and port that the model
 * factory cannot model; a handler that throws stops the modelling.
 */
package oracle.webservices.mdds;

import oracle.webservices.model.Operation;
import oracle.webservices.model.Port;

public interface MddsErrorHandler {
    void failedToModelOperation(Operation operation, String reason, String detail)
        throws MddsException;

    void failedToModelPort(Port port, String reason, String detail) throws MddsException;
}
