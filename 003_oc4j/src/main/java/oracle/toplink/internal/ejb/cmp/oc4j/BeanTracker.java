/*
 * Records the CMP entity beans handed out during one unit of work and gives them back when that
 * unit of work is released. The constructor adds a listener to the unit of work's event manager.
 * After release, the listener calls releaseTopLink on each tracked bean, empties the set, then
 * removes this tracker from the factory.
 */
package oracle.toplink.internal.ejb.cmp.oc4j;

import java.util.Iterator;
import java.util.Set;

import javax.transaction.Transaction;

import oracle.toplink.internal.ejb.cmp.TopLinkCmpEntity;
import oracle.toplink.internal.helper.TopLinkIdentityHashSet;
import oracle.toplink.sessions.SessionEvent;
import oracle.toplink.sessions.SessionEventAdapter;
import oracle.toplink.sessions.UnitOfWork;

/**
 * Tracks the beans the container has allocated in association
 * with one Session/UOW.
 *
 */
public class BeanTracker {
    private Set allocatedBeans = new TopLinkIdentityHashSet();
    private Transaction transaction;
    protected Oc4jEJBFactory factory;

    public BeanTracker(Transaction transaction, UnitOfWork uow, Oc4jEJBFactory factory) {
        this.transaction = transaction;
        this.factory = factory;

        // Set up the event handler, so we know when to release
        // the allocated beans back to the container.
        uow.getEventManager().addListener(new SessionEventAdapter() {
            public void postReleaseUnitOfWork(SessionEvent event) {
                releaseAllocatedBeans();
                // This runs after the beans are released, so the factory drops the tracker only
                // once its beans have been handed back.
                BeanTracker.this.factory.removeBeanTracker(BeanTracker.this);
            }
        });
    }

    public void trackBean(TopLinkCmpEntity bean) {
        getAllocatedBeans().add(bean);
    }

    protected void releaseAllocatedBeans() {
        Iterator it = getAllocatedBeans().iterator();
        while (it.hasNext()) {
            TopLinkCmpEntity bean = (TopLinkCmpEntity) it.next();
            releaseAllocatedBeanToContainer(bean);
        }

        // The set is cleared after the loop rather than during it, so the iterator is not
        // disturbed, and a repeated release finds nothing left to release.
        getAllocatedBeans().clear();
    }

    private void releaseAllocatedBeanToContainer(TopLinkCmpEntity bean) {
        bean.releaseTopLink();
    }

    private Set getAllocatedBeans() {
        return allocatedBeans;
    }

    public Transaction getTransaction(){
        return transaction;
    }
}
