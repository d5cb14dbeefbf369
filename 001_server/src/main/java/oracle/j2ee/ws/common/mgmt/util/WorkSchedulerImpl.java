/*
 * The shared work scheduler: one daemon thread runs all scheduled work, each piece every period
 * after a first period has passed. A failure of one run is logged and the work stays scheduled.
 */
package oracle.j2ee.ws.common.mgmt.util;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WorkSchedulerImpl implements WorkScheduler {

    private static WorkSchedulerImpl instance;

    private final ScheduledExecutorService executor =
        new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "wsmgmt-work");
                t.setDaemon(true);
                return t;
            }
        });

    public static synchronized WorkScheduler getInstance() {
        if (instance == null) {
            instance = new WorkSchedulerImpl();
        }
        return instance;
    }

    public Object schedule(final Runnable work, long periodMillis) {
        return executor.scheduleWithFixedDelay(new Runnable() {
            public void run() {
                try {
                    work.run();
                } catch (RuntimeException e) {
                    Logger.getLogger(WorkSchedulerImpl.class.getName()).log(Level.WARNING, e.toString(), e);
                }
            }
        }, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public void cancel(Object handle) {
        if (handle != null) {
            ((Future) handle).cancel(false);
        }
    }
}
