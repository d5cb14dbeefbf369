/*
 * Stand-in for the data layer's prototype of a simple schema value (an XML Schema built-in type or
 * a simple type derived from one); its value is written as element text.
 */
package oracle.webservices.mdds;

import javax.xml.namespace.QName;

public class AtomicPrototype extends Prototype {
    public AtomicPrototype(QName type) {
        super(type);
    }
}
