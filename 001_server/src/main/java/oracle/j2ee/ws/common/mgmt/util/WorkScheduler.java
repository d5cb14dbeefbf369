/*
 * Runs work again and again in the background until it is cancelled.
 */
package oracle.j2ee.ws.common.mgmt.util;

public interface WorkScheduler {

    /**
     * @return a handle that cancel takes
     */
    Object schedule(Runnable work, long periodMillis);

    void cancel(Object handle);
}
