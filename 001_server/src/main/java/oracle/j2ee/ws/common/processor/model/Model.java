/*
 * The processed form of a WSDL document: the services it declares, in the order they were added.
 * The deployment utilities look ports and services up in it by qualified name.
 */
package oracle.j2ee.ws.common.processor.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Model {

    private List services = new ArrayList();

    public void addService(Service service) {
        services.add(service);
    }

    public Iterator getServices() {
        return services.iterator();
    }
}
