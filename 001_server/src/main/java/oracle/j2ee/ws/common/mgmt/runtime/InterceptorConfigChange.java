/*
 * One change of the interceptor configuration as told to its listeners: the interceptor whose
 * settings changed, the port and operation they belong to (each null when the change is not
 * bound to one) and the kind of change: 1 added, 2 changed or replaced, 3 port removed.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public class InterceptorConfigChange {

    private final String interceptorName;
    private final PortId portId;
    private final OperationId operationId;
    private final int changeType;

    public InterceptorConfigChange(String interceptorName, PortId portId, OperationId operationId,
                                   int changeType) {
        this.interceptorName = interceptorName;
        this.portId = portId;
        this.operationId = operationId;
        this.changeType = changeType;
    }

    public String getInterceptorName() {
        return interceptorName;
    }

    public PortId getPortId() {
        return portId;
    }

    public OperationId getOperationId() {
        return operationId;
    }

    public int getChangeType() {
        return changeType;
    }
}
