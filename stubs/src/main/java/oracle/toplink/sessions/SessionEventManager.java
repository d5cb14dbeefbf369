/*
 * Stand-in for the persistence engine's session event manager: keeps the listeners of one unit of
 * work and hands each of them the release event.
 */
package oracle.toplink.sessions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SessionEventManager {

    private final List listeners = new ArrayList();

    public void addListener(SessionEventAdapter listener) {
        listeners.add(listener);
    }

    void postReleaseUnitOfWork() {
        SessionEvent event = new SessionEvent();
        Iterator it = new ArrayList(listeners).iterator();
        while (it.hasNext()) {
            ((SessionEventAdapter) it.next()).postReleaseUnitOfWork(event);
        }
    }
}
