/*
 * Stand-in for the model layer's WSDL port: its name, its address location and the operations of
 * its binding; an HTTP-bound port carries an HttpPort extension.
 */
package oracle.webservices.model;

import javax.xml.namespace.QName;

public class Port extends Extensible {
    private final QName name;
    private final String address;
    private final Operation[] operations;

    public Port(QName name, String address, Operation[] operations) {
        this.name = name;
        this.address = address;
        this.operations = operations;
    }

    public QName getName() {
        return name;
    }

    /** The location of the port's soap:address or http:address, or null. */
    public String getAddress() {
        return address;
    }

    public Operation[] getOperations() {
        return operations;
    }
}
