/*
 * The implementor of a port implemented by a stateless session bean (webservices.xml ejb-link):
 * the bean's home, found by the ejb-link, creates the bean that becomes the tie's target. The
 * processor hands the home to the invocation on the thread.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.ejb.AbstractEJBHome;

import java.rmi.Remote;

import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;

public class Ejb21Implementor extends J2EEImplementor {

    private AbstractEJBHome home;

    public Ejb21Implementor(Object context, WebServiceEndpoint endpoint, AbstractEJBHome home) {
        super(context, endpoint);
        this.home = home;
    }

    public AbstractEJBHome getHome() {
        return home;
    }

    /**
     * A new bean from the home.
     */
    public Remote createTarget() throws WebServiceException {
        try {
            return (Remote) home.create();
        } catch (Exception e) {
            throw new EndpointInitializationException("Cannot create the bean "
                + endpoint.getLinkName() + " of " + endpoint.getEndpointName(), e);
        }
    }

    /**
     * The "ejb2.1" implementor factory.
     */
    static class Factory extends ImplementorFactory {

        protected J2EEImplementor newImplementor(Object endpointContext, WebServiceEndpoint endpoint)
            throws WebServiceException {
            AbstractEJBHome home = AbstractEJBHome.getHome(endpoint.getLinkName());
            if (home == null) {
                throw new EndpointInitializationException("No home for the bean "
                    + endpoint.getLinkName() + " of " + endpoint.getEndpointName(), null);
            }
            return new Ejb21Implementor(endpointContext, endpoint, home);
        }
    }
}
