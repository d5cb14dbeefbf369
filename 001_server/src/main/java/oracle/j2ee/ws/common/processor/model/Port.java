/*
 * A port of the processed WSDL model, known by its qualified name.
 */
package oracle.j2ee.ws.common.processor.model;

import javax.xml.namespace.QName;

public class Port {

    private QName name;

    public Port(QName name) {
        this.name = name;
    }

    public QName getName() {
        return name;
    }
}
