/*
 * Example for the service reference utilities (WsUtil), run against the example app served by the
 * launcher. A service reference to the calculator's WSDL gives a configured javax.xml.rpc.Service;
 * a handler set for CalculatorPort alone runs when add is called through that Service, and the
 * reply is the sum. Then imports are downloaded into a directory: the served WSDL is written
 * there, a relative location is refused with MalformedURLException, and a missing document (404)
 * ends its own download thread while the caller goes on. Last, moreThanOneWsdlPort merges a
 * WSDL-only port with an interface-only port and refuses two WSDL-only ports.
 *
 * Usage: ServiceRefExample [baseURL=http://localhost:8888/ws] [downloadDir=a new temporary dir]
 */
package example.wsutil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.wsdl.Import;
import javax.wsdl.factory.WSDLFactory;
import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;

import oracle.j2ee.ws.server.deployment.ServiceRefPortInfo;
import oracle.j2ee.ws.server.deployment.ServiceReferenceDescriptor;
import oracle.j2ee.ws.server.deployment.WebServiceHandler;
import oracle.j2ee.ws.server.deployment.WsUtil;

public class ServiceRefExample {

    public static final String NS = "http://example/calculator";

    public static void main(String[] args) throws Exception {
        String base = args.length > 0 ? args[0] : "http://localhost:8888/ws";
        File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("wsdl-imports").toFile();

        // The reference and a handler for CalculatorPort only, called through the configured Service.
        ServiceReferenceDescriptor ref = new ServiceReferenceDescriptor("service/Calculator",
            new URL(base + "/calc?WSDL"), new QName(NS, "CalculatorService"));
        WebServiceHandler handler = new WebServiceHandler(CountingHandler.class.getName());
        handler.getPortNames().add("CalculatorPort");
        ref.getHandlerChain().add(handler);
        Service service = WsUtil.createConfiguredService(ref);
        WsUtil.configureHandlerChain(ref, service, service.getPorts(),
            ServiceRefExample.class.getClassLoader());
        Call call = service.createCall(new QName(NS, "CalculatorPort"), new QName(NS, "add"));
        AddResponse reply = (AddResponse) call.invoke(new Object[] {new Add(2, 3)});
        System.out.println("add(2, 3) through " + ref.getName() + " = " + reply.getResult()
            + "; handler saw " + CountingHandler.requests + " request(s), last: " + CountingHandler.lastOperation);

        // Downloads of imports into dir.
        WsUtil.makeDirs(dir);
        URL served = new URL(base + "/calc?WSDL");
        URL missing = new URL(base + "/no-such-schema.xsd");
        Thread.setDefaultUncaughtExceptionHandler((t, e) ->
            System.out.println(t.getName() + " ended: " + e.getMessage()));
        WsUtil.download(dir, Arrays.asList(new Object[] {imported(served.toString()), imported(missing.toString())}));
        System.out.println("download returned to its caller");
        join(served);
        join(missing);
        File file = new File(dir, new File(served.getFile()).getName());
        System.out.println("downloaded " + file + " (" + file.length() + " bytes)");
        try {
            WsUtil.download(dir, Arrays.asList(new Object[] {imported("Calculator.xsd")}));
        } catch (MalformedURLException e) {
            System.out.println("relative location refused: " + e.getMessage());
        }

        // One port known by its WSDL port alone and one by its interface alone are merged.
        ServiceRefPortInfo wsdlOnly = new ServiceRefPortInfo(null, new QName(NS, "CalculatorPort"));
        ServiceRefPortInfo seiOnly = new ServiceRefPortInfo("example.calculator.Calculator", null);
        ref.getPortsInfo().add(wsdlOnly);
        ref.getPortsInfo().add(seiOnly);
        boolean refused = WsUtil.moreThanOneWsdlPort(ref, new HashSet(ref.getPortsInfo()));
        System.out.println("WSDL-only + interface-only: refused " + refused + ", runtime port interface "
            + wsdlOnly.getServiceEndpointInterface() + ", runtime ports " + ref.getRuntimePortsInfo().size());
        Set two = new HashSet(Arrays.asList(new Object[] {
            new ServiceRefPortInfo(null, new QName(NS, "CalculatorPort")),
            new ServiceRefPortInfo(null, new QName(NS, "CalculatorJmsPort"))}));
        System.out.println("two WSDL-only ports: refused " + WsUtil.moreThanOneWsdlPort(ref, two));
    }

    public static Import imported(String location) throws Exception {
        Import imp = WSDLFactory.newInstance().newDefinition().createImport();
        imp.setLocationURI(location);
        return imp;
    }

    public static void join(URL url) throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("wsdl-import-download :" + url)) {
                t.join();
            }
        }
    }
}
