/*
 * Finds the implementor factory for an implementor type, ignoring case: "java" and "stateful"
 * (a Java class implements the port) and "ejb2.1" (a stateless session bean implements it).
 */
package oracle.j2ee.ws.server;

import java.util.HashMap;
import java.util.Map;

public class ImplementorFactoryFactory {

    private static final Map FACTORIES = new HashMap();

    static {
        ImplementorFactory java = new ImplementorFactory();
        FACTORIES.put("java", java);
        FACTORIES.put("stateful", java);
        FACTORIES.put("ejb2.1", new Ejb21Implementor.Factory());
    }

    public static ImplementorFactory getFactory(String type) throws WebServiceException {
        ImplementorFactory factory = (ImplementorFactory) FACTORIES.get(type.toLowerCase());
        if (factory == null) {
            throw new WebServiceException("Unknown implementor type " + type);
        }
        return factory;
    }
}
