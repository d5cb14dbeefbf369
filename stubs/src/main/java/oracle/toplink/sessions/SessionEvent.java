/*
 * Stand-in for the persistence engine's session event: names the unit of work it came from.
 */
package oracle.toplink.sessions;

public class SessionEvent {

    private final UnitOfWork session;

    public SessionEvent(UnitOfWork session) {
        this.session = session;
    }

    public UnitOfWork getSession() {
        return session;
    }
}
