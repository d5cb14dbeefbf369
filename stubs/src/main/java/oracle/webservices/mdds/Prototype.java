/*
 * Stand-in for the data layer's prototype: the shape of a value as the WSDL's schema describes it
 * (AtomicPrototype for a simple value, ComplexPrototype for a structure of named parts).
 */
package oracle.webservices.mdds;

import javax.xml.namespace.QName;

public abstract class Prototype {
    private final QName type;

    protected Prototype(QName type) {
        this.type = type;
    }

    /** The schema type name, or null for an anonymous type. */
    public QName getType() {
        return type;
    }
}
