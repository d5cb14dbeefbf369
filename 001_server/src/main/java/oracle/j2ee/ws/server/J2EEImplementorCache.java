/*
 * Keeps the implementor of a processor between requests: the first one inserted stays until the
 * cache is invalidated, when the processor is destroyed.
 */
package oracle.j2ee.ws.server;

public class J2EEImplementorCache {

    private J2EEImplementor implementor;

    public synchronized J2EEImplementor getImplementor() {
        return implementor;
    }

    public synchronized void insert(J2EEImplementor implementor) {
        if (this.implementor == null) {
            this.implementor = implementor;
        }
    }

    public synchronized void invalidateCache() {
        implementor = null;
    }
}
