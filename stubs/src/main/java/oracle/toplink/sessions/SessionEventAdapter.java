/*
 * Stand-in for the persistence engine's session event listener adapter: every event method does
 * nothing until a subclass overrides it.
 */
package oracle.toplink.sessions;

public abstract class SessionEventAdapter {

    public void postReleaseUnitOfWork(SessionEvent event) {
    }
}
