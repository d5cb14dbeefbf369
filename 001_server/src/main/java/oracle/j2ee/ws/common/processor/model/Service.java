/*
 * A service of the processed WSDL model: its qualified name and its ports, in the order they
 * were added.
 */
package oracle.j2ee.ws.common.processor.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

public class Service {

    private QName name;
    private List ports = new ArrayList();

    public Service(QName name) {
        this.name = name;
    }

    public QName getName() {
        return name;
    }

    public void addPort(Port port) {
        ports.add(port);
    }

    public Iterator getPorts() {
        return ports.iterator();
    }

    public List getPortsList() {
        return ports;
    }
}
