/*
 * Stand-in for the data layer's model factory: builds a Model from a WSDL, reporting what it cannot
 * model to the error handler.
 */
package oracle.webservices.mdds;

import javax.wsdl.WSDLException;

import oracle.webservices.model.Model;

public interface MddsModelFactory {
    void setErrorHandler(MddsErrorHandler errorHandler);

    Model createModelFromWSDL(String wsdlURL) throws MddsException, WSDLException;
}
