/*
 * Ties JMS listeners to a web application's lifecycle: on startup it walks every endpoint of every
 * web service in the application's descriptor and, for each endpoint that names both a JNDI
 * connection factory and a JNDI destination, looks them up and starts a JmsMessageListener on that
 * queue. The started listeners are kept in a list, and on shutdown each one is stopped in turn.
 */
package oracle.j2ee.ws.server;

import com.evermind.server.http.HttpApplication;
import com.evermind.server.http.deployment.HttpApplicationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.j2ee.ws.server.deployment.WebService;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;
import oracle.j2ee.ws.server.deployment.WebServicesDescriptor;

/**
 * Listens to servlet context events so that the jms listener gets init'd / destroyed when the
 * servlet deploy/undeploy.
 */
public class JmsTransportListener implements ServletContextListener {

    public static final String LOGGER_NAME = JAXRPCServlet.class.getPackage().getName();

    public static final String RESOURCE_BUNDLE_NAME = LOGGER_NAME + ".Resources";

    private ServletContext servletContext;

    /**
     * Holds every listener started by contextInitialized; contextDestroyed stops them but never
     * clears the list.
     */
    private ArrayList messageListeners = new ArrayList();

    public JmsTransportListener() {
        super();
    }

    public void contextInitialized(ServletContextEvent sce) {
        servletContext = sce.getServletContext();
        try {
            // Requires the container's HttpApplication as the servlet context; any other context
            // throws ClassCastException, which the outer catch logs, and no listeners start.
            HttpApplication httpApplication = (HttpApplication) servletContext;
            HttpApplicationDescriptor descriptor = httpApplication.getConfig();
            WebServicesDescriptor webServicesDescriptor = null;
            try {
                webServicesDescriptor = descriptor.getWebServicesDescriptor();
            }
            catch (NoSuchMethodError t) {
                try {
                    webServicesDescriptor = WebServiceUtils.getDescriptor(descriptor);
                }
                catch (Exception t2) {
                    // The cause goes on to the outer catch, which ends initialization.
                    ServerMessages.wariningMsgLoadDdsError();
                    throw t2;
                }
            }
            Collection webservices = webServicesDescriptor.getWebServices();
            for (Iterator iterator1 = webservices.iterator(); iterator1.hasNext(); ) {
                WebService webService = (WebService) iterator1.next();
                Collection endpoints = webService.getEndpoints();
                for (Iterator iterator2 = endpoints.iterator(); iterator2.hasNext(); ) {
                    WebServiceEndpoint endpoint = (WebServiceEndpoint) iterator2.next();
                    // Endpoints missing either JNDI name get no JMS listener.
                    if (endpoint.getJndiDestinationName() != null && endpoint.getJndiConnectionFactoryName() != null) {
                        Context context = new InitialContext();
                        QueueConnectionFactory queueConnectionFactory;
                        Queue queue;
                        try {
                            queueConnectionFactory = (QueueConnectionFactory) context.lookup(endpoint.getJndiConnectionFactoryName());
                            queue = (Queue) context.lookup(endpoint.getJndiDestinationName());
                        }
                        finally {
                            context.close();
                        }
                        JmsMessageListener jmsMessageListener = new JmsMessageListener(queueConnectionFactory, queue);
                        // Started before being added; if a later lookup or start throws, the
                        // remaining endpoints are skipped but listeners already started stay in
                        // the list and are still stopped on shutdown.
                        jmsMessageListener.start();
                        messageListeners.add(jmsMessageListener);
                    }
                }
            }
        }
        catch (Exception e) {
            // Initialization failures are logged only at fine level.
            ServerMessages.fineMsgJmsListenerErrorInit(e);
        }
    }

    public void contextDestroyed(ServletContextEvent sce) {
        servletContext = null;
        // Each stop blocks until its thread exits, so with three listeners shutdown can take up to
        // about three receive timeouts of 6000 ms.
        Object[] listeners = messageListeners.toArray();
        for (int i = 0; i < listeners.length; i++) {
            JmsMessageListener listener = (JmsMessageListener) listeners[i];
            listener.stop();
        }
    }
}
