/*
 * Contextualizer for requests taken from a JMS queue: there is no servlet context, HTTP request
 * or session, so the endpoint context only carries the message context while the call runs.
 */
package oracle.j2ee.ws.server;

public class JmsContextualizer extends ServletContextualizer {

    public JmsContextualizer() {
        super(null, null, null);
    }
}
