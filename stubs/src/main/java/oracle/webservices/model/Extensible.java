/*
 * Stand-in for the model layer's extensible model element: holds the extensions (message
 * prototypes, HTTP port and HTTP message data) that the model factory attaches by type name while
 * it builds the model from the WSDL.
 */
package oracle.webservices.model;

import java.util.HashMap;
import java.util.Map;

public class Extensible {
    private final Map extensions = new HashMap();

    public void setExtension(String type, Object extension) {
        extensions.put(type, extension);
    }

    public Object getExtension(String type) {
        return getExtension(type, true);
    }

    /**
     * Every extension is attached while the model is built, so there is nothing left to create:
     * both forms return the attached extension, or null when the element has none of that type.
     */
    public Object getExtension(String type, boolean create) {
        return extensions.get(type);
    }
}
