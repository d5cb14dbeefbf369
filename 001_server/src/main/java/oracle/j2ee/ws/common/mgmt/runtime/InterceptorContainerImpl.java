/*
 * The interceptor container. initializeContainer starts the runtime, listens to the
 * configuration, loads it from its file and has the work scheduler store it every second (the
 * configuration writes only when something changed). A port removed from the configuration (its
 * application undeployed) is removed from the runtime. destroyContainer stops the storing,
 * stores a last time and disposes of the runtime.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import javax.management.MBeanServer;

import oracle.j2ee.ws.common.mgmt.util.WorkScheduler;

public class InterceptorContainerImpl implements InterceptorContainer, InterceptorConfigListener {

    static final long STORE_PERIOD = 1000;

    private final InterceptorRegistry registry;
    private final InterceptorRuntime runtime;
    private final InterceptorConfig config;
    private final MBeanServer mbeanServer;
    private final WorkScheduler workScheduler;
    private Object storeWork;

    public InterceptorContainerImpl(InterceptorRegistry registry, InterceptorRuntime runtime,
                                    InterceptorConfig config, MBeanServer mbeanServer,
                                    WorkScheduler workScheduler) {
        this.registry = registry;
        this.runtime = runtime;
        this.config = config;
        this.mbeanServer = mbeanServer;
        this.workScheduler = workScheduler;
    }

    public void initializeContainer() {
        runtime.init(this);
        config.addConfigListener(this);
        config.load();
        storeWork = workScheduler.schedule(new Runnable() {
            public void run() {
                config.store();
            }
        }, STORE_PERIOD);
    }

    public void destroyContainer() {
        workScheduler.cancel(storeWork);
        config.store();
        config.removeConfigListener(this);
        runtime.destroy();
    }

    public InterceptorRegistry getRegistry() {
        return registry;
    }

    public InterceptorConfig getConfig() {
        return config;
    }

    public InterceptorRuntime getRuntime() {
        return runtime;
    }

    public MBeanServer getMBeanServer() {
        return mbeanServer;
    }

    public void setupPort(PortId portId) {
        runtime.addPort(portId);
    }

    public void setupOperation(OperationId operationId) {
        runtime.addPort(operationId.getPortId());
    }

    public void handleChange(InterceptorConfigChange change) {
        if (change.getChangeType() == 3) {
            runtime.removePort(change.getPortId());
        }
    }
}
