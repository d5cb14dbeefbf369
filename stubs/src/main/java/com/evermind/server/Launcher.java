/*
 * Stand-in for the application server that hosts the web services: deploys web module folders at
 * context paths on one port with Jetty, each module's servlet context being the host's
 * HttpApplication. Beside it runs an embedded ActiveMQ broker (no persistence, TCP on loopback),
 * and every module gets a JNDI context through ActiveMQ's initial context factory that holds the
 * connection factories and queues its endpoints name. The host also provides a home for each
 * session bean of a module's WEB-INF/ejb-jar.xml. Deploys and undeploys are told to the
 * registered ApplicationServerEventsListeners. stop shuts the server down: it stops every module
 * (destroying its servlets and listeners), runs the server's shutdown hooks (InterruptProtocol)
 * and stops Jetty and the broker; main calls it when the JVM is asked to end (Ctrl-C).
 *
 * The server's home folder is the system property oracle.j2ee.home, a new temporary folder
 * when it is not set.
 *
 * Usage: Launcher webappDir [contextPath=/ws] [port=8888] [webappDir contextPath]...
 */
package com.evermind.server;

import com.evermind.server.ejb.AbstractEJBHome;
import com.evermind.server.http.HttpApplication;
import com.evermind.server.http.deployment.HttpApplicationDescriptor;
import com.evermind.server.http.deployment.ServletMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.hooks.InterruptProtocol;
import oracle.j2ee.ws.server.deployment.WebServiceEndpoint;

