/*
 * Stand-in for the data layer's prototype of a structure: an ordered list of named parts, each with
 * its element name, its own prototype and whether it is required (minOccurs above 0).
 */
package oracle.webservices.mdds;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ComplexPrototype extends Prototype {
    private final List names = new ArrayList();
    private final List prototypes = new ArrayList();
    private final List required = new ArrayList();

    public ComplexPrototype(QName type) {
        super(type);
    }

    public void addPart(QName elementName, Prototype prototype, boolean isRequired) {
        names.add(elementName);
        prototypes.add(prototype);
        required.add(Boolean.valueOf(isRequired));
    }

    public int getNumParts() {
        return names.size();
    }

    public String getPartName(int i) {
        return getPartElementName(i).getLocalPart();
    }

    /** The qualified name of the element that carries part i. */
    public QName getPartElementName(int i) {
        return (QName) names.get(i);
    }

    public Prototype getPartPrototype(int i) {
        return (Prototype) prototypes.get(i);
    }

    public boolean isPartRequired(int i) {
        return ((Boolean) required.get(i)).booleanValue();
    }
}
