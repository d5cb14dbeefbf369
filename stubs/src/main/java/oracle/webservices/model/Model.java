/*
 * Stand-in for the model layer's model of a WSDL document: the services it defines, as built by
 * MddsModelFactoryImpl.createModelFromWSDL.
 */
package oracle.webservices.model;

import javax.xml.namespace.QName;

public class Model {
    private final Service[] services;

    public Model(Service[] services) {
        this.services = services;
    }

    public Service[] getServices() {
        return services;
    }

    /** The service with this qualified name, or null. */
    public Service getService(QName name) {
        for (int i = 0; i < services.length; i++) {
            if (services[i].getName().equals(name)) {
                return services[i];
            }
        }
        return null;
    }
}
