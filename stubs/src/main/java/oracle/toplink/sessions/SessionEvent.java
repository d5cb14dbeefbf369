/*
 * Stand-in for the persistence engine's session event: the event that the event manager hands to
 * its listeners.
 */
package oracle.toplink.sessions;

public class SessionEvent {
}
