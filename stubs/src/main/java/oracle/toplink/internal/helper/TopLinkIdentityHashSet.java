/*
 * Stand-in for the persistence engine's identity set: a Set that compares its elements by
 * identity (==), not by equals(), backed by java.util.IdentityHashMap.
 */
package oracle.toplink.internal.helper;

import java.util.AbstractSet;
import java.util.IdentityHashMap;
import java.util.Iterator;

public class TopLinkIdentityHashSet extends AbstractSet {

    private final IdentityHashMap map = new IdentityHashMap();

    public boolean add(Object o) {
        return map.put(o, Boolean.TRUE) == null;
    }

    public Iterator iterator() {
        return map.keySet().iterator();
    }

    public int size() {
        return map.size();
    }
}
