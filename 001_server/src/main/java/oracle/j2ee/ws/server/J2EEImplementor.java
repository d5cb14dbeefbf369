/*
 * The implementation behind a JAX-RPC port: its endpoint context, its tie and the target (servant)
 * the tie calls. init creates the target, gives it to a new generic tie and, when it implements
 * ServiceLifecycle, initializes it with the endpoint context. A stateful port may serve each call
 * or each HTTP session with a servant of its own: createTarget makes a new one, getTarget(endpoint)
 * finds or makes the one of the current session.
 */
package oracle.j2ee.ws.server;

import java.rmi.Remote;

import javax.servlet.http.HttpSession;

import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;

public class J2EEImplementor {

    private Object context;

    protected WebServiceEndpoint endpoint;

    private Tie tie;

    private Remote target;

    public J2EEImplementor(Object context, WebServiceEndpoint endpoint) {
        this.context = context;
        this.endpoint = endpoint;
    }

    void init() throws WebServiceException {
        target = createTarget();
        tie = new TieBase(endpoint);
        tie.setTarget(target);
        JAXRPCProcessor.callInitIfImplementsServiceLifecycle(target, this);
    }

    public Object getContext() {
        return context;
    }

    public Tie getTie() {
        return tie;
    }

    /**
     * The servant made when the port was set up.
     */
    public Remote getTarget() {
        return target;
    }

    /**
     * The servant of the current HTTP session for this endpoint, made and initialized on the
     * session's first call; without an HTTP request (JMS) the port's own servant.
     */
    public Remote getTarget(WebServiceEndpoint endpoint) throws WebServiceException {
        HttpSession session = ((ServletEndpointContextImpl) context).getHttpSession(true);
        if (session == null) {
            return target;
        }
        String key = "oracle.j2ee.ws.server.target." + endpoint.getEndpointName();
        synchronized (session) {
            Remote servant = (Remote) session.getAttribute(key);
            if (servant == null) {
                servant = createTarget();
                JAXRPCProcessor.callInitIfImplementsServiceLifecycle(servant, this);
                session.setAttribute(key, servant);
            }
            return servant;
        }
    }

    /**
     * A new instance of the endpoint's implementation class, loaded through the thread's context
     * class loader.
     */
    public Remote createTarget() throws WebServiceException {
        try {
            Class type = Class.forName(endpoint.getImplementationClassName(), true,
                                       Thread.currentThread().getContextClassLoader());
            return (Remote) type.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new EndpointInitializationException("Cannot create the implementation "
                + endpoint.getImplementationClassName() + " of " + endpoint.getEndpointName(), e);
        }
    }
}
