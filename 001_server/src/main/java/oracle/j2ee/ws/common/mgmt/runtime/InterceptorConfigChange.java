/*
 * One change of the interceptor configuration as told to its listeners: the port it belongs to
 * (null when the change is not bound to one) and the kind of change: 1 added, 2 changed or
 * replaced, 3 port removed.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public class InterceptorConfigChange {

    private final PortId portId;
    private final int changeType;

    public InterceptorConfigChange(String interceptorName, PortId portId, OperationId operationId,
                                   int changeType) {
        this.portId = portId;
        this.changeType = changeType;
    }

    public PortId getPortId() {
        return portId;
    }

    public int getChangeType() {
        return changeType;
    }
}
