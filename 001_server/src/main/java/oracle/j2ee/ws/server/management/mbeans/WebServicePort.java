/*
 * Management view of one web service port. Its state follows the JSR-77 state-manageable
 * convention: it starts RUNNING (1), stop sets it to STOPPED (3) and start back to RUNNING; the
 * processor rejects requests while the state is not RUNNING. It counts faults, keeps the time of
 * the last access and, through its post phase event, the requests started, ended and aborted and
 * the time spent in the ended ones. It lists the object names of its operation MBeans.
 */
package oracle.j2ee.ws.server.management.mbeans;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.j2ee.ws.server.deployment.WebServiceEndpointInfo;

public class WebServicePort extends ExtendedModelMBean {

    public static final int RUNNING = 1;
    public static final int STOPPED = 3;

    private volatile int state = RUNNING;
    private volatile long lastAccessTime;
    private long faultCount;
    private final List operations = new ArrayList();
    private final PhaseEvent postPhaseEvent = new PhaseEvent();

    public WebServicePort(String name, String module, String app, boolean ejb,
                          WebServiceEndpointInfo endpoint) throws Exception {
        super(keys("WebServicePort", name, endpoint.getWebServiceName(), module, app, ejb),
              new String[] { "start", "stop" });
    }

    static Map keys(String type, String name, String service, String module, String app, boolean ejb) {
        Map keys = new LinkedHashMap();
        keys.put("j2eeType", type);
        keys.put("name", name);
        keys.put("WebService", service);
        keys.put(ejb ? "EJBModule" : "WebModule", module);
        keys.put("J2EEApplication", app);
        return keys;
    }

    public int getstate() {
        return state;
    }

    public void start() {
        state = RUNNING;
    }

    public void stop() {
        state = STOPPED;
    }

    public PhaseEvent getPostPhaseEvent() {
        return postPhaseEvent;
    }

    public void setLastAccessTime() {
        lastAccessTime = System.currentTimeMillis();
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public synchronized void faultOccurred() {
        faultCount++;
    }

    public synchronized long getFaultCount() {
        return faultCount;
    }

    public synchronized void addOperation(ObjectName operation) {
        operations.add(operation);
    }

    public synchronized ObjectName[] getOperations() {
        return (ObjectName[]) operations.toArray(new ObjectName[operations.size()]);
    }

    public long getStartCount() {
        return postPhaseEvent.started;
    }

    public long getStopCount() {
        return postPhaseEvent.stopped;
    }

    public long getAbortCount() {
        return postPhaseEvent.aborted;
    }

    /** Milliseconds spent in the requests that ended normally. */
    public long getTotalTime() {
        return postPhaseEvent.totalNanos / 1000000;
    }

    /**
     * Times the requests to the port: start hands out a token that stop or abort takes back.
     */
    public static class PhaseEvent {
        private volatile long started, stopped, aborted, totalNanos;

        public synchronized long start() {
            started++;
            long token = System.nanoTime();
            // 0 stands for "no start recorded" with the callers
            return token == 0 ? 1 : token;
        }

        public synchronized void stop(long token) {
            stopped++;
            totalNanos += System.nanoTime() - token;
        }

        public synchronized void abort(long token) {
            aborted++;
        }
    }
}
