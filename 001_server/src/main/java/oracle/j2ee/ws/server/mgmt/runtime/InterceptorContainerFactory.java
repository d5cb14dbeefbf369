/*
 * Keeps a single shared interceptor container in static state and hands it out with a reference
 * count. The static block builds the config file path, the work scheduler and the file manager
 * once, when the class loads. createInstance builds the container from these, the server registry,
 * a fresh runtime and an optional MBean server, then initializes it. acquireInstance creates it
 * lazily and counts callers, releaseInstance only decrements the count, and destroyInstance tears
 * the container down and clears it. Every method synchronizes on the class, so one lock guards all
 * the static fields.
 */
package oracle.j2ee.ws.server.mgmt.runtime;

import com.evermind.server.Launcher;

import java.io.File;

import javax.management.MBeanServer;

import oracle.hooks.InterruptProtocol;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainer;
import oracle.j2ee.ws.common.mgmt.runtime.InterceptorContainerImpl;
import oracle.j2ee.ws.common.mgmt.util.FileManager;
import oracle.j2ee.ws.common.mgmt.util.FileManagerImpl;
import oracle.j2ee.ws.common.mgmt.util.WorkScheduler;
import oracle.j2ee.ws.common.mgmt.util.WorkSchedulerImpl;
import oracle.j2ee.ws.server.mgmt.runtime.mbean.ServerInterceptorRuntime;
import oracle.oc4j.admin.jmx.server.Oc4jMBeanServerFactory;

/**
 * This class has the factory methods for creating and destroying the
 * interceptor container. There should only ever be one interceptor container.
 */
public class InterceptorContainerFactory {
  private static InterceptorContainer s_instance;
  private static int s_refCount;
  private static File s_configFile;
  private static WorkScheduler s_workScheduler;
  private static FileManager s_fileManager;

  //
  // Static initializer sets up the config file, the work scheduler
  // and the file manager that writes the config file
  //
  static {
    // Order matters here: the file and the scheduler must be assigned before the FileManagerImpl
    // is built, because both are passed into it.
    s_configFile = getFile();
    s_workScheduler = WorkSchedulerImpl.getInstance();
    s_fileManager = new FileManagerImpl(s_configFile, 
                                        s_workScheduler);
  }
  
  /**
   * Get the file that the interceptor configuration should be written to.
   * This file resides in the config directory under oracle.j2ee.home.
   * 
   * @return the file corresponding to the wsmgmt.xml file
   */
  private static File getFile() {
    // If oracle.j2ee.home is unset, the parent is null and the path falls back to a relative
    // config/wsmgmt.xml.
    File dir = new File(System.getProperty("oracle.j2ee.home"), "config");
    return new File(dir, "wsmgmt.xml");
  }

  /**
   * Create the interceptor container.
   */
  public static synchronized void createInstance() {
    MBeanServer mbeanServer = null;
    // MBeans stay on unless the property is exactly "false"; a missing property defaults to
    // "true", and a value such as "FALSE" still enables them.
    if (!"false".equals(System.getProperty("oracle.ws.mbeans", "true"))) {
      // Otherwise mbeanServer stays null and is passed to the container as null.
      mbeanServer = Oc4jMBeanServerFactory.getMBeanServer();
    }
    ServerInterceptorConfig config = new ServerInterceptorConfig(s_fileManager);
    // The host tells the config of undeployed applications, so their ports leave the file.
    Launcher.addApplicationServerEventsListener(config);
    s_instance = new InterceptorContainerImpl(ServerInterceptorRegistry.getRegistry(),
                                              new ServerInterceptorRuntime(), config,
                                              mbeanServer, s_workScheduler);
    // The container is initialized before the count is reset and the hooks are loaded.
    s_instance.initializeContainer();
    // The count starts at zero; acquireInstance adds one right after a lazy create.
    s_refCount = 0;
    
    InterruptProtocol.loadDynamicExtension(
        InterceptorContainerHooks.class.getName(), null);
  }

  /**
   * Get a reference to the interceptor container, creating it if needed.
   *
   * @return an interceptor container instance
   */
  public static synchronized InterceptorContainer acquireInstance() {
    // A null instance, whether never created or already destroyed, is rebuilt here.
    if (s_instance == null) {
      createInstance();
    }

    s_refCount++;
    return s_instance;
  }

  /**
   * Release a reference to the interceptor container.
   */
  public static synchronized void releaseInstance(InterceptorContainer instance) {
    // A release for a different container, or one made when the count is already zero, is ignored,
    // so the count never goes below zero.
    if (s_instance == instance && s_refCount > 0) {
      s_refCount--;
    }
  }

  /**
   * Destroy the interceptor container.
   */
  public static synchronized void destroyInstance() {
    // A second destroy, or a destroy before any create, does nothing.
    if (s_instance != null) {
      s_instance.destroyContainer();
      s_instance = null;
      s_refCount = 0;
    }
  }

}
