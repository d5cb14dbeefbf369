/*
 * Stand-in for the persistence engine's unit of work: just the part that the bean tracker uses.
 * It holds an event manager, and release() tells the manager's listeners postReleaseUnitOfWork.
 */
package oracle.toplink.sessions;

public class UnitOfWork {

    private final SessionEventManager eventManager = new SessionEventManager();

    public SessionEventManager getEventManager() {
        return eventManager;
    }

    public void release() {
        eventManager.postReleaseUnitOfWork();
    }
}
