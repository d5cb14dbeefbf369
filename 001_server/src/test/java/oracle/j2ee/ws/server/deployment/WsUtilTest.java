/*
 * The service reference utilities: a reference to the example app's WSDL, served by the launcher,
 * called through the configured Service with a handler on one port; downloads of imports; the
 * rules of the handler chains, the model lookups and the port merge.
 */
package oracle.j2ee.ws.server.deployment;

import static example.wsutil.ServiceRefExample.NS;
import static example.wsutil.ServiceRefExample.imported;
import static example.wsutil.ServiceRefExample.join;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evermind.server.Launcher;

import example.calculator.Calculator;
import example.wsutil.Add;
import example.wsutil.AddResponse;
import example.wsutil.CountingHandler;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceFactory;
import javax.xml.rpc.handler.HandlerInfo;
import javax.xml.rpc.handler.HandlerRegistry;

import oracle.j2ee.ws.client.StubBase;
import oracle.j2ee.ws.client.http.HttpClientTransportFactory;
import oracle.j2ee.ws.common.processor.model.Model;
import oracle.j2ee.ws.common.processor.model.Port;
import oracle.j2ee.ws.server.JAXRPCServletTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class WsUtilTest {

    /**
     * One launcher, serving the example app at /ws, is shared by every test in the class. It is
     * started once before the first test and stopped after the last.
     */
    private static Launcher launcher;
    private static int port;
    private static String ws;

    @BeforeClass
    public static void start() throws Exception {
        launcher = JAXRPCServletTest.startLauncher("example/webapp", "/ws");
        ws = launcher.getBaseURL("/ws");
        // The launcher's port is kept so downloadsImports can name the launcher itself as the HTTP
        // proxy.
        port = new URL(ws).getPort();
    }

    @AfterClass
    public static void stop() throws Exception {
        launcher.stop();
    }

    /**
     * The override is read instead of the reference's WSDL file, and the handler named for
     * CalculatorPort runs on that port's call only.
     */
    @Test
    public void referenceGivesConfiguredServiceWithHandler() throws Exception {
        // The reference's own WSDL URL points at a file that does not exist, so the call can only
        // work if the override URL is read.
        ServiceReferenceDescriptor ref = new ServiceReferenceDescriptor("service/Calculator",
            new URL("file:/no/such/Calculator.wsdl"), new QName(NS, "CalculatorService"));
        ref.setWsdlOverride(new URL(ws + "/calc?WSDL"));
        WebServiceHandler handler = new WebServiceHandler(CountingHandler.class.getName());
        // The port is named by its local part only, with no namespace.
        handler.getPortNames().add("CalculatorPort");
        ref.getHandlerChain().add(handler);

        Service service = WsUtil.createConfiguredService(ref);
        // The ports come from the configured service's getPorts. CalculatorJmsPort is one of them,
        // yet it gets an empty chain because the handler names only CalculatorPort.
        WsUtil.configureHandlerChain(ref, service, service.getPorts(), getClass().getClassLoader());
        assertTrue(service.getHandlerRegistry().getHandlerChain(new QName(NS, "CalculatorJmsPort")).isEmpty());

        // requests is a static counter shared by every use of CountingHandler, so the test checks
        // the increase rather than an absolute value.
        int before = CountingHandler.requests;
        Call call = service.createCall(new QName(NS, "CalculatorPort"), new QName(NS, "add"));
        AddResponse reply = (AddResponse) call.invoke(new Object[] {new Add(2, 3)});
        // The call adds 2 and 3 and returns 5, and it passes through the handler exactly once.
        assertEquals(5, reply.getResult());
        assertEquals(before + 1, CountingHandler.requests);
    }

    /**
     * A served import is written into the directory, also through the proxy of http.proxyHost
     * (the launcher itself, which answers for the host named in the URL); a 404 ends its own thread only;
     * a relative location and an entry of another type are refused to the caller.
     */
    @Test
    public void downloadsImports() throws Exception {
        File dir = Files.createTempDirectory("imports").toFile();
        URL served = new URL(ws + "/calc?WSDL");
        URL missing = new URL(ws + "/missing.xsd");
        // The missing import is listed first, and the served one is still written. join waits for
        // the download of each URL before any file is read.
        WsUtil.download(dir, Arrays.asList(new Object[] {imported(missing.toString()), imported(served.toString())}));
        join(missing);
        join(served);
        // The saved file is named after the last path segment plus the query: ws + "/calc?WSDL"
        // becomes "calc?WSDL".
        String wsdl = new String(Files.readAllBytes(new File(dir, "calc?WSDL").toPath()), "UTF-8");
        assertTrue(wsdl.contains("CalculatorService"));
        // File.length gives 0 both for an empty file and for a missing one, so this holds whether
        // the failed download left an empty file or none at all.
        assertEquals(0, new File(dir, "missing.xsd").length());

        // These are JVM-wide settings, so the finally block clears them and later connections go
        // direct.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        try {
            File viaProxy = new File(dir, "proxied");
            WsUtil.makeDirs(viaProxy);
            // The .invalid top-level domain never resolves, so these bytes can only have come
            // through the proxy. The address inside the WSDL keeps the host named in the URL.
            WsUtil.justDownloading(viaProxy, new URL("http://no-such-host.invalid/ws/calc?WSDL"));
            String proxied = new String(Files.readAllBytes(new File(viaProxy, "calc?WSDL").toPath()), "UTF-8");
            assertTrue(proxied.contains("http://no-such-host.invalid/ws/calc"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }

        try {
            // An import whose location is relative cannot become a URL, and the
            // MalformedURLException reaches the caller.
            WsUtil.download(dir, Collections.singletonList(imported("Calculator.xsd")));
            fail();
        } catch (MalformedURLException expected) {
        }
        try {
            // A plain String in the list is not an import entry and is refused with
            // JAXRPCException.
            WsUtil.download(dir, Collections.singletonList("http://localhost/x.xsd"));
            fail();
        } catch (JAXRPCException expected) {
        }
        try {
            // "calc?WSDL" is an existing file, so no directory can be made beneath it, and
            // makeDirs throws IOException.
            WsUtil.makeDirs(new File(new File(dir, "calc?WSDL"), "sub"));
            fail();
        } catch (IOException expected) {
        }
    }

    /**
     * Headers and init params are copied; a handler is added by the local part of the port name,
     * or to every port when it names none; a reference without handlers changes no chain.
     */
    @Test
    public void handlerChainsFollowPortNames() throws Exception {
        // named is restricted to port "A" and carries one header and one init param. everywhere
        // names no port.
        WebServiceHandler named = new WebServiceHandler(CountingHandler.class.getName());
        named.getPortNames().add("A");
        named.getSoapHeaders().add(new QName(NS, "h"));
        named.getInitParams().put("k", "v");
        WebServiceHandler everywhere = new WebServiceHandler(CountingHandler.class.getName());
        ServiceReferenceDescriptor ref = new ServiceReferenceDescriptor("r", null, new QName(NS, "S"));

        // The handler class is loaded through the given class loader.
        HandlerInfo info = WsUtil.createHandlerInfo(named, getClass().getClassLoader());
        assertSame(CountingHandler.class, info.getHandlerClass());
        assertArrayEquals(new QName[] {new QName(NS, "h")}, info.getHeaders());
        assertEquals("v", info.getHandlerConfig().get("k"));
        // Clearing the HandlerInfo's config leaves the descriptor's map intact, which shows the
        // config is a separate map.
        info.getHandlerConfig().clear();
        assertEquals("v", named.getInitParams().get("k"));

        Service service = ServiceFactory.newInstance().createService(new QName(NS, "S"));
        HandlerRegistry registry = service.getHandlerRegistry();
        QName a = new QName("urn:other", "A");
        QName b = new QName(NS, "B");
        // The reference has no handlers yet, so nothing is loaded and a null class loader is
        // enough. Both chains stay empty.
        WsUtil.configureHandlerChain(ref, service, Arrays.asList(new Object[] {a, b}).iterator(), null);
        assertTrue(registry.getHandlerChain(a).isEmpty());

        ref.getHandlerChain().add(named);
        ref.getHandlerChain().add(everywhere);
        // a lies in urn:other, not NS, but it still matches the name "A", because only the local
        // part is compared.
        WsUtil.configureHandlerChain(ref, service, Arrays.asList(new Object[] {a, b}).iterator(),
            getClass().getClassLoader());
        // a gets named plus everywhere, which makes 2; b gets only everywhere, which makes 1.
        assertEquals(2, registry.getHandlerChain(a).size());
        assertEquals(1, registry.getHandlerChain(b).size());

        try {
            // An unknown class name surfaces as ClassNotFoundException instead of an empty
            // HandlerInfo.
            WsUtil.createHandlerInfo(new WebServiceHandler("no.such.Handler"), getClass().getClassLoader());
            fail();
        } catch (ClassNotFoundException expected) {
        }
    }

    /**
     * The first service holding a port of that name wins; ports of one service by its name, of
     * all services together.
     */
    @Test
    public void modelLookups() {
        QName p = new QName(NS, "P");
        // S1 and S2 both hold a port with the same QName P. S2 also holds Q.
        oracle.j2ee.ws.common.processor.model.Service first = service("S1", new Port(p));
        oracle.j2ee.ws.common.processor.model.Service second = service("S2", new Port(p));
        second.addPort(new Port(new QName(NS, "Q")));
        Model model = new Model();
        model.addService(first);
        model.addService(second);

        // Services are searched in the order they were added, so the first service's Port instance
        // is the one returned.
        assertSame(first.getPortsList().get(0), WsUtil.getPortFromModel(model, p));
        assertSame(first, WsUtil.getServiceForPort(model, p));
        assertSame(second, WsUtil.getServiceForPort(model, new QName(NS, "Q")));
        // Lookups use the full QName, so the same local name in another namespace finds nothing.
        assertNull(WsUtil.getPortFromModel(model, new QName("urn:other", "P")));
        assertEquals(new HashSet(second.getPortsList()), WsUtil.getAllPortsForService(model, new QName(NS, "S2")));
        assertTrue(WsUtil.getAllPortsForService(model, new QName(NS, "none")).isEmpty());
        // The total is 3 because the two P ports are distinct Port objects: P in S1, plus P and Q
        // in S2.
        assertEquals(3, WsUtil.getAllPorts(model).size());
    }

    /**
     * One WSDL-only and one interface-only port merge into a runtime port; two of either kind are
     * refused and change nothing.
     */
    @Test
    public void moreThanOneWsdlPortMergesOrRefuses() {
        ServiceReferenceDescriptor ref = new ServiceReferenceDescriptor("r", null, new QName(NS, "S"));
        // wsdlOnly has a WSDL port but no interface. seiOnly has an interface but no WSDL port.
        ServiceRefPortInfo wsdlOnly = new ServiceRefPortInfo(null, new QName(NS, "P"));
        ServiceRefPortInfo seiOnly = new ServiceRefPortInfo("example.calculator.Calculator", null);
        ref.getPortsInfo().addAll(Arrays.asList(new Object[] {wsdlOnly, seiOnly}));
        // The method gets a copy of the set. A false result means the two were merged: wsdlOnly
        // takes seiOnly's interface, becomes the only runtime port, and is removed from the
        // reference's ports, leaving seiOnly.
        assertFalse(WsUtil.moreThanOneWsdlPort(ref, new HashSet(ref.getPortsInfo())));
        assertEquals("example.calculator.Calculator", wsdlOnly.getServiceEndpointInterface());
        assertEquals(Collections.singleton(wsdlOnly), ref.getRuntimePortsInfo());
        assertEquals(Collections.singleton(seiOnly), ref.getPortsInfo());

        ServiceReferenceDescriptor other = new ServiceReferenceDescriptor("r", null, new QName(NS, "S"));
        Set twoWsdl = new HashSet(Arrays.asList(new Object[] {seiOnly,
            new ServiceRefPortInfo(null, new QName(NS, "P")), new ServiceRefPortInfo(null, new QName(NS, "Q"))}));
        Set twoSei = new HashSet(Arrays.asList(new Object[] {wsdlOnly,
            new ServiceRefPortInfo("a.A", null), new ServiceRefPortInfo("b.B", null)}));
        // A fresh reference receives each set, and neither refusal adds a runtime port to it.
        assertTrue(WsUtil.moreThanOneWsdlPort(other, twoWsdl));
        assertTrue(WsUtil.moreThanOneWsdlPort(other, twoSei));
        assertTrue(other.getRuntimePortsInfo().isEmpty());
    }

    /**
     * This interface stands in for a generated service: two getters return Calculator and one
     * returns QName.
     */
    interface GeneratedService extends Service {
        Calculator getCalculatorPort();
        Calculator getCalculatorJmsPort();
        QName getServiceQName();
    }

    /**
     * SEIs are the Remote return types of the generated get methods; a stub that extends StubBase
     * gets the logging transport.
     */
    @Test
    public void generatedServicesAndStubs() throws Exception {
        // The result is compared as a set, so the two Calculator getters count once whether or not
        // the method itself removes duplicates.
        assertEquals(Collections.singleton(Calculator.class.getName()),
            new HashSet(WsUtil.getSEIsFromGeneratedService(GeneratedService.class)));

        ServiceReferenceDescriptor ref = new ServiceReferenceDescriptor("r", null, new QName(NS, "S"));
        StubBase stub = new StubBase(null) { };
        WsUtil.setClientTransportLog(ref, stub, java.util.logging.Logger.getLogger("transport"));
        assertTrue(stub._getTransportFactory() instanceof HttpClientTransportFactory);
    }

    /**
     * Builds a model Service in NS with the given local name, holding the one given port.
     */
    static oracle.j2ee.ws.common.processor.model.Service service(String name, Port port) {
        oracle.j2ee.ws.common.processor.model.Service service =
            new oracle.j2ee.ws.common.processor.model.Service(new QName(NS, name));
        service.addPort(port);
        return service;
    }
}
