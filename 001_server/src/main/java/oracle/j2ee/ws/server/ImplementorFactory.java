/*
 * Makes the implementor of a port whose implementation is a Java class ("java" and "stateful"
 * implementor types): a J2EEImplementor with its target created and initialized.
 */
package oracle.j2ee.ws.server;

import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;

public class ImplementorFactory {

    public J2EEImplementor createImplementor(Object endpointContext, WebServiceEndpoint endpoint)
        throws WebServiceException {
        J2EEImplementor implementor = newImplementor(endpointContext, endpoint);
        implementor.init();
        return implementor;
    }

    protected J2EEImplementor newImplementor(Object endpointContext, WebServiceEndpoint endpoint)
        throws WebServiceException {
        return new J2EEImplementor(endpointContext, endpoint);
    }
}
