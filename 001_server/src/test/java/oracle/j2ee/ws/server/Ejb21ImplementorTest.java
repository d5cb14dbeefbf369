/*
 * The EJB-backed port of the example (example/ejbapp, a stateless session bean behind
 * webservices.xml's ejb-link), deployed with the launcher: the bean computes the reply, its
 * exception is a fault, the MBean names the EJB module, the WSDL and stub files answer under the
 * EJB prefix (service local name plus endpoint name), and the invocation on the serving thread
 * carries the bean's home and the message context.
 */
package oracle.j2ee.ws.server;

import static oracle.j2ee.ws.server.JAXRPCServletTest.SOAP11;
import static oracle.j2ee.ws.server.JAXRPCServletTest.envelope;
import static oracle.j2ee.ws.server.JAXRPCServletTest.get;
import static oracle.j2ee.ws.server.JAXRPCServletTest.post;
import static oracle.j2ee.ws.server.JAXRPCServletTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;
import com.evermind.server.ThreadState;
import com.evermind.server.ejb.AbstractEJBHome;
import com.oracle.server.Invocation;

import java.io.ByteArrayInputStream;

import java.lang.management.ManagementFactory;

import javax.management.ObjectName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;

import org.junit.Test;

public class Ejb21ImplementorTest {

    private static String greet(String name) {
        return "<g:greet xmlns:g='http://example/ejb'><g:name>" + name + "</g:name></g:greet>";
    }

    @Test
    public void beanServesThePort() throws Exception {
        Launcher launcher = startLauncher("example/ejbapp", "/ejb");
        try {
            String url = launcher.getBaseURL() + "/greeter";
            String[] reply = post(url, "text/xml", envelope(SOAP11, greet("World")), null);
            assertEquals("200", reply[0]);
            assertTrue(reply[2], reply[2].contains("greetResponse") && reply[2].contains(">Hello, World</"));
            reply = post(url, "text/xml", envelope(SOAP11, greet("")), null);
            assertEquals("500", reply[0]);
            assertTrue(reply[2], reply[2].contains("Fault") && reply[2].contains("No name to greet"));

            assertFalse(ManagementFactory.getPlatformMBeanServer().queryNames(new ObjectName(
                "oracle.j2ee.ws:j2eeType=WebServicePort,name=GreeterPort,EJBModule=ejbapp,*"), null).isEmpty());

            reply = get(url + "?WSDL");
            assertEquals("200", reply[0]);
            assertTrue(reply[2], reply[2].contains("location=\"" + url + "\""));
            assertEquals("200", get(url + "?GreeterServiceGreeterPortstub.js")[0]);

            // a request handed to the processor on this thread leaves the invocation filled in
            ProcessorContext context = new ProcessorContext();
            context.setContextualizer(new JmsContextualizer());
            MimeHeaders headers = new MimeHeaders();
            headers.addHeader("Content-Type", "text/xml");
            context.getMessageContext().setMessage(MessageFactory.newInstance().createMessage(headers,
                new ByteArrayInputStream(envelope(SOAP11, greet("JMS")).getBytes("UTF-8"))));
            ProcessorRegistry.getInstance().getWebServiceProcessor("/greeter").doService(context);
            Invocation invocation = ThreadState.getCurrentState().getCurrentInvocation();
            assertTrue(invocation.isWebService);
            assertSame(AbstractEJBHome.getHome("GreeterBean"), invocation.abstractEjbHome);
            assertSame(context.getMessageContext(), invocation.messageContext);
        } finally {
            launcher.stop();
        }
    }
}
