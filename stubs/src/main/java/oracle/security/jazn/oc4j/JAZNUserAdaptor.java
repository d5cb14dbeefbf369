/*
 * Stand-in for the host's authenticated user: a named principal that a security interceptor puts
 * into the message context and the thread then runs as.
 */
package oracle.security.jazn.oc4j;

import java.security.Principal;

public class JAZNUserAdaptor implements Principal {

    private String name;

    public JAZNUserAdaptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
