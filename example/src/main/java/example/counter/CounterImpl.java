/*
 * Implementation of the example stateful counter. Each instance counts the calls it serves, so
 * the count shows whether calls share an instance: with session scope one instance serves one
 * HTTP session, with call scope every call gets a new one. It takes part in the JAX-RPC life
 * cycle: next refuses to run before init, and destroy is counted for all instances.
 */
package example.counter;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CounterImpl implements Counter, ServiceLifecycle {

    private static int destroyedCount;

    private Object context;

    private int count;

    public void init(Object context) throws ServiceException {
        this.context = context;
    }

    public synchronized int next() {
        if (context == null) {
            throw new IllegalStateException("Counter used before init");
        }
        return ++count;
    }

    public int destroyed() {
        synchronized (CounterImpl.class) {
            return destroyedCount;
        }
    }

    public void destroy() {
        context = null;
        synchronized (CounterImpl.class) {
            destroyedCount++;
        }
    }
}
