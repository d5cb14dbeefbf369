/*
 * Names one web service port for management: the application, the module (an EJB module when
 * the port is implemented by an EJB 2.1 component, a web module otherwise), the service and the
 * port. Two ids are equal when all five values are.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public class PortId {

    private final String appName;
    private final String moduleName;
    private final String serviceName;
    private final String portName;
    private final boolean basedOnEJB21;

    public PortId(String appName, String moduleName, String serviceName, String portName,
                  boolean basedOnEJB21) {
        this.appName = appName;
        this.moduleName = moduleName;
        this.serviceName = serviceName;
        this.portName = portName;
        this.basedOnEJB21 = basedOnEJB21;
    }

    public String getAppName() {
        return appName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPortName() {
        return portName;
    }

    public boolean isBasedOnEJB21() {
        return basedOnEJB21;
    }

    public boolean equals(Object o) {
        if (!(o instanceof PortId)) {
            return false;
        }
        PortId p = (PortId) o;
        return basedOnEJB21 == p.basedOnEJB21 && same(appName, p.appName)
            && same(moduleName, p.moduleName) && same(serviceName, p.serviceName)
            && same(portName, p.portName);
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return appName + "/" + moduleName + "/" + serviceName + "/" + portName;
    }

    static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
