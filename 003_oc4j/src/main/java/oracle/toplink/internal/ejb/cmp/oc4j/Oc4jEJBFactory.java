/*
 * Keeps one BeanTracker for each transaction in which the container allocates beans for a unit of
 * work. getBeanTracker finds or creates the tracker of a transaction; the tracker drops itself
 * through removeBeanTracker once its unit of work is released and its beans are back with the
 * container.
 */
package oracle.toplink.internal.ejb.cmp.oc4j;

import java.util.HashMap;
import java.util.Map;

import javax.transaction.Transaction;

import oracle.toplink.sessions.UnitOfWork;

public class Oc4jEJBFactory {

    private final Map beanTrackers = new HashMap();

    public synchronized BeanTracker getBeanTracker(Transaction transaction, UnitOfWork uow) {
        BeanTracker tracker = (BeanTracker) beanTrackers.get(transaction);
        if (tracker == null) {
            tracker = new BeanTracker(transaction, uow, this);
            beanTrackers.put(transaction, tracker);
        }
        return tracker;
    }

    public synchronized void removeBeanTracker(BeanTracker tracker) {
        beanTrackers.remove(tracker.getTransaction());
    }
}
