/*
 * Checks that releasing a unit of work hands each tracked bean back once, by identity, and that
 * the factory then drops the tracker.
 */
package oracle.toplink.internal.ejb.cmp.oc4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import oracle.toplink.internal.ejb.cmp.TopLinkCmpEntity;
import oracle.toplink.sessions.UnitOfWork;

import org.junit.Test;

public class BeanTrackerTest {

    private final List released = new ArrayList();

    /**
     * Every Bean equals every other and hashes alike, so two releases prove tracking goes by
     * identity.
     */
    private class Bean implements TopLinkCmpEntity {
        public void releaseTopLink() {
            released.add(this);
        }

        public boolean equals(Object o) {
            return o instanceof Bean;
        }

        public int hashCode() {
            return 1;
        }
    }

    @Test
    public void releaseOfUnitOfWorkReleasesEachBeanOnceAndDropsTracker() {
        Oc4jEJBFactory factory = new Oc4jEJBFactory();
        UnitOfWork uow = new UnitOfWork();
        // The null transaction serves as the map key, which HashMap allows.
        BeanTracker tracker = factory.getBeanTracker(null, uow);
        Bean first = new Bean();
        Bean equalButDistinct = new Bean();
        tracker.trackBean(first);
        tracker.trackBean(first);
        tracker.trackBean(equalButDistinct);

        uow.release();
        assertEquals(2, released.size());
        assertNotSame(released.get(0), released.get(1));
        // A new tracker for the same null key shows the old one removed itself.
        assertNotSame(tracker, factory.getBeanTracker(null, new UnitOfWork()));

        // A second release must release nothing more.
        uow.release();
        assertEquals(2, released.size());
    }
}
