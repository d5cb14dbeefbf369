/*
 * SOAP over HTTP to the JAX-RPC ports of the example app and the test module mdds-webapp,
 * deployed with the launcher: replies, HTTP statuses of the failure cases, stateful scopes, WSDL
 * publishing and destroy on stop.
 */
package oracle.j2ee.ws.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import example.calculator.CalculatorImpl;
import example.counter.CounterImpl;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JAXRPCServletTest {

    public static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    private static Launcher launcher;
    private static String ws;

    @BeforeClass
    public static void start() throws Exception {
        // The example app under "/ws" and the test module under "/mdds" run in one launcher, which
        // every test of this class shares.
        launcher = TestPageTest.startExampleAndTestModule();
        ws = launcher.getBaseURL("/ws");
    }

    /**
     * Starts the launcher with one module on a free port.
     */
    public static Launcher startLauncher(String dir, String ctx) throws Exception {
        // Binding to port 0 makes the operating system choose a free port. The socket is closed
        // again so that the launcher can bind to that port.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        return Launcher.start(new File(dir), ctx, port);
    }

    /**
     * Stopping the launcher takes the processors out of the registry and destroys the targets.
     */
    @AfterClass
    public static void stop() throws Exception {
        // The processor is looked up before stopping, so the test can show that it was registered
        // and is gone afterwards.
        WebServiceProcessor processor = ProcessorRegistry.getInstance().getWebServiceProcessor("/calc");
        // A fresh CounterImpl is made only to read the destroyed count, so the count is shared
        // across instances. Stopping must raise it by at least two.
        int destroyed = new CounterImpl().destroyed();
        launcher.stop();
        assertNotNull(processor);
        assertNull(ProcessorRegistry.getInstance().getWebServiceProcessor("/calc"));
        assertTrue(new CounterImpl().destroyed() >= destroyed + 2);
    }

    @Test
    public void operationsReturnTheirResults() throws Exception {
        String[] reply = post(ws + "/calc", "text/xml; charset=utf-8", envelope(SOAP11, call("add", "2", "3")), null);
        assertEquals("200", reply[0]);
        assertTrue(reply[1], reply[1].startsWith("text/xml"));
        assertTrue(reply[2], reply[2].contains("addResponse") && reply[2].contains(">5</"));
        reply = post(ws + "/calc", "text/xml", envelope(SOAP11, call("echo", "hi there")), null);
        assertTrue(reply[2], reply[2].contains(">hi there</"));
        // The "/calc12" port speaks SOAP 1.2: the request uses application/soap+xml and the 1.2
        // namespace, and the reply comes back in that namespace.
        reply = post(ws + "/calc12", "application/soap+xml", envelope(SOAP12, call("add", "40", "2")), null);
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains(SOAP12) && reply[2].contains(">42</"));
    }

    @Test
    public void failuresGetTheirStatuses() throws Exception {
        // An exception from the operation comes back as a fault with status 500 that carries its
        // message.
        String[] reply = post(ws + "/calc", "text/xml", envelope(SOAP11, call("divide", "1", "0")), null);
        assertEquals("500", reply[0]);
        assertTrue(reply[2], reply[2].contains("Fault") && reply[2].contains("Cannot divide 1 by zero"));
        // An envelope cut off after the Body start tag cannot be parsed, and that gives 400 with
        // the bad-request page rather than a fault.
        reply = post(ws + "/calc", "text/xml", "<soap:Envelope xmlns:soap='" + SOAP11 + "'><soap:Body>", null);
        assertEquals("400", reply[0]);
        assertTrue(reply[2], reply[2].contains("Bad Request"));
        assertEquals("415", post(ws + "/calc", "text/plain", "add 2 3", null)[0]);
        // A SOAP 1.2 envelope sent to the 1.1 port is answered with a VersionMismatch fault and
        // status 500.
        reply = post(ws + "/calc", "text/xml", envelope(SOAP12, call("add", "1", "2")), null);
        assertEquals("500", reply[0]);
        assertTrue(reply[2], reply[2].contains("VersionMismatch"));
        assertEquals("404", post(launcher.getBaseURL("/mdds") + "/unmodelled/extra", "text/xml", envelope(SOAP11, call("add", "1", "2")), null)[0]);
        // "subtract" is not an operation of the port, so the fault names it.
        reply = post(ws + "/calc", "text/xml", envelope(SOAP11, call("subtract", "1", "2")), null);
        assertEquals("500", reply[0]);
        assertTrue(reply[2], reply[2].contains("Fault") && reply[2].contains("subtract"));
        // "log" is one-way: the reply is 202 with an empty body, and the operation still ran
        // because its text reached the log.
        reply = post(ws + "/calc", "text/xml", envelope(SOAP11, call("log", "one-way")), null);
        assertEquals("202", reply[0]);
        assertEquals("", reply[2]);
        assertTrue(CalculatorImpl.getLog().contains("one-way"));
        // Appending ten characters 500 times gives a 5000-character argument. The echo of it must
        // not get a 2xx status, and only the status class is checked.
        StringBuilder big = new StringBuilder();
        while (big.length() < 5000) {
            big.append("0123456789");
        }
        assertFalse(post(ws + "/calc", "text/xml", envelope(SOAP11, call("echo", big.toString())), null)[0].startsWith("2"));
    }

    @Test
    public void statefulPortsKeepTheirScopes() throws Exception {
        String[] first = post(ws + "/counter", "text/xml", envelope(SOAP11, call("next")), null);
        assertTrue(first[2], first[2].contains(">1</"));
        // The part of Set-Cookie before the first ';' is the name=value pair that is sent back as
        // the Cookie header.
        String cookie = first[3].split(";")[0];
        // With the cookie, the same counter goes on to 2. Without it, a new counter starts at 1.
        assertTrue(post(ws + "/counter", "text/xml", envelope(SOAP11, call("next")), cookie)[2].contains(">2</"));
        assertTrue(post(ws + "/counter", "text/xml", envelope(SOAP11, call("next")), null)[2].contains(">1</"));
        int destroyed = new CounterImpl().destroyed();
        // "/counter-call" gets a new target for each call, so both calls answer 1, and the
        // destroyed count rises by exactly two.
        assertTrue(post(ws + "/counter-call", "text/xml", envelope(SOAP11, call("next")), null)[2].contains(">1</"));
        assertTrue(post(ws + "/counter-call", "text/xml", envelope(SOAP11, call("next")), null)[2].contains(">1</"));
        assertEquals(destroyed + 2, new CounterImpl().destroyed());
    }

    @Test
    public void wsdlIsPublishedWithTheRequestAddress() throws Exception {
        String[] reply = get(ws + "/calc?WSDL");
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains("location=\"" + ws + "/calc\""));
        // A leftover "${" would mean a placeholder in the WSDL was not filled in.
        assertFalse(reply[2].contains("${"));
        // The WSDL of "/counter-call" is refused with 403.
        assertEquals("403", get(ws + "/counter-call?WSDL")[0]);
    }

    /**
     * The namespace attribute is single-quoted, and the body is inserted as is without escaping,
     * so callers pass well-formed XML.
     */
    public static String envelope(String ns, String body) {
        return "<env:Envelope xmlns:env='" + ns + "'><env:Body>" + body + "</env:Body></env:Envelope>";
    }

    /**
     * A document/literal wrapped request of the calculator or counter namespace.
     */
    static String call(String op, String... args) {
        // Only "next" selects the counter namespace; every other operation goes to the calculator
        // namespace.
        String ns = op.equals("next") ? "http://example/counter" : "http://example/calculator";
        StringBuilder sb = new StringBuilder("<m:" + op + " xmlns:m='" + ns + "'>");
        // The arguments become the elements p0, p1, and so on, in the order they are given.
        for (int i = 0; i < args.length; i++) {
            sb.append("<m:p" + i + ">" + args[i] + "</m:p" + i + ">");
        }
        return sb.append("</m:" + op + ">").toString();
    }

    /**
     * Status, content type, body and Set-Cookie of the reply.
     */
    public static String[] post(String url, String contentType, String body, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Setting doOutput makes HttpURLConnection send a POST when no method is set.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", contentType);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        OutputStream out = c.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        return read(c);
    }

    public static String[] get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static String[] read(HttpURLConnection c) throws Exception {
        int status = c.getResponseCode();
        // As in the other helpers, an error stream can be null, and then the body stays "".
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        String body = "";
        if (in != null) {
            body = new String(in.readAllBytes(), "UTF-8");
            in.close();
        }
        // The fourth element is the Set-Cookie header, or null when the reply has none.
        return new String[] {String.valueOf(status), c.getContentType(), body,
                             c.getHeaderField("Set-Cookie")};
    }
}
