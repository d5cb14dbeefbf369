/*
 * REST calls to the example's REST ports, deployed with the launcher: GET with path
 * info, plain XML POST, the error replies, a port without REST support (in the test module
 * mdds-webapp) and GETs at http:operation locations.
 */
package oracle.j2ee.ws.server;

import static oracle.j2ee.ws.server.JAXRPCServletTest.get;
import static oracle.j2ee.ws.server.JAXRPCServletTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RestTest {
    /**
     * The launcher and base URL are shared by all tests of the class, with both modules deployed
     * by TestPageTest.startExampleAndTestModule.
     */
    private static Launcher launcher;
    private static String ws;

    @BeforeClass
    public static void start() throws Exception {
        launcher = TestPageTest.startExampleAndTestModule();
        ws = launcher.getBaseURL("/ws");
    }

    @AfterClass
    public static void stop() throws Exception {
        launcher.stop();
    }

    @Test
    public void getRunsTheOperationAndAnswersTheBareResult() throws Exception {
        // The query parameters a and b are the inputs of the operation named in the path. The
        // reply is the bare result element with no SOAP envelope.
        String[] reply = get(ws + "/rest/add?a=2&b=3");
        assertEquals("200", reply[0]);
        assertTrue(reply[1].startsWith("text/xml"));
        assertTrue(reply[2], reply[2].contains("result>5</") && !reply[2].contains("Envelope"));
        assertTrue(get(ws + "/rest/echo?text=hi")[2].contains("result>hi</"));
    }

    @Test
    public void postOfTheBareInputElement() throws Exception {
        // The POST body is the operation's input element alone, without an envelope.
        String[] reply = post(ws + "/rest", "text/xml",
                              "<add xmlns=\"http://example/rest\"><a>4</a><b>5</b></add>", null);
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains("result>9</") && !reply[2].contains("Envelope"));
    }

    @Test
    public void errorReplies() throws Exception {
        // An unknown operation gives 404 with an <error> element that names it.
        String[] unknown = get(ws + "/rest/nope?a=1");
        assertEquals("404", unknown[0]);
        assertEquals("<error>operation nope not found</error>", unknown[2].trim());
        // A fault from the operation becomes 500 with its message inside <error>.
        String[] fault = get(ws + "/rest/divide?a=2&b=0");
        assertEquals("500", fault[0]);
        assertEquals("<error>Cannot divide 2 by zero</error>", fault[2].trim());
        // add with no parameters fails with 500, not 400.
        assertEquals("500", get(ws + "/rest/add")[0]);
        // A truncated XML body cannot be parsed and gives 400.
        assertEquals("400", post(ws + "/rest", "text/xml",
                                 "<add xmlns=\"http://example/rest\"><a>4</a>", null)[0]);
        // A GET to a port without REST support returns a page saying "HTTP GET Not Supported", and
        // only that text is checked, not the status.
        String notSupported = get(launcher.getBaseURL("/mdds") + "/unmodelled/add")[2];
        assertTrue(notSupported.contains("HTTP GET Not Supported"));
    }

    @Test
    public void getAtAnHttpOperationLocation() throws Exception {
        // A GET at the "sum" path of "/calc-http" runs the operation, while the path "add" there
        // gives 404.
        String[] reply = get(ws + "/calc-http/sum?a=7&b=8");
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains("result>15</"));
        assertEquals("404", get(ws + "/calc-http/add?a=7&b=8")[0]);
    }
}
