/*
 * Stand-in for the data layer's tree node of a structure: part values by part name (a String for an
 * atomic part, a ComplexNode for a structure, null for no value).
 */
package oracle.webservices.mdds.adt;

import java.util.HashMap;
import java.util.Map;

public class ComplexNode {
    private final Map parts = new HashMap();

    public void setPart(String name, Object value) {
        parts.put(name, value);
    }

    public Object getPart(String name) {
        return parts.get(name);
    }
}
