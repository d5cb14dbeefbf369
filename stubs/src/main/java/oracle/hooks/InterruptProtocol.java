/*
 * Stand-in for the host application server's shutdown protocol: an extension loaded through it
 * is a Runnable that the host runs when it shuts down (the launcher calls runShutdownHooks when
 * it stops).
 */
package oracle.hooks;

import java.util.ArrayList;
import java.util.List;

public class InterruptProtocol {

    private static final List HOOKS = new ArrayList();

    /**
     * @param loader the class loader of the extension; null for the one of this class
     */
    public static void loadDynamicExtension(String className, ClassLoader loader) {
        try {
            Class c = Class.forName(className, true,
                                    loader != null ? loader : InterruptProtocol.class.getClassLoader());
            synchronized (HOOKS) {
                HOOKS.add(c.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(className, e);
        }
    }

    /**
     * Runs each loaded hook once, in the order loaded.
     */
    public static void runShutdownHooks() {
        Object[] hooks;
        synchronized (HOOKS) {
            hooks = HOOKS.toArray();
            HOOKS.clear();
        }
        for (int i = 0; i < hooks.length; i++) {
            ((Runnable) hooks[i]).run();
        }
    }
}
