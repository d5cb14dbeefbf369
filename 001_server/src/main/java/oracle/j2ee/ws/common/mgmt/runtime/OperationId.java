/*
 * Names one operation of a port for management: the port id, the operation name and the names
 * of its input and output messages, which tell overloaded operations apart. A missing (null)
 * input or output name is the same as an empty one, as the configuration file leaves empty names
 * out and reads them back as empty strings.
 */
package oracle.j2ee.ws.common.mgmt.runtime;

public class OperationId {

    private final PortId portId;
    private final String operationName;
    private final String inputName;
    private final String outputName;

    public OperationId(PortId portId, String operationName, String inputName, String outputName) {
        this.portId = portId;
        this.operationName = operationName;
        this.inputName = inputName;
        this.outputName = outputName;
    }

    public PortId getPortId() {
        return portId;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getInputName() {
        return inputName;
    }

    public String getOutputName() {
        return outputName;
    }

    public boolean equals(Object o) {
        if (!(o instanceof OperationId)) {
            return false;
        }
        OperationId op = (OperationId) o;
        return PortId.same(operationName, op.operationName)
            && orEmpty(inputName).equals(orEmpty(op.inputName))
            && orEmpty(outputName).equals(orEmpty(op.outputName))
            && (portId == null ? op.portId == null : portId.equals(op.portId));
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return portId + "#" + operationName + "(" + orEmpty(inputName) + "," + orEmpty(outputName) + ")";
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
