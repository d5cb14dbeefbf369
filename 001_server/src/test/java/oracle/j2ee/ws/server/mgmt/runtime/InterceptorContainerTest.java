/*
 * Test of the interceptor container as the server joins it: the chain of a port holds the
 * installed interceptors that its pipeline names (others skipped) and follows pipeline changes,
 * each installed interceptor has a port runtime MBean telling whether it is enabled, and an
 * undeployed application's ports leave the runtime and their MBeans the MBean server.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.xml.namespace.QName;
import javax.xml.rpc.handler.GenericHandler;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.MessageContext;

import oracle.j2ee.ws.common.mgmt.InterceptorGlobalDescriptor;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainerImpl;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorRegistry;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.common.mgmt.util.FileManagerImpl;
import oracle.j2ee.ws.common.mgmt.util.WorkSchedulerImpl;
import oracle.j2ee.ws.server.mgmt.runtime.mbean.ServerInterceptorPortRuntime;
import oracle.j2ee.ws.server.mgmt.runtime.mbean.ServerInterceptorRuntime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InterceptorContainerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void chainsFollowThePipelineOfInstalledInterceptors() throws Exception {
        // Records each request that reaches the logging interceptor, so the test can tell whether
        // the chain included it.
        final List calls = new ArrayList();
        // This registry holds only one installed interceptor, named logging.
        InterceptorGlobalDescriptor logging = new InterceptorGlobalDescriptor() {
            public String getName() {
                return "logging";
            }
            public Handler createInterceptor() {
                return new GenericHandler() {
                    public QName[] getHeaders() {
                        return new QName[0];
                    }
                    public boolean handleRequest(MessageContext context) {
                        calls.add("request");
                        // Returning true lets the chain go on, which is why handleRequest on the
                        // whole chain returns true.
                        return true;
                    }
                };
            }
        };
        ServerInterceptorConfig config = new ServerInterceptorConfig(
            new FileManagerImpl(new File(tmp.getRoot(), "wsmgmt.xml"), WorkSchedulerImpl.getInstance()));
        // A private MBean server, not the platform one, so the registrations and the isRegistered
        // check concern only this test.
        MBeanServer mbeans = MBeanServerFactory.newMBeanServer();
        InterceptorContainerImpl container = new InterceptorContainerImpl(
            new InterceptorRegistry(Arrays.asList(logging)), new ServerInterceptorRuntime(), config,
            mbeans, WorkSchedulerImpl.getInstance());
        // The container is initialized before setupPort adds a port to it.
        container.initializeContainer();
        PortId port = new PortId("app", "web", "Svc", "Port", false);
        container.setupPort(port);
        // The pipeline is set after the port is set up. "unknown" is not installed, so it is
        // skipped and the chain holds logging alone.
        config.setPipeline(port, new String[] { "unknown", "logging" }, false);

        // The test interceptor ignores the context, so null is enough here. One call is recorded.
        assertTrue(container.getRuntime().getPort(port).getInterceptorChain(new HandlerInfo()).handleRequest(null));
        assertEquals(1, calls.size());
        // This is the MBean of the logging interceptor on this port, and its enabled flag follows
        // the pipeline.
        ObjectName name = ((ServerInterceptorPortRuntime) container.getRuntime()
            .getInterceptorPort("logging", port)).getObjectName();
        assertEquals(Boolean.TRUE, mbeans.getAttribute(name, "enabled"));

        // After the empty pipeline, the chain no longer reaches logging: the count stays 1 and
        // enabled reads false.
        config.setPipeline(port, new String[0], false);
        container.getRuntime().getPort(port).getInterceptorChain(new HandlerInfo()).handleRequest(null);
        assertEquals(1, calls.size());
        assertEquals(Boolean.FALSE, mbeans.getAttribute(name, "enabled"));

        // Undeploying by application name, the first part of the PortId, removes both the port and
        // its MBean.
        config.applicationUndeployed("app");
        assertNull(container.getRuntime().getPort(port));
        assertFalse(mbeans.isRegistered(name));
        container.destroyContainer();
    }
}
