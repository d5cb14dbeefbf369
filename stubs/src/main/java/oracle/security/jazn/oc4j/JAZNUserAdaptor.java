/*
 * Stand-in for the host's authenticated user: only the type of the named principal that a
 * security interceptor puts into the message context and the thread then runs as.
 */
package oracle.security.jazn.oc4j;

import java.security.Principal;

public interface JAZNUserAdaptor extends Principal {}
