/*
 * The test page of the example's ports, deployed with the launcher: the page and its
 * forms, the generated JavaScript stub files, the refused pages and the WSDL of a port that is not
 * JSR-109 compliant (in the test module mdds-webapp).
 */
package oracle.j2ee.ws.server;

import static oracle.j2ee.ws.server.JAXRPCServletTest.get;
import static oracle.j2ee.ws.server.JAXRPCServletTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evermind.server.Launcher;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TestPageTest {
    private static Launcher launcher;
    private static String ws;
    private static String mdds;

    @BeforeClass
    public static void start() throws Exception {
        launcher = startExampleAndTestModule();
        ws = launcher.getBaseURL("/ws");
        mdds = launcher.getBaseURL("/mdds");
    }

    @AfterClass
    public static void stop() throws Exception {
        launcher.stop();
    }

    /**
     * Starts the example webapp at "/ws" and then deploys mdds-webapp from the test resources at
     * "/mdds" into the same launcher. The path is relative, so the tests must run from the
     * directory that holds 001_server. JAXRPCServletTest and RestTest start their launchers here
     * too.
     */
    static Launcher startExampleAndTestModule() throws Exception {
        Launcher started = JAXRPCServletTest.startLauncher("example/webapp", "/ws");
        started.deploy(new File("001_server/src/test/resources/mdds-webapp"), "/mdds");
        return started;
    }

    @Test
    public void pageListsOperationsAndItsFormInvokesThem() throws Exception {
        // A GET to the port address with no query returns the test page, with one option per
        // operation and one input per parameter.
        String page = get(ws + "/rest")[2];
        assertTrue(page.contains("value=\"add\"") && page.contains("value=\"divide\"")
                   && page.contains("value=\"echo\""));
        assertTrue(page.contains("name=\"a\"") && page.contains("name=\"b\"") && page.contains("name=\"text\""));
        // The links are built under the context path "/ws".
        assertTrue(page.contains("href=\"/ws/rest?WSDL\"") && page.contains("action=\"/ws/rest/add\""));
        // a port whose WSDL may not be published gets no WSDL link, and no REST forms without REST
        String counterPage = get(ws + "/counter-call")[2];
        assertFalse(counterPage.contains("?WSDL\"") || counterPage.contains("REST"));

        // The form names the operation in _operation and passes the other fields as arguments. The
        // page answers 200 and shows the port's own status, with the reply escaped as HTML, hence
        // "&gt;" and "&lt;".
        String[] reply = post(ws + "/rest", "application/x-www-form-urlencoded",
                              "_operation=add&a=2&b=3", null);
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains("HTTP status 200") && reply[2].contains("result&gt;5&lt;/"));
    }

    @Test
    public void emptyFieldSendsNoValueAndTheFaultIsShown() throws Exception {
        // An empty b sends no value, so the operation faults with 500. The fault is shown inside a
        // 200 page, and no stack trace lines ("\tat ") appear.
        String[] reply = post(ws + "/rest", "application/x-www-form-urlencoded",
                              "_operation=add&a=2&b=", null);
        assertEquals("200", reply[0]);
        assertTrue(reply[2], reply[2].contains("HTTP status 500") && reply[2].contains("faultstring"));
        assertFalse(reply[2].contains("\tat "));
    }

    @Test
    public void stubQueriesReturnTheGeneratedFiles() throws Exception {
        // The query names the file to return. The .js stub comes back as text/plain with one
        // function per operation, its parameters named as in the form, and the quoted endpoint
        // URL.
        String[] js = get(ws + "/rest?RestCalculatorServletstub.js");
        assertEquals("text/plain", js[1]);
        assertTrue(js[2].contains("function RestCalculatorPort_add(a, b)")
                   && js[2].contains("function RestCalculatorPort_divide(a, b)")
                   && js[2].contains("function RestCalculatorPort_echo(text)"));
        assertTrue(js[2].contains("'" + ws + "/rest'"));
        String[] html = get(ws + "/rest?RestCalculatorServletstub.html");
        assertEquals("text/html", html[1]);
        assertTrue(html[2].contains("RestCalculatorPort_echo(text)"));
        // The test script has one function per operation that takes a form and an id.
        String[] test = get(ws + "/rest?RestCalculatorServlettest.js");
        assertEquals("text/plain", test[1]);
        assertTrue(test[2].contains("function RestCalculatorPort_test_add(form, id)"));
    }

    @Test
    public void refusedAndUnmodelledPages() throws Exception {
        // The test page of "/calc-http" is refused with 403.
        assertEquals("403", get(ws + "/calc-http")[0]);
        // The unmodelled port's page says it cannot be tested and names the xsd:choice and the
        // port.
        String page = get(mdds + "/unmodelled")[2];
        assertTrue(page, page.contains("Cannot Test this Web Service") && page.contains("xsd:choice")
                   && page.contains("Port UnmodelledPort"));
    }

    @Test
    public void nonJsr109PortPublishesItsWsdlAtTheRequestUrl() throws Exception {
        // The WSDL of the port that is not JSR-109 compliant is still served, with its location
        // set to the request URL.
        String[] wsdl = get(mdds + "/calc904?WSDL");
        assertEquals("200", wsdl[0]);
        assertTrue(wsdl[2], wsdl[2].contains("location=\"" + mdds + "/calc904\""));
    }
}
