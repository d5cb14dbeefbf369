/*
 * The endpoint MBeans of the example app's calculator port, read and driven through the platform
 * MBean server while the launcher serves: counters that move with requests and faults, stop and
 * start of the port, no MBeans with -Doracle.ws.mbeans=false; and wsmgmt.xml, which keeps the
 * port's pipeline from the descriptor across a restart and loses it when its app is undeployed.
 */
package oracle.j2ee.ws.server;

import static oracle.j2ee.ws.server.JAXRPCServletTest.SOAP11;
import static oracle.j2ee.ws.server.JAXRPCServletTest.call;
import static oracle.j2ee.ws.server.JAXRPCServletTest.envelope;
import static oracle.j2ee.ws.server.JAXRPCServletTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.Arrays;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * Each endpoint MBean is looked up in the platform MBean server, so that is where the launcher
 * registers them for this test to find.
 */
public class WebServiceMBeansTest {

    private final MBeanServer jmx = ManagementFactory.getPlatformMBeanServer();

    /**
     * Builds a pattern such as
     * "oracle.j2ee.ws:j2eeType=WebServicePort,name=CalculatorPort,J2EEApplication=mgmt,*", so keys
     * beyond the ones given do not matter. It then asserts exactly one match, using the pattern as
     * the failure message, and returns that name.
     */
    private ObjectName find(String pattern) throws Exception {
        Object[] names = jmx.queryNames(new ObjectName("oracle.j2ee.ws:" + pattern + ",*"), null).toArray();
        assertEquals(pattern, 1, names.length);
        return (ObjectName) names[0];
    }

    /**
     * The attribute is read as any Number and widened to long, so int and long counters both
     * compare through assertEquals(long, long).
     */
    private long get(ObjectName name, String attribute) throws Exception {
        return ((Number) jmx.getAttribute(name, attribute)).longValue();
    }

    /**
     * The servlet records sizes and faults after it has written the reply, so a count is awaited.
     */
    private void await(long expected, ObjectName name, String attribute) throws Exception {
        // Polls at most 50 times, 100 ms apart (about five seconds), and stops as soon as the
        // value matches. The final assert then reports the attribute name and the last value read.
        for (int i = 0; i < 50 && get(name, attribute) != expected; i++) {
            Thread.sleep(100);
        }
        assertEquals(attribute, expected, get(name, attribute));
    }

    @Test
    public void portAndOperationMBeansCountAndStopThePort() throws Exception {
        // The property is set before the first launcher starts, so its app deploys without MBeans.
        // It is cleared in the finally block so the second launcher, and later tests, register
        // them again.
        System.setProperty("oracle.ws.mbeans", "false");
        Launcher launcher = JAXRPCServletTest.startLauncher("example/webapp", "/nombeans");
        try {
            String url = launcher.getBaseURL() + "/calc";
            // The call is still served while MBeans are off; no name in the domain carries the
            // nombeans application.
            assertEquals("200", post(url, "text/xml", envelope(SOAP11, call("add", "1", "2")), null)[0]);
            assertTrue(jmx.queryNames(new ObjectName("oracle.j2ee.ws:J2EEApplication=nombeans,*"), null).isEmpty());
        } finally {
            System.clearProperty("oracle.ws.mbeans");
            launcher.stop();
        }

        launcher = JAXRPCServletTest.startLauncher("example/webapp", "/mgmt");
        try {
            String url = launcher.getBaseURL() + "/calc";
            ObjectName port = find("j2eeType=WebServicePort,name=CalculatorPort,J2EEApplication=mgmt");
            ObjectName add = find("j2eeType=WebServiceOperation,name=add,WebServicePort=CalculatorPort,J2EEApplication=mgmt");
            ObjectName divide = find("j2eeType=WebServiceOperation,name=divide,WebServicePort=CalculatorPort,J2EEApplication=mgmt");
            // Operations is an array of ObjectNames, and the add operation's name is among them.
            assertTrue(Arrays.asList((Object[]) jmx.getAttribute(port, "Operations")).contains(add));
            assertEquals(1, get(port, "state"));

            assertEquals("200", post(url, "text/xml", envelope(SOAP11, call("add", "2", "3")), null)[0]);
            assertEquals(1, get(port, "StartCount"));
            assertEquals(1, get(port, "StopCount"));
            assertTrue(get(port, "LastAccessTime") > 0);
            // Both counts are awaited before the sizes are read, because the sizes are recorded
            // only after the reply has gone out.
            await(1, add, "ResponseCount");
            await(1, add, "RequestCount");
            assertTrue(get(add, "RequestSize") > 0 && get(add, "ResponseSize") > 0);

            // Division by zero comes back as HTTP 500. The fault is counted on divide and on the
            // port, while add's FaultCount stays 0, so faults are tracked per operation.
            assertEquals("500", post(url, "text/xml", envelope(SOAP11, call("divide", "1", "0")), null)[0]);
            await(1, divide, "FaultCount");
            assertEquals(1, get(port, "FaultCount"));
            assertEquals(1, get(port, "AbortCount"));
            assertEquals(0, get(add, "FaultCount"));

            jmx.invoke(port, "stop", null, null);
            // reply[2] holds the body. With the port stopped over JMX, the call gets a 500 with
            // the disabled text, and after start the same call gets 200 again.
            String[] reply = post(url, "text/xml", envelope(SOAP11, call("add", "2", "3")), null);
            assertEquals("500", reply[0]);
            assertTrue(reply[2], reply[2].contains("This service is currently disabled"));
            jmx.invoke(port, "start", null, null);
            assertEquals("200", post(url, "text/xml", envelope(SOAP11, call("add", "2", "3")), null)[0]);
            // mgmt is undeployed before the launcher stops, so its entry is dropped from
            // wsmgmt.xml; the assert on the file at the end depends on that.
            launcher.undeploy("/mgmt");
        } finally {
            launcher.stop();
        }
        // the first server's port was read back by the second one, the undeployed app's port is gone
        String xml = new String(Files.readAllBytes(new File(new File(System.getProperty("oracle.j2ee.home"), "config"),
                                                            "wsmgmt.xml").toPath()), "UTF-8");
        // The nombeans entry written by the first launcher keeps its descriptor pipeline (runtime
        // enabled="security"). The newline and eight-space indent are part of the expected text.
        assertTrue(xml, xml.contains("<port app=\"nombeans\" port=\"CalculatorPort\" service=\"CalculatorService\" web=\"webapp\">\n"
                                     + "        <runtime enabled=\"security\"/>"));
        assertFalse(xml, xml.contains("app=\"mgmt\""));
    }
}
