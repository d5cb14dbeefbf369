/*
 * The interceptor configuration: the pipeline (enabled interceptor names) of each port and the
 * settings element of each interceptor for a port or an operation, loaded from and stored to
 * its file, with listeners told of each change.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

import org.w3c.dom.Element;

public interface InterceptorConfig {

    void addConfigListener(InterceptorConfigListener listener);

    void removeConfigListener(InterceptorConfigListener listener);

    void load();

    void store();

    String[] getPipeline(PortId portId);

    /**
     * @param isDefault when true, a pipeline already set for the port is kept
     */
    void setPipeline(PortId portId, String[] interceptorNames, boolean isDefault);

    /**
     * @param isDefault when true, settings already present are kept
     */
    Element setPortConfig(String interceptorName, PortId portId, Element newConfig, boolean isDefault);

    Element setOperationConfig(String interceptorName, OperationId operationId, Element newConfig,
                               boolean isDefault);
}
