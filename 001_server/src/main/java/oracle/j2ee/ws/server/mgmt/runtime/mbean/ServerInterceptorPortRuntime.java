/*
 * MBean of one installed interceptor on one port: it tells whether the interceptor is enabled,
 * that is named in the port's pipeline in the configuration.
 */
package oracle.j2ee.ws.server.mgmt.runtime.mbean;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.j2ee.ws.common.mgmt.runtime.InterceptorConfig;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorPortRuntime;
import oracle.j2ee.ws.common.mgmt.runtime.PortId;
import oracle.j2ee.ws.server.management.mbeans.ExtendedModelMBean;

/**
 * MBean for one interceptor on one port; it keeps no enabled flag of its own but reads the config
 * on each query.
 */
public class ServerInterceptorPortRuntime extends ExtendedModelMBean implements InterceptorPortRuntime {

    private final String name;
    private final PortId portId;
    private final InterceptorConfig config;

    public ServerInterceptorPortRuntime(String name, PortId portId, InterceptorConfig config)
        throws Exception {
        super(keys(name, portId), new String[0]);
        this.name = name;
        this.portId = portId;
        this.config = config;
    }

    /**
     * Key properties for the superclass, kept in insertion order; interceptor "log" on a
     * web-module port gives j2eeType, name=log, WebServicePort, WebService, WebModule and
     * J2EEApplication, with EJBModule in place of WebModule for an EJB 2.1 port.
     */
    private static Map keys(String name, PortId portId) {
        Map keys = new LinkedHashMap();
        keys.put("j2eeType", "InterceptorPortRuntime");
        keys.put("name", name);
        keys.put("WebServicePort", portId.getPortName());
        keys.put("WebService", portId.getServiceName());
        keys.put(portId.isBasedOnEJB21() ? "EJBModule" : "WebModule", portId.getModuleName());
        keys.put("J2EEApplication", portId.getAppName());
        return keys;
    }

    /**
     * Enabled means the name equals an entry of the port's pipeline, which is read again on every
     * call, so config changes show at once.
     */
    public boolean isenabled() {
        return Arrays.asList(config.getPipeline(portId)).contains(name);
    }
}
