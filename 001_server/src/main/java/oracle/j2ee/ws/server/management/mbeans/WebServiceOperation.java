/*
 * Management view of one operation of a web service port: its names and use, the faults that
 * occurred in it, and the number and total bytes of the requests and responses it carried.
 */
package oracle.j2ee.ws.server.management.mbeans;

import java.util.Map;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;

/**
 * Every getter here becomes a read-only JMX attribute (Name, InputName, FaultCount, RequestSize
 * and so on), while faultOccurred and the update methods stay hidden from JMX clients because no
 * operation names are passed to the base.
 */
public class WebServiceOperation extends ExtendedModelMBean {

    private final String name;
    private final String inputName;
    private final String outputName;
    private final String use;
    /**
     * The counters are read and changed only in synchronized methods, so increments from
     * concurrent requests are not lost.
     */
    private long faultCount;
    private long requestCount, requestSize;
    private long responseCount, responseSize;

    public WebServiceOperation(String name, String inputName, String outputName, String use,
                               String portName, String module, String app, boolean ejb,
                               WebServiceEndpointInfo endpoint) throws Exception {
        super(keys(name, portName, endpoint.getWebServiceName(), module, app, ejb), new String[0]);
        this.name = name;
        this.inputName = inputName;
        this.outputName = outputName;
        this.use = use;
    }

    private static Map keys(String name, String port, String service, String module, String app,
                            boolean ejb) {
        // The key set starts as the port's, with the type WebServiceOperation, and then gains the
        // WebServicePort key so that operations of the same name in different ports get distinct
        // object names.
        Map keys = WebServicePort.keys("WebServiceOperation", name, service, module, app, ejb);
        keys.put("WebServicePort", port);
        return keys;
    }

    public String getName() {
        return name;
    }

    public String getInputName() {
        return inputName;
    }

    public String getOutputName() {
        return outputName;
    }

    public String getUse() {
        return use;
    }

    public synchronized void faultOccurred() {
        faultCount++;
    }

    public synchronized long getFaultCount() {
        return faultCount;
    }

    /**
     * Each call counts one request and adds its size; requests of 100 and 300 bytes give a count
     * of 2 and a size of 400.
     */
    public synchronized void updateRequestSize(long size) {
        requestCount++;
        requestSize += size;
    }

    public synchronized void updateResponseSize(long size) {
        responseCount++;
        responseSize += size;
    }

    public synchronized long getRequestCount() {
        return requestCount;
    }

    /** Total bytes of the requests. */
    public synchronized long getRequestSize() {
        return requestSize;
    }

    public synchronized long getResponseCount() {
        return responseCount;
    }

    /** Total bytes of the responses. */
    public synchronized long getResponseSize() {
        return responseSize;
    }
}
