/*
 * Example for the bean tracker: two beans allocated in one unit of work (one of them tracked twice)
 * go back to the container once each when the unit of work is released, and not again.
 */
package example.oc4j;

import oracle.toplink.internal.ejb.cmp.TopLinkCmpEntity;
import oracle.toplink.internal.ejb.cmp.oc4j.BeanTracker;
import oracle.toplink.internal.ejb.cmp.oc4j.Oc4jEJBFactory;
import oracle.toplink.sessions.UnitOfWork;

public class BeanTrackerExample {

    static class Bean implements TopLinkCmpEntity {
        private final String name;

        Bean(String name) {
            this.name = name;
        }

        public void releaseTopLink() {
            System.out.println("released " + name);
        }
    }

    public static void main(String[] args) {
        Oc4jEJBFactory factory = new Oc4jEJBFactory();
        UnitOfWork uow = new UnitOfWork();
        BeanTracker tracker = factory.getBeanTracker(null, uow);
        Bean order = new Bean("order");
        tracker.trackBean(order);
        tracker.trackBean(order);
        tracker.trackBean(new Bean("customer"));
        System.out.println("releasing the unit of work");
        uow.release();
        System.out.println("releasing it again");
        uow.release();
        System.out.println("tracker dropped: " + (factory.getBeanTracker(null, new UnitOfWork()) != tracker));
    }
}