import org.apache.activemq.broker.BrokerService;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Launcher {

    private static final List LISTENERS = new ArrayList();

    static {
        // Jetty would log through SLF4J, which has no provider here; its own logger prints the
        // failures of servlets that do not start.
        if (System.getProperty("org.eclipse.jetty.util.log.class") == null) {
            System.setProperty("org.eclipse.jetty.util.log.class", "org.eclipse.jetty.util.log.StdErrLog");
        }
    }

    private Server server;

    private ContextHandlerCollection contexts = new ContextHandlerCollection();

    private BrokerService broker;

    private List modules = new ArrayList();

    /**
     * Registers a listener for the deploy and undeploy of applications.
     */
    public static synchronized void addApplicationServerEventsListener(ApplicationServerEventsListener listener) {
        LISTENERS.add(listener);
    }

    private static synchronized Object[] listeners() {
        return LISTENERS.toArray();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("Usage: Launcher webappDir [contextPath=/ws] [port=8888] [webappDir contextPath]...");
            System.exit(1);
        }
        String ctx = args.length > 1 ? args[1] : "/ws";
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8888;
        final Launcher launcher = start(new File(args[0]), ctx, port, 61616);
        for (int i = 3; i + 1 < args.length; i += 2) {
            launcher.deploy(new File(args[i]), args[i + 1]);
        }
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() {
                try {
                    launcher.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        for (Iterator i = launcher.modules.iterator(); i.hasNext(); ) {
            Module module = (Module) i.next();
            for (Iterator j = module.descriptor.getServletMappings().iterator(); j.hasNext(); ) {
                ServletMapping mapping = (ServletMapping) j.next();
                String pattern = mapping.getURLPattern();
                if (pattern.endsWith("/*")) {
                    pattern = pattern.substring(0, pattern.length() - 2);
                }
                System.out.println(mapping.getServletName() + ": " + launcher.getBaseURL(module.webApp.getContextPath()) + pattern);
            }
        }
        System.out.println("JMS broker: " + launcher.getBrokerURL());
        System.out.println("Started; stop with Ctrl-C");
        launcher.server.join();
    }

    /**
     * Starts the broker and Jetty and deploys one module; the broker listens on an ephemeral port.
     */
    public static Launcher start(File webapp, String ctx, int port) throws Exception {
        return start(webapp, ctx, port, 0);
    }

    public static Launcher start(File webapp, String ctx, int port, int jmsPort) throws Exception {
        // The server's home folder, where the server keeps its configuration (config/...).
        if (System.getProperty("oracle.j2ee.home") == null) {
            File home = new File(Files.createTempDirectory("server").toFile(), "j2ee/home");
            new File(home, "config").mkdirs();
            System.setProperty("oracle.j2ee.home", home.getPath());
        }
        Launcher launcher = new Launcher();
        launcher.broker = new BrokerService();
        launcher.broker.setBrokerName("ws" + port);
        launcher.broker.setPersistent(false);
        launcher.broker.setUseJmx(false);
        launcher.broker.setUseShutdownHook(false);
        launcher.broker.addConnector("tcp://127.0.0.1:" + jmsPort);
        launcher.broker.start();
        launcher.broker.waitUntilStarted();
        launcher.server = new Server(port);
        launcher.server.setHandler(launcher.contexts);
        launcher.server.start();
        try {
            launcher.deploy(webapp, ctx);
        } catch (Exception e) {
            launcher.stop();
            throw e;
        }
        return launcher;
    }

    /**
     * Deploys one more module folder at the context path.
     */
    public void deploy(File source, String ctx) throws Exception {
        final Module module = new Module();
        File dir = copy(source.toPath());
        module.descriptor = new HttpApplicationDescriptor(dir, source.getAbsoluteFile().getName());
        module.application = new Application(ctx.startsWith("/") ? ctx.substring(1) : ctx);
        File ejbJar = new File(dir, "WEB-INF/ejb-jar.xml");
        if (ejbJar.exists()) {
            NodeList sessions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(ejbJar).getElementsByTagName("session");
            for (int i = 0; i < sessions.getLength(); i++) {
                Element session = (Element) sessions.item(i);
                String name = session.getElementsByTagName("ejb-name").item(0).getTextContent().trim();
                String beanClass = session.getElementsByTagName("ejb-class").item(0).getTextContent().trim();
                AbstractEJBHome.register(name, new AbstractEJBHome(Class.forName(beanClass)));
                module.ejbNames.add(name);
            }
        }
        module.webApp = new WebAppContext(dir.getPath(), ctx) {
            {
                _scontext = new HttpApplication(this, module.descriptor, module.application);
            }
        };
        module.webApp.setParentLoaderPriority(true);
        module.webApp.setExtraClasspath(writeJndiProperties(module.descriptor).getPath());
        contexts.addHandler(module.webApp);
        module.webApp.start();
        modules.add(module);
        Object[] listeners = listeners();
        for (int i = 0; i < listeners.length; i++) {
            ((ApplicationServerEventsListener) listeners[i]).applicationDeployed(module.application.getName());
        }
    }

    /**
     * Copies a module folder into a new deployment folder, as the host deploys a copy of an
     * application, so that files the server writes beside the WSDLs stay out of the source.
     */
    private static File copy(final Path source) throws Exception {
        final Path target = Files.createTempDirectory("deploy");
        Files.walk(source).forEach(new Consumer() {
            public void accept(Object path) {
                try {
                    Files.copy((Path) path, target.resolve(source.relativize((Path) path).toString()), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        });
        return target.toFile();
    }

    /**
     * Writes the module's jndi.properties: ActiveMQ's initial context factory on the in-process
     * broker, with every connection factory and queue that an endpoint names (a queue's name is
     * the last part of its JNDI name).
     */
    private File writeJndiProperties(HttpApplicationDescriptor descriptor) throws Exception {
        Properties jndi = new Properties();
        jndi.setProperty("java.naming.factory.initial", "org.apache.activemq.jndi.ActiveMQInitialContextFactory");
        jndi.setProperty("java.naming.provider.url", "vm://" + broker.getBrokerName() + "?create=false");
        Set factories = new LinkedHashSet();
        for (Iterator i = descriptor.getWebServicesDescriptor().getEndpoints().iterator(); i.hasNext(); ) {
            WebServiceEndpoint ep = (WebServiceEndpoint) i.next();
            if (ep.getJndiConnectionFactoryName() != null) {
                factories.add(ep.getJndiConnectionFactoryName());
            }
            String queue = ep.getJndiDestinationName();
            if (queue != null) {
                jndi.setProperty("queue." + queue, queue.substring(queue.lastIndexOf('/') + 1));
            }
        }
        if (!factories.isEmpty()) {
            jndi.setProperty("connectionFactoryNames", String.join(",", factories));
        }
        File dir = Files.createTempDirectory("jndi").toFile();
        dir.deleteOnExit();
        File file = new File(dir, "jndi.properties");
        file.deleteOnExit();
        OutputStream out = new FileOutputStream(file);
        try {
            jndi.store(out, null);
        } finally {
            out.close();
        }
        return dir;
    }

    /**
     * Undeploys the module deployed at the context path: stops it (destroying its servlets and
     * listeners) and tells the listeners.
     */
    public void undeploy(String ctx) throws Exception {
        for (Iterator i = modules.iterator(); i.hasNext(); ) {
            Module module = (Module) i.next();
            if (module.webApp.getContextPath().equals(ctx)) {
                stop(module);
                i.remove();
                Object[] listeners = listeners();
                for (int j = 0; j < listeners.length; j++) {
                    ((ApplicationServerEventsListener) listeners[j]).applicationUndeployed(module.application.getName());
                }
            }
        }
    }

    private void stop(Module module) throws Exception {
        module.webApp.stop();
        contexts.removeHandler(module.webApp);
        for (Iterator j = module.ejbNames.iterator(); j.hasNext(); ) {
            AbstractEJBHome.unregister((String) j.next());
        }
    }

    /**
     * Shuts the server down: stops every module (a shutdown is no undeploy, so the listeners are
     * not told), runs the server's shutdown hooks, then stops Jetty and the broker.
     */
    public void stop() throws Exception {
        for (Iterator i = modules.iterator(); i.hasNext(); ) {
            stop((Module) i.next());
            i.remove();
        }
        InterruptProtocol.runShutdownHooks();
        server.stop();
        broker.stop();
        broker.waitUntilStopped();
    }

    /**
     * The HTTP address of a context path, e.g. http://localhost:8888/ws.
     */
    public String getBaseURL(String ctx) {
        return "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + ctx;
    }

    /**
     * The HTTP address of the first module deployed.
     */
    public String getBaseURL() {
        return getBaseURL(((Module) modules.get(0)).webApp.getContextPath());
    }

    /**
     * The broker's TCP address, for JMS clients outside this JVM.
     */
    public String getBrokerURL() throws Exception {
        return ((org.apache.activemq.broker.TransportConnector) broker.getTransportConnectors().get(0)).getPublishableConnectString();
    }

    private static class Module {
        HttpApplicationDescriptor descriptor;
        Application application;
        WebAppContext webApp;
        List ejbNames = new ArrayList();
    }
}
